/*
 * Drives the app with Robolectric as a user would: launch() resolves the launcher intent, open()
 * builds and sets up the named activity, and next() follows whatever a screen just started, so the
 * tests walk real intents instead of constructing screens directly. Ad behaviour comes from the
 * stub SDKs, whose loads fill at once and whose show() closes at once. Tests change Liam_Const
 * statics, so resetSettings puts them back after every test and the test order does not matter.
 */
package privimex.sparkle.videochatlive.triumph.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import privimex.sparkle.videochatlive.AdActivityFirst;
import privimex.sparkle.videochatlive.Liam_Const;
import privimex.sparkle.videochatlive.R;

/** Runs the app as a user does: from the launcher, by taps and Back. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The screens that each choice screen leads to, from the first one on. */
    private static final Class<?>[] CHAIN = {EHFile_SecondScreenActivity.class, EHFile_ThirdScreenActivity.class,
            EHFile_FourthScreenActivity.class, EHFile_MainLoginNewActivity.class};

    /**
     * Restores the values Liam_Const declares; without this, a test that turns ads off or changes
     * AD_SCREEN_VISIBLE would leak into later tests in the same process.
     */
    @After
    public void resetSettings() {
        Liam_Const.is_Ads_Active = true;
        Liam_Const.AD_SCREEN_VISIBLE = "YES";
    }

    /** Starts the app through its launch intent. */
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        // getComponent() must be non-null, so the intent must be explicit; setup() takes the
        // activity through create, start and resume before the test touches it.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the activity that {@code from} started last, checking that it is of {@code type}. */
    private static Activity next(Activity from, Class<?> type) throws Exception {
        // getNextStartedActivity consumes the oldest unread started intent, so a later call
        // returns null once none is left; the tests use that to prove nothing more was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static void waitForLoader() {
        // Advances the paused main looper by 2000 ms of fake time, running any posted work due
        // within it, such as the first screen's loader.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    private static int shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    /** Picks the first option and presses on, waiting out the first screen's loader. */
    private static Activity pickAndPress(Activity screen, Class<?> type) throws Exception {
        tap(screen, R.id.mainimg1);
        tap(screen, R.id.btn_press);
        waitForLoader();
        return next(screen, type);
    }

    private static String text(Activity screen) {
        // Takes the first child of the content frame, so the layout's root must be a TextView; any
        // other root fails with ClassCastException.
        View content = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) content).getText().toString();
    }

    @Test
    public void launcherStartsFirstScreenFullScreen() throws Exception {
        Activity first = launch();
        assertTrue(first instanceof EHFile_FirstScreenActivity);
        assertTrue((first.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void everyChoiceScreenMarksOnlyThePickAndAsksForOne() throws Exception {
        // Each row is image, _trans overlay, _select overlay; the third row is used only on
        // screens that have mainimg3.
        int[][] options = {
                {R.id.mainimg1, R.id.mainimg1_trans, R.id.mainimg1_select},
                {R.id.mainimg2, R.id.mainimg2_trans, R.id.mainimg2_select},
                {R.id.mainimg3, R.id.mainimg3_trans, R.id.mainimg3_select}};
        Activity screen = launch();
        for (Class<?> following : CHAIN) {
            // A screen without mainimg3 counts as two-option, so only rows 0 and 1 are tapped and
            // checked.
            int count = screen.findViewById(R.id.mainimg3) == null ? 2 : 3;
            assertEquals(View.GONE, shown(screen, R.id.btn_press));
            tap(screen, R.id.btn_unpress);
            assertEquals("Please select one of The Option...", ShadowToast.getTextOfLatestToast());
            // Picks run in reverse order so each tap must also hide the option picked just before
            // it, not only show a new one.
            for (int picked = count - 1; picked >= 0; picked--) {
                tap(screen, options[picked][0]);
                for (int other = 0; other < count; other++) {
                    int expected = other == picked ? View.VISIBLE : View.GONE;
                    assertEquals(expected, shown(screen, options[other][1]));
                    assertEquals(expected, shown(screen, options[other][2]));
                }
                assertEquals(View.VISIBLE, shown(screen, R.id.btn_press));
            }
            // pickAndPress moves the loop to the following screen, so the passes check the first
            // to fourth screens and end on the login screen.
            screen = pickAndPress(screen, following);
        }
    }

    @Test
    public void firstScreenGoesOnAtOnceWithoutAds() throws Exception {
        Liam_Const.is_Ads_Active = false;
        Activity first = launch();
        tap(first, R.id.mainimg2);
        tap(first, R.id.btn_press);
        next(first, EHFile_SecondScreenActivity.class);
    }

    @Test
    public void firstScreenShowsAdAfterLoaderAndGoesOnOnceWhenItCloses() throws Exception {
        EHFile_FirstScreenActivity first = (EHFile_FirstScreenActivity) launch();
        tap(first, R.id.mainimg1);
        tap(first, R.id.btn_press);
        // Right after the press the loader is up and nothing has started, so the next screen waits
        // for the loader.
        assertEquals(View.VISIBLE, shown(first, R.id.rvloader));
        assertNull(shadowOf(first).getNextStartedActivity());
        waitForLoader();
        assertEquals(View.GONE, shown(first, R.id.rvloader));
        next(first, EHFile_SecondScreenActivity.class);
        // A second null shows the ad's close started the second screen once, not twice.
        assertNull(shadowOf(first).getNextStartedActivity());
        // The stub's show() clears its loaded flag, so true here means a new ad was loaded after
        // the close.
        assertTrue(first.interstitialAd.isAdLoaded());
    }

    @Test
    public void firstScreenFallsBackToAdMobThenToNoAd() throws Exception {
        EHFile_FirstScreenActivity first = (EHFile_FirstScreenActivity) launch();
        tap(first, R.id.mainimg1);
        // Only the AdMob ad is still loaded when the loader ends: it shows, and its close goes on.
        tap(first, R.id.btn_press);
        // A fresh Facebook ad, never loaded, is swapped in after the press, so it is unloaded when
        // the loader ends and the AdMob branch runs.
        first.interstitialAd = new InterstitialAd(first, "");
        waitForLoader();
        next(first, EHFile_SecondScreenActivity.class);
        assertNull(shadowOf(first).getNextStartedActivity());
        // True means AdMob was loaded again after its close, as the stub's show() had cleared the
        // flag.
        assertTrue(first.mInterstitialAd.isLoaded());
        // Neither is loaded any more when the loader ends: the second screen starts straight away.
        tap(first, R.id.btn_press);
        // Both ads are now fresh and unloaded, so the loader ends without any ad.
        first.mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(first);
        waitForLoader();
        assertEquals(View.GONE, shown(first, R.id.rvloader));
        next(first, EHFile_SecondScreenActivity.class);
    }

    @Test
    public void backOnFirstScreenOpensAdScreenOnlyForExactYes() throws Exception {
        Activity first = launch();
        first.onBackPressed();
        next(first, AdActivityFirst.class);
        assertTrue(first.isFinishing());

        // Lowercase fails the check, so the comparison is case-sensitive; Back then starts the
        // home screen, and the first screen finishes in both cases.
        Liam_Const.AD_SCREEN_VISIBLE = "yes";
        first = launch();
        first.onBackPressed();
        Intent home = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(first.isFinishing());
    }

    @Test
    public void screensLeadOnAndBackStartsThePreviousOne() throws Exception {
        Activity second = pickAndPress(launch(), EHFile_SecondScreenActivity.class);
        Activity third = pickAndPress(second, EHFile_ThirdScreenActivity.class);
        Activity fourth = pickAndPress(third, EHFile_FourthScreenActivity.class);
        pickAndPress(fourth, EHFile_MainLoginNewActivity.class);
        // Back is pressed on the kept instances rather than the top screen, so each next() sees
        // only the intent that screen's own Back started.
        second.onBackPressed();
        next(second, EHFile_FirstScreenActivity.class);
        third.onBackPressed();
        next(third, EHFile_SecondScreenActivity.class);
        fourth.onBackPressed();
        next(fourth, EHFile_ThirdScreenActivity.class);
    }

    @Test
    public void loginAndAdScreensShowTheirLayouts() throws Exception {
        Activity login = launch();
        for (Class<?> following : CHAIN) {
            login = pickAndPress(login, following);
        }
        // The login and ad layouts must each consist of a single TextView holding exactly these
        // strings.
        assertEquals(login.getString(R.string.login), text(login));
        Activity first = launch();
        first.onBackPressed();
        Activity ad = next(first, AdActivityFirst.class);
        assertEquals(ad.getString(R.string.ad), text(ad));
    }
}
