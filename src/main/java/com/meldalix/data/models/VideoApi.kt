/*
 * Serializable data holder that pairs a video id string with a preview image string.
 */
package com.meldalix.data.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoApi(val videoId: String, val prevImg: String)
