/*
 * Fills the three fragment fields of a MainActivity. The constructor, or create, stores one
 * provider per fragment type, and injectMembers then takes one value from each and hands it to the
 * matching static setter. The static setters also work on their own: DaggerAppComponent calls them
 * directly with values from the module factories, so it never builds this object.
 */
package com.meldalix.guideunder.activities;

import com.meldalix.guideunder.fragments.GamesFragment;
import com.meldalix.guideunder.fragments.GuidesFragment;
import com.meldalix.guideunder.fragments.VideosFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<VideosFragment> videosFragmentProvider;

  private final Provider<GamesFragment> gamesFragmentProvider;

  private final Provider<GuidesFragment> guidesFragmentProvider;

  public MainActivity_MembersInjector(
      Provider<VideosFragment> videosFragmentProvider,
      Provider<GamesFragment> gamesFragmentProvider,
      Provider<GuidesFragment> guidesFragmentProvider) {
    this.videosFragmentProvider = videosFragmentProvider;
    this.gamesFragmentProvider = gamesFragmentProvider;
    this.guidesFragmentProvider = guidesFragmentProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<VideosFragment> videosFragmentProvider,
      Provider<GamesFragment> gamesFragmentProvider,
      Provider<GuidesFragment> guidesFragmentProvider) {
    return new MainActivity_MembersInjector(
        videosFragmentProvider, gamesFragmentProvider, guidesFragmentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call asks its provider again, so whether activities share fragments depends on the
    // providers passed in. The providers are queried in this order: videos, then games, then
    // guides.
    injectVideosFragment(instance, videosFragmentProvider.get());
    injectGamesFragment(instance, gamesFragmentProvider.get());
    injectGuidesFragment(instance, guidesFragmentProvider.get());
  }

  public static void injectVideosFragment(
      MainActivity instance, VideosFragment videosFragment) {
    // A plain field write with no null check, so MainActivity's fields must be visible from this
    // package. Any earlier value is overwritten.
    instance.videosFragment = videosFragment;
  }

  public static void injectGamesFragment(
      MainActivity instance, GamesFragment gamesFragment) {
    instance.gamesFragment = gamesFragment;
  }

  public static void injectGuidesFragment(
      MainActivity instance, GuidesFragment guidesFragment) {
    instance.guidesFragment = guidesFragment;
  }
}
