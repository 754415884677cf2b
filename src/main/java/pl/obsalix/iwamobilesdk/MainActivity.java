/*
 * Drives a scripted demo of the analytics SDK. On creation it plants a debug log tree and
 * initializes the service bridge and IWA. It then posts a timed sequence of page views, events,
 * stream actions, page ends, and consent or custom-variable changes onto main-thread Handlers.
 * Each posted task takes its delay from nextDelay, so the tasks fire in posting order about 100 ms
 * apart, starting one second after creation. Two helper scenarios re-run init and add more
 * page-end tasks, and the start button repeats one of them.
 */
package pl.obsalix.iwamobilesdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;

import pl.obsalix.iwamobilesdk.timber.DebugTree;
import pl.obsalix.iwamobilesdk.toTestApi.EventRun;
import pl.obsalix.iwamobilesdk.toTestApi.PageEndRun;
import pl.obsalix.iwamobilesdk.toTestApi.PageRun;
import pl.obsalix.iwamobilesdk.toTestApi.StreamRun;
import pl.obsalix.iwamobilesdk.traffic.StreamAction;
import pl.obsalix.iwamobilesdk.traffic.StreamType;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.SetupParams;
import pl.obsalix.msb.core.MobileServicesBridge;

import timber.log.Timber;

public class MainActivity extends Activity {

    /**
     * Later steps clear test_1, then overwrite test_2 and clear it, so the script exercises set,
     * update and clear of custom variables.
     */
    public static void setTestCustomVariables() {
        IWA.INSTANCE.setCustomVariable("test_1", "test_1_value");
        IWA.INSTANCE.setCustomVariable("test_2", "test_2_value");
    }

    public static void clearFirstCustomVariable() {
        IWA.INSTANCE.clearCustomVariable("test_1");
    }

    public static void acceptProfiling() {
        IWA.INSTANCE.setProfilingAccepted(true);
    }

    public static void setAgreement() {
        // Passed to setAgree as is; the string is not parsed here.
        final String agrDescriptor = "mi=0&mp=0&an=1";
        IWA.INSTANCE.setAgree(agrDescriptor);
    }

    public static void updateSecondCustomVariable() {
        IWA.INSTANCE.setCustomVariable("test_2", "test_2_value_new");
    }

    public static void clearSecondCustomVariable() {
        IWA.INSTANCE.clearCustomVariable("test_2");
    }

    public static void updateAccountToNewest() {
        IWA.INSTANCE.updateAppAccount("newest");
    }

    /**
     * Bound to the start button at the end of onCreate. Each click re-runs init and schedules one
     * more page end, each later than the last because the counter keeps growing.
     */
    private void onStartClick(View view) {
        initAndEndPage();
    }

