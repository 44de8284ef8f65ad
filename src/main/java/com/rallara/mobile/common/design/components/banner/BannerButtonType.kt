package com.rallara.mobile.common.design.components.banner

/** Which button a sticky banner shows: the primary or the secondary one. */
sealed interface BannerButtonType

data object PrimaryBannerButton : BannerButtonType

data object SecondaryBannerButton : BannerButtonType
