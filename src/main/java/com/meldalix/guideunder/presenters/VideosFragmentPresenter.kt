/*
 * Shows a loading state, then checks connectivity before fetching videos on an IO coroutine.
 * Either the video list or a no-connection error goes back to the view on the main thread.
 */
package com.meldalix.guideunder.presenters

import android.content.Context
import com.meldalix.domain.converters.VideoConverterImpl
import com.meldalix.domain.repositories.implementations.VideoRepositoryImpl
import com.meldalix.guideunder.utils.NetworkUtil
import com.meldalix.guideunder.views.VideosFragmentView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class VideosFragmentPresenter(context: Context) : MvpPresenter<VideosFragmentView>(){

    /**
     * Keeps the application context so the presenter holds no short-lived activity context.
     */
    private val context = context.applicationContext

    internal val videoRepositoryImpl = VideoRepositoryImpl(VideoConverterImpl())

    fun fetchVideo(){
        viewState.presentLoading()
        if(NetworkUtil.isOnline(context)) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // Any exception from the fetch or the await, not only loss of network, ends in
                    // the no-connection error below.
                    val videos = videoRepositoryImpl.fetchVideos().await()
                    // View state calls switch back to Main because this coroutine runs on IO.
                    withContext(Dispatchers.Main) {
                        viewState.presentVideos(videos)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        viewState.showErrorNoInternetConnection()
                    }
                }
            }
        }else{
            viewState.showErrorNoInternetConnection()
        }
    }
}
