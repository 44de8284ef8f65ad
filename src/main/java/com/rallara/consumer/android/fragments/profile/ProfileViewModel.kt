/*
 * Exposes a user's profile fields as read-only LiveData, each backed by a private MutableLiveData,
 * and fills them once at construction from the User, a GasPriceHelper and an optional
 * ReferralProgram. Only the gas type and promo code can be refreshed later, by calling
 * updateGasType or updatePromoCode, which re-read the same User object. Every value is set with
 * postValue, so observers receive it on the main thread.
 */
package com.rallara.consumer.android.fragments.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.model.realm.ReferralProgram
import com.rallara.consumer.android.model.realm.User
import com.rallara.consumer.android.utils.GasPriceHelper
import com.rallara.consumer.android.utils.getLatestPromoCode
import timber.log.Timber

class ProfileViewModel(
    private val user: User,
    private val gasTypeHelper: GasPriceHelper,
    private val referralProgram: ReferralProgram?
) : ViewModel() {
    private val _profileImage = MutableLiveData<String>()
    val profileImage: LiveData<String> = _profileImage

    private val _userFullName = MutableLiveData<String>()
    val userFullName: LiveData<String> = _userFullName

    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    private val _gasType = MutableLiveData<String>()
    val gasType: LiveData<String> = _gasType

    private val _promoCode = MutableLiveData<String>()
    val promoCode: LiveData<String> = _promoCode

    private val _inviteCode = MutableLiveData<String>()
    val inviteCode: LiveData<String> = _inviteCode

    init {
        _profileImage.postValue(user.profilePictureUrl)
        // If either name is null, the Kotlin string template writes it as the text "null".
        _userFullName.postValue("${user.firstName} ${user.lastName}")
        _email.postValue(user.email)
        updateGasType()
        updatePromoCode()
        // With no referral program, inviteCode never receives a value and only an error is logged.
        referralProgram?.let {
            _inviteCode.postValue(it.promoCode)
        } ?: Timber.e("Referral program is empty opening profile.")
    }

    /**
     * Turns the user's stored gas type value into its display label through the helper.
     */
    fun updateGasType() {
        _gasType.postValue(gasTypeHelper.getGasTypeLabelByValue(user.gasType))
    }

    fun updatePromoCode() {
        _promoCode.postValue(user.getLatestPromoCode())
    }
}
