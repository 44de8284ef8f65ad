/*
 * Empty request type with no fields or methods, so instances carry no data.
 */
package com.rallara.consumer.android.lyft;

public class ClaimLyftTokenRequest {}
