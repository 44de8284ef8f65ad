/*
 * Turns live text changes from an email field and a password field into form-state models for
 * sign-up and sign-in screens, published through LiveData. Each init method combines the two field
 * streams with combineLatest, copies the email result into the model built from the password,
 * moves to the io scheduler and posts every result. Errors go to Crashlytics and Timber. Both init
 * methods share one CompositeDisposable and clear it first, so only the most recently started flow
 * stays subscribed until onCleared disposes it.
 */
package com.rallara.consumer.android.account.sign.up

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.Utils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import androidx.core.util.Pair
import com.jakewharton.rxbinding3.InitialValueObservable
import com.nulabinc.zxcvbn.Zxcvbn
import timber.log.Timber

class SignUpViewModel : ViewModel() {

    private val compositDisposable = CompositeDisposable()
    /**
     * One zxcvbn instance is reused to score the password on every distinct text change.
     */
    private val zxcvbn = Zxcvbn()

    private val signUpModelLiveData: MutableLiveData<SignUpModel> = MutableLiveData()
    private val signInModelLiveData: MutableLiveData<SignInModel> = MutableLiveData()

    fun signUpModelLiveData() : LiveData<SignUpModel> = signUpModelLiveData

    fun signInModelLiveData() : LiveData<SignInModel> = signInModelLiveData

    fun initSignUpObservable(emailObservable: InitialValueObservable<CharSequence>,
                             passwordObservable: InitialValueObservable<CharSequence>) {
        // Clearing cancels any earlier subscription, including one from the other init method.
        compositDisposable.clear()

        // combineLatest waits for both streams, and each InitialValueObservable emits its current
        // text on subscribe, so a first model appears at once.
        val observable = Observable.combineLatest(emailObservable(emailObservable),
            passwordObservable(passwordObservable)) { emailState: Int, signUpModel: SignUpModel ->
                signUpModel.copy(emailState = emailState)
            }
            .observeOn(Schedulers.io())
        // postValue is needed because observeOn(io) delivers results off the main thread.
        val observer = LambdaObserver<SignUpModel>({ signUpModelLiveData.postValue(it) },
            { e: Throwable ->
                CrashlyticsHelper.logException(e)
                Timber.e(e)
            }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.subscribe(observer)
        compositDisposable.add(observer)
    }

    fun initSignInObservable(emailObservable: InitialValueObservable<CharSequence>,
                             passwordObservable: InitialValueObservable<CharSequence>) {
        compositDisposable.clear()

        val observable = Observable.combineLatest(emailSignInObservable(emailObservable),
            passwordSignInObservable(passwordObservable)) { emailValid: Boolean, signInModel: SignInModel ->
                signInModel.copy(emailValid = emailValid)
            }
            .observeOn(Schedulers.io())
        val observer = LambdaObserver<SignInModel>({ signInModelLiveData.postValue(it) },
            { e: Throwable ->
                CrashlyticsHelper.logException(e)
                Timber.e(e)
            }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.subscribe(observer)
        compositDisposable.add(observer)
    }

    private fun emailObservable(textChanges : InitialValueObservable<CharSequence>) : Observable<Int> {
        return textChanges
            .map(CharSequence::toString)
            .distinctUntilChanged()
            .map(::validateEmail)
    }

    /**
     * Sign-in only checks that the email is non-empty, unlike sign-up, which validates its format.
     */
    private fun emailSignInObservable(textChanges : InitialValueObservable<CharSequence>) : Observable<Boolean> {
        return textChanges
            .map(CharSequence::toString)
            .distinctUntilChanged()
            .map { !TextUtils.isEmpty(it) }
    }

    private fun passwordObservable(textChanges : InitialValueObservable<CharSequence>) : Observable<SignUpModel> {
        return textChanges
            .map(CharSequence::toString)
            .distinctUntilChanged()
            .map {
                // The next map reduces the zxcvbn result to its score, falling back to 0 if the
                // result is null.
                Pair(it, zxcvbn.measure(it))
            }
            .map { Pair(it.first, it.second?.score ?: 0) }
            .map { passwordPair ->
                val password = passwordPair.first!!
                val score = passwordPair.second ?: 0

                var letters = false
                var setDigits = false
                var setSpecials = false

                // Scan until a letter, a digit and a special character have all been found
                var index = 0
                // The loop exits early once all three flags are set, so for "a1!xyz" it stops
                // after the third character.
                while (index < password.length && !(letters && setDigits && setSpecials)) {
                    val char = password[index]
                    letters = letters or char.isLetter()
                    setDigits = setDigits or char.isDigit()
                    // The special set is space plus ASCII punctuation, so non-ASCII symbols never
                    // count as special.
                    setSpecials = setSpecials || char in " !\"#\$%&'()*+,-./:;<=>?@[\\]^_`{|}~"
                    index++
                }

                // The length rule uses the whole password, so the early loop exit does not affect
                // it.
                val length = password.length >= 8

                // The email state is not known here and is copied in by the combine step.
                SignUpModel(
                    has8Characters = length,
                    hasLetter = letters,
                    hasNumber = setDigits,
                    hasSpecialCharacter = setSpecials,
                    passwordScore = score
                )
            }
    }

    private fun passwordSignInObservable(textChanges : InitialValueObservable<CharSequence>) : Observable<SignInModel> {
        return textChanges
            .map(CharSequence::toString)
            .distinctUntilChanged()
            .map { SignInModel(passwordValid = !TextUtils.isEmpty(it)) }
    }

    // 0 = empty, 1 = invalid, 2 = valid
    fun validateEmail(email: String) : Int {
        return when {
            // Checking for an empty string first yields 0 instead of passing "" to
            // Utils.isEmailValid.
            TextUtils.isEmpty(email) -> {
                0
            }
            Utils.isEmailValid(email) -> {
                2
            }
            else -> {
                1
            }
        }
    }

    override fun onCleared() {
        // Unlike clear, dispose makes the container dispose anything added later, so a late init
        // call after clearing cannot leak.
        compositDisposable.dispose()
    }
}
