/*
 * Declares the single call that injects a HistoryRebrandFragment's fields.
 */
package com.rallara.consumer.android.history.rebrand.presentation;

public interface HistoryRebrandFragment_GeneratedInjector {
  void injectHistoryRebrandFragment(HistoryRebrandFragment historyRebrandFragment);
}
