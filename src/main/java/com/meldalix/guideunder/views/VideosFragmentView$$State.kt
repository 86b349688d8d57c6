/*
 * Buffers the three video-screen calls as commands in the Moxy view state and forwards each to
 * every attached view. Each method builds its command, queues it with beforeApply, returns early
 * when no view is attached, and otherwise calls the views directly before afterApply.
 */
package com.meldalix.guideunder.views

import com.meldalix.domain.models.Video
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `VideosFragmentView$$State` : MvpViewState<VideosFragmentView>(), VideosFragmentView {

    override fun presentVideos(data: List<Video>) {
        val presentVideosCommand = PresentVideosCommand(data)
        // The strategy replaces queued commands by command class, so a new video list drops the
        // previous PresentVideosCommand but leaves any queued loading or error command.
        viewCommands.beforeApply(presentVideosCommand)

        // With no view attached, the queued command is replayed later through apply. For example,
        // after presentLoading and then presentVideos, a newly attached view gets the loading call
        // first, then the list.
        if (hasNotView()) return

        for (view in views) {
            view.presentVideos(data)
        }
        viewCommands.afterApply(presentVideosCommand)
    }

    override fun presentLoading() {
        val presentLoadingCommand = PresentLoadingCommand()
        viewCommands.beforeApply(presentLoadingCommand)

        if (hasNotView()) return

        for (view in views) {
            view.presentLoading()
        }
        viewCommands.afterApply(presentLoadingCommand)
    }

    override fun showErrorNoInternetConnection() {
        val showErrorNoInternetConnectionCommand = ShowErrorNoInternetConnectionCommand()
        viewCommands.beforeApply(showErrorNoInternetConnectionCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorNoInternetConnection()
        }
        viewCommands.afterApply(showErrorNoInternetConnectionCommand)
    }

    inner class PresentVideosCommand(val data: List<Video>) :
        ViewCommand<VideosFragmentView>("presentVideos", AddToEndSingleStrategy::class.java) {

        override fun apply(view: VideosFragmentView) {
            view.presentVideos(data)
        }

    }

    inner class PresentLoadingCommand :
        ViewCommand<VideosFragmentView>("presentLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: VideosFragmentView) {
            view.presentLoading()
        }

    }

    inner class ShowErrorNoInternetConnectionCommand :
        ViewCommand<VideosFragmentView>(
            "showErrorNoInternetConnection",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: VideosFragmentView) {
            view.showErrorNoInternetConnection()
        }

    }
}
