/*
 * Quadtree point located at x and y through QTPoint, extended with a radius in meters, a linked
 * uuid and a trigger delay. The three extra values are set only in the constructor and exposed
 * read-only, and nothing here checks their range.
 */
package com.rallara.consumer.android.model;

import com.rallara.consumer.android.utils.quadtree.QTPoint;

public class MonitorLocationPoint extends QTPoint {
    private double radiusInMeters;
    private String linkedUuid;
    private long triggerTimeDelay;

    public MonitorLocationPoint(String linkedUuid, double x, double y, double radiusInMeters, long triggerTimeDelay) {
        super(x, y);
        this.linkedUuid = linkedUuid;
        this.radiusInMeters = radiusInMeters;
        this.triggerTimeDelay = triggerTimeDelay;
    }

    public String getLinkedUuid() {
        return linkedUuid;
    }

    public double getRadiusInMeters() {
        return radiusInMeters;
    }

    public long getTriggerTimeDelay() {
        return triggerTimeDelay;
    }

}
