/*
 * Walks a teacher's publishing flows through Robolectric against the stub server: the bulletin
 * tile 721 with its range and time pickers and its history, and the notice tile 160 with range and
 * committee pickers. Picker screens give their results back through returnResult, which hands the
 * finished screen's code and intent to the screen that opened it. pickTime turns the time dialog's
 * wheels. A static double-tap timestamp in the picture library is reset around every test, because
 * it would otherwise carry over between tests. One test seeds an objection draft in the cache and
 * checks that its pictures survive a recreation without doubling.
 */
package com.welvenia.homeschool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalsarex.welvenia.R;
import com.luck.picture.lib.tools.DoubleUtils;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.homeschool.dbstorage.objection.ObjectionCacheBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.activity.ObjectionActivity;
import com.welvenia.teach.android.teachmanage.TeachScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import cn.qqtheme.framework.widget.WheelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** What a teacher publishes to the school and the parents: a bulletin (tile 721) with its range and time pickers and its history, and a notice to the parents (tile 160) with its range pickers. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolBulletinTest extends TeachScreens {

    /** The picture library's double-tap guard is a static; each test starts and leaves it as a fresh run has it. */
    @Before
    @After
    public void resetDoubleTapGuard() throws Exception {
        // Runs both before and after each test, so no test depends on the order the tests run in.
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // 0 means no earlier tap has been recorded, so the next tap is never taken for a double
        // tap.
        lastTap.set(null, 0L);
    }

    @Test
    public void bulletinIsPublishedToTheWholeSchool() throws Exception {
        Activity send = tapTile("721");
        ((KeyEditTextView) send.findViewById(R.id.keyEt11)).setRightValue("2026年度优秀班干部公示");
        ((ViewGroup) send.findViewById(R.id.formSelView)).getChildAt(0).performClick();
        Activity range = started();
        request("educiotfamily/parent/issue/range/show");
        RecyclerView types = range.findViewById(R.id.rv_rand);
        // The first range type card is ticked and confirmed; the range result then goes back to
        // the send screen.
        types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_item_rand).performClick();
        range.findViewById(R.id.btn_sure).performClick();
        returnResult(range, send);
        // Day index 0 gives a start of 1 January and index 1 an end of 2 January. That is why the
        // body holds "-01-01 " and "1天".
        pickTime(send, R.id.keyEt13, 0);
        pickTime(send, R.id.keyEt14, 1);
        ((EditText) send.findViewById(R.id.etDetail)).setText("公示期内如有异议请联系班主任");
        RecyclerView mode = send.findViewById(R.id.rvBulletin);
        ((EditText) mode.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etDetail)).setText("李华、王芳获评优秀班干部");
        send.findViewById(R.id.btnSubmit).performClick();
        // Submitting asks for confirmation first; the right button of that dialog sends.
        inDialog(R.id.dialog_thinkabout_right_tv).performClick();
        String sent = request("educiotteach/publicity/publish").body;
        assertTrue(sent, sent.contains("2026年度优秀班干部公示") && sent.contains("李华、王芳获评优秀班干部") && sent.contains("\"relationid\":\"0\"")
                && sent.contains("-01-01 ") && sent.contains("1天") && sent.contains("\"template\":1"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bulletinWithoutRangeIsRefused() throws Exception {
        // Only the title is set, with no range chosen.
        Activity send = tapTile("721");
        ((KeyEditTextView) send.findViewById(R.id.keyEt11)).setRightValue("2026年度优秀班干部公示");
        send.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("请选择公示范围", ShadowToast.getTextOfLatestToast());
        // No publish request was made, so the refusal happened before sending.
        assertNull(server.lastRequest("educiotteach/publicity/publish"));
    }

    @Test
    public void sentBulletinsAreListedClosedAndOpened() throws Exception {
        // The right icon of the header opens the sent bulletins.
        tapTile("721").findViewById(R.id.titleView).findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        request("educiotteach/publicity/history");
        assertTrue(shows(history, "2026年度优秀班干部公示") && shows(history, "公示中") && shows(history, "2026-12-10 08:00 至 2026-12-17 08:00"));
        history.findViewById(R.id.tv_close).performClick();
        inDialog(R.id.dialog_thinkabout_right_tv).performClick();
        // Closing sends the bulletin's id, PB2001, then shows a toast.
        assertEquals("PB2001", request("educiotteach/publicty/update").param("id"));
        assertEquals("关闭成功", ShadowToast.getTextOfLatestToast());
        history.findViewById(R.id.tv_detail).performClick();
        Activity detail = started();
        assertEquals("PB2001", request("educiotteach/publicity/detail").param("rid"));
        assertTrue(shows(detail, "2026年度优秀班干部公示") && shows(detail, "如有异议，请于公示期内提出。") && shows(detail, "已读 3"));
    }

    @Test
    public void objectionDraftPictureIsShownOnceAfterTheScreenIsRecreated() throws Exception {
        ObjectionCacheBean draft = new ObjectionCacheBean(); // what the objection screen kept when it was left
        draft.setContent("名单中李华的班级有误");
        // Only a path is stored; the test never writes a file at it.
        draft.setImagelist(Collections.singletonList(new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.png").getPath()));
        // The key joins the screen name, the type 1 and the rid PB1001 given in the bundle below,
        // so that the screen finds this draft.
        CacheUtils.saveCache(RuntimeEnvironment.getApplication(), "ObjectionActivity1PB1001", draft);
        Bundle b = new Bundle();
        b.putString("rid", "PB1001");
        b.putInt("type", 1);
        // Built through the controller field so that the same activity can be recreated below.
        controller = Robolectric.buildActivity(ObjectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ObjectionActivity.class).putExtra("bundle", b)).setup();
        settle();
        // The picture count after the first start; it must equal the count after recreation, so
        // the draft's picture is not added twice.
        int shown = ((RecyclerView) controller.get().findViewById(R.id.recycler_picture)).getAdapter().getItemCount();
        controller.recreate(); // e.g. the phone is turned
        settle();
        assertEquals(shown, ((RecyclerView) controller.get().findViewById(R.id.recycler_picture)).getAdapter().getItemCount());
    }

    @Test
    public void noticeIsPublishedToTheWholeSchoolCommittee() throws Exception {
        Activity notice = tapTile("160");
        ((EditText) notice.findViewById(R.id.edt_title)).setText("关于家委会换届的通知");
        ((EditText) notice.findViewById(R.id.edt_des)).setText("本周五下午三点在会议室召开家委会换届会议");
        notice.findViewById(R.id.kv_content).performClick();
        Activity range = started();
        request("educiotfamily/parent/notice/range/show");
        ((RecyclerView) range.findViewById(R.id.rv_rand)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cv_item_rand).performClick();
        Activity committee = started();
        request("educiotfamily/get/shool/family/post/info");
        assertTrue(shows(committee, "校级家委"));
        committee.findViewById(R.id.rl_check).performClick();
        committee.findViewById(R.id.bt_selected_confirm).performClick();
        // Results go back in chain: committee to range, then range to notice.
        returnResult(committee, range);
        range.findViewById(R.id.btn_sure).performClick();
        returnResult(range, notice);
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES); // past the double-tap guard
        notice.findViewById(R.id.btn_ok).performClick();
        String sent = request("educiotfamily/parent/notify/publish").body;
        // A body type of "5" is checked along with the title and text.
        assertTrue(sent, sent.contains("关于家委会换届的通知") && sent.contains("本周五下午三点") && sent.contains("\"type\":\"5\""));
    }

    /**
     * settle first lets the picker finish and set its result before that result is read.
     */
    private static void returnResult(Activity picker, Activity to) throws InterruptedException {
        settle();
        Shadows.shadowOf(to).receiveResult(picker.getIntent(), Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
    }

    /** Opens the time picker of a field and turns its wheels to next year, January, day 1 + day. */
    private static void pickTime(Activity send, int field, int day) throws InterruptedException {
        settle(); // the tap guard of the last tap reopens
        send.findViewById(field).performClick();
        settle();
        // Inside the dialog's content root, child 1 is the row of year, month and day wheels, and
        // child 0 the top bar whose child 2 confirms.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        ((WheelView) wheels.getChildAt(0)).setSelectedIndex(1);
        ((WheelView) wheels.getChildAt(1)).setSelectedIndex(0);
        ((WheelView) wheels.getChildAt(2)).setSelectedIndex(day);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        settle();
    }
}
