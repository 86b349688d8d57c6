/*
 * Loads videos through the provider and converts each into a domain Video, returning a Deferred so
 * callers await either the list or a failure.
 */
package com.meldalix.domain.repositories.implementations

import com.meldalix.data.remote.providers.VideoProviderImpl
import com.meldalix.domain.converters.VideoConverterImpl
import com.meldalix.domain.models.Video
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class VideoRepositoryImpl(private val videoConverterImpl: VideoConverterImpl) {
    private val providerImpl: VideoProviderImpl = VideoProviderImpl()

    suspend fun fetchVideos(): Deferred<List<Video>> {
        // Awaiting a failure throws IllegalStateException carrying only the original exception's
        // text.
        try {
            val videoResponse = providerImpl.getVideos()
            // The request has already finished here; only the mapping runs in the GlobalScope
            // coroutine.
            return GlobalScope.async {
                videoResponse.videoApiList.map { videoConverterImpl.fromApiToUI(it) }
            }
        } catch (exception: Exception) {
            println(exception)
            // The failure is handed to the caller through the returned Deferred
            return GlobalScope.async { throw IllegalStateException(exception.toString())  }
        }
    }
}
