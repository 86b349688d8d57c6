package com.meldalix.guideunder

import com.meldalix.guideunder.activities.MainActivity
import com.meldalix.guideunder.activities.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val server = StubVideoServer()

    @Test
    fun launcherOpensMainActivityWithItsFragmentsInjected() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertNotNull(app.appComponent)
        assertNotNull(main.videosFragment)
        assertNotNull(main.guidesFragment)
        assertNotNull(main.gamesFragment)
    }
}
