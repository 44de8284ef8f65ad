/*
 * Supplies a List<String> derived from a Context through ApplicationModule. get() resolves the
 * Context and delegates to the static method, which rejects a null list.
 */
package com.rallara.consumer.android.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesGasTypesListFactory implements Factory<List<String>> {
    /**
     * Context source, resolved on each get() call.
     */
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvidesGasTypesListFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public List<String> get() {
        // Each call asks the module again; this factory does not keep the list.
        return providesGasTypesList(contextProvider.get());
    }

    public static ApplicationModule_ProvidesGasTypesListFactory create(Provider<Context> contextProvider) {
        return new ApplicationModule_ProvidesGasTypesListFactory(contextProvider);
    }

    /**
     * The list passes through Preconditions.checkNotNullFromProvides before it is returned. Whether it may be empty is decided by
     * the module, not here.
     */
    public static List<String> providesGasTypesList(Context context) {
        List<String> list = ApplicationModule.INSTANCE.providesGasTypesList(context);
        // A null list throws NullPointerException; an empty list passes through unchanged.
        Preconditions.checkNotNullFromProvides(list);
        return list;
    }
}
