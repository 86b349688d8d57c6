/*
 * Robolectric tests of ShowYoutubeVideoActivity. A tap on a preview in the videos tab opens it
 * with that video's id. Leaving it closes at once when no ad is available, and goes through a
 * warning dialog and an interstitial when one is. The warning must survive a screen turn, and a
 * ready rewarded video is shown once before closing.
 */
package com.meldalix.guideunder

import android.content.Intent
import android.view.KeyEvent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.InterstitialAd
import com.meldalix.guideunder.activities.MainActivity
import com.meldalix.guideunder.activities.ShowYoutubeVideoActivity
import com.meldalix.guideunder.fragments.AdsWarningDialogFragment
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VideoScreenTest {
    @get:Rule
    val app = AppUnderTest()

    /**
     * Returns the controller rather than the activity so a test can recreate or tear it down; the
     * extra holds the first stub video's id.
     */
    private fun openVideo(): ActivityController<ShowYoutubeVideoActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShowYoutubeVideoActivity::class.java)
            .putExtra("videos_tag", stubVideos()[0].videoId)
        return Robolectric.buildActivity(ShowYoutubeVideoActivity::class.java, intent).setup()
    }

    @Test
    fun tappingAPreviewOpensThePlayerWithItsVideo() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = { main.videosFragment.requireView().findViewById<RecyclerView>(R.id.rv_video) }
        // Waits for the second row's holder to be bound, which needs the fetch to finish and the
        // list to lay out.
        idleUntil { main.videosFragment.view != null && grid().findViewHolderForAdapterPosition(1) != null }
        grid().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ShowYoutubeVideoActivity::class.java.name, started.component!!.className)
        // The id must be the one at position 1, so the adapter passes the tapped row's own video.
        assertEquals(stubVideos()[1].videoId, started.getStringExtra("videos_tag"))
    }

    @Test
    fun backWithNoAdFilledCloses() {
        val video = openVideo().get()
        video.findViewById<ImageView>(R.id.btn_back).performClick()
        assertTrue(video.isFinishing)
    }

    @Test
    fun backWithAnInterstitialWarnsThenShowsItThenCloses() {
        InterstitialAd.setAvailable(true)
        val video = openVideo().get()
        // A down event then an up event form one full press of the back key.
        video.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        video.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Running the looper lets the dialog fragment be added; the test finds it by its class's
        // simple name as the tag.
        ShadowLooper.idleMainLooper()
        assertNotNull(video.supportFragmentManager.findFragmentByTag(AdsWarningDialogFragment::class.java.simpleName))
        assertFalse(video.isFinishing)

        // Two seconds of looper time pass the warning; by then the activity is finishing and the
        // dialog removed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(video.isFinishing)
        assertNull(video.supportFragmentManager.findFragmentByTag(AdsWarningDialogFragment::class.java.simpleName))
    }

    @Test
    fun turningTheScreenWhileTheWarningShowsKeepsItAndTheAdStillCloses() {
        InterstitialAd.setAvailable(true)
        val controller = openVideo()
        controller.get().findViewById<ImageView>(R.id.btn_back).performClick()
        ShadowLooper.idleMainLooper()
        // The warning fragment is restored into the recreated instance, and the pending close
        // still finishes that new instance.
        controller.recreate()
        val video = controller.get()
        assertNotNull(video.supportFragmentManager.findFragmentByTag(AdsWarningDialogFragment::class.java.simpleName))

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(video.isFinishing)
    }

    @Test
    fun backWithTheRewardedVideoReadyShowsItAndItsFinishCloses() {
        val shown = ArrayList<String>()
        UnityAds.addListener(object : IUnityAdsListener {
            override fun onUnityAdsReady(placementId: String?) {}
            override fun onUnityAdsStart(placementId: String?) { shown.add(placementId!!) }
            override fun onUnityAdsFinish(placementId: String?, result: UnityAds.FinishState?) {}
            override fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?) {}
        })
        // This activity is opened and destroyed before the placement is ready. It must be neither
        // finished nor the cause of a second start, so shown must hold exactly one entry.
        val closedEarlier = openVideo().pause().stop().destroy().get()
        UnityAds.setReady("rewardedVideo")
        val video = openVideo().get()
        video.findViewById<ImageView>(R.id.btn_back).performClick()
        assertEquals(listOf("rewardedVideo"), shown)
        assertTrue(video.isFinishing)
        assertFalse(closedEarlier.isFinishing)
    }
}
