/*
 * Navigation directions for five global actions, each carrying one PayFtuxParams argument. Each
 * data class pairs a fixed action id with a Bundle holding that value under the key
 * "payFtuxParams", and the companion factories hand them out typed as NavDirections. The Bundle is
 * built fresh on every read of arguments. It checks the PayFtuxParams class at runtime to pick
 * putParcelable or putSerializable, and throws when the class is neither. The five classes differ
 * only in actionId, so a change to how the argument is stored has to be made in all five getters.
 */
package com.rallara.consumer.android

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import java.io.Serializable

/**
 * The private constructor keeps the outer class from being instantiated; callers use only its
 * nested classes and companion functions.
 */
class PayFtuxNavGraphDirections private constructor() {
  /**
   * Equality and hashCode come from payFtuxParams alone, because actionId is not a constructor
   * property.
   */
  data class ActionGlobalHubview(
    public val payFtuxParams: PayFtuxParams,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_hubview

    /**
     * A custom getter with no backing field, so each access allocates a new Bundle with the
     * current payFtuxParams.
     */
    public override val arguments: Bundle
      /**
       * The casts below cannot be proven from the static type, so the annotation silences that
       * warning; the isAssignableFrom checks ensure each cast runs only when it holds.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable)
        } else {
          // Reached only when PayFtuxParams implements neither interface; every read of arguments
          // then throws.
          throw UnsupportedOperationException(PayFtuxParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same argument packing as ActionGlobalHubview, targeting action_global_moments.
   */
  data class ActionGlobalMoments(
    public val payFtuxParams: PayFtuxParams,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_moments

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable)
        } else {
          throw UnsupportedOperationException(PayFtuxParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same argument packing as ActionGlobalHubview, targeting action_global_barcode.
   */
  data class ActionGlobalBarcode(
    public val payFtuxParams: PayFtuxParams,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_barcode

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable)
        } else {
          throw UnsupportedOperationException(PayFtuxParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same argument packing as ActionGlobalHubview, targeting action_global_offer_details.
   */
  data class ActionGlobalOfferDetails(
    public val payFtuxParams: PayFtuxParams,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_offer_details

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable)
        } else {
          throw UnsupportedOperationException(PayFtuxParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same argument packing as ActionGlobalHubview, targeting action_global_enter_amount.
   */
  data class ActionGlobalEnterAmount(
    public val payFtuxParams: PayFtuxParams,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_enter_amount

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable)
        } else {
          throw UnsupportedOperationException(PayFtuxParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory wraps its argument in the matching data class and returns it typed as
   * NavDirections.
   */
  public companion object {
    public fun actionGlobalHubview(payFtuxParams: PayFtuxParams): NavDirections =
        ActionGlobalHubview(payFtuxParams)

    public fun actionGlobalMoments(payFtuxParams: PayFtuxParams): NavDirections =
        ActionGlobalMoments(payFtuxParams)

    public fun actionGlobalBarcode(payFtuxParams: PayFtuxParams): NavDirections =
        ActionGlobalBarcode(payFtuxParams)

    public fun actionGlobalOfferDetails(payFtuxParams: PayFtuxParams): NavDirections =
        ActionGlobalOfferDetails(payFtuxParams)

    public fun actionGlobalEnterAmount(payFtuxParams: PayFtuxParams): NavDirections =
        ActionGlobalEnterAmount(payFtuxParams)
  }
}
