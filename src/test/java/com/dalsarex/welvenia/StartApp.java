package com.dalsarex.welvenia;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.stubserver.SchoolServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app here as Android would (README: "Start"): the school-server stand-in on this machine, then the
 * launcher named in the manifest, and each screen the app starts after it. Saves target/screen.png of the screen on
 * top and prints its visible texts. Run by `mvn test -Dtest=StartApp`, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Each pass builds the started activity through create, start and resume, then waits for the
     * next one. The last screen built is the one captured.
     */
    @Test
    public void start() throws Exception {
        SchoolServer server = SchoolServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity top = null;
            // At most eight screens are followed, so a start loop cannot run forever. For example,
            // launcher, then a splash, then main stops after three passes, when settle returns
            // null.
            for (int i = 0; i < 8 && intent != null; i++) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                top = Robolectric.buildActivity(type, intent).setup().get();
                intent = settle(app);
            }
            View root = top.getWindow().getDecorView();
            // Measured and laid out at exactly 720×1280. The picture always has that size,
            // whatever display Robolectric is configured with.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + top.getClass().getName() + " -> " + png.getAbsolutePath());
            printTexts(root);
        } finally {
            // The server is stopped even when a screen fails to start or draw.
            server.stop();
        }
    }

    /** Lets the app's background work and main-thread messages run; returns the next activity it started, if any. */
    private static Intent settle(Application app) throws InterruptedException {
        // Waits up to 50 × 100 ms, about 5 s, per screen. The sleep gives background threads time
        // to post their results.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            // getNextStartedActivity removes the intent it returns. An intent without a component
            // cannot be built here and is dropped.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE (INVISIBLE or GONE) is skipped together with all its
        // children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