    /**
     * Post-increments counter, so successive calls return 1000, 1100, 1200 ms and so on. Since all
     * tasks are posted almost at once, this spaces them 100 ms apart in posting order.
     */
    public final long nextDelay() { return 1000 + 100 * (counter++); }
    /**
     * Shared by every scheduling method and never reset, so delays keep growing across onCreate,
     * the helpers and button clicks.
     */
    public int counter = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pl_obsalix_iwamobilesdk_main);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Read once so that later page-end tasks can pass the display height in pixels.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Planted before any init call so that log lines from the bridge and SDK setup reach the
        // debug tree; Timber drops lines logged while no tree is planted.
        Timber.plant(new DebugTree());
        MobileServicesBridge.INSTANCE.init(this);

        // The two helper methods repeat this init with the same arguments, and updateAppAccount
        // changes the account right after this first call.
        IWA.INSTANCE.init(this, "test_dev", new SetupParams.Builder().setAppToken("old"));
        IWA.INSTANCE.updateAppAccount("new");

        Handler handler = new Handler();
        // This is the first delayed task: counter is 0, so it runs after 1000 ms.
        handler.postDelayed(new PageRun(false,
                "startowa1",
                "superowy tytuł 1",
                null,
                null
        ), nextDelay());
        handler.postDelayed(MainActivity::setTestCustomVariables, nextDelay());
        handler.postDelayed(new EventRun(null,
                "categoria1",
                "akcja1",
                "label1"), nextDelay()
        );

        // Seven stream tasks take one content stream through INIT, READY, STARTED, PLAY, SEEK,
        // PLAY and ENDED. The last argument is null for the first three and a number afterwards.
        handler.postDelayed(new StreamRun(
                StreamType.CONTENT,
                StreamAction.INIT,
                1,1,
                "tytuł",
                "źródło",
                "załącznikId",
                null
        ), nextDelay());
        handler.postDelayed(new StreamRun(
                StreamType.CONTENT,
                StreamAction.READY,
                1,1,
                "tytuł",
                "źródło",
                "załącznikId",
                null
        ), nextDelay());
        handler.postDelayed(new StreamRun(
                StreamType.CONTENT,
                StreamAction.STARTED,
                1,1 ,
                "tytuł",
                "źródło",
                "załącznikId",
                null
        ), nextDelay());
        handler.postDelayed(new StreamRun(
                StreamType.CONTENT,
                StreamAction.PLAY,
                1,1,
                "tytuł",
                "źródło",
                "załącznikId",
                12
        ), nextDelay());
        handler.postDelayed(new StreamRun(
                StreamType.CONTENT,
                StreamAction.SEEK,
                1,1,
                "tytuł",
                "źródło",
                "załącznikId",
                20
        ), nextDelay());
        handler.postDelayed(new StreamRun(
                StreamType.CONTENT,
                StreamAction.PLAY,
                1,1,
                "tytuł",
                "źródło",
                "załącznikId",
                20
        ), nextDelay());
        handler.postDelayed(new StreamRun(
                StreamType.CONTENT,
                StreamAction.ENDED,
                1,1,
                "tytuł",
                "źródło",
                "załącznikId",
                32
        ), nextDelay());

        handler.postDelayed(new PageEndRun(12.0f,12.0f, 0), nextDelay());
        handler.postDelayed(new PageRun(false,
                "startowa2",
                "superowy tytuł 2",
                null,
                null
        ),nextDelay());
        handler.postDelayed(MainActivity::clearFirstCustomVariable, nextDelay());
        handler.postDelayed(new EventRun(null,
                "categoria2",
                "akcja2",
                "label2"), nextDelay()
        );
        handler.postDelayed(new PageEndRun(0,0, displayMetrics.heightPixels), nextDelay()
        );
        handler.postDelayed(MainActivity::acceptProfiling, nextDelay());
        handler.postDelayed(MainActivity::setAgreement, nextDelay());
        // This is the only page view posted with true as its first argument, and it follows the
        // profiling and agreement steps.
        handler.postDelayed(new PageRun(true,
                "startowa3",
                "superowy tytuł 3",
                null,
                null
        ), nextDelay());
        handler.postDelayed(MainActivity::updateSecondCustomVariable, nextDelay());
        handler.postDelayed(new EventRun(null,
                "categoria3",
                "akcja3",
                "label3"), nextDelay()
        );
        handler.postDelayed(MainActivity::clearSecondCustomVariable, nextDelay());
        handler.postDelayed(new EventRun(null,
                "categoria3",
                "akcja4",
                "label4"), nextDelay()
        );
        // Double-brace initialization builds an anonymous ArrayList subclass holding two key/value
        // pairs. This is the only event posted with a non-null list.
        handler.postDelayed(new EventRun(new ArrayList<Pair<String, String>>() {{
            add(new Pair<>("keyA", "valueA"));
            add(new Pair<>("keyB", "valueB"));
        }},
                "categoria3",
                "akcja5",
                "label5"), nextDelay()
        );
        handler.postDelayed(new EventRun(null,
                "categoria3",
                "akcja6",
                "label6"), nextDelay()
        );

        handler.postDelayed(new PageEndRun(0,0, displayMetrics.heightPixels), nextDelay()
        );
        // Counter is 25 here, so the last scripted step runs at 3500 ms.
        handler.postDelayed(MainActivity::updateAccountToNewest, nextDelay());
        // These helpers keep using the same counter, so their page ends run at 3600, 3700 and 3800
        // ms, after the whole scripted sequence.
        initAndEndPage();
        runTwoEndPagesTest();

        findViewById(R.id.start).setOnClickListener(this::onStartClick);
    }

    public final void initAndEndPage() {
        IWA.INSTANCE.init(this, "test_dev", new SetupParams.Builder().setAppToken("old"));
        Handler handler = new Handler();
        handler.postDelayed(new PageEndRun(), nextDelay()
        );
    }

    public final void runTwoEndPagesTest() {
        IWA.INSTANCE.init(this, "test_dev",
                new SetupParams.Builder()
                        .setAppToken("old"));

        Handler handler = new Handler();
        // Posted with no delay, so this page view runs before every delayed task, including
        // startowa1, even though it is posted last.
        handler.post(new PageRun(false,
                "testTwoEndPageInRow"));
        handler.postDelayed(new PageEndRun(), nextDelay()
        );
        handler.postDelayed(new PageEndRun(), nextDelay()
        );
    }
}
