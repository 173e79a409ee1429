/*
 * Logs a teacher in against a local SchoolServer, then builds the address-book screen directly and
 * waits for its department list request. The checks look for exact texts on a measured and
 * laid-out decor view. Departments show and a staff name does not; a tap on the first department
 * row shows its staff, and a second tap hides them again. Both findRow and shown walk the view
 * tree depth first.
 */
package com.welvenia.basic.mvp.common.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.stubserver.SchoolServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** 教工通讯录 (tool menu 307): the school's departments from the server; tapping one opens and closes its staff. */
@RunWith(RobolectricTestRunner.class)
public class FacultyAddressBookTest {
    private SchoolServer server;

    @Before
    public void logIn() throws Exception {
        server = SchoolServer.start();
        MyApp.getInstance().setFirstIn(true);
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        login.findViewById(R.id.rb_login).performClick();
        // Waits only for the log-in request to arrive, not for any screen to open, before a test
        // starts.
        waitFor("user/login");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void departmentsOpenToTheirStaff() throws Exception {
        Activity book = Robolectric.buildActivity(FacultyAddressBookAty.class).setup().get();
        // waitFor adds one settle after the request arrives, giving the reply time to fill the
        // list.
        waitFor("welvenia/teacher/address/list");
        assertNotNull(shown(book, "教务处"));
        assertNotNull(shown(book, "初一年级组"));
        assertNull(shown(book, "张明"));

        // The same row is tapped twice, because findRow always returns the first visible
        // rl_department.
        findRow(book.getWindow().getDecorView()).performClick();
        settle();
        assertNotNull(shown(book, "张明"));
        assertNotNull(shown(book, "李芳"));

        findRow(book.getWindow().getDecorView()).performClick();
        settle();
        assertNull(shown(book, "张明"));
    }

    /** The first department row on the screen (教务处). */
    private static View findRow(View view) {
        // A row with the id that is not visible is skipped, but its children are still searched.
        if (view.getId() == com.welvenia.basic.R.id.rl_department && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = findRow(((ViewGroup) view).getChildAt(i));
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The visible view showing this text on the laid-out screen, or null. */
    private static View shown(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at a fixed 1080 by 1920 px before each search,
        // so rows the list adds after a tap exist as children.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return shown(decor, text);
    }

    private static View shown(View view, String text) {
        // A view that is not visible ends the search of its whole subtree, unlike findRow.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text must match exactly; a text that only contains it does not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void waitFor(String path) throws InterruptedException {
        // Polls up to 60 settles, about 3 s; it returns even if no request came, leaving the
        // assertions to fail.
        for (int i = 0; i < 60 && server.lastRequest(path) == null; i++) {
            settle();
        }
        settle();
    }

    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
