/*
 * Supplies an OfferHandler that needs no inputs. The factory therefore holds no state, and a
 * single shared factory object is handed out through a nested holder class.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.utils.OfferHandler;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesOfferHandlerFactory implements Factory<OfferHandler> {
    @Override
    public OfferHandler get() {
        return providesOfferHandler();
    }

    public static ApplicationModule_ProvidesOfferHandlerFactory create() {
        // Returns the holder's single instance instead of allocating one. The JVM initializes
        // InstanceHolder once, on first access, so that object is built lazily and every create()
        // call gets the same one.
        return InstanceHolder.instance();
    }

    public static OfferHandler providesOfferHandler() {
        OfferHandler handler = ApplicationModule.INSTANCE.providesOfferHandler();
        // Throws NullPointerException on a null handler.
        Preconditions.checkNotNullFromProvides(handler);
        return handler;
    }

    public static final class InstanceHolder {
        private static final ApplicationModule_ProvidesOfferHandlerFactory INSTANCE =
                new ApplicationModule_ProvidesOfferHandlerFactory();

        public static ApplicationModule_ProvidesOfferHandlerFactory instance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
