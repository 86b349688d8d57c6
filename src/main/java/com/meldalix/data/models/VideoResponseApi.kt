/*
 * Serializable wrapper around a list of VideoApi entries, which encodes each element through its
 * own serializer.
 */
package com.meldalix.data.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoResponseApi(val videoApiList: List<VideoApi>)
