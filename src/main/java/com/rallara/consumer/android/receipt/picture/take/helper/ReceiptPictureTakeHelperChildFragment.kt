/*
 * Shows the photo-taking instructions for the receipt in processing in the parent
 * ReceiptUploadFragment's upload flow, and starts camera or gallery capture. It reads the parent's
 * shared view model and upload configuration once, when the view is created. It picks the top,
 * bottom and checklist texts from the offer category of the receipt's first type. Clicks and back
 * presses go straight to the view model or the parent, so the order of calls matters: onAttach
 * sets the utilities before onViewCreated sets the view model, and the handlers need both to be
 * set.
 */
package com.rallara.consumer.android.receipt.picture.take.helper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.OnClick

import com.rallara.consumer.android.R
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.receipt.upload.ReceiptUploadFragment
import com.rallara.consumer.android.receipt.utils.ReceiptUtils
import com.rallara.consumer.android.receipt.viewmodel.ReceiptViewModel

class ReceiptPictureTakeHelperChildFragment : BaseFragment() {

    @BindView(R.id.receipt_picture_take_helper_toolbar_title_tv)
    lateinit var tvToolbarTitle: TextView
    @BindView(R.id.receipt_picture_take_helper_info_top_tv)
    lateinit var tvInfoTop: TextView
    @BindView(R.id.receipt_picture_take_helper_info_bottom_tv)
    lateinit var tvInfoBottom: TextView
    @BindView(R.id.receipt_picture_take_helper_item_address_tv)
    lateinit var tvItemAddress: TextView
    @BindView(R.id.receipt_picture_take_helper_item_purchased_items_tv)
    lateinit var tvItemPurchasedItems: TextView
    @BindView(R.id.receipt_picture_take_helper_item_card_type_and_last_digits_tv)
    lateinit var tvItemCardTypeLastDigits: TextView
    @BindView(R.id.receipt_picture_take_helper_item_date_and_time_tv)
    lateinit var tvItemDateTime: TextView

