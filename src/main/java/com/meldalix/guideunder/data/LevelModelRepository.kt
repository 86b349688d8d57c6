/*
 * Declares an empty repository class with no members or state.
 */
package com.meldalix.guideunder.data

class LevelModelRepository{
}
