/*
 * Implements email-and-password sign-in and sign-up against the mobile UI API client, and is
 * extended by the Apple provider. signIn and signUp each wrap a request builder in a supplier and
 * pass it to the client. They hand the resulting status observable to signUpIn, which subscribes
 * on the io scheduler and reports to the callback. A "SUCCESS" status becomes onSuccess carrying a
 * sign-up flag, and anything else becomes onError with an AuthException and the credentials.
 * Subclasses change request contents by overriding the two generate methods, since the suppliers
 * call them on the instance.
 */
package com.rallara.consumer.android.auth;

import android.text.TextUtils;

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider;
import com.appsflyer.AppsFlyerLib;
import com.google.common.base.Optional;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.auth.base.BaseAuthProvider;
import com.rallara.consumer.android.utils.Const;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.mobile_ui_client.model.AuthenticateUserRequest;
import com.rallara.mobile_ui_client.model.RegisterUserRequest;

import com.rallara.consumer.android.utils.ValueSupplier;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import timber.log.Timber;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

import java.io.IOException;

public class EmailAuthProvider extends BaseAuthProvider {

    public static final int ID = 3;

    /**
     * Created once per instance and returned by getIdentityProvider.
     */
    private final EmailIdentityProvider emailIdentityProvider;

    public EmailAuthProvider() {
        super("email", "cognito-identity.amazonaws.com");
        emailIdentityProvider = new EmailIdentityProvider("us-east-1:COGNITO_IDENTITY_POOL_ID", Const.AWS_REGION);
    }

    private ValueSupplier<AuthenticateUserRequest> getAuthenticationUserRequestSupplier(
            EmailAuthCredentials authCredentials) {
        // Building is deferred until the client calls the supplier, and the call dispatches to any
        // subclass override.
        return () -> generateAuthenticationUserRequest(authCredentials);
    }

    private ValueSupplier<RegisterUserRequest> getRegisterUserRequestSupplier(
            EmailAuthCredentials authCredentials) {
        return () -> generateRegisterUserRequest(authCredentials);
    }

    private void signUpIn(MainActivity activity,
                          Observable<Optional<String>> observable,
                          SignInResultCallback callback,
                          boolean isSignUp,
                          EmailAuthCredentials credentials) {
        // Only subscription moves to the io scheduler. No observeOn is applied, so the callbacks
        // run on whatever thread the observable emits on.
        Observable<Optional<String>> scheduledObservable = observable.subscribeOn(Schedulers.io());
        Consumer<Optional<String>> onResponse = response -> {
                        // An absent status becomes "". That is neither SUCCESS nor a constant
                        // name, so it is reported as an AuthException with an empty message.
                        String statusCode = response.or("");
                        boolean isSuccess = "SUCCESS".equals(statusCode);
                        Timber.d("Email sign in/up response %s", statusCode);
                        if (isSuccess) {
                            // The flag tells the caller whether the result came from signUp (true)
                            // or signIn (false).
                            callback.onSuccess(Optional.of(isSignUp));
                        } else {
                            try {
                                // A known name such as "ACCOUNT_EXISTS_EMAIL" becomes
                                // AuthException(type), whose message is that name. An unknown code
                                // keeps the raw string as the message. If anything here throws,
                                // the catch reports a RuntimeException with the status instead.
                                AuthErrorType errorType = AuthErrorType.fetchValue(statusCode);
                                callback.onError(
                                    errorType != null ? new AuthException(errorType) : new AuthException(statusCode),
                                    Optional.of(credentials)
                                );
                            } catch (Exception ex) {
                                Timber.d(ex,
                                        "Email sign in/up error: status code is not recognizable %s",
                                        statusCode);
                                callback.onError(new RuntimeException(statusCode),
                                        Optional.of(credentials));
                            }
                        }
                    };
        // Stream errors such as network failures are passed on unchanged, together with the
        // credentials that were used.
        Consumer<Throwable> onError = throwable -> {
                        Timber.d(throwable, "Email sign in/up error");
                        callback.onError(throwable, Optional.of(credentials));
                    };
        // Completion and subscription hooks do nothing; only the next and error consumers act.
        LambdaObserver<Optional<String>> observer = new LambdaObserver<>(onResponse, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        scheduledObservable.subscribe(observer);
        // The observer is handed to the activity so the request can be disposed along with the
        // activity, after which no callback fires.
        activity.unsubscribeOnDestroy(observer);
    }

    public AuthenticateUserRequest generateAuthenticationUserRequest(EmailAuthCredentials credentials) {
        AuthenticateUserRequest request = new AuthenticateUserRequest();
        request.setEmail(credentials.getEmail());
        request.setClearTextPassword(credentials.getPassword());
        return request;
    }

    /**
     * Phone id and device type are always set. The referral config is set only when non-null, and
     * the AppsFlyer id only when it is non-null and not blank after trimming.
     */
    public RegisterUserRequest generateRegisterUserRequest(EmailAuthCredentials credentials) {
        RegisterUserRequest request = new RegisterUserRequest();
        request.setEmail(credentials.getEmail());
        request.setClearTextPassword(credentials.getPassword());
        request.setPhoneId(Utils.getAndroidId(App.getContext()));
        request.setDeviceType("Android");

        String referralExperience = Utils.getApptimizeReferralExperienceConfig();
        if (referralExperience != null) {
            request.setReferralExperienceConfig(referralExperience);
        }

        String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(App.getContext());
        if (appsFlyerUID != null && !TextUtils.isEmpty(appsFlyerUID.trim())) {
            request.setAppsFlyerDeviceId(appsFlyerUID);
        }

        return request;
    }

    @Override
    public String getToken() {
        return App.getPrefsManager().getEmailAuthIdToken();
    }

    @Override
    public void migrateToEncrypted() throws IOException {
        // Runs the base migration first, then adds the three email token and identity keys.
        super.migrateToEncrypted();

        App.getPrefsManager().migrateEncrypted("emailAuthIdToken");
        App.getPrefsManager().migrateEncrypted("emailAuthRefreshToken");
        App.getPrefsManager().migrateEncrypted("emailAuthIdentityId");
    }

    @Override
    public void signIn(MainActivity activity,
                       SignInResultCallback callback,
                       EmailAuthCredentials credentials) {
        Timber.d("Sign in for %s", getProviderName());
        signUpIn(activity,
            App.getInstance()
                .getMobileUIApiClient()
                .emailSignIn(getAuthenticationUserRequestSupplier(credentials)),
            callback,
            false,
            credentials);
    }

    /**
     * Public so subclasses and callers can register a new account. Passing true makes onSuccess
     * report a sign-up.
     */
    public void signUp(MainActivity activity,
                       SignInResultCallback callback,
                       EmailAuthCredentials credentials) {
        Timber.d("Sign up for %s", getProviderName());
        signUpIn(activity,
            App.getInstance()
                .getMobileUIApiClient()
                .emailSignUp(getRegisterUserRequestSupplier(credentials)),
            callback,
            true,
            credentials);
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public AWSAbstractCognitoDeveloperIdentityProvider getIdentityProvider() {
        return emailIdentityProvider;
    }
}
