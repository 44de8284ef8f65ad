/*
 * Declares the injection hook a Dagger component implements for VoluntarySignOutPrompt.
 */
package com.rallara.consumer.android.auth;

public interface VoluntarySignOutPrompt_GeneratedInjector {
  void injectVoluntarySignOutPrompt(VoluntarySignOutPrompt voluntarySignOutPrompt);
}
