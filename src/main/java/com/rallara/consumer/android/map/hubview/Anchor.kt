/*
 * Immutable pair of float coordinates, compared and copied by value.
 */
package com.rallara.consumer.android.map.hubview

data class Anchor(val x: Float, val y: Float)
