/*
 * Holds a user's lifetime earnings summary as a Realm object keyed by userUuid: a TextTemplate for
 * the earnings text, a low and a high range value, a show flag, a tank-equivalent number and a
 * list of histogram entries. Public accessors forward to realmGet$ and realmSet$ methods that read
 * and write the fields directly, so a subclass overriding them changes where values are kept.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LifetimeEarnings extends RealmObject {
    public static final String KEY_USER_UUID = "userUuid";

    /**
     * Link to a TextTemplate object, null until setLifetimeEarnings assigns one.
     */
    private TextTemplate lifetimeEarnings;
    /**
     * Nothing relates rangeLow to rangeHigh; each setter stores its value as given, and both start
     * at 0.0, as does tankEquivalent.
     */
    private double rangeHigh;
    private double rangeLow;
    /**
     * Defaults to false, so until it is set the object reports the feature as not shown.
     */
    private boolean showFeature;
    private double tankEquivalent;
    /**
     * Histogram entries are held in an RealmList list; it stays null until one is assigned.
     */
    private RealmList<LifetimeEarningsHistogram> histograms;
    /**
     * Primary key, so Realm keeps at most one LifetimeEarnings object per userUuid value.
     */
    @PrimaryKey
    private String userUuid;

    public LifetimeEarnings() {
        // Managed proxies set up their own state on construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public TextTemplate getLifetimeEarnings() {
        return realmGet$lifetimeEarnings();
    }

    public void setLifetimeEarnings(TextTemplate lifetimeEarnings) {
        realmSet$lifetimeEarnings(lifetimeEarnings);
    }

    public double getRangeHigh() {
        return realmGet$rangeHigh();
    }

    public void setRangeHigh(double rangeHigh) {
        realmSet$rangeHigh(rangeHigh);
    }

    public double getRangeLow() {
        return realmGet$rangeLow();
    }

    public void setRangeLow(double rangeLow) {
        realmSet$rangeLow(rangeLow);
    }

    public boolean isShowFeature() {
        return realmGet$showFeature();
    }

    public void setShowFeature(boolean showFeature) {
        realmSet$showFeature(showFeature);
    }

    public double getTankEquivalent() {
        return realmGet$tankEquivalent();
    }

    public void setTankEquivalent(double tankEquivalent) {
        realmSet$tankEquivalent(tankEquivalent);
    }

    /**
     * On a plain instance this is the very list held in the field, so changes made through it act
     * on that list; it is null if no list was ever set.
     */
    public RealmList<LifetimeEarningsHistogram> getHistograms() {
        return realmGet$histograms();
    }

    public void setHistograms(RealmList<LifetimeEarningsHistogram> histograms) {
        realmSet$histograms(histograms);
    }

    public String getUserUuid() {
        return realmGet$userUuid();
    }

    public void setUserUuid(String userUuid) {
        realmSet$userUuid(userUuid);
    }

    /**
     * Raw RealmList type here; the typed public getter returns it unchecked as a list of histogram
     * entries.
     */
    public RealmList realmGet$histograms() {
        return histograms;
    }

    public TextTemplate realmGet$lifetimeEarnings() {
        return lifetimeEarnings;
    }

    public double realmGet$rangeHigh() {
        return rangeHigh;
    }

    public double realmGet$rangeLow() {
        return rangeLow;
    }

    public boolean realmGet$showFeature() {
        return showFeature;
    }

    public double realmGet$tankEquivalent() {
        return tankEquivalent;
    }

    public String realmGet$userUuid() {
        return userUuid;
    }

    /**
     * Accepts a raw RealmList, so any element type compiles here; setHistograms is the typed route
     * into this method.
     */
    public void realmSet$histograms(RealmList histograms) {
        this.histograms = histograms;
    }

    public void realmSet$lifetimeEarnings(TextTemplate lifetimeEarnings) {
        this.lifetimeEarnings = lifetimeEarnings;
    }

    public void realmSet$rangeHigh(double rangeHigh) {
        this.rangeHigh = rangeHigh;
    }

    public void realmSet$rangeLow(double rangeLow) {
        this.rangeLow = rangeLow;
    }

    public void realmSet$showFeature(boolean showFeature) {
        this.showFeature = showFeature;
    }

    public void realmSet$tankEquivalent(double tankEquivalent) {
        this.tankEquivalent = tankEquivalent;
    }

    public void realmSet$userUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
