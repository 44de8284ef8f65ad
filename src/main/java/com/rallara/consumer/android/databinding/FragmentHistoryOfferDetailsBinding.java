/*
 * Binds the views of the fragment_history_offer_details layout to typed final fields, so a
 * fragment can reach each child without repeated lookups. Both inflate methods build the view tree
 * from that layout, attach it to a parent only when asked, and pass the root to bind. bind finds
 * every required child by ID, wraps the offer banner and progress bar in their own binding
 * objects, and hands everything to the private constructor. If any lookup fails, bind throws and
 * no binding is built, so an instance that exists holds a non-null reference in every field.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHistoryOfferDetailsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView historyOfferDetailsCloseIv;

    @NonNull
    public final TextView historyOfferDetailsDateTv;

    @NonNull
    public final LinearLayout historyOfferDetailsEarningsCashBackContainerLl;

    @NonNull
    public final TextView historyOfferDetailsEarningsCashBackTextTv;

    @NonNull
    public final TextView historyOfferDetailsEarningsCashBackValueTv;

    @NonNull
    public final LinearLayout historyOfferDetailsEarningsContainerLl;

    @NonNull
    public final RecyclerView historyOfferDetailsEarningsListRv;

    @NonNull
    public final RelativeLayout historyOfferDetailsFakeToolbarRl;

    @NonNull
    public final ComponentOfferBannerViewBinding historyOfferDetailsOfferBanner;

    @NonNull
    public final TextView historyOfferDetailsStatusTv;

    @NonNull
    public final TextView historyOfferDetailsTitleAddressTv;

    @NonNull
    public final RelativeLayout historyOfferDetailsTitleContainerRl;

    @NonNull
    public final TextView historyOfferDetailsTitleTv;

    @NonNull
    public final LayoutProgressBarBinding progressBarFl;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * bind's null checks.
     */
    private FragmentHistoryOfferDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView historyOfferDetailsCloseIv,
            @NonNull TextView historyOfferDetailsDateTv,
            @NonNull LinearLayout historyOfferDetailsEarningsCashBackContainerLl,
            @NonNull TextView historyOfferDetailsEarningsCashBackTextTv,
            @NonNull TextView historyOfferDetailsEarningsCashBackValueTv,
            @NonNull LinearLayout historyOfferDetailsEarningsContainerLl,
            @NonNull RecyclerView historyOfferDetailsEarningsListRv,
            @NonNull RelativeLayout historyOfferDetailsFakeToolbarRl,
            @NonNull ComponentOfferBannerViewBinding historyOfferDetailsOfferBanner,
            @NonNull TextView historyOfferDetailsStatusTv, @NonNull TextView historyOfferDetailsTitleAddressTv,
            @NonNull RelativeLayout historyOfferDetailsTitleContainerRl,
            @NonNull TextView historyOfferDetailsTitleTv, @NonNull LayoutProgressBarBinding progressBarFl) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.historyOfferDetailsCloseIv = historyOfferDetailsCloseIv;
        this.historyOfferDetailsDateTv = historyOfferDetailsDateTv;
        this.historyOfferDetailsEarningsCashBackContainerLl =
                historyOfferDetailsEarningsCashBackContainerLl;
        this.historyOfferDetailsEarningsCashBackTextTv = historyOfferDetailsEarningsCashBackTextTv;
        this.historyOfferDetailsEarningsCashBackValueTv =
                historyOfferDetailsEarningsCashBackValueTv;
        this.historyOfferDetailsEarningsContainerLl = historyOfferDetailsEarningsContainerLl;
        this.historyOfferDetailsEarningsListRv = historyOfferDetailsEarningsListRv;
        this.historyOfferDetailsFakeToolbarRl = historyOfferDetailsFakeToolbarRl;
        this.historyOfferDetailsOfferBanner = historyOfferDetailsOfferBanner;
        this.historyOfferDetailsStatusTv = historyOfferDetailsStatusTv;
        this.historyOfferDetailsTitleAddressTv = historyOfferDetailsTitleAddressTv;
        this.historyOfferDetailsTitleContainerRl = historyOfferDetailsTitleContainerRl;
        this.historyOfferDetailsTitleTv = historyOfferDetailsTitleTv;
        this.progressBarFl = progressBarFl;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // The root's type is fixed by the cast in bind; if the layout's root element stops being a
        // CoordinatorLayout, bind fails before this can be called.
        return rootView;
    }

    @NonNull
    public static FragmentHistoryOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the returned tree is detached and the caller must
        // add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below. Passing
        // the parent still lets the root's layout parameters be built for that parent type. If
        // attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_history_offer_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child is reported even though the root may
        // already be in the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryOfferDetailsBinding bind(@NonNull View rootView) {
        // On any missing child view, "id" holds the ID that was not found.
        int id;
        // A labelled block acts as a jump target. Each failed lookup breaks out to the code after
        // the block, while the success path returns from inside it, so the code after the block
        // runs only on failure. For example, if the date TextView is absent, id still holds
        // R.id.history_offer_details_date_tv at the break, and the exception names that resource.
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // instead of the missing-view error.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = R.id.history_offer_details_close_iv;
            // Lookups run in a fixed order and stop at the first failure, so only the first absent
            // ID in this sequence is reported, even if several are missing.
            ImageView historyOfferDetailsCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (historyOfferDetailsCloseIv == null) {
                break missingId;
            }

            id = R.id.history_offer_details_date_tv;
            TextView historyOfferDetailsDateTv = ViewBindings.findChildViewById(rootView, id);
            if (historyOfferDetailsDateTv == null) {
                break missingId;
            }

            id = R.id.history_offer_details_earnings_cash_back_container_ll;
            LinearLayout historyOfferDetailsEarningsCashBackContainerLl = ViewBindings.findChildViewById(rootView, id);
            if (historyOfferDetailsEarningsCashBackContainerLl == null) {
                break missingId;
            }

            id = R.id.history_offer_details_earnings_cash_back_text_tv;
            TextView historyOfferDetailsEarningsCashBackTextTv = ViewBindings.findChildViewById(rootView, id);
            if (historyOfferDetailsEarningsCashBackTextTv == null) {
                break missingId;
            }

            id = R.id.history_offer_details_earnings_cash_back_value_tv;
            TextView historyOfferDetailsEarningsCashBackValueTv = ViewBindings.findChildViewById(rootView, id);
            if (historyOfferDetailsEarningsCashBackValueTv == null) {
                break missingId;
            }

            id = R.id.history_offer_details_earnings_container_ll;
            LinearLayout historyOfferDetailsEarningsContainerLl = ViewBindings.findChildViewById(rootView, id);
            if (historyOfferDetailsEarningsContainerLl == null) {
                break missingId;
            }

            id = R.id.history_offer_details_earnings_list_rv;
            RecyclerView historyOfferDetailsEarningsListRv = ViewBindings.findChildViewById(rootView, id);
            if (historyOfferDetailsEarningsListRv == null) {
                break missingId;
            }

            id = R.id.history_offer_details_fake_toolbar_rl;
            RelativeLayout historyOfferDetailsFakeToolbarRl = ViewBindings.findChildViewById(rootView, id);
            if (historyOfferDetailsFakeToolbarRl == null) {
                break missingId;
            }

            id = R.id.history_offer_details_offer_banner;
            // Fetched as a plain View because the banner is an included layout; its typed children
            // are resolved by the nested bind below.
            View historyOfferDetailsOfferBanner = ViewBindings.findChildViewById(rootView, id);
            if (historyOfferDetailsOfferBanner == null) {
                break missingId;
            }
            // The nested bind checks the banner's own children and can throw its own missing-view
            // error before the remaining IDs here are checked.
            ComponentOfferBannerViewBinding binding_historyOfferDetailsOfferBanner = ComponentOfferBannerViewBinding.bind(historyOfferDetailsOfferBanner);

            id = R.id.history_offer_details_status_tv;
            TextView historyOfferDetailsStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (historyOfferDetailsStatusTv == null) {
                break missingId;
            }

            id = R.id.history_offer_details_title_address_tv;
            TextView historyOfferDetailsTitleAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (historyOfferDetailsTitleAddressTv == null) {
                break missingId;
            }

            id = R.id.history_offer_details_title_container_rl;
            RelativeLayout historyOfferDetailsTitleContainerRl = ViewBindings.findChildViewById(rootView, id);
            if (historyOfferDetailsTitleContainerRl == null) {
                break missingId;
            }

            id = R.id.history_offer_details_title_tv;
            TextView historyOfferDetailsTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (historyOfferDetailsTitleTv == null) {
                break missingId;
            }

            id = R.id.progress_bar_fl;
            View progressBarFl = ViewBindings.findChildViewById(rootView, id);
            if (progressBarFl == null) {
                break missingId;
            }
            // As with the banner, the found view becomes the included layout's binding, and that
            // binding is what the constructor stores.
            LayoutProgressBarBinding binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);

            // rootView is passed twice, once as the private root and once as the public
            // coordinatorLayout field.
            return new FragmentHistoryOfferDetailsBinding((CoordinatorLayout) rootView, coordinatorLayout,
                    historyOfferDetailsCloseIv, historyOfferDetailsDateTv, historyOfferDetailsEarningsCashBackContainerLl, historyOfferDetailsEarningsCashBackTextTv, historyOfferDetailsEarningsCashBackValueTv, historyOfferDetailsEarningsContainerLl, historyOfferDetailsEarningsListRv, historyOfferDetailsFakeToolbarRl, binding_historyOfferDetailsOfferBanner, historyOfferDetailsStatusTv, historyOfferDetailsTitleAddressTv, historyOfferDetailsTitleContainerRl, historyOfferDetailsTitleTv, binding_progressBarFl);
        }
        // getResourceName turns the integer ID into its readable package:type/name form for the
        // message. It throws Resources.NotFoundException if the ID is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers get either a fully bound instance or an
        // exception, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
