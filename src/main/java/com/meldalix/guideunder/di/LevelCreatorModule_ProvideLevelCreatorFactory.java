/*
 * Supplies LevelModelCreator values from a LevelCreatorModule. get() delegates to the static
 * provideLevelCreator, which DaggerAppComponent calls when injecting a GuidesFragment. The
 * constructor and create store the module without checking it.
 */
package com.meldalix.guideunder.di;

import com.meldalix.guideunder.data.LevelModelCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LevelCreatorModule_ProvideLevelCreatorFactory implements Factory<LevelModelCreator> {
  private final LevelCreatorModule module;

  public LevelCreatorModule_ProvideLevelCreatorFactory(LevelCreatorModule module) {
    this.module = module;
  }

  @Override
  public LevelModelCreator get() {
    return provideLevelCreator(module);
  }

  public static LevelCreatorModule_ProvideLevelCreatorFactory create(LevelCreatorModule module) {
    return new LevelCreatorModule_ProvideLevelCreatorFactory(module);
  }

  public static LevelModelCreator provideLevelCreator(LevelCreatorModule instance) {
    // Each call reaches the module again. A null result raises a NullPointerException with this
    // message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideLevelCreator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
