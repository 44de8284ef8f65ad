package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem.viewmodel

// Default per-item content type: none for every item.
val RedeemItemKey = { _: Any? -> null }
