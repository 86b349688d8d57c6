package com.meldalix.guideunder.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.meldalix.guideunder.R
import com.meldalix.guideunder.helpers.AdsWarningHelper

/**
 * Recreated by the framework with no helper; it then shows the ads through its activity.
 */
class AdsWarningDialogFragment(private val adsWarningHelper: AdsWarningHelper? = null) :
    DialogFragment() {

    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.ads_warning_dialog_fragment, container, false)

        // Handler() uses the creating thread's looper. After two seconds the ad is shown and the
        // dialog closed, unless the view is destroyed first.
        handler.postDelayed({
            (adsWarningHelper ?: activity as AdsWarningHelper).showAds()
            dismiss()
        }, 2000)
        return view
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }


}
