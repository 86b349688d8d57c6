/*
 * Robolectric tests of the videos tab's failure paths and of the repository. With no network, or
 * with a server error, a dialog replaces loading, and its positive button fetches again until the
 * list fills. A malformed answer or a 500 makes the Deferred from fetchVideos throw
 * IllegalStateException.
 */
package com.meldalix.guideunder

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.meldalix.domain.converters.VideoConverterImpl
import com.meldalix.domain.repositories.implementations.VideoRepositoryImpl
import com.meldalix.guideunder.activities.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VideosTabTest {
    @get:Rule
    val app = AppUnderTest()

    private fun videoGrid(main: MainActivity) = main.videosFragment.requireView().findViewById<RecyclerView>(R.id.rv_video)

    @Test
    fun offlineShowsTheNoInternetDialogWhoseTryAgainFetchesAgain() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is kept so it can be put back before the retry.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // With no active network, NetworkUtil.isOnline returns false.
        connectivity.setActiveNetworkInfo(null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("No Internet", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        // The progress bar stays visible under the dialog, since nothing was loaded.
        assertEquals(View.VISIBLE, main.videosFragment.requireView().findViewById<View>(R.id.prBar_video_load).visibility)

        connectivity.setActiveNetworkInfo(network)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { videoGrid(main).adapter!!.itemCount == stubVideos().size }
    }

    @Test
    fun aServerErrorShowsTheTryAgainDialogInsteadOfLoadingOnAndTryAgainFetchesAgain() {
        val failing = MockWebServer()
        // One 500 is queued. The failing server is named only while MainActivity starts and its
        // first fetch fails.
        failing.enqueue(MockResponse().setResponseCode(500))
        failing.start()
        val serving = System.getProperty(VIDEO_SERVER_PROPERTY)
        System.setProperty(VIDEO_SERVER_PROPERTY, failing.url("/datajson/").toString())
        val main = try {
            Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
                idleUntil { ShadowDialog.getLatestDialog() != null }
            }
        } finally {
            // Restored before the retry, so the retry's fetch reaches the stub server and fills
            // the list.
            System.setProperty(VIDEO_SERVER_PROPERTY, serving)
            failing.shutdown()
        }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { videoGrid(main).adapter!!.itemCount == stubVideos().size }
    }

    @Test
    fun aBrokenAnswerGivesADeferredThatThrowsIllegalStateException() {
        val broken = MockWebServer()
        // Answers are served in queue order: a body whose one entry has only videoId, then a 500.
        // Each of the two fetches below takes one.
        broken.enqueue(MockResponse().setBody("""{"videoApiList":[{"videoId":"sampleVid01"}]}"""))
        broken.enqueue(MockResponse().setResponseCode(500))
        broken.start()
        val previous = System.getProperty(VIDEO_SERVER_PROPERTY)
        System.setProperty(VIDEO_SERVER_PROPERTY, broken.url("/datajson/").toString())
        try {
            repeat(2) {
                val deferred = runBlocking { VideoRepositoryImpl(VideoConverterImpl()).fetchVideos() }
                try {
                    runBlocking { deferred.await() }
                    // fail throws AssertionError, which the IllegalStateException catch does not
                    // take, so a Deferred that yields a list fails the test.
                    fail("the Deferred gave a list")
                } catch (expected: IllegalStateException) {
                }
            }
            // takeRequest returns the first recorded request, so this checks the path the
            // repository asks for.
            assertEquals("/datajson/video.json", broken.takeRequest().path)
        } finally {
            System.setProperty(VIDEO_SERVER_PROPERTY, previous)
            broken.shutdown()
        }
    }
}
