/*
 * Click callback receiving a video's id and its list position.
 */
package com.meldalix.guideunder.utils

interface VideoAdapterClickHelper {
    fun itemVideoClick(videoId: String, position: Int)
}
