/*
 * Fills a GuidesFragment's levelModelCreator field for Dagger: injectMembers asks the stored
 * provider for one value per call and passes it to the static setter, which assigns it directly.
 */
package com.meldalix.guideunder.fragments;

import com.meldalix.guideunder.data.LevelModelCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidesFragment_MembersInjector implements MembersInjector<GuidesFragment> {
  private final Provider<LevelModelCreator> levelModelCreatorProvider;

  public GuidesFragment_MembersInjector(Provider<LevelModelCreator> levelModelCreatorProvider) {
    this.levelModelCreatorProvider = levelModelCreatorProvider;
  }

  public static MembersInjector<GuidesFragment> create(
      Provider<LevelModelCreator> levelModelCreatorProvider) {
    return new GuidesFragment_MembersInjector(levelModelCreatorProvider);
  }

  @Override
  public void injectMembers(GuidesFragment instance) {
    injectLevelModelCreator(instance, levelModelCreatorProvider.get());
  }

  /**
   * Static, so a caller already holding a LevelModelCreator can set the field without a provider;
   * any earlier value is overwritten.
   */
  public static void injectLevelModelCreator(GuidesFragment instance,
      LevelModelCreator levelModelCreator) {
    instance.levelModelCreator = levelModelCreator;
  }
}
