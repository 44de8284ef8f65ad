/*
 * A full-screen dialog shows a title, a message and two actions, taken from string resource ids in
 * its arguments, and reports the user's choice to a target fragment. newInstance packs the four
 * ids into a Bundle, and the getters resolve them back to text. onViewCreated relies on the view
 * fields that initViewsAndListeners sets. Yes, No and Back all route through process, which sends
 * RESULT_OK or RESULT_CANCELED through the target's onActivityResult and then dismisses the
 * dialog.
 */
package com.rallara.consumer.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.rallara.consumer.android.utils.listeners.SafeClickListenerKt;

import java.util.Objects;

/**
 * YesNoDialogFragment
 * Prompts for a selection of Yes/No
 */
public class YesNoDialogFragment extends BaseInflatedFullScreenDialogFragment {
    protected static final String MESSAGE_PARAM = "MESSAGE";
    protected static final String NO_PARAM = "NO";
    protected static final String TITLE_PARAM = "TITLE";
    protected static final String YES_PARAM = "YES";

    TextView mTitleTextView;
    TextView mMessageTextView;
    Button mYesButton;
    TextView mNoTextView;

    /**
     * @param message The message to display to the user
     * @return A {@link YesNoDialogFragment}
     */
    public static YesNoDialogFragment newInstance(@StringRes int title, @StringRes int message, @StringRes int yes, @StringRes int no) {
        Bundle args = new Bundle();
        args.putInt(TITLE_PARAM, title);
        args.putInt(MESSAGE_PARAM, message);
        args.putInt(YES_PARAM, yes);
        args.putInt(NO_PARAM, no);

        YesNoDialogFragment fragment = new YesNoDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private String getStringFromStringResParam(String param) {
        // Missing arguments or an absent key both fall back to -1, so the method returns null
        // rather than calling getString.
        int resId = getArguments() != null ? getArguments().getInt(param, -1) : -1;
        return resId >= 0 ? getString(resId) : null;
    }

    public CharSequence getTitle() {
        return getStringFromStringResParam(TITLE_PARAM);
    }

    public CharSequence getMessage() {
        return getStringFromStringResParam(MESSAGE_PARAM);
    }

    public String getYes() {
        // The Yes label is mandatory: a missing id throws NullPointerException here, while title,
        // message and No may resolve to null.
        return Objects.requireNonNull(getStringFromStringResParam(YES_PARAM));
    }

    public String getNo() {
        return getStringFromStringResParam(NO_PARAM);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.dialog_fragment_yes_no;
    }

    @Override
    public void initViewsAndListeners(View view) {
        mTitleTextView = (TextView) view.findViewById(R.id.yes_no_title_tv);
        mMessageTextView = (TextView) view.findViewById(R.id.yes_no_message_tv);
        mYesButton = (Button) view.findViewById(R.id.yes_no_positive_action_b);
        mNoTextView = (TextView) view.findViewById(R.id.yes_no_negative_action_tv);

        // Yes reports a positive result and No a negative one; both are debounced by
        // setSafeClickListener with the same 300 value.
        SafeClickListenerKt.setSafeClickListener(mYesButton, 300, (View.OnClickListener) v -> process(true));
        SafeClickListenerKt.setSafeClickListener(mNoTextView, 300, (View.OnClickListener) v -> process(false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CharSequence title = getTitle();
        mTitleTextView.setText(title);
        // A null or empty title sets the view to GONE, so it takes no space in the layout; the
        // message and No views follow the same rule.
        mTitleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        CharSequence message = getMessage();
        mMessageTextView.setText(message);
        mMessageTextView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        mYesButton.setText(getYes());
        String no = getNo();
        mNoTextView.setText(no);
        mNoTextView.setVisibility(TextUtils.isEmpty(no) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Pressing Back counts as a No answer, so the target receives RESULT_CANCELED.
        process(false);
    }

    /**
     * @return intent to return with result. If null, then mere result code will be used
     */
    @Nullable
    public Intent getResultIntent(boolean isPositive) {
        return null;
    }

    private void process(boolean positive) {
        // With no target fragment set, the choice is not reported anywhere, but the dialog still
        // dismisses.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), positive ? Activity.RESULT_OK : Activity.RESULT_CANCELED, getResultIntent(positive));
        }
        dismiss();
    }
}
