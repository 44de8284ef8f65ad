/*
 * Holds typed references to the views of fragment_added_receipts_rebrand, rooted at a
 * CoordinatorLayout, reached through the same inflate-then-bind path as the other bindings here.
 * bind finds eleven children by id, casting several to types from the app's design components
 * package, and constructs the binding only once all are present; addedReceiptsContainerCl is the
 * root itself rather than a lookup. Many R.id constants are shared with fragment_added_receipts,
 * but the view types differ, so binding one layout's root with the other class fails at the root
 * cast.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.LinkTextView;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddedReceiptsRebrandBinding implements ViewBinding {
  /**
   * Same instance as addedReceiptsContainerCl; bind casts the given root to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addedReceiptsAboveBottomButtonTextTv;

  @NonNull
  public final LinearLayout addedReceiptsBottomButtonContainerLl;

  @NonNull
  public final CoordinatorLayout addedReceiptsContainerCl;

  /**
   * Typed as the design package's LinkTextView; the view under this id must be that class, or
   * bind's cast throws ClassCastException.
   */
  @NonNull
  public final LinkTextView addedReceiptsHaveMoreReceiptsAttachReceiptTextTv;

  @NonNull
  public final RecyclerView addedReceiptsListRv;

  /**
   * addedReceiptsNoItemsAddReceiptButtonB and addedReceiptsUploadReceiptsB both require
   * PrimaryButton instances in the layout.
   */
  @NonNull
  public final PrimaryButton addedReceiptsNoItemsAddReceiptButtonB;

  @NonNull
  public final TextView addedReceiptsNoItemsAddedYetTextTv;

  @NonNull
  public final ConstraintLayout addedReceiptsNoItemsContainerCl;

  /**
   * An ImageButton here, so a plain ImageView under this id would fail the cast even though the id
   * matches.
   */
  @NonNull
  public final ImageButton addedReceiptsToolbarAddPlusIv;

  @NonNull
  public final PrimaryButton addedReceiptsUploadReceiptsB;

  @NonNull
  public final CollapsingTopBar topBar;

  @NonNull
  public final ImageView uploadReceiptsNoItemsReceiptIconIv;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentAddedReceiptsRebrandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addedReceiptsAboveBottomButtonTextTv,
      @NonNull LinearLayout addedReceiptsBottomButtonContainerLl,
      @NonNull CoordinatorLayout addedReceiptsContainerCl,
      @NonNull LinkTextView addedReceiptsHaveMoreReceiptsAttachReceiptTextTv,
      @NonNull RecyclerView addedReceiptsListRv,
      @NonNull PrimaryButton addedReceiptsNoItemsAddReceiptButtonB,
      @NonNull TextView addedReceiptsNoItemsAddedYetTextTv,
      @NonNull ConstraintLayout addedReceiptsNoItemsContainerCl,
      @NonNull ImageButton addedReceiptsToolbarAddPlusIv,
      @NonNull PrimaryButton addedReceiptsUploadReceiptsB, @NonNull CollapsingTopBar topBar,
      @NonNull ImageView uploadReceiptsNoItemsReceiptIconIv) {
    this.rootView = rootView;
    this.addedReceiptsAboveBottomButtonTextTv = addedReceiptsAboveBottomButtonTextTv;
    this.addedReceiptsBottomButtonContainerLl = addedReceiptsBottomButtonContainerLl;
    this.addedReceiptsContainerCl = addedReceiptsContainerCl;
    this.addedReceiptsHaveMoreReceiptsAttachReceiptTextTv = addedReceiptsHaveMoreReceiptsAttachReceiptTextTv;
    this.addedReceiptsListRv = addedReceiptsListRv;
    this.addedReceiptsNoItemsAddReceiptButtonB = addedReceiptsNoItemsAddReceiptButtonB;
    this.addedReceiptsNoItemsAddedYetTextTv = addedReceiptsNoItemsAddedYetTextTv;
    this.addedReceiptsNoItemsContainerCl = addedReceiptsNoItemsContainerCl;
    this.addedReceiptsToolbarAddPlusIv = addedReceiptsToolbarAddPlusIv;
    this.addedReceiptsUploadReceiptsB = addedReceiptsUploadReceiptsB;
    this.topBar = topBar;
    this.uploadReceiptsNoItemsReceiptIconIv = uploadReceiptsNoItemsReceiptIconIv;
  }

  /**
   * Overrides ViewBinding's getRoot with CoordinatorLayout as the return type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddedReceiptsRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddedReceiptsRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; when attaching, it is
    // added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_added_receipts_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddedReceiptsRebrandBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each step sets id, searches the root's children and breaks on null, so the throw below names
    // the first absent view in field order; with eleven lookups, a missing
    // upload_receipts_no_items_receipt_icon_iv is reported only when the other ten are present.
    missingId: {
      id = R.id.added_receipts_above_bottom_button_text_tv;
      TextView addedReceiptsAboveBottomButtonTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsAboveBottomButtonTextTv == null) {
        break missingId;
      }

      id = R.id.added_receipts_bottom_button_container_ll;
      LinearLayout addedReceiptsBottomButtonContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsBottomButtonContainerLl == null) {
        break missingId;
      }

      // The container is the root, which findChildViewById does not search, so it is taken by
      // cast; id keeps its previous value and this step cannot trigger the missing-view error.
      CoordinatorLayout addedReceiptsContainerCl = (CoordinatorLayout) rootView;

      id = R.id.added_receipts_have_more_receipts_attach_receipt_text_tv;
      // A matching id on a plain TextView would throw ClassCastException here, not the
      // missing-view error.
      LinkTextView addedReceiptsHaveMoreReceiptsAttachReceiptTextTv = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsHaveMoreReceiptsAttachReceiptTextTv == null) {
        break missingId;
      }

      id = R.id.added_receipts_list_rv;
      RecyclerView addedReceiptsListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsListRv == null) {
        break missingId;
      }

      id = R.id.added_receipts_no_items_add_receipt_button_b;
      PrimaryButton addedReceiptsNoItemsAddReceiptButtonB = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsNoItemsAddReceiptButtonB == null) {
        break missingId;
      }

      id = R.id.added_receipts_no_items_added_yet_text_tv;
      TextView addedReceiptsNoItemsAddedYetTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsNoItemsAddedYetTextTv == null) {
        break missingId;
      }

      id = R.id.added_receipts_no_items_container_cl;
      ConstraintLayout addedReceiptsNoItemsContainerCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsNoItemsContainerCl == null) {
        break missingId;
      }

      id = R.id.added_receipts_toolbar_add_plus_iv;
      ImageButton addedReceiptsToolbarAddPlusIv = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsToolbarAddPlusIv == null) {
        break missingId;
      }

      id = R.id.added_receipts_upload_receipts_b;
      PrimaryButton addedReceiptsUploadReceiptsB = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsUploadReceiptsB == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.upload_receipts_no_items_receipt_icon_iv;
      ImageView uploadReceiptsNoItemsReceiptIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uploadReceiptsNoItemsReceiptIconIv == null) {
        break missingId;
      }

      // The root is passed both as rootView and as addedReceiptsContainerCl.
      return new FragmentAddedReceiptsRebrandBinding((CoordinatorLayout) rootView,
          addedReceiptsAboveBottomButtonTextTv, addedReceiptsBottomButtonContainerLl,
          addedReceiptsContainerCl, addedReceiptsHaveMoreReceiptsAttachReceiptTextTv,
          addedReceiptsListRv, addedReceiptsNoItemsAddReceiptButtonB,
          addedReceiptsNoItemsAddedYetTextTv, addedReceiptsNoItemsContainerCl,
          addedReceiptsToolbarAddPlusIv, addedReceiptsUploadReceiptsB, topBar,
          uploadReceiptsNoItemsReceiptIconIv);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
