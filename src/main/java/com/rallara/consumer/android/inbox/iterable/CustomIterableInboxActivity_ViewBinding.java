/*
 * Looks up the toolbar view and stores it in CustomIterableInboxActivity's toolbar field, then
 * clears that field on unbind, which may run only once.
 */
package com.rallara.consumer.android.inbox.iterable;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public final class CustomIterableInboxActivity_ViewBinding implements Unbinder {
  private CustomIterableInboxActivity target;

  public CustomIterableInboxActivity_ViewBinding(CustomIterableInboxActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomIterableInboxActivity_ViewBinding(CustomIterableInboxActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.iterable_inbox_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CustomIterableInboxActivity target = this.target;
    // The target is nulled just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
