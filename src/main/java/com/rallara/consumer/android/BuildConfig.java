package com.rallara.consumer.android;

/**
 * Build constants of the legacy app. This build runs on a development machine against the
 * backend stand-in, so it is not a production build.
 */
public final class BuildConfig {
  public static final boolean IS_PRODUCTION_BUILD = false;

  /**
   * Draws the map polygon under each pin (a debugging aid, read with Const.IS_DEBUG_AND_TESTING).
   */
  public static final boolean IS_SHOW_GOOGLE_MAP_POLYGON_UNDER_PIN = false;

  private BuildConfig() {
  }
}
