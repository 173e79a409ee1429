/*
 * Tests fill the decree form from tile 72 and exercise its person pickers. form opens the screen
 * and waits for the post and department request; supervisors stubs the teacher list and opens the
 * supervisor picker; search types a name and sends it with the keyboard's search action. tap
 * sleeps past the form's tap guard before clicking, and confirmWheel turns a wheel in the latest
 * popup and confirms it. The first test fills every field the submit needs and checks the
 * inspectors array sent; the others check what a picker or its search hands back to the form's
 * key-value rows.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.google.gson.JsonArray;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.stubserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The decree form's pickers: the supervisors (督办者) sent with the decree, and the searches of both pickers. */
@RunWith(RobolectricTestRunner.class)
public class DecreePickersTest extends TeachScreens {
    /** The teachers as the supervisor picker reads them (its groups hold "data"). */
    private static final String TEACHERS = "[{\"did\":\"D1\",\"dname\":\"教务处\",\"data\":["
            + "{\"userid\":\"U1001\",\"realname\":\"刘晓燕\",\"pid\":\"P11\",\"pname\":\"教务主任\"},"
            + "{\"userid\":\"U1002\",\"realname\":\"陈志强\",\"pid\":\"P12\",\"pname\":\"教务干事\"}]},"
            + "{\"did\":\"D2\",\"dname\":\"政教处\",\"data\":["
            + "{\"userid\":\"U2001\",\"realname\":\"王建国\",\"pid\":\"P21\",\"pname\":\"政教处干事\"}]}]";

