/*
 * Holds the two pieces used to register PwGCExplainerViewModel: an abstract binding of it as a
 * ViewModel and a string key naming its class.
 */
package com.rallara.consumer.android.pay.giftcard.explainer;

import androidx.lifecycle.ViewModel;

public final class PwGCExplainerViewModel_HiltModules {
  private PwGCExplainerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PwGCExplainerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallara.consumer.android.pay.giftcard.explainer.PwGCExplainerViewModel";
    }
  }
}
