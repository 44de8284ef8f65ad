package com.rallara.mobile.common.design.components.dialog

/** How an alert dialog lays out its buttons: stacked, or side by side. */
enum class AlertDialogCtaOrientation { Vertical, Horizontal }
