/*
 * Dagger factory for GameManager: create returns one shared factory, while get and newInstance
 * build a new GameManager each call.
 */
package com.meldalix.guideunder.helpers;

import dagger.internal.Factory;

public final class GameManager_Factory implements Factory<GameManager> {
  @Override
  public GameManager get() {
    return newInstance();
  }

  public static GameManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameManager newInstance() {
    return new GameManager();
  }

  /**
   * The shared factory is built only when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final GameManager_Factory INSTANCE = new GameManager_Factory();
  }
}
