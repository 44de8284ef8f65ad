/*
 * Turns an optional string into one of three view states by exact name match.
 */
package com.rallara.consumer.android.discover.domain.model

enum class DiscoveryInitialState {
    MAP_VIEW, MID_VIEW, LIST_VIEW;

    companion object {
        fun from(type: String?): DiscoveryInitialState {
            DiscoveryInitialState.values().forEach {
                if (it.name == type) {
                    return it
                }
            }
            // Matching is case-sensitive, so "LIST_VIEW" gives LIST_VIEW, while "list_view", null
            // or any unknown string falls back to MID_VIEW.
            return MID_VIEW
        }
    }
}
