package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorList;
import com.dalsarex.welvenia.mvp.tool.adapter.ToolMinorGirdAdapter;
import com.dalsarex.welvenia_student.StudentScreens;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Observer.subject.EventSubject;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Log-in and opening as StudentScreens does; the teachManage screens register on an event bus of this test only. */
public abstract class TeachScreens extends StudentScreens {
    private Object bus;

    @Before
    public void freshBus() throws Exception {
        bus = busField().get(null);
        busField().set(null, new EventBus());
        freshFormEvents();
    }

    @After
    public void restoreBus() throws Exception {
        busField().set(null, bus);
        freshFormEvents();
    }

    /** Form screens hear EventSubject until destroyed, which no test does: each test's screens get one of their own. */
    private static void freshFormEvents() throws Exception {
        Field subject = EventSubject.class.getDeclaredField("mEventSubject");
        subject.setAccessible(true);
        subject.set(null, null);
    }

    /** Taps an open tool tile of the tools tab (ToolMinorGirdAdapter) and starts the screen it opens. */
    protected Activity tapTile(String sid) throws Exception {
        tapTileOnly(sid);
        return started();
    }

    /** Taps a tool tile without starting what it opens. */
    protected void tapTileOnly(String sid) throws Exception {
        ToolMinorList tile = new ToolMinorList("", "1", "", "", 1);
        tile.setSid(sid);
        ToolMinorGirdAdapter.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), tile);
    }

    /** The view of the given id in the latest shown dialog that holds one (a loading dialog may come later). */
    /** Drags the list up from its middle, past the load-more threshold, and lets go. */
    protected static void pullUp(View view) throws Exception {
        ListView list = ((PullToRefreshListView) view).getRefreshableView();
        float x = list.getWidth() / 2f;
        float y = list.getTop() + list.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - 80 * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y - 800, 0));
        settle();
    }

    protected static View inDialog(int id) throws InterruptedException {
        settle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The window of the latest shown dialog (a picker, a confirmation). */
    protected static View lastDialog() throws InterruptedException {
        settle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        return shown.get(shown.size() - 1).getWindow().getDecorView();
    }

    /** Taps the text view under view that shows exactly text. */
    protected static boolean tapLabel(View view, String text) throws InterruptedException {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            settle();
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapLabel(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static Field busField() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        return field;
    }
}
