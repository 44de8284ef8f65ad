package com.rallara.consumer.android.account.achievements;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

/**
 * ButterKnife's binding of AchievementsFragment's views (the class its annotation processor makes).
 */
public final class AchievementsFragment_ViewBinding implements Unbinder {
  private AchievementsFragment target;

  public AchievementsFragment_ViewBinding(AchievementsFragment target, View source) {
    this.target = target;

    target.achievementsList = Utils.findRequiredViewAsType(source, R.id.achievements_rv, "field 'achievementsList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.achievements_t, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AchievementsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.achievementsList = null;
    target.toolbar = null;
  }
}
