/*
 * Hands out the module's ScreenshotProtector through a Dagger Factory that takes no inputs. get
 * and the static provideScreenshotProtector both ask ApplicationModule.INSTANCE, and create
 * returns the one factory held in InstanceHolder.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.utils.ScreenshotProtector;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideScreenshotProtectorFactory implements Factory<ScreenshotProtector> {
  @Override
  public ScreenshotProtector get() {
    return provideScreenshotProtector();
  }

  public static ApplicationModule_ProvideScreenshotProtectorFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Each call goes to the module, and the result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ScreenshotProtector provideScreenshotProtector() {
    ScreenshotProtector protector = ApplicationModule.INSTANCE.provideScreenshotProtector();
    // If the module returns null, this throws NullPointerException instead.
    Preconditions.checkNotNullFromProvides(protector);
    return protector;
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first access to InstanceHolder through getInstance, because the JVM runs
     * static initializers only once.
     */
    private static final ApplicationModule_ProvideScreenshotProtectorFactory INSTANCE = new ApplicationModule_ProvideScreenshotProtectorFactory();

    public static ApplicationModule_ProvideScreenshotProtectorFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
