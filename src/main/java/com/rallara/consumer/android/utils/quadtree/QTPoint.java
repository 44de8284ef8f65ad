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
        // Two points are equal when both coordinates match within 1e-9, while hashCode uses exact
        // bits. Points that are nearly equal can therefore break HashSet lookups.
        return o != null && o instanceof QTPoint && compareTo((QTPoint) o) == 0;
    }

    @Override
    public int hashCode() {
        long temp1 = Double.doubleToLongBits(this.mLat);
        int result = (int) (temp1 ^ (temp1 >>> 32));

        long temp2 = Double.doubleToLongBits(this.mLon);
        result = 31 * result + (int) (temp2 ^ (temp2 >>> 32));
        return result;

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
