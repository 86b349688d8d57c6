/*
 * Declares the level-screen contract; under AddToEndSingleStrategy only the newest setLevel call
 * is kept for replay.
 */
package com.meldalix.guideunder.views

import com.meldalix.guideunder.data.LevelModel
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LevelFragmentView : MvpView {
    fun setLevel(levelList: List<LevelModel>)
}
