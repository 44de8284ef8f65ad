/*
 * Declares the one call a component uses to inject a HistoryDetailsPwgcFragment.
 */
package com.rallara.consumer.android.history.details;

public interface HistoryDetailsPwgcFragment_GeneratedInjector {

  void injectHistoryDetailsPwgcFragment(

        HistoryDetailsPwgcFragment historyDetailsPwgcFragment);

}
