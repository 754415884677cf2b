/*
 * Builds the END_PAGE_VIEW message carrying the time spent on a page and how far it was scrolled,
 * expressed as a percentage or as one of two negative markers.
 */
package pl.obsalix.iwamobilesdk.traffic.dataType.send;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pl.obsalix.iwamobilesdk.traffic.dataType.Data;
import pl.obsalix.iwamobilesdk.traffic.dataType.Type;

//# define ID: Msg_Type, type: "END_PAGE_VIEW"
//# define ID: Timestamp, type: #, "timestamp"
//# define ID: Time_Spent, type: #
//# define ID: Scroll, type: int
//# link PageView_ID #
public class EndPageData  extends SharedData implements Data {

    @Expose
    @SerializedName("Msg_Type")
    private final String msgType = getType().name();

    @Expose
    @SerializedName("Timestamp")
    private final long timestamp;
{
        // Epoch milliseconds divided by 1000, truncated to whole seconds.
        timestamp = System.currentTimeMillis() / 1000;
    }

    @Expose
    @SerializedName("Time_Spent")
    private long timeSpent;

    @Expose
    @SerializedName("Scroll")
    private int scrollPercentage;


    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public Type getType() {
        return Type.END_PAGE_VIEW;
    }

    public EndPageData(long timeSpent, float scrolledDistance, float pageHeight, float halfVisibleDistance, boolean hasNoScrolling) {
        this.timeSpent = timeSpent;
        // -1 without scrolling, -100 when there is nothing to scroll
        if (hasNoScrolling) {
            this.scrollPercentage = -1;
        } else if (pageHeight <= halfVisibleDistance) {
            this.scrollPercentage = -100;
        } else {
            // This branch only runs when pageHeight exceeds halfVisibleDistance, so the divisor is
            // positive. Example: scrolledDistance 450, pageHeight 1000, halfVisibleDistance 100
            // gives 450*100/900 = 50. The int cast truncates, and a distance beyond the range
            // yields more than 100.
            this.scrollPercentage = (int) (scrolledDistance * 100 / (pageHeight - halfVisibleDistance));
        }
        markInitialized();
    }
}
