/*
 * Builds a fixed Game from five levels as soon as the class is constructed. The @Inject
 * constructor lets a javax.inject-based container create it. Each level pairs nine step drawables,
 * listed in order, with one more drawable named after the level. The order of the adds in init
 * sets the order of the levels in the list given to Game, so level one is index 0 and level five
 * is index 4.
 */
package com.meldalix.guideunder.helpers

import com.meldalix.guideunder.R
import com.meldalix.guideunder.data.Game
import com.meldalix.guideunder.data.Level

import javax.inject.Inject

class GameFactory @Inject constructor() {

    /**
     * Filled only in init. It is the list handed to Game.
     */
    private val levelList: MutableList<Level>

    /**
     * Public and mutable, so callers may replace the game after construction.
     */
    var game: Game

    init {
        // Must be assigned before the adds, because init runs top to bottom and the property has
        // no initializer.
        levelList = ArrayList()
        levelList.add(createLevelOne())
        levelList.add(createLevelTwo())
        levelList.add(createLevelThree())
        levelList.add(createLevelFour())
        levelList.add(createLevelFive())
        // Built last, so Game receives the list with all five levels already in it.
        game = Game(levelList)
    }

    /**
     * Adds the nine step drawables from level_one_one to level_one_nine in that order, so
     * level_one_one is index 0 and level_one_nine is index 8. It then passes the list and
     * level_one to Level.
     */
    private fun createLevelOne() : Level {
        val levelSteps = ArrayList<Int>()
        levelSteps.add(R.drawable.level_one_one)
        levelSteps.add(R.drawable.level_one_two)
        levelSteps.add(R.drawable.level_one_three)
        levelSteps.add(R.drawable.level_one_four)
        levelSteps.add(R.drawable.level_one_five)
        levelSteps.add(R.drawable.level_one_six)
        levelSteps.add(R.drawable.level_one_seven)
        levelSteps.add(R.drawable.level_one_eight)
        levelSteps.add(R.drawable.level_one_nine)
        return Level(levelSteps, R.drawable.level_one)
    }

    /**
     * Same shape as createLevelOne, using the level_two drawables, and ends at index 1 of
     * levelList.
     */
    private fun createLevelTwo() : Level {
        val levelSteps = ArrayList<Int>()
        levelSteps.add(R.drawable.level_two_one)
        levelSteps.add(R.drawable.level_two_two)
        levelSteps.add(R.drawable.level_two_three)
        levelSteps.add(R.drawable.level_two_four)
        levelSteps.add(R.drawable.level_two_five)
        levelSteps.add(R.drawable.level_two_six)
        levelSteps.add(R.drawable.level_two_seven)
        levelSteps.add(R.drawable.level_two_eight)
        levelSteps.add(R.drawable.level_two_nine)
        return Level(levelSteps, R.drawable.level_two)
    }

    /**
     * Same shape with the level_three drawables, and ends at index 2.
     */
    private fun createLevelThree() : Level {
        val levelSteps = ArrayList<Int>()
        levelSteps.add(R.drawable.level_three_one)
        levelSteps.add(R.drawable.level_three_two)
        levelSteps.add(R.drawable.level_three_three)
        levelSteps.add(R.drawable.level_three_four)
        levelSteps.add(R.drawable.level_three_five)
        levelSteps.add(R.drawable.level_three_six)
        levelSteps.add(R.drawable.level_three_seven)
        levelSteps.add(R.drawable.level_three_eight)
        levelSteps.add(R.drawable.level_three_nine)
        return Level(levelSteps, R.drawable.level_three)
    }

    /**
     * Same shape with the level_four drawables, and ends at index 3.
     */
    private fun createLevelFour() : Level {
        val levelSteps = ArrayList<Int>()
        levelSteps.add(R.drawable.level_four_one)
        levelSteps.add(R.drawable.level_four_two)
        levelSteps.add(R.drawable.level_four_three)
        levelSteps.add(R.drawable.level_four_four)
        levelSteps.add(R.drawable.level_four_five)
        levelSteps.add(R.drawable.level_four_six)
        levelSteps.add(R.drawable.level_four_seven)
        levelSteps.add(R.drawable.level_four_eight)
        levelSteps.add(R.drawable.level_four_nine)
        return Level(levelSteps, R.drawable.level_four)
    }

    /**
     * Same shape with the level_five drawables. It is added last, so it ends at index 4.
     */
    private fun createLevelFive() : Level {
        val levelSteps = ArrayList<Int>()
        levelSteps.add(R.drawable.level_five_one)
        levelSteps.add(R.drawable.level_five_two)
        levelSteps.add(R.drawable.level_five_three)
        levelSteps.add(R.drawable.level_five_four)
        levelSteps.add(R.drawable.level_five_five)
        levelSteps.add(R.drawable.level_five_six)
        levelSteps.add(R.drawable.level_five_seven)
        levelSteps.add(R.drawable.level_five_eight)
        levelSteps.add(R.drawable.level_five_nine)
        return Level(levelSteps, R.drawable.level_five)
    }
}
