package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.bean.MyToolMenuBean;
import com.dalsarex.welvenia.mvp.main.utils.MyToolMenuUtils;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.stubserver.SchoolServer;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Log-in (as FeedBackTest does) and opening a student screen by its route, as the program does. */
@Config(qualifiers = "h2000dp") // a tall screen lays out every row of a short list
public abstract class StudentScreens {
    protected SchoolServer server;
    /** The controller of the screen started() started last (to pause and resume it around a picker). */
    protected ActivityController<? extends Activity> controller;
    private Object bus;

    @Before
    public void logIn() throws Exception {
        // a tap that ended the previous test left ButterKnife's tap guard shut (the task reopening it was dropped)
        Field tapGuard = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        tapGuard.setAccessible(true);
        tapGuard.set(null, true);
        // nor may a submit tap that ended it count as a double tap of this test's first tap
        Field lastTap = com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.set(null, 0L);
        // the screens of this test register on an event bus of their own, dropped afterwards
        Field busField = EventBus.class.getDeclaredField("defaultInstance");
        busField.setAccessible(true);
        bus = busField.get(null);
        busField.set(null, new EventBus());
        server = SchoolServer.start();
        // ARouter starts screens on the application it was first set up with; each test has its own
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        MyApp.getInstance().setFirstIn(true);
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        login.findViewById(R.id.rb_login).performClick();
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100 && Shadows.shadowOf(app).getNextStartedActivity() == null; i++) {
            settle(); // until the log-in opens the main screen, which is not under test
        }
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        Field busField = EventBus.class.getDeclaredField("defaultInstance");
        busField.setAccessible(true);
        busField.set(null, bus);
    }

    /** Opens a route through ARouterHelper and starts the screen it reaches. */
    protected Activity open(String path, Bundle bundle) throws Exception {
        ARouterHelper.getInstance().build(path, bundle);
        return started();
    }

    /** Taps a tile of the tool menu (MyToolMenuUtils, as the tools tab does) and starts the screen it opens. */
    protected Activity tapTool(int type, String classId) throws Exception {
        MyToolMenuBean tile = new MyToolMenuBean();
        tile.flag = 2;
        tile.type = type;
        tile.classBean = classId == null ? null : new GradeTarget(classId, "");
        MyToolMenuUtils.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), tile);
        return started();
    }

    /** Starts the screen the app asked for last. */
    @SuppressWarnings("unchecked")
    protected Activity started() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = null;
        for (int i = 0; i < 60 && intent == null; i++) {
            settle(); // some tiles ask the server first
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** Waits for a request to path (null if none came). */
    protected RecordedRequest request(String path) throws InterruptedException {
        for (int i = 0; i < 60 && server.lastRequest(path) == null; i++) {
            settle();
        }
        settle();
        settle();
        return server.lastRequest(path);
    }

    /** Taps the shown view holding text (or the nearest parent that takes taps). */
    protected static void tapText(View root, String text) throws InterruptedException {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The content of the pop-up shown last. */
    protected static View popup() throws InterruptedException {
        settle();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Whether a shown text view holds text. */
    protected static boolean shows(Activity screen, String text) {
        ShadowLooper.idleMainLooper();
        return find(screen.getWindow().getDecorView(), text) != null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
