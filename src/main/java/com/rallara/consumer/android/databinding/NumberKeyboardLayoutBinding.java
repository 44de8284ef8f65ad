/*
 * Binds number_keyboard_layout, a numeric keypad with a ConstraintLayout root. The keypad has ten
 * digit keys, a back key and a clear key, each made of a KeyboardInputBackgroundView paired with a
 * label view, plus a done Button. Both inflate overloads build the tree and hand its root to bind.
 * bind looks up all 25 children in a fixed order and builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.pay.giftcard.enteramount.KeyboardInputBackgroundView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is required: a layout variant that lacks any one of these ids cannot be bound at
 * all.
 */
public final class NumberKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the digit keys, the back key's label is an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView backIv;

  /**
   * Each key name appears twice, once as a KeyboardInputBackgroundView field ending in Kibv and
   * once as a label field, and each half is looked up separately by its own id.
   */
  @NonNull
  public final KeyboardInputBackgroundView backKibv;

  @NonNull
  public final KeyboardInputBackgroundView clearKibv;

  @NonNull
  public final TextView clearTv;

  /**
   * The only Button in the layout and the only control without a paired background view.
   */
  @NonNull
  public final Button doneBtn;

  /**
   * The digit fields are declared in alphabetical order of their names, not in numeric order, and
   * the constructor and bind follow the same order.
   */
  @NonNull
  public final KeyboardInputBackgroundView eightKibv;

  @NonNull
  public final TextView eightTv;

  @NonNull
  public final KeyboardInputBackgroundView fiveKibv;

  @NonNull
  public final TextView fiveTv;

  @NonNull
  public final KeyboardInputBackgroundView fourKibv;

  @NonNull
  public final TextView fourTv;

  @NonNull
  public final KeyboardInputBackgroundView nineKibv;

  @NonNull
  public final TextView nineTv;

  @NonNull
  public final KeyboardInputBackgroundView oneKibv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final KeyboardInputBackgroundView sevenKibv;

  @NonNull
  public final TextView sevenTv;

  @NonNull
  public final KeyboardInputBackgroundView sixKibv;

  @NonNull
  public final TextView sixTv;

  @NonNull
  public final KeyboardInputBackgroundView threeKibv;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final KeyboardInputBackgroundView twoKibv;

  @NonNull
  public final TextView twoTv;

  @NonNull
  public final KeyboardInputBackgroundView zeroKibv;

  @NonNull
  public final TextView zeroTv;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null view
   * of the right class.
   */
  private NumberKeyboardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull KeyboardInputBackgroundView backKibv, @NonNull KeyboardInputBackgroundView clearKibv,
      @NonNull TextView clearTv, @NonNull Button doneBtn,
      @NonNull KeyboardInputBackgroundView eightKibv, @NonNull TextView eightTv,
      @NonNull KeyboardInputBackgroundView fiveKibv, @NonNull TextView fiveTv,
      @NonNull KeyboardInputBackgroundView fourKibv, @NonNull TextView fourTv,
      @NonNull KeyboardInputBackgroundView nineKibv, @NonNull TextView nineTv,
      @NonNull KeyboardInputBackgroundView oneKibv, @NonNull TextView oneTv,
      @NonNull KeyboardInputBackgroundView sevenKibv, @NonNull TextView sevenTv,
      @NonNull KeyboardInputBackgroundView sixKibv, @NonNull TextView sixTv,
      @NonNull KeyboardInputBackgroundView threeKibv, @NonNull TextView threeTv,
      @NonNull KeyboardInputBackgroundView twoKibv, @NonNull TextView twoTv,
      @NonNull KeyboardInputBackgroundView zeroKibv, @NonNull TextView zeroTv) {
    // Plain field copies: the binding keeps references to the live views and never looks them up
    // again.
    this.rootView = rootView;
    this.backIv = backIv;
    this.backKibv = backKibv;
    this.clearKibv = clearKibv;
    this.clearTv = clearTv;
    this.doneBtn = doneBtn;
    this.eightKibv = eightKibv;
    this.eightTv = eightTv;
    this.fiveKibv = fiveKibv;
    this.fiveTv = fiveTv;
    this.fourKibv = fourKibv;
    this.fourTv = fourTv;
    this.nineKibv = nineKibv;
    this.nineTv = nineTv;
    this.oneKibv = oneKibv;
    this.oneTv = oneTv;
    this.sevenKibv = sevenKibv;
    this.sevenTv = sevenTv;
    this.sixKibv = sixKibv;
    this.sixTv = sixTv;
    this.threeKibv = threeKibv;
    this.threeTv = threeTv;
    this.twoKibv = twoKibv;
    this.twoTv = twoTv;
    this.zeroKibv = zeroKibv;
    this.zeroTv = zeroTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast, so callers can add it to a hierarchy or
    // set it as content.
    return rootView;
  }

  @NonNull
  public static NumberKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation detached while parent still supplies layout params; an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.number_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberKeyboardLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its id for the error below.
    int id;
    // Each lookup stores its id first, so a break at any of the 25 checks leaves id pointing at
    // the view that failed.
    missingId: {
      // The order is back, clear and done, then the digits alphabetically from eight to zero, so
      // this order decides which missing id is reported.
      id = R.id.back_iv;
      ImageView backIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.back_kibv;
      // The cast runs before the null check, so a view of the wrong class under this id throws
      // ClassCastException instead of the missing-view error.
      KeyboardInputBackgroundView backKibv = (KeyboardInputBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (backKibv == null) {
        break missingId;
      }

      id = R.id.clear_kibv;
      KeyboardInputBackgroundView clearKibv = (KeyboardInputBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (clearKibv == null) {
        break missingId;
      }

      id = R.id.clear_tv;
      TextView clearTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clearTv == null) {
        break missingId;
      }

      // The done button comes before every digit key, so a layout missing both done_btn and a
      // digit reports done_btn.
      id = R.id.done_btn;
      Button doneBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      // Each digit's background view is checked before its label, so if both halves of the eight
      // key are missing, eight_kibv is the one named.
      id = R.id.eight_kibv;
      KeyboardInputBackgroundView eightKibv = (KeyboardInputBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (eightKibv == null) {
        break missingId;
      }

      id = R.id.eight_tv;
      TextView eightTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eightTv == null) {
        break missingId;
      }

      id = R.id.five_kibv;
      KeyboardInputBackgroundView fiveKibv = (KeyboardInputBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (fiveKibv == null) {
        break missingId;
      }

      id = R.id.five_tv;
      TextView fiveTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fiveTv == null) {
        break missingId;
      }

      id = R.id.four_kibv;
      KeyboardInputBackgroundView fourKibv = (KeyboardInputBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (fourKibv == null) {
        break missingId;
      }

      id = R.id.four_tv;
      TextView fourTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourTv == null) {
        break missingId;
      }

      id = R.id.nine_kibv;
      KeyboardInputBackgroundView nineKibv = (KeyboardInputBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (nineKibv == null) {
        break missingId;
      }

      id = R.id.nine_tv;
      TextView nineTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nineTv == null) {
        break missingId;
      }

      id = R.id.one_kibv;
      KeyboardInputBackgroundView oneKibv = (KeyboardInputBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (oneKibv == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.seven_kibv;
      KeyboardInputBackgroundView sevenKibv = (KeyboardInputBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (sevenKibv == null) {
        break missingId;
      }

      id = R.id.seven_tv;
      TextView sevenTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sevenTv == null) {
        break missingId;
      }

      id = R.id.six_kibv;
      KeyboardInputBackgroundView sixKibv = (KeyboardInputBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (sixKibv == null) {
        break missingId;
      }

      id = R.id.six_tv;
      TextView sixTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixTv == null) {
        break missingId;
      }

      id = R.id.three_kibv;
      KeyboardInputBackgroundView threeKibv = (KeyboardInputBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (threeKibv == null) {
        break missingId;
      }

      id = R.id.three_tv;
      TextView threeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.two_kibv;
      KeyboardInputBackgroundView twoKibv = (KeyboardInputBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (twoKibv == null) {
        break missingId;
      }

      id = R.id.two_tv;
      TextView twoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (twoTv == null) {
        break missingId;
      }

      // zero comes last alphabetically, so its two lookups run only after all other keys have
      // passed.
      id = R.id.zero_kibv;
      KeyboardInputBackgroundView zeroKibv = (KeyboardInputBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (zeroKibv == null) {
        break missingId;
      }

      id = R.id.zero_tv;
      TextView zeroTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zeroTv == null) {
        break missingId;
      }

      // This is reached only after all 25 checks pass; the root cast requires the top element of
      // the layout to be a ConstraintLayout.
      return new NumberKeyboardLayoutBinding((ConstraintLayout) rootView, backIv, backKibv,
          clearKibv, clearTv, doneBtn, eightKibv, eightTv, fiveKibv, fiveTv, fourKibv, fourTv,
          nineKibv, nineTv, oneKibv, oneTv, sevenKibv, sevenTv, sixKibv, sixTv, threeKibv, threeTv,
          twoKibv, twoTv, zeroKibv, zeroTv);
    }
    // For example, if five_tv and zero_tv are both absent, the lookup breaks at five_tv first, and
    // the message names only five_tv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
