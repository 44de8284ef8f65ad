package com.rallara.consumer.android.camera.presentation;

/** Implemented by the Hilt activity component; injects a CameraRebrandActivity. */
public interface CameraRebrandActivity_GeneratedInjector {
  void injectCameraRebrandActivity(CameraRebrandActivity cameraRebrandActivity);
}
