/*
 * Signs a user in through an Apple web dialog, then registers or signs them in through the
 * inherited email flow. signIn(activity, callback, credentials) stores the activity and callback
 * and shows AppleAuthDialogFragment tagged with a random request code. onActivityResult, on that
 * code, takes the TOKEN extra and base64-decodes its second dot-separated segment into JSON mapped
 * to AppleAuthData. It saves that data's sub and email in preferences and calls signUp with them
 * as email and password. The no-argument signIn later reuses the saved email and sub for an email
 * sign-in, and both request builders tag requests with the "apple" origin.
 */
package com.rallara.consumer.android.auth;

import android.app.Activity;
import android.content.Intent;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.auth.apple.AppleAuthData;
import com.rallara.consumer.android.auth.apple.AppleAuthDialogFragment;
import com.rallara.mobile_ui_client.model.AuthenticateUserRequest;
import com.rallara.mobile_ui_client.model.RegisterUserRequest;

import java.time.Instant;

import com.rallara.consumer.android.auth.Base64;

import java.io.IOException;
import java.util.UUID;

public class AppleAuthProvider extends EmailAuthProvider {

    public static final int ID = 5;

    // Create a UUID that only uses the lower 16 bits for onActivityResult()
    private static final int APPLE_AUTH_REQUEST_CODE = UUID.randomUUID().hashCode() & 0xffff;
    private static final String APPLE_TAG = "APPLE";

    private final Gson mGson;
    /**
     * Callback and activity are shared between signIn and onActivityResult. Both start absent and
     * are replaced on every signIn, so only the most recent caller receives the result.
     */
    private Optional<SignInResultCallback> mCallbackOptional;
    private Optional<MainActivity> mActivityOptional;

    public AppleAuthProvider() {
        mGson = new Gson();
        mCallbackOptional = Optional.absent();
        mActivityOptional = Optional.absent();
    }

    /**
     * Builds a fresh decoder with its state fields reset, feeds it all the input bytes, then makes
     * a second call with length -1 to flush the trailing bits. It then copies decoder.position
     * bytes out as the result. Empty input skips decoding and yields an empty string. Both the
     * input bytes and the output string use the platform default charset.
     */
    private String base64Decode(String s) {
        byte[] bytes = s.getBytes();
        Base64 decoder = new Base64(0, Base64.CHUNK_SEPARATOR, false);
        decoder.buffer = null;
        decoder.position = 0;
        decoder.readPosition = 0;
        decoder.modulus = 0;
        decoder.currentLinePosition = 0;
        decoder.eof = false;
        if (bytes != null && bytes.length != 0) {
            decoder.decode(bytes, bytes.length);
            // A negative length marks the end of the input
            decoder.decode(bytes, -1);
            int length = decoder.position;
            bytes = new byte[length];
            decoder.readResults(bytes, length);
        }
        return new String(bytes);
    }

    private AppleAuthData jsonDecode(String s) {
        return mGson.fromJson(s, AppleAuthData.class);
    }

    @Override
    public AuthenticateUserRequest generateAuthenticationUserRequest(EmailAuthCredentials credentials) {
        // Starts from the email request and then puts the credential password into both the
        // clear-text password and the unique Apple id. Callers pass the Apple sub as that
        // password.
        AuthenticateUserRequest request = super.generateAuthenticationUserRequest(credentials);

        request.setClearTextPassword(credentials.getPassword());
        request.setEmailOrigin("apple");
        request.setUniqueAppleId(credentials.getPassword());

        return request;
    }

    @Override
    public RegisterUserRequest generateRegisterUserRequest(EmailAuthCredentials credentials) {
        RegisterUserRequest request = super.generateRegisterUserRequest(credentials);

        // The password in credentials is ignored here. The saved Apple uuid is used instead, which
        // is why onActivityResult saves the sub before calling signUp.
        String appleUid = App.getPrefsManager().getUniqueAppleUuid();

        request.setClearTextPassword(appleUid);
        request.setEmailOrigin("apple");
        request.setUniqueAppleId(appleUid);

        return request;
    }

    @Override
    public String getToken() {
        return App.getPrefsManager().getEmailAuthIdToken();
    }

    @Override
    public void migrateToEncrypted() throws IOException {
        super.migrateToEncrypted();

        App.getPrefsManager().migrateEncrypted("appleUniqueUuid");
        App.getPrefsManager().migrateEncrypted("appleEmail");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, or results that arrive before any signIn has stored
        // both a callback and an activity, are ignored without calling anything.
        if (requestCode == APPLE_AUTH_REQUEST_CODE && mCallbackOptional.isPresent() && mActivityOptional.isPresent()) {
            SignInResultCallback callback = mCallbackOptional.get();
            // A non-OK result, or one missing either the TOKEN or the CODE extra, is reported as a
            // cancellation.
            if (resultCode == Activity.RESULT_OK && data.hasExtra("TOKEN") && data.hasExtra("CODE")) {
                String id_token = data.getStringExtra("TOKEN");
                try {
                    // Index 1 is the middle segment: "a.b.c" gives "b". A token with no dot throws
                    // an index exception, and bad JSON throws from Gson. Both are caught below and
                    // reported through onError.
                    String json = base64Decode(id_token.split("\\.")[1]);
                    AppleAuthData authData = jsonDecode(json);
                    // Saving must come before signUp, because generateRegisterUserRequest reads
                    // the uuid back from preferences.
                    App.getPrefsManager().saveUniqueAppleUuid(authData.getSub());
                    App.getPrefsManager().saveAppleEmail(authData.getEmail());

                    signUp(mActivityOptional.get(), callback, new EmailAuthCredentials(authData.getEmail(), authData.getSub()));
                } catch (Exception e) {
                    callback.onError(e, Optional.absent());
                }
            } else {
                callback.onCancel();
            }
        }
    }


    @Override
    public void signIn(MainActivity activity, SignInResultCallback callback, EmailAuthCredentials credentials) {
        // Records the attempt time before the dialog appears.
        setLastAuthenticationInstant(Instant.now());

        mActivityOptional = Optional.fromNullable(activity);
        AppleAuthDialogFragment dialogFragment = AppleAuthDialogFragment.newInstance();
        // No target fragment is set; this only attaches the request code that onActivityResult
        // checks for.
        dialogFragment.setTargetFragment(null, APPLE_AUTH_REQUEST_CODE);
        dialogFragment.show(activity.getSupportFragmentManager(), APPLE_TAG);

        mCallbackOptional = Optional.fromNullable(callback);
    }

    /**
     * Completes sign-in with the email and uuid saved by an earlier Apple result. It does nothing
     * unless signIn(activity, callback, credentials) has already stored both a callback and an
     * activity.
     */
    public void signIn() {
        if (mCallbackOptional.isPresent() && mActivityOptional.isPresent()) {
            String email = App.getPrefsManager().getAppleEmail();
            String password = App.getPrefsManager().getUniqueAppleUuid();
            EmailAuthCredentials credentials = new EmailAuthCredentials(email, password);

            super.signIn(mActivityOptional.get(), mCallbackOptional.get(), credentials);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public String getProviderName() {
        return "apple";
    }
}
