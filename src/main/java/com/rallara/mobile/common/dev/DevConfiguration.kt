/*
 * Names a closed set of developer configuration choices as a sealed, serializable hierarchy of
 * singleton objects, so kotlinx.serialization can encode any case and a when over the type can be
 * exhaustive.
 */
package com.rallara.mobile.common.dev

import kotlinx.serialization.Serializable

/**
 * Each case overrides toString to return its own bare name, so printing a value gives exactly that
 * text.
 */
@Serializable
public sealed class DevConfiguration {
  @Serializable
  public data object Settings: DevConfiguration() {
    public override fun toString(): String = "Settings"
  }

  @Serializable
  public data object Catalog: DevConfiguration() {
    public override fun toString(): String = "Catalog"
  }

  @Serializable
  public data object Offers: DevConfiguration() {
    public override fun toString(): String = "Offers"
  }

  @Serializable
  public data object FeatureFlags: DevConfiguration() {
    public override fun toString(): String = "FeatureFlags"
  }

  @Serializable
  public data object Location: DevConfiguration() {
    public override fun toString(): String = "Location"
  }

  @Serializable
  public data object InviteFriends: DevConfiguration() {
    public override fun toString(): String = "InviteFriends"
  }
}
