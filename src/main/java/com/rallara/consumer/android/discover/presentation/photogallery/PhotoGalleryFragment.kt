/*
 * Full-screen dialog that shows the gallery photos from its navigation arguments, scrolled to the
 * selected one, and closes by navigating up. onCreateDialog inflates a binding, wires it through
 * initViews and wraps it in a Material dialog built on the PhotoGallery theme. onCreateView then
 * inflates a second binding into the same field and wires that one too. onStart runs after the
 * dialog window exists and makes that window transparent and full size.
 */
package com.rallara.consumer.android.discover.presentation.photogallery

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentPhotoGalleryBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class PhotoGalleryFragment : DialogFragment() {

    /**
     * Assigned twice, first in onCreateDialog and then in onCreateView, and initViews must only
     * run after an assignment.
     */
    private lateinit var binding: FragmentPhotoGalleryBinding
    private val navArgs: PhotoGalleryFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentPhotoGalleryBinding.inflate(layoutInflater)

        initViews()

        // Builder works on a context themed with the PhotoGallery style
        val builder = MaterialAlertDialogBuilder(ContextThemeWrapper(requireContext(), R.style.PhotoGallery))
        builder.setView(binding.root)

        return builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This replaces the binding built in onCreateDialog, and the dialog shows this view,
        // so its views are set up here as well.
        binding = FragmentPhotoGalleryBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    private fun initViews() {
        binding.closeButton.setOnClickListener(::onCloseButtonClick)

        // post defers the scroll until the view has been attached and the adapter set below is in
        // place, so the list has items to scroll to.
        binding.photoGalleryRecyclerview.apply {
            val photoGalleryAdapter = PhotoGalleryAdapter(navArgs.photosUrl)
            layoutManager = LinearLayoutManager(requireContext())
            // Scroll to selected photo
            post { scrollToPosition(navArgs.selectedIndex) }
            adapter = photoGalleryAdapter
        }
    }

    override fun onStart() {
        super.onStart()

        setWindowParams()
    }

    private fun setWindowParams() {
        // The transparent background lets only the themed content show, and MATCH_PARENT on both
        // axes stretches the window over the whole screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    private fun onCloseButtonClick(view: View) {
        findNavController().navigateUp()
    }
}
