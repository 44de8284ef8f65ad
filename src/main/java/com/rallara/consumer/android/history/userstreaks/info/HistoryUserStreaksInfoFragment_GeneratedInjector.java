/*
 * Hilt_HistoryUserStreaksInfoFragment.inject casts its component to this type and passes the
 * fragment in.
 */
package com.rallara.consumer.android.history.userstreaks.info;

public interface HistoryUserStreaksInfoFragment_GeneratedInjector {
  void injectHistoryUserStreaksInfoFragment(HistoryUserStreaksInfoFragment historyUserStreaksInfoFragment);
}
