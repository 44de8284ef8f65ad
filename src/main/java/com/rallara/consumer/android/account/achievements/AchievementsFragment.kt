/*
 * Screen for referral achievements. onAttach builds the navigator and view model from the app
 * dependency provider and the origin argument, and onViewCreated then observes the view state.
 * Data builds a list adapter whose clicks call back into the view model. Errors show an indefinite
 * snackbar with a retry action. Close, back or the up button dismiss that snackbar and show the
 * map screen.
 */
package com.rallara.consumer.android.account.achievements

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.material.snackbar.Snackbar
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.achievements.data.AchievementsData
import com.rallara.consumer.android.account.achievements.ui.AchievementsNavigator
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.model.realm.ReferralNetworkReferree
import com.rallara.consumer.android.model.realm.ReferralProgram
import com.rallara.consumer.android.utils.Navigator

class AchievementsFragment : BaseFragment() {

    companion object {

        const val SHARE_VIEW_CAME_FROM_PARAM = "SHARE_VIEW_CAME_FROM"

        /**
         * Stores the origin as a serializable argument. onAttach reads it with requireArguments,
         * so attaching a fragment that has no arguments throws.
         */
        @JvmStatic
        fun newInstance(shareViewCameFrom: ShareViewCameFrom): AchievementsFragment {
            val args = Bundle()
            val fragment = AchievementsFragment()
            args.putSerializable(SHARE_VIEW_CAME_FROM_PARAM, shareViewCameFrom)
            fragment.arguments = args

            return fragment
        }
    }

    @BindView(R.id.achievements_rv)
    lateinit var achievementsList: RecyclerView

    @BindView(R.id.achievements_t)
    lateinit var toolbar: Toolbar

    /**
     * Kept so that back navigation can dismiss an indefinite error snackbar.
     */
    var errorSnackbar: Snackbar? = null
    lateinit var viewModel: AchievementsViewModel
    lateinit var navigator: Navigator

    override fun getLayoutResource(): Int = R.layout.fragment_achievements

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException unless the host is MainActivity.
        navigator = Navigator(context as MainActivity)

        val achievementsNavigator =
            AchievementsNavigator(
                getMainActivity(),
                navigator,
                requireArguments().getSerializable(SHARE_VIEW_CAME_FROM_PARAM) as ShareViewCameFrom
            )

        val dependencyProvider = App.getDependencyProvider(context)

        val viewModelFactory =
            AchievementsViewModelFactory(dependencyProvider, achievementsNavigator, dependencyProvider.sendShareHelper)

        // A ViewModelProvider scoped to this fragment returns the stored view model across
        // configuration changes, so the factory runs only when no view model is stored.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AchievementsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so process
        // never touches a view that is gone.
        viewModel.viewState().observe(viewLifecycleOwner, Observer { viewState -> process(viewState) })
    }

    private fun setUp(achievementsData: AchievementsData) {
        // This runs on every Data state, so each one replaces the layout manager and the adapter
        // instead of updating them.
        achievementsList.layoutManager = LinearLayoutManager(requireContext())
        achievementsList.setHasFixedSize(true)

        val achievementsAdapter =
            AchievementsAdapter(
                achievementsData,
                View.OnClickListener { viewModel.notifyMe() },
                View.OnClickListener { viewModel.inviteFriends() },
                object : RefereeClickedListener {
                    override fun onRefereeClicked(referralNetworkReferee: ReferralNetworkReferree) {
                        viewModel.sendReminder(getMainActivity(), referralNetworkReferee)
                    }
                },
                object : SharePromoCodeListener {
                    override fun onSharePromoCode(referralProgram: ReferralProgram) {
                        viewModel.sharePromoCode(getMainActivity(), referralProgram)
                    }
                })

        achievementsList.adapter = achievementsAdapter

        // Registers the adapter that the list now shows as the listener of the data object.
        achievementsData.setListener(achievementsAdapter)
    }

    private fun process(achievementsViewState: AchievementsViewState) {
        // The progress bar is shown only for Loading and is hidden for every other state.
        getMainActivity().setContainerPBVisible(achievementsViewState is AchievementsViewState.Loading)

        when (achievementsViewState) {
            is AchievementsViewState.Data -> setUp(achievementsViewState.achievementsData)
            is AchievementsViewState.Error -> processError(achievementsViewState.throwable)
            is AchievementsViewState.Close -> onBackPressed()
            AchievementsViewState.Loading -> Unit
        }
    }

    @SuppressLint("CheckResult")
    private fun processError(throwable: Throwable) {
        // Each error creates and shows a new snackbar, and only the newest one is kept here for
        // dismissal.
        errorSnackbar =
            Snackbar
                .make(requireView(), R.string.network_issue, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.action_retry) { viewModel.retry() }
                .setActionTextColor(ResourcesCompat.getColor(resources, R.color.colorAccent, null))
        errorSnackbar?.show()
    }

    private fun setUpToolbar() {
        getMainActivity().setSupportActionBar(toolbar)

        // The !! would throw if no action bar were set, but setSupportActionBar just above
        // installs the toolbar as the action bar.
        getMainActivity().supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        getMainActivity().supportActionBar!!.setDisplayShowTitleEnabled(false)

        setHasOptionsMenu(true)
    }

    /**
     * Returns true after dismissing any error snackbar and showing the map screen.
     */
    override fun onBackPressed(): Boolean {
        errorSnackbar?.dismiss()

        navigator.showMapFragment()

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button takes the same path as back.
        return if (item.itemId == android.R.id.home) {
            onBackPressed();
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onReadContactsPermissionGranted() {
        super.onReadContactsPermissionGranted()

        // Once the contacts permission is granted, the invite flow is started again through the
        // view model.
        viewModel.inviteFriends()
    }
}
