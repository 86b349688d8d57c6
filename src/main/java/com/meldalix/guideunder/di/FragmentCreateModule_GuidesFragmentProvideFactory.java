/*
 * Supplies GuidesFragment values from a FragmentCreateModule. get() delegates to the static
 * guidesFragmentProvide, which DaggerAppComponent also calls directly. The constructor and create
 * only keep the module, with no null check.
 */
package com.meldalix.guideunder.di;

import com.meldalix.guideunder.fragments.GuidesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentCreateModule_GuidesFragmentProvideFactory implements Factory<GuidesFragment> {
  private final FragmentCreateModule module;

  public FragmentCreateModule_GuidesFragmentProvideFactory(FragmentCreateModule module) {
    this.module = module;
  }

  @Override
  public GuidesFragment get() {
    return guidesFragmentProvide(module);
  }

  public static FragmentCreateModule_GuidesFragmentProvideFactory create(FragmentCreateModule module) {
    return new FragmentCreateModule_GuidesFragmentProvideFactory(module);
  }

  public static GuidesFragment guidesFragmentProvide(FragmentCreateModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown, so callers
    // never receive a null fragment.
    return Preconditions.checkNotNull(
        instance.guidesFragmentProvide(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
