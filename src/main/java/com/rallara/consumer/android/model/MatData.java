/*
 * Bundles OpenCV matrices, a min/max point pair, a point list, two scale ratios and a capture flag
 * as public mutable fields with no logic.
 */
package com.rallara.consumer.android.model;

import java.util.List;

import androidx.core.util.Pair;

import org.opencv.core.Mat;

import org.opencv.core.Point;

public class MatData {
    public Pair<Point, Point> minMaxPoints;
    public Mat resizeMat;
    public Mat oriMat;
    public boolean isCaptured;
    public Mat monoChrome;
    public float resizeRatio;
    public float cameraRatio;
    public List<Point> points;
}
