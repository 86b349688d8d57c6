package com.meldalix.data.remote.helpers

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.meldalix.data.remote.services.VideoService
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class RetrofitFactory {
    companion object{
        /**
         * Retrofit resolves relative endpoint paths such as "video.json" against this, so it must
         * keep its trailing slash. The system property "video.server.url" points it at another
         * server, such as a stand-in on this machine.
         */
        val baseUrl: String get() = System.getProperty("video.server.url", "https://videos.example/datajson/")

        /**
         * This is a getter, so every read builds a new client with its own logging interceptor.
         */
        private val okHttpInstance: OkHttpClient get() {
            val okHttpLogging = HttpLoggingInterceptor()
            val okHttpClient = OkHttpClient.Builder()

            // BODY logs headers plus full request and response bodies.
            okHttpLogging.level = HttpLoggingInterceptor.Level.BODY
            okHttpClient.addInterceptor(okHttpLogging)

            return okHttpClient.build()
        }

        @ExperimentalSerializationApi
        private val retrofitClient: Retrofit get() {
            val contentType = "application/json".toMediaType()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpInstance)
                .addConverterFactory(Json.asConverterFactory(contentType))
                .build()
        }

        /**
         * Each read builds a new Retrofit instance and service proxy.
         */
        @ExperimentalSerializationApi
        val videoService: VideoService get() = retrofitClient.create(VideoService::class.java)
    }
}
