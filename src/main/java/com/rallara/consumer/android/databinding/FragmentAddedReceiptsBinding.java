/*
 * Holds typed references to the views of the fragment_added_receipts layout, whose root is a
 * LinearLayout, so screen code can reach them without its own findViewById calls. The two inflate
 * overloads create the layout and pass its root to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up 17 children by id, casting each to its declared type, and
 * builds the binding only when every one is present; the eighteenth public field is the root
 * itself. A missing child ends binding with a NullPointerException naming that id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddedReceiptsBinding implements ViewBinding {
  /**
   * Same object as addedReceiptsContainerCl; bind casts the view it is given to LinearLayout
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addedReceiptsAboveBottomButtonTextTv;

  @NonNull
  public final LinearLayout addedReceiptsBottomButtonContainerLl;

  /**
   * Declared as plain View, so bind accepts any view class carrying this id; the same holds for
   * the other fields typed View.
   */
  @NonNull
  public final View addedReceiptsBottomDividerV;

  /**
   * Never looked up by id: bind stores the root here, so this is the same instance getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout addedReceiptsContainerCl;

  @NonNull
  public final FrameLayout addedReceiptsFakeToolbarFl;

  @NonNull
  public final TextView addedReceiptsHaveMoreReceiptsAttachReceiptTextTv;

  @NonNull
  public final ConstraintLayout addedReceiptsItemsContainerCl;

  /**
   * The layout must place an androidx RecyclerView under this id; any other class makes the cast
   * in bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerView addedReceiptsListRv;

  @NonNull
  public final Button addedReceiptsNoItemsAddReceiptButtonB;

  @NonNull
  public final TextView addedReceiptsNoItemsAddedYetTextTv;

  @NonNull
  public final View addedReceiptsNoItemsCenterV;

  /**
   * Like addedReceiptsItemsContainerCl, this must be an androidx ConstraintLayout in the layout,
   * or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout addedReceiptsNoItemsContainerCl;

  @NonNull
  public final ImageView addedReceiptsToolbarAddPlusIv;

  @NonNull
  public final ImageView addedReceiptsToolbarBackIv;

  @NonNull
  public final View addedReceiptsToolbarDividerV;

  @NonNull
  public final TextView addedReceiptsToolbarTitleTv;

  @NonNull
  public final Button addedReceiptsUploadReceiptsB;

  @NonNull
  public final ImageView uploadReceiptsNoItemsReceiptIconIv;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; it stores its
   * arguments without checking them.
   */
  private FragmentAddedReceiptsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addedReceiptsAboveBottomButtonTextTv,
      @NonNull LinearLayout addedReceiptsBottomButtonContainerLl,
      @NonNull View addedReceiptsBottomDividerV, @NonNull LinearLayout addedReceiptsContainerCl,
      @NonNull FrameLayout addedReceiptsFakeToolbarFl,
      @NonNull TextView addedReceiptsHaveMoreReceiptsAttachReceiptTextTv,
      @NonNull ConstraintLayout addedReceiptsItemsContainerCl,
      @NonNull RecyclerView addedReceiptsListRv,
      @NonNull Button addedReceiptsNoItemsAddReceiptButtonB,
      @NonNull TextView addedReceiptsNoItemsAddedYetTextTv,
      @NonNull View addedReceiptsNoItemsCenterV,
      @NonNull ConstraintLayout addedReceiptsNoItemsContainerCl,
      @NonNull ImageView addedReceiptsToolbarAddPlusIv,
      @NonNull ImageView addedReceiptsToolbarBackIv, @NonNull View addedReceiptsToolbarDividerV,
      @NonNull TextView addedReceiptsToolbarTitleTv, @NonNull Button addedReceiptsUploadReceiptsB,
      @NonNull ImageView uploadReceiptsNoItemsReceiptIconIv) {
    this.rootView = rootView;
    this.addedReceiptsAboveBottomButtonTextTv = addedReceiptsAboveBottomButtonTextTv;
    this.addedReceiptsBottomButtonContainerLl = addedReceiptsBottomButtonContainerLl;
    this.addedReceiptsBottomDividerV = addedReceiptsBottomDividerV;
    this.addedReceiptsContainerCl = addedReceiptsContainerCl;
    this.addedReceiptsFakeToolbarFl = addedReceiptsFakeToolbarFl;
    this.addedReceiptsHaveMoreReceiptsAttachReceiptTextTv = addedReceiptsHaveMoreReceiptsAttachReceiptTextTv;
    this.addedReceiptsItemsContainerCl = addedReceiptsItemsContainerCl;
    this.addedReceiptsListRv = addedReceiptsListRv;
    this.addedReceiptsNoItemsAddReceiptButtonB = addedReceiptsNoItemsAddReceiptButtonB;
    this.addedReceiptsNoItemsAddedYetTextTv = addedReceiptsNoItemsAddedYetTextTv;
    this.addedReceiptsNoItemsCenterV = addedReceiptsNoItemsCenterV;
    this.addedReceiptsNoItemsContainerCl = addedReceiptsNoItemsContainerCl;
    this.addedReceiptsToolbarAddPlusIv = addedReceiptsToolbarAddPlusIv;
    this.addedReceiptsToolbarBackIv = addedReceiptsToolbarBackIv;
    this.addedReceiptsToolbarDividerV = addedReceiptsToolbarDividerV;
    this.addedReceiptsToolbarTitleTv = addedReceiptsToolbarTitleTv;
    this.addedReceiptsUploadReceiptsB = addedReceiptsUploadReceiptsB;
    this.uploadReceiptsNoItemsReceiptIconIv = uploadReceiptsNoItemsReceiptIconIv;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddedReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root view is returned on its own, without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddedReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call yields the layout root, not parent;
    // attaching is done by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_added_receipts, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddedReceiptsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Every lookup writes its id before searching and breaks out of this block on null, so control
    // reaches the throw below with id naming the first missing view; if only the toolbar title
    // were absent, the fourteen lookups before it would pass and the message would end with
    // added_receipts_toolbar_title_tv.
    missingId: {
      id = R.id.added_receipts_above_bottom_button_text_tv;
      // A view with this id but another class throws ClassCastException here rather than the
      // missing-view error; the same applies to every cast lookup below.
      TextView addedReceiptsAboveBottomButtonTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsAboveBottomButtonTextTv == null) {
        break missingId;
      }

      id = R.id.added_receipts_bottom_button_container_ll;
      LinearLayout addedReceiptsBottomButtonContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsBottomButtonContainerLl == null) {
        break missingId;
      }

      id = R.id.added_receipts_bottom_divider_v;
      View addedReceiptsBottomDividerV = ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsBottomDividerV == null) {
        break missingId;
      }

      // The root itself fills this field; findChildViewById searches the root's children, not the
      // root, so a cast is used and id is left untouched, meaning this step is never the one
      // reported missing.
      LinearLayout addedReceiptsContainerCl = (LinearLayout) rootView;

      id = R.id.added_receipts_fake_toolbar_fl;
      FrameLayout addedReceiptsFakeToolbarFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsFakeToolbarFl == null) {
        break missingId;
      }

      id = R.id.added_receipts_have_more_receipts_attach_receipt_text_tv;
      TextView addedReceiptsHaveMoreReceiptsAttachReceiptTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsHaveMoreReceiptsAttachReceiptTextTv == null) {
        break missingId;
      }

      id = R.id.added_receipts_items_container_cl;
      ConstraintLayout addedReceiptsItemsContainerCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsItemsContainerCl == null) {
        break missingId;
      }

      id = R.id.added_receipts_list_rv;
      RecyclerView addedReceiptsListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsListRv == null) {
        break missingId;
      }

      id = R.id.added_receipts_no_items_add_receipt_button_b;
      Button addedReceiptsNoItemsAddReceiptButtonB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsNoItemsAddReceiptButtonB == null) {
        break missingId;
      }

      id = R.id.added_receipts_no_items_added_yet_text_tv;
      TextView addedReceiptsNoItemsAddedYetTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsNoItemsAddedYetTextTv == null) {
        break missingId;
      }

      id = R.id.added_receipts_no_items_center_v;
      View addedReceiptsNoItemsCenterV = ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsNoItemsCenterV == null) {
        break missingId;
      }

      id = R.id.added_receipts_no_items_container_cl;
      ConstraintLayout addedReceiptsNoItemsContainerCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsNoItemsContainerCl == null) {
        break missingId;
      }

      id = R.id.added_receipts_toolbar_add_plus_iv;
      ImageView addedReceiptsToolbarAddPlusIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsToolbarAddPlusIv == null) {
        break missingId;
      }

      id = R.id.added_receipts_toolbar_back_iv;
      ImageView addedReceiptsToolbarBackIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsToolbarBackIv == null) {
        break missingId;
      }

      id = R.id.added_receipts_toolbar_divider_v;
      View addedReceiptsToolbarDividerV = ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsToolbarDividerV == null) {
        break missingId;
      }

      id = R.id.added_receipts_toolbar_title_tv;
      TextView addedReceiptsToolbarTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsToolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.added_receipts_upload_receipts_b;
      Button addedReceiptsUploadReceiptsB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addedReceiptsUploadReceiptsB == null) {
        break missingId;
      }

      // The only id here without the added_receipts prefix; it is still searched under the same
      // root, and being last it is reported only when all earlier views exist.
      id = R.id.upload_receipts_no_items_receipt_icon_iv;
      ImageView uploadReceiptsNoItemsReceiptIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uploadReceiptsNoItemsReceiptIconIv == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root is passed twice, as rootView
      // and as addedReceiptsContainerCl.
      return new FragmentAddedReceiptsBinding((LinearLayout) rootView,
          addedReceiptsAboveBottomButtonTextTv, addedReceiptsBottomButtonContainerLl,
          addedReceiptsBottomDividerV, addedReceiptsContainerCl, addedReceiptsFakeToolbarFl,
          addedReceiptsHaveMoreReceiptsAttachReceiptTextTv, addedReceiptsItemsContainerCl,
          addedReceiptsListRv, addedReceiptsNoItemsAddReceiptButtonB,
          addedReceiptsNoItemsAddedYetTextTv, addedReceiptsNoItemsCenterV,
          addedReceiptsNoItemsContainerCl, addedReceiptsToolbarAddPlusIv,
          addedReceiptsToolbarBackIv, addedReceiptsToolbarDividerV, addedReceiptsToolbarTitleTv,
          addedReceiptsUploadReceiptsB, uploadReceiptsNoItemsReceiptIconIv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
