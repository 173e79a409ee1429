/*
 * Robolectric tests of a cold start from the launcher Intent. MainActivity is built from that
 * Intent, the Intents it starts are read from the application's queue with nextStarted, and
 * SplashActivity is built from the first one. Both tests move the welcome pager to its last page
 * and touch the image there that has a click listener. The first test expects the splash to finish
 * and the log-in screen to start; the second counts log-in starts after a full tap and expects
 * exactly one. A SchoolServer runs around each test, and nextStarted is static and package-visible
 * so PhoneWalkTest uses it too.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.welvenia.stubserver.SchoolServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app starts from its launcher: on first run the welcome pages show, and without a token the log-in screen opens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private SchoolServer server;

    @Before
    public void startServer() throws Exception {
        server = SchoolServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstRunShowsWelcomePagesThenLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher entry must be MainActivity itself, which then starts the splash.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, launch).setup();

        Intent splashIntent = nextStarted(app);
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        ViewPager pages = splash.findViewById(R.id.splash_vp);
        // Four welcome pages, so index 3 below is the last one.
        assertEquals(4, pages.getAdapter().getCount());

        pages.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        View image = currentPageImage(pages);
        // A single ACTION_DOWN at 1,1 on the image is enough for the splash to be finishing.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(splash.isFinishing());

        Intent login = nextStarted(app);
        assertNotNull(login);
        assertEquals(UserLoginAty.class.getName(), login.getComponent().getClassName());
    }

    /** A whole tap on the last welcome page (down, a move, up) opens the log-in screen once. */
    @Test
    public void aTapOnTheLastWelcomePageOpensLoginOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, nextStarted(app)).setup().get();
        ViewPager pages = splash.findViewById(R.id.splash_vp);
        pages.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        View image = currentPageImage(pages);

        // Down, a 1 px move and up, 20 ms apart, as one tap; the screen must react to the whole
        // gesture only once.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 2, 2, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 2, 2, 0));

        int logins = 0;
        // Takes every started Intent off the queue. The final nextStarted call that finds nothing
        // runs its full 100 rounds, so the loop ends about 5 s after the last start.
        for (Intent started = nextStarted(app); started != null; started = nextStarted(app)) {
            if (UserLoginAty.class.getName().equals(started.getComponent().getClassName())) {
                logins++;
            }
        }
        assertEquals(1, logins);
    }

    /**
     * Goes through the pager's page views as they are held and returns the first image with a
     * click listener. Fails with an AssertionError when none has one.
     */
    private static View currentPageImage(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            View image = page.findViewById(R.id.fragment_splash_img);
            if (image != null && image.hasOnClickListeners()) {
                return image;
            }
        }
        throw new AssertionError("no page of the welcome pages can be tapped");
    }

    /** Lets the app's background work and main-thread messages run; returns the next activity it started. */
    static Intent nextStarted(Application app) throws InterruptedException {
        // Up to 100 rounds of idling and a 50 ms sleep, about 5 s. Returns the first started
        // Intent that has a component; Intents without one are dropped, and null comes back when
        // nothing starts.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
