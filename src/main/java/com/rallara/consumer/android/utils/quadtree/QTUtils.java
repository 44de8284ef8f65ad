/*
 * Holds the tolerance-based double comparisons the quadtree relies on, the point ordering,
 * degree/radian conversion and a text drawing of a tree. getStringForTree starts at the root, and
 * getStringForNode recurses into each present child, extending the indent prefix at each level.
 */
package com.rallara.consumer.android.utils.quadtree;

import java.util.ArrayList;
import java.util.List;

public class QTUtils {


    /**
     * Orders by latitude first and looks at longitude only when the latitudes lie within 1e-9;
     * e.g. (10, 5) against (10.0000000001, 3) gives 1, because the latitudes tie and 5 exceeds 3
     * by more than the tolerance.
     */
    public static int compareQTPoints(QTPoint point1, QTPoint point2){
        int compare = 0;

        if (doubleGrater(point1.getLat(), point2.getLat())) {
            compare = 1;
        } else if (doubleGrater(point2.getLat(), point1.getLat())) {
            compare = -1;
        } else if (doubleGrater(point1.getLon(), point2.getLon())) {
            compare = 1;
        } else if (doubleGrater(point2.getLon(), point1.getLon())) {
            compare = -1;
        }

        return compare;
    }

    public static boolean doubleEquals(double a, double b){
        return doubleEquals(a, b, 0.000000001);
    }

    /**
     * The comparison is strict, so a difference of exactly epsilon does not count as equal.
     */
    public static boolean doubleEquals(double a, double b, double epsilon) {
        return Math.abs(a - b) < epsilon;
    }

    public static boolean doubleGrater(double a, double b){
        return doubleGrater(a, b, 0.000000001);
    }

    /**
     * True only when a exceeds b by more than epsilon; with the default 1e-9, a value 1e-10 above
     * b is not greater.
     */
    public static boolean doubleGrater(double a, double b, double epsilon) {
        return a - b > epsilon;
    }

    public static boolean doubleGraterOrEqual(double a, double b){
        return doubleGraterOrEqual(a, b, 0.000000001);
    }

    public static boolean doubleGraterOrEqual(double a, double b, double epsilon) {
        return a - b > epsilon || doubleEquals(a, b, epsilon);
    }

    private static <P extends QTPoint> String getStringForNode(QTNode<P> qtNode, String prefix, boolean isTail) {
        StringBuilder builder = new StringBuilder();
        // The corner glyph marks the last child of its parent and the tee marks any other child.
        builder.append(prefix + (isTail ? "└── " : "├── ") + " node={" + qtNode.toString() + "}\n");
        List<QTNode> children = null;
        if (null != qtNode.getNorthWestChildNode() ||
                null != qtNode.getNorthEastChildNode() ||
                null != qtNode.getSouthWestChildNode() ||
                null != qtNode.getSouthEastChildNode()) {
            children = new ArrayList<>(4);
            if (null != qtNode.getNorthWestChildNode()) {
                children.add(qtNode.getNorthWestChildNode());
            }
            if (null != qtNode.getNorthEastChildNode()) {
                children.add(qtNode.getNorthEastChildNode());
            }
            if (null != qtNode.getSouthWestChildNode()) {
                children.add(qtNode.getSouthWestChildNode());
            }
            if (null != qtNode.getSouthEastChildNode()) {
                children.add(qtNode.getSouthEastChildNode());
            }
        }
        if (null != children) {
            // Every child but the last is drawn as a non-tail, so the vertical bar continues past
            // it in the prefix; the last child's subtree is indented with spaces instead.
            for (int i = 0; i < children.size() - 1; i++) {
                builder.append(getStringForNode(children.get(i), prefix + (isTail ? "    " : "│   "), false));
            }
            if (children.size() >= 1) {
                builder.append(getStringForNode(
                        children.get(children.size() - 1),
                        prefix + (isTail ?"    " : "│   "), true));
            }
        }

        return builder.toString();
    }

    public static <P extends QTPoint> String getStringForTree(QuadTree<P> quadTree) {
        // Returns fixed text when the tree has no root node.
        if (null == quadTree.getRoot()) {
            return "QuadTree has no nodes";
        }
        return getStringForNode(quadTree.getRoot(), "", true);
    }

    /**
     * Conversion from degree to radian: pi*x [deg] / 180
     * @param decimalDegrees value in degree
     */
    public static double convertDecimalDegreesToRadians(double decimalDegrees) {
        // For example, 180 degrees gives pi and 90 gives pi/2.
        return decimalDegrees * Math.PI / 180d;
    }

    /**
     * Conversion from radian to degree: 180*x [rad] / pi
     * @param radians value in radian
     */
    public static double convertRadiansToDecimalDegrees(double radians) {
        return radians * 180d / Math.PI;
    }
}
