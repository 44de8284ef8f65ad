/*
 * Builds the achievements screen state: on creation it reads achievements, lifetime earnings,
 * user, referral network and referral program, zips them on the io scheduler and turns them into
 * one ordered list of AchievementsModel items wrapped in AchievementsViewState.Data. The view
 * observes this through viewState(): it sees Loading while the read runs, and Error when any
 * source fails, until retry() pushes a signal that resubscribes the whole chain. notifyMe,
 * sendReminder, inviteFriends and sharePromoCode are UI actions. sendReminder briefly replaces the
 * state with Loading and ends in Close, or puts back the earlier state if it fails. Each Realm
 * instance opened here comes from realmConfigs and is closed by use before the method returns.
 */
package com.rallara.consumer.android.account.achievements

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.Optional
import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.ValueLessSignal
import com.rallara.consumer.android.account.achievements.data.AchievementsData
import com.rallara.consumer.android.account.achievements.data.AchievementsDataImpl
import com.rallara.consumer.android.account.achievements.data.AchievementsModel
import com.rallara.consumer.android.account.achievements.data.LifeTimeEarningsModel
import com.rallara.consumer.android.account.achievements.ui.AchievementsNavigator
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.achievements.Achievement
import com.rallara.consumer.android.data.source.achievements.AchievementName
import com.rallara.consumer.android.data.source.achievements.AchievementState
import com.rallara.consumer.android.data.source.achievements.local.AchievementsMutableDataSource
import com.rallara.consumer.android.logError
import com.rallara.consumer.android.model.realm.Invitation
import com.rallara.consumer.android.model.realm.LifetimeEarnings
import com.rallara.consumer.android.model.realm.ReferralNetwork
import com.rallara.consumer.android.model.realm.ReferralNetworkReferree
import com.rallara.consumer.android.model.realm.ReferralProgram
import com.rallara.consumer.android.model.realm.User
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.toCompletable
import com.rallara.consumer.android.utils.toSingle
import com.rallara.consumer.android.utils.uriFrom
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import io.realm.RealmConfiguration

