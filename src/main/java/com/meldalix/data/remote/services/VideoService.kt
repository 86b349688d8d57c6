/*
 * Retrofit interface: GET video.json relative to the base URL, JSON-decoded.
 */
package com.meldalix.data.remote.services

import com.meldalix.data.models.VideoResponseApi
import retrofit2.http.GET

interface VideoService {
    @GET("video.json")
    suspend fun getVideos(): VideoResponseApi
}
