/*
 * Shows offers as cards in a RecyclerView, optionally framed by an add-restaurant row before and
 * after them. Positions map to offers by subtracting one when those rows are shown, and
 * getItemViewType, getItemCount, onBindViewHolder and onOfferClick must all agree on that shift.
 * Tapping a card opens offer details; its claim button either hands off to the MapFragment or,
 * elsewhere, marks a newly created offer with an earning type in Realm and starts the claim
 * through the main activity. Before display or navigation, each offer is passed through the
 * OfferHandler, and the offer it returns is the one shown and claimed.
 */
package com.rallara.consumer.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.adapters.holders.ItemOfferCardViewHolder;
import com.rallara.consumer.android.adapters.holders.ItemRequestRestaurantViewHolder;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.fragments.MapFragment;
import com.rallara.consumer.android.fragments.base.BaseFragment;
import com.rallara.consumer.android.model.OfferLocalState;
import com.rallara.consumer.android.model.UserLocation;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.databinding.ItemRequestRestaurantBinding;
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams;
import com.rallara.consumer.android.offer.OfferClaimParams;
import com.rallara.consumer.android.utils.Navigator;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.Utils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OfferSlidingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder; anything not
     * OFFER_CARD_VIEW_TYPE inflates the add-restaurant layout.
     */
    private static final int OFFER_CARD_VIEW_TYPE = 0;
    private static final int ADD_RESTAURANT_VIEW_TYPE = 1;
    
    private List<Offer> mOffers;
    private OfferHandler mOfferHandler;
    private UserLocation mUserLocation;
    private BaseFragment mBaseFragment;
    /**
     * Passed into the details params so the details screen knows whether to move to the map once
     * the offer is accepted.
     */
    private boolean isNeedToGoToMapFragmentIfAccepted;
    /**
     * When true, rows 0 and size+1 are add-restaurant rows and every offer sits one position
     * later.
     */
    private boolean isNeedToShowAddRestaurantViews;

    public OfferSlidingListAdapter(BaseFragment baseFragment, OfferHandler offerHandler, List<Offer> offers, UserLocation userLocation,
                                   boolean isNeedToGoToMapFragmentIfAccepted, boolean isNeedToShowAddRestaurantViews) {
        mBaseFragment = baseFragment;
        mOfferHandler = offerHandler;
        mOffers = offers;
        mUserLocation = userLocation;
        this.isNeedToGoToMapFragmentIfAccepted = isNeedToGoToMapFragmentIfAccepted;
        this.isNeedToShowAddRestaurantViews = isNeedToShowAddRestaurantViews;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == OFFER_CARD_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_offer_card, parent, false);

            // The holder reports clicks by adapter position, which onOfferClick translates back
            // into an offer index.
            return new ItemOfferCardViewHolder(view, this::onOfferClick);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_request_restaurant, parent, false);

            return new ItemRequestRestaurantViewHolder(ItemRequestRestaurantBinding.bind(view));
        }
    }

    private void onOfferClick(int position) {
        if (mOffers == null) {
            return;
        }

        // Valid card positions are 1..size with the extra rows and 0..size-1 without them; for
        // example, with 3 offers and the rows shown, positions 0 and 4 are ignored and 1 to 3 map
        // to offers 0 to 2.
        int addRestaurantsViewPosition = isNeedToShowAddRestaurantViews ? 1 : 0;
        if (position < addRestaurantsViewPosition || position > (addRestaurantsViewPosition != 0 ? mOffers.size() : mOffers.size() - 1)) {
            return;
        }

        // Removes the leading add-restaurant row from the position to get the list index.
        Offer offer = mOffers.get(position - (isNeedToShowAddRestaurantViews ? 1 : 0));
        if (offer == null || !offer.isValid()) {
            return;
        }

        // Details are opened for the offer the handler returns, which may differ from the tapped
        // one.
        offer = mOfferHandler.getAcceptedOfferAtLocationIfAvailableOrUseGiven(offer);

        LegacyOfferDetailsParams params = new LegacyOfferDetailsParams(offer.getUuid(), "ListView", false,
                isNeedToGoToMapFragmentIfAccepted);

        Navigator navigator = new Navigator(mBaseFragment.getMainActivity());
        navigator.showOfferDetailsFragment(params);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // the add restaurant buttons only work inside the map fragment
        if (holder instanceof ItemRequestRestaurantViewHolder && isNeedToShowAddRestaurantViews &&
                mBaseFragment instanceof MapFragment) {
            ((ItemRequestRestaurantViewHolder) holder).bAddRestaurant.setOnClickListener(button ->
                    ((MapFragment) mBaseFragment).showAddRestaurantPopupMenu());
            // bind an offer card only when there are offers to take it from
        } else if (holder instanceof ItemOfferCardViewHolder && mOffers != null && mOffers.size() > 0) {
            // Same one-row shift as onOfferClick; the size check above keeps an empty list from
            // being indexed.
            Offer offer = mOffers.get(position - (isNeedToShowAddRestaurantViews ? 1 : 0));
            if (offer == null || !offer.isValid()) {
                Timber.e("No valid offer to bind");
                return;
            }

            Offer acceptedOffer = mOfferHandler.getAcceptedOfferAtLocationIfAvailableOrUseGiven(offer);
            Utils.bindItemOfferCard(mBaseFragment, mOfferHandler, (ItemOfferCardViewHolder) holder, acceptedOffer, mUserLocation,
                    mBaseFragment.getMainActivity().getRealm(),
                    buttonClaim -> {

                        if (mBaseFragment instanceof MapFragment) {

                            // the map fragment handles the claim itself
                            ((MapFragment) mBaseFragment).onClaimOfferClick(acceptedOffer, true);

                        } else {

                            // else go to claim
                            Realm realm = mBaseFragment.getMainActivity().getRealm();
                            // The Realm is synced before the offer's state is read, so the status
                            // check sees current data.
                            App.getInstance().getRealmHelper().syncRealm(realm);

                            // Only offers still in CREATED state can be claimed here; valueOf
                            // throws if the stored status is not an OfferLocalState name.
                            OfferLocalState status = OfferLocalState.valueOf(acceptedOffer.getState().getStatus());
                            if (status != OfferLocalState.CREATED) {
                                return;
                            }

                            // The earning type is written inside a transaction because managed
                            // Realm objects may only change during one; on any exception the
                            // transaction is cancelled so the Realm is not left open.
                            try {
                                realm.beginTransaction();
                                acceptedOffer.setEarningType("CASH_AND_CREDIT");
                                realm.commitTransaction();
                            } catch (Exception e) {
                                realm.cancelTransaction();
                                Timber.e(e);
                            }

                            // The claim itself is delegated to the main activity with the updated
                            // offer.
                            mBaseFragment.getMainActivity().onOfferClaimClick(new OfferClaimParams(acceptedOffer, false, false, false));

                        }

                    });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add-restaurant rows are the first and last positions, for example 0 and 4 when there
        // are 3 offers.
        if (isNeedToShowAddRestaurantViews && (position == 0 || position == mOffers.size() + 1)) {
            return ADD_RESTAURANT_VIEW_TYPE;
        }

        return OFFER_CARD_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        // Counts the two framing rows when they are shown, matching getItemViewType.
        return mOffers.size() + (isNeedToShowAddRestaurantViews ? 2 : 0);
    }

    public void setData(List<Offer> offers) {
        // A null list is ignored, so the previous offers stay on screen.
        if (offers == null) {
            return;
        }

        mOffers = new ArrayList<>(offers);
        notifyDataSetChanged();
    }

    public void setNeedToShowAddRestaurantViews(boolean isNeedToShowAddRestaurantViews) {
        // Changing this shifts every offer position by one and changes the count by two; this
        // method does not refresh the list itself.
        this.isNeedToShowAddRestaurantViews = isNeedToShowAddRestaurantViews;
    }

}
