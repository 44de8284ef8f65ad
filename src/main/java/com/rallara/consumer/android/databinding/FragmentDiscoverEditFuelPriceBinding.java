/*
 * Binds the fragment_discover_edit_fuel_price layout, whose root is a ConstraintLayout, to ten
 * typed fields. One of them is a nested LayoutProgressBarBinding for an included layout. Both
 * inflate overloads inflate the layout and pass its root to bind. bind searches for each id in
 * order and casts the result. The first absent id stops the search and is reported in a
 * NullPointerException. The constructor runs only once all ten lookups succeed, so every field of
 * a returned binding is set.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoverEditFuelPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView discoverEditFuelCloseX;

  /**
   * A Group, so it is found by id like any child view.
   */
  @NonNull
  public final Group discoverEditFuelConfirmationGroup;

  @NonNull
  public final ImageView discoverEditFuelConfirmationIv;

  @NonNull
  public final TextView discoverEditFuelConfirmationSubtitleTv;

  @NonNull
  public final TextView discoverEditFuelConfirmationTitleTv;

  @NonNull
  public final RecyclerView discoverEditFuelRv;

  @NonNull
  public final Button discoverEditFuelSubmit;

  @NonNull
  public final TextView discoverEditFuelTitle;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View discoverEditFuelTopLine;

  /**
   * A nested binding for an included layout, not a view; callers reach the included views through
   * it.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarFl;

  private FragmentDiscoverEditFuelPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView discoverEditFuelCloseX,
      @NonNull Group discoverEditFuelConfirmationGroup,
      @NonNull ImageView discoverEditFuelConfirmationIv,
      @NonNull TextView discoverEditFuelConfirmationSubtitleTv,
      @NonNull TextView discoverEditFuelConfirmationTitleTv,
      @NonNull RecyclerView discoverEditFuelRv, @NonNull Button discoverEditFuelSubmit,
      @NonNull TextView discoverEditFuelTitle, @NonNull View discoverEditFuelTopLine,
      @NonNull LayoutProgressBarBinding progressBarFl) {
    this.rootView = rootView;
    this.discoverEditFuelCloseX = discoverEditFuelCloseX;
    this.discoverEditFuelConfirmationGroup = discoverEditFuelConfirmationGroup;
    this.discoverEditFuelConfirmationIv = discoverEditFuelConfirmationIv;
    this.discoverEditFuelConfirmationSubtitleTv = discoverEditFuelConfirmationSubtitleTv;
    this.discoverEditFuelConfirmationTitleTv = discoverEditFuelConfirmationTitleTv;
    this.discoverEditFuelRv = discoverEditFuelRv;
    this.discoverEditFuelSubmit = discoverEditFuelSubmit;
    this.discoverEditFuelTitle = discoverEditFuelTitle;
    this.discoverEditFuelTopLine = discoverEditFuelTopLine;
    this.progressBarFl = progressBarFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverEditFuelPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverEditFuelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means attachToParent true only
    // works with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover_edit_fuel_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverEditFuelPriceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, and falling off its end is
    // impossible because it ends in a return.
    missingId: {
      id = R.id.discover_edit_fuel_close_x;
      // Casting to a type the layout does not match throws ClassCastException, which bypasses the
      // missing-id message.
      ImageView discoverEditFuelCloseX = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditFuelCloseX == null) {
        break missingId;
      }

      id = R.id.discover_edit_fuel_confirmation_group;
      Group discoverEditFuelConfirmationGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditFuelConfirmationGroup == null) {
        break missingId;
      }

      id = R.id.discover_edit_fuel_confirmation_iv;
      ImageView discoverEditFuelConfirmationIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditFuelConfirmationIv == null) {
        break missingId;
      }

      id = R.id.discover_edit_fuel_confirmation_subtitle_tv;
      TextView discoverEditFuelConfirmationSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditFuelConfirmationSubtitleTv == null) {
        break missingId;
      }

      id = R.id.discover_edit_fuel_confirmation_title_tv;
      TextView discoverEditFuelConfirmationTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditFuelConfirmationTitleTv == null) {
        break missingId;
      }

      id = R.id.discover_edit_fuel_rv;
      // The RecyclerView is only found and typed here; its adapter and layout manager are set
      // outside this class.
      RecyclerView discoverEditFuelRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditFuelRv == null) {
        break missingId;
      }

      id = R.id.discover_edit_fuel_submit;
      Button discoverEditFuelSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditFuelSubmit == null) {
        break missingId;
      }

      id = R.id.discover_edit_fuel_title;
      TextView discoverEditFuelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditFuelTitle == null) {
        break missingId;
      }

      id = R.id.discover_edit_fuel_top_line;
      // No cast is made, so this lookup can fail only by being absent.
      View discoverEditFuelTopLine = ViewBindings.findChildViewById(rootView, id);
      if (discoverEditFuelTopLine == null) {
        break missingId;
      }

      id = R.id.progress_bar_fl;
      // Only the presence of the included layout's root is checked here before it is passed on.
      View progressBarFl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFl == null) {
        break missingId;
      }
      // Any checks on the included layout's own children happen inside
      // LayoutProgressBarBinding.bind, after the earlier lookups have succeeded.
      LayoutProgressBarBinding binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);

      // The root is cast to ConstraintLayout only at this point, after all ten children were
      // found.
      return new FragmentDiscoverEditFuelPriceBinding((ConstraintLayout) rootView,
          discoverEditFuelCloseX, discoverEditFuelConfirmationGroup, discoverEditFuelConfirmationIv,
          discoverEditFuelConfirmationSubtitleTv, discoverEditFuelConfirmationTitleTv,
          discoverEditFuelRv, discoverEditFuelSubmit, discoverEditFuelTitle,
          discoverEditFuelTopLine, binding_progressBarFl);
    }
    // id still holds the last lookup tried. For example, a layout lacking
    // discover_edit_fuel_submit yields a message ending in that id's
    // package:id/discover_edit_fuel_submit name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
