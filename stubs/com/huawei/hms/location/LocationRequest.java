// Stand-in for com.huawei.hms.location.LocationRequest (HMS Location kit, not served): the settings of an update
// request; the stand-in client uses the interval and the smallest displacement.
package com.huawei.hms.location;

public class LocationRequest {
    /**
     * Starts at 0 in this stub, while the library's request starts at balanced power accuracy.
     */
    private int priority;
    private int numUpdates = Integer.MAX_VALUE;
    private long expirationTime = Long.MAX_VALUE;
    private long fastestInterval;
    private long interval = 3600000;
    private long maxWaitTime;
    private float smallestDisplacement;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    public void setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setExpirationDuration(long durationMillis) {
        expirationTime = System.currentTimeMillis() + durationMillis;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public void setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
    }

    public long getInterval() {
        return interval;
    }

    /**
     * Setters here return nothing, unlike the library's, which return the request so that calls
     * can be chained.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getMaxWaitTime() {
        return maxWaitTime;
    }

    public void setMaxWaitTime(long maxWaitTime) {
        this.maxWaitTime = maxWaitTime;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }

    public void setSmallestDisplacement(float smallestDisplacement) {
        this.smallestDisplacement = smallestDisplacement;
    }
}
