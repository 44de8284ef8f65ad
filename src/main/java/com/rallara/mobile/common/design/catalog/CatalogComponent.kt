/*
 * Enumerates seventeen catalog component kinds; their ordinals follow declaration order, so
 * reordering entries changes each ordinal.
 */
package com.rallara.mobile.common.design.catalog

enum class CatalogComponent {
    BANNERS,
    BUTTONS,
    TEXTFIELDS,
    VALIDATIONS,
    SELECTORS,
    TYPOGRAPHIES,
    BOTTOMSHEET,
    DISCOVERYBOTTOMSHEET,
    SNACKBAR,
    ALERTDIALOG,
    TABS,
    CELLS,
    CARDS,
    RADIO,
    BADGES,
    TOPAPPBAR,
    CHECKBOX
}
