/*
 * Builds the app-wide dependency graph once at startup and configures push notifications.
 * Activities reach that graph through appComponent.
 */
package com.meldalix.guideunder

import android.app.Application
import com.onesignal.OneSignal
import com.meldalix.guideunder.di.AppComponent
import com.meldalix.guideunder.di.DaggerAppComponent
import com.meldalix.guideunder.di.LevelCreatorModule

class MyApplication : Application() {
    lateinit var appComponent: AppComponent
    override fun onCreate() {
        super.onCreate()
        // This runs before any activity's onCreate, so MainActivity can cast applicationContext
        // and inject from appComponent. LevelCreatorModule receives the Application itself.
        appComponent = DaggerAppComponent.builder().levelCreatorModule(LevelCreatorModule(this)).build()
        oneSignalInit()
    }

    private fun oneSignalInit() {
        OneSignal.startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init()
    }
}
