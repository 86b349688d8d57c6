/*
 * Declares the video-screen contract; each call is kept once per command type for replay to views
 * that attach later.
 */
package com.meldalix.guideunder.views

import com.meldalix.domain.models.Video
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface VideosFragmentView : MvpView {

    fun presentVideos(data: List<Video>)

    fun presentLoading()

    fun showErrorNoInternetConnection()
}
