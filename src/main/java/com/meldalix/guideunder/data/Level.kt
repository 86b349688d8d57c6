/*
 * Groups a list of Int values with a single Int, levelFullImg.
 */
package com.meldalix.guideunder.data

data class Level(val levelList: List<Int>,
                 val levelFullImg: Int
) {
}
