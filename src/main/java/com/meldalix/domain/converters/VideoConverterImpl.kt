/*
 * Copies videoId and prevImg from an API record into a domain Video.
 */
package com.meldalix.domain.converters

import com.meldalix.data.models.VideoApi
import com.meldalix.domain.models.Video

class VideoConverterImpl {
    fun fromApiToUI(model: VideoApi): Video =
        Video(model.videoId, model.prevImg)
}
