/*
 * Wires objects into two activities and one fragment. A Builder collects a LevelCreatorModule,
 * which is required, and a FragmentCreateModule, which defaults to a new instance. build() passes
 * both to the private constructor, and the component keeps them for its whole life. Each inject
 * call gets values from the module factories' static methods, or constructs them, and writes them
 * through the members-injector static setters, so no provider objects are created.
 */
package com.meldalix.guideunder.di;

import com.meldalix.guideunder.activities.MainActivity;
import com.meldalix.guideunder.activities.MainActivity_MembersInjector;
import com.meldalix.guideunder.activities.PuzzleGameActivity;
import com.meldalix.guideunder.activities.PuzzleGameActivity_MembersInjector;
import com.meldalix.guideunder.fragments.GuidesFragment;
import com.meldalix.guideunder.fragments.GuidesFragment_MembersInjector;
import com.meldalix.guideunder.helpers.GameFactory;
import com.meldalix.guideunder.helpers.GameManager;

import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  private final LevelCreatorModule levelCreatorModule;

  private final FragmentCreateModule fragmentCreateModule;

  private DaggerAppComponent(
      LevelCreatorModule levelCreatorModuleParam,
      FragmentCreateModule fragmentCreateModuleParam) {
    this.fragmentCreateModule = fragmentCreateModuleParam;
    this.levelCreatorModule = levelCreatorModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(PuzzleGameActivity puzzleGameActivity) {
    injectPuzzleGameActivity(puzzleGameActivity);
  }

  @Override
  public void inject(GuidesFragment guidesFragment) {
    injectGuidesFragment(guidesFragment);
  }

  /**
   * The module methods are called again on every injection. If one returns null, its factory
   * throws at that step, and the fields after it stay unset.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectVideosFragment(instance,
        FragmentCreateModule_VideosFragmentProvideFactory.videosFragmentProvide(fragmentCreateModule));
    MainActivity_MembersInjector.injectGamesFragment(instance,
        FragmentCreateModule_GamesFragmentProvideFactory.gamesFragmentProvide(fragmentCreateModule));
    MainActivity_MembersInjector.injectGuidesFragment(instance,
        FragmentCreateModule_GuidesFragmentProvideFactory.guidesFragmentProvide(fragmentCreateModule));
    return instance;
  }

  private PuzzleGameActivity injectPuzzleGameActivity(PuzzleGameActivity instance) {
    // A new GameFactory and GameManager are built on every call, so two activities injected by the
    // same component never share them.
    PuzzleGameActivity_MembersInjector.injectGameFactory(instance, new GameFactory());
    PuzzleGameActivity_MembersInjector.injectGameManager(instance, new GameManager());
    return instance;
  }

  private GuidesFragment injectGuidesFragment(GuidesFragment instance) {
    GuidesFragment_MembersInjector.injectLevelModelCreator(instance,
        LevelCreatorModule_ProvideLevelCreatorFactory.provideLevelCreator(levelCreatorModule));
    return instance;
  }

  public static final class Builder {
    private LevelCreatorModule levelCreatorModule;

    private FragmentCreateModule fragmentCreateModule;

    private Builder() {
    }

    public Builder levelCreatorModule(LevelCreatorModule levelCreatorModule) {
      // Null is rejected here with a NullPointerException, so build() sees null only when this
      // setter was never called.
      this.levelCreatorModule = Preconditions.checkNotNull(levelCreatorModule);
      return this;
    }

    public Builder fragmentCreateModule(FragmentCreateModule fragmentCreateModule) {
      this.fragmentCreateModule = Preconditions.checkNotNull(fragmentCreateModule);
      return this;
    }

    public AppComponent build() {
      // Fails here if levelCreatorModule(...) was never called, because unlike
      // FragmentCreateModule no default is created for it.
      Preconditions.checkBuilderRequirement(levelCreatorModule, LevelCreatorModule.class);
      if (fragmentCreateModule == null) {
        this.fragmentCreateModule = new FragmentCreateModule();
      }
      return new DaggerAppComponent(levelCreatorModule, fragmentCreateModule);
    }
  }
}
