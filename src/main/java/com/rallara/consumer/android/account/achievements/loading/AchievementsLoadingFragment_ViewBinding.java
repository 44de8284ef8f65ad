package com.rallara.consumer.android.account.achievements.loading;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

/**
 * ButterKnife's binding of AchievementsLoadingFragment's views (the class its annotation processor
 * makes).
 */
public final class AchievementsLoadingFragment_ViewBinding implements Unbinder {
  private AchievementsLoadingFragment target;

  public AchievementsLoadingFragment_ViewBinding(AchievementsLoadingFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.achievements_loading_pb, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.achievements_loading_t, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AchievementsLoadingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.toolbar = null;
  }
}
