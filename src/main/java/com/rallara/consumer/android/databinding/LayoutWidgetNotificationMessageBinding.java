/*
 * Wraps the layout_widget_notification_message layout, whose root is itself the message TextView,
 * so bind needs no child lookup or missing-id report.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class LayoutWidgetNotificationMessageBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView messageTv;

  private LayoutWidgetNotificationMessageBinding(TextView rootView,
      TextView messageTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LayoutWidgetNotificationMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWidgetNotificationMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_widget_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWidgetNotificationMessageBinding bind(View rootView) {
    // The only input check; a non-null root of another type fails the TextView cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView messageTv = (TextView) rootView;

    // rootView and messageTv refer to the same object, so getRoot and messageTv return one view.
    return new LayoutWidgetNotificationMessageBinding((TextView) rootView, messageTv);
  }
}
