/*
 * Shows a toolbar and progress bar while it decides which referral screen to open, then hands off
 * to Navigator. The arguments that newInstance stores are read back in onAttach to build the view
 * model through its factory. onViewCreated observes the model's state, and each OpenAchievements
 * value picks the next screen. An empty achievements set leads to the plain referral screen, and a
 * non-empty one leads to the new referral screen. Because viewModel and navigator are lateinit,
 * onAttach must run before onViewCreated. Back and the Up arrow both lead to the map screen.
 */
package com.rallara.consumer.android.account.achievements.loading

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.achievements.loading.AchievementsLoadingViewState.OpenAchievements
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.utils.Navigator
import kotlin.jvm.JvmStatic

class AchievementsLoadingFragment : BaseFragment() {

    companion object {
        const val OPEN_MY_REFERRALS_PARAM = "OPEN_MY_REFERRALS"
        const val SHARE_VIEW_CAME_FROM_PARAM = "SHARE_VIEW_CAME_FROM"

        /**
         * Arguments go into a Bundle so they survive fragment recreation; onAttach reads them back
         * with the same two keys.
         */
        @JvmStatic
        fun newInstance(openMyReferrals: Boolean, shareViewCameFrom: ShareViewCameFrom) =
                AchievementsLoadingFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(OPEN_MY_REFERRALS_PARAM, openMyReferrals)
                        putSerializable(SHARE_VIEW_CAME_FROM_PARAM, shareViewCameFrom)
                    }
                }
    }

    @BindView(R.id.achievements_loading_pb)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.achievements_loading_t)
    lateinit var toolbar: Toolbar

    lateinit var viewModel: AchievementsLoadingViewModel
    lateinit var navigator: Navigator

    override fun getLayoutResource() = R.layout.fragment_achievements_loading

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must be a MainActivity, or this cast throws.
        navigator = Navigator(context as MainActivity)
        val dependencyProvider = App.getDependencyProvider(context)
        val args = requireArguments()
        val openMyReferralsFragment = args.getBoolean(OPEN_MY_REFERRALS_PARAM)
        // If the fragment was not created through newInstance, the argument is null and this
        // non-null cast throws.
        val shareViewCameFrom = args.getSerializable(SHARE_VIEW_CAME_FROM_PARAM) as ShareViewCameFrom
        val factory = AchievementsLoadingViewModelFactory(dependencyProvider, openMyReferralsFragment, shareViewCameFrom)
        // The provider is scoped to this fragment, and the factory runs only when no model exists
        // yet. After a configuration change, the existing model is reused with its original flags.
        viewModel = ViewModelProvider(this, factory).get(AchievementsLoadingViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpToolbar()
        // LiveData redelivers its latest value to a new observer, so a recreated view navigates
        // again. The cast holds because OpenAchievements is the only subtype of the sealed state.
        viewModel.viewState().observe(viewLifecycleOwner, Observer { viewState ->
            openScreen(viewState as OpenAchievements)
        })
    }

    private fun setUpToolbar() {
        mainActivity.setSupportActionBar(toolbar)
        // Non-null here because setSupportActionBar was just called with the toolbar.
        val actionBar = mainActivity.supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
        // Needed so onOptionsItemSelected receives the Up arrow press.
        setHasOptionsMenu(true)
    }

    private fun openScreen(viewState: OpenAchievements) {
        // The state posted from the view model's init carries an empty set, so this branch runs
        // for that state.
        if (viewState.achievements.isEmpty()) {
            navigator.showReferralFragment(
                    viewState.openMyReferralsFragment,
                    viewState.shareViewCameFrom
            )
        } else {
            // Only shareViewCameFrom is passed on this path, and it is taken from the arguments
            // rather than from the view state; both hold the same value given to the factory.
            val args = requireArguments()
            val shareViewCameFrom = args.getSerializable(SHARE_VIEW_CAME_FROM_PARAM) as ShareViewCameFrom
            navigator.showNewReferralFragment(shareViewCameFrom)
        }
    }

    override fun onBackPressed(): Boolean {
        navigator.showMapFragment()
        return true
    }

    /**
     * The Up arrow (android.R.id.home) reuses the back behaviour and reports the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
            if (item.itemId == android.R.id.home) {
                onBackPressed()
                true
            } else super.onOptionsItemSelected(item)
}
