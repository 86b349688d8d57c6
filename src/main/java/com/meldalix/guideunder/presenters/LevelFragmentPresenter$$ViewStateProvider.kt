package com.meldalix.guideunder.presenters

import com.meldalix.guideunder.views.`LevelFragmentView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by the presenter's class name plus "$$ViewStateProvider".
class `LevelFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new state object, so presenters never share one.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LevelFragmentView$$State`()
    }
}
