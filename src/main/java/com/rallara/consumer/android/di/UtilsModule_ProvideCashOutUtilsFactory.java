/*
 * Supplies CashOutUtils to Dagger's object graph. The factory needs no inputs and keeps no state,
 * so create returns one shared instance. Each get() delegates to UtilsModule.INSTANCE.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.account.cash.out.utils.CashOutUtils;

import dagger.internal.Factory;

public final class UtilsModule_ProvideCashOutUtilsFactory implements Factory<CashOutUtils> {

    /**
     * Holder idiom: the JVM builds INSTANCE once, when this class is first used, and makes that
     * initialization thread-safe.
     */
    public static final class InstanceHolder {
        private static final UtilsModule_ProvideCashOutUtilsFactory INSTANCE = new UtilsModule_ProvideCashOutUtilsFactory();

        public static UtilsModule_ProvideCashOutUtilsFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    /**
     * The same instance comes back on every call.
     */
    public static UtilsModule_ProvideCashOutUtilsFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CashOutUtils provideCashOutUtils() {
        CashOutUtils utils = UtilsModule.INSTANCE.provideCashOutUtils();
        // A null from the module raises a NullPointerException here.
        Preconditions.checkNotNullFromProvides(utils);
        return utils;
    }

    @Override // javax.inject.Provider
    public CashOutUtils get() {
        return provideCashOutUtils();
    }
}
