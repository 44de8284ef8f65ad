package com.rallara.consumer.android.utils.quadtree;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Each node holds at most 4 points while it is a leaf. Once it splits, all of its points move down
 * to the four children.
 */
public class QTNode<P extends QTPoint> extends QTBoundingBox {

    /*
     * north-west child node
     */
    private QTNode<P> mNorthWestChildNode = null;

    /*
     * north-east child node
     */
    private QTNode<P> mNorthEastChildNode = null;

    /*
     * south-west child node
     */
    private QTNode<P> mSouthWestChildNode = null;

    /*
     * south-east child node
     */
    private QTNode<P> mSouthEastChildNode = null;

    /*
     * points in the node
     */
    private Set<P> mPoints = new HashSet<>();

    /**
     * @param center   center.latitude = the latitude in decimal degrees
     *                 center.longitude = the longitude in decimal degrees
     * @param distance in km
     */
    public QTNode(QTPoint center, double distance) {
        super(center, distance);
    }

    /*
     * inserts a point into one of the child nodes
     */
    private boolean insertIntoChild(P p) {
        // A point on a shared border goes only to the first child that accepts it, tried in the
        // order NW, NE, SW, SE.
        return mNorthWestChildNode.insert(p) || mNorthEastChildNode.insert(p)
            || mSouthWestChildNode.insert(p) || mSouthEastChildNode.insert(p);
    }

    /*
     * subdivides the node
     */
    private void subdivide() {

        // Each child center sits a quarter of the span from the parent center, which makes the
        // child half the size.
        double latDelta = (getMaxLat() - getMinLat()) / 4;
        double lonDelta = (getMaxLon() - getMinLon()) / 4;

        // create child nodes
        QTPoint tempNorthWest = new QTPoint(getLat() + latDelta, getLon() - lonDelta);
        // Halving the km radius only roughly halves the longitude span, because that span also
        // depends on each child's own latitude. Child boxes may not exactly tile the parent.
        mNorthWestChildNode = new QTNode<>(tempNorthWest, getRadiusKm() / 2);

        QTPoint tempNorthEast = new QTPoint(getLat() + latDelta, getLon() + lonDelta);
        mNorthEastChildNode = new QTNode<>(tempNorthEast, getRadiusKm() / 2);

        QTPoint tempSouthWest = new QTPoint(getLat() - latDelta, getLon() - lonDelta);
        mSouthWestChildNode = new QTNode<>(tempSouthWest, getRadiusKm() / 2);

        QTPoint tempSouthEast = new QTPoint(getLat() - latDelta, getLon() + lonDelta);
        mSouthEastChildNode = new QTNode<>(tempSouthEast, getRadiusKm() / 2);

        // re-add the points to the child all child nodes
        // move points from this object to the child node
        Set<P> unplaced = new HashSet<>();
        for (P point : mPoints) {
            // A point that fits no child stays in this node.
            if (!insertIntoChild(point)) {
                unplaced.add(point);
            }
        }

        // points have been redistributed among the child nodes
        mPoints.clear();
        mPoints.addAll(unplaced);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        QTNode<?> qtNode = (QTNode<?>) o;

        if (mPoints != null ? !mPoints.equals(qtNode.mPoints) : qtNode.mPoints != null) return false;
        if (mNorthWestChildNode != null ? !mNorthWestChildNode.equals(qtNode.mNorthWestChildNode) : qtNode.mNorthWestChildNode != null)
            return false;
        if (mNorthEastChildNode != null ? !mNorthEastChildNode.equals(qtNode.mNorthEastChildNode) : qtNode.mNorthEastChildNode != null)
            return false;
        if (mSouthWestChildNode != null ? !mSouthWestChildNode.equals(qtNode.mSouthWestChildNode) : qtNode.mSouthWestChildNode != null)
            return false;
        return mSouthEastChildNode != null ? mSouthEastChildNode.equals(qtNode.mSouthEastChildNode) : qtNode.mSouthEastChildNode == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mPoints != null ? mPoints.hashCode() : 0);
        result = 31 * result + (mNorthWestChildNode != null ? mNorthWestChildNode.hashCode() : 0);
        result = 31 * result + (mNorthEastChildNode != null ? mNorthEastChildNode.hashCode() : 0);
        result = 31 * result + (mSouthWestChildNode != null ? mSouthWestChildNode.hashCode() : 0);
        result = 31 * result + (mSouthEastChildNode != null ? mSouthEastChildNode.hashCode() : 0);
        return result;
    }

    /*
     * inserts a point into the node
     */
    public boolean insert(P point) {

        // Duplicates are detected only in leaves. Once a node has split, a point already present
        // lower down can be inserted again if it falls into a different child.
        if (!bbContainsPoint(point) || (isLeaf() && mPoints.contains(point))) {
            return false; // out of boundary or already present
        }

        // if have not exceeded our capacity yet
        if (isLeaf() && mPoints.size() < 4) {
            mPoints.add(point);// add point to our list
            return true;
        }

        // if we are here then have exceeded our capacity,
        // so subdivide
        if (isLeaf()) {
            subdivide();
        }

        // now that we have divided, re-assign the point
        // to the correct child node
        return insertIntoChild(point);

    }

    /*
     * gets a list of points in the specified bounds
     */
    public void queryRange(QTBoundingBox searchBox, Collection<P> result) {
        // Is current Bb within the search Bb?
        if (!intersectsBBox(searchBox)) {
            // no points to retrieve
            return;
        }

        // A split node holds only points that fit none of its children.
        // retrieve list of points within search Bb from current node
        for (P point : mPoints) {
            if (searchBox.bbContainsPoint(point)) {
                result.add(point);
            }
        }
        if (!isLeaf()) {
            mNorthWestChildNode.queryRange(searchBox, result);
            mNorthEastChildNode.queryRange(searchBox, result);
            mSouthWestChildNode.queryRange(searchBox, result);
            mSouthEastChildNode.queryRange(searchBox, result);
        }
    }

    /*
     * returns the number of points within the node
     */
    public int size() {
        // This counts only this node's own points, so for a node that has split it counts only
        // points that fit none of its children.
        return mPoints.size();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", Ps[");
        for (P p : mPoints) {
            builder.append(p);
            builder.append(", ");
        }
        builder.append("]");

        return builder.toString();
    }

    public QTNode<P> getNorthEastChildNode() {
        return mNorthEastChildNode;
    }

    public QTNode<P> getNorthWestChildNode() {
        return mNorthWestChildNode;
    }

    public QTNode<P> getSouthEastChildNode() {
        return mSouthEastChildNode;
    }

    public QTNode<P> getSouthWestChildNode() {
        return mSouthWestChildNode;
    }

    /*
     * indicates if the node has no children
     */
    public boolean isLeaf() {
        // Children are always created all four together in subdivide, so a check for any one of
        // them would give the same result.
        return mNorthWestChildNode == null && mNorthEastChildNode == null && mSouthWestChildNode == null && mSouthEastChildNode == null;
    }

}
