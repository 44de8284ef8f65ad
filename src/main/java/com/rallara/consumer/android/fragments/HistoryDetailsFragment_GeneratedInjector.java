/*
 * Declares the single method that injects a HistoryDetailsFragment's fields.
 */
package com.rallara.consumer.android.fragments;

public interface HistoryDetailsFragment_GeneratedInjector {
  void injectHistoryDetailsFragment(HistoryDetailsFragment historyDetailsFragment);
}
