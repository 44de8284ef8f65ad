/*
 * Wraps notification_settings_switch, whose only view is a MaterialSwitch root, so the binding has
 * no child fields. Both inflate overloads end in bind, which rejects a null view and casts the
 * root to MaterialSwitch.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class NotificationSettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;

  private NotificationSettingsSwitchBinding(@NonNull MaterialSwitch rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only on request; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.notification_settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsSwitchBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this check gives a failure that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new NotificationSettingsSwitchBinding((MaterialSwitch) rootView);
  }
}
