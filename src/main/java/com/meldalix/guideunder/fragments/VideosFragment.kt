/*
 * Fragment that acts as the Moxy view for VideosFragmentPresenter and shows videos in a two-column
 * grid. presentLoading hides the grid and shows the progress bar. presentVideos fills the adapter
 * and swaps the two back. showErrorNoInternetConnection offers a dialog whose button asks the
 * presenter to fetch again. Tapping an item opens ShowYoutubeVideoActivity with the video id as an
 * extra.
 */
package com.meldalix.guideunder.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meldalix.domain.models.Video
import com.meldalix.guideunder.R
import com.meldalix.guideunder.activities.ShowYoutubeVideoActivity
import com.meldalix.guideunder.adapters.VideoAdapter
import com.meldalix.guideunder.presenters.VideosFragmentPresenter
import com.meldalix.guideunder.utils.Constants
import com.meldalix.guideunder.utils.VideoAdapterClickHelper
import com.meldalix.guideunder.views.VideosFragmentView

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class VideosFragment : MvpAppCompatFragment(), VideosFragmentView, VideoAdapterClickHelper {

    private lateinit var rvVideo: RecyclerView
    private lateinit var videoProgressBar: ProgressBar

    /**
     * The adapter gets this fragment as its click helper, so taps on items come back to
     * itemVideoClick.
     */
    private val videoAdapter = VideoAdapter(this)

    @InjectPresenter
    lateinit var videosFragmentPresenter: VideosFragmentPresenter

    @ProvidePresenter
    fun providePresenter() = activity?.let { VideosFragmentPresenter(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the container adds the returned view itself, and apply
        // fills the lateinit views before anything reads them.
        val view = inflater.inflate(R.layout.fragment_videos, container, false).apply {
            rvVideo = findViewById(R.id.rv_video)
            videoProgressBar = findViewById(R.id.prBar_video_load)
        }
        // Views and adapter must be ready before fetchVideo, since the presenter's callbacks touch
        // rvVideo and videoProgressBar.
        setupAdapter()
        admobInterstitialAdsInit()
        unityInterstitialAdsInit()
        videosFragmentPresenter.fetchVideo()
        return view
    }

    private fun setupAdapter() {
        // Two columns per row, so the videos fill a grid two items wide.
        val gridLayoutManager = GridLayoutManager(activity, 2)
        rvVideo.apply {
            layoutManager = gridLayoutManager
            adapter = videoAdapter
        }
    }

    override fun itemVideoClick(videoId: String, position: Int) {
        // The id travels under Constants.VIDEOS_TAG, and when activity is null the call is skipped
        // and nothing opens.
        activity?.startActivity(Intent(activity, ShowYoutubeVideoActivity::class.java).putExtra(Constants.VIDEOS_TAG, videoId))
    }

    /**
     * The list replaces the progress bar.
     */
    override fun presentVideos(data: List<Video>) {
        videoAdapter.setData(data)
        rvVideo.visibility = View.VISIBLE
        videoProgressBar.visibility = View.GONE
    }

    /**
     * The reverse of presentVideos: only the progress bar is visible while loading.
     */
    override fun presentLoading() {
        rvVideo.visibility = View.GONE
        videoProgressBar.visibility = View.VISIBLE
    }

    override fun showErrorNoInternetConnection() {
        // With no attached activity the builder is null, so every later step is skipped and no
        // dialog appears.
        val builder = activity?.let { AlertDialog.Builder(it) }
        builder?.apply {
            setTitle("No Internet")
            setMessage("No internet connection, check internet availability and try again")
            // Retrying reuses the same fetchVideo call that onCreateView makes.
            setPositiveButton("Try Again") { _, _ ->
                videosFragmentPresenter.fetchVideo()
            }
        }
        builder?.show()
    }

    private fun admobInterstitialAdsInit() {
    }

    private fun unityInterstitialAdsInit() {
    }

}
