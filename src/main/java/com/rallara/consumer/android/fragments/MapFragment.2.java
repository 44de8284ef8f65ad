package com.rallara.consumer.android.fragments;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.Place;
import com.google.common.base.Optional;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.activities.ErrorLoggingConsumer;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.MapViewParams;
import com.rallara.consumer.android.analytic.utils.AnalyticUtils;
import com.rallara.consumer.android.animation.AnimationEndListener;
import com.rallara.consumer.android.animation.AnimationUtilsKt;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.data.source.offer.OfferTypes;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper;
import com.rallara.consumer.android.ext.OfferExtKt;
import com.rallara.consumer.android.fragments.base.MapFragmentBinding;
import com.rallara.consumer.android.map.MapViewModel;
import com.rallara.consumer.android.map.adapter.OfferAdapterFactory;
import com.rallara.consumer.android.map.adapter.OfferListAdapter;
import com.rallara.consumer.android.map.adapter.OnOfferListClickListener;
import com.rallara.consumer.android.map.offers.OffersDataInterface;
import com.rallara.consumer.android.model.UserLocation;
import com.rallara.consumer.android.model.realm.Discount;
import com.rallara.consumer.android.model.realm.Location;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.utils.IWrongSiteDialogMapPreviewImageLoadedCallback;
import com.rallara.consumer.android.utils.OfferDiscountUtils;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.Predicate;
import com.rallara.consumer.android.utils.RxUtils;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.quadtree.QTUtils;
import com.rallara.consumer.android.views.GestureDetectorFrameLayout;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.LambdaObserver;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import timber.log.a_2;