class AchievementsViewModel(
        appDependencyProvider: AppDependencyProvider,
        private val achievementsNavigator: AchievementsNavigator,
        private val sendShareHelper: SendShareHelper
) : ViewModel() {

  /**
   * The app context, used for plural strings and for turning drawable ids into URIs in
   * achievementModelFrom.
   */
  private val context: Context = appDependencyProvider.appContext

  /**
   * Kept private and mutable. Background threads write it with postValue, and the main thread
   * writes it with value after observeOn.
   */
  private val viewState = MutableLiveData<AchievementsViewState>()

  private val compositeDisposable = CompositeDisposable()
  /**
   * The local side of the achievements repository, read once per subscription by achievements().
   */
  private val achievementsLocalDataSource: AchievementsMutableDataSource = appDependencyProvider.achievementsRepository.toLocal()

  private val realmConfigs: RealmConfiguration = appDependencyProvider.realmHelper.configs

  private val achievementsPreferences = appDependencyProvider.achievementsPreferences

  /**
   * Consumed by retryWhen in init. Each emission resubscribes the zipped load after an error. A
   * PublishSubject keeps no past signals.
   */
  private val retrySubject = PublishSubject.create<ValueLessSignal>()

  private val userUuidSupplier: ValueSupplier<String> = appDependencyProvider.userUuidSupplier

  private val analyticsTracker: CompositeAnalyticsTracker = appDependencyProvider.globalAnalyticTracker

  private val configProvider: ConfigProvider = appDependencyProvider.configProvider

  init {
    // The other four sources are wrapped in Single.defer, so their Realm queries run at
    // subscription time on the io scheduler, and again on every retry, rather than in the
    // constructor. Each source has its own doOnError, so the log and the analytics event name the
    // failing source before the shared Error state is posted.
    compositeDisposable.add(Single.zip(
            achievements()
                    .doOnError { throwable ->
                      logError(throwable, "Error with: AchievementsLocal")
                      // The third argument says how the failure is shown to the user. It is the
                      // same for all five sources.
                      analyticsTracker.trackNetworkConnectionIssue("AchievementsLocal", throwable?.message, "SnackBar")
                    },
            Single.defer { lifeTimeEarnings() }
                    .doOnError { throwable ->
                      logError(throwable, "Error with: LifeTimeEarningsLocal")
                      analyticsTracker.trackNetworkConnectionIssue("LifeTimeEarningsLocal", throwable?.message, "SnackBar")
                    },
            Single.defer { user() }
                    .doOnError { throwable ->
                      logError(throwable, "Error with: UserLocal")
                      analyticsTracker.trackNetworkConnectionIssue("UserLocal", throwable?.message, "SnackBar")
                    },
            Single.defer { referralNetwork() }
                    .doOnError { throwable ->
                      logError(throwable, "Error with: ReferralNetworkLocal")
                      analyticsTracker.trackNetworkConnectionIssue("ReferralNetworkLocal", throwable?.message, "SnackBar")
                    },
            Single.defer { referralProgram() }
                    .doOnError { throwable ->
                      logError(throwable, "Error with: ReferralProgramLocal")
                      analyticsTracker.trackNetworkConnectionIssue("ReferralProgramLocal", throwable?.message, "SnackBar")
                    },
            Function5 { achievements: LinkedHashSet<Achievement>,
                        lifeTimeEarnings: Optional<LifetimeEarnings>,
                        user: Optional<User>,
                        referralNetwork: Optional<ReferralNetwork>,
                        referralProgram: Optional<ReferralProgram> ->
              return@Function5 process(achievements, lifeTimeEarnings, user, referralNetwork, referralProgram)
            })
            .doOnSubscribe { viewState.postValue(AchievementsViewState.Loading) }
            .doOnError { throwable -> viewState.postValue(AchievementsViewState.Error(throwable)) }
            // Resubscribes whenever retry() is called
            .retryWhen { retrySubject.toFlowable(BackpressureStrategy.LATEST).observeOn(Schedulers.io()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { achievementsViewState -> viewState.value = achievementsViewState })
  }

  /**
   * Looks up the row whose userUuid matches the current user. copyFromRealm detaches it so it
   * stays readable after use closes the Realm. Optional stands in for a missing row, because an
   * RxJava 2 Single cannot emit null.
   */
  private fun lifeTimeEarnings(): Single<Optional<LifetimeEarnings>> {
    val lifeTimeEarnings = Realm.getInstance(realmConfigs).use { realm ->
      realm.where<LifetimeEarnings>(LifetimeEarnings::class.java)
              .equalTo("userUuid", userUuidSupplier.get())
              .findFirst()?.let {
                realm.copyFromRealm(it)
              }
    }
    return Optional.fromNullable(lifeTimeEarnings).toSingle()
  }

  private fun user(): Single<Optional<User>> {
    // Same pattern as lifeTimeEarnings(), except that User is matched on its uuid field rather
    // than userUuid.
    val user = Realm.getInstance(realmConfigs).use { realm ->
      realm.where<User>(User::class.java)
              .equalTo("uuid", userUuidSupplier.get())
              .findFirst()?.let {
                realm.copyFromRealm(it)
              }
    }
    return Optional.fromNullable(user).toSingle()
  }

  private fun referralNetwork(): Single<Optional<ReferralNetwork>> {
    // Returns an absent Optional when the user has no referral network row. That leaves both the
    // earnings header and the footer out in process.
    val referralNetwork = Realm.getInstance(realmConfigs).use { realm ->
      realm.where<ReferralNetwork>(ReferralNetwork::class.java)
              .equalTo("userUuid", userUuidSupplier.get())
              .findFirst()?.let {
                realm.copyFromRealm(it)
              }
    }
    return Optional.fromNullable(referralNetwork).toSingle()
  }

  private fun referralProgram(): Single<Optional<ReferralProgram>> {
    // The referral program is needed only by the footer. When it is absent, the footer is skipped.
    val referralProgram = Realm.getInstance(realmConfigs).use { realm ->
      realm.where<ReferralProgram>(ReferralProgram::class.java)
              .equalTo("userUuid", userUuidSupplier.get())
              .findFirst()?.let {
                realm.copyFromRealm(it)
              }
    }
    return Optional.fromNullable(referralProgram).toSingle()
  }

  /**
   * Runs on the io thread inside the zip. It orders the list as header, then an optional notify
   * item, then one item per achievement in set order, then an optional footer. For example, with
   * three achieved achievements, notify-me not clicked and both referral objects present, the list
   * is header, NotifyAchievementModel, three AchievementModels, footer.
   */
  private fun process(
          achievements: LinkedHashSet<Achievement>,
          lifeTimeEarningsOptional: Optional<LifetimeEarnings>,
          userOptional: Optional<User>,
          referralNetworkOptional: Optional<ReferralNetwork>,
          referralProgramOptional: Optional<ReferralProgram>): AchievementsViewState {

    val invitedReferees = mutableListOf<ReferralNetworkReferree>()
    // Pending invitations become referees here. The same list goes to every unlocked achievement
    // item and to the footer.
    Realm.getInstance(realmConfigs).use { realm ->
      Utils.getPendingInvitations(realm).forEach { invitation ->
        invitedReferees.add(Utils.getReferalNetworkReferreeFromInvitation(invitation))
      }
    }

    // Set when at least one achievement is not yet achieved
    var passed = false
    val achievementsModels = mutableListOf<AchievementsModel>()
    achievements.forEach { achievement ->
      if (achievement.achievementState != AchievementState.ACHIEVED) {
        passed = true
      }
      achievementsModels.add(achievementModelFrom(achievement, invitedReferees))
    }

    // Comparing with == true treats a null result the same as false. Once the user has clicked,
    // the clicked variant is shown whatever the achievement states are.
    if (achievementsPreferences.isNotifyMeClicked() == true) {
      achievementsModels.add(0, AchievementsModel.NotifyAchievementClickedModel)
    } else if (!passed) {
      // This item appears only when nothing is left to achieve, which includes an empty
      // achievements set.
      achievementsModels.add(0, AchievementsModel.NotifyAchievementModel)
    }

    var lifetimeEarnings: LifeTimeEarningsModel? = null
    // This branch needs lifetime earnings, user and referral network to all be present; without
    // any of them the header is shown without earnings.
    if (!passed && lifeTimeEarningsOptional.isPresent && userOptional.isPresent && referralNetworkOptional.isPresent) {
      val earningsRangeLow = lifeTimeEarningsOptional.get().rangeLow
      val earningsRangeHigh = lifeTimeEarningsOptional.get().rangeHigh
      val amountLifetimeEarnings = userOptional.get().attributes.amountEarningsLifetime
      // Counts both active and inactive direct referrals. For example, 3 active and 2 inactive
      // give 5.
      val totalReferrals = referralNetworkOptional.get().directReferrals.referrees.active.size + referralNetworkOptional.get().directReferrals.referrees.inactive.size
      lifetimeEarnings = LifeTimeEarningsModel(earningsRangeLow, earningsRangeHigh, amountLifetimeEarnings, totalReferrals, "0")
    }

    val header = configProvider.achievementsHeader()
    // The header is inserted at index 0 after the notify item, so it ends up first. Its earnings
    // are null unless the branch above ran.
    achievementsModels.add(0, AchievementsModel.AchievementsHeaderModel(header, lifetimeEarnings))

    // The footer is only added when every achievement is achieved and both referral objects exist.
    if (referralNetworkOptional.isPresent && referralProgramOptional.isPresent && !passed) {
      val activeReferrals = referralNetworkOptional.get().directReferrals.referrees.active
      val referralProgram = referralProgramOptional.get()
      achievementsModels.add(AchievementsModel.AchievementsFooterModel(invitedReferees, activeReferrals, referralProgram))
    }

    val data: AchievementsData = AchievementsDataImpl(achievementsModels)
    return AchievementsViewState.Data(data)
  }

  private fun achievementModelFrom(achievement: Achievement, invitedReferees: List<ReferralNetworkReferree>): AchievementsModel {
    // A when over the enum with no else, so a new AchievementState value makes this fail to
    // compile until it gets an icon.
    val icon = when (achievement.achievementState) {
      AchievementState.LOCKED -> R.drawable.achievement_icon_locked
      AchievementState.UNLOCKED -> R.drawable.achievement_network_bonus
      AchievementState.ACHIEVED -> R.drawable.achievement_network_bonus_check
    }

    val achievementShortDesc =
            when {
              achievement.achievementName == AchievementName.CONVERT_1_FRIENDS_REFERRAL_EXPERIENCE && achievement.achievementState == AchievementState.UNLOCKED -> {
                context.resources.getQuantityString(R.plurals.get_n_friend_to_use_get_upside, 1, 1)
              }
              achievement.achievementName == AchievementName.CONVERT_1_FRIENDS_REFERRAL_EXPERIENCE && achievement.achievementState == AchievementState.ACHIEVED -> {
                context.resources.getQuantityString(R.plurals.got_n_friend_to_use_get_upside, 1, 1)
              }
              achievement.achievementName == AchievementName.CONVERT_2_FRIENDS_REFERRAL_EXPERIENCE &&
                      (achievement.achievementState == AchievementState.LOCKED || achievement.achievementState == AchievementState.UNLOCKED) -> {
                context.resources.getQuantityString(R.plurals.get_n_friend_to_use_get_upside, 2, 2)
              }
              achievement.achievementName == AchievementName.CONVERT_2_FRIENDS_REFERRAL_EXPERIENCE && achievement.achievementState == AchievementState.ACHIEVED -> {
                context.resources.getQuantityString(R.plurals.got_n_friend_to_use_get_upside, 2, 2)
              }
              else -> {
                ""
              }
            }

    // Only unlocked achievements carry the invited referees, for the reminder actions in that
    // item.
    return if (achievement.achievementState == AchievementState.UNLOCKED) {
      AchievementsModel.UnlockedAchievementModel(achievement, context.uriFrom(icon), achievementShortDesc, "Message", invitedReferees)
    } else {
      AchievementsModel.AchievementModel(achievement, context.uriFrom(icon), achievementShortDesc, "Message")
    }
  }

  /**
   * Exposes the state as read-only LiveData, so only this class can change it.
   */
  fun viewState(): LiveData<AchievementsViewState> {
    return viewState
  }

  /**
   * Wraps the local data source read in a ValueSupplier turned into a Single. It is the first zip
   * source.
   */
  private fun achievements(): Single<LinkedHashSet<Achievement>> = ValueSupplier<LinkedHashSet<Achievement>> {
    achievementsLocalDataSource.achievements()
  }.toSingle()

  override fun onCleared() {
    // Ends the load chain, together with its retry listener, and any reminder still running.
    compositeDisposable.dispose()
  }

  fun notifyMe() {
    analyticsTracker.trackBytNotifyMeTapped()
    // The preference is saved first, so the next load inserts NotifyAchievementClickedModel. The
    // line below then changes the current Data object in place without posting a new state. It
    // expects the current state to be Data; a Loading, Error or Close state fails the cast.
    achievementsPreferences.setNotifyMeClicked()
    (viewState.value as AchievementsViewState.Data).achievementsData.setNotifyMeClicked()
  }

  fun inviteFriends() {
    achievementsNavigator.inviteFriends()
  }

  fun sendReminder(mainActivity: MainActivity, referralNetworkReferree: ReferralNetworkReferree) {
    // Captured before Loading is posted, so a failure can restore the screen as it was.
    val previousState = viewState.value
    compositeDisposable.add(toCompletable(Runnable {
      // Finds the invitation whose id equals the referee's lastUsed value, and detaches it before
      // the Realm closes. If none is found, no reminder is sent, but the chain still completes
      // with Close.
      val invitation =  Realm.getInstance(realmConfigs).use { realm ->
        realm.where<Invitation>(Invitation::class.java)
                .equalTo("id", referralNetworkReferree.lastUsed)
                .findFirst()?.let {
                  realm.copyFromRealm(it)
                }
      }
      invitation?.let {
        sendShareHelper.sendReminder(mainActivity, invitation)
      }
    })
            .doOnSubscribe { viewState.postValue(AchievementsViewState.Loading) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                    { viewState.postValue(AchievementsViewState.Close) },
                    { viewState.postValue(previousState) }
            ))
  }

  /**
   * Has an effect only while the load chain is subscribed and waiting in retryWhen. It then
   * triggers a fresh subscription, which posts Loading again.
   */
  fun retry() {
    retrySubject.onNext(ValueLessSignal.IGNORE_ME)
  }

  /**
   * Passes the chosen program straight to the helper, with no state change and no analytics.
   */
  fun sharePromoCode(mainActivity: MainActivity, referralProgram: ReferralProgram) {
    sendShareHelper.sharePromoCode(mainActivity, referralProgram)
  }
}
