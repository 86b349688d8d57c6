/*
 * Pulls the level list from the injected creator and pushes it straight to the view state, with no
 * loading step and no error path.
 */
package com.meldalix.guideunder.presenters

import com.meldalix.guideunder.data.LevelModelCreator
import com.meldalix.guideunder.views.LevelFragmentView
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class LevelFragmentPresenter(private val levelModelCreator: LevelModelCreator) :
    MvpPresenter<LevelFragmentView>() {

    fun generateLevel(){
        viewState.setLevel(levelModelCreator.getLevelList())
    }

}
