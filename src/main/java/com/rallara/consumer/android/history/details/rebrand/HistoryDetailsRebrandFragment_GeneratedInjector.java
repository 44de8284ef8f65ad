/*
 * Contract that the component implements to set this fragment's fields.
 */
package com.rallara.consumer.android.history.details.rebrand;

public interface HistoryDetailsRebrandFragment_GeneratedInjector {
  void injectHistoryDetailsRebrandFragment(HistoryDetailsRebrandFragment historyDetailsRebrandFragment);
}
