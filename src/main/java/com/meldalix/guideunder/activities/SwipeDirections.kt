/*
 * Enumerates the four swipe directions: up, down, left and right.
 */
package com.meldalix.guideunder.activities

enum class SwipeDirections {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