    /**
     * Set in onAttach, which runs before onViewCreated, so initUi can use it.
     */
    private lateinit var receiptUtils: ReceiptUtils
    /**
     * Assigned only in onViewCreated; onBackPressed and onTakePictureClick read it and throw
     * UninitializedPropertyAccessException if they run before the view exists.
     */
    private lateinit var receiptViewModel: ReceiptViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        receiptUtils = ReceiptUtils()
    }

    override fun getLayoutResource() = R.layout.fragment_receipt_picture_take_helper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args by lazy { requireArguments() }
        val offerUuid by lazy {args.getString("OFFER_UUID")}
        val isUnAbandon by lazy { args.getBoolean("IS_UNABANDON", false) }
        // The lazy values are first evaluated here, so requireArguments throws at this point if no
        // arguments bundle was set. A missing "OFFER_UUID" becomes an empty string, and
        // "IS_UNABANDON" defaults to false. The view model must be assigned before initUi reads
        // it.
        initReceiptViewModel(offerUuid ?: "", isUnAbandon)
        initUi()
    }

    /**
     * The parent must be a ReceiptUploadFragment or the cast throws. The view model is the one the
     * parent created (with the parent's upload configuration), so this child shares it.
     */
    private fun initReceiptViewModel(primaryOfferUuid: String, isUnAbandon: Boolean) {
        receiptViewModel = ViewModelProvider(parentFragment as ReceiptUploadFragment)[ReceiptViewModel::class.java]
    }

    private fun initUi() {
        // A missing receipt in processing returns early, leaving
        // the layout's default texts and visibilities untouched.
        (parentFragment as ReceiptUploadFragment).receiptUploadConfig.also {receiptUploadConfiguration ->
            receiptViewModel.ldReceiptInProcessing.value.also {receiptMetadata ->
                if (receiptMetadata == null) return
                tvToolbarTitle.text = receiptUtils.getTitleOfReceipt(receiptMetadata)
                // Only the first receipt type decides the category (its offer's category in the
                // upload configuration); an empty type list gives null,
                // which falls through to the restaurant wording below.
                val receiptCategory = if (receiptMetadata.types.isNotEmpty()) receiptUploadConfiguration.offerAttributes[receiptMetadata.types[0].offerUuid]?.offerCategory else null
                tvInfoTop.text = when (receiptCategory) {
                    "RESTAURANT" -> {
                        getMainActivity().getString(R.string.make_sure_the_following_are_visible_restaurants)
                    }
                    "GROCERY" -> {
                        getMainActivity().getString(R.string.take_pic_top_info_groceries)
                    }
                    "GAS" -> {
                        getMainActivity().getString(R.string.take_pic_top_info_gas)
                    }
                    else -> {
                        getMainActivity().getString(R.string.make_sure_the_following_are_visible_restaurants)
                    }
                }
                // Only grocery receipts show the extra bottom note.
                tvInfoBottom.visibility = if (receiptCategory == "GROCERY") View.VISIBLE else View.GONE
                // This and the next two assignments set the checklist wording. GAS gets
                // station-specific labels, and every other category, including null, shares the
                // generic ones.
                tvItemAddress.text = when (receiptCategory) {
                    "GAS" -> {
                        getMainActivity().getString(R.string.gas_station_address)
                    } else -> {
                        getMainActivity().getString(R.string.name_and_address_amp)
                    }
                }
                tvItemPurchasedItems.text = when (receiptCategory) {
                    "GAS" -> {
                        getMainActivity().getString(R.string.items_purchased)
                    } else -> {
                        getMainActivity().getString(R.string.items_and_total_spent_amp)
                    }
                }
                tvItemCardTypeLastDigits.text = when (receiptCategory) {
                    "GAS" -> {
                        getMainActivity().getString(R.string.cc_type)
                    } else -> {
                        getMainActivity().getString(R.string.cc_type_amp)
                    }
                }
                // Restaurant receipts only show the items that one of the requested receipt types covers
                if (receiptCategory == "RESTAURANT") {
                    // Each flag turns true if any type in the list matches, and stays false
                    // otherwise. For example, types that only cover payment info hide the
                    // purchased-items line and show the card line. For categories other than
                    // RESTAURANT, these two visibilities keep their layout defaults.
                    var isVisibleItemsPurchase = false
                    var isVisibleCcTypeAndLastDigits = false
                    receiptMetadata.types.forEach { answerType ->
                        if (receiptUtils.isRestaurantItemsPurchasedReceiptType(answerType)) {
                            isVisibleItemsPurchase = true
                        }
                        if (receiptUtils.isRestaurantPaymentInfoReceiptType(answerType)) {
                            isVisibleCcTypeAndLastDigits = true
                        }
                    }
                    tvItemPurchasedItems.visibility = if (isVisibleItemsPurchase) View.VISIBLE else View.GONE
                    tvItemCardTypeLastDigits.visibility = if (isVisibleCcTypeAndLastDigits) View.VISIBLE else View.GONE
                }
            }
        }
    }

    @OnClick(R.id.receipt_picture_take_helper_toolbar_close_tv)
    fun onCloseClick() {
        (parentFragment as ReceiptUploadFragment).onCloseClick()
    }

    /**
     * Returns true, meaning the back press is consumed, only when the receipt in processing has no
     * parts yet; in that case picture taking is cancelled. With one or more parts, the part index
     * moves back by one and false is returned, so the caller's default back handling also runs.
     * With no receipt in processing, nothing changes and false is returned.
     */
    override fun onBackPressed(): Boolean {
        receiptViewModel.ldReceiptInProcessing.value?.apply {
            if (parts.isEmpty()) {
                receiptViewModel.cancelPictureTaking()
                return true
            }
            receiptViewModel.decreaseReceiptInProcessingPartIndex()
        }
        return false
    }

    @OnClick(R.id.receipt_picture_take_helper_take_pic_button)
    fun onTakePictureClick() {
        // Does nothing when no receipt is in processing; otherwise the current receipt is passed
        // to takePicture.
        receiptViewModel.ldReceiptInProcessing.value?.let(receiptViewModel::takePicture)
    }

    /**
     * The gallery's pick comes back to the parent as a camera result, which handles a picked
     * photo.
     */
    @OnClick(R.id.receipt_picture_take_helper_pick_from_photos_button)
    fun onPickFromPhotosClick() {
        // If this fragment has no parent at that moment, the safe call skips the launch and
        // nothing happens.
        parentFragment?.startActivityForResult(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            ReceiptUploadFragment.CAMERA_ACTIVITY_REQUEST_CODE
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = ReceiptPictureTakeHelperChildFragment()
    }
}
