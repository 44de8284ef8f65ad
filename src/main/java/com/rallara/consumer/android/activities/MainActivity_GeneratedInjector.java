/*
 * Interface the activity component implements to inject MainActivity's fields.
 */
package com.rallara.consumer.android.activities;

//由组件实现，用于完成 MainActivity 的注入
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
