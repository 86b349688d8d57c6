/*
 * Domain video record holding videoId and prevImg as plain strings.
 */
package com.meldalix.domain.models

data class Video (
    val videoId: String,
    val prevImg: String
)
