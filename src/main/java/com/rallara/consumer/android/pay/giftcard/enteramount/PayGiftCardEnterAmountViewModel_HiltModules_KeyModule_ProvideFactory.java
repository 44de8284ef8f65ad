package com.rallara.consumer.android.pay.giftcard.enteramount;

import com.google.android.gms.internal.vision.s0_2;

import hm0.d_2;

/**
 * Supplies the view model key string as a dependency.
 */
public final class PayGiftCardEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory implements d_2<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance, since the factory has no state.
   */
  public static PayGiftCardEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PayGiftCardEnterAmountViewModel_HiltModules.KeyModule.provide();
    // Checks the key before it is returned.
    s0_2.c(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays creating the instance until create is first called, and the class
     * loader makes that creation thread-safe.
     */
    private static final PayGiftCardEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayGiftCardEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PayGiftCardEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
