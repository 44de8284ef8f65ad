/*
 * Loads the referral program once, when the view model is created, and exposes its invite code,
 * share text and image URL as LiveData. The loaded program is also kept in a field, which the
 * share-building methods read later. When the user taps share, onShareTapped asks the
 * PackageManager which activities accept plain-text sends. It turns the email, Twitter, Facebook
 * and SMS matches into explicit intents carrying channel-specific text, puts a copy-to-clipboard
 * entry first, and posts a chooser intent as a one-shot event.
 */
package com.rallara.consumer.android.referral.share

import android.content.ComponentName
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.common.base.Optional
import com.rallara.consumer.android.R
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.referral.ReferralProgramRepository
import com.rallara.consumer.android.ext.formatMustacheTemplate
import com.rallara.consumer.android.model.realm.ReferralChannel
import com.rallara.consumer.android.model.realm.ReferralProgram
import com.rallara.consumer.android.utils.CrashlyticsHelper

import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

class ReferralShareChildViewModel(
    referralProgramRepository: ReferralProgramRepository,
    private val analyticsTracker: GlobalAnalyticTracker
) : ViewModel() {

    /**
     * Stays null until a non-empty program arrives, so share actions taken before then get empty
     * bodies and no promo code.
     */
    private var referralProgram: ReferralProgram? = null

    val referralDetails: LiveData<String>
        get() = _referralDetails
    private val _referralDetails = MutableLiveData<String>()

    val imageUrl: LiveData<String>
        get() = _imageUrl
    private val _imageUrl = MutableLiveData<String>()

    val inviteCode: LiveData<String>
        get() = _inviteCode
    private val _inviteCode = MutableLiveData<String>()

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val _shareInfo = SingleLiveEvent<Intent>()
    // Event that indicates intent that is used to invoke Android sharing options
    var shareInfo: LiveData<Intent> = _shareInfo

    /**
     * No observeOn is applied, so the callbacks may run off the main thread; that is why every
     * update below uses postValue.
     */
    init {
        compositeDisposable.add(
            referralProgramRepository
                .getReferralProgram(false)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { referralProgram -> onReferralProgramLoaded(referralProgram) },
                    { throwable -> logLoadError(throwable) }
                )
        )
    }

    private fun onReferralProgramLoaded(referralProgramOptional: Optional<ReferralProgram>) {
        // An empty Optional returns early, leaving all LiveData unset.
        val referralProgram = referralProgramOptional.orNull() ?: return
        this.referralProgram = referralProgram

        _inviteCode.postValue(referralProgram.promoCode)

        referralProgram.detailsSharePage.let {
            // If textTemplate is null, null is posted; with duplicate variable keys, associate
            // keeps the last value.
            _referralDetails.postValue(it.textTemplate?.formatMustacheTemplate(it.textVariables.associate {
                    variable -> variable.key to variable.value
            }))

            _imageUrl.postValue(it.imageLink)
        }
    }

    private fun logLoadError(throwable: Throwable) {
        CrashlyticsHelper.logException(throwable)
        Timber.d(throwable, "Error loading referral program on earn more")
    }

    /**
     * The clipboard entry always comes first; only resolved packages whose names match a branch
     * below get an entry, and others are dropped. Branches are checked in order, so a name
     * containing both "twitter" and "facebook" counts as Twitter. For example,
     * "com.google.android.gm" contains "android.gm" and becomes an email intent.
     */
    private fun assembleIntentExtra(pm: PackageManager, resolveInfoList: List<ResolveInfo>): List<LabeledIntent> {
        val intentList = arrayListOf<LabeledIntent>()

        intentList.add(createCopyToClipboardLabeledIntent())

        for (resInfo in resolveInfoList) {
            val packageName = resInfo.activityInfo.packageName

            val intent: Intent? = when {
                packageName.contains("android.email") || packageName.contains("android.gm") ->
                    createIntentForReferralChannel(packageName, resInfo, "REFERRAL_CHANNEL_EMAIL")
                packageName.contains("twitter") ->
                    createIntentForReferralChannel(packageName, resInfo, "REFERRAL_CHANNEL_TWITTER")
                packageName.contains("facebook") ->
                    createIntentForReferralChannel(packageName, resInfo, "REFERRAL_CHANNEL_FACEBOOK")
                packageName.contains("mms") ->
                    createIntentForReferralChannel(packageName, resInfo, "REFERRAL_CHANNEL_SMS")
                else -> null
            }
            if (intent != null) {
                intentList.add(LabeledIntent(intent, packageName, resInfo.loadLabel(pm), resInfo.icon))
            }
        }
        return intentList
    }

    private fun createCopyToClipboardLabeledIntent() = LabeledIntent(
        Intent("actionCopyToClipboard")
            .setClass(App.getContext(), MainActivity::class.java)
            .apply {
                // Before the program loads, this intent has no EXTRA_TEXT.
                referralProgram?.promoCode?.let {
                    putExtra(Intent.EXTRA_TEXT,  it)
                }
            },
        "com.rallara.consumer.android",
        App.getContext().getString(R.string.copy_to_clipboard),
        R.drawable.icon_copy_clipboard
    )

    private fun createIntentForReferralChannel(packageName: String, ri: ResolveInfo, referralChannelType: String) : Intent {
        val intent = Intent()
        // The explicit component sends the intent straight to the resolved activity instead of
        // opening another chooser.
        intent.component = ComponentName(packageName, ri.activityInfo.name)
        intent.action = Intent.ACTION_SEND
        intent.type = if (referralChannelType == "REFERRAL_CHANNEL_EMAIL") "message/rfc822" else "text/plain"

        val referralChannel = getReferralChannelByType(referralChannelType)
        // A missing channel gives empty body and subject strings rather than leaving the extras
        // out.
        intent.putExtra(Intent.EXTRA_TEXT, referralChannel?.body ?: "")
        intent.putExtra(Intent.EXTRA_SUBJECT, referralChannel?.subject ?: "")
        if (referralChannelType == "REFERRAL_CHANNEL_SMS") {
            // SMS apps get the body under "sms_body" as well as EXTRA_TEXT.
            intent.putExtra("sms_body", referralChannel?.body ?: "")
        }
        return intent
    }

    /**
     * Returns null if nothing has loaded or isValid is false; otherwise it returns the first
     * channel whose type matches exactly.
     */
    private fun getReferralChannelByType(type: String): ReferralChannel? =
        referralProgram?.let {
            if (it.isValid)
                it.referralChannels.find { item ->
                    item.type == type
                }
            else
                null
        }

    override fun onCleared() {
        super.onCleared()
        // Disposing ends the load subscription, so it does not post into a cleared view model.
        compositeDisposable.dispose()
    }

    fun onShareTapped(packageManager: PackageManager) {
        referralProgram?.promoCode?.let {
            analyticsTracker.trackReferralCodeSent(it, null)
        }

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"

        // The base share intent uses the SMS channel body for its text.
        val referralChannel = getReferralChannelByType("REFERRAL_CHANNEL_SMS")
        shareIntent.putExtra(Intent.EXTRA_TEXT, referralChannel?.body ?: "")

        // Query what activities can be chosen to Share text
        val resInfo = packageManager.queryIntentActivities(shareIntent, 0)
        val intentList = assembleIntentExtra(packageManager, resInfo)

        // The chooser has an empty title; EXTRA_INITIAL_INTENTS places the labeled intents at the
        // front of its list.
        val intent = Intent.createChooser(shareIntent, "")
        val extraIntents = intentList.toTypedArray()
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents)
        // SingleLiveEvent delivers this chooser once per tap rather than again on re-observation.
        _shareInfo.postValue(intent)
    }
}
