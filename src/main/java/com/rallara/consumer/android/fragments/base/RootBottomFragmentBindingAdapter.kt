/*
 * Wraps one of two generated bottom-bar layout bindings behind RootBottomFragmentBinding, choosing
 * the V2 layout when the map V2 flag is set. The inflate factory inflates the matching layout and
 * hands its binding to the matching private constructor, which fixes the flag. Every property
 * getter then reads from that same binding.
 */
package com.rallara.consumer.android.fragments.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView

import com.rallara.consumer.android.databinding.FragmentRootBottomBarBinding
import com.rallara.consumer.android.databinding.FragmentRootBottomBarV2Binding

/**
 * The primary constructor is private so the flag can only be set together with the binding it
 * describes.
 */
class RootBottomFragmentBindingAdapter private constructor(
    private val isMapV2ExperienceEnabled: Boolean
) : RootBottomFragmentBinding {

    /**
     * Only one of these two lateinit fields is ever assigned, and reading the other throws
     * UninitializedPropertyAccessException, so every access must follow the flag.
     */
    private lateinit var binding: FragmentRootBottomBarBinding
    private lateinit var newBinding: FragmentRootBottomBarV2Binding

    private constructor(binding: FragmentRootBottomBarBinding) : this(false) {
        this.binding = binding
    }

    private constructor(binding: FragmentRootBottomBarV2Binding) : this(true) {
        this.newBinding = binding
    }

    /**
     * Example: a V2 adapter returns newBinding.bottomBarCv and never touches binding.
     */
    override val cvBottomBar: ComposeView
        get() = when {
            isMapV2ExperienceEnabled -> newBinding.bottomBarCv
            else -> binding.bottomBarCv
        }

    override val fcvBottomBarRootContainer: FragmentContainerView
        get() = when {
            isMapV2ExperienceEnabled -> newBinding.bottomBarRootContainerFcv
            else -> binding.bottomBarRootContainerFcv
        }

    override val root: ViewGroup
        get() = when {
            isMapV2ExperienceEnabled -> newBinding.root
            else -> binding.root
        }

    companion object {
        @JvmStatic
        fun inflate(
            isMapV2ExperienceEnabled: Boolean,
            inflater: LayoutInflater,
            container: ViewGroup?
        ): RootBottomFragmentBinding =
            when {
                // Inflated without attaching to container, which only supplies layout parameters.
                isMapV2ExperienceEnabled -> {
                    RootBottomFragmentBindingAdapter(
                        FragmentRootBottomBarV2Binding.inflate(inflater, container, false)
                    )
                }
                else -> {
                    RootBottomFragmentBindingAdapter(
                        FragmentRootBottomBarBinding.inflate(inflater, container, false)
                    )
                }
            }
    }
}
