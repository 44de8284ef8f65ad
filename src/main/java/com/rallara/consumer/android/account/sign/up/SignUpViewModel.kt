package com.rallara.consumer.android.account.sign.up

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.Utils
import io.reactivex.Observable
import io.reactivex.internal.observers.LambdaObserver
import k5.c_2

class SignUpViewModel : ViewModel() {

    private val compositDisposable = xo0.a_2()
    private val zxcvbn = kq.i_2()

    private val signUpModelLiveData: MutableLiveData<SignUpModel> = MutableLiveData()
    private val signInModelLiveData: MutableLiveData<SignInModel> = MutableLiveData()

    fun signUpModelLiveData() : LiveData<SignUpModel> = signUpModelLiveData

    fun signInModelLiveData() : LiveData<SignInModel> = signInModelLiveData

    fun initSignUpObservable(emailObservable: sl0.a_2<CharSequence>,
                             passwordObservable: sl0.a_2<CharSequence>) {
        // Any previous subscription is disposed first, so calling either init method again
        // replaces the old streams instead of posting from two pipelines into the LiveData.
        compositDisposable.d()

        // The combined model takes its password flags from the password stream and overwrites only
        // emailState, so each emission reflects the latest value of both fields.
        val observable = Observable.h(emailObservable(emailObservable),
            passwordObservable(passwordObservable)) { emailState: Int, signUpModel: SignUpModel ->
                signUpModel.copy(emailState = emailState)
            }
            .t(qp0.a_2.b())
        // postValue is used because values may arrive off the main thread after the scheduler
        // switch.
        val observer = LambdaObserver<SignUpModel>({ signUpModelLiveData.postValue(it) },
            { e: Throwable ->
                CrashlyticsHelper.logException(e)
                timber.log.a_2.c(e)
            })
        observable.d(observer)
        compositDisposable.a(observer)
    }

    fun initSignInObservable(emailObservable: sl0.a_2<CharSequence>,
                             passwordObservable: sl0.a_2<CharSequence>) {
        compositDisposable.d()

        val observable = Observable.h(emailSignInObservable(emailObservable),
            passwordSignInObservable(passwordObservable)) { emailValid: Boolean, signInModel: SignInModel ->
                signInModel.copy(emailValid = emailValid)
            }
            .t(qp0.a_2.b())
        val observer = LambdaObserver<SignInModel>({ signInModelLiveData.postValue(it) },
            { e: Throwable ->
                CrashlyticsHelper.logException(e)
                timber.log.a_2.c(e)
            })
        observable.d(observer)
        compositDisposable.a(observer)
    }

    private fun emailObservable(textChanges : sl0.a_2<CharSequence>) : Observable<Int> {
        return textChanges
            .map(CharSequence::toString)
            .l()
            .map(::validateEmail)
    }

    private fun emailSignInObservable(textChanges : sl0.a_2<CharSequence>) : Observable<Boolean> {
        return textChanges
            .map(CharSequence::toString)
            .l()
            .map { !TextUtils.isEmpty(it) }
    }

    private fun passwordObservable(textChanges : sl0.a_2<CharSequence>) : Observable<SignUpModel> {
        return textChanges
            .map(CharSequence::toString)
            .l()
            .map {
                c_2(it, zxcvbn.a(it))
            }
            .map { c_2(it.a, it.b?.b ?: 0) }
            .map { passwordPair ->
                val password = passwordPair.a!!
                val score = passwordPair.b ?: 0

                var letters = false
                var setDigits = false
                var setSpecials = false

                // Scan until a letter, a digit and a special character have all been found
                var index = 0
                // The loop stops as soon as all three character classes are found, so a long
                // password is not scanned past that point; each flag only ever turns from false to
                // true.
                while (index < password.length && !(letters && setDigits && setSpecials)) {
                    val char = password[index]
                    letters = letters or char.isLetter()
                    setDigits = setDigits or char.isDigit()
                    // Only these ASCII punctuation characters and the space count as special;
                    // other non-letter, non-digit characters such as accented symbols or emoji
                    // leave the flag false.
                    setSpecials = setSpecials || char in " !\"#\$%&'()*+,-./:;<=>?@[\\]^_`{|}~"
                    index++
                }

                // For example, "abc1!xyz" has 8 characters and passes the length rule, while
                // "abc1!xy" with 7 does not.
                val length = password.length >= 8

                SignUpModel(
                    lengthValid = length,
                    containsLetter = letters,
                    containsDigit = setDigits,
                    containsSpecialChar = setSpecials,
                    passwordStrength = score
                )
            }
    }

    private fun passwordSignInObservable(textChanges : sl0.a_2<CharSequence>) : Observable<SignInModel> {
        return textChanges
            .map(CharSequence::toString)
            .l()
            .map { SignInModel(passwordValid = !TextUtils.isEmpty(it)) }
    }

    // 0 = empty, 1 = invalid, 2 = valid
    fun validateEmail(email: String) : Int {
        return when {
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
        // Disposing here also ends the stream started by whichever init method ran last.
        compositDisposable.dispose()
    }
}
