/*
 * Declares the single method a component calls to inject a HistoryDetailsIssuesFragment.
 */
package com.rallara.consumer.android.history.details.issues.fragments;

public interface HistoryDetailsIssuesFragment_GeneratedInjector {

  void injectHistoryDetailsIssuesFragment(

        HistoryDetailsIssuesFragment historyDetailsIssuesFragment);

}
