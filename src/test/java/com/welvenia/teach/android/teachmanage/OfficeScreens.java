package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.tool.adapter.ToolMinorGirdAdapter;
import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorList;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.google.gson.Gson;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.stubserver.SchoolServer;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Log-in (as FeedBackTest does) and opening a teaching-management screen as the program does: its tool tile or route. */
@Config(qualifiers = "h2000dp") // a tall screen lays out every row of a short list
public abstract class OfficeScreens {
    /**
     * One stub server per test: started before the log-in so that request reaches it, and stopped
     * after every test.
     */
    protected SchoolServer server;

    @Before
    public void logIn() throws Exception {
        // a tap that ended the previous test left ButterKnife's tap guard shut (the task reopening it was dropped)
        Field tapGuard = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        // The guard field is static, so its state carries from one test to the next until it is
        // set back to true here.
        tapGuard.setAccessible(true);
        tapGuard.set(null, true);
        server = SchoolServer.start();
        // ARouter starts screens on the application it was first set up with; each test has its own
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // Without this, screens opened by route would start on an earlier test's application, and
        // started() would never see them.
        context.set(null, RuntimeEnvironment.getApplication());
        MyApp.getInstance().setFirstIn(true);
        // setup() runs the log-in screen through create, start and resume, so its views exist
        // before they are filled in.
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        login.findViewById(R.id.rb_login).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // At most 100 rounds of at least 50 ms each, about 5 s. getNextStartedActivity removes the
        // intent it returns, so the main screen is dropped and never started, and started() later
        // sees only what the test opens.
        for (int i = 0; i < 100 && Shadows.shadowOf(app).getNextStartedActivity() == null; i++) {
            settle(); // until the log-in opens the main screen, which is not under test
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps a tool tile of the tools tab (ToolMinorGirdAdapter, by the tool's sid) and starts the screen it opens. */
    protected Activity tapTool(String sid) throws Exception {
        tapToolOnly(sid);
        return started();
    }

    /** Taps a tool tile without starting what it opens. */
    protected void tapToolOnly(String sid) throws Exception {
        // sid is pasted into the JSON unescaped, so it must not hold a quote or a backslash.
        ToolMinorList tile = new Gson().fromJson("{\"sid\":\"" + sid + "\",\"type\":\"1\",\"online\":1}", ToolMinorList.class);
        // A bare activity is enough to launch from. The start it asks for is only recorded on the
        // application; started() performs it.
        ToolMinorGirdAdapter.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), tile);
    }

    /** Opens a route through ARouterHelper and starts the screen it reaches. */
    protected Activity open(String path, Bundle bundle) throws Exception {
        ARouterHelper.getInstance().build(path, bundle);
        return started();
    }

    /** Starts the screen the app asked for last. */
    @SuppressWarnings("unchecked")
    protected Activity started() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = null;
        // Up to 60 rounds, about 3 s. If nothing was started by then, intent stays null and the
        // next line fails the test with a NullPointerException.
        for (int i = 0; i < 60 && intent == null; i++) {
            settle();
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The screen is built from the recorded intent so it reads the same extras the app put in.
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        // Lets work posted during setup, such as the screen's first requests, run before the test
        // looks at it.
        settle();
        return screen;
    }

    /** Waits for a request to path (null if none came). */
    protected RecordedRequest request(String path) throws InterruptedException {
        // Returns as soon as a request to path is recorded, or gives up after about 3 s.
        for (int i = 0; i < 60 && server.lastRequest(path) == null; i++) {
            settle();
        }
        // Two more rounds let the screen handle the stub server's response before the caller looks
        // at the views.
        settle();
        settle();
        return server.lastRequest(path);
    }

    /** Whether a shown text view holds text. */
    protected static boolean shows(Activity screen, String text) {
        ShadowLooper.idleMainLooper();
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // Matches on a substring, and only in views that are shown with all their ancestors. Text
        // in hidden views does not count.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Hands what a chooser screen set as its result back to the screen that opened it. */
    protected static void handBack(Activity chooser, Activity opener) throws InterruptedException {
        ShadowActivity result = Shadows.shadowOf(chooser);
        // The chooser's own intent is passed back so the opener can match the result to the
        // request it made.
        Shadows.shadowOf(opener).receiveResult(chooser.getIntent(), result.getResultCode(), result.getResultIntent());
        settle();
    }

    /** Turns the year wheel of the shown time picker on by years and confirms, as a user does. */
    public static void pickTime(int years) throws InterruptedException {
        settle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) find(picker, WheelView.class, null)).setSelectedIndex(years);
        // The confirm button is found by its exact text, 确定.
        find(picker, TextView.class, "确定").performClick();
        settle();
    }

    private static View find(View view, Class<?> type, String text) {
        // When text is given, type must be a TextView or a subclass of it, or the cast throws.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        // The sleep gives background threads, such as the stub server's replies, time to post to
        // the main looper. The idle after it runs what they posted.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
