package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorList;
import com.dalsarex.welvenia.mvp.tool.adapter.ToolMinorGirdAdapter;
import com.dalsarex.welvenia_student.StudentScreens;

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
    }

    @After
    public void restoreBus() throws Exception {
        busField().set(null, bus);
    }

    /** Taps an open tool tile of the tools tab (ToolMinorGirdAdapter) and starts the screen it opens. */
    protected Activity tapTile(String sid) throws Exception {
        ToolMinorList tile = new ToolMinorList("", "1", "", "", 1);
        tile.setSid(sid);
        ToolMinorGirdAdapter.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), tile);
        return started();
    }

    /** The view of the given id in the latest shown dialog that holds one (a loading dialog may come later). */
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

    private static Field busField() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        return field;
    }
}
