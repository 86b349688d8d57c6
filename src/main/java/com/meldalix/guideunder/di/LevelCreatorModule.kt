/*
 * Keeps the Context passed at construction and builds a new LevelModelCreator with it per request.
 */
package com.meldalix.guideunder.di

import android.content.Context
import com.meldalix.guideunder.data.LevelModelCreator
import dagger.Module
import dagger.Provides

@Module
class LevelCreatorModule(private val context: Context) {
   @Provides
   fun provideLevelCreator(): LevelModelCreator {
      return LevelModelCreator(context)
   }
}
