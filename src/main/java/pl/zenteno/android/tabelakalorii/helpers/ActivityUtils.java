package pl.zenteno.android.tabelakalorii.helpers;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.internal.$Gson$Preconditions;

public class ActivityUtils {

    public static void replaceFragment(FragmentManager fragmentManager, int container, Fragment fragment) {
        try {
            // Any failure while building or committing the transaction is caught and only logged,
            // so a failed replace leaves the current fragment in place without telling the caller.
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(container, fragment);
            fragmentTransaction.commit();
        } catch (Exception ex) {
            Utils.logDebug("ActivityUtils", "replaceFragmentInActivity error: " + ex);
        }
    }



    /**
     * The replacement is posted to a Handler instead of run inline, so it happens on a later pass
     * of the current thread's message loop, after the calling code has returned.
     */
    public static void replaceFragmentDeferred(
            @NonNull FragmentManager fragmentManager,
            @NonNull Fragment fragment,
            int containerId) {
        // Preconditions (null check)
        $Gson$Preconditions.checkNotNull(fragmentManager);
        // Null arguments fail here at call time rather than later inside the posted runnable,
        // where the exception would be swallowed by replaceFragment.
        $Gson$Preconditions.checkNotNull(fragment);

        // Create Handler object
        Handler handler = new Handler();
        // Create Runnable that contains the code for the fragment replacement
        Runnable pendingRunnable = () -> {
            // Replace fragment
            replaceFragment(fragmentManager, containerId, fragment);
        };

        // Post the previously described Runnable
        handler.post(pendingRunnable);
    }



}
