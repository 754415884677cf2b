/*
 * Launches the about-us demo activity and checks the texts that the fragment fills with its
 * default values, along with the Polish default locale that the fragment sets.
 */
package pl.zenteno.android.aboutUs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.zenteno.android.aboutus.R;

@RunWith(RobolectricTestRunner.class)
public class AboutUsDemoTest {

    @Test
    public void demoActivityShowsTheFragmentWithDefaultsInPolish() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the fragment create and fill its views before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The version texts come from the fragment's defaults, not from this build.
        assertEquals("Test App is an application by Example Company Ltd.\n", text(activity, R.id.about_app));
        assertEquals("app version name", text(activity, R.id.app_version_name_value));
        assertEquals("1000000", text(activity, R.id.app_version_code_value));
        // the demo is not multilanguage: the fragment forces Polish
        assertEquals("pl", Locale.getDefault().getLanguage());
    }

    private static String text(MainActivity activity, int id) {
        // Assumes that the view under the id is a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
