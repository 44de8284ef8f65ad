package com.rallara.consumer.android.utils.quadtree;

/*
 * geographic bounding box
 */
public class QTBoundingBox extends QTPoint {

    /**
     * in kilometers
     */
    private double radiusKm;

    /**
     * @param center   center.latitude = the latitude in decimal degrees
     *                 center.longitude = the longitude in decimal degrees
     * @param distance in km
     */
    public QTBoundingBox(QTPoint center, double distance) {
        // The box is itself a point at its center, and the radius is a half-width in km, not the
        // full span.
        super(center.getLat(), center.getLon());
        set(center, distance);
    }

    /*
     * returns if the point is within the bounding box
     */
    public boolean bbContainsPoint(QTPoint point) {
        // The edges are inclusive within 1e-9 degrees, so a point lying on the border counts as
        // inside.
        return QTUtils.doubleGraterOrEqual(point.getLat(), getMinLat()) &&
            QTUtils.doubleGraterOrEqual(getMaxLat(), point.getLat()) &&
            QTUtils.doubleGraterOrEqual(point.getLon(), getMinLon()) &&
            QTUtils.doubleGraterOrEqual(getMaxLon(), point.getLon());
    }

    @Override
    public boolean equals(Object o) {
        // The center and radius are matched with tolerance, so hashCode uses neither's exact bits.
        return o != null && o instanceof QTBoundingBox &&
            super.compareTo((QTPoint) o) == 0 &&
            QTUtils.doubleEquals(this.radiusKm, ((QTBoundingBox) o).radiusKm);
    }

    /*
     * the angular radius
     */
    private double getAngularR() {
        // 6371 is the mean Earth radius in km, so the result is in radians. For example, 10 km
        // gives about 0.00157 rad, or about 0.09 degrees.
        return radiusKm / 6371;
    }

    public double getMaxLat() {
        return QTUtils.convertRadiansToDecimalDegrees(QTUtils.convertDecimalDegreesToRadians(getLat()) + getAngularR());
    }

    public double getMaxLon() {
        // The longitude half-width grows as the cosine of latitude shrinks. At 60 degrees it is
        // about twice the latitude half-width, and near the poles the division blows up to NaN.
        double deltaLon = Math.asin(Math.sin(getAngularR()) / Math.cos(QTUtils.convertDecimalDegreesToRadians(getLat())));
        return QTUtils.convertRadiansToDecimalDegrees(QTUtils.convertDecimalDegreesToRadians(getLon()) + deltaLon);
    }

    public double getMinLat() {
        return QTUtils.convertRadiansToDecimalDegrees(QTUtils.convertDecimalDegreesToRadians(getLat()) - getAngularR());
    }

    public double getMinLon() {
        double deltaLon = Math.asin(Math.sin(getAngularR()) / Math.cos(QTUtils.convertDecimalDegreesToRadians(getLat())));
        return QTUtils.convertRadiansToDecimalDegrees(QTUtils.convertDecimalDegreesToRadians(getLon()) - deltaLon);
    }

    public double getRadiusKm() {
        return radiusKm;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public boolean intersectsBBox(QTBoundingBox searchBox) {
        // Both boxes are treated as axis-aligned lat/lon rectangles; they overlap unless one lies
        // wholly beyond the other on some side.
        return !(QTUtils.doubleGrater(searchBox.getMinLat(), getMaxLat())
            || QTUtils.doubleGrater(getMinLat(), searchBox.getMaxLat())
            || QTUtils.doubleGrater(searchBox.getMinLon(), getMaxLon())
            || QTUtils.doubleGrater(getMinLon(), searchBox.getMaxLon()));
    }

    /**
     * @param center   The latitude/longitude is set using the <code>set</code> method of the super class. This allows the radius to be
     *                 adjusted when the search criteria changes.
     * @param distance in km
     */
    public void set(QTPoint center, double distance) {
        set(center.getLat(), center.getLon());
        // The radius can be changed later, so a box can be reused for a new search without
        // allocating another.
        this.radiusKm = distance;
    }

    @Override
    public String toString() {
        return "Bb(" + super.toString() + ", radiusKm=" + radiusKm + ")";
    }
}
