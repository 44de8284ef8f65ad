/*
 * Binds the rebranded in-app prompt, a CardView root holding action, body and title text views;
 * the card field and getRoot return the same CardView. inflate builds the tree detached,
 * optionally adds it to the parent, then bind resolves the three text views and throws, naming the
 * resource, as soon as one is missing.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRebrandedInAppPromptBinding implements ViewBinding {
    public final CardView card;
    public final TextView promptAction;
    public final TextView promptBody;
    public final TextView promptTitle;
    private final CardView rootView;

    private ViewRebrandedInAppPromptBinding(CardView rootView, CardView card, TextView promptAction, TextView promptBody, TextView promptTitle) {
        this.rootView = rootView;
        this.card = card;
        this.promptAction = promptAction;
        this.promptBody = promptBody;
        this.promptTitle = promptTitle;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static ViewRebrandedInAppPromptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewRebrandedInAppPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_rebranded_in_app_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewRebrandedInAppPromptBinding bind(View rootView) {
        // The root is cast before any lookup, so a non-CardView root fails with ClassCastException
        // even when every child exists.
        CardView card = (CardView) rootView;
        int id = R.id.prompt_action;
        TextView promptAction = (TextView) ViewBindings.findChildViewById(rootView, id);
        // promptAction has its own early throw, while body and title share the throw at the end,
        // where id names whichever of the two was not found. A missing body, for example, reports
        // the body ID without the title ever being looked up.
        if (promptAction == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.prompt_body;
        TextView promptBody = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (promptBody != null) {
            id = R.id.prompt_title;
            TextView promptTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promptTitle != null) {
                // card fills both the rootView and card slots.
                return new ViewRebrandedInAppPromptBinding(card, card, promptAction, promptBody, promptTitle);
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
