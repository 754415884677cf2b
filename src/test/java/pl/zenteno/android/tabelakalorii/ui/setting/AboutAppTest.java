/*
 * Checks the settings path to the about-app screen and the about-app screen itself with
 * Robolectric. The first test goes main screen, settings, about app by replaying each recorded
 * intent into the next built activity. The second builds the about-app activity directly and
 * checks its texts, version values and the intents its mail and link views send. next() takes the
 * next started intent from an activity's shadow, and text() reads a TextView.
 */
package pl.zenteno.android.tabelakalorii.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.obsalix.rodo.RodoActivity;
import pl.obsalix.rodo.RodoAppConnector;
import pl.obsalix.rodo.ViewType;
import pl.zenteno.android.tabelakalorii.R;
import pl.zenteno.android.tabelakalorii.ui.main.MainActivity;
import pl.zenteno.android.tabelakalorii.ui.main.MainActivityTest;
import pl.zenteno.android.tabelakalorii.ui.setting.aboutApp.AboutAppActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutAppTest {

    @Test
    public void settingsButtonOpensSettingsWithHeaderAndItsRowOpensAboutApp() {
        // The shared launch helper answers the consent screen, so the settings button is
        // reachable.
        MainActivity main = MainActivityTest.launch(RuntimeEnvironment.getApplication());
        main.findViewById(R.id.main_rl_setting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next(main)).setup().get();
        // The toolbar header image must have a drawable set once settings is created.
        assertNotNull(((ImageView) settings.findViewById(R.id.ivToolbarBackground)).getDrawable());

        settings.findViewById(R.id.tvRegulamin).performClick();
        assertEquals(AboutAppActivity.class.getName(), next(settings).getComponent().getClassName());
    }

    @Test
    public void aboutAppShowsTextsAndItsLinksSendTheirIntents() {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The company name comes from the consent library's keyword data, so the expected texts
        // are built from it rather than fixed.
        String company = RodoAppConnector.INSTANCE.getKeywordsData().getCompanyName();

        assertEquals("Tabela Kalorii is an application by " + company + "\n" + about.getString(R.string.content_part3),
                text(about, R.id.about_app));
        assertTrue(text(about, R.id.legal_issues).startsWith("Provider of the application: " + company + "\n"));
        // The version name and code shown on screen are compared with fixed values, so both change
        // when the build version does.
        assertEquals("1.4.1", text(about, R.id.app_version_name_value));
        assertEquals("21010401", text(about, R.id.app_version_code_value));

        about.findViewById(R.id.support_mail).performClick();
        // The mail view starts a chooser, so the actual mail intent is read from its EXTRA_INTENT.
        Intent mail = next(about).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("support@company.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("\nDevice: ") && body.contains("\nApplication: Tabela Kalorii\nApplication version: 1.4.1(21010401)\n"));

        // The office address goes out as an ACTION_SENDTO with a mailto URI, not as an
        // attachment-style mail intent.
        about.findViewById(R.id.biuro_mail).performClick();
        Intent office = next(about).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, office.getAction());
        assertEquals("mailto", office.getData().getScheme());
        assertEquals("biuro@company.example", office.getData().getSchemeSpecificPart());

        // The terms link opens a view intent whose data equals the link string resource.
        about.findViewById(R.id.regulations_link).performClick();
        Intent terms = next(about);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(about.getString(R.string.aboutUs_regulations_link_intent), terms.getDataString());

        // The privacy link opens the consent activity in its settings view type.
        about.findViewById(R.id.privacy_link).performClick();
        Intent privacy = next(about);
        assertEquals(RodoActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(ViewType.SETTINGS_VIEW, privacy.getSerializableExtra("view_type_key"));
    }

    /**
     * Each call removes the intent it returns from the shadow's queue, so consecutive clicks are
     * read in order.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
