/*
 * Shared test setup. The AppUnderTest rule prepares each Robolectric test before it runs and
 * undoes what it started afterwards. stubVideos reads the expected list from the stub file, and
 * idleUntil waits for asynchronous UI work. The server address travels through the
 * video.server.url system property, which the rule sets only when it starts its own server.
 */
package com.meldalix.guideunder

import android.os.Looper
import com.google.android.gms.ads.InterstitialAd
import com.meldalix.data.models.VideoApi
import com.meldalix.data.models.VideoResponseApi
import com.squareup.picasso.PicassoProvider
import com.unity3d.ads.UnityAds
import java.io.File
import java.time.Duration
import kotlinx.serialization.json.Json
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

const val VIDEO_SERVER_PROPERTY = "video.server.url"

/**
 * What a device gives the app and Robolectric does not: the content provider that the manifest
 * declares for Picasso, and the video server; ad stand-ins start unfilled, with no listeners left
 * from another test. The files under stubs/ are served, as
 * `python3 -m http.server --directory stubs` does, unless video.server.url already names a server.
 */
class AppUnderTest : ExternalResource() {
    private var server: MockWebServer? = null

    override fun before() {
        InterstitialAd.setAvailable(false)
        UnityAds.reset()
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.meldalix.guideunder.com.squareup.picasso")
        // A server named from outside is left alone; server stays null, so after() neither clears
        // the property nor shuts anything down.
        if (System.getProperty(VIDEO_SERVER_PROPERTY) != null) return
        val started = MockWebServer()
        started.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The request path is looked up under stubs/ relative to the working directory.
                // For example, /datajson/video.json reads stubs/datajson/video.json; any missing
                // file answers 404.
                val file = File("stubs" + request.path)
                return if (file.isFile) MockResponse().setBody(file.readText()) else MockResponse().setResponseCode(404)
            }
        }
        started.start()
        server = started
        System.setProperty(VIDEO_SERVER_PROPERTY, started.url("/datajson/").toString())
    }

    override fun after() {
        // Only the rule's own server is undone, so a property set from outside survives the test.
        server?.let {
            System.clearProperty(VIDEO_SERVER_PROPERTY)
            it.shutdown()
        }
    }
}

fun stubVideos(): List<VideoApi> =
    Json.decodeFromString<VideoResponseApi>(File("stubs/datajson/video.json").readText()).videoApiList

/**
 * Runs the main looper, letting the clock move on, until the condition holds; work on other
 * threads is given real time to post.
 */
fun idleUntil(condition: () -> Boolean) {
    // At most 400 rounds of 25 ms looper time plus 25 ms real sleep, about 10 seconds of each,
    // before the test fails. The condition is checked only after the first round of idling.
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("condition not met in time")
}
