/*
 * Supplies VideosFragment values from a FragmentCreateModule. Both get() and the static
 * videosFragmentProvide call the module's videosFragmentProvide() on every request. Storing the
 * module through the constructor or create performs no null check.
 */
package com.meldalix.guideunder.di;

import com.meldalix.guideunder.fragments.VideosFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentCreateModule_VideosFragmentProvideFactory implements Factory<VideosFragment> {
  private final FragmentCreateModule module;

  public FragmentCreateModule_VideosFragmentProvideFactory(FragmentCreateModule module) {
    this.module = module;
  }

  @Override
  public VideosFragment get() {
    return videosFragmentProvide(module);
  }

  public static FragmentCreateModule_VideosFragmentProvideFactory create(
      FragmentCreateModule module) {
    return new FragmentCreateModule_VideosFragmentProvideFactory(module);
  }

  public static VideosFragment videosFragmentProvide(FragmentCreateModule instance) {
    // A null returned by the module turns into a NullPointerException with this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(
        instance.videosFragmentProvide(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
