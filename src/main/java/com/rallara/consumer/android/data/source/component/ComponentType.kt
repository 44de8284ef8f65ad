/*
 * Lists the kinds of component: a map banner or a billboard.
 */
package com.rallara.consumer.android.data.source.component

enum class ComponentType {
    MAP_BANNER, BILLBOARD
}
