/*
 * Shows a screen with a grid of gift cards and a close button. Once the view exists, a
 * GiftCardsAdapter is set as both the grid's data source and its item-click handler, and the close
 * button goes back through the main activity.
 */
package com.rallara.consumer.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.adapters.GiftCardsAdapter;
import com.rallara.consumer.android.fragments.base.BaseFragment;

public class GiftCardsFragment extends BaseFragment
{

//Views
@BindView(R.id.gift_cards_grid_gv)  GridView mGvGiftCardsGrid;

/* *****************************************************************************
 *   Factory
 * *************************************************************************** */

public static GiftCardsFragment newInstance() {

    // Takes no arguments, so no Bundle is attached to the fragment.
    return new GiftCardsFragment();
}

/* *****************************************************************************
 *   Lifecycle
 * *************************************************************************** */

@Override
public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // setupGiftCardsGrid dereferences mGvGiftCardsGrid, so the view bindings must already be in
    // place when this runs.
    setupGiftCardsGrid();
}

/* *****************************************************************************
 *   Actions
 * *************************************************************************** */

@OnClick(R.id.gift_cards_close_iv)
public void onCloseClick() {

    getMainActivity().onBackPressed();
}

private void setupGiftCardsGrid() {

    GiftCardsAdapter adapter = new GiftCardsAdapter(this, false, false);
    mGvGiftCardsGrid.setAdapter(adapter);
    // The same adapter instance receives item clicks, which works because it implements
    // AdapterView.OnItemClickListener.
    mGvGiftCardsGrid.setOnItemClickListener(adapter);
}

/* *****************************************************************************
 *   Creation
 * *************************************************************************** */

@Override protected int getLayoutResource() { return R.layout.fragment_gift_cards; }

}
