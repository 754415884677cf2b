/*
 * Host-supplied callbacks for traffic pages, events and RodoActivity lifecycle steps; resume and
 * pause receive the activity's hash code to tell instances apart.
 */
package pl.obsalix.rodo;

import android.util.Pair;

import java.util.List;

public interface RodoTrafficListener {

    void sendTrafficPage(String activityName, String providerName, String appName);

    void sendTrafficEvent(String activityName, String category, String action, List<Pair<String, String>> appParams);

    void onActivityCreated();

    void onActivityResumed(int hash);

    void onActivityPaused(int hash);

    void onActivityFinished();
}
