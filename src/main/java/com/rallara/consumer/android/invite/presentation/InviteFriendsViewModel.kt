/*
 * Drives the invite-friends screen: it loads phone contacts once contacts permission is granted,
 * filters them by the search text, and fetches an invitation for a chosen contact. The raw contact
 * list and the search text feed contactList, which feeds isInvalidSearch, which is then combined
 * with the permission flag into showInvalidSearch, so each derived value follows changes in its
 * sources. onViewResumed must run with permission granted before any contacts appear. onShareClick
 * publishes the loading state and the fetched invitation, then saves the referral, and only logs
 * any failure.
 */
package com.rallara.consumer.android.invite.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.ext.combine
import com.rallara.consumer.android.invite.domain.FriendInvitation
import com.rallara.consumer.android.invite.domain.GetInvitationForContactUseCase
import com.rallara.consumer.android.invite.domain.GetPhoneListUseCase
import com.rallara.consumer.android.invite.domain.PhoneContact
import com.rallara.consumer.android.invite.domain.SaveInviteReferralUseCase
import com.rallara.consumer.android.utils.CrashlyticsHelper

import kotlinx.coroutines.launch

import timber.log.Timber

class InviteFriendsViewModel(
    private val getPhoneListUseCase: GetPhoneListUseCase,
    private val getInviteMessageUseCase: GetInvitationForContactUseCase,
    private val saveInviteReferralUseCase: SaveInviteReferralUseCase
) : ViewModel() {

    /**
     * True when the view reported missing contacts permission. Only onViewResumed sets it.
     */
    private val _showRequireContactsPermissionState = MutableLiveData(false)
    val showRequireContactsPermissionState: LiveData<Boolean>
        get() = _showRequireContactsPermissionState

    private val _loadingLiveData = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    /**
     * Keeps the last fetched invitation, so LiveData replays it to any observer that subscribes
     * later.
     */
    private val _invitationLiveData = MutableLiveData<FriendInvitation?>(null)
    val invitationLiveData: LiveData<FriendInvitation?> get() = _invitationLiveData

    private val _contactList = MutableLiveData<List<ContactDetails>>(emptyList())
    /**
     * Starts blank, so contactList first shows the full unfiltered list.
     */
    private val searchFilter = MutableLiveData("")

    val contactList = _contactList.combine(searchFilter) { list, search ->
        if (list == null) return@combine emptyList()
        if (search.isNullOrBlank()) return@combine list

        // A match is a case-insensitive substring test on the trimmed name or number; the search
        // text itself is not trimmed.
        val newList = list.filter { contactDetails: ContactDetails ->
            val name = contactDetails.name.orEmpty()
            val matchName = name.trim().contains(search, ignoreCase = true)
            val matchPhone = contactDetails.phoneNumber.trim().contains(search, ignoreCase = true)

            matchName || matchPhone
        }

        // Nothing matched: offer the typed text itself when it is a valid phone number
        return@combine if (newList.isEmpty() && search.isPhoneNumberValidate()) {
            // The synthetic entry uses id "-1" and no name, and isNewContact marks it as typed
            // text rather than an address-book contact.
            listOf(
                ContactDetails(
                    id = "-1", name = null, phoneNumber = search, isNewContact = true
                )
            )
        } else {
            newList
        }
    }.distinctUntilChanged()

    /**
     * True when text is entered but the filtered list is empty, which includes the case where no
     * synthetic number entry was offered.
     */
    private val isInvalidSearch = searchFilter.combine(contactList) { search, contacts ->
        val areValidContacts = contacts.isNullOrEmpty().not()
        return@combine search.isNullOrBlank().not() && areValidContacts.not()
    }.distinctUntilChanged()

    /**
     * The parameter hasPermission receives showRequireContactsPermissionState, so false here means
     * permission is granted. The invalid-search state therefore appears only when the permission
     * prompt is not shown.
     */
    val showInvalidSearch = isInvalidSearch.combine(
        showRequireContactsPermissionState
    ) { isInvalid, hasPermission ->
        return@combine isInvalid == true && hasPermission == false
    }.distinctUntilChanged()

    fun onSearch(value: String) {
        // postValue delivers on the main thread later, so the filter updates after this call
        // returns.
        searchFilter.postValue(value)
    }

    fun onShareClick(contact: ContactDetails) {
        // Ignores taps while a request is in flight. The flag is set directly at the start of the
        // coroutine, which runs immediately on the main dispatcher before the next tap.
        if (loadingLiveData.value == true) {
            return
        }
        viewModelScope.launch {
            _loadingLiveData.value = true
            try {
                val invitation = getInviteMessageUseCase(contact)
                // Loading is cleared and the invitation is published before the referral save, so
                // a failed save does not withhold the invitation.
                _loadingLiveData.postValue(false)
                _invitationLiveData.postValue(invitation)

                try {
                    // A save failure is caught here and never reaches the outer catch.
                    saveInviteReferralUseCase(invitation.invitation)
                } catch (ex: Throwable) {
                    Timber.d(ex, "Failed to save invitation: ${invitation.invitation}")
                    CrashlyticsHelper.logException(ex)
                }
            } catch (ex: Throwable) {
                // A failed fetch clears loading and leaves the previous invitation in place.
                _loadingLiveData.postValue(false)
                Timber.d(ex, "Failed to get invitation for contact: $contact")
                CrashlyticsHelper.logException(ex)
            }
        }
    }

    fun onViewResumed(hasContactPermission: Boolean) {
        // This runs on every resume, so a permission granted elsewhere is picked up on return, and
        // each granted resume reloads the list.
        _showRequireContactsPermissionState.postValue(!hasContactPermission)
        if (hasContactPermission) {
            viewModelScope.launch {
                initContactList()
            }
        }
    }

    private suspend fun initContactList() {
        // Replaces the whole list, and contactList then reapplies the current search filter to it.
        _contactList.postValue(getPhoneListUseCase().map { it.toUiModel() })
    }

    private fun String.isPhoneNumberValidate(): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            // Parsing uses the first region registered for calling code 1, so a number without a
            // leading + is read in that region. Any exception counts as invalid.
            val regionCode = phoneUtil.getRegionCodesForCountryCode(1)
            val phoneNumber = phoneUtil.parse(this, regionCode?.get(0) ?: "ZZ")
            phoneUtil.isValidNumber(phoneNumber)
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Copies number into phoneNumber and marks every loaded contact as existing rather than new.
     */
    private fun PhoneContact.toUiModel() = ContactDetails(
        id = id,
        name = name,
        phoneNumber = number,
        isNewContact = false
    )
}
