package com.rallara.mobile.common.main.navigation.args

import kotlinx.serialization.Serializable

/** The photo gallery's arguments: the photos' addresses, in order. */
@Serializable
class PhotoGalleryArgs(val items: List<String>)
