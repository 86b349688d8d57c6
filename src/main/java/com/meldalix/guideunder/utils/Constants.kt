/*
 * Plain string constants for the ad game and placement ids, an analytics key, an argument name and
 * two tags.
 */
package com.meldalix.guideunder.utils

object Constants{
    const val UNITY_GAME_ID = "YOUR_UNITY_GAME_ID"
    const val PLACEMENT_ID = "rewardedVideo"
    const val FULL_PUZZLE_IMG_ARGUMENT = "full_puzzle_img_argument"
    const val APPMETRICA_API_KEY = "YOUR_APPMETRICA_API_KEY"
    const val GUIDES_TAG = "guides_tag"
    const val VIDEOS_TAG = "videos_tag"
}
