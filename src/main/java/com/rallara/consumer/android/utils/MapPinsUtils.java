/*
 * Turns offers into Google Map pins: it renders each large pin from a layout into a bitmap,
 * decides per offer whether it gets a large or a small pin by checking screen-space overlap, and
 * later recomputes the same pin rectangles for bounds fitting and tap hit-testing.
 * setupMarkersAndReturnSelected builds the markers and stores the marker-to-options map in the
 * OfferHandler. calcMarkerBounds, isAnyMarkerClicked and unselectMarker read that map back, so
 * they only see markers after a setup call. A stored z index above SMALL_ICON_MARKER_Z_INDEX_ is
 * read back as "this was a large pin". Large pin bitmaps are shared through a static LRU cache
 * keyed by MapOfferModel values.
 */
package com.rallara.consumer.android.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.RemoteException;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.libraries.places.api.model.Place;
import com.google.common.base.Optional;
import com.rallara.consumer.android.BuildConfig;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.data.source.offer.bonus.Bonus;
import com.rallara.consumer.android.data.source.offer.bonus.BoostBonusUtilsKt;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.ext.DoubleExtKtKt;
import com.rallara.consumer.android.ext.GoogleMapExtKt;
import com.rallara.consumer.android.model.PromotedItemValueType;
import com.rallara.consumer.android.model.UserLocation;
import com.rallara.consumer.android.model.realm.Discount;
import com.rallara.consumer.android.model.realm.Location;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.utils.quadtree.QTUtils;


import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.Sort;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.core.util.Pair;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;

import timber.log.Timber;

//TODO: To much cyclomatic complexity here
@SuppressWarnings({"Detekt.NestedBlockDepth", "Detekt.LongMethod"})
public class MapPinsUtils {
    // Large pins get their rank-derived z index plus BIG_ICON_MARKER_Z_INDEX_OFFSET and small pins
    // get SMALL_ICON_MARKER_Z_INDEX_. Later code tests whether a stored z index is greater than
    // SMALL_ICON_MARKER_Z_INDEX_ to tell which icon kind a marker was given.
    public static final float SELECTED_MARKER_Z_INDEX = 700f;
    public static final float BIG_ICON_MARKER_Z_INDEX_OFFSET = 300f;
    public static final float SMALL_ICON_MARKER_Z_INDEX_ = 0f;

    // The max heap size is expressed in KiB so that it matches the KiB units returned by sizeOf.
    // For example, a 256 MiB heap gives 262144 KiB and a cache of 32768 KiB.
    private static final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
    private static final int cacheSize = maxMemory / 8;

    // The cache is keyed by MapOfferModel, whose equals and hashCode compare every rendered field.
    // Two offers whose pins would look identical therefore share one bitmap.
    private static final LruCache<Object, MarkerIconInfo> markerIconInfoCache = new LruCache<Object, MarkerIconInfo>(cacheSize) {
        // Integer division floors the size. A bitmap of 120000 bytes counts as 117 KiB, and one
        // under 1024 bytes counts as 0.
        @Override
        public int sizeOf(Object key, MarkerIconInfo bitmapInfo) {
            // The cache size will be measured in kilobytes rather than
            // number of items.
            return bitmapInfo.byteCount / 1024;
        }
    };

    // Keeps the bitmap's dimensions next to its descriptor. Once a bitmap is wrapped in a
    // BitmapDescriptor, the rectangle and anchor math still needs its width and height.
    public static final class MarkerIconInfo {
        final BitmapDescriptor icon;
        final int width;
        final int height;
        final int byteCount;

        public MarkerIconInfo(Bitmap bitmap) {
            this.icon = BitmapDescriptorFactory.fromBitmap(bitmap);
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            this.byteCount = bitmap.getByteCount();
        }
    }

    // Maps an offer UUID to whether it is a gas offer with more than one group entry. It holds up
    // to 100000 entries, because the default LruCache sizeOf counts each entry as 1. Entries are
    // written on the first lookup and then reused as they are.
    private static final LruCache<String, Boolean> isGroupedGasOfferCache = new LruCache<String, Boolean>(100000);

    public static LruCache<String, Boolean> getGroupedGasOfferCache() {
        return isGroupedGasOfferCache;
    }

    // Holds everything a large pin displays. It serves both as the input to getPinForOffer and as
    // the bitmap cache key.
    public static final class MapOfferModel {
        private final int iconResId;
        private final boolean isSelected;
        private final Optional<Integer> leftOffersAmountOptional;
        private final CharSequence titleCharSequence;
        private final String textStr;

