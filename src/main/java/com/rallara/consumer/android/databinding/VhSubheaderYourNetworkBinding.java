/*
 * Gives typed access to a LinearLayout row from the vh_subheader_your_network layout and its two
 * TextViews, subTitle and title. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up both children by ID, then builds the instance through the private
 * constructor, or throws if a child is absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VhSubheaderYourNetworkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView subTitle;

  public final TextView title;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private VhSubheaderYourNetworkBinding(LinearLayout rootView, TextView subTitle,
      TextView title) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhSubheaderYourNetworkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhSubheaderYourNetworkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params for the
    // root, yet returns the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.vh_subheader_your_network, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhSubheaderYourNetworkBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VhSubheaderYourNetworkBinding((LinearLayout) rootView, subTitle, title);
    }
    // Reached only through a break, so id still holds the first ID not found; with title missing,
    // the message ends in that ID's full resource name, of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
