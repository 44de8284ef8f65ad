/*
 * Binds the prompt dialog layout: a LinearLayout root with a button area (a RelativeLayout
 * container, an icon, button text and a skip label) plus title and description text views. inflate
 * creates the tree detached, optionally adds it to the parent and passes it to bind. bind resolves
 * the six children by ID and builds the binding only when all are present, otherwise throwing
 * NullPointerException with the missing view's resource name.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPromptDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RelativeLayout viewPromptDialogButtonContainerRl;
    public final ImageView viewPromptDialogButtonIconIv;
    public final TextView viewPromptDialogButtonSkipTv;
    public final TextView viewPromptDialogButtonTextTv;
    /**
     * Not a separate child: bind passes the root LinearLayout for both this field and rootView, so
     * they always refer to the same view.
     */
    public final LinearLayout viewPromptDialogContainerLl;
    public final TextView viewPromptDialogDescriptionTv;
    public final TextView viewPromptDialogTitleTv;

    private ViewPromptDialogBinding(LinearLayout rootView, RelativeLayout viewPromptDialogButtonContainerRl, ImageView viewPromptDialogButtonIconIv, TextView viewPromptDialogButtonSkipTv, TextView viewPromptDialogButtonTextTv, LinearLayout viewPromptDialogContainerLl, TextView viewPromptDialogDescriptionTv, TextView viewPromptDialogTitleTv) {
        this.rootView = rootView;
        this.viewPromptDialogButtonContainerRl = viewPromptDialogButtonContainerRl;
        this.viewPromptDialogButtonIconIv = viewPromptDialogButtonIconIv;
        this.viewPromptDialogButtonSkipTv = viewPromptDialogButtonSkipTv;
        this.viewPromptDialogButtonTextTv = viewPromptDialogButtonTextTv;
        this.viewPromptDialogContainerLl = viewPromptDialogContainerLl;
        this.viewPromptDialogDescriptionTv = viewPromptDialogDescriptionTv;
        this.viewPromptDialogTitleTv = viewPromptDialogTitleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewPromptDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPromptDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent is still used to create layout params for the new
        // root, while the explicit addView below does the attaching; a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.view_prompt_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go button container, icon, skip label, button text, description, title. Each success
     * nests the next check, and id is updated before each lookup. A failure leaves id at that
     * lookup, so the message after the nesting names only the first missing view; a missing icon
     * is reported even if the title is absent too.
     */
    public static ViewPromptDialogBinding bind(View rootView) {
        int id = R.id.view_prompt_dialog_button_container_rl;
        RelativeLayout viewPromptDialogButtonContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (viewPromptDialogButtonContainerRl != null) {
            id = R.id.view_prompt_dialog_button_icon_iv;
            ImageView viewPromptDialogButtonIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewPromptDialogButtonIconIv != null) {
                id = R.id.view_prompt_dialog_button_skip_tv;
                TextView viewPromptDialogButtonSkipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (viewPromptDialogButtonSkipTv != null) {
                    id = R.id.view_prompt_dialog_button_text_tv;
                    TextView viewPromptDialogButtonTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (viewPromptDialogButtonTextTv != null) {
                        // The root is cast only after the four button-area lookups succeed. A
                        // non-LinearLayout root therefore throws ClassCastException here before
                        // description and title are checked, but a missing button-area view is
                        // still reported first as NullPointerException.
                        LinearLayout linearLayout = (LinearLayout) rootView;
                        id = R.id.view_prompt_dialog_description_tv;
                        TextView viewPromptDialogDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (viewPromptDialogDescriptionTv != null) {
                            id = R.id.view_prompt_dialog_title_tv;
                            TextView viewPromptDialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (viewPromptDialogTitleTv != null) {
                                return new ViewPromptDialogBinding(linearLayout, viewPromptDialogButtonContainerRl, viewPromptDialogButtonIconIv, viewPromptDialogButtonSkipTv, viewPromptDialogButtonTextTv, linearLayout, viewPromptDialogDescriptionTv, viewPromptDialogTitleTv);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
