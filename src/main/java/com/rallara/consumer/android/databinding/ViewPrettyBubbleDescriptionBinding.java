/*
 * Binds the pretty-bubble description layout, which is inflated straight into a caller-supplied
 * parent rather than built as a standalone tree. The only inflate overload requires a non-null
 * parent, adds the layout's views into it, and then binds the parent itself. getRoot therefore
 * returns that parent, not a view the layout created.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPrettyBubbleDescriptionBinding implements ViewBinding {
    public final ConstraintLayout content;
    public final ImageView image;
    public final View imageBackground;
    public final View imageBorder;
    /**
     * A ConstraintLayout Group; changing its visibility changes the visibility of the views it
     * references in the layout.
     */
    public final Group imageGroup;
    public final TextView number;
    /**
     * Typed as plain View because it is whatever parent the views were inflated into, not a root
     * type the layout declares.
     */
    private final View rootView;
    public final View stroke;
    public final TextView text;

    private ViewPrettyBubbleDescriptionBinding(View rootView, ConstraintLayout content, ImageView image, View imageBackground, View imageBorder, Group imageGroup, TextView number, View stroke, TextView text) {
        this.rootView = rootView;
        this.content = content;
        this.image = image;
        this.imageBackground = imageBackground;
        this.imageBorder = imageBorder;
        this.imageGroup = imageGroup;
        this.number = number;
        this.stroke = stroke;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ViewPrettyBubbleDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, since a non-null root
        // means attach by default. That is why no addView follows and why bind receives parent
        // rather than the inflated result.
        inflater.inflate(R.layout.view_pretty_bubble_description, parent);
        return bind(parent);
    }

    /**
     * Lookups run in a fixed order: content, image, imageBackground, imageBorder, imageGroup,
     * number, stroke, text. id is reassigned just before each lookup, so when a check fails and
     * control drops out of the nesting, id still holds the first missing view. For example, if
     * number and text are both absent, the message names only the number ID.
     */
    public static ViewPrettyBubbleDescriptionBinding bind(View rootView) {
        int id = R.id.content;
        ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.imageBackground;
                View imageBackground = ViewBindings.findChildViewById(rootView, id);
                if (imageBackground != null) {
                    id = R.id.imageBorder;
                    View imageBorder = ViewBindings.findChildViewById(rootView, id);
                    if (imageBorder != null) {
                        id = R.id.imageGroup;
                        Group imageGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (imageGroup != null) {
                            id = R.id.number;
                            TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (number != null) {
                                id = R.id.stroke;
                                View stroke = ViewBindings.findChildViewById(rootView, id);
                                if (stroke != null) {
                                    id = R.id.text;
                                    TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (text != null) {
                                        return new ViewPrettyBubbleDescriptionBinding(rootView, content, image, imageBackground, imageBorder, imageGroup, number, stroke, text);
                                    }
                                }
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
