/*
 * Tells Moxy how to fill GuidesFragment's presenter field: getPresenterFields returns one
 * PresenterField, which creates the presenter through the fragment's providePresenter and assigns
 * it back to levelFragmentPresenter.
 */
package com.meldalix.guideunder.fragments

import com.meldalix.guideunder.presenters.LevelFragmentPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `GuidesFragment$$PresentersBinder` : PresenterBinder<GuidesFragment>() {
   override fun getPresenterFields(): MutableList<PresenterField<in GuidesFragment>> {
      val presenterBinders =
               ArrayList<PresenterField<in GuidesFragment>>(1)

      presenterBinders.add(LevelFragmentPresenterBinder())
      return presenterBinders
   }

   open inner class LevelFragmentPresenterBinder : PresenterField<GuidesFragment>(
                   "levelFragmentPresenter",
                   null,
                   LevelFragmentPresenter::class.java
   ) {
      override fun bind(
               target: GuidesFragment,
               presenter: MvpPresenter<*>
      ) {
         // The cast holds because the presenter handed back is the LevelFragmentPresenter that
         // providePresenter built.
         target.levelFragmentPresenter = presenter as LevelFragmentPresenter
      }

      override fun providePresenter(
               delegateProvider: GuidesFragment
      ): MvpPresenter<*> {
         // Delegates to the fragment, so levelModelCreator must already be injected whenever Moxy
         // asks for the presenter.
         return delegateProvider.providePresenter()
      }
   }
}
