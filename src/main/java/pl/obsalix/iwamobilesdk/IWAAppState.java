/*
 * Watches activity lifecycle callbacks to detect a return from background. onPause records the
 * time and resets activeId to zero, and onCreate stores the id. A resume more than 500 ms after
 * the last pause by an activity other than the last created one makes IWA continue the last page
 * view.
 */
package pl.obsalix.iwamobilesdk;

public class IWAAppState {
    public int activityCount;
    public long lastPauseTime;
    public int activeId;

    public IWAAppState() {
    }

    public void onCreate(int activityId) {
        Logger.logDebug("create: %s", activityId);
        this.activeId = activityId;
    }

    public void onResume(int activityId) {
        Logger.logDebug("resume: %s", activityId);
        this.activityCount++;
        if (wasInBackground()) {
            if (this.activeId != activityId) {
                Logger.logDebug("resume - send: %s", activityId);
                IWA.INSTANCE.onPageViewContinue();
            }
        }
    }

    public void onPause(int activityId) {
        Logger.logDebug("pause: %s", activityId);
        this.activityCount--;
        // The count is clamped so extra pause calls cannot drive it negative.
        if (this.activityCount <= 0) {
            this.activityCount = 0;
        }
        this.lastPauseTime = System.currentTimeMillis();
        this.activeId = 0;
    }

    public final boolean wasInBackground() {
        Logger.logDebug("wasInBackground, 0: " + (this.lastPauseTime > 0) + ", 1: " + (System.currentTimeMillis() - this.lastPauseTime));
        // A lastPauseTime of zero means no pause yet. For example, a pause at 10000 ms gives false
        // at 10300 and true at 10600.
        return this.lastPauseTime > 0 && System.currentTimeMillis() > 500 + this.lastPauseTime;
    }
}
