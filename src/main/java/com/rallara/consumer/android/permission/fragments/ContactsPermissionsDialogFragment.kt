/*
 * Dialog asking for READ_CONTACTS before moving on to the invite-friends screen. The OK button
 * either launches the system permission request or opens app settings once the system will no
 * longer show its own prompt. A granted result routes onward, while a denial only dismisses.
 * onResume rechecks the permission, so returning from settings with access granted continues
 * automatically. Skip routes onward without the permission.
 */
package com.rallara.consumer.android.permission.fragments

import android.Manifest.permission.READ_CONTACTS
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentContactsPermissionDialogBinding
import com.rallara.consumer.android.ext.mainActivity
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.permission.navigation.ContactsPermissionsDialogNavigationEvent
import com.rallara.consumer.android.permission.navigation.ContactsPermissionsDialogNavigationRouter
import com.rallara.consumer.android.utils.PermissionUtils
import com.rallara.consumer.android.utils.managers.PrefsManager
import timber.log.Timber

class ContactsPermissionsDialogFragment : DialogFragment() {

    private val navigationRouter by lazy { ContactsPermissionsDialogNavigationRouter(this) }
    private var binding: FragmentContactsPermissionDialogBinding by autoCleared()
    private val prefsManager: PrefsManager by lazy { App.getAppDependencyProvider().prefsManager }

    /**
     * Read from navigation args on each access. The args parser throws if the argument is missing
     * or null.
     */
    private val cameFrom: ShareViewCameFrom
        get() = navArgs<ContactsPermissionsDialogFragmentArgs>().value.cameFrom

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    private fun requestPermission() {
        // A saved earlier request combined with no rationale to show means the system will not
        // show its dialog again, so only settings can grant access. On the first tap the flag is
        // unset, so the system request runs.
        if (!shouldShowRequestPermissionRationale(READ_CONTACTS) && prefsManager.isContactsPermissionRequested()) {
            ActivityContextNavigator(mainActivity).openAppSettings()
        } else {
            requestSystemPermission()
            // The flag is saved after launching, so a later tap following a denial can tell that
            // the request was already made once.
            prefsManager.saveIsContactsPermissionRequested()
        }
    }

    private fun requestSystemPermission() {
        requestPermissionLauncher.launch(READ_CONTACTS)
    }

    private fun showInviteFriendsFragment() {
        // Clears the SMS-invitation-in-process flag before leaving, then routes with the cameFrom
        // value this dialog was opened with.
        App.getPrefsManager().saveSendSmsInvitationsIsInProcess(false)
        dismiss()
        navigationRouter.route(ContactsPermissionsDialogNavigationEvent.InviteFriends(cameFrom))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // registerForActivityResult must be called before the fragment is created, which is why it
        // lives in onAttach. Launching before this assignment would throw on the lateinit
        // property.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                Timber.d("ContactsPermissions: READ_CONTACTS isGranted: $isGranted")
                if (isGranted) {
                    showInviteFriendsFragment()
                } else {
                    dismiss()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactsPermissionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This catches the return from app settings, and any case where access was already
        // granted, so the user is not asked again.
        if (PermissionUtils.isReadContactsPermissionGranted(requireContext())) {
            showInviteFriendsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // Replaces the dialog window's default background with a transparent one, so only the
        // inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun initListeners() {
        binding.apply {
            okBtn.setOnClickListener {
                requestPermission()
            }
            skipBtn.setOnClickListener {
                showInviteFriendsFragment()
            }
        }
    }

    companion object {
        const val TAG = "ContactsPermissionsDialogFragment"
    }
}
