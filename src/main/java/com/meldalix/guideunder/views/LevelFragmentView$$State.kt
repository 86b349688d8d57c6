/*
 * Records setLevel calls in the Moxy view-state queue and forwards them to attached views, so a
 * view that attaches later receives the latest level list.
 */
package com.meldalix.guideunder.views

import com.meldalix.guideunder.data.LevelModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `LevelFragmentView$$State` : MvpViewState<LevelFragmentView>(), LevelFragmentView {
    override fun setLevel(levelList: List<LevelModel>) {
        val command = SetLevelCommand(levelList)
        // Queued before the view check, so the call is kept even when no view is attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLevel(levelList)
        }
        viewCommands.afterApply(command)
    }

    inner class SetLevelCommand(val levelList: List<LevelModel>) :
        ViewCommand<LevelFragmentView>("setLevel", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LevelFragmentView) {
            view.setLevel(levelList)
        }

    }
}
