package com.rallara.mobile.common.main.navigation.args

import kotlinx.serialization.Serializable

/** The arguments of the screen the main root opens with it. */
@Serializable
class PhotoGalleryArgs