    @Test
    public void pickedSupervisorsGoWithTheDecree() throws Exception {
        Activity form = form();
        ((EditText) form.findViewById(R.id.etTitle)).setText("关于做好期末考试考务工作的政令");
        ((EditText) form.findViewById(R.id.et_input_reason)).setText("各年级组于12月18日前完成考场编排并上报教务处");
        // Each of the three rows opens a wheel popup; zero steps confirms whatever item is
        // current.
        for (int row : new int[] {R.id.key_type, R.id.key_im_level, R.id.key_ur_level}) {
            tap(form, row);
            confirmWheel(R.id.time, 0);
        }
        // kv_mandatory opens the recipient picker, from which one person is chosen.
        tap(form, R.id.kv_mandatory);
        ((ExpandableListView) started().findViewById(R.id.expandableListView)).getChildAt(2)
                .findViewById(R.id.rl_folable_child).performClick(); // 陈志强 carries it out
        tap(form, R.id.key_ex_time);
        // The year wheel is moved one item on from its current item before confirming.
        confirmWheel(R.id.year, 1);
        Activity picker = supervisors(form);
        ExpandableListView people = picker.findViewById(R.id.expandableListView);
        // With both groups expanded, children run header, members, next header: with TEACHERS,
        // index 1 is the first group's first member and index 4 is the second group's only member.
        people.getChildAt(1).findViewById(R.id.rl_folable_child).performClick(); // 刘晓燕
        people.getChildAt(4).findViewById(R.id.rl_folable_child).performClick(); // 王建国
        settle();
        // The count label reflects the two picks.
        assertEquals("已选择2人", ((TextView) picker.findViewById(R.id.tvSelPerson)).getText().toString());
        picker.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertTrue(picker.isFinishing());
        // With two picks the row shows the first pick's name and post plus the count; the
        // single-pick tests show just name and post.
        assertEquals("刘晓燕(教务主任)等2人", ((KeyValueView) form.findViewById(R.id.kv_supervise)).getRightValue());
        tap(form, R.id.btnSubmit);
        // inspectors keep the pick order: U1001 first, then the second group's member with post
        // P21.
        JsonArray sent = request("educiotteach/decree/issue").json.getAsJsonObject().getAsJsonArray("inspectors");
        assertEquals(2, sent.size());
        assertEquals("U1001", sent.get(0).getAsJsonObject().get("userid").getAsString());
        assertEquals("P21", sent.get(1).getAsJsonObject().get("postid").getAsString());
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void studentSupervisorIsPickedFromTheStudentsTab() throws Exception {
        Activity form = form();
        Activity picker = supervisors(form);
        // The stub is set after the picker opens because the students tab loads only when tapped.
        server.put("educiotteach/work/selecttomeetinguserorg", "[{\"did\":\"c701\",\"dname\":\"初一(1)班\",\"data\":["
                + "{\"userid\":\"s01\",\"realname\":\"陈小雨\",\"pid\":\"p90\",\"pname\":\"学生\"}]}]");
        picker.findViewById(R.id.rGroup_child_two).performClick(); // 学生
        request("educiotteach/work/selecttomeetinguserorg");
        tapText(picker.getWindow().getDecorView(), "陈小雨");
        picker.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertEquals("陈小雨(学生)", ((KeyValueView) form.findViewById(R.id.kv_supervise)).getRightValue());
    }

    @Test
    public void supervisorFoundBySearchIsHandedBack() throws Exception {
        Activity form = form();
        Activity picker = supervisors(form);
        picker.findViewById(R.id.iv_search).performClick();
        Activity search = started();
        // A one-character search is enough for the teacher search.
        RecordedRequest asked = search(search, "王", "educiotteach/work/selecttomeetingteacher");
        assertEquals("王", asked.param("search"));
        tapText(search.getWindow().getDecorView(), "王建国");
        // Picking a search result finishes both the search and the picker, handing the person
        // straight back to the form.
        assertTrue(search.isFinishing());
        assertTrue(picker.isFinishing());
        assertEquals("王建国(政教处干事)", ((KeyValueView) form.findViewById(R.id.kv_supervise)).getRightValue());
    }

    @Test
    public void supervisorSearchFindingNobodySaysSo() throws Exception {
        supervisors(form()).findViewById(R.id.iv_search).performClick();
        Activity search = started();
        // An empty array makes the search show a toast and stay open.
        server.put("educiotteach/work/selecttomeetingteacher", "[]");
        search(search, "赵无名", "educiotteach/work/selecttomeetingteacher");
        assertEquals("没有搜索到数据哦", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
    }

    @Test
    public void recipientFoundBySearchIsHandedBack() throws Exception {
        Activity form = form();
        tap(form, R.id.kv_mandatory);
        Activity picker = started();
        // The recipient picker has its own search bar, which queries selectOwnerMemberByPid
        // instead.
        picker.findViewById(R.id.ll_top_search).performClick();
        Activity search = started();
        RecordedRequest asked = search(search, "陈", "educiotteach/common/selectOwnerMemberByPid");
        assertEquals("陈", asked.param("search"));
        assertEquals("p12", asked.param("pid")); // the post the decree is given from
        tapText(search.getWindow().getDecorView(), "陈志强");
        assertTrue(picker.isFinishing());
        assertEquals("陈志强(教务干事)", ((KeyValueView) form.findViewById(R.id.kv_mandatory)).getRightValue());
    }

    /**
     * Tile 72 opens the form; getmypostdepart supplies the post the decree is given from.
     */
    private Activity form() throws Exception {
        Activity form = tapTile("72");
        request("wxw/task/check/getmypostdepart");
        return form;
    }

    /** Opens the supervisor picker of the form, with the school's teachers. */
    private Activity supervisors(Activity form) throws Exception {
        // The stub must be in place before the tap, because the picker loads its teachers as it
        // opens.
        server.put("educiotteach/work/selecttomeetingteacher", TEACHERS);
        tap(form, R.id.kv_supervise);
        Activity picker = started();
        request("educiotteach/work/selecttomeetingteacher");
        return picker;
    }

    /** Types a name into a picker's search and sends it from the keyboard. */
    private RecordedRequest search(Activity search, String name, String path) throws InterruptedException {
        // Clearing recorded requests matters because the supervisor search uses the same path the
        // picker loaded on opening; otherwise request(path) could return that earlier request.
        server.clearRequests();
        EditText field = search.findViewById(R.id.activity_mainsearch_et);
        field.setText(name);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return request(path);
    }

    private static void tap(Activity screen, int id) throws InterruptedException {
        Thread.sleep(510); // the form drops a second tap within half a second
        screen.findViewById(id).performClick();
        settle();
    }

    private static void confirmWheel(int wheel, int steps) throws InterruptedException {
        // The wheel lives in the latest popup window, not in the activity, so it is found through
        // the application's shadow.
        View content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView turned = content.findViewById(wheel);
        // steps is added to the current item, so 0 keeps it and 1 moves one item on.
        turned.setCurrentItem(turned.getCurrentItem() + steps);
        content.findViewById(R.id.tv_ensure).performClick();
        settle();
    }
}
