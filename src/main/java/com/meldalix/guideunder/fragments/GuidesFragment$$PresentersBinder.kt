package com.meldalix.guideunder.fragments

import com.meldalix.guideunder.presenters.LevelFragmentPresenter
import moxy.MvpPresenter

/**
 * Tells Moxy how to create levelFragmentPresenter and assign it to the fragment.
 */
open class `GuidesFragment$$PresentersBinder` : moxy.PresenterBinder<com.meldalix.guideunder.fragments.GuidesFragment>() {
   override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in com.meldalix.guideunder.fragments.GuidesFragment>> {
      val presenterBinders =
               ArrayList<moxy.presenter.PresenterField<in com.meldalix.guideunder.fragments.GuidesFragment>>(1
               )

      presenterBinders.add(LevelFragmentPresenterBinder())
      return presenterBinders
   }

   /**
    * A null tag leaves Moxy to use its default tag for this presenter class.
    */
   open inner class LevelFragmentPresenterBinder : moxy.presenter.PresenterField<com.meldalix.guideunder.fragments.GuidesFragment>(
                   "levelFragmentPresenter",
                   null,
                   LevelFragmentPresenter::class.java
   ) {
      override fun bind(
               target: com.meldalix.guideunder.fragments.GuidesFragment,
               presenter: MvpPresenter<*>
      ) {
         // The cast holds because providePresenter below returns a LevelFragmentPresenter.
         target.levelFragmentPresenter = presenter as LevelFragmentPresenter
      }

      override fun providePresenter(
               delegateProvider: com.meldalix.guideunder.fragments.GuidesFragment
      ): MvpPresenter<*> {
         // Creation goes through the fragment so its injected levelModelCreator reaches the
         // presenter.
         return delegateProvider.providePresenter()
      }
   }
}
