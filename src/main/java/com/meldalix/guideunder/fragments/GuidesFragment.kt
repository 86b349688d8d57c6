/*
 * Fragment that lists levels in a two-column grid and shows a UnityAds interstitial before opening
 * a guide. Dagger injection in onCreate supplies the LevelModelCreator that providePresenter
 * passes into the Moxy presenter. onStart asks the presenter to generate levels, and setLevel,
 * from LevelFragmentView, builds a fresh adapter for the list it receives. A tapped level is
 * stored in levelModel; if the ad placement is ready the ad is shown and onUnityAdsFinish opens
 * GuideActivity, otherwise GuideActivity opens at once.
 */
package com.meldalix.guideunder.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalix.guideunder.MyApplication
import com.meldalix.guideunder.R
import com.meldalix.guideunder.activities.GuideActivity
import com.meldalix.guideunder.adapters.LevelAdapter
import com.meldalix.guideunder.data.LevelModel
import com.meldalix.guideunder.data.LevelModelCreator
import com.meldalix.guideunder.presenters.LevelFragmentPresenter
import com.meldalix.guideunder.utils.Constants
import com.meldalix.guideunder.utils.LevelAdapterClickHelper
import com.meldalix.guideunder.views.LevelFragmentView
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class GuidesFragment : MvpAppCompatFragment(), LevelFragmentView, LevelAdapterClickHelper,
    IUnityAdsListener {

    @InjectPresenter
    lateinit var levelFragmentPresenter: LevelFragmentPresenter
    private lateinit var levelModel: LevelModel

    @Inject
    lateinit var levelModelCreator: LevelModelCreator

    @ProvidePresenter
    fun providePresenter(): LevelFragmentPresenter {
        return LevelFragmentPresenter(levelModelCreator)
    }

    lateinit var levelAdapter: LevelAdapter
    lateinit var rvLevel: RecyclerView
    lateinit var layoutManager: GridLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
       (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_level, container, false)

        // Registers this fragment as a UnityAds listener every time the view is created; onDestroyView
        // removes it.
        interstitialUnityAdsInit()
        rvLevel = view.findViewById(R.id.level_rv)

        return view
    }

    private fun interstitialUnityAdsInit() {
        UnityAds.addListener(this)
        UnityAds.initialize(activity, Constants.UNITY_GAME_ID, false)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so levels are generated again each time the fragment becomes
        // visible.
        levelFragmentPresenter.generateLevel()
    }


    override fun setLevel(levelList: List<LevelModel>) {
        levelAdapter = LevelAdapter(levelList, this)
        // Each call replaces both the adapter and the two-column layout manager with new
        // instances.
        layoutManager = GridLayoutManager(activity, 2)
        rvLevel.adapter = levelAdapter
        rvLevel.layoutManager = layoutManager

    }

    override fun clickItemLevel(levelModel: LevelModel) {
        // Stored in a field because, when an ad is shown, GuideActivity is opened later from
        // onUnityAdsFinish using this value.
        this.levelModel = levelModel

        if (UnityAds.isReady(Constants.PLACEMENT_ID)) {
            UnityAds.show(activity, Constants.PLACEMENT_ID)
        } else {
            startGuideActivity()
        }
    }

    private fun startGuideActivity() {
        // Nothing is started while the fragment has no activity.
        activity?.let {
            val intent = Intent(it, GuideActivity::class.java)
            it.startActivity(intent.putExtra(Constants.GUIDES_TAG, levelModel))
        }
    }

    override fun onUnityAdsReady(placementId: String?) {
    }

    override fun onUnityAdsStart(placementId: String?) {
    }

    override fun onUnityAdsFinish(placementId: String?, result: UnityAds.FinishState?) {
        // Opens the guide whatever the finish state is, so skipped or failed ads still lead to the
        // guide.
        startGuideActivity()
    }

    override fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?) {
    }

    override fun onDestroyView() {
        // Pairs with addListener in onCreateView, so each created view registers once and
        // callbacks stop once the view is gone.
        UnityAds.removeListener(this)
        super.onDestroyView()
    }


}
