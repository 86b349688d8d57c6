/*
 * Plays a YouTube video full screen and, when the user leaves, tries to show an interstitial ad
 * before finishing. The video id comes from the intent under VIDEOS_TAG and loads once the player
 * reports it is ready. closeVideo is the only exit for both the system back button and the
 * on-screen back view. It releases the player, then prefers a loaded AdMob interstitial (shown
 * after a warning dialog). If none is loaded, it falls back to a ready Unity ad, and otherwise
 * finishes at once. Both ad listeners finish the activity when their ad ends.
 */
package com.meldalix.guideunder.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.meldalix.guideunder.R
import com.meldalix.guideunder.fragments.AdsWarningDialogFragment
import com.meldalix.guideunder.helpers.AdsWarningHelper
import com.meldalix.guideunder.utils.Constants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds
import moxy.MvpAppCompatActivity

class ShowYoutubeVideoActivity : MvpAppCompatActivity() , AdsWarningHelper, IUnityAdsListener {
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_youtube_video)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        adMobInterstitialAdsInit()
        unityAdsInterstitialInit()
        findViewById<YouTubePlayerView>(R.id.youtube_video_player).addYouTubePlayerListener(object: AbstractYouTubePlayerListener(){
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The !! throws if no video id was passed, and playback starts at 0 seconds.
                youTubePlayer.loadVideo(intent.getStringExtra(Constants.VIDEOS_TAG)!!, 0f)
                findViewById<YouTubePlayerView>(R.id.youtube_video_player).enterFullScreen()
            }
        })
        findViewById<ImageView>(R.id.btn_back).setOnClickListener{ closeVideo() }
    }
    private fun unityAdsInterstitialInit(){
        // The listener stays registered until onDestroy, so onUnityAdsFinish can end this activity
        // after a Unity ad shown here.
        UnityAds.addListener(this)
        UnityAds.initialize(this, Constants.UNITY_GAME_ID, false)
    }
    private fun adMobInterstitialAdsInit(){
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // When the ad is closed, a fresh one is loaded and the activity ends.
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                mInterstitialAd.loadAd(AdRequest.Builder().build())
                finish()
            }
        }
    }

    /**
     * Back goes through closeVideo instead of finishing directly, so an ad can be shown first.
     */
    override fun onBackPressed() {
        closeVideo()
    }

    /**
     * Invoked through AdsWarningHelper; the warning dialog is built with this activity as that
     * helper.
     */
    override fun showAds() {
        mInterstitialAd.show()
    }

    override fun onUnityAdsReady(placementId: String?) {
    }

    override fun onUnityAdsStart(placementId: String?) {
    }

    /**
     * Any finish state ends the activity, whether the ad completed, was skipped or errored.
     */
    override fun onUnityAdsFinish(placementId: String?, result: UnityAds.FinishState?) {
        finish()
    }

    override fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?) {
    }

    override fun onDestroy() {
        UnityAds.removeListener(this)
        super.onDestroy()
    }
    private fun closeVideo(){
        findViewById<YouTubePlayerView>(R.id.youtube_video_player).release()
        if(mInterstitialAd.isLoaded) {
            val adsWarningDialogFragment = AdsWarningDialogFragment(this)
            // Because it is not cancelable, back presses and outside touches cannot dismiss the
            // dialog.
            adsWarningDialogFragment.isCancelable = false
            adsWarningDialogFragment.show(supportFragmentManager, AdsWarningDialogFragment::class.java.simpleName)
        }
        else{
            if(UnityAds.isReady(Constants.PLACEMENT_ID)) {
                UnityAds.show(this, Constants.PLACEMENT_ID)
            }
            else {
                finish()
            }
        }
    }
}
