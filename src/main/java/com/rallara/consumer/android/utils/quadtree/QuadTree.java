package com.rallara.consumer.android.utils.quadtree;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;

/*
 * QuadTree entry point
 */
public class QuadTree<P extends QTPoint> {

    /*
     * root node (with no parent)
     */
    private QTNode<P> root;

    /*
     * constructs a quadtree and sets the top of the hierarchy
     */
    public QuadTree(double latitude, double longitude, double r) {
        QTPoint rootCenter = new QTPoint(latitude, longitude);
        // The root radius fixes the covered area for good; points outside it make insert return
        // false, and the tree does not grow.
        root = new QTNode<>(rootCenter, r);
    }

    /*
     * inserts a lat/lon in the tree
     */
    public boolean insert(P point) {
        // Returns false for points outside the root box and for points already present in a leaf.
        return root.insert(point);
    }

    /*
     * performs a range query and returns a list of lat/lon coords within the given boundary
     */
    public Collection<P> queryRange(QTBoundingBox boundingBox) {
        if (root == null) {
            return Collections.emptyList();
        }

        // A LinkedList is used only to append; the order of results follows the tree walk, not
        // distance.
        Collection<P> result = new LinkedList<>();
        root.queryRange(boundingBox, result);
        return result;
    }

    @Override
    public String toString() {
        return QTUtils.getStringForTree(this);
    }

    public QTNode<P> getRoot() {
        return root;
    }
}
