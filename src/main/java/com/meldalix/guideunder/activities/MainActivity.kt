/*
 * Hosts a bottom navigation that swaps three injected fragments into one container, and loads a
 * banner ad. onCreate injects the fragments first, so they exist when the initial selection fires.
 * Each tab press replaces the container's content with the matching fragment. The same three
 * instances are reused on every press.
 */
package com.meldalix.guideunder.activities

import android.os.Bundle
import android.view.MenuItem
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meldalix.guideunder.MyApplication
import com.meldalix.guideunder.R
import com.meldalix.guideunder.fragments.GamesFragment
import com.meldalix.guideunder.fragments.GuidesFragment
import com.meldalix.guideunder.fragments.VideosFragment
import javax.inject.Inject
import moxy.MvpAppCompatActivity

class MainActivity : MvpAppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    @Inject
    lateinit var videosFragment: VideosFragment

    @Inject
    lateinit var guidesFragment: GuidesFragment

    @Inject
    lateinit var gamesFragment: GamesFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as MyApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        bottomNavigationInit()
        adsInit()

    }

    private fun adsInit() {
        // The completion callback is empty, and the banner load below does not wait for
        // initialization to finish.
        MobileAds.initialize(this) {}
        val adRequest = AdRequest.Builder()
            .build()
        findViewById<AdView>(R.id.ads_banner_activity_main).loadAd(adRequest)
    }

    private fun bottomNavigationInit() {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener(this)
        // Setting selectedItemId invokes the listener attached on the line above. That is how the
        // videos fragment appears on start, so the listener must be attached first.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.video_menu_button
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.video_menu_button -> {
                supportFragmentManager.beginTransaction().replace(R.id.fragment_container, videosFragment).commit()
                return true
            }
            R.id.guide_menu_button -> {
                supportFragmentManager.beginTransaction().replace(R.id.fragment_container, guidesFragment).commit()
                return true
            }
            R.id.game_menu_button -> {
                supportFragmentManager.beginTransaction().replace(R.id.fragment_container, gamesFragment).commit()
                return true
            }
        }
        // Returning false for an unknown item tells the navigation view not to mark it as
        // selected.
        return false
    }
}
