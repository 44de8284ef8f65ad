/*
 * Holds the icon and text views of a balance menu item under a LinearLayout root. bind looks up
 * the two child ids in order and throws naming the first missing one. Otherwise it builds the
 * binding with both views non-null. getRoot returns the root LinearLayout passed to bind.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMenuItemBalanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView viewMenuItemBalanceIconIv;

    @NonNull
    public final TextView viewMenuItemBalanceTextTv;

    /**
     * Private, so instances exist only after bind has found both children.
     */
    private ViewMenuItemBalanceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView viewMenuItemBalanceIconIv,
            @NonNull TextView viewMenuItemBalanceTextTv) {
        this.rootView = rootView;
        this.viewMenuItemBalanceIconIv = viewMenuItemBalanceIconIv;
        this.viewMenuItemBalanceTextTv = viewMenuItemBalanceTextTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMenuItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMenuItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the call returns the inflated LinearLayout, which is what bind
        // casts.
        View root = inflater.inflate(R.layout.view_menu_item_balance, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMenuItemBalanceBinding bind(@NonNull View rootView) {
        // Keeps the id being searched for, so a break leaves it naming the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.view_menu_item_balance_icon_iv;
            // If the icon id is absent, the block breaks before the text lookup and the message
            // names view_menu_item_balance_icon_iv.
            ImageView viewMenuItemBalanceIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewMenuItemBalanceIconIv == null) {
                break missingId;
            }

            id = R.id.view_menu_item_balance_text_tv;
            // A wrong-typed view with this id throws ClassCastException at the cast rather than
            // taking the missing-id path.
            TextView viewMenuItemBalanceTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewMenuItemBalanceTextTv == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new ViewMenuItemBalanceBinding((LinearLayout) rootView, viewMenuItemBalanceIconIv,
                    viewMenuItemBalanceTextTv);
        }
        // Resolves the id left in id to its resource name so the exception names the missing
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
