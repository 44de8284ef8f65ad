/*
 * Turns the fragment_void_transaction layout into one object holding typed references to its
 * ScrollView root and seventeen child views, among them three constraint Groups, a reason
 * RecyclerView and a submit Button with its ProgressBar. Callers either inflate the layout through
 * one of the two inflate overloads, both of which end in bind, or pass a view they inflated
 * elsewhere straight to bind. bind resolves every child by ID once, up front, so later code reads
 * plain final fields instead of searching the tree. If any ID is absent, bind fails at once with
 * the resource name of the first one not found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances never change: every field is final and is assigned once by the private constructor, so
 * a binding stays tied to the one view tree it was built from, and a new tree needs a new binding.
 */
public final class FragmentVoidTransactionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as ScrollView so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView voidAddCommentsLabelTv;

  @NonNull
  public final TextView voidCharactersLeftTv;

  @NonNull
  public final ImageView voidCloseIv;

  @NonNull
  public final EditText voidDescriptionEt;

  @NonNull
  public final TextView voidDescriptionRequiredTv;

  @NonNull
  public final TextView voidFinePrintTv;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so one
   * call shows or hides a whole set of views.
   */
  @NonNull
  public final Group voidFormGroup;

  @NonNull
  public final Group voidInitInvisibleGroup;

  @NonNull
  public final TextView voidLargeTitleTv;

  @NonNull
  public final RecyclerView voidReasonRv;

  @NonNull
  public final TextView voidReasonTv;

  @NonNull
  public final ImageView voidResultIv;

  @NonNull
  public final TextView voidSmallTitleTv;

  @NonNull
  public final Button voidSubmitB;

  @NonNull
  public final ProgressBar voidSubmitPb;

  @NonNull
  public final Group voidSubmitResultGroup;

  @NonNull
  public final TextView voidSubmitStatusMessageTv;

  /**
   * Private, so the only way to get an instance is through bind, which stores each argument only
   * after it was actually found in the tree.
   */
  private FragmentVoidTransactionBinding(@NonNull ScrollView rootView,
      @NonNull TextView voidAddCommentsLabelTv, @NonNull TextView voidCharactersLeftTv,
      @NonNull ImageView voidCloseIv, @NonNull EditText voidDescriptionEt,
      @NonNull TextView voidDescriptionRequiredTv, @NonNull TextView voidFinePrintTv,
      @NonNull Group voidFormGroup, @NonNull Group voidInitInvisibleGroup,
      @NonNull TextView voidLargeTitleTv, @NonNull RecyclerView voidReasonRv,
      @NonNull TextView voidReasonTv, @NonNull ImageView voidResultIv,
      @NonNull TextView voidSmallTitleTv, @NonNull Button voidSubmitB,
      @NonNull ProgressBar voidSubmitPb, @NonNull Group voidSubmitResultGroup,
      @NonNull TextView voidSubmitStatusMessageTv) {
    this.rootView = rootView;
    this.voidAddCommentsLabelTv = voidAddCommentsLabelTv;
    this.voidCharactersLeftTv = voidCharactersLeftTv;
    this.voidCloseIv = voidCloseIv;
    this.voidDescriptionEt = voidDescriptionEt;
    this.voidDescriptionRequiredTv = voidDescriptionRequiredTv;
    this.voidFinePrintTv = voidFinePrintTv;
    this.voidFormGroup = voidFormGroup;
    this.voidInitInvisibleGroup = voidInitInvisibleGroup;
    this.voidLargeTitleTv = voidLargeTitleTv;
    this.voidReasonRv = voidReasonRv;
    this.voidReasonTv = voidReasonTv;
    this.voidResultIv = voidResultIv;
    this.voidSmallTitleTv = voidSmallTitleTv;
    this.voidSubmitB = voidSubmitB;
    this.voidSubmitPb = voidSubmitPb;
    this.voidSubmitResultGroup = voidSubmitResultGroup;
    this.voidSubmitStatusMessageTv = voidSubmitStatusMessageTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoidTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container-specific
    // LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoidTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which bind needs; parent is still passed so the root receives LayoutParams
    // suited to that container.
    View root = inflater.inflate(R.layout.fragment_void_transaction, parent, false);
    // Attaching is done by hand afterward; parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoidTransactionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a break leaves the block it still names the
    // view that was not found.
    int id;
    // Any break out of this labeled block means a required view is missing; only a run in which
    // all seventeen lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.void_add_comments_label_tv;
      // Lookups run in a fixed order and stop at the first null, so when several IDs are missing
      // only the earliest one in this sequence is reported.
      TextView voidAddCommentsLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (voidAddCommentsLabelTv == null) {
        break missingId;
      }

      id = R.id.void_characters_left_tv;
      TextView voidCharactersLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (voidCharactersLeftTv == null) {
        break missingId;
      }

      id = R.id.void_close_iv;
      ImageView voidCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (voidCloseIv == null) {
        break missingId;
      }

      id = R.id.void_description_et;
      EditText voidDescriptionEt = ViewBindings.findChildViewById(rootView, id);
      if (voidDescriptionEt == null) {
        break missingId;
      }

      id = R.id.void_description_required_tv;
      TextView voidDescriptionRequiredTv = ViewBindings.findChildViewById(rootView, id);
      if (voidDescriptionRequiredTv == null) {
        break missingId;
      }

      id = R.id.void_fine_print_tv;
      TextView voidFinePrintTv = ViewBindings.findChildViewById(rootView, id);
      if (voidFinePrintTv == null) {
        break missingId;
      }

      id = R.id.void_form_group;
      Group voidFormGroup = ViewBindings.findChildViewById(rootView, id);
      if (voidFormGroup == null) {
        break missingId;
      }

      id = R.id.void_init_invisible_group;
      Group voidInitInvisibleGroup = ViewBindings.findChildViewById(rootView, id);
      if (voidInitInvisibleGroup == null) {
        break missingId;
      }

      id = R.id.void_large_title_tv;
      TextView voidLargeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (voidLargeTitleTv == null) {
        break missingId;
      }

      id = R.id.void_reason_rv;
      RecyclerView voidReasonRv = ViewBindings.findChildViewById(rootView, id);
      if (voidReasonRv == null) {
        break missingId;
      }

      id = R.id.void_reason_tv;
      TextView voidReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (voidReasonTv == null) {
        break missingId;
      }

      id = R.id.void_result_iv;
      ImageView voidResultIv = ViewBindings.findChildViewById(rootView, id);
      if (voidResultIv == null) {
        break missingId;
      }

      id = R.id.void_small_title_tv;
      TextView voidSmallTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (voidSmallTitleTv == null) {
        break missingId;
      }

      id = R.id.void_submit_b;
      Button voidSubmitB = ViewBindings.findChildViewById(rootView, id);
      if (voidSubmitB == null) {
        break missingId;
      }

      id = R.id.void_submit_pb;
      ProgressBar voidSubmitPb = ViewBindings.findChildViewById(rootView, id);
      if (voidSubmitPb == null) {
        break missingId;
      }

      id = R.id.void_submit_result_group;
      Group voidSubmitResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (voidSubmitResultGroup == null) {
        break missingId;
      }

      id = R.id.void_submit_status_message_tv;
      TextView voidSubmitStatusMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (voidSubmitStatusMessageTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a root of another type makes this line
      // throw ClassCastException instead of the missing-view error below.
      return new FragmentVoidTransactionBinding((ScrollView) rootView, voidAddCommentsLabelTv,
          voidCharactersLeftTv, voidCloseIv, voidDescriptionEt, voidDescriptionRequiredTv,
          voidFinePrintTv, voidFormGroup, voidInitInvisibleGroup, voidLargeTitleTv, voidReasonRv,
          voidReasonTv, voidResultIv, voidSmallTitleTv, voidSubmitB, voidSubmitPb,
          voidSubmitResultGroup, voidSubmitStatusMessageTv);
    }
    // Reached only through a break. Example: if void_reason_rv is missing, id still equals
    // R.id.void_reason_rv, and getResourceName yields a name of the form
    // package:id/void_reason_rv, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
