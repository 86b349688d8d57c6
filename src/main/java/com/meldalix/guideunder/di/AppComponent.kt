/*
 * Dagger component over the level-creator and fragment modules that fills @Inject fields in
 * MainActivity, PuzzleGameActivity and GuidesFragment when inject is called.
 */
package com.meldalix.guideunder.di

import com.meldalix.guideunder.activities.MainActivity
import com.meldalix.guideunder.activities.PuzzleGameActivity
import com.meldalix.guideunder.fragments.GuidesFragment
import dagger.Component

@Component(modules = [LevelCreatorModule::class, FragmentCreateModule::class])
interface AppComponent {
    fun inject(mainActivity: MainActivity)
    fun inject(puzzleGameActivity: PuzzleGameActivity)
    fun inject(guidesFragment: GuidesFragment)
}
