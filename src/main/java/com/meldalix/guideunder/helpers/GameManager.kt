/*
 * Keeps one game's progress. startGame stores the Game and lays out its first level, swipe swaps
 * neighbouring pieces in board, isSolved compares board with the level's own order, and nextLevel
 * advances levelIndex. startGame must be called before anything else, because game is lateinit and
 * level reads through it. board is one list kept for the whole game and cleared and refilled per
 * level, so callers holding it see every change.
 */
package com.meldalix.guideunder.helpers

import com.meldalix.guideunder.activities.SwipeDirections
import com.meldalix.guideunder.data.Game
import com.meldalix.guideunder.data.Level
import java.util.Collections
import javax.inject.Inject

/**
 * The puzzle's rules. The board holds the current level's nine pieces (drawable ids) on a 3x3
 * grid, position 0 top-left to 8 bottom-right, row by row.
 */
class GameManager @Inject constructor() {

    private lateinit var game: Game

    var levelIndex = 0
        private set

    val board: MutableList<Int> = ArrayList()

    val level: Level get() = game.gameList[levelIndex]

    fun startGame(game: Game) {
        this.game = game
        startLevel(0)
    }

    /**
     * Lays out the level's pieces in a shuffled order that is never the solved one.
     */
    private fun startLevel(index: Int) {
        levelIndex = index
        board.clear()
        board.addAll(level.levelList)
        // The loop ends only once the order differs from levelList, which needs at least two
        // different pieces in it; with one piece, or all pieces equal, every shuffle stays solved.
        while (isSolved()) board.shuffle()
    }

    /**
     * Swaps the piece at position with its neighbour in that direction. Returns false, changing
     * nothing, when there is no neighbour that way.
     */
    fun swipe(position: Int, direction: SwipeDirections): Boolean {
        // Row and column on the 3x3 grid. For example, position 5 is row 1, column 2, so RIGHT is
        // refused and UP gives 2.
        val row = position / SIZE
        val column = position % SIZE
        val neighbour = when (direction) {
            SwipeDirections.UP -> if (row > 0) position - SIZE else return false
            SwipeDirections.DOWN -> if (row < SIZE - 1) position + SIZE else return false
            SwipeDirections.LEFT -> if (column > 0) position - 1 else return false
            SwipeDirections.RIGHT -> if (column < SIZE - 1) position + 1 else return false
        }
        Collections.swap(board, position, neighbour)
        return true
    }

    /**
     * Element-by-element list equality, so the same pieces in another order do not count as
     * solved.
     */
    fun isSolved(): Boolean = board == level.levelList

    /**
     * Goes on to the game's next level. Returns false when the current level is the last one.
     */
    fun nextLevel(): Boolean {
        // With three levels and levelIndex 2, 3 >= 3 returns false, and the board and index stay
        // as they are.
        if (levelIndex + 1 >= game.gameList.size) return false
        startLevel(levelIndex + 1)
        return true
    }

    companion object {
        const val SIZE = 3
    }
}
