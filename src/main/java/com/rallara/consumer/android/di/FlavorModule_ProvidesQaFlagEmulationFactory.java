/*
 * Supplies QaFlagEmulation from FlavorModule without inputs; create() returns one shared,
 * stateless factory while each get() still calls the module again.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.dev.QaFlagEmulation;

import dagger.internal.Factory;

public final class FlavorModule_ProvidesQaFlagEmulationFactory implements Factory<QaFlagEmulation> {
  @Override
  public QaFlagEmulation get() {
    // No providers are involved, so get() and the static method yield the same result.
    return providesQaFlagEmulation();
  }

  public static FlavorModule_ProvidesQaFlagEmulationFactory create() {
    // Always the same instance, since the factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static QaFlagEmulation providesQaFlagEmulation() {
    // Preconditions.checkNotNullFromProvides is run on the module result before returning.
    QaFlagEmulation emulation = FlavorModule.INSTANCE.providesQaFlagEmulation();
    Preconditions.checkNotNullFromProvides(emulation);
    return emulation;
  }

  /**
   * Loaded only when INSTANCE is first read, so the shared factory is built lazily and
   * thread-safely by class initialization.
   */
  public static final class InstanceHolder {
    private static final FlavorModule_ProvidesQaFlagEmulationFactory INSTANCE = new FlavorModule_ProvidesQaFlagEmulationFactory();

    private InstanceHolder() {}
  }
}
