/*
 * Maps the rebranded gift card layout onto typed fields with the same inflate-then-bind flow as
 * FragmentYourGiftCardBinding, but with fewer fields. The card is a single GiftCard view from the
 * design components package. Both error states are included sub-layouts wrapped in binding
 * classes, not Groups of separate views. bind checks 13 ids in a fixed order and throws on the
 * first one missing; otherwise it returns an instance whose fields are all non-null.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.rallara.consumer.android.R;
import com.rallara.design.components.cards.GiftCard;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentYourGiftCardRebrandBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ComposeView gcLoadingState;

  /**
   * The cast in bind requires the layout to declare GiftCard, or a subclass of it, for the
   * gift_card id; any other view type there throws ClassCastException.
   */
  public final GiftCard giftCard;

  public final ConstraintLayout giftCardContainer;

  public final Group giftCardContentV;

  public final ScrollView giftCardContentVg;

  public final YourGiftCardCtaRebrandBinding giftCardCta;

  public final YourGiftCardFooterRebrandBinding giftCardFooter;

  public final YourGiftCardHeaderRebrandBinding giftCardHeaderLl;

  public final LoadableProgressTrackerCvBinding giftCardProgressTrackerLayout;

  public final PayHeaderLayoutRebrandBinding headerLayout;

  public final ConstraintLayout scrollviewContentCl;

  /**
   * Shares the somethingWentWrong_v id with the other gift card binding, but here it is a binding
   * of an included layout, not a Group. Code handling both screens therefore cannot treat these
   * fields alike, and the same holds for unableToConnectV.
   */
  public final ViewYourGiftCardErrorRebrandBinding somethingWentWrongV;

  public final ViewYourGiftCardUnableConnectErrorRebrandBinding unableToConnectV;

  /**
   * Private; bind is the only caller and passes all 14 values non-null in this parameter order.
   */
  private FragmentYourGiftCardRebrandBinding(ConstraintLayout rootView,
      ComposeView gcLoadingState, GiftCard giftCard,
      ConstraintLayout giftCardContainer, Group giftCardContentV,
      ScrollView giftCardContentVg, YourGiftCardCtaRebrandBinding giftCardCta,
      YourGiftCardFooterRebrandBinding giftCardFooter,
      YourGiftCardHeaderRebrandBinding giftCardHeaderLl,
      LoadableProgressTrackerCvBinding giftCardProgressTrackerLayout,
      PayHeaderLayoutRebrandBinding headerLayout,
      ConstraintLayout scrollviewContentCl,
      ViewYourGiftCardErrorRebrandBinding somethingWentWrongV,
      ViewYourGiftCardUnableConnectErrorRebrandBinding unableToConnectV) {
    this.rootView = rootView;
    this.gcLoadingState = gcLoadingState;
    this.giftCard = giftCard;
    this.giftCardContainer = giftCardContainer;
    this.giftCardContentV = giftCardContentV;
    this.giftCardContentVg = giftCardContentVg;
    this.giftCardCta = giftCardCta;
    this.giftCardFooter = giftCardFooter;
    this.giftCardHeaderLl = giftCardHeaderLl;
    this.giftCardProgressTrackerLayout = giftCardProgressTrackerLayout;
    this.headerLayout = headerLayout;
    this.scrollviewContentCl = scrollviewContentCl;
    this.somethingWentWrongV = somethingWentWrongV;
    this.unableToConnectV = unableToConnectV;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes yield no layout params, and the root stays
   * unattached.
   */
  public static FragmentYourGiftCardRebrandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentYourGiftCardRebrandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so layout params come from it while addView does the attach,
    // keeping the bound root equal to the layout root. parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_your_gift_card_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentYourGiftCardRebrandBinding bind(View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // The order below decides which id is reported. With gift_card and unableToConnect_v both
    // absent, the message names gift_card.
    missingId: {
      id = R.id.gc_loading_state;
      ComposeView gcLoadingState = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (gcLoadingState == null) {
        break missingId;
      }

      id = R.id.gift_card;
      GiftCard giftCard = (GiftCard) ViewBindings.findChildViewById(rootView, id);
      if (giftCard == null) {
        break missingId;
      }

      id = R.id.gift_card_container;
      ConstraintLayout giftCardContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftCardContainer == null) {
        break missingId;
      }

      id = R.id.giftCardContent_v;
      Group giftCardContentV = (Group) ViewBindings.findChildViewById(rootView, id);
      if (giftCardContentV == null) {
        break missingId;
      }

      id = R.id.giftCardContent_vg;
      ScrollView giftCardContentVg = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (giftCardContentVg == null) {
        break missingId;
      }

      id = R.id.gift_card_cta;
      View giftCardCta = ViewBindings.findChildViewById(rootView, id);
      if (giftCardCta == null) {
        break missingId;
      }
      YourGiftCardCtaRebrandBinding binding_giftCardCta = YourGiftCardCtaRebrandBinding.bind(giftCardCta);

      id = R.id.gift_card_footer;
      View giftCardFooter = ViewBindings.findChildViewById(rootView, id);
      if (giftCardFooter == null) {
        break missingId;
      }
      YourGiftCardFooterRebrandBinding binding_giftCardFooter = YourGiftCardFooterRebrandBinding.bind(giftCardFooter);

      id = R.id.gift_card_header_ll;
      View giftCardHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (giftCardHeaderLl == null) {
        break missingId;
      }
      YourGiftCardHeaderRebrandBinding binding_giftCardHeaderLl = YourGiftCardHeaderRebrandBinding.bind(giftCardHeaderLl);

      id = R.id.gift_card_progress_tracker_layout;
      View giftCardProgressTrackerLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCardProgressTrackerLayout == null) {
        break missingId;
      }
      LoadableProgressTrackerCvBinding binding_giftCardProgressTrackerLayout = LoadableProgressTrackerCvBinding.bind(giftCardProgressTrackerLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      PayHeaderLayoutRebrandBinding binding_headerLayout = PayHeaderLayoutRebrandBinding.bind(headerLayout);

      id = R.id.scrollview_content_cl;
      ConstraintLayout scrollviewContentCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContentCl == null) {
        break missingId;
      }

      id = R.id.somethingWentWrong_v;
      View somethingWentWrongV = ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongV == null) {
        break missingId;
      }
      // Any exception from this nested bind passes straight out of this method, because nothing
      // here catches it.
      ViewYourGiftCardErrorRebrandBinding binding_somethingWentWrongV = ViewYourGiftCardErrorRebrandBinding.bind(somethingWentWrongV);

      id = R.id.unableToConnect_v;
      View unableToConnectV = ViewBindings.findChildViewById(rootView, id);
      if (unableToConnectV == null) {
        break missingId;
      }
      ViewYourGiftCardUnableConnectErrorRebrandBinding binding_unableToConnectV = ViewYourGiftCardUnableConnectErrorRebrandBinding.bind(unableToConnectV);

      // rootView is cast only after all lookups, so a root of the wrong type surfaces as
      // ClassCastException only once every id has been found.
      return new FragmentYourGiftCardRebrandBinding((ConstraintLayout) rootView, gcLoadingState,
          giftCard, giftCardContainer, giftCardContentV, giftCardContentVg, binding_giftCardCta,
          binding_giftCardFooter, binding_giftCardHeaderLl, binding_giftCardProgressTrackerLayout,
          binding_headerLayout, scrollviewContentCl, binding_somethingWentWrongV,
          binding_unableToConnectV);
    }
    // The message is "Missing required view with ID: " followed by the full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
