/*
 * Robolectric tests of the guides tab. The tab must list the nine areas in order, and a tap must
 * open GuideActivity for that area, whose toolbar arrow closes it. A ready rewarded placement must
 * be used up by the tap while the guide still opens. Each test starts MainActivity afresh and
 * switches the bottom navigation to the guides tab.
 */
package com.meldalix.guideunder

import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meldalix.guideunder.activities.GuideActivity
import com.meldalix.guideunder.activities.MainActivity
import com.meldalix.guideunder.adapters.LevelAdapter
import com.unity3d.ads.UnityAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuidesTest {
    @get:Rule
    val app = AppUnderTest()

    /**
     * Expected names in list order; position 2 is R.string.waterfall_name, which the second test
     * relies on.
     */
    private val names = listOf(R.string.ruins_name, R.string.snowden_name, R.string.waterfall_name,
        R.string.hotland_name, R.string.asgores_castle_name, R.string.omega_flowey_name,
        R.string.secret_laboratory_name, R.string.asriel_name, R.string.the_end_name)

    private fun openGuidesTab(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.guide_menu_button
        // The tab's fragment view may not exist right after selection, so the test idles until it
        // does.
        idleUntil { main.guidesFragment.view != null }
        return main to main.guidesFragment.requireView().findViewById(R.id.level_rv)
    }

    private fun item(grid: RecyclerView, position: Int): LevelAdapter.LevelViewHolder {
        val adapter = grid.adapter as LevelAdapter
        // Creates and binds a holder straight through the adapter, so any position can be checked
        // whether or not the RecyclerView has laid it out.
        return adapter.createViewHolder(grid, 0).also { adapter.bindViewHolder(it, position) }
    }

    @Test
    fun theTabListsTheNineAreasInOrder() {
        val (main, grid) = openGuidesTab()
        assertEquals(names.map { main.getString(it) }, (0 until grid.adapter!!.itemCount).map { item(grid, it).tvLevelName.text.toString() })
    }

    @Test
    fun tappingAnAreaOpensItsGuideWhoseArrowClosesIt() {
        val (main, grid) = openGuidesTab()
        item(grid, 2).itemView.performClick()
        // The shadow records intents passed to startActivity; the next one is the intent the tap
        // sent.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, started.component!!.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, started).setup().get()
        assertEquals(main.getString(R.string.waterfall_name), guide.findViewById<TextView>(R.id.guides_level_name).text.toString())
        assertEquals(main.getString(R.string.waterfall_guide), guide.findViewById<TextView>(R.id.guides_description).text.toString())
        val toolbar = guide.findViewById<Toolbar>(R.id.toolbar_guides)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(guide.isFinishing)
    }

    @Test
    fun aReadyRewardedVideoIsShownBeforeTheGuideOpens() {
        val (main, grid) = openGuidesTab()
        UnityAds.setReady("rewardedVideo")
        item(grid, 0).itemView.performClick()
        // The placement is no longer ready after the tap, which shows it was used before
        // GuideActivity started.
        assertFalse(UnityAds.isReady("rewardedVideo"))
        assertEquals(GuideActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
