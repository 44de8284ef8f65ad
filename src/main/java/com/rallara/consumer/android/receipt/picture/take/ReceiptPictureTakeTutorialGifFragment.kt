/*
 * Dialog that shows an animated GIF from a raw resource above a title in which chosen substrings
 * are set in a bold font. startForResult builds the dialog through newInstance, which packs every
 * setting into the arguments bundle, then shows it with the calling fragment as its target.
 * initViewsAndListeners binds the image view. onViewCreated then loads the GIF into it with Glide.
 * getTitle rebuilds the inherited title as spannable text and applies the bold spans.
 */
package com.rallara.consumer.android.receipt.picture.take

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.upload.ReceiptUploadYesNoDialogFragment
import com.rallara.consumer.android.utils.CustomTypefaceSpan
import androidx.core.content.res.ResourcesCompat

open class ReceiptPictureTakeTutorialGifFragment : ReceiptUploadYesNoDialogFragment() {

    companion object {

        const val GIF_IMAGE_PARAM = "GIF_IMAGE_PARAM"
        const val TITLE_BOLD_STRINGS_PARAM = "TITLE_BOLD_STRINGS_PARAM"

        @JvmStatic
        fun startForResult(fragment: Fragment, requestCode: Int, @RawRes gifImage: Int, @StringRes title: Int, titleBoldStrings: ArrayList<String>? = null, @StringRes yes: Int, @StringRes no: Int = -1) {
            val dialogFragment = newInstance(gifImage, title, titleBoldStrings, yes, no)
            // The target fragment and request code tell the dialog where its result goes.
            // requireFragmentManager throws if the caller is not attached to a fragment manager.
            dialogFragment.setTargetFragment(fragment, requestCode)
            dialogFragment.show(fragment.requireFragmentManager(), null)
        }

        @JvmStatic
        fun newInstance(@RawRes gifImage: Int, @StringRes title: Int, titleBoldStrings: ArrayList<String>?, @StringRes yes: Int, @StringRes no: Int): ReceiptPictureTakeTutorialGifFragment {
            val args = Bundle()
            args.putInt(GIF_IMAGE_PARAM, gifImage)
            // Title, yes and no are stored under literal keys rather than companion constants.
            // titleBoldStrings may be null, and getTitle then treats it as an empty list.
            args.putInt("TITLE", title)
            args.putStringArrayList(TITLE_BOLD_STRINGS_PARAM, titleBoldStrings)
            args.putInt("YES", yes)
            args.putInt("NO", no)
            val fragment = ReceiptPictureTakeTutorialGifFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_fragment_receipt_picture_take_tutorial_gif
    }

    lateinit var gifImageView: ImageView

    override fun initViewsAndListeners(view: View) {
        super.initViewsAndListeners(view)

        gifImageView = view.findViewById(
            R.id.dialog_receipt_picture_take_tutorial_gif_image_iv
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initGifImageView()
    }

    private fun initGifImageView() {
        // A missing GIF argument yields -1, so the check skips loading and the image stays empty.
        // gifImageView must already be bound by initViewsAndListeners, or the lateinit access
        // throws.
        val gifImage = requireArguments().getInt(GIF_IMAGE_PARAM, -1)
        if (gifImage >= 0) {
            Glide.with(this)
                .load(gifImage)
                .into(gifImageView)
        }
    }

    override fun getMessage(): CharSequence? {
        return null
    }

    override fun getTitle(): CharSequence? {
        val title = SpannableString(super.getTitle())
        val boldStrings = requireArguments().getStringArrayList(
            TITLE_BOLD_STRINGS_PARAM
        ).orEmpty()
        boldStrings.forEach { boldText ->
            val startIndexTitle = title.indexOf(boldText)
            if (startIndexTitle < 0) return@forEach
            val endIndexTitle = startIndexTitle + boldText.length
            // The bold font is loaded again for every string. SPAN_INCLUSIVE_INCLUSIVE means text
            // later inserted at either edge of the span is bolded too.
            title.setSpan(
                CustomTypefaceSpan(
                    "", Typeface.create(
                    ResourcesCompat.getFont(requireContext(), R.font.gt_walsheim_bold),
                    Typeface.NORMAL
                )
                ),
                startIndexTitle,
                endIndexTitle,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return title
    }
}
