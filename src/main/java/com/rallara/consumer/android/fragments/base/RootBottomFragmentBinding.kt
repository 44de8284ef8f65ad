/*
 * Exposes a root screen's top view, bottom-bar fragment container and Compose bottom bar,
 * independent of layout version.
 */
package com.rallara.consumer.android.fragments.base

import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView

interface RootBottomFragmentBinding {
    val root: ViewGroup
    val fcvBottomBarRootContainer: FragmentContainerView
    val cvBottomBar: ComposeView
}
