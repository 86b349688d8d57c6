/*
 * Moxy binder that tells the framework VideosFragment has one presenter field, creates that
 * presenter through the fragment's providePresenter, and writes the created instance back into
 * videosFragmentPresenter.
 */
package com.meldalix.guideunder.fragments

import com.meldalix.guideunder.presenters.VideosFragmentPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `VideosFragment$$PresentersBinder` : PresenterBinder<VideosFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in VideosFragment>> {
        // Capacity 1 matches the single field added below.
        val presenters: MutableList<PresenterField<in VideosFragment>> = ArrayList(1)
        presenters.add(VideosFragmentPresenterBinder())
        return presenters
    }

    inner class VideosFragmentPresenterBinder() : PresenterField<VideosFragment>(
            "videosFragmentPresenter", null,
            VideosFragmentPresenter::class.java
    ) {

        override fun bind(fragment: VideosFragment,
                 presenter: MvpPresenter<*>) {
            fragment.videosFragmentPresenter = presenter as VideosFragmentPresenter
        }

        /**
         * May return null when the fragment has no activity yet.
         */
        override fun providePresenter(fragment: VideosFragment): MvpPresenter<*>? = fragment.providePresenter()

    }
}
