package com.meldalix.guideunder

import android.os.Looper
import com.meldalix.data.models.VideoApi
import com.meldalix.data.models.VideoResponseApi
import java.io.File
import kotlinx.serialization.json.Json
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

const val VIDEO_SERVER_PROPERTY = "video.server.url"

/**
 * Serves the files under stubs/, as `python3 -m http.server --directory stubs` does, and points
 * the app at it, unless video.server.url already names a server.
 */
class StubVideoServer : ExternalResource() {
    private var server: MockWebServer? = null

    override fun before() {
        if (System.getProperty(VIDEO_SERVER_PROPERTY) != null) return
        val started = MockWebServer()
        started.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val file = File("stubs" + request.path)
                return if (file.isFile) MockResponse().setBody(file.readText()) else MockResponse().setResponseCode(404)
            }
        }
        started.start()
        server = started
        System.setProperty(VIDEO_SERVER_PROPERTY, started.url("/datajson/").toString())
    }

    override fun after() {
        server?.let {
            System.clearProperty(VIDEO_SERVER_PROPERTY)
            it.shutdown()
        }
    }
}

fun stubVideos(): List<VideoApi> =
    Json.decodeFromString<VideoResponseApi>(File("stubs/datajson/video.json").readText()).videoApiList

/**
 * Runs the main looper until the condition holds, giving work on other threads time to post.
 */
fun idleUntil(condition: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("condition not met in time")
}
