/*
 * Captures device and system details, plus the screen metrics of the given Context, and renders
 * them as one '&'-joined key=value string that LoadData sends as Device_Info.
 */
package pl.obsalix.iwamobilesdk.traffic.dataType.send;

import android.content.Context;
import android.util.DisplayMetrics;

import pl.obsalix.iwamobilesdk.traffic.dataType.Query;

public class LoadDeviceQuery extends SetupData implements Query {

    public final String languageKey = "System_Language=";
    public final String systemNameKey = "System_Name=";
    public final String systemVersionKey = "System_Version=";
    public final String producerKey = "System_Producer=";
    public final String deviceModelKey = "Device_Model=";
    public final String xdpiKey = "Device_Display_Xdpi=";
    public final String ydpiKey = "Device_Display_Ydpi=";
    public final String pxWidthKey = "Device_Display_Px_Width=";
    public final String pxHeightKey = "Device_Display_Px_Height=";

    /**
     * Each value is stored once at construction, and toQueryString reads the same values every
     * time.
     */
    public final String language;
    public final String systemName;
    public final String systemVersion;
    public final String producer;
    public final String deviceModel;
    public final float xdpi;
    public final float ydpi;
    public final int pxWidth;
    public final int pxHeight;

    /**
     * Takes deviceModel before producer, while the query string lists producer first, so callers
     * must match this parameter order. context must be non-null, because its resources are read
     * immediately.
     */
    public LoadDeviceQuery(String language, String systemName, String systemVersion, String deviceModel, String producer, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        this.language = language;
        this.systemName = systemName;
        this.systemVersion = systemVersion;
        this.deviceModel = deviceModel;
        this.producer = producer;
        this.xdpi = displayMetrics.xdpi;
        this.ydpi = displayMetrics.ydpi;
        this.pxWidth = displayMetrics.widthPixels;
        this.pxHeight = displayMetrics.heightPixels;
    }

    /**
     * Values are joined without URL encoding. A null String appears as the text "null", and floats
     * print with a decimal, e.g. xdpi 420 becomes "Device_Display_Xdpi=420.0".
     */
    public String toQueryString() {
        return this.languageKey + this.language + "&" +
                this.systemNameKey + this.systemName + "&" +
                this.systemVersionKey + this.systemVersion + "&" +
                this.producerKey + this.producer + "&" +
                this.deviceModelKey + deviceModel + "&" +
                this.xdpiKey + this.xdpi + "&" +
                this.ydpiKey + this.ydpi + "&" +
                this.pxWidthKey + this.pxWidth + "&" +
                this.pxHeightKey + this.pxHeight;
    }
}
