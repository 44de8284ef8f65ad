/*
 * Wraps the wrong-site dialog layout in an object that holds typed references to its views, so
 * callers reach each child through a field instead of repeated lookups. Both inflate overloads end
 * in bind, and a caller can also hand an already inflated root to bind directly. bind resolves the
 * required children in a fixed order and stops at the first one it cannot find, then reports that
 * ID. Only when all of them are present does it call the private constructor. The fields are final
 * and set once, so the references never change after binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes the dialog's views as public final fields; the constructor is private, so instances come
 * only from inflate or bind.
 */
public final class ViewWrongSiteDialogHubViewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references, so this field can switch a set of views at once.
   */
  @NonNull
  public final Group getDirectionContainer;

  @NonNull
  public final Button viewWrongSiteDialogButtonDirectionsTv;

  @NonNull
  public final Button viewWrongSiteDialogButtonGotItTv;

  @NonNull
  public final TextView viewWrongSiteDialogButtonOkayTv;

  @NonNull
  public final TextView viewWrongSiteDialogButtonPositiveTv;

  @NonNull
  public final TextView viewWrongSiteDialogButtonSkipTv;

  @NonNull
  public final TextView viewWrongSiteDialogCloseIv;

  /**
   * Same object as rootView: bind takes it from the root itself instead of searching, so changes
   * made through this field and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout viewWrongSiteDialogContainerLl;

  @NonNull
  public final TextView viewWrongSiteDialogDailyMaximumReachedTv;

  @NonNull
  public final CardView viewWrongSiteDialogMapImageContainer;

  @NonNull
  public final ImageView viewWrongSiteDialogMapImageIv;

  @NonNull
  public final TextView viewWrongSiteDialogOfferCardAddressTextTv;

  /**
   * Also a Group, so it references views elsewhere in the layout rather than holding them as
   * children.
   */
  @NonNull
  public final Group viewWrongSiteDialogOfferCardContainerLl;

  /**
   * Bindings for three included item layouts; each one wraps the view that bind found under its
   * own ID.
   */
  @NonNull
  public final ItemOfferEarningTypeBoldHubviewBinding viewWrongSiteDialogOfferCardDiscountCashBackFirst;

  @NonNull
  public final ItemOfferEarningTypeBoldHubviewBinding viewWrongSiteDialogOfferCardDiscountCashBackSecond;

  @NonNull
  public final ItemOfferEarningTypeBoldHubviewBinding viewWrongSiteDialogOfferCardDiscountCashBackThird;

  @NonNull
  public final ImageView viewWrongSiteDialogOfferCardTitleIconIv;

  @NonNull
  public final TextView viewWrongSiteDialogOfferCardTitleTv;

  @NonNull
  public final TextView viewWrongSiteDialogOfferCardYouHereTv;

  @NonNull
  public final TextView viewWrongSiteDialogOfferCashBackAmountTv;

  @NonNull
  public final TextView viewWrongSiteDialogOfferCashBackTv;

  @NonNull
  public final TextView viewWrongSiteDialogSubtitleTv;

  @NonNull
  public final TextView viewWrongSiteDialogTitleTv;

  private ViewWrongSiteDialogHubViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group getDirectionContainer,
      @NonNull Button viewWrongSiteDialogButtonDirectionsTv,
      @NonNull Button viewWrongSiteDialogButtonGotItTv,
      @NonNull TextView viewWrongSiteDialogButtonOkayTv,
      @NonNull TextView viewWrongSiteDialogButtonPositiveTv,
      @NonNull TextView viewWrongSiteDialogButtonSkipTv,
      @NonNull TextView viewWrongSiteDialogCloseIv,
      @NonNull ConstraintLayout viewWrongSiteDialogContainerLl,
      @NonNull TextView viewWrongSiteDialogDailyMaximumReachedTv,
      @NonNull CardView viewWrongSiteDialogMapImageContainer,
      @NonNull ImageView viewWrongSiteDialogMapImageIv,
      @NonNull TextView viewWrongSiteDialogOfferCardAddressTextTv,
      @NonNull Group viewWrongSiteDialogOfferCardContainerLl,
      @NonNull ItemOfferEarningTypeBoldHubviewBinding viewWrongSiteDialogOfferCardDiscountCashBackFirst,
      @NonNull ItemOfferEarningTypeBoldHubviewBinding viewWrongSiteDialogOfferCardDiscountCashBackSecond,
      @NonNull ItemOfferEarningTypeBoldHubviewBinding viewWrongSiteDialogOfferCardDiscountCashBackThird,
      @NonNull ImageView viewWrongSiteDialogOfferCardTitleIconIv,
      @NonNull TextView viewWrongSiteDialogOfferCardTitleTv,
      @NonNull TextView viewWrongSiteDialogOfferCardYouHereTv,
      @NonNull TextView viewWrongSiteDialogOfferCashBackAmountTv,
      @NonNull TextView viewWrongSiteDialogOfferCashBackTv,
      @NonNull TextView viewWrongSiteDialogSubtitleTv, @NonNull TextView viewWrongSiteDialogTitleTv) {
    this.rootView = rootView;
    this.getDirectionContainer = getDirectionContainer;
    this.viewWrongSiteDialogButtonDirectionsTv = viewWrongSiteDialogButtonDirectionsTv;
    this.viewWrongSiteDialogButtonGotItTv = viewWrongSiteDialogButtonGotItTv;
    this.viewWrongSiteDialogButtonOkayTv = viewWrongSiteDialogButtonOkayTv;
    this.viewWrongSiteDialogButtonPositiveTv = viewWrongSiteDialogButtonPositiveTv;
    this.viewWrongSiteDialogButtonSkipTv = viewWrongSiteDialogButtonSkipTv;
    this.viewWrongSiteDialogCloseIv = viewWrongSiteDialogCloseIv;
    this.viewWrongSiteDialogContainerLl = viewWrongSiteDialogContainerLl;
    this.viewWrongSiteDialogDailyMaximumReachedTv = viewWrongSiteDialogDailyMaximumReachedTv;
    this.viewWrongSiteDialogMapImageContainer = viewWrongSiteDialogMapImageContainer;
    this.viewWrongSiteDialogMapImageIv = viewWrongSiteDialogMapImageIv;
    this.viewWrongSiteDialogOfferCardAddressTextTv = viewWrongSiteDialogOfferCardAddressTextTv;
    this.viewWrongSiteDialogOfferCardContainerLl = viewWrongSiteDialogOfferCardContainerLl;
    this.viewWrongSiteDialogOfferCardDiscountCashBackFirst = viewWrongSiteDialogOfferCardDiscountCashBackFirst;
    this.viewWrongSiteDialogOfferCardDiscountCashBackSecond = viewWrongSiteDialogOfferCardDiscountCashBackSecond;
    this.viewWrongSiteDialogOfferCardDiscountCashBackThird = viewWrongSiteDialogOfferCardDiscountCashBackThird;
    this.viewWrongSiteDialogOfferCardTitleIconIv = viewWrongSiteDialogOfferCardTitleIconIv;
    this.viewWrongSiteDialogOfferCardTitleTv = viewWrongSiteDialogOfferCardTitleTv;
    this.viewWrongSiteDialogOfferCardYouHereTv = viewWrongSiteDialogOfferCardYouHereTv;
    this.viewWrongSiteDialogOfferCashBackAmountTv = viewWrongSiteDialogOfferCashBackAmountTv;
    this.viewWrongSiteDialogOfferCashBackTv = viewWrongSiteDialogOfferCashBackTv;
    this.viewWrongSiteDialogSubtitleTv = viewWrongSiteDialogSubtitleTv;
    this.viewWrongSiteDialogTitleTv = viewWrongSiteDialogTitleTv;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ViewWrongSiteDialogHubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and can add it to parent; parent must be non-null whenever attachToParent
   * is true, because addView is called on it directly.
   */
  @NonNull
  public static ViewWrongSiteDialogHubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent without attaching it. The inflater then returns the layout's own root rather
    // than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.view_wrong_site_dialog_hub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing child still throws even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the required children of rootView, casting each one to its declared type, and returns
   * a new binding only when all are found. Otherwise it throws a NullPointerException naming the
   * first missing ID; a view found with the wrong type throws ClassCastException instead.
   */
  @NonNull
  public static ViewWrongSiteDialogHubViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was looked up last.
    int id;
    // Labeled block: a failed lookup breaks out to the error path that follows it, while full
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.getDirectionContainer;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view carries the ID.
      Group getDirectionContainer = (Group) ViewBindings.findChildViewById(rootView, id);
      if (getDirectionContainer == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_button_directions_tv;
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
      TextView viewWrongSiteDialogCloseIv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogCloseIv == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing; id is left
      // unchanged here and still holds the close view's ID.
      ConstraintLayout viewWrongSiteDialogContainerLl = (ConstraintLayout) rootView;

      id = R.id.view_wrong_site_dialog_daily_maximum_reached_tv;
      TextView viewWrongSiteDialogDailyMaximumReachedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogDailyMaximumReachedTv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_map_image_container;
      CardView viewWrongSiteDialogMapImageContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogMapImageContainer == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_map_image_iv;
      ImageView viewWrongSiteDialogMapImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogMapImageIv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_offer_card_address_text_tv;
      TextView viewWrongSiteDialogOfferCardAddressTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCardAddressTextTv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_offer_card_container_ll;
      Group viewWrongSiteDialogOfferCardContainerLl = (Group) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCardContainerLl == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_offer_card_discount_cash_back_first;
      // Kept as a plain View, because the included layout is wrapped by its own binding below
      // instead of being cast.
      View viewWrongSiteDialogOfferCardDiscountCashBackFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCardDiscountCashBackFirst == null) {
        break missingId;
      }
      // The first include gets its own binding as soon as it is found, before the lookup of the
      // second include starts.
      ItemOfferEarningTypeBoldHubviewBinding binding_viewWrongSiteDialogOfferCardDiscountCashBackFirst = ItemOfferEarningTypeBoldHubviewBinding.bind(viewWrongSiteDialogOfferCardDiscountCashBackFirst);

      id = R.id.view_wrong_site_dialog_offer_card_discount_cash_back_second;
      View viewWrongSiteDialogOfferCardDiscountCashBackSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCardDiscountCashBackSecond == null) {
        break missingId;
      }
      ItemOfferEarningTypeBoldHubviewBinding binding_viewWrongSiteDialogOfferCardDiscountCashBackSecond = ItemOfferEarningTypeBoldHubviewBinding.bind(viewWrongSiteDialogOfferCardDiscountCashBackSecond);

      id = R.id.view_wrong_site_dialog_offer_card_discount_cash_back_third;
      View viewWrongSiteDialogOfferCardDiscountCashBackThird = ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCardDiscountCashBackThird == null) {
        break missingId;
      }
      ItemOfferEarningTypeBoldHubviewBinding binding_viewWrongSiteDialogOfferCardDiscountCashBackThird = ItemOfferEarningTypeBoldHubviewBinding.bind(viewWrongSiteDialogOfferCardDiscountCashBackThird);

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

      id = R.id.view_wrong_site_dialog_offer_cash_back_amount_tv;
      TextView viewWrongSiteDialogOfferCashBackAmountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCashBackAmountTv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_offer_cash_back_tv;
      TextView viewWrongSiteDialogOfferCashBackTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogOfferCashBackTv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_subtitle_tv;
      TextView viewWrongSiteDialogSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogSubtitleTv == null) {
        break missingId;
      }

      id = R.id.view_wrong_site_dialog_title_tv;
      TextView viewWrongSiteDialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogTitleTv == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. For example, if the map image view were absent,
      // the nine lookups before it would pass, the tenth would break out of the block, and no
      // instance would be built.
      return new ViewWrongSiteDialogHubViewBinding((ConstraintLayout) rootView, getDirectionContainer,
          viewWrongSiteDialogButtonDirectionsTv, viewWrongSiteDialogButtonGotItTv,
          viewWrongSiteDialogButtonOkayTv, viewWrongSiteDialogButtonPositiveTv,
          viewWrongSiteDialogButtonSkipTv, viewWrongSiteDialogCloseIv,
          viewWrongSiteDialogContainerLl, viewWrongSiteDialogDailyMaximumReachedTv,
          viewWrongSiteDialogMapImageContainer, viewWrongSiteDialogMapImageIv,
          viewWrongSiteDialogOfferCardAddressTextTv, viewWrongSiteDialogOfferCardContainerLl,
          binding_viewWrongSiteDialogOfferCardDiscountCashBackFirst,
          binding_viewWrongSiteDialogOfferCardDiscountCashBackSecond,
          binding_viewWrongSiteDialogOfferCardDiscountCashBackThird,
          viewWrongSiteDialogOfferCardTitleIconIv, viewWrongSiteDialogOfferCardTitleTv,
          viewWrongSiteDialogOfferCardYouHereTv, viewWrongSiteDialogOfferCashBackAmountTv,
          viewWrongSiteDialogOfferCashBackTv, viewWrongSiteDialogSubtitleTv,
          viewWrongSiteDialogTitleTv);
    }
    // Turns the numeric ID left in id into its resource name, so the message names the layout
    // entry; a missing title view, for example, gives a name ending in
    // view_wrong_site_dialog_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
