/*
 * Dagger module with three unscoped providers, each building a new fragment per request; a
 * provided GuidesFragment still injects its own fields later, in its onCreate.
 */
package com.meldalix.guideunder.di

import com.meldalix.guideunder.fragments.GamesFragment
import com.meldalix.guideunder.fragments.GuidesFragment
import com.meldalix.guideunder.fragments.VideosFragment
import dagger.Module
import dagger.Provides

@Module
class FragmentCreateModule {
    @Provides
    fun videosFragmentProvide(): VideosFragment {
        return VideosFragment()
    }

    @Provides
    fun gamesFragmentProvide(): GamesFragment {
        return GamesFragment()
    }


    @Provides
    fun guidesFragmentProvide(): GuidesFragment {
        return GuidesFragment()
    }
}
