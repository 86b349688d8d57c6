/*
 * Follows a cold start. The launch intent must resolve to SplashScreenActivity, which starts
 * MainActivity and finishes itself. MainActivity must then have its component and three fragments.
 * Its videos tab must end with one row per video in the stub file, the list shown and the progress
 * bar hidden.
 */
package com.meldalix.guideunder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meldalix.guideunder.activities.MainActivity
import com.meldalix.guideunder.activities.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val app = AppUnderTest()

    @Test
    fun launcherOpensMainActivityWhoseVideosTabShowsTheServersList() {
        val application = RuntimeEnvironment.getApplication() as MyApplication
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launch.component!!.className)

        // Each screen is built from the intent the previous one sent, as the system would deliver
        // it.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertNotNull(application.appComponent)
        assertNotNull(main.videosFragment)
        assertNotNull(main.guidesFragment)
        assertNotNull(main.gamesFragment)

        val grid = { main.videosFragment.requireView().findViewById<RecyclerView>(R.id.rv_video) }
        // The video list fills only after a fetch, so the test waits until the adapter has items
        // before comparing counts.
        idleUntil { main.videosFragment.view != null && grid().adapter!!.itemCount > 0 }
        assertEquals(stubVideos().size, grid().adapter!!.itemCount)
        assertEquals(View.VISIBLE, grid().visibility)
        assertEquals(View.GONE, main.videosFragment.requireView().findViewById<View>(R.id.prBar_video_load).visibility)
    }
}