        @SuppressWarnings({"Detekt.LongParameterList", "Detekt.ComplexMethod"})
        public MapOfferModel(Context context, Realm realm, OfferHandler offerHandler, Offer offer, boolean isSelected, double bonusAmount) {
            // Builds the model in a fixed order. It first resolves the grouped flag (from cache or
            // a group query), then the remaining amount, then the title icons, the pin icon and
            // the price text.
            OfferCategory offerCategory = OfferCategory.from(offer.getType());

            String offerUUID = offer.getUuid();
            boolean isGroupedGasOffer;
            Boolean cachedIsGroupedGasOffer = MapPinsUtils.getGroupedGasOfferCache().get(offerUUID);
            // On a cache miss the group query runs once and its result is stored. For example, a
            // gas offer with 3 group entries becomes true, while a non-gas offer is false whatever
            // its group size.
            if (cachedIsGroupedGasOffer == null) {
                List<Offer> offerGroups = offerHandler.getOffersGroupByOffer(realm, offer);
                // An empty group throws only in debug/testing builds. Other builds log it and go
                // on, and the flag then ends up false because 0 is not greater than 1.
                if (offerGroups.isEmpty()) {
                    IllegalArgumentException exception = new IllegalArgumentException("Offer list may not be empty.");
                    if (Const.IS_DEBUG_AND_TESTING) {
                        throw exception;
                    } else {
                        CrashlyticsHelper.logException(exception);
                    }
                }
                isGroupedGasOffer = OfferCategory.GAS == offerCategory && offerGroups.size() > 1;
                MapPinsUtils.getGroupedGasOfferCache().put(offerUUID, isGroupedGasOffer);
            } else {
                isGroupedGasOffer = cachedIsGroupedGasOffer;
            }

            // An absent value means the use case returned null. Throughout this class, absent is
            // treated like a positive amount: the pin stays large and the cash-back line is shown.
            leftOffersAmountOptional = Optional.fromNullable(
                App.getAppDependencyProvider()
                    .getRemainingOffersAmountUseCase()
                    .remainingOffersAmount(offer)
            );

            // Icons are passed to decorateWith in insertion order, so the receiptless icon comes
            // before the grouped-store icon when both apply.
            ArrayList<Integer> iconList = new ArrayList<>();
            // First check if we should show the "receiptless" icon.
            if (Utils.showReceiptlessIconForSite(offer.getSiteUuid())) {
                iconList.add(R.drawable.ic_receiptless_icon);
            }
            // Next check if we should show the "grouped" icon.
            if (isGroupedGasOffer) {
                iconList.add(R.drawable.ic_c_store_icon);
            }
            titleCharSequence = StringUtilsKt.decorateWith(offer.getText(), context, iconList);
            // getPinIconResId yields -1 for an unknown (null) category.
            iconResId = getPinIconResId(offerCategory, isSelected);
            textStr = getOfferTextString(
                context, offer, leftOffersAmountOptional, offerCategory, bonusAmount
            );
            this.isSelected = isSelected;
        }

        public static int getIconResId(MapOfferModel model) {
            return model.iconResId;
        }

        public static boolean getIsSelected(MapOfferModel model) {
            return model.isSelected;
        }

        public static Optional<Integer> getLeftOffersAmountOptional(MapOfferModel model) {
            return model.leftOffersAmountOptional;
        }

        public static String getTextStr(MapOfferModel model) {
            return model.textStr;
        }

        public static CharSequence getTitleCharSequence(MapOfferModel model) {
            return model.titleCharSequence;
        }

