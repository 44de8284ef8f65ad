/*
 * Pairs a BindsModule, which maps PwGCIssueFaqViewModel to ViewModel, with a KeyModule supplying
 * its string key.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.vm;

import androidx.lifecycle.ViewModel;

public final class PwGCIssueFaqViewModel_HiltModules {
  private PwGCIssueFaqViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PwGCIssueFaqViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.rallara.consumer.android.pay.giftcard.cancel.vm.PwGCIssueFaqViewModel";
    }
  }
}
