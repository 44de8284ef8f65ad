/*
 * Wraps a layout made of a single ImageView root with no children. bind only rejects null and
 * casts, so getRoot and viewMapShareButtonImageIv return the same ImageView.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ViewMapShareButtonImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView viewMapShareButtonImageIv;

    private ViewMapShareButtonImageBinding(@NonNull ImageView rootView,
            @NonNull ImageView viewMapShareButtonImageIv) {
        this.rootView = rootView;
        this.viewMapShareButtonImageIv = viewMapShareButtonImageIv;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMapShareButtonImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMapShareButtonImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflated ImageView itself is returned for bind, while parent's
        // layout params still apply.
        View root = inflater.inflate(R.layout.view_map_share_button_image, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMapShareButtonImageBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null argument would be stored in
        // both fields rather than rejected.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the root is an ImageView. There are no child ids, so no
        // missing-id message can arise.
        ImageView viewMapShareButtonImageIv = (ImageView) rootView;
        return new ViewMapShareButtonImageBinding((ImageView) rootView,
                viewMapShareButtonImageIv);
    }
}