        /**
         * Only the five rendered fields are compared; the offer, realm and context are not kept.
         * Equality therefore means "draws the same pin", which is what the bitmap cache relies on.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MapOfferModel that = (MapOfferModel) o;
            return iconResId == that.iconResId &&
                isSelected == that.isSelected &&
                Objects.equals(leftOffersAmountOptional, that.leftOffersAmountOptional) &&
                Objects.equals(titleCharSequence, that.titleCharSequence) &&
                Objects.equals(textStr, that.textStr);
        }

        
        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares, keeping the two consistent for
            // LruCache lookups.
            return Objects.hash(leftOffersAmountOptional, titleCharSequence, iconResId, textStr, isSelected);
        }
    }

    // Treats each pair as a (min corner, max corner) rectangle and tests overlap on both axes with
    // inclusive bounds. Touching edges count as intersecting: (0,0)-(10,10) and (10,5)-(20,20)
    // return true.
    public static boolean areRectanglesIntersect(Pair<Point, Point> firstPair, Pair<Point, Point> secondPair) {
        return secondPair.first.x <= firstPair.second.x && firstPair.first.x <= secondPair.second.x &&
            secondPair.first.y <= firstPair.second.y && firstPair.first.y <= secondPair.second.y;
    }

    // Overlap counts only when the shared area is a large enough share of both rectangles. Each
    // axis is projected to an interval overlap first, and no overlap on either axis returns false.
    // For example, (0,0)-(10,10) and (5,0)-(15,10) share (5,0)-(10,10), an area of 50. That is 0.5
    // of each area of 100, and 0.5 is compared against the configured pins-overlapping value.
    public static boolean areRectanglesIntersectWithPercentageThreshold(Pair<Point, Point> firstPair, Pair<Point, Point> secondPair) {
        Pair<Integer, Integer> firstIntersectionSegments = getIntersectionsPointsForSegments(
            firstPair.first.x, firstPair.second.x,
            secondPair.first.x, secondPair.second.x
        );

        Pair<Integer, Integer> secondIntersectionSegments = getIntersectionsPointsForSegments(
            firstPair.first.y, firstPair.second.y,
            secondPair.first.y, secondPair.second.y
        );

        if (firstIntersectionSegments == null || secondIntersectionSegments == null) {
            return false;
        } else {
            int firstRectangleSquare = rectangleSquare(
                firstPair.first.x, firstPair.first.y,
                firstPair.second.x, firstPair.second.y
            );

            int secondRectangleSquare = rectangleSquare(
                secondPair.first.x, secondPair.first.y,
                secondPair.second.x, secondPair.second.y
            );

            int intersectionRectangleSquare = rectangleSquare(
                firstIntersectionSegments.first, secondIntersectionSegments.first,
                firstIntersectionSegments.second, secondIntersectionSegments.second
            );

            double firstPercentage = intersectionRectangleSquare * 1.0 / (firstRectangleSquare * 1.0);
            double secondPercentage = intersectionRectangleSquare * 1.0 / (secondRectangleSquare * 1.0);
            // The first ratio is checked with doubleGrater and the second with
            // doubleGraterOrEqual, so the two rectangles are not tested symmetrically at the
            // threshold.
            return QTUtils.doubleGrater(firstPercentage, App.getConfigProvider(App.getContext()).getPinsOverlappingPercentageValue())
                && QTUtils.doubleGraterOrEqual(secondPercentage, App.getConfigProvider(App.getContext()).getPinsOverlappingPercentageValue());
        }
    }


    public static String getOfferTextString(Context context, Offer offer, Optional<Integer> leftOffersAmount, OfferCategory offerCategory, double bonusAmount) {
        return buildTextString(context, offer, leftOffersAmount, offerCategory, bonusAmount);
    }

    //TODO: To much cyclomatic complexity here
    @SuppressWarnings("MagicNumber")
    private static String buildTextString(Context context, Offer offer, Optional<Integer> leftOffersAmount, OfferCategory offerCategory, double bonusAmount) {
        String priceStr;
        if (offerCategory == OfferCategory.GAS) {
            // The shown bonus per gallon is the user's total referral bonus plus the offer's
            // per-gallon discount for its own gas type. For example, 0.05 + 0.20 = 0.25.
            double referralBonus = bonusAmount + Utils.findDiscountForGasType(offer, offer.getGasType()).getDiscountPerGallon();

            double priceWithoutBonusDouble;
            // ITEM_VALUE offers show the raw pump price. All other types subtract the bonus,
            // unless a remaining amount is known and is 0 or less.
            switch (PromotedItemValueType.from(offer)) {
                case ITEM_VALUE:
                    priceWithoutBonusDouble = offer.getGasPrice();
                    break;
                default:
                    if (!leftOffersAmount.isPresent() || leftOffersAmount.get() > 0) {
                        priceWithoutBonusDouble = offer.getGasPrice() - referralBonus;
                    } else {
                        priceWithoutBonusDouble = offer.getGasPrice();
                    }
            }

            StringBuilder builder = new StringBuilder();
            // String.valueOf gives BigDecimal the short decimal form of the double. Rounding to 6
            // places absorbs floating error before flooring to cents: 3.2499999999999996 becomes
            // 3.250000 and then 3.25, whereas flooring directly would give 3.24. A price of 0 or
            // below shows the dash placeholder instead.
            String priceWithoutBonusStr = new StringBuilder()
                .append("$")
                .append(priceWithoutBonusDouble > 0 ? new BigDecimal(String.valueOf(priceWithoutBonusDouble)).setScale(6, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_FLOOR).toPlainString() : "  —   ")
                .toString();

            String gasTypeLabel = App.getInstance().getGasPriceHelper().getGasTypeLabelNoSuffixNumbersByValue(offer.getGasType());

            builder.append(priceWithoutBonusStr)
                .append(" / ")
                .append(gasTypeLabel);

            // Uses the same remaining-amount rule as the price subtraction. The cash-back line
            // appears exactly when the bonus was subtracted, except for ITEM_VALUE offers, which
            // show the line with an unreduced price.
            if (!leftOffersAmount.isPresent() || leftOffersAmount.get() > 0) {
                // Truncates toward zero past floating-point error, so a combined bonus of 0.255
                // dollars shows as 25¢, not 26¢, and 0.29 shows as 29¢.
                String cashPerGallon = DoubleExtKtKt.toWholeCents(referralBonus) + "¢" + context.getString(R.string.slash_gal);
                String labelCashBack = context.getResources().getString(R.string.cash_back);

                builder.append("\n")
                    .append(cashPerGallon)
                    .append(" ")
                    .append(labelCashBack);
            }
            priceStr = builder.toString();
        } else if (offer.getDiscounts() != null && offer.getDiscounts().size() > 0) {
            Discount discount = offer.getDiscounts().get(0);
            // With null available bonuses, an EmptyBonus is applied so the discount text goes
            // through apply unchanged in form.
            Bonus bonus = offer.getAvailableBonuses() == null ? new Bonus.EmptyBonus()
                : BoostBonusUtilsKt.extractPercentBonus(offer.getAvailableBonuses());
            priceStr = BoostBonusUtilsKt.apply(discount.getText(), bonus);
        } else {
            priceStr = "";
        }
        return priceStr;
    }


    public static int getPinIconResId(OfferCategory offerCategory, boolean isSelected) {
        return getNotSmallPinIconResId(offerCategory, isSelected);
    }

    // Returns bounds that cover the drawn pin images, not just their anchor points. It returns
    // null when the stored marker map is null or empty.
    public static LatLngBounds calcMarkerBounds(MainActivity activity, OfferHandler offerHandler, GoogleMap googleMap) {
        LatLngBounds latLngBounds = null;
        Map<Marker, MarkerOptions> markersMarkerOptions = offerHandler.getMarkersMarkerOptionsMap();
        if (markersMarkerOptions != null && markersMarkerOptions.size() != 0) {
            Realm realm = activity.getRealm();
            Projection projection = googleMap.getProjection();
            final LatLngBounds.Builder builder = new LatLngBounds.Builder();
            MarkerOptions markersMarkerOptionsValue;
            Offer offer;
            int pointsTotal = 0;
            final double bonusAmount = Utils.getTotalReferralBonusAmount();

            for (Iterator<MarkerOptions> markerIterator = markersMarkerOptions.values().iterator(); markerIterator.hasNext(); ) {

                markersMarkerOptionsValue = markerIterator.next();

                // The offer is found again from the marker's position, so a marker whose offer can
                // no longer be resolved or is invalid contributes only its anchor point.
                offer = offerHandler.getOffer(realm, offerHandler.getOfferUuidByLocation(markersMarkerOptionsValue.getPosition()));

                Point point = projection.toScreenLocation(markersMarkerOptionsValue.getPosition());

                if (offer != null && offer.isValid()) {
                    offer = offerHandler.getAcceptedOfferAtLocationIfAvailableOrUseGiven(offer);

                    Optional<Integer> leftOffersAmountOptional = offerHandler.remainingOffersAmountOptional(offer);

                    MarkerIconInfo markerIconInfo;

                    // Repeats the large/small decision made at creation: a stored z above the
                    // small value, and a remaining amount that is absent or positive.
                    if (QTUtils.doubleGrater(markersMarkerOptionsValue.getZIndex(), SMALL_ICON_MARKER_Z_INDEX_)
                        && (!leftOffersAmountOptional.isPresent() || leftOffersAmountOptional.get() > 0)) {
                        markerIconInfo = getPinForOfferLarge(activity, realm, offerHandler, offer, false, bonusAmount);
                    } else {
                        markerIconInfo = getPinForOfferSmall(activity, offerHandler, offer.getType());
                    }

                    // Both icon kinds are measured with the large-pin rectangle rule and the
                    // non-selected dimension.
                    Pair<Point, Point> pointsReal = getIconRectanglePairPoints(
                        activity, point,
                        markerIconInfo.width, markerIconInfo.height,
                        true, false
                    );

                    // Two opposite corners of the icon rectangle, converted back to LatLng, are
                    // enough for the builder to span the whole image.
                    pointsTotal += 2;
                    builder.include(projection.fromScreenLocation(new Point(pointsReal.first.x, pointsReal.second.y))); // LEFT_CORNER
                    builder.include(projection.fromScreenLocation(new Point(pointsReal.second.x, pointsReal.first.y))); // RIGHT_CORNER
                } else {
                    pointsTotal += 1;
                    builder.include(projection.fromScreenLocation(point));
                }
            }

            // A total of 1 means a single marker that contributed only its anchor point, which
            // gives no area to fit. A lone valid marker adds 2 and still yields bounds.
            if (pointsTotal == 1) {
                return null;
            }
            latLngBounds = builder.build();
        }
        return latLngBounds;
    }

    // marker creation
    @SuppressWarnings({"Detekt.LongParameterList"})
    private static MarkerOptions createMarkerOptionsForOffer(
        MainActivity activity,
        GoogleMap googleMap,
        Projection projection,
        Realm realm,
        OfferHandler offerHandler,
        List<Pair<Point, Point>> points,
        Offer offer,
        int zIndex,
        double bonusTotalAmount
    ) {
        // The pin describes the accepted offer at the same location when there is one. A null or
        // invalid result adds no marker, and the caller then does not advance the z counter.
        Offer acceptedOffer = offerHandler.getAcceptedOfferAtLocationIfAvailableOrUseGiven(offer);
        if (acceptedOffer == null || !acceptedOffer.isValid()) {
            return null;
        }

        // The large icon is rendered first, even when the pin ends up small, because its size
        // decides whether it overlaps an already placed large pin. The bitmap stays in the cache
        // either way.
        MarkerIconInfo markerIconInfo = getPinForOfferLarge(
            activity,
            realm,
            offerHandler,
            acceptedOffer,
            false,
            bonusTotalAmount
        );

        Location location = Utils.getOfferLocation(acceptedOffer);
        if (location == null) {
            return null;
        }
        double lat = location.getLatitude();
        double lng = location.getLongitude();

        Point point = projection.toScreenLocation(new LatLng(lat, lng));

        Pair<Point, Point> dotPointsCoordinates = getIconRectanglePairPoints(
            activity,
            point,
            markerIconInfo.width, markerIconInfo.height,
            true,
            false
        );

        Optional<Integer> leftOffersAmountOptional = offerHandler.remainingOffersAmountOptional(acceptedOffer);

        // A pin is large only if the offer still has remaining uses and its rectangle passes the
        // overlap threshold against every large rectangle placed earlier in this pass. The loop
        // stops at the first overlap. Offers processed earlier therefore win the large slots.
        boolean isNotSmallPinIcon = !leftOffersAmountOptional.isPresent() || leftOffersAmountOptional.get() > 0;
        if (isNotSmallPinIcon) {
            for (int i = 0; i < points.size() && isNotSmallPinIcon; i++) {
                isNotSmallPinIcon &= !areRectanglesIntersectWithPercentageThreshold(dotPointsCoordinates, points.get(i));
            }
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(Utils.convertLocationToLatLng(Utils.getOfferLocation(acceptedOffer)));

        if (isNotSmallPinIcon) {
            // Only large rectangles join the shared list, so small pins never push later pins down
            // to small.
            points.add(dotPointsCoordinates);
            // The caller passes a z that shrinks as markers are added, so earlier offers sit above
            // later ones. With 10 filtered offers, the first added gets 310, the next 309, and so
            // on.
            markerOptions.zIndex(zIndex + BIG_ICON_MARKER_Z_INDEX_OFFSET);

            // Debug overlay that shades the pin's hit rectangle on the map. The first corner is
            // repeated to close the ring. Failures are only logged, so the overlay cannot stop the
            // marker from being created.
            if (BuildConfig.IS_SHOW_GOOGLE_MAP_POLYGON_UNDER_PIN && Const.IS_DEBUG_AND_TESTING) {
                try {
                    Point leftTopCorner = new Point(dotPointsCoordinates.first.x, dotPointsCoordinates.second.y);
                    Point rightTopCorner = new Point(dotPointsCoordinates.second.x, dotPointsCoordinates.second.y);
                    Point rightBottomCorner = new Point(dotPointsCoordinates.second.x, dotPointsCoordinates.first.y);
                    Point leftBottomCorner = new Point(dotPointsCoordinates.first.x, dotPointsCoordinates.first.y);

                    PolygonOptions polygonOptions = new PolygonOptions();
                    LatLng[] corners = {
                        projection.fromScreenLocation(leftTopCorner),
                        projection.fromScreenLocation(rightTopCorner),
                        projection.fromScreenLocation(rightBottomCorner),
                        projection.fromScreenLocation(leftBottomCorner),
                        projection.fromScreenLocation(leftTopCorner)
                    };
                    polygonOptions.addAll(Arrays.asList(corners));
                    polygonOptions.fillColor(Color.parseColor("#30000000"));
                    polygonOptions.strokeWidth(0.0F);
                    polygonOptions.zIndex(SMALL_ICON_MARKER_Z_INDEX_);
                    googleMap.addPolygon(polygonOptions);
                } catch (Exception exception) {
                    Timber.e(exception, "Error while adding map polygon");
                }
            }
        } else {
            // The small icon replaces the large one and gets the lowest z. That z is what later
            // readers use to recognise it as small.
            markerIconInfo = getPinForOfferSmall(activity, offerHandler, acceptedOffer.getType());
            markerOptions.zIndex(SMALL_ICON_MARKER_Z_INDEX_);
        }

        markerOptions.icon(markerIconInfo.icon);
        // The anchor is computed for the final icon kind, so a small pin is centred and a large
        // pin is anchored on its pin glyph.
        Pair<Float, Float> anchorPoint = getAnchorPoint(
            activity,
            markerIconInfo.width, markerIconInfo.height,
            isNotSmallPinIcon,
            false
        );
        float u = anchorPoint.first;
        float v = anchorPoint.second;
        markerOptions.anchor(u, v);
        return markerOptions;
    }

    // Signed difference B minus A. It is negative when B is less than A, which rectangleSquare
    // does not guard against.
    public static int getLineSegmentLength(int pointA, int pointB) {
        return pointB - pointA;
    }

    // For large pins, u places the anchor at the centre of the pin glyph, which is half the
    // configured pin dimension from the bitmap's left edge. For example, a 40 px dimension on a
    // 200 px wide bitmap gives u = 40 / 400 = 0.1, that is 20 px in. v is always the vertical
    // middle. Small pins are centred.
    public static Pair<Float, Float> getAnchorPoint(Context context, int iconWidth, int iconHeight, boolean isNotSmallPinIcon, boolean isSelected) {
        if (isNotSmallPinIcon) {
            if (isSelected) {
                return new Pair<Float, Float>(
                    context.getResources().getDimension(R.dimen.map_pin_icon_selected_width) / (iconWidth * 2f),
                    0.5f
                ); // anchor points for Map marker
            } else {
                return new Pair<Float, Float>(
                    context.getResources().getDimension(R.dimen.map_pin_icon_not_selected_width_height) / (iconWidth * 2f),
                    0.5f
                ); // anchor points for Map marker
            }
        } else {
            return new Pair<Float, Float>(
                0.5f,
                0.5f
            ); // anchor points for Map marker
        }
    }

    public static Pair<Point, Point> getIconRectanglePairPoints(Context context, Point point, int iconWidth, int iconHeight, boolean isNotSmallPinIcon, boolean isSelected) {
        // bWidth is half the pin glyph dimension for the given kind and selection state. It
        // matches the horizontal anchor offset used by getAnchorPoint.
        float bWidth = (isNotSmallPinIcon ? (isSelected ? context.getResources().getDimension(R.dimen.map_pin_icon_selected_width) : context.getResources().getDimension(R.dimen.map_pin_icon_not_selected_width_height)) : context.getResources().getDimension(R.dimen.map_pin_icon_small_not_selected_width_height)) / 2f;

        Pair<Point, Point> result;

        // The large rectangle extends bWidth left of the anchor and the remaining bitmap width to
        // the right, with half the height above and below. For example, anchor (500,300), bWidth
        // 20 and a 200x80 icon give (480,260)-(680,340). The selected and non-selected branches
        // differ only through bWidth.
        if (isNotSmallPinIcon) {
            if (isSelected) {
                result = new Pair<>(
                    new Point(
                        point.x - (int) bWidth,
                        point.y - (iconHeight / 2)
                    ),
                    new Point(
                        point.x + (iconWidth) - (int) bWidth,
                        point.y + (iconHeight / 2)
                    )
                );
            } else {
                result = new Pair<>(
                    new Point(
                        point.x - (int) bWidth,
                        point.y - (iconHeight / 2)
                    ),
                    new Point(
                        point.x + (iconWidth) - (int) bWidth,
                        point.y + (iconHeight / 2)
                    )
                );
            }
        } else {
            // Small pins use a square of side iconHeight centred on the anchor. The icon width is
            // not used.
            result = new Pair<>(
                new Point(
                    point.x - (iconHeight / 2),
                    point.y - (iconHeight / 2)
                ),
                new Point(
                    point.x + (iconHeight / 2),
                    point.y + (iconHeight / 2)
                )
            );
        }

        return result;
    }

    // Expects each segment as A less than or equal to B and returns their overlap interval, or
    // null when they are disjoint. For example, [0,10] with [5,15] gives (5,10), [0,10] with [3,7]
    // gives (3,7), and touching segments [0,10] and [10,20] give the zero-length (10,10).
    public static Pair<Integer, Integer> getIntersectionsPointsForSegments(
        int firstSegmentPointA,
        int firstSegmentPointB,
        int secondSegmentPointA,
        int secondSegmentPointB
    ) {
        if (firstSegmentPointA <= secondSegmentPointA && secondSegmentPointA <= firstSegmentPointB) {
            if (secondSegmentPointB <= firstSegmentPointB) {
                return new Pair<>(secondSegmentPointA, secondSegmentPointB); // both points inside
            } else {
                return new Pair<>(secondSegmentPointA, firstSegmentPointB); // only second inside
            }
        } else if (secondSegmentPointA <= firstSegmentPointA && firstSegmentPointA <= secondSegmentPointB) {
            if (firstSegmentPointB <= secondSegmentPointB) {
                return new Pair<>(firstSegmentPointA, firstSegmentPointB); // both points inside
            } else {
                return new Pair<>(firstSegmentPointA, secondSegmentPointB); // only first inside
            }
        }
        return null; // no intersection
    }

    // Falls back from the chosen place to the best-bonus location and then to the last known user
    // location. lastLocation must be non-null whenever both earlier arguments are null.
    public static LatLng getLocationZoomTo(Place chosenLocationPlace, LatLng mostBonusLocation, UserLocation lastLocation) {
        LatLng latLng;
        if (chosenLocationPlace != null) {
            latLng = chosenLocationPlace.getLatLng();
        } else if (mostBonusLocation != null) {
            latLng = mostBonusLocation;
        } else {
            latLng = new LatLng(lastLocation.getLatitude().doubleValue(), lastLocation.getLongitude().doubleValue());
        }
        return latLng;
    }

    // Recomputes each stored marker's screen rectangle with the same large/small rule used at
    // creation, and returns true at the first one containing the point (bounds inclusive). The
    // given marker is measured in its selected, larger form. A null map, activity or map view
    // returns false.
    public static boolean isAnyMarkerClicked(MainActivity activity, OfferHandler offerHandler, GoogleMap googleMap, Marker marker, Point point) {
        if (googleMap != null && activity != null) {
            Projection projection = googleMap.getProjection();
            Realm realm = activity.getRealm();
            final double bonusAmount = Utils.getTotalReferralBonusAmount();

            if (offerHandler.getMarkersMarkerOptionsMap() != null) {
                for (Map.Entry<Marker, MarkerOptions> entry : offerHandler.getMarkersMarkerOptionsMap().entrySet()) {
                    LatLng markerLatLng = entry.getValue().getPosition();
                    Offer offer = offerHandler.getOffer(realm, offerHandler.getOfferUuidByLocation(markerLatLng));

                    if (offer != null && offer.isValid()) {
                        offer = offerHandler.getAcceptedOfferAtLocationIfAvailableOrUseGiven(offer);

                        Optional<Integer> leftOffersAmountOptional = offerHandler.remainingOffersAmountOptional(offer);
                        boolean isNotSmallPinIcon = QTUtils.doubleGrater(entry.getValue().getZIndex(), SMALL_ICON_MARKER_Z_INDEX_)
                            && (!leftOffersAmountOptional.isPresent() || leftOffersAmountOptional.get() > 0);

                        boolean isMarkerSelected = entry.getKey().equals(marker);
                        MarkerIconInfo markerIconInfo;
                        if (isNotSmallPinIcon) {
                            markerIconInfo = getPinForOfferLarge(activity, realm, offerHandler, offer, isMarkerSelected, bonusAmount);
                        } else {
                            markerIconInfo = getPinForOfferSmall(activity, offerHandler, offer.getType());
                        }

                        Point coordinates = projection.toScreenLocation(markerLatLng);
                        Pair<Point, Point> calculatedSportsPointsCoordinates = getIconRectanglePairPoints(
                            activity,
                            coordinates,
                            markerIconInfo.width, markerIconInfo.height,
                            isNotSmallPinIcon,
                            isMarkerSelected
                        );

                        if (QTUtils.doubleGraterOrEqual(point.x, calculatedSportsPointsCoordinates.first.x)
                            && QTUtils.doubleGraterOrEqual(calculatedSportsPointsCoordinates.second.x, point.x)
                            && QTUtils.doubleGraterOrEqual(point.y, calculatedSportsPointsCoordinates.first.y)
                            && QTUtils.doubleGraterOrEqual(calculatedSportsPointsCoordinates.second.y, point.y)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    // Width times height of a min/max corner rectangle. For example, (480,260)-(680,340) gives 200
    // * 80 = 16000.
    public static int rectangleSquare(int aLowLeftX, int aLowLeftY, int aTopRightX, int aTopRightY) {
        return getLineSegmentLength(aLowLeftX, aTopRightX) * getLineSegmentLength(aLowLeftY, aTopRightY);
    }

    // Always applies the large selected icon, even to a pin that was small, and sets the fixed
    // selected z index. A null offer or marker is a no-op.
    public static void selectMarker(MainActivity activity, OfferHandler offerHandler, Offer selectedOffer, Marker marker) {
        if (selectedOffer == null || marker == null) return;
        final double bonusAmount = Utils.getTotalReferralBonusAmount();

        MarkerIconInfo markerIconInfo = getPinForOfferLarge(activity, activity.getRealm(), offerHandler, selectedOffer, true, bonusAmount);
        marker.setIcon(markerIconInfo.icon);

        Pair<Float, Float> anchorPoint = getAnchorPoint(activity, markerIconInfo.width, markerIconInfo.height, true, true);
        marker.setAnchor(
            anchorPoint.first,
            anchorPoint.second
        );
        marker.setZIndex(SELECTED_MARKER_Z_INDEX);
    }

    @SuppressWarnings({"Detekt.NestedBlockDepth", "Detekt.LongMethod"})
    public static Marker setupMarkersAndReturnSelected(MainActivity activity, OfferHandler offerHandler, GoogleMap googleMap) {
        Marker selectedMarker = null;

        String selectedOfferUuid = offerHandler.getSelectedOfferUuid();
        if (selectedOfferUuid != null) {
            // selected should be on top of everything else.
            offerHandler.showSelectedOfferOnTop(selectedOfferUuid);
        }

        List<String> createdOfferList = offerHandler.getCreatedOfferUuidsFiltered();
        if (createdOfferList.size() > 0) {

            String[] offerUuids = new String[createdOfferList.size()];
            createdOfferList.toArray(offerUuids);

            Realm realm = activity.getRealm();

            // Syncs the realm through the app's realm helper before the query runs.
            App.getInstance().getRealmHelper().syncRealm(realm);

            Projection projection = googleMap.getProjection();
            // A single list is shared across every createMarkerOptionsForOffer call in this pass,
            // so each decision sees the large pins placed before it.
            List<Pair<Point, Point>> dotsPointsCoordinates = new ArrayList<>();

            final Map<Marker, MarkerOptions> createdMarkersList = new HashMap<>();
            final RealmQuery<Offer> offersQuery = realm.where(Offer.class);
            offersQuery.in("uuid", offerUuids, Case.SENSITIVE);
            // Lower rank values are placed first, which gives them priority for large pins and
            // higher z indices.
            offersQuery.sort("rank", Sort.ASCENDING);
            final RealmResults<Offer> offersResults = offersQuery.findAll();

            Offer offer;
            int zIndexStart = 0;
            final double bonusAmount = Utils.getTotalReferralBonusAmount();

            // Selected is processed first because is must be on top of any other pins
            if (selectedOfferUuid != null && (offer = offerHandler.getSelectedOffer(realm)) != null && offer.isValid()) {

                MarkerOptions markerOptions = createMarkerOptionsForOffer(
                    activity,
                    googleMap,
                    projection,
                    realm,
                    offerHandler,
                    dotsPointsCoordinates,
                    offer,
                    createdOfferList.size() - zIndexStart,
                    bonusAmount
                );

                // A null marker options result adds no marker, as in the loop below.
                if (markerOptions != null) {
                    selectedMarker = GoogleMapExtKt.addSafeMarker(googleMap, markerOptions);
                    createdMarkersList.put(selectedMarker, markerOptions);
                    zIndexStart += 1;
                }
            }

            for (Iterator<Offer> realmIterator = offersResults.iterator(); realmIterator.hasNext(); ) {
                offer = realmIterator.next();

                //-- we don`t check for accepted offer here because it's checked in createMarkerOptionsForOffer. 
                if (offer != null && offer.isValid() && !offer.getUuid().equals(selectedOfferUuid)) {
                    MarkerOptions markerOptions = createMarkerOptionsForOffer(
                        activity,
                        googleMap,
                        projection,
                        realm,
                        offerHandler,
                        dotsPointsCoordinates,
                        offer,
                        createdOfferList.size() - zIndexStart,
                        bonusAmount
                    );

                    if (markerOptions != null) {
                        Marker tempMarker = GoogleMapExtKt.addSafeMarker(googleMap, markerOptions);
                        createdMarkersList.put(tempMarker, markerOptions);
                        zIndexStart += 1;
                    }
                }
            }

            // This map is what calcMarkerBounds, isAnyMarkerClicked and unselectMarker read back,
            // including each marker's z index and anchor.
            offerHandler.setMarkersMarkerOptionsMap(createdMarkersList);
        }

        return selectedMarker;
    }

    // Restores the non-selected look from the marker's stored options. It reads the selected offer
    // from the OfferHandler, so it has an effect only while the selection still resolves to a
    // valid offer. When that lookup fails, the marker is left unchanged.
    public static void unselectMarker(MainActivity activity, OfferHandler offerHandler, Marker marker) {
        if (marker != null) {
            MarkerOptions markerOptions = offerHandler.getMarkersMarkerOptionsMap().get(marker);
            Offer offer = offerHandler.getSelectedOffer(activity.getRealm());
            if (offer != null && offer.isValid()) {
                offer = offerHandler.getAcceptedOfferAtLocationIfAvailableOrUseGiven(offer);
                Optional<Integer> leftOffersAmountOptional = offerHandler.remainingOffersAmountOptional(offer);
                // Missing stored options count as a small pin, which then gets a centred anchor
                // and the lowest z.
                boolean isNotSmallPinIcon = markerOptions != null && QTUtils.doubleGrater(markerOptions.getZIndex(), SMALL_ICON_MARKER_Z_INDEX_)
                    && (!leftOffersAmountOptional.isPresent() || leftOffersAmountOptional.get() > 0);

                MarkerIconInfo markerIconInfo;
                if (isNotSmallPinIcon) {

                    double bonusAmount = Utils.getTotalReferralBonusAmount();
                    markerIconInfo = getPinForOfferLarge(activity, activity.getRealm(), offerHandler, offer, false, bonusAmount);
                } else {
                    markerIconInfo = getPinForOfferSmall(activity, offerHandler, offer.getType());
                }

                marker.setIcon(markerIconInfo.icon);

                if (markerOptions != null) {
                    marker.setAnchor(
                        markerOptions.getAnchorU(),
                        markerOptions.getAnchorV()
                    ); // anchor points for Map marker
                } else {
                    Pair<Float, Float> anchorPoint = getAnchorPoint(activity, markerIconInfo.width, markerIconInfo.height, false, false);
                    marker.setAnchor(
                        anchorPoint.first,
                        anchorPoint.second
                    ); // anchor points for Map marker
                }
                marker.setZIndex(markerOptions != null ? markerOptions.getZIndex() : SMALL_ICON_MARKER_Z_INDEX_);

            }
        }
    }

    // Returns -1 for a null category. That value reaches setImageResource when a large pin is
    // drawn.
    private static int getNotSmallPinIconResId(OfferCategory offerCategory, boolean isSelected) {
        if (offerCategory == null) return -1;
        if (isSelected)
            return offerCategory.getIconMapPinSelectedResId();
        else
            return offerCategory.getIconMapPinResId();
    }

    @SuppressLint("SetTextI18n")
    private static Bitmap getPinForOffer(MainActivity activity, MapOfferModel data) {
        View vPin = View.inflate(activity.getApplicationContext(), R.layout.view_map_pin, null);

        final TextView amountTv = vPin.findViewById(R.id.map_pin_icon_offer_amount_tv);
        // The amount badge shows when an amount is known and is either positive or the pin is
        // selected. It is orange when positive and grey otherwise, so a selected pin with 0 left
        // shows a grey "0" while an unselected one hides the badge.
        if (MapOfferModel.getLeftOffersAmountOptional(data).isPresent() &&
            (MapOfferModel.getIsSelected(data) || MapOfferModel.getLeftOffersAmountOptional(data).get() > 0)) {
            amountTv.setText(MapOfferModel.getLeftOffersAmountOptional(data).get().toString());
            amountTv.setBackgroundResource(
                MapOfferModel.getLeftOffersAmountOptional(data).get() > 0 ?
                    R.drawable.circle_14dp_deep_orange_white_1dp_border :
                    R.drawable.circle_14dp_grey_white_1dp_border
            );
            amountTv.setVisibility(View.VISIBLE);
        } else {
            amountTv.setVisibility(View.GONE);
        }

        TextView titleTv = vPin.findViewById(R.id.map_pin_title_tv);
        titleTv.setText(MapOfferModel.getTitleCharSequence(data));

        ImageView iconIv = vPin.findViewById(R.id.map_pin_icon_iv);
        iconIv.setImageResource(MapOfferModel.getIconResId(data));
        // The cast requires the icon view's parent in view_map_pin to be a ConstraintLayout. The
        // selected bottom margin changes the rendered bitmap's height.
        ViewGroup.MarginLayoutParams pinIconLayoutParams = (ConstraintLayout.LayoutParams) iconIv.getLayoutParams();
        pinIconLayoutParams.setMargins(
            0, 0, 0, MapOfferModel.getIsSelected(data) ? (int) activity.getResources().getDimension(R.dimen.map_pin_icon_selected_height_bottom_padding) : 0
        );
        iconIv.setLayoutParams(pinIconLayoutParams);

        TextView textTv = vPin.findViewById(R.id.map_pin_text_tv);
        textTv.setText(MapOfferModel.getTextStr(data));

        return ViewUtilsKt.getBitmapFromView(vPin);
    }

    private static MarkerIconInfo getPinForOfferLarge(MainActivity activity, Realm realm, OfferHandler offerHandler, Offer offer, boolean isSelected, double bonusAmount) {
        // The model is built on every call, which runs the grouped-offer lookup and text
        // formatting, because it is itself the cache key.
        MapOfferModel data = new MapOfferModel(activity, realm, offerHandler, offer, isSelected, bonusAmount);

        // Holding the cache lock across the lookup, render and put means concurrent callers render
        // a given key only once. Rendering does happen while the lock is held.
        synchronized (markerIconInfoCache) {
            MarkerIconInfo icon = markerIconInfoCache.get(data);
            if (icon == null) {
                icon = new MarkerIconInfo(getPinForOffer(activity, data));
                markerIconInfoCache.put(data, icon);
            }
            return icon;
        }
    }

    private static MarkerIconInfo getPinForOfferSmall(Context context, OfferHandler offerHandler, String offerType) {
        // Small icons are not cached here. Each call asks the OfferHandler for the bitmap by offer
        // type and wraps it anew.
        return new MarkerIconInfo(offerHandler.getSmallMapPinByOfferType(context, offerType));
    }

}
