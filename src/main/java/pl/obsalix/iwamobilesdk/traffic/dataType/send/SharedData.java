/*
 * Holds the PageView_ID shared by message types, writing it only after a subclass has called
 * markInitialized.
 */
package pl.obsalix.iwamobilesdk.traffic.dataType.send;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class SharedData {
    public transient boolean initialized;

    /**
     * Calls made before markInitialized are silently ignored. initialized is transient, so only
     * the id reaches JSON.
     */
    public void setPageViewId(String pageViewId) {
        if (this.initialized) {
            this.pageViewId = pageViewId;
        }
    }

    @Expose
    @SerializedName("PageView_ID")
    private String pageViewId;

    public void markInitialized() {
        this.initialized = true;
    }
}
