/*
 * Dagger factory for GameFactory: create returns one shared factory, and get makes a new
 * GameFactory on every call.
 */
package com.meldalix.guideunder.helpers;

import dagger.internal.Factory;

public final class GameFactory_Factory implements Factory<GameFactory> {
  @Override
  public GameFactory get() {
    return newInstance();
  }

  public static GameFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameFactory newInstance() {
    return new GameFactory();
  }

  /**
   * The holder defers building the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final GameFactory_Factory INSTANCE = new GameFactory_Factory();
  }
}
