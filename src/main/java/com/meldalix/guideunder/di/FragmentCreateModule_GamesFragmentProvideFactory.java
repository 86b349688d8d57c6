/*
 * Supplies GamesFragment values from a FragmentCreateModule. get() and the static
 * gamesFragmentProvide both end in the module's gamesFragmentProvide(). The constructor and create
 * only store the module and do not check it for null.
 */
package com.meldalix.guideunder.di;

import com.meldalix.guideunder.fragments.GamesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentCreateModule_GamesFragmentProvideFactory implements Factory<GamesFragment> {
  private final FragmentCreateModule module;

  public FragmentCreateModule_GamesFragmentProvideFactory(FragmentCreateModule module) {
    this.module = module;
  }

  @Override
  public GamesFragment get() {
    return gamesFragmentProvide(module);
  }

  public static FragmentCreateModule_GamesFragmentProvideFactory create(
      FragmentCreateModule module) {
    return new FragmentCreateModule_GamesFragmentProvideFactory(module);
  }

  public static GamesFragment gamesFragmentProvide(FragmentCreateModule instance) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null result.
    return Preconditions.checkNotNull(
        instance.gamesFragmentProvide(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
