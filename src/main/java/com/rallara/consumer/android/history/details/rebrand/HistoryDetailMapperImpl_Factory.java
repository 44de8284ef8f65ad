/*
 * Supplies HistoryDetailMapperImpl instances. A single factory object is shared through a lazily
 * loaded holder class, and each get builds a new mapper with no arguments.
 */
package com.rallara.consumer.android.history.details.rebrand;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryDetailMapperImpl_Factory implements Factory<HistoryDetailMapperImpl> {
    @Override
    public HistoryDetailMapperImpl get() {
        return newInstance();
    }

    public static HistoryDetailMapperImpl_Factory create() {
        // The holder class is loaded, and INSTANCE created, only on the first call.
        return InstanceHolder.INSTANCE;
    }

    public static HistoryDetailMapperImpl newInstance() {
        return new HistoryDetailMapperImpl();
    }

    public static final class InstanceHolder {
        private static final HistoryDetailMapperImpl_Factory INSTANCE = new HistoryDetailMapperImpl_Factory();

        private InstanceHolder() {
        }
    }
}
