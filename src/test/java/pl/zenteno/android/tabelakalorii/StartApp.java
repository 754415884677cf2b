package pl.zenteno.android.tabelakalorii;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import pl.obsalix.iwamobilesdk.stub.CollectorServer;
import pl.obsalix.rodo.RodoActivity;
import pl.obsalix.rodo.RodoView;
import pl.obsalix.rodo.stub.ConsentServer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: the Android host's part of starting the app as a phone does. The stand-in servers are
 * started on loopback and the settings point at them; Robolectric creates the application from the manifest; the
 * launcher intent opens the launcher activity (on a first start, its consent splash is opened and accepted); the
 * main looper runs; the foreground window's visible texts are printed and the window is written as a PNG
 * (-Dstart.png, default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void startStandIns() throws Exception {
        System.setProperty("iwa.collector.url", new CollectorServer().url());
        String consent = new ConsentServer(0).url();
        System.setProperty("rodo.pages.url", consent);
        System.setProperty("rodo.message.url", consent);
    }

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = open(intent);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the consent splash is answered in place. Any other started activity becomes the
        // foreground one instead.
        if (next != null && RodoActivity.class.getName().equals(next.getComponent().getClassName())) {
            // First start: the consent splash. A WebView runs no page script here, so the start does what the
            // page's "accept all" button does: it calls the view's JavaScript interface.
            Activity consent = open(next);
            RodoView page = consent.findViewById(pl.obsalix.rodo.R.id.pl_obsalix_rodosdk_rodoContentView);
            System.out.println("start: consent splash shown; accepting all, as its button does");
            page.acceptAll();
            // Lets the work posted by the acceptance run before the splash's result is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Robolectric does not pass one built activity's result to another, so the splash's
            // result code and intent are handed back here.
            shadowOf(activity).receiveResult(next, shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
            // A longer idle, so what the launcher activity does after consent is settled gets
            // drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        } else if (next != null) {
            activity = open(next);
        }
        View window = activity.getWindow().getDecorView();
        System.out.println("start: foreground " + activity.getClass().getName());
        printTexts(window);
        // The decor view has a size only because setup laid it out. A zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        String png = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: window " + window.getWidth() + "x" + window.getHeight() + " written to " + png);
    }

    /**
     * Builds whatever activity class the intent names and takes it through create, start and
     * resume. The 3-second idle also lets delayed main-looper work run.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // A hint is printed only for an empty field, as the screen shows it.
            if (text.length() > 0) {
                System.out.println("text: " + text);
            } else if (hint != null) {
                System.out.println("hint: " + hint);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
