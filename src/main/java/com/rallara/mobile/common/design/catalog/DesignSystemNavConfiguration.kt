/*
 * Lists the design system catalog's stack entries, one argument-free data object per screen. Each
 * is kotlinx serializable, so it is saved with the stack under its serial name. By default that
 * name is the class's full name, so renaming or removing an entry changes what a saved stack can
 * restore.
 */
package com.rallara.mobile.common.design.catalog

import kotlinx.serialization.Serializable

/** The screens of the design system catalog's stack; saved with the stack, so serializable. */
@Serializable
sealed interface DesignSystemNavConfiguration {
    @Serializable data object Other : DesignSystemNavConfiguration
    /**
     * Names here do not all match DesignSystemRoot.Child's: that class has Dialogs, TopBar and
     * Typography where this one has AlertDialog, TopAppBar and Typographies.
     */
    @Serializable data object AlertDialog : DesignSystemNavConfiguration
    @Serializable data object Badges : DesignSystemNavConfiguration
    @Serializable data object Banners : DesignSystemNavConfiguration
    @Serializable data object BottomSheet : DesignSystemNavConfiguration
    @Serializable data object DiscoveryBottomSheet : DesignSystemNavConfiguration
    @Serializable data object Buttons : DesignSystemNavConfiguration
    @Serializable data object Cards : DesignSystemNavConfiguration
    @Serializable data object Cells : DesignSystemNavConfiguration
    @Serializable data object Radio : DesignSystemNavConfiguration
    @Serializable data object Selectors : DesignSystemNavConfiguration
    @Serializable data object Tabs : DesignSystemNavConfiguration
    @Serializable data object TextFields : DesignSystemNavConfiguration
    @Serializable data object TopAppBar : DesignSystemNavConfiguration
    @Serializable data object Typographies : DesignSystemNavConfiguration
    @Serializable data object Validations : DesignSystemNavConfiguration
    @Serializable data object Checkbox : DesignSystemNavConfiguration
}
