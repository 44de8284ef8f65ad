/*
 * Builds the catalog index screen. onCreateView inflates a ScrollView layout, looks up sixteen
 * required PrimaryButton views and stores them with the root in a CatalogBinding field.
 * onViewCreated reads that binding and gives each button its own click listener; every listener is
 * built with this fragment, and most also get an integer argument. onDestroyView clears the
 * binding, so binding is non-null only while the fragment's view exists, and listeners are
 * attached only after every lookup has succeeded.
 */
package com.rallara.design.catalog.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.fragments.BadgesClickListener
import com.rallara.consumer.android.fragments.CardsClickListener
import com.rallara.consumer.android.fragments.CellsButtonClickListener
import com.rallara.consumer.android.fragments.LoadingSpinnerClickListener
import com.rallara.consumer.android.fragments.RadioClickListener
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.dialog.CloseClickListener
import com.rallara.design.components.buttons.PrimaryButton
import kx.ButtonsClickListener
import kx.BottomSheetClickListener
import kx.TextFieldsClickListener
import kx.ValidationsClickListener
import n7.ViewBindings
import nq.BannerNotificationClickListener
import nq.TabsClickListener
import nq.SelectorsClickListener
import nq.SuccessClickListener
import nq.TopBarClickListener
import nq.TypographiesClickListener
import rx.CatalogBinding

/**
 * A [Fragment] subclass to show Components
 */
class UpsideComponentsCatalogFragment : Fragment() {

    companion object {
        const val HEADER: Int = 0
    }

    /**
     * This public field has no getter. It holds the views between onCreateView and onDestroyView
     * and is null outside that window, so readers outside this class must check it.
     */
    @JvmField
    var binding: CatalogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated against container without being attached, so the fragment
        // framework adds the returned root to the hierarchy itself. Passing false avoids adding it
        // twice.
        val view = inflater.inflate(R.layout.fragment_catalog, container, false)
        // Lookups run in this order, and the first absent id throws NullPointerException with that
        // id's resource name, so if several ids are missing only the first is reported. A view
        // with a matching id but a different type fails the PrimaryButton cast with
        // ClassCastException.
        val badgesButton = ViewBindings.findChildViewById(R.id.badgesButton, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.badgesButton)}"
            )
        val bannerNotificationButton = ViewBindings.findChildViewById(R.id.bannerNotificationButton, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.bannerNotificationButton)}"
            )
        val bottomSheetButton = ViewBindings.findChildViewById(R.id.bottomSheetButton, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.bottomSheetButton)}"
            )
        val btnAlertDialog = ViewBindings.findChildViewById(R.id.btnAlertDialog, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.btnAlertDialog)}"
            )
        val btnTabs = ViewBindings.findChildViewById(R.id.btnTabs, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.btnTabs)}"
            )
        val buttonsButton = ViewBindings.findChildViewById(R.id.buttonsButton, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.buttonsButton)}"
            )
        val cardsButton = ViewBindings.findChildViewById(R.id.cardsButton, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.cardsButton)}"
            )
        val cellsButton = ViewBindings.findChildViewById(R.id.cellsButton, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.cellsButton)}"
            )
        val loadingSpinnerButton = ViewBindings.findChildViewById(R.id.loadingSpinnerButton, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.loadingSpinnerButton)}"
            )
        val radioButton = ViewBindings.findChildViewById(R.id.radioButton, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.radioButton)}"
            )
        val selectorsButton = ViewBindings.findChildViewById(R.id.selectorsButton, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.selectorsButton)}"
            )
        val successButton = ViewBindings.findChildViewById(R.id.successButton, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.successButton)}"
            )
        val textFieldsButton = ViewBindings.findChildViewById(R.id.textFieldsButton, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.textFieldsButton)}"
            )
        val topBarButton = ViewBindings.findChildViewById(R.id.topBarButton, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.topBarButton)}"
            )
        val typographiesButton = ViewBindings.findChildViewById(R.id.typographiesButton, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.typographiesButton)}"
            )
        val validationsButton = ViewBindings.findChildViewById(R.id.validationsButton, view) as PrimaryButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.validationsButton)}"
            )
        // The root must be a ScrollView or the cast throws. All sixteen buttons share the
        // PrimaryButton type and go to CatalogBinding by position, so the argument order must
        // follow the constructor's parameters. A swap still compiles, silently binds a button to
        // the wrong field and so gives it the wrong listener below.
        return (view as ScrollView).also {
            this.binding = CatalogBinding(
                it,
                badgesButton,
                bannerNotificationButton,
                bottomSheetButton,
                btnAlertDialog,
                btnTabs,
                buttonsButton,
                cardsButton,
                cellsButton,
                loadingSpinnerButton,
                radioButton,
                selectorsButton,
                successButton,
                textFieldsButton,
                topBarButton,
                typographiesButton,
                validationsButton,
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field here drops references to views being destroyed while the fragment
        // object itself may be kept, for example on the back stack. onCreateView fills the field
        // again when a new view is made.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! holds because onCreateView has just set binding. Moving this code to a callback
        // outside the view's lifetime would make it throw here.
        val viewBinding = this.binding!!
        // Each listener is given the fragment itself, so it keeps a reference to the fragment for
        // as long as its button holds it. The integer passed to some constructors is a literal
        // whose meaning is defined inside those listener classes.
        viewBinding.buttonsButton.setOnClickListener(ButtonsClickListener(this))
        viewBinding.bannerNotificationButton.setOnClickListener(BannerNotificationClickListener(this, 3))
        viewBinding.loadingSpinnerButton.setOnClickListener(LoadingSpinnerClickListener(this, 1))
        viewBinding.textFieldsButton.setOnClickListener(TextFieldsClickListener(this))
        viewBinding.validationsButton.setOnClickListener(ValidationsClickListener(this))
        viewBinding.selectorsButton.setOnClickListener(SelectorsClickListener(this, 1))
        viewBinding.typographiesButton.setOnClickListener(TypographiesClickListener(this, 2))
        viewBinding.btnTabs.setOnClickListener(TabsClickListener(this, 1))
        viewBinding.bottomSheetButton.setOnClickListener(BottomSheetClickListener(this))
        // The alert dialog button takes CloseClickListener from a package other than the rest,
        // built the same way with this fragment and an integer.
        viewBinding.btnAlertDialog.setOnClickListener(CloseClickListener(this, 1))
        viewBinding.cellsButton.setOnClickListener(CellsButtonClickListener(this, 2))
        viewBinding.cardsButton.setOnClickListener(CardsClickListener(this, 2))
        viewBinding.radioButton.setOnClickListener(RadioClickListener(this, 1))
        viewBinding.badgesButton.setOnClickListener(BadgesClickListener(this, 2))
        viewBinding.topBarButton.setOnClickListener(TopBarClickListener(this, 3))
        // Every button in the binding receives its listener in this block. A button added to the
        // layout and to CatalogBinding also needs a line here, or this fragment gives it no click
        // listener.
        viewBinding.successButton.setOnClickListener(SuccessClickListener(this, 3))
    }

}
