/*
 * Picks, from a collection of camera sizes, the one to use for a requested width and height. An
 * exact width-and-height match is returned at once. Otherwise the sizes are bucketed by rounded
 * aspect ratio, the bucket whose ratio is nearest the requested ratio is chosen, and within it the
 * size whose pixel area is nearest the requested area wins. The two private helpers compute the
 * ratio keys used for bucketing and comparison.
 */
package com.rallara.consumer.android.utils.cameraUtils;

import android.hardware.Camera;

import com.rallara.consumer.android.utils.quadtree.QTUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class CameraPreviewUtil {

    /**
     * Ratio is always long side over short side, so it is at least 1 and portrait and landscape
     * sizes share a key; a zero side yields infinity instead of dividing by zero.
     */
    private double getRatio(double w, double h) {
        if (h == 0 || w == 0) {
            return Double.POSITIVE_INFINITY;
        }
        return h > w ? h / w : w / h;
    }

    /**
     * Rounds to six decimals so sizes of the same shape land on one HashMap key despite
     * floating-point noise, e.g. 1920x1080 gives 1.777778.
     */
    private double round(double value) {
        long factor = (long) Math.pow(10, 6);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    public Camera.Size getClosestFrom(Collection<? extends Camera.Size> sizes, Camera.Size chosen) {
        return getClosestFrom(sizes, chosen.width, chosen.height);
    }

    private double getRatio(Camera.Size size) {
        return getRatio(size.width, size.height);
    }

    public Camera.Size getClosestFrom(Collection<? extends Camera.Size> collection, double width, double height) {
        for (Camera.Size size : collection) {
            if (size.width == width && size.height == height) {
                return size;
            }
        }

        Timber.d("Same picture size not found.");

        // Group sizes by aspect ratio, pick the closest ratio, then the size with the closest area
        HashMap<Double, Set<Camera.Size>> sizesByRatio = new HashMap<>();

        // Sizes are keyed by rounded ratio; the requested ratio below is compared unrounded, which
        // only shifts each delta by under a millionth.
        for (Camera.Size size : collection) {
            double ratio = round(getRatio(size));
            if (!sizesByRatio.containsKey(ratio)) {
                sizesByRatio.put(ratio, new HashSet<Camera.Size>());
            }
            sizesByRatio.get(ratio).add(size);
        }

        double ratio = getRatio(width, height);

        double closest = 0;
        double min = Double.MAX_VALUE;
        // Keeps the key for which QTUtils.doubleGrater(min, delta) holds, starting from
        // Double.MAX_VALUE so the first key is taken.
        for (double value : sizesByRatio.keySet()) {
            double delta = Math.abs(ratio - value);
            if (QTUtils.doubleGrater(min, delta)) {
                min = delta;
                closest = value;
            }
        }

        Set<Camera.Size> candidatesSet = sizesByRatio.get(closest);
        // The ratio variable is reused to hold the requested area.
        ratio = width * height;
        Camera.Size candidate = null;
        min = Double.MAX_VALUE;
        // Example: requested 1280x720 (921600) against 1920x1080 (2073600) and 960x540 (518400)
        // gives deltas 1152000 and 403200, so 960x540 is chosen.
        for (Camera.Size size : candidatesSet) {
            double candidateArea = size.width * size.height;
            double delta = Math.abs(ratio - candidateArea);
            if (QTUtils.doubleGrater(min, delta)) {
                min = delta;
                candidate = size;
            }
        }

        return candidate;
    }
}
