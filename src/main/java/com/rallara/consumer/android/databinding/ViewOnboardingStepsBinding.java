/*
 * Wraps the onboarding-steps layout, whose root is a LinearLayout, and exposes only that root with
 * no child views. Callers either inflate through one of the inflate overloads or pass an existing
 * view to bind, which rejects null and casts; getRoot then returns that same view.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ViewOnboardingStepsBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ViewOnboardingStepsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewOnboardingStepsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewOnboardingStepsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflation from attaching, so the view is added to parent at most
        // once, in the next step; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_onboarding_steps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewOnboardingStepsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewOnboardingStepsBinding((LinearLayout) rootView);
    }
}
