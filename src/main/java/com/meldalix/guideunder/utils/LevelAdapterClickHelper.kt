/*
 * Callback an adapter invokes with a clicked item's level model.
 */
package com.meldalix.guideunder.utils

import com.meldalix.guideunder.data.LevelModel

interface LevelAdapterClickHelper {
    fun clickItemLevel(levelModel: LevelModel)
}
