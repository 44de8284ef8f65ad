/*
 * Entry point the activity component implements; Hilt_PayFtuxActivity.inject() casts the component
 * to it to inject a PayFtuxActivity.
 */
package com.rallara.consumer.android.ftux.pay.presentation.activity;

public interface PayFtuxActivity_GeneratedInjector {
  void injectPayFtuxActivity(PayFtuxActivity payFtuxActivity);
}
