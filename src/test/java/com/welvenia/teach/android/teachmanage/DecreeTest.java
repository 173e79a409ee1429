/*
 * Drives publishing a decree from the form opened by tapTile("72"), and the receiver's path from
 * the notice list, opened by a TaskBean with flag 10032, to the decree's detail and the reply to
 * it, all against the stub server. decree() is the receiver's shared entry, and it checks the
 * notice list and detail requests on the way. tap and confirmWheel wrap the form's clicks in its
 * half-second tap guard and work the pop-up wheels. leaveADraft fills the form and pauses it so
 * that a draft is kept, and the @After method deletes that draft so that no other test's form
 * opens with it.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;
import com.google.gson.JsonObject;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.DecressDetailsAty;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Decrees: publishing one (tool 72) and, as its receiver meets it, the decree notice, the decree's detail and the reply to it. */
@RunWith(RobolectricTestRunner.class)
public class DecreeTest extends TeachScreens {

    @Test
    public void decreeNoticeOpensTheDecreeAndTakesTheReply() throws Exception {
        Activity detail = decree();
        // The detail shows the reply box directly; no button is tapped first.
        EditText reply = detail.findViewById(R.id.et_reply);
        reply.setText("高二年级考场已编排，今日上报");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The reply is posted on the same option path used to close or confirm a decree, and only
        // type tells them apart.
        JsonObject sent = request("educiotteach/decree/option").json.getAsJsonObject();
        assertEquals("DC01", sent.get("decreeid").getAsString());
        assertEquals("高二年级考场已编排，今日上报", sent.get("content").getAsString());
        assertEquals(2, sent.get("type").getAsInt()); // a to-do decree's reply
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyReplyIsRefused() throws Exception {
        ((EditText) decree().findViewById(R.id.et_reply)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        // lastRequest gives null because no option request was ever recorded.
        assertNull(server.lastRequest("educiotteach/decree/option"));
    }

    @Test
    public void publishedDecreeReachesTheServer() throws Exception {
        Activity form = tapTile("72");
        // On opening, the form asks for the sender's posts, and the first post fills the sender
        // identity.
        request("wxw/task/check/getmypostdepart");
        ((EditText) form.findViewById(R.id.etTitle)).setText("关于做好期末考试考务工作的政令");
        ((EditText) form.findViewById(R.id.et_input_reason)).setText("各年级组于12月18日前完成考场编排并上报教务处");
        // Type, importance and urgency each open a wheel; a step of 0 confirms the wheel's first
        // item.
        for (int row : new int[] {R.id.key_type, R.id.key_im_level, R.id.key_ur_level}) {
            tap(form, row);
            confirmWheel(R.id.time, 0);
        }
        tap(form, R.id.kv_mandatory);
        Activity picker = started();
        // The picker lists the members under the sender's post, p12.
        assertEquals("p12", request("educiotteach/common/selectOwnerMemberByPid").param("pid"));
        ExpandableListView people = picker.findViewById(R.id.expandableListView);
        people.getChildAt(2).findViewById(R.id.rl_folable_child).performClick(); // 陈志强: one pick closes the picker
        assertTrue(picker.isFinishing());
        tap(form, R.id.key_ex_time);
        confirmWheel(R.id.year, 1); // tomorrow
        tap(form, R.id.btnSubmit);
        JsonObject sent = request("educiotteach/decree/issue").json.getAsJsonObject();
        assertEquals("关于做好期末考试考务工作的政令", sent.get("title").getAsString());
        // Type "1" is what the type wheel's first item sends.
        assertEquals("1", sent.get("type").getAsString()); // 行政管理
        // postid is the sender's post; tuserid and tpostid come from the person picked.
        assertEquals("p12", sent.get("postid").getAsString());
        assertEquals("U1002", sent.get("tuserid").getAsString());
        assertEquals("P12", sent.get("tpostid").getAsString());
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decreeHistoryOpensTheYearsUnfinishedDecrees() throws Exception {
        server.put("educiotteach/order/teacher/junior/Permissions", "0"); // no right to publish: the tile opens the history
        Activity history = tapTile("72");
        // The history's first list request is taken before its rows are checked.
        request("educiotteach/order/issued/water/list");
        assertTrue(shows(history, "关于做好期末考试考务工作的政令"));
        history.findViewById(R.id.rl_decressHistory_myMandatoryGroup_unfinishedNum).performClick(); // the middle tab, shown first: decrees I carry out
        Activity undone = started();
        RecordedRequest asked = request("educiotteach/state/order/issued/water/list");
        // The unfinished list is asked for with year 2026, rtype 0 and the tab's type 2.
        assertEquals("2026", asked.param("year"));
        assertEquals("0", asked.param("rtype")); // unfinished
        assertEquals("2", asked.param("type"));
        assertTrue(shows(undone, "陈志强"));
        undone.findViewById(R.id.ll_decress_completion_item).performClick();
        assertTrue(started() instanceof DecressDetailsAty);
        assertEquals("DC01", request("educiotteach/decree/detail").param("decreeid"));
    }

    @Test
    public void decreeWithPicturesShowsThem() throws Exception {
        // The decree has one picture, and the one comment carries another.
        server.put("educiotteach/decree/detail", "{\"title\": \"关于做好期末考试考务工作的政令\", \"state\": 1, \"imgs\": [\"kc1.png\"],"
                + " \"childs\": [{\"sp\": \"政令内容\", \"st\": \"各年级组于12月18日前完成考场编排并上报教务处\"}],"
                + " \"report\": {\"reports\": []}, \"comments\": [{\"title\": \"王建国(政教处干事)\", \"comment\": \"高一年级考场已编排完毕\", \"imgs\": [\"kc2.png\"]}]}");
        Activity detail = decree();
        // The nested recycler is expected to lay out one child for the decree's single picture.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.nested_recycle_view)).getLayoutManager().getChildCount());
    }

    @Test
    public void draftKeepsItsUrgency() throws Exception {
        leaveADraft();
        Activity form = tapTile("72");
        // The draft stored wheel step 0 for importance, which reads 不重要, and step 2 for urgency,
        // which reads 紧急.
        assertEquals("不重要", ((KeyValueView) form.findViewById(R.id.key_im_level)).getRightValue());
        assertEquals("紧急", ((KeyValueView) form.findViewById(R.id.key_ur_level)).getRightValue());
    }

    @Test
    public void draftOfAPostNoLongerHeldOpensWithTheFirstPost() throws Exception {
        // The draft was given from post p12, but the post list now answers with p31 only.
        leaveADraft(); // given from p12
        server.put("wxw/task/check/getmypostdepart", "[{\"sid\": \"t301\", \"sname\": \"孙主任\", \"s\": \"语文教师\", "
                + "\"pid\": \"p31\", \"pname\": \"语文教师\", \"did\": \"g5\", \"dname\": \"语文教研组\"}]");
        Activity form = tapTile("72");
        request("wxw/task/check/getmypostdepart");
        // With the draft's post gone, the form shows the first post, in the form sname(s).
        assertEquals("孙主任(语文教师)", ((KeyValueView) form.findViewById(R.id.kv_orderPeople_identity)).getRightValue());
    }

    @Test
    public void draftIsNotSentWithoutTheSendersPost() throws Exception {
        leaveADraft();
        // An error body takes the place of the post list, so the form has no sender post at all.
        server.put("wxw/task/check/getmypostdepart", "{\"status\":500,\"msg\":\"职务加载失败\"}");
        Activity form = tapTile("72");
        request("wxw/task/check/getmypostdepart");
        tap(form, R.id.btnSubmit);
        // Submitting is refused with a toast, and no issue request is sent.
        assertEquals("请选择下令者身份", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotteach/decree/issue"));
    }

    /** The app keeps drafts in one store for the whole run (DBHelper's instance): a draft left here would open in the next test's form. */
    @After
    public void dropTheDraft() {
        // The cache key is the form's class name, and the draft is kept under it.
        CacheUtils.deleteCache(RuntimeEnvironment.getApplication(), "ReleaseDecreeAty");
    }

    /** Fills the decree form (importance 不重要, urgency 紧急, 陈志强 carries it out) and leaves it, which keeps it as a draft. */
    private void leaveADraft() throws Exception {
        Activity form = tapTile("72");
        // Kept before the picker opens so that pause below acts on the form's controller.
        ActivityController<? extends Activity> formScreen = controller;
        request("wxw/task/check/getmypostdepart");
        ((EditText) form.findViewById(R.id.etTitle)).setText("关于做好期末考试考务工作的政令");
        ((EditText) form.findViewById(R.id.et_input_reason)).setText("各年级组于12月18日前完成考场编排并上报教务处");
        tap(form, R.id.key_type);
        confirmWheel(R.id.time, 0);
        tap(form, R.id.key_im_level);
        confirmWheel(R.id.time, 0);
        tap(form, R.id.key_ur_level);
        // Two steps on the urgency wheel give 紧急, which draftKeepsItsUrgency expects back.
        confirmWheel(R.id.time, 2);
        tap(form, R.id.kv_mandatory);
        ((ExpandableListView) started().findViewById(R.id.expandableListView)).getChildAt(2)
                .findViewById(R.id.rl_folable_child).performClick();
        tap(form, R.id.key_ex_time);
        confirmWheel(R.id.year, 1);
        // Pausing the form is what stores the draft.
        formScreen.pause();
        // The draft's requests are cleared so that the calling test starts with none recorded.
        server.clearRequests();
    }

    private static void tap(Activity screen, int id) throws InterruptedException {
        Thread.sleep(510); // the form drops a second tap within half a second
        screen.findViewById(id).performClick();
        // Lets the screen finish what the click started before the next step.
        settle();
    }

    /** Turns a wheel of the latest pop-up by the given steps and confirms it. */
    private static void confirmWheel(int wheel, int steps) throws InterruptedException {
        // The wheel pop-up last opened by tap is the one turned.
        View content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView turned = content.findViewById(wheel);
        // Steps are counted from the wheel's current item, so 1 on the date wheel is the day after
        // the one shown.
        turned.setCurrentItem(turned.getCurrentItem() + steps);
        content.findViewById(R.id.tv_ensure).performClick();
        settle();
    }

    /**
     * Opens the teaching notice through TaskUtil, clicks its first row, and returns the decree
     * detail once its content and first comment are shown.
     */
    private Activity decree() throws Exception {
        TaskBean task = new TaskBean();
        task.setId("T10032");
        task.setFlag(10032); // 教务通报
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity list = started();
        // Flag 10032 asks the notice list with type 1.
        assertEquals("1", request("educiotteach/decree/notify/list").param("type"));
        assertTrue(shows(list, "关于做好期末考试考务工作的政令"));
        Thread.sleep(410); // past the list's double-tap guard
        list.findViewById(R.id.relContent).performClick();
        Activity detail = started();
        assertTrue(detail instanceof DecressDetailsAty);
        // The detail is asked for with the row's id, DC01.
        assertEquals("DC01", request("educiotteach/decree/detail").param("decreeid"));
        assertTrue(shows(detail, "各年级组于12月18日前完成考场编排并上报教务处"));
        assertTrue(shows(detail, "高一年级考场已编排完毕"));
        return detail;
    }
}
