package com.rallara.consumer.android.history.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandArgs;

import dagger.internal.Factory;

/**
 * Factory with no inputs. Every call to get() asks the module for fresh args rather than caching
 * one value. Scoping, if any, is applied by the caller.
 */
public final class HistoryModule_ProvidesHistoryRebrandArgsFactory implements Factory<HistoryRebrandArgs> {
  @Override
  public HistoryRebrandArgs get() {
    return providesHistoryRebrandArgs();
  }

  public static HistoryModule_ProvidesHistoryRebrandArgsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryRebrandArgs providesHistoryRebrandArgs() {
    HistoryRebrandArgs args = HistoryModule.INSTANCE.providesHistoryRebrandArgs();
    // Preconditions.checkNotNullFromProvides receives the module result before it is returned, so a
    // null result fails here and not at the point of use.
    Preconditions.checkNotNullFromProvides(args);
    return args;
  }

  public static final class InstanceHolder {
    private static final HistoryModule_ProvidesHistoryRebrandArgsFactory INSTANCE = new HistoryModule_ProvidesHistoryRebrandArgsFactory();

    private InstanceHolder() {
    }
  }
}
