/*
 * Wraps a history list item whose layout root is itself a HistoryItemView and exposes that one
 * view as itemView. There are no child lookups: bind only rejects null and casts the root, so
 * getRoot and itemView return the same object.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.history.rebrand.presentation.components.HistoryItemView;
import androidx.viewbinding.ViewBinding;

public final class ViewItemHistoryRebrandBinding implements ViewBinding {
    @NonNull
    private final HistoryItemView rootView;

    @NonNull
    public final HistoryItemView itemView;

    private ViewItemHistoryRebrandBinding(@NonNull HistoryItemView rootView,
            @NonNull HistoryItemView itemView) {
        this.rootView = rootView;
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public HistoryItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemHistoryRebrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemHistoryRebrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so the returned view is the inflated HistoryItemView and not the
        // parent. Attaching, when asked for, happens separately below, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.view_item_history_rebrand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemHistoryRebrandBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null argument would end up stored
        // in both fields instead of failing here with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the inflated root is a HistoryItemView or a subclass of
        // it.
        HistoryItemView itemView = (HistoryItemView) rootView;
        return new ViewItemHistoryRebrandBinding((HistoryItemView) rootView, itemView);
    }
}
