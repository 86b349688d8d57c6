/*
 * Checks that MainActivity's bottom navigation puts the matching fragment into fragment_container:
 * the videos tab first, then guides, games and back to videos.
 */
package com.meldalix.guideunder

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meldalix.guideunder.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val app = AppUnderTest()

    @Test
    fun bottomNavigationSwapsTheShownFragment() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
        // The shown fragment is read only after idling, so each check waits until the container
        // holds the expected one.
        idleUntil { shown() != null }
        assertEquals(R.id.video_menu_button, navigation.selectedItemId)
        // assertSame and === check identity, so each tab must show the very instance MainActivity
        // holds.
        assertSame(main.videosFragment, shown())

        navigation.selectedItemId = R.id.guide_menu_button
        idleUntil { shown() === main.guidesFragment }
        navigation.selectedItemId = R.id.game_menu_button
        idleUntil { shown() === main.gamesFragment }
        navigation.selectedItemId = R.id.video_menu_button
        idleUntil { shown() === main.videosFragment }
    }
}
