/*
 * Holds the views of the discover map banner: a ConstraintLayout root with an image container and
 * a text column of title and body. inflate builds a detached root and can add it to a parent. bind
 * looks up four child IDs in a fixed order and uses the root itself as containerCl. Binding throws
 * at the first missing ID, naming its resource.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection all
 */
public final class ViewDiscoverMapBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView bodyTv;

  public final ConstraintLayout containerCl;

  public final FrameLayout imageContainerFl;

  public final LinearLayout textContainerLl;

  public final TextView titleTv;

  private ViewDiscoverMapBannerBinding(ConstraintLayout rootView, TextView bodyTv,
      ConstraintLayout containerCl, FrameLayout imageContainerFl, LinearLayout textContainerLl,
      TextView titleTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.containerCl = containerCl;
    this.imageContainerFl = imageContainerFl;
    this.textContainerLl = textContainerLl;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDiscoverMapBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDiscoverMapBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps parent's layout params but leaves the adding to addView
    // below. If attachToParent is true and parent is null, the call fails there.
    View root = inflater.inflate(R.layout.view_discover_map_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDiscoverMapBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.body_tv;
      TextView bodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for. As a result,
      // getRoot and containerCl return the same object.
      ConstraintLayout containerCl = (ConstraintLayout) rootView;

      id = R.id.image_container_fl;
      FrameLayout imageContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainerFl == null) {
        break missingId;
      }

      id = R.id.text_container_ll;
      LinearLayout textContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainerLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. rootView must be a ConstraintLayout, or the
      // earlier cast has already thrown.
      return new ViewDiscoverMapBannerBinding((ConstraintLayout) rootView, bodyTv, containerCl,
          imageContainerFl, textContainerLl, titleTv);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
