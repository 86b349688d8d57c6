/*
 * Wraps a list of Video records as one response object.
 */
package com.meldalix.guideunder.data

data class VideoResponse (
    val videoList:List<Video>
        ){

}
