/*
 * Component type that Hilt_UpsideStuffingApp casts to in order to inject the app.
 */
package com.rallara.consumer.stuffing;

public interface UpsideStuffingApp_GeneratedInjector {
  void injectUpsideStuffingApp(UpsideStuffingApp upsideStuffingApp);
}
