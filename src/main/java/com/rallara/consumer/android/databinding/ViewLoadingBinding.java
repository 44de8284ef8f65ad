/*
 * Holds references to the views of a loading screen laid out under a RelativeLayout root. These
 * are four images, a progress bar, four text views and three grouping containers, twelve children
 * in all. bind looks up the twelve child ids one after another and stops at the first that is
 * absent. Because the constructor is private and reached only after every lookup succeeds, no
 * public field is ever null. getRoot and loadingContainerRl both return the root view passed to
 * bind.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout loadingContainerRl;

    @NonNull
    public final ImageView loadingFirstIv;

    @NonNull
    public final ImageView loadingFourthIv;

    @NonNull
    public final LinearLayout loadingIconsContainerLl;

    @NonNull
    public final ProgressBar loadingProgressPb;

    @NonNull
    public final TextView loadingSaveOnTv;

    @NonNull
    public final ImageView loadingSecondIv;

    @NonNull
    public final LinearLayout loadingTextContainerLl;

    @NonNull
    public final ImageView loadingThirdIv;

    /**
     * Typed as FrameLayout, so the view carrying this id in the layout must be a FrameLayout or
     * subclass, or the cast in bind throws.
     */
    @NonNull
    public final FrameLayout loadingTypeContainerTv;

    @NonNull
    public final TextView loadingTypeInTv;

    @NonNull
    public final TextView loadingTypeOutTv;

    @NonNull
    public final TextView loadingUpToCashBackTv;

    /**
     * Private, so instances come only from bind after all twelve lookups have returned non-null
     * views.
     */
    private ViewLoadingBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout loadingContainerRl, @NonNull ImageView loadingFirstIv,
            @NonNull ImageView loadingFourthIv, @NonNull LinearLayout loadingIconsContainerLl,
            @NonNull ProgressBar loadingProgressPb, @NonNull TextView loadingSaveOnTv,
            @NonNull ImageView loadingSecondIv, @NonNull LinearLayout loadingTextContainerLl,
            @NonNull ImageView loadingThirdIv, @NonNull FrameLayout loadingTypeContainerTv,
            @NonNull TextView loadingTypeInTv, @NonNull TextView loadingTypeOutTv,
            @NonNull TextView loadingUpToCashBackTv) {
        this.rootView = rootView;
        this.loadingContainerRl = loadingContainerRl;
        this.loadingFirstIv = loadingFirstIv;
        this.loadingFourthIv = loadingFourthIv;
        this.loadingIconsContainerLl = loadingIconsContainerLl;
        this.loadingProgressPb = loadingProgressPb;
        this.loadingSaveOnTv = loadingSaveOnTv;
        this.loadingSecondIv = loadingSecondIv;
        this.loadingTextContainerLl = loadingTextContainerLl;
        this.loadingThirdIv = loadingThirdIv;
        this.loadingTypeContainerTv = loadingTypeContainerTv;
        this.loadingTypeInTv = loadingTypeInTv;
        this.loadingTypeOutTv = loadingTypeOutTv;
        this.loadingUpToCashBackTv = loadingUpToCashBackTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets its layout params apply while the call still
        // returns the inflated RelativeLayout root, which is what bind expects.
        View root = inflater.inflate(R.layout.view_loading, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingBinding bind(@NonNull View rootView) {
        // Holds whichever id is being searched for. After a break it still holds the id of the
        // first view that was not found.
        int id;
        // Lookups run in the alphabetical order of the field names. For example, if
        // loading_progress_pb is absent, the first three lookups succeed, the fourth breaks, and
        // the exception names loading_progress_pb even if later ids are also missing.
        missingId: {
            // The root doubles as the container field. A root of another type throws
            // ClassCastException here instead of taking the missing-id path.
            RelativeLayout loadingContainerRl = (RelativeLayout) rootView;

            id = R.id.loading_first_iv;
            // findChildViewById returns null when no view under rootView has this id, and that
            // null triggers the break. A view with the right id but the wrong type instead fails
            // with ClassCastException at the cast.
            ImageView loadingFirstIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingFirstIv == null) {
                break missingId;
            }

            id = R.id.loading_fourth_iv;
            ImageView loadingFourthIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingFourthIv == null) {
                break missingId;
            }

            id = R.id.loading_icons_container_ll;
            LinearLayout loadingIconsContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingIconsContainerLl == null) {
                break missingId;
            }

            id = R.id.loading_progress_pb;
            ProgressBar loadingProgressPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressPb == null) {
                break missingId;
            }

            id = R.id.loading_save_on_tv;
            TextView loadingSaveOnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingSaveOnTv == null) {
                break missingId;
            }

            id = R.id.loading_second_iv;
            ImageView loadingSecondIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingSecondIv == null) {
                break missingId;
            }

            id = R.id.loading_text_container_ll;
            LinearLayout loadingTextContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingTextContainerLl == null) {
                break missingId;
            }

            id = R.id.loading_third_iv;
            ImageView loadingThirdIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingThirdIv == null) {
                break missingId;
            }

            id = R.id.loading_type_container_tv;
            // The cast is to FrameLayout to match the field type, despite the field's suffix.
            FrameLayout loadingTypeContainerTv = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingTypeContainerTv == null) {
                break missingId;
            }

            id = R.id.loading_type_in_tv;
            TextView loadingTypeInTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingTypeInTv == null) {
                break missingId;
            }

            id = R.id.loading_type_out_tv;
            TextView loadingTypeOutTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingTypeOutTv == null) {
                break missingId;
            }

            id = R.id.loading_up_to_cash_back_tv;
            TextView loadingUpToCashBackTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingUpToCashBackTv == null) {
                break missingId;
            }

            // Every local here has passed its null check, so the binding is complete when it is
            // returned.
            return new ViewLoadingBinding((RelativeLayout) rootView, loadingContainerRl,
                    loadingFirstIv, loadingFourthIv, loadingIconsContainerLl, loadingProgressPb,
                    loadingSaveOnTv, loadingSecondIv, loadingTextContainerLl, loadingThirdIv,
                    loadingTypeContainerTv, loadingTypeInTv, loadingTypeOutTv,
                    loadingUpToCashBackTv);
        }
        // Resolves the numeric id left in id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
