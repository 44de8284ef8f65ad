/*
 * Binds a tutorial page item: a ConstraintLayout root with a description, a logo and a title. bind
 * looks these up in that order. inflate builds the tree from the layout resource and always ends
 * in bind, so the binding is created only once all three views were found. No public field refers
 * to the root; it is reached through getRoot.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTutorialPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tutorialItemDesc;

  @NonNull
  public final ImageView tutorialItemLogo;

  @NonNull
  public final TextView tutorialItemTitle;

  private ItemTutorialPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tutorialItemDesc, @NonNull ImageView tutorialItemLogo,
      @NonNull TextView tutorialItemTitle) {
    this.rootView = rootView;
    this.tutorialItemDesc = tutorialItemDesc;
    this.tutorialItemLogo = tutorialItemLogo;
    this.tutorialItemTitle = tutorialItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent used for layout params. When requested it
    // is attached below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_tutorial_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialPageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup first stores its id. If the description is found but the logo is not, the break
    // leaves id at tutorial_item_logo, and the title is never searched.
    missingId: {
      id = R.id.tutorial_item_desc;
      // This returns null when no view below rootView has the id, which triggers the break.
      TextView tutorialItemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tutorialItemDesc == null) {
        break missingId;
      }

      id = R.id.tutorial_item_logo;
      ImageView tutorialItemLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tutorialItemLogo == null) {
        break missingId;
      }

      id = R.id.tutorial_item_title;
      TextView tutorialItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tutorialItemTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children were found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only at this point.
      return new ItemTutorialPageBinding((ConstraintLayout) rootView, tutorialItemDesc,
          tutorialItemLogo, tutorialItemTitle);
    }
    // This is reached only by a break. getResourceName turns the failed id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
