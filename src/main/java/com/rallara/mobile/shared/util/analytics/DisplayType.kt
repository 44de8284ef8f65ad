package com.rallara.mobile.shared.util.analytics

/** How a screen showed something that analytics reports: as a modal dialog. */
enum class DisplayType { Modal }
