package com.rallara.consumer.android.utils.quadtree;

public class QTPoint implements Comparable<QTPoint> {
    /**
     * The latitude in decimal degrees
     */
    private double mLat;
    /**
     * The longitude in decimal degrees
     */
    private double mLon;

    public QTPoint(double lat, double lon) {
        set(lat, lon);
    }

    @Override
    public boolean equals(Object o) {
        // Two points are equal when both coordinates match within 1e-9, so hashCode must not depend
        // on the exact coordinate bits.
        return o != null && o instanceof QTPoint && compareTo((QTPoint) o) == 0;
    }

    @Override
    public int hashCode() {
        // Tolerance-based equality is not transitive, so only a constant hash stays consistent
        // with equals.
        return 0;

    }

    @Override
    public String toString() {
        return "P(" + getLat() + ", " + getLon() + ")";
    }

    @Override
    public int compareTo(QTPoint otherPoint) {
        return QTUtils.compareQTPoints(this, otherPoint);
    }

    public double getLat() {
        return mLat;
    }

    public double getLon() {
        return mLon;
    }

    /**
     * The point is mutable; changing a point after it has been stored in a node's HashSet or in
     * the tree leaves it misplaced.
     */
    public void set(double lat, double lon) {
        this.mLat = lat;
        this.mLon = lon;
    }
}
