/*
 * Binds the request restaurant item: a LinearLayout root holding an add button and a title text.
 * inflate turns the layout resource into views and passes the root to bind. bind finds the button,
 * reuses the root as the container field, then finds the title. It throws with the resource name
 * of the first view it cannot find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRequestRestaurantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itemRequestRestaurantAddButtonB;

  /**
   * This is the same object as rootView: bind casts the root into it rather than searching by id.
   */
  @NonNull
  public final LinearLayout itemRequestRestaurantContainerLl;

  @NonNull
  public final TextView itemRequestRestaurantTitleTv;

  private ItemRequestRestaurantBinding(@NonNull LinearLayout rootView,
      @NonNull Button itemRequestRestaurantAddButtonB,
      @NonNull LinearLayout itemRequestRestaurantContainerLl,
      @NonNull TextView itemRequestRestaurantTitleTv) {
    this.rootView = rootView;
    this.itemRequestRestaurantAddButtonB = itemRequestRestaurantAddButtonB;
    this.itemRequestRestaurantContainerLl = itemRequestRestaurantContainerLl;
    this.itemRequestRestaurantTitleTv = itemRequestRestaurantTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent used only for layout params. When requested
    // it is attached below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_request_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestRestaurantBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both the button and the title are
      // absent, the message names the add button, because the break happens before the title is
      // searched.
      id = R.id.item_request_restaurant_add_button_b;
      Button itemRequestRestaurantAddButtonB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (itemRequestRestaurantAddButtonB == null) {
        break missingId;
      }

      // This cast runs after the button lookup. A root that is not a LinearLayout and also lacks
      // the button therefore throws the missing-view exception, not ClassCastException.
      LinearLayout itemRequestRestaurantContainerLl = (LinearLayout) rootView;

      id = R.id.item_request_restaurant_title_tv;
      TextView itemRequestRestaurantTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRequestRestaurantTitleTv == null) {
        break missingId;
      }

      return new ItemRequestRestaurantBinding((LinearLayout) rootView,
          itemRequestRestaurantAddButtonB, itemRequestRestaurantContainerLl,
          itemRequestRestaurantTitleTv);
    }
    // This is reached only by a break, with id still holding the lookup that returned null.
    // getResourceName converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
