/*
 * Lists the current user's gift cards as cash-out choices, with two optional fixed rows for PayPal
 * and mailing a check after them. The constructor reads the cards from the activity's Realm,
 * filtered by the stored user UUID and sorted either by sort order (capped at six) or by title,
 * and hands them to setData. getCount, getView and onItemClick all use the same layout: card rows
 * first at positions 0 to size-1, then PayPal at size and check at size+1. Clicking a card opens
 * its details through Navigator; the extra rows call back into the CashOutFragment.
 */
package com.rallara.consumer.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.adapters.holders.ItemGiftCardViewHolder;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.account.cash.out.presentation.CashOutFragment;
import com.rallara.consumer.android.fragments.base.BaseFragment;
import com.rallara.consumer.android.model.realm.GiftCard;
import com.rallara.consumer.android.utils.Navigator;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class GiftCardsAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private List<GiftCard> mGiftCards;
    private BaseFragment mBaseFragment;
    /**
     * When true, the two extra rows are appended; every position check below depends on this flag
     * matching getCount.
     */
    private boolean isShowOtherCashoutTypes;

    public GiftCardsAdapter(BaseFragment baseFragment, boolean isSortedBySortOrder, boolean isShowOtherCashoutTypes) {
        mBaseFragment = baseFragment;
        this.isShowOtherCashoutTypes = isShowOtherCashoutTypes;

        Realm realm = baseFragment.getMainActivity().getRealm();
        App.getInstance().getRealmHelper().syncRealm(realm);

        // Only cards whose userUuid equals the one in preferences are listed, so a different
        // logged-in user sees a different set.
        RealmQuery<GiftCard> giftCardRealmQuery = realm.where(GiftCard.class).equalTo("userUuid", App.getPrefsManager().getUserUuid());
        if (isSortedBySortOrder) {
            giftCardRealmQuery = giftCardRealmQuery.sort("sortOrder");
        } else {
            giftCardRealmQuery = giftCardRealmQuery.sort("title");
        }

        RealmResults<GiftCard> giftCards = giftCardRealmQuery.findAll();

        // The live query results are copied into a plain list, so the set of rows stays fixed
        // until setData is called again; the cards inside are still Realm objects and can become
        // invalid if deleted.
        ArrayList<GiftCard> giftCardsArrayList = new ArrayList<>();
        if (isSortedBySortOrder) {
            // only the first 6 gift cards are shown when sorted by sort order
            for (int i = 0; i < 6 && i < giftCards.size(); i++) {
                giftCardsArrayList.add(giftCards.get(i));
            }
        } else {
            giftCardsArrayList.addAll(giftCards);
        }

        setData(giftCardsArrayList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_gift_card, parent, false);
        }

        // A new holder is built on every call, including when convertView is recycled.
        ItemGiftCardViewHolder vh = new ItemGiftCardViewHolder(convertView);
        // Cancelling any pending load on a recycled image view stops an earlier row's image from
        // arriving after this row is bound.
        Picasso.get().cancelRequest(vh.ivImage);

        // For example, with 4 cards and the flag on, getCount is 6, position 4 is PayPal and
        // position 5 is the check row.
        if (isShowOtherCashoutTypes && position == mGiftCards.size()) {

            // extra paypal item right after the gift cards
            vh.tvTitle.setText(R.string.paypal);
            vh.ivImage.setImageResource(R.drawable.cash_out_paypal);

        } else if (isShowOtherCashoutTypes && position == mGiftCards.size() + 1) {

            // extra mail a check item after the paypal item
            vh.tvTitle.setText(R.string.mail_a_check);
            vh.ivImage.setImageResource(R.drawable.cash_out_check);

        } else {

            // default set up for gift card item
            GiftCard giftCard = mGiftCards.get(position);
            // A deleted or invalid card is shown as an empty row.
            if (giftCard == null || !giftCard.isValid()) {
                vh.tvTitle.setText("");
                vh.ivImage.setImageDrawable(null);
                return convertView;
            }

            String imageUrl = giftCard.getImageUrl();
            vh.tvTitle.setText(giftCard.getTitle());
            Picasso.get().load(imageUrl).into(vh.ivImage, new Callback() {
                @Override
                public void onSuccess() {
                    // hook method
                }

                @Override
                public void onError(Exception e) {
                    // hook method
                }
            });
        }

        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Same position mapping as getView: the first row after the cards is PayPal, the next is
        // mail a check.
        if (isShowOtherCashoutTypes && position == mGiftCards.size()) {
            if (mBaseFragment instanceof CashOutFragment) {
                ((CashOutFragment) mBaseFragment).onPayPalClick();
                return;
            }
        }

        if (isShowOtherCashoutTypes && position == mGiftCards.size() + 1) {
            if (mBaseFragment instanceof CashOutFragment) {
                ((CashOutFragment) mBaseFragment).onMailACheckClick();
                return;
            }
        }

        // Any other position is treated as a card index into the copied list.
        GiftCard mGiftCard = mGiftCards.get(position);
        if (mGiftCard == null || !mGiftCard.isValid()) {
            return;
        }

        Navigator navigator = new Navigator(mBaseFragment.getMainActivity());
        navigator.showCashOutGiftCardDetailsFragment(mGiftCard.getId(), mGiftCard.getProgramId());
    }

    public void setData(List<GiftCard> giftCards) {
        // The list is copied, and null becomes an empty list, so mGiftCards is never null for
        // getCount or getView.
        mGiftCards = (giftCards != null) ? new ArrayList<>(giftCards) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Two extra rows are counted when the flag is set; with no cards and the flag on, the list
        // still shows PayPal and check.
        return mGiftCards.size() + (isShowOtherCashoutTypes ? 2 : 0);
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed through the adapter; clicks look the card up from mGiftCards by
        // position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

}
