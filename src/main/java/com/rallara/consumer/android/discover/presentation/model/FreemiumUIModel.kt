/*
 * Holds the freemium offer state, an optional label and an optional count as a parcelable value,
 * and builds the no-offers-left title. writeToParcel and CREATOR must keep the same order: the
 * nested state, then the label, then an int flag followed by the count.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TypefaceSpan

import androidx.annotation.Keep

import com.rallara.consumer.android.R
import com.rallara.consumer.android.utils.CustomTypefaceSpan

@Keep
data class FreemiumUIModel(
    val state: FreemiumUIState,
    val offersRemainingTextLabel: String? = null,
    val offersRemainingCount: Int? = null
) : Parcelable {

    private fun getBoldTypefaceSpan(context: Context): TypefaceSpan =
        CustomTypefaceSpan(context, R.font.gt_walsheim_medium)

    /**
     * Appends the all-offers-claimed string, then a space, then the description string. The bold
     * span covers only the range from 0 to the first string's length, so the space and the
     * description keep the normal typeface.
     */
    fun getNoOffersLeftTitle(context: Context): SpannableStringBuilder {
        val spanColumn = context.getString(R.string.all_offers_claimed_try_again)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(spanColumn)
        spannableStringBuilder.setSpan(
            getBoldTypefaceSpan(context),
            0,
            spanColumn.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(" ")
        spannableStringBuilder.append(context.getString(R.string.all_offers_claimed_description))
        return spannableStringBuilder
    }

    companion object CREATOR : Parcelable.Creator<FreemiumUIModel> {
        override fun createFromParcel(parcel: Parcel): FreemiumUIModel {
            // A flag of 0 gives back a null count. Any other flag makes the creator read one more
            // int, so a real count of 0 survives the round trip.
            return FreemiumUIModel(
                parcel.readParcelable<FreemiumUIState>(FreemiumUIModel::class.java.classLoader)!!, parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() })
        }

        override fun newArray(size: Int): Array<FreemiumUIModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(state, flags)
        parcel.writeString(offersRemainingTextLabel)
        // A count of 5 writes 1 and then 5, while a null count writes only 0.
        offersRemainingCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }
}
