/*
 * One guide entry: drawable resource id, name and guide text, Serializable.
 */
package com.meldalix.guideunder.data

import java.io.Serializable

data class LevelModel(
    val image: Int,
    val levelName: String,
    val guide: String
) : Serializable
