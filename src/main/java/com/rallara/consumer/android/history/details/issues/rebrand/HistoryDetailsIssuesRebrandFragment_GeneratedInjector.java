/*
 * Contract that the component implements to set the issues fragment's fields.
 */
package com.rallara.consumer.android.history.details.issues.rebrand;

public interface HistoryDetailsIssuesRebrandFragment_GeneratedInjector {
  void injectHistoryDetailsIssuesRebrandFragment(HistoryDetailsIssuesRebrandFragment historyDetailsIssuesRebrandFragment);
}