public class MapFragment extends FlavorMapFragment
		implements GestureDetectorFrameLayout.IGestureCallback, IWrongSiteDialogMapPreviewImageLoadedCallback {

	private lj.b_2                                          mGoogleMap;
	private MapViewModel                                    viewModel;
	private boolean                                         isTabsClickEnabled;
	private OffersDataInterface                             offersDataInterface;

	private OfferHandler mOfferHandler;
	private GlobalAnalyticTracker mAnalyticTracker;
	private ConfigProvider mConfigProvider;
	private TextTemplateLocalMapper mTextTemplateLocalMapper;
	private RealmConfiguration realmConfiguration;
	private boolean areOffersLoaded;
	private boolean isNeedToZoomToMarkersOnMapPadding;
	private boolean onDragCall;
	private boolean initLoad;
	private MapFragmentBinding binding;
	private boolean isUserPan                              = false;
	private long                                            msRefreshOffersStarted;
	private OfferDiscountUtils offerDiscountUtils;
	private AnalyticUtils analyticUtils;
	private Disposable mDealometerAnimationsRoutineDisposable;
	private Place mSelectedPlace;
	private DetectRestaurantCTAOffersScrollListener detectRestaurantCTAOffersScrollListener;
	private OfferListAdapter mAdapter;

	private final OfferListAdapter.RequestMoreOffersListener requestMoreOffersListener;

	private final OnOfferListClickListener offerListClickListener;

	private void addGLListenerToTrackMapView(List<Offer> offers, String userLocationCategory, String googleSearchEntryPointCategory) {
		Map<String, Object> numOffersMeters = Utils.getEmptyNumOffersMap();
		Map<String, Integer> numCashbackGasOffersPerGallon = Utils.getEmptyNumCashbackGasOffersMap();
		Map<String, Integer> numCashbackRestaurantOffers = analyticUtils.getEmptyNumCashbackRestaurantOffersMap();
		Map<String, Integer> numCashbackGroceryOffers = analyticUtils.getEmptyNumCashbackGroceryOffersMap();
		Map<String, Object> numCreditOffersPerGallon = Utils.getEmptyNumCreditOffersMap();
		Map<String, Object> numNetPricePerGallon = Utils.getEmptyNumOffersNetPriceMap();
		Set<String> shownGasOfferUuidsInPastPeriod = OfferExtKt.retrieveLimitedButEndedGasOffersShown(offers, mOfferHandler);
		Set<String> shownGasOfferOnMapPacketUuids = OfferExtKt.retrieveLimitedGasOffersShown(offers, mOfferHandler);
		ArrayList<String> siteUuids = new ArrayList<>();
		Map<String, String> offerUuids = new HashMap<>();
		UserLocation userLocation = App.getInstance()
				.getLocationServiceUtils()
				.getUserLocation();

		int numOffersTotal;
		double meanCashbackGasOffersPerGallon, meanCreditGasOffersPerGallon, avgStationDistanceMiles;
		double minStationDistanceMiles, minGasStationDistanceMiles, minRestaurantStationDistanceMiles,
				minGroceryStationDistanceMiles;
		OfferTypes offerTypes;
		double avgGasOffersPerSqMile, avgRestaurantOffersPerSqMile, avgGroceryOffersPerSqMile, avgOffersPerSqMile;

		if (offers != null) {
			numOffersTotal = offers.size();

			offerTypes = Utils.getOfferTypesIncluded(offers);

			if (mGoogleMap != null) {
				LatLngBounds visibleBounds = mGoogleMap.h().b().e;
				double diagonalMeters = Utils.calcDistance(visibleBounds.b.a, visibleBounds.b.b,
						visibleBounds.a.a, visibleBounds.a.b);
				// area of a square with this diagonal, in square miles
				double mapBoundsSquareMile = diagonalMeters * diagonalMeters / 5.179976220672E06;

				// These densities count only offers on the visible map, per square mile. With no
				// map they stay 0.0, so the tracked event still carries a value.
				avgGasOffersPerSqMile = offerTypes.getNumOfGasOffers() / mapBoundsSquareMile;
				avgRestaurantOffersPerSqMile = offerTypes.getNumOfRestaurantOffers() / mapBoundsSquareMile;
				avgGroceryOffersPerSqMile = offerTypes.getNumOfGroceryOffers() / mapBoundsSquareMile;
				avgOffersPerSqMile = numOffersTotal / mapBoundsSquareMile;
			} else {
				avgGasOffersPerSqMile = avgRestaurantOffersPerSqMile = avgGroceryOffersPerSqMile
				= avgOffersPerSqMile = 0.0;
			}

			// The minimums start at Double.MAX_VALUE so that the first distance always replaces
			// them. A minimum still at MAX_VALUE after the loop means no offer of that kind, and
			// it is reported as 0.0 miles.
			double sumCashbackGasOffersPerGallon = 0.0d, sumCreditGasOffersPerGallon = 0.0d,
					sumStationDistanceMeters = 0.0d,
					minDistanceMeters = Double.MAX_VALUE, minDistanceMetersGas = Double.MAX_VALUE,
					minDistanceMetersRestaurant = Double.MAX_VALUE, minDistanceMetersGrocery = Double.MAX_VALUE;

			for (Offer offer : offers) {
				// Null entries are skipped but still counted in numOffersTotal, which is taken
				// from offers.size() before the loop. They therefore lower the means and the
				// average distance.
				if (offer == null) {
					continue;
				}

				final String slid = offer.getSiteUuid();
				siteUuids.add(slid);

				final String offerUuid = offer.getUuid();
				// Only the keys matter here; every value is an empty string, so a duplicate offer
				// uuid is recorded once.
				offerUuids.put(offerUuid, "");

				final OfferCategory offerCategory = OfferCategory.from(offer.getType());

				final Location offerLocation = Utils.getOfferLocation(offer);
				final double distance = Utils.calcDistance(
						userLocation.getLatitude(), userLocation.getLongitude(),
						offerLocation.getLatitude(), offerLocation.getLongitude());

				// Every distance bucket key must already exist in the empty map from
				// Utils.getEmptyNumOffersMap(). The unboxing cast on get() relies on that.
				String numOffersMapPacketKey = Utils.getNumOffersAttrByDistance(distance);
				numOffersMeters.put(numOffersMapPacketKey, ((Integer) numOffersMeters.get(numOffersMapPacketKey)) + 1);

				RealmList<Discount> discounts = offer.getDiscounts();
				final boolean isDiscountPresent = discounts != null && !discounts.isEmpty();
				if (isDiscountPresent) {
					if (offerCategory == OfferCategory.GAS) {
						// Only gas offers add to the cashback and credit sums. The means below
						// still divide by all offers, so with 1 gas offer at 0.30 among 3 offers
						// the mean cashback is 0.10.
						Discount discount = Utils.findDiscountForGasType(offer, offer.getGasType());

						Double cashbackPerGallon = discount.getDiscountPerGallon();
						sumCashbackGasOffersPerGallon += cashbackPerGallon;
						String numCashbackGasOffersPerGallonMapPacketKey
								= Utils.getNumCashbackGasOffersAttrBy(cashbackPerGallon);
						// A null bucket key means the value falls outside every tracked range. The
						// offer is left out of that histogram but still added to the sum.
						if (numCashbackGasOffersPerGallonMapPacketKey != null) {
							numCashbackGasOffersPerGallon
									.put(numCashbackGasOffersPerGallonMapPacketKey, numCashbackGasOffersPerGallon
											.get(numCashbackGasOffersPerGallonMapPacketKey) + 1);
						}

						double creditPerGallon = discount.getUpsideCreditPerGallon();
						sumCreditGasOffersPerGallon += creditPerGallon;
						String numCreditGasOffersPerGallonMapPacketKey
								= Utils.getNumCreditOffersAttrByCredit(creditPerGallon);
						numCreditOffersPerGallon.put(numCreditGasOffersPerGallonMapPacketKey,
								((Integer) numCreditOffersPerGallon.get(numCreditGasOffersPerGallonMapPacketKey)) + 1);

						// The net price is the posted gas price minus the cashback per gallon. For
						// example, 3.50 − 0.25 gives 3.25 before bucketing.
						double gasNetPrice = offer.getGasPrice() - cashbackPerGallon;
						String numNetPricePerGallonKey = Utils.getNumOffersNetPriceAttrByNetPrice(gasNetPrice);
						numNetPricePerGallon.put(numNetPricePerGallonKey,
								((Integer) numNetPricePerGallon.get(numNetPricePerGallonKey)) + 1);
					} else if (offerCategory == OfferCategory.RESTAURANT) {
						// Restaurant and grocery offers are bucketed by the percent value of their
						// first discount only. A null percent leaves the offer out of the
						// histogram.
						Double discountValue = offerDiscountUtils.getPercentDiscountValue(discounts.first());
						if (discountValue != null) {
							String discountKey = analyticUtils.getNumCashbackRestaurantOffersAttrBy(discountValue);
							if (discountKey != null) {
								numCashbackRestaurantOffers.put(discountKey, numCashbackRestaurantOffers.get(discountKey) + 1);
							}
						}
					} else if (offerCategory == OfferCategory.GROCERY) {
						Double discountValue = offerDiscountUtils.getPercentDiscountValue(discounts.first());
						if (discountValue != null) {
							String discountKey = analyticUtils.getNumCashbackGroceryOffersAttrBy(discountValue);
							if (discountKey != null) {
								numCashbackGroceryOffers.put(discountKey, numCashbackGroceryOffers.get(discountKey) + 1);
							}
						}
					}
				}

				sumStationDistanceMeters += distance;
				if (QTUtils.doubleGrater(minDistanceMeters, distance)) {
					minDistanceMeters = distance;
				}
				// Offers of any other category, or with an unknown category, count toward the
				// overall minimum distance only.
				if (offerCategory != null) {
					switch (offerCategory) {
						case GAS:
							if (QTUtils.doubleGrater(minDistanceMetersGas, distance)) {
								minDistanceMetersGas = distance;
							}
							break;
						case RESTAURANT:
							if (QTUtils.doubleGrater(minDistanceMetersRestaurant, distance)) {
								minDistanceMetersRestaurant = distance;
							}
							break;
						case GROCERY:
							if (QTUtils.doubleGrater(minDistanceMetersGrocery, distance)) {
								minDistanceMetersGrocery = distance;
							}
							break;
					}
				}
			}

			// 1609.344 meters is one statute mile, so every distance reported is in miles.
			minStationDistanceMiles = (minDistanceMeters == Double.MAX_VALUE) ? 0.0
					: minDistanceMeters / 1609.344;
			minGasStationDistanceMiles = (minDistanceMetersGas == Double.MAX_VALUE) ? 0.0
					: minDistanceMetersGas / 1609.344;
			minRestaurantStationDistanceMiles = (minDistanceMetersRestaurant == Double.MAX_VALUE) ? 0.0
					: minDistanceMetersRestaurant / 1609.344;
			minGroceryStationDistanceMiles = (minDistanceMetersGrocery == Double.MAX_VALUE) ? 0.0
					: minDistanceMetersGrocery / 1609.344;
			// This guard keeps an empty list from dividing by zero, which would give NaN in the
			// stored averages.
			if (numOffersTotal > 0) {
				meanCashbackGasOffersPerGallon = sumCashbackGasOffersPerGallon / numOffersTotal;
				meanCreditGasOffersPerGallon = sumCreditGasOffersPerGallon / numOffersTotal;
				avgStationDistanceMiles = sumStationDistanceMeters / numOffersTotal / 1609.344;
			} else {
				meanCashbackGasOffersPerGallon = meanCreditGasOffersPerGallon = avgStationDistanceMiles = 0.0;
			}
		} else {
			// A null list is reported exactly like an empty one: zero counts and 0.0 for every
			// average and minimum.
			offerTypes = Utils.getOfferTypesIncluded(Collections.emptyList());
			meanCashbackGasOffersPerGallon = meanCreditGasOffersPerGallon = avgGasOffersPerSqMile = avgRestaurantOffersPerSqMile
					= avgGroceryOffersPerSqMile = avgOffersPerSqMile = avgStationDistanceMiles = 0.0;
			minStationDistanceMiles = minGasStationDistanceMiles
					= minRestaurantStationDistanceMiles = minGroceryStationDistanceMiles = 0.0;
			numOffersTotal = 0;
		}

		// These averages are kept in preferences as well as in the event, so other screens can
		// read the last map view's figures.
		App.getPrefsManager()
				.setMapViewAverageCashbackOffer(meanCashbackGasOffersPerGallon);
		App.getPrefsManager()
				.setMapViewAverageCreditOffer(meanCreditGasOffersPerGallon);
		App.getPrefsManager()
				.setMapViewAverageStationDistance(avgStationDistanceMiles);
		App.getPrefsManager()
				.setMapViewMinStationDistance(minStationDistanceMiles);
		App.getPrefsManager()
				.setMapViewNumOffers(numOffersTotal);
		App.getPrefsManager()
				.setMapViewStationsPerSquareMile(avgOffersPerSqMile);

		String mapCenterCoordinates = "";
		if (mGoogleMap != null && mGoogleMap.g() != null) {
			LatLng mapCenter = mGoogleMap.g().a;
			// The center is formatted with six decimals in the device locale. Some locales use a
			// comma as the decimal separator, which makes the two numbers harder to split on ", ".
			mapCenterCoordinates = String.format(Locale.getDefault(), "%.6f, %.6f", mapCenter.a, mapCenter.b);
		}
		MapViewParams mapViewParams = new MapViewParams(
				// map load duration
				System.currentTimeMillis() - msRefreshOffersStarted,
				mSelectedPlace == null,
				avgOffersPerSqMile, avgGasOffersPerSqMile, avgRestaurantOffersPerSqMile, avgGroceryOffersPerSqMile,
				minStationDistanceMiles, minGasStationDistanceMiles, minRestaurantStationDistanceMiles,
				minGroceryStationDistanceMiles,
				numOffersTotal, meanCashbackGasOffersPerGallon, avgStationDistanceMiles,
				offerTypes.getNumOfReceiptlessOffers(),
				offerTypes.getNumOfGasOffers(), offerTypes.getNumOfRestaurantOffers(),
				offerTypes.getNumOfGroceryOffers(), offerTypes.getNumOfRetailOffers(),
				offerTypes.getNumOfServiceOffers(),
				numOffersMeters,
				numCashbackGasOffersPerGallon,
				numCashbackRestaurantOffers,
				numCashbackGroceryOffers,
				numNetPricePerGallon,
				App.getPrefsManager()
						.getGasOfferMarginState(),
				mOfferHandler.getAverageGasOfferMargin(offers),
				mapCenterCoordinates,
				shownGasOfferOnMapPacketUuids,
				shownGasOfferUuidsInPastPeriod,
				siteUuids,
				googleSearchEntryPointCategory, userLocationCategory, mGoogleMap.g().b,
				isUserPan ? "userPan" : "userLocation",
				false,
				Collections.emptySet(),
				Collections.emptySet(),
				Collections.emptySet(),
				0,
				Collections.singletonList(viewModel.getAppliedFilter())
		);

		mAnalyticTracker.trackMapView(mapViewParams);
	}

	//region Google and footer map padding
	private void addGoogleMapAndFooterViewsPadding() {
		// The first pass runs before layout measurements are final, and it never zooms. Later
		// layout changes rerun the calculation with isInitialLayout false, and only those passes
		// may zoom.
		calcGoogleMapAndFooterViewsPadding(true);
		unsubscribeOnDestroyView(RxUtils.getViewLayoutObservable(binding.getRlMain(), true).k(o -> calcGoogleMapAndFooterViewsPadding(false),
				new ErrorLoggingConsumer()));
	}

	private void calcGoogleMapAndFooterViewsPadding(boolean isInitialLayout) {
		// The panel height is read before the null checks. The sliding panel layout must therefore
		// exist whenever this runs.
		int paddingBottom = binding.getSlidingPanelLayout().getPanelHeight();
		if (mGoogleMap == null || binding.getFooterContainer() == null || binding.getLlFooterNoOffers() == null || binding.getOverMapButtonsContainer() == null)
			return;

		binding.getFooterContainer().setPadding(0, 0, 0,
				binding.getLlFooterNoOffers().getVisibility() == View.VISIBLE
						? paddingBottom : 0);
		// When the no-offers footer shows, the map is padded by the footer's measured height
		// rather than the panel height. That measurement is 0 until the footer has been laid out.
		int paddingBottomForGoogleMap = binding.getLlFooterNoOffers().getVisibility() == View.VISIBLE
				? binding.getFooterContainer().getMeasuredHeight() : paddingBottom;

		mGoogleMap.r(0, 0, 0, paddingBottomForGoogleMap);

		int buttonsLeftRightPadding = (int) getResources().getDimension(R.dimen.map_over_map_buttons_left_right_padding);
		int buttonsBottomPadding = (int) getResources().getDimension(R.dimen.map_over_map_buttons_bottom_padding);
		int buttonsContainerPaddingBottom = paddingBottom + buttonsBottomPadding;
		binding.getOverMapButtonsContainer()
				.setPadding(buttonsLeftRightPadding, 0, buttonsLeftRightPadding, buttonsContainerPaddingBottom);

		// The zoom is one-shot. The flag is cleared first so that the layout changes caused by
		// zooming do not trigger it again.
		if (!isInitialLayout && isNeedToZoomToMarkersOnMapPadding) {
			isNeedToZoomToMarkersOnMapPadding = false;
			onDragCall = false;
			updateVisibleOffersParamsListMarkers();
			zoomToMarkersOrLocation(false);
			// Tab clicks stay disabled until offers have loaded and the map has been padded.
			isTabsClickEnabled = areOffersLoaded;
			// During the initial load the loading indicator is hidden elsewhere. It is hidden here
			// only for later refreshes.
			if (!initLoad) {
				hideLoadingAnimationOrProgressBarAfterRefreshFinished();
			}
		}
	}
	//endregion

	//region Dealometer
	/**
	 * Runs the dealometer animation steps one after another on the main thread, with delays in between.
	 */
	private void animateDealometer() {
		a_2.a("Dealometer: starting animations routine");
		// The last-shown time is saved when the routine starts, not when it finishes. An
		// interrupted animation therefore still counts as shown.
		App.getPrefsManager().saveDealometerAnimationLastShownAt();

		TimeUnit unit = TimeUnit.MILLISECONDS;
		// Each step runs after the previous one, and the delays between them are 600, 1300, 150
		// and 3930 ms. The whole routine takes about 5.98 s plus the time of the steps.
		Observable routine = RxUtils.async(() -> Optional.absent())
				.q(wo0.a_2.a());
		routine = op0.a_2.e(new gp0.f_2<Optional>(routine, this::markDealOMeterImageShowTime))
				.k(600L, unit, qp0.a_2.a())
				.q(wo0.a_2.a());
		routine = op0.a_2.e(new gp0.f_2<Optional>(routine, this::updateBannerAndShowDealOMeterMarker))
				.k(1300L, unit, qp0.a_2.a())
				.q(wo0.a_2.a());
		routine = op0.a_2.e(new gp0.f_2<Optional>(routine, this::animateBannerStep2))
				.k(150L, unit, qp0.a_2.a())
				.q(wo0.a_2.a());
		routine = op0.a_2.e(new gp0.f_2<Optional>(routine, this::animateBannerStep4))
				.k(3930L, unit, qp0.a_2.a())
				.q(wo0.a_2.a());
		routine = op0.a_2.e(new gp0.f_2<Optional>(routine, this::animateBannerStep6));
		LambdaObserver<Optional> observer = new LambdaObserver<>(this::markDealOMeterAnimationShowTime,
				new ErrorLoggingConsumer());
		routine.d(observer);
		// The observer is kept as the disposable and tied to the view's lifetime, so destroying
		// the view stops the remaining steps.
		mDealometerAnimationsRoutineDisposable = observer;
		a_2.a("Dealometer: subscribed for animations routine subscription");
		unsubscribeOnDestroyView(mDealometerAnimationsRoutineDisposable);
	}

//endregion

	private boolean areThereAnyGasOffersInCreatedOnes() {
		return !mOfferHandler.getCreatedOffersFiltered(getMainActivity().getRealm(), new Predicate<Offer>() {
			@Override
			public boolean test(Offer offer) {
				OfferCategory offerCategory = OfferCategory.from(offer.getType());
				// Invalid offers are excluded before the category check, so the result is true
				// only if at least one valid gas offer exists.
				return offer.isValid() && offerCategory == OfferCategory.GAS;
			}
		}).isEmpty();
	}

	private void changeTopFiltersVisibility(boolean visible) {
		// Filter tabs are shown only in the hub view, and the call does nothing before the binding
		// has the tabs.
		if (binding.getRvFilterTabs() == null || viewModel.isNotHubView())
			return;
		// The fade starts only when the current visibility differs from the one requested, so
		// repeated calls do not restart the animation.
		if (binding.getRvFilterTabs().getVisibility() == View.VISIBLE != visible) {
			Animation animation = AnimationUtilsKt.getFadeInOutAnimation(binding.getRvFilterTabs(), visible);
			binding.getRvFilterTabs().startAnimation(animation);
		}
	}

	private void configureMap(boolean animateCamera) {
		if (mGoogleMap != null) {
			// Map configuration failures are logged and swallowed, so a failure leaves the
			// remaining settings unapplied without crashing the screen.
			try {
				mGoogleMap.i()
						.c(false);
				mGoogleMap.i()
						.a(false);
				mGoogleMap.i()
						.b(false);
				mGoogleMap.i()
						.d(false);
				if (animateCamera) {
					mGoogleMap.l(true);
				}
			} catch (Exception e) {
				a_2.d(e, "Error while configuring map");
			}
		}
	}

	private void createAndSetAdapter() {
		AppDependencyProvider dependencyProvider = App.getDependencyProvider(requireContext());
		// The more-offers listener from the old adapter is carried over. Replacing the adapter
		// would otherwise drop paging requests already wired to it.
		Optional requestMoreOffersListenerOptional = mAdapter != null
				? mAdapter.getRequestMoreOffersListenerOptional() : Optional.absent();
		mAdapter = new OfferAdapterFactory(
				this,
				mOfferHandler,
				dependencyProvider.getLocationUtils().getUserLocation(),
				offersDataInterface,
				dependencyProvider.getOfferCategoryDataSource(),
				realmConfiguration,
				mTextTemplateLocalMapper,
				offerListClickListener,
				mAnalyticTracker,
				requestMoreOffersListener)
				.createAdapter(
						viewModel.getOfferListType(),
						viewModel.getHideOfferCTA(),
						viewModel.isUserBanned(),
						mConfigProvider.isFlatPromoCodeUserExperienceEnabled());
		mAdapter.setRequestMoreOffersListenerOptional(requestMoreOffersListenerOptional);
		binding.getRvOffers().setAdapter(mAdapter);
		// Each call adds the scroll listener again to the same RecyclerView. Repeated calls
		// register the same listener more than once.
		binding.getRvOffers().addOnScrollListener(detectRestaurantCTAOffersScrollListener);
	}

	// Forwards a layout update of the offers list to the instance handler, rethrowing checked exceptions unchecked.
	public static void onRvLayoutUpdate(MapFragment _this, View bottomSheet) {
		try {
			_this.onRvOffersLayoutUpdated(bottomSheet);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private void dealometerSlidingBannerAnimation(boolean in) {
		if (binding.getDealometerSlidingBanner() == null)
			return;

		String inOutParam = in ? "IN" : "OUT";
		a_2.a("Dealometer: started sliding %s banner animation", inOutParam);

		if (in) {
			binding.getDealometerSlidingBanner().setVisibility(View.VISIBLE);
		}
		Animation slideAnimation = AnimationUtils.loadAnimation(getMainActivity(), in ? R.anim.slide_in_from_left : R.anim.slide_out_to_left);
		// The slide-in takes 430 ms and the slide-out 250 ms.
		slideAnimation.setDuration(in ? 430 : 250);
		slideAnimation.setAnimationListener(new AnimationEndListener() {
			@Override
			public void onAnimationEnd(Animation animation) {
				a_2.a("Dealometer: finished sliding %s banner animation", inOutParam);
				// The banner is hidden only after the slide-out ends, and only if the view still
				// exists, since the view may be destroyed during the animation.
				if (!in && binding.getDealometerSlidingBanner() != null) {
					binding.getDealometerSlidingBanner().setVisibility(View.GONE);
				}
			}

		});
		// Clearing first cancels any running slide, so an in and an out request do not overlap.
		binding.getDealometerSlidingBanner().clearAnimation();
		binding.getDealometerSlidingBanner().startAnimation(slideAnimation);
	}

	private void dealometerSlidingBannerInAnimation() {
		dealometerSlidingBannerAnimation(true);
	}

	private void dealometerSlidingBannerOutAnimation() {
		dealometerSlidingBannerAnimation(false);
	}

}
