/*
 * Sets the GameFactory and GameManager fields of a PuzzleGameActivity. injectMembers takes one
 * value from each stored provider, the game factory first and then the game manager, and assigns
 * each through its static setter. DaggerAppComponent instead calls those setters directly with
 * newly constructed objects.
 */
package com.meldalix.guideunder.activities;

import com.meldalix.guideunder.helpers.GameFactory;
import com.meldalix.guideunder.helpers.GameManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PuzzleGameActivity_MembersInjector
    implements MembersInjector<PuzzleGameActivity> {
  private final Provider<GameFactory> gameFactoryProvider;

  private final Provider<GameManager> gameManagerProvider;

  public PuzzleGameActivity_MembersInjector(
      Provider<GameFactory> gameFactoryProvider, Provider<GameManager> gameManagerProvider) {
    this.gameFactoryProvider = gameFactoryProvider;
    this.gameManagerProvider = gameManagerProvider;
  }

  public static MembersInjector<PuzzleGameActivity> create(
      Provider<GameFactory> gameFactoryProvider, Provider<GameManager> gameManagerProvider) {
    return new PuzzleGameActivity_MembersInjector(gameFactoryProvider, gameManagerProvider);
  }

  @Override
  public void injectMembers(PuzzleGameActivity instance) {
    injectGameFactory(instance, gameFactoryProvider.get());
    injectGameManager(instance, gameManagerProvider.get());
  }

  public static void injectGameFactory(
      PuzzleGameActivity instance, GameFactory gameFactory) {
    // A plain field assignment with no null check: a null argument leaves the activity's field
    // null, and any earlier value is overwritten.
    instance.gameFactory = gameFactory;
  }

  public static void injectGameManager(
      PuzzleGameActivity instance, GameManager gameManager) {
    instance.gameManager = gameManager;
  }
}
