/*
 * Shows one level's guide. It reads a serialized LevelModel from the launching intent and fills an
 * image and two text views from it. It then shows a Unity ad, but only if one is already ready.
 * The toolbar offers just a back arrow that finishes the activity.
 */
package com.meldalix.guideunder.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.meldalix.guideunder.R
import com.meldalix.guideunder.data.LevelModel
import com.meldalix.guideunder.utils.Constants
import com.squareup.picasso.Picasso
import com.unity3d.ads.UnityAds

class GuideActivity : AppCompatActivity() {
    private lateinit var levelModel: LevelModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        initToolbar()
        // The !! and the cast both throw if the intent has no LevelModel under GUIDES_TAG, so
        // every caller must put one there.
        levelModel = intent.getSerializableExtra(Constants.GUIDES_TAG)!! as LevelModel
        Picasso.get().load(levelModel.image).into(findViewById<ImageView>(R.id.guides_image))
        findViewById<TextView>(R.id.guides_level_name).text = levelModel.levelName
        findViewById<TextView>(R.id.guides_description).text = levelModel.guide
        // Nothing here initializes or loads an ad, so an ad is shown only when the placement is
        // already ready.
        if(UnityAds.isReady(Constants.PLACEMENT_ID)) {
            UnityAds.show(this, Constants.PLACEMENT_ID)
        }
    }

    private fun initToolbar(){
        setSupportActionBar(findViewById(R.id.toolbar_guides))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<Toolbar>(R.id.toolbar_guides).setNavigationIcon(R.drawable.ic_baseline_arrow_white_24)
        findViewById<Toolbar>(R.id.toolbar_guides).setNavigationOnClickListener { finish() }
    }
}
