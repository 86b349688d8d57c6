/*
 * Pairs a videoId string with the string prevImg.
 */
package com.meldalix.guideunder.data

data class Video (
    val videoId: String,
    val prevImg:String
        ){

}
