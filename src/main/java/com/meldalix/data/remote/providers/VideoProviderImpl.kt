/*
 * Fetches the video list through the Retrofit service, whose getter builds a new client on each
 * access.
 */
package com.meldalix.data.remote.providers

import com.meldalix.data.models.VideoResponseApi
import com.meldalix.data.remote.helpers.RetrofitFactory
import kotlinx.serialization.ExperimentalSerializationApi

class VideoProviderImpl {
    @ExperimentalSerializationApi
    suspend fun getVideos(): VideoResponseApi {
        return RetrofitFactory.videoService.getVideos()
    }
}
