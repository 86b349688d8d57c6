/*
 * Builds the fixed list of guide entries from Android resources. For each of nine areas,
 * getLevelList reads a name string and a guide string through the held Context. It pairs them with
 * a drawable resource id in a LevelModel. The models are then appended in a set order, so a caller
 * can rely on each entry's position. The Context must be able to resolve the app's string
 * resources when getLevelList is called.
 */
package com.meldalix.guideunder.data

import android.content.Context
import com.meldalix.guideunder.R

/**
 * The context is used only to read string resources; it is kept for as long as this object lives.
 */
class LevelModelCreator(val context: Context){

    /**
     * Each call builds a new list and rereads the strings. A caller may change the returned list
     * without affecting later calls. The strings follow the Context's current locale.
     */
    fun getLevelList(): MutableList<LevelModel> {
        val listOfGuide = mutableListOf<LevelModel>()
        val ruinsGuide = context.getString(R.string.ruins_guide)
        val ruinsName = context.getString(R.string.ruins_name)
        // Drawable ids come from the generated R class and are not looked up through the context.
        val ruinsImage = R.drawable.ruins_image
        val ruinsModel = LevelModel(ruinsImage, ruinsName, ruinsGuide)

        val snowdenGuide = context.getString(R.string.snowden_guide)
        val snowdenName = context.getString(R.string.snowden_name)
        val snowdenImage = R.drawable.snowden
        val snowdenModel = LevelModel(snowdenImage, snowdenName, snowdenGuide)

        val waterfallGuide = context.getString(R.string.waterfall_guide)
        val waterfallName = context.getString(R.string.waterfall_name)
        val waterfallImage = R.drawable.waterfall
        val waterfallModel = LevelModel(waterfallImage, waterfallName, waterfallGuide)

        val hotlandGuide = context.getString(R.string.hotland_guide)
        val hotlandName = context.getString(R.string.hotland_name)
        val hotlandImage = R.drawable.hotland
        val hotlandModel = LevelModel(hotlandImage, hotlandName, hotlandGuide)

        val asgoresCastleGuide = context.getString(R.string.asgores_castle_guide)
        val asgoresCastleName = context.getString(R.string.asgores_castle_name)
        val asgoresCastleImage = R.drawable.argors_castle
        val asgoresCastleModel = LevelModel(asgoresCastleImage, asgoresCastleName, asgoresCastleGuide)

        val omegaFloweyGuide = context.getString(R.string.omega_flowey_guide)
        val omegaFloweyName = context.getString(R.string.omega_flowey_name)
        val omegaFloweyImage = R.drawable.omega_flowey
        val omegaFloweyModel = LevelModel(omegaFloweyImage, omegaFloweyName, omegaFloweyGuide)

        val secretLaboratoryGuide = context.getString(R.string.secret_laboratory_guide)
        val secretLaboratoryName = context.getString(R.string.secret_laboratory_name)
        val secretLaboratoryImage = R.drawable.secret_lab
        val secretLaboratoryModel = LevelModel(secretLaboratoryImage, secretLaboratoryName, secretLaboratoryGuide)

        val asrielGuide = context.getString(R.string.asriel_guide)
        val asrielName = context.getString(R.string.asriel_name)
        val asrielImage = R.drawable.asriel
        val asrielModel = LevelModel(asrielImage, asrielName, asrielGuide)

        val theEndGuides = context.getString(R.string.the_end_guides)
        val theEndName = context.getString(R.string.the_end_name)
        val theEndImage = R.drawable.the_end
        val theEndModel = LevelModel(theEndImage, theEndName, theEndGuides)

        // The add order fixes the indices from 0 to 8. For example, ruins is at index 0, hotland
        // at index 3 and the end at index 8.
        listOfGuide.add(ruinsModel)
        listOfGuide.add(snowdenModel)
        listOfGuide.add(waterfallModel)
        listOfGuide.add(hotlandModel)
        listOfGuide.add(asgoresCastleModel)
        listOfGuide.add(omegaFloweyModel)
        listOfGuide.add(secretLaboratoryModel)
        listOfGuide.add(asrielModel)
        listOfGuide.add(theEndModel)
        return listOfGuide
    }
}
