/*
 * Binds the wrong-site dialog layout, whose root is a LinearLayout, to typed fields. The inflate
 * methods build R.layout.view_wrong_site_dialog and pass its root to bind. bind looks up twenty
 * child views by ID in field order, reuses the root itself as the container field, and wraps three
 * found views in nested ItemOfferEarningTypeBinding objects through that class's bind. Each step
 * first records the ID it seeks; the first null result leaves the labeled block and that ID's
 * resource name goes into a thrown NullPointerException. The private constructor is called only
 * when every lookup succeeds, so no field of a built instance is null.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewWrongSiteDialogBinding implements ViewBinding {
  /**
   * Same object as viewWrongSiteDialogContainerLl, since bind fills both from the root it
   * receives; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout getDirectionContainer;

  /**
   * Typed as plain View: bind stores whatever view carries this ID without a cast, so its widget
   * class is not constrained.
   */
  public final View viewWrongSiteDialogBottomDividerV;

  /**
   * bind casts each view to its declared type, so a view under this ID that is not a Button throws
   * ClassCastException.
   */
  public final Button viewWrongSiteDialogButtonDirectionsTv;

  public final Button viewWrongSiteDialogButtonGotItTv;

  public final TextView viewWrongSiteDialogButtonOkayTv;

  /**
   * Declared TextView; since bind casts to TextView, a Button or any other TextView subclass under
   * this ID also passes.
   */
  public final TextView viewWrongSiteDialogButtonPositiveTv;

  public final TextView viewWrongSiteDialogButtonSkipTv;

  public final ImageView viewWrongSiteDialogCloseIv;

  /**
   * Not a child lookup: bind sets it to the root itself, so it always equals getRoot.
   */
  public final LinearLayout viewWrongSiteDialogContainerLl;

  public final TextView viewWrongSiteDialogDailyMaximumReachedTv;

  public final ImageView viewWrongSiteDialogMapImageIv;

  public final LinearLayout viewWrongSiteDialogOfferCardContainerLl;

  /**
   * Nested binding built by ItemOfferEarningTypeBinding.bind on the view found under this ID; the
   * second and third fields follow the same pattern.
   */
  public final ItemOfferEarningTypeBinding viewWrongSiteDialogOfferCardDiscountCashBackFirst;

  public final ItemOfferEarningTypeBinding viewWrongSiteDialogOfferCardDiscountCashBackSecond;

  public final ItemOfferEarningTypeBinding viewWrongSiteDialogOfferCardDiscountCashBackThird;

  public final LinearLayout viewWrongSiteDialogOfferCardDiscountContainerLl;

  public final LinearLayout viewWrongSiteDialogOfferCardTitleContainerRl;

  public final ImageView viewWrongSiteDialogOfferCardTitleIconIv;

  public final TextView viewWrongSiteDialogOfferCardTitleTv;

  public final TextView viewWrongSiteDialogOfferCardYouHereTv;

  public final TextView viewWrongSiteDialogTitleTv;

  /**
   * Private, so instances come only from bind, and arguments arrive in the same order as the
   * public fields.
   */
  private ViewWrongSiteDialogBinding(LinearLayout rootView,
      ConstraintLayout getDirectionContainer,
      View viewWrongSiteDialogBottomDividerV,
      Button viewWrongSiteDialogButtonDirectionsTv,
      Button viewWrongSiteDialogButtonGotItTv,
      TextView viewWrongSiteDialogButtonOkayTv,
      TextView viewWrongSiteDialogButtonPositiveTv,
      TextView viewWrongSiteDialogButtonSkipTv,
      ImageView viewWrongSiteDialogCloseIv,
      LinearLayout viewWrongSiteDialogContainerLl,
      TextView viewWrongSiteDialogDailyMaximumReachedTv,
      ImageView viewWrongSiteDialogMapImageIv,
      LinearLayout viewWrongSiteDialogOfferCardContainerLl,
      ItemOfferEarningTypeBinding viewWrongSiteDialogOfferCardDiscountCashBackFirst,
      ItemOfferEarningTypeBinding viewWrongSiteDialogOfferCardDiscountCashBackSecond,
      ItemOfferEarningTypeBinding viewWrongSiteDialogOfferCardDiscountCashBackThird,
      LinearLayout viewWrongSiteDialogOfferCardDiscountContainerLl,
      LinearLayout viewWrongSiteDialogOfferCardTitleContainerRl,
      ImageView viewWrongSiteDialogOfferCardTitleIconIv,
      TextView viewWrongSiteDialogOfferCardTitleTv,
      TextView viewWrongSiteDialogOfferCardYouHereTv,
      TextView viewWrongSiteDialogTitleTv) {
    this.rootView = rootView;
    this.getDirectionContainer = getDirectionContainer;
    this.viewWrongSiteDialogBottomDividerV = viewWrongSiteDialogBottomDividerV;
    this.viewWrongSiteDialogButtonDirectionsTv = viewWrongSiteDialogButtonDirectionsTv;
    this.viewWrongSiteDialogButtonGotItTv = viewWrongSiteDialogButtonGotItTv;
    this.viewWrongSiteDialogButtonOkayTv = viewWrongSiteDialogButtonOkayTv;
    this.viewWrongSiteDialogButtonPositiveTv = viewWrongSiteDialogButtonPositiveTv;
    this.viewWrongSiteDialogButtonSkipTv = viewWrongSiteDialogButtonSkipTv;
    this.viewWrongSiteDialogCloseIv = viewWrongSiteDialogCloseIv;
    this.viewWrongSiteDialogContainerLl = viewWrongSiteDialogContainerLl;
    this.viewWrongSiteDialogDailyMaximumReachedTv = viewWrongSiteDialogDailyMaximumReachedTv;
    this.viewWrongSiteDialogMapImageIv = viewWrongSiteDialogMapImageIv;
    this.viewWrongSiteDialogOfferCardContainerLl = viewWrongSiteDialogOfferCardContainerLl;
    this.viewWrongSiteDialogOfferCardDiscountCashBackFirst = viewWrongSiteDialogOfferCardDiscountCashBackFirst;
    this.viewWrongSiteDialogOfferCardDiscountCashBackSecond = viewWrongSiteDialogOfferCardDiscountCashBackSecond;
    this.viewWrongSiteDialogOfferCardDiscountCashBackThird = viewWrongSiteDialogOfferCardDiscountCashBackThird;
    this.viewWrongSiteDialogOfferCardDiscountContainerLl = viewWrongSiteDialogOfferCardDiscountContainerLl;
    this.viewWrongSiteDialogOfferCardTitleContainerRl = viewWrongSiteDialogOfferCardTitleContainerRl;
    this.viewWrongSiteDialogOfferCardTitleIconIv = viewWrongSiteDialogOfferCardTitleIconIv;
    this.viewWrongSiteDialogOfferCardTitleTv = viewWrongSiteDialogOfferCardTitleTv;
    this.viewWrongSiteDialogOfferCardYouHereTv = viewWrongSiteDialogOfferCardYouHereTv;
    this.viewWrongSiteDialogTitleTv = viewWrongSiteDialogTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the dialog root is returned unattached and gets no layout params from a
   * parent.
   */
  public static ViewWrongSiteDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewWrongSiteDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the dialog's own LinearLayout root rather than the
    // parent; attaching happens below instead.
    View root = inflater.inflate(R.layout.view_wrong_site_dialog, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewWrongSiteDialogBinding bind(View rootView) {
    // Records the ID of the current lookup so the code after the labeled block can name the view
    // that was missing.
    int id;
    // Lookups run in field order and stop at the first absence, so when several views are missing
    // only the earliest is reported. For example, with both the close icon and the title missing,
    // the message names view_wrong_site_dialog_close_iv.
    missingId: {
      id = R.id.getDirectionContainer;
      ConstraintLayout getDirectionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (getDirectionContainer == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_bottom_divider_v;
      // No cast here, so any view type under this ID is accepted.
      View viewWrongSiteDialogBottomDividerV = ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogBottomDividerV == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_button_directions_tv;
      // A view under this ID that is not a Button makes this cast throw ClassCastException instead
      // of the missing-view error.
      Button viewWrongSiteDialogButtonDirectionsTv = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogButtonDirectionsTv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_button_got_it_tv;
      Button viewWrongSiteDialogButtonGotItTv = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogButtonGotItTv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_button_okay_tv;
      TextView viewWrongSiteDialogButtonOkayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogButtonOkayTv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_button_positive_tv;
      TextView viewWrongSiteDialogButtonPositiveTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogButtonPositiveTv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_button_skip_tv;
      TextView viewWrongSiteDialogButtonSkipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogButtonSkipTv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_close_iv;
      ImageView viewWrongSiteDialogCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogCloseIv == null) {
        break missingId;
      }

      // The container is the root itself, with no lookup and no change to id, so a root that is
      // not a LinearLayout throws ClassCastException at this cast.
      LinearLayout viewWrongSiteDialogContainerLl = (LinearLayout) rootView;

      id = R.id.view_wrong_site_dialog_daily_maximum_reached_tv;
      TextView viewWrongSiteDialogDailyMaximumReachedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogDailyMaximumReachedTv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_map_image_iv;
      ImageView viewWrongSiteDialogMapImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogMapImageIv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_offer_card_container_ll;
      LinearLayout viewWrongSiteDialogOfferCardContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCardContainerLl == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_offer_card_discount_cash_back_first;
      // Found as a plain View and checked for null before being wrapped, so a missing row is
      // reported through id like any other view and ItemOfferEarningTypeBinding.bind is only ever
      // given a non-null view.
      View viewWrongSiteDialogOfferCardDiscountCashBackFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCardDiscountCashBackFirst == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and propagates out of this method.
      ItemOfferEarningTypeBinding binding_viewWrongSiteDialogOfferCardDiscountCashBackFirst = ItemOfferEarningTypeBinding.bind(viewWrongSiteDialogOfferCardDiscountCashBackFirst);

      // The second and third rows repeat the find, null check and wrap steps in that order.
      id = R.id.view_wrong_site_dialog_offer_card_discount_cash_back_second;
      View viewWrongSiteDialogOfferCardDiscountCashBackSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCardDiscountCashBackSecond == null) {
        break missingId;
      }
      ItemOfferEarningTypeBinding binding_viewWrongSiteDialogOfferCardDiscountCashBackSecond = ItemOfferEarningTypeBinding.bind(viewWrongSiteDialogOfferCardDiscountCashBackSecond);

      id = R.id.view_wrong_site_dialog_offer_card_discount_cash_back_third;
      View viewWrongSiteDialogOfferCardDiscountCashBackThird = ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCardDiscountCashBackThird == null) {
        break missingId;
      }
      ItemOfferEarningTypeBinding binding_viewWrongSiteDialogOfferCardDiscountCashBackThird = ItemOfferEarningTypeBinding.bind(viewWrongSiteDialogOfferCardDiscountCashBackThird);

      id = R.id.view_wrong_site_dialog_offer_card_discount_container_ll;
      LinearLayout viewWrongSiteDialogOfferCardDiscountContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCardDiscountContainerLl == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_offer_card_title_container_rl;
      // Cast to LinearLayout like the other containers; a view of another type under this ID
      // throws ClassCastException.
      LinearLayout viewWrongSiteDialogOfferCardTitleContainerRl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCardTitleContainerRl == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_offer_card_title_icon_iv;
      ImageView viewWrongSiteDialogOfferCardTitleIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCardTitleIconIv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_offer_card_title_tv;
      TextView viewWrongSiteDialogOfferCardTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCardTitleTv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_offer_card_you_here_tv;
      TextView viewWrongSiteDialogOfferCardYouHereTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCardYouHereTv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_title_tv;
      TextView viewWrongSiteDialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogTitleTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is passed both as rootView and as
      // viewWrongSiteDialogContainerLl.
      return new ViewWrongSiteDialogBinding((LinearLayout) rootView, getDirectionContainer,
          viewWrongSiteDialogBottomDividerV, viewWrongSiteDialogButtonDirectionsTv,
          viewWrongSiteDialogButtonGotItTv, viewWrongSiteDialogButtonOkayTv,
          viewWrongSiteDialogButtonPositiveTv, viewWrongSiteDialogButtonSkipTv,
          viewWrongSiteDialogCloseIv, viewWrongSiteDialogContainerLl,
          viewWrongSiteDialogDailyMaximumReachedTv, viewWrongSiteDialogMapImageIv,
          viewWrongSiteDialogOfferCardContainerLl,
          binding_viewWrongSiteDialogOfferCardDiscountCashBackFirst,
          binding_viewWrongSiteDialogOfferCardDiscountCashBackSecond,
          binding_viewWrongSiteDialogOfferCardDiscountCashBackThird,
          viewWrongSiteDialogOfferCardDiscountContainerLl, viewWrongSiteDialogOfferCardTitleContainerRl,
          viewWrongSiteDialogOfferCardTitleIconIv, viewWrongSiteDialogOfferCardTitleTv,
          viewWrongSiteDialogOfferCardYouHereTv, viewWrongSiteDialogTitleTv);
    }
    // For example, if view_wrong_site_dialog_map_image_iv is absent, id still holds that ID, and
    // getResourceName gives its full name in the form
    // package:id/view_wrong_site_dialog_map_image_iv, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
