/*
 * Binds the call-to-action widget layout: a root ConstraintLayout with a Button, header and footer
 * LinearLayouts, and two ImageViews. Both inflate overloads create the tree and pass it to bind,
 * which resolves the five children in the order cta_btn, footer_ll, header_ll, icon_img,
 * top_icon_img. The binding is built only if all five are found. Otherwise the first absent id in
 * that order is reported by resource name in a NullPointerException.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout {@code layout_widget_cta}.
 */
@SuppressWarnings("unused")
public final class LayoutWidgetCtaBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ctaBtn;

  /**
   * Exposed as LinearLayout containers, so callers can add or remove child views in the header and
   * footer at run time.
   */
  @NonNull
  public final LinearLayout footerLl;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView topIconImg;

  /**
   * Private; the only way in is bind, so all five fields are non-null in any instance.
   */
  private LayoutWidgetCtaBinding(@NonNull ConstraintLayout rootView, @NonNull Button ctaBtn,
      @NonNull LinearLayout footerLl, @NonNull LinearLayout headerLl, @NonNull ImageView iconImg,
      @NonNull ImageView topIconImg) {
    this.rootView = rootView;
    this.ctaBtn = ctaBtn;
    this.footerLl = footerLl;
    this.headerLl = headerLl;
    this.iconImg = iconImg;
    this.topIconImg = topIconImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetCtaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if cta_btn and footer_ll exist but header_ll does not, the break happens at the
    // third check. icon_img and top_icon_img are then never searched, and the message names
    // header_ll.
    missingId: {
      id = R.id.cta_btn;
      Button ctaBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.footer_ll;
      LinearLayout footerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLl == null) {
        break missingId;
      }

      id = R.id.header_ll;
      LinearLayout headerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.top_icon_img;
      ImageView topIconImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topIconImg == null) {
        break missingId;
      }

      return new LayoutWidgetCtaBinding((ConstraintLayout) rootView, ctaBtn, footerLl, headerLl,
          iconImg, topIconImg);
    }
    // id is always taken from R.id in this method, so the name lookup resolves even though the
    // view itself was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
