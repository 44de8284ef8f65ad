/*
 * Shows a searchable list of contacts to invite, driven by InviteFriendsViewModel. Text typed in
 * the search field goes to viewModel.onSearch, and the view model's LiveData streams toggle the
 * permission placeholder, progress bar and empty state and fill the adapter. Tapping a contact
 * calls onShareClick, and the non-null invitation that comes back is handed to ShareToHelper with
 * its phone number and message. The contacts permission status is sent to the view model on every
 * resume. The toolbar close button and back press both route a Back navigation event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.rallara.consumer.android.invite.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentInviteFriendsBinding
import com.rallara.consumer.android.ext.softInputAdjustPan
import com.rallara.consumer.android.ext.textChanges
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.invite.domain.FriendInvitation
import com.rallara.consumer.android.invite.presentation.component.InviteFriendsAdapter
import com.rallara.consumer.android.invite.presentation.component.ShareToHelper
import com.rallara.consumer.android.invite.presentation.navigation.InviteFriendsNavigationEvent
import com.rallara.consumer.android.invite.presentation.navigation.InviteFriendsNavigationRouter
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.consumer.android.utils.ContactsPermissionManager
import com.rallara.design.components.textfields.UpsideEditText
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class InviteFriendsFragment : BottomBarContainerFragment() {
    /**
     * Assigned in onCreateView and read only from view setup and from observers bound to
     * viewLifecycleOwner, so it is never used while no view exists.
     */
    private var binding: FragmentInviteFriendsBinding by autoCleared()

    private val viewModel: InviteFriendsViewModel by viewModels { createViewModelFactory() }

    private val adapter: InviteFriendsAdapter by lazy { createAdapter() }

    /**
     * Lazy because requireActivity() throws if called before the fragment is attached, which would
     * happen if it were built during field initialisation.
     */
    private val shareHelper: ShareToHelper by lazy { createShareHelper() }

    /**
     * Built when the fragment is constructed. It answers the permission check on each resume and
     * handles the request from the placeholder's allow button.
     */
    private val contactsPermissionManager =
        ContactsPermissionManager(
            this,
            App.getAppDependencyProvider().appMonitor,
            App.getPrefsManager()
        )

    private val navigationRouter by lazy { createNavigationRouter() }

    private fun createAdapter() = InviteFriendsAdapter(::onInviteContactClick)

    private fun createShareHelper() = ShareToHelper(requireActivity())

    private fun createNavigationRouter() = InviteFriendsNavigationRouter(this)

    private fun createViewModelFactory() = InviteFriendsViewModelFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        softInputAdjustPan()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInviteFriendsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume rather than once, so a permission granted while the screen was
        // in the background still reaches the view model.
        viewModel.onViewResumed(contactsPermissionManager.hasReadContactsPermissions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    override fun onBackPressed(): Boolean {
        onClose()
        return true
    }

    private fun onCloseClick(v: View) {
        onClose()
    }

    private fun onAllowContactsClick(v: View) {
        // The request is a suspend call, so it runs in the fragment's lifecycleScope and is
        // cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            contactsPermissionManager.requestReadContactPermission(false)
        }
    }

    private fun initObservers() {
        viewModel.showRequireContactsPermissionState.observe(viewLifecycleOwner) {
            onNoContactPermissionVisibilityChanged(it)
        }
        viewModel.contactList.observe(viewLifecycleOwner) {
            onContactListChanged(it!!)
        }
        viewModel.invitationLiveData.observe(viewLifecycleOwner) {
            onInvitationReady(it)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            onProgressVisibilityChanged(it)
        }
        viewModel.showInvalidSearch.observe(viewLifecycleOwner) {
            onEmptyStateVisibilityChanged(it)
        }
    }

    private fun onInvitationReady(invitation: FriendInvitation?) {
        // Null emissions are ignored, so only a non-null invitation opens the share flow.
        invitation?.let {
            sendInvite(it)
        }
    }

    private fun onNoContactPermissionVisibilityChanged(visible: Boolean) {
        binding.noContactPermissionState.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onContactListChanged(list: List<ContactDetails>) {
        adapter.updatedContactList(list)
    }

    private fun onProgressVisibilityChanged(loading: Boolean) {
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun onEmptyStateVisibilityChanged(visible: Boolean) {
        binding.emptyState.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun initViews() {
        binding.toolbar.setNavigationOnClickListener(::onCloseClick)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Allowed because the list's size does not depend on its items, so adapter updates skip a
        // full re-measure of the RecyclerView.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // The design system's internal binding exposes the text input layout
        val searchEditText: UpsideEditText = binding.searchEditText
        // Replaces the field's default end icon with a clear-text action, using the medium close
        // drawable as its icon.
        searchEditText.binding.tilInputText.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
        searchEditText.binding.tilInputText.setEndIconDrawable(R.drawable.ic_close_medium)

        // Collection runs in the view lifecycle scope, so it lasts until the view is destroyed;
        // catch only logs, and an error ends the search stream for the rest
        // of that scope.
        binding.searchEditText
            .textChanges()
            .map { it.toString() }
            .onEach { viewModel.onSearch(it) }
            .catch { e -> Timber.e(e) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.noContactPermissionState.allowContactsPermissionButton
            .setOnClickListener(::onAllowContactsClick)
    }

    private fun onClose() {
        navigationRouter.route(InviteFriendsNavigationEvent.Back)
    }

    private fun onInviteContactClick(contactDetails: ContactDetails) {
        viewModel.onShareClick(contactDetails)
    }

    private fun sendInvite(invitation: FriendInvitation) {
        // Any Throwable from shareTo is logged at debug level and swallowed. If sharing fails, the
        // screen stays open and the user sees no error.
        try {
            shareHelper.shareTo(
                invitation.invitation.invitationPhoneNumber,
                invitation.message
            )
        } catch (e: Throwable) {
            Timber.d(e, "Couldn't not start sharing intent")
        }
    }
}
