/*
 * Gives typed, named access to the four views of the fuel-price edit layout so callers skip
 * repeated ID lookups. The layout is not given a root of its own: inflate puts its content
 * straight into the required parent and then binds against that parent, so getRoot returns the
 * caller's container. bind searches the subtree once per required ID in a fixed order. It stops at
 * the first ID that is absent and throws with that ID's resource name.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection all
 */
public final class ViewDiscoverEditFuelPriceBinding implements ViewBinding {
  /**
   * The view that bind was given. When the binding comes from inflate, this is the caller's parent
   * container.
   */
  private final View rootView;

  public final TextView discoverEditGasDisplayTv;

  public final EditText discoverEditGasInputEt;

  public final TextView discoverEditGasSubTitleTv;

  public final TextView discoverEditGasTitleTv;

  private ViewDiscoverEditFuelPriceBinding(View rootView, TextView discoverEditGasDisplayTv,
      EditText discoverEditGasInputEt, TextView discoverEditGasSubTitleTv,
      TextView discoverEditGasTitleTv) {
    this.rootView = rootView;
    this.discoverEditGasDisplayTv = discoverEditGasDisplayTv;
    this.discoverEditGasInputEt = discoverEditGasInputEt;
    this.discoverEditGasSubTitleTv = discoverEditGasSubTitleTv;
    this.discoverEditGasTitleTv = discoverEditGasTitleTv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewDiscoverEditFuelPriceBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked up front because the content is attached straight into parent, and parent then
    // becomes the binding root; with null there would be no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views to parent itself. Its
    // return value is not kept, since bind searches parent.
    inflater.inflate(R.layout.view_discover_edit_fuel_price, parent);
    return ViewDiscoverEditFuelPriceBinding.bind(parent);
  }

  public static ViewDiscoverEditFuelPriceBinding bind(View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the error path below. Only
    // a run in which all four views are found reaches the return.
    missingId: {
      id = R.id.discover_edit_gas_display_tv;
      TextView discoverEditGasDisplayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditGasDisplayTv == null) {
        break missingId;
      }

      id = R.id.discover_edit_gas_input_et;
      EditText discoverEditGasInputEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditGasInputEt == null) {
        break missingId;
      }

      id = R.id.discover_edit_gas_sub_title_tv;
      TextView discoverEditGasSubTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditGasSubTitleTv == null) {
        break missingId;
      }

      id = R.id.discover_edit_gas_title_tv;
      TextView discoverEditGasTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditGasTitleTv == null) {
        break missingId;
      }

      return new ViewDiscoverEditFuelPriceBinding(rootView, discoverEditGasDisplayTv,
          discoverEditGasInputEt, discoverEditGasSubTitleTv, discoverEditGasTitleTv);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message. For
    // example, a missing input field yields a message naming discover_edit_gas_input_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
