/*
 * Holds two modules that cannot be instantiated: one binds YourGiftCardViewModel as a ViewModel,
 * and the other supplies the view model's fully qualified class name as a string key.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard;

import androidx.lifecycle.ViewModel;

public final class YourGiftCardViewModel_HiltModules {
  private YourGiftCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(YourGiftCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is a string literal, so it does not follow a rename of the class.
      return "com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardViewModel";
    }
  }
}
