/*
 * Serializable wrapper holding the ordered items of a discovery list.
 */
package com.rallara.mobile.common.discovery.presentation.uimodel

import java.io.Serializable

data class DiscoveryListUiModel(val data: List<ListViewItem>) : Serializable
