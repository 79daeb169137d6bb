/*
 * Decides when to wake. A level counts only when it is strictly above the stored wake threshold. A
 * delay ends once the current time passes a start time plus some number of 15-minute steps.
 */
package catcher.dream.org.dreamcatcher.utils;

import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;

public class DreamThreshold {

    private TextSettingsInteger wakeThresholdSettings;

    public DreamThreshold(TextSettingsInteger wakeThresholdSettings) {
        this.wakeThresholdSettings = wakeThresholdSettings;
    }

    public boolean calculateSimple(double dreamCatcherLevel) {
        // compare if the device is over a threshold and if so return true, else false.
        return  dreamCatcherLevel > wakeThresholdSettings.get();
    }

    public boolean isDelayEnded(int timeToWakeUp, long dateTime) {
        long delay = calculateDelay(timeToWakeUp, dateTime);
        long now = System.currentTimeMillis();

        // The delay ends only when the current time is strictly later; exactly equal still counts
        // as not ended.
        if (now > delay) {
            return true;
        } else {
            return false;
        }
    }

    public static long calculateDelay(int timeToWakeUp, long dateTime) {
        // dateTime must be epoch milliseconds to compare with currentTimeMillis; for example, 2
        // steps add 1,800,000 ms, which is 30 minutes.
        return dateTime + timeToWakeUp * 1000 * 15 * 60; // units of 15 minutes
    }
}
