/*
 * Checks the screens reached from one policy: its test results, its reading statistics, and the
 * experiences (心得) submitted on it with their ratings, likes and comments. policy() opens the
 * policy the way a 10117 task notice does, and experience() goes on from there to the first
 * experience's detail. Each test first replaces the stub server's policy details so that the
 * detail screen shows the buttons or the list it needs.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;
import com.google.gson.JsonObject;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.stubserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A policy's test results and its submitted experiences (心得), from the policy the notice opens. */
@RunWith(RobolectricTestRunner.class)
public class PolicyResultsAndExperienceTest extends TeachScreens {
    /**
     * The JSON stops open after "btn1": so each caller appends its own value and the closing
     * brace, for example POLICY + "4}" for the statistics buttons, or "1, ..." with the experience
     * fields for the experience list.
     */
    private static final String POLICY = "{\"rid\": \"PL01\", \"testid\": \"PX01\", \"title\": \"义务教育课程方案（2022年版）\","
            + " \"content\": \"<p>深化课程改革。</p>\", \"state\": 5, \"areas\": \"全体教职工\", \"attachmentList\": [], \"picList\": [],"
            + " \"officiallink\": [], \"testlist\": [], \"btn1\": ";

    @Test
    public void testStatisticsShowTheResultsAndSearchTheTeachers() throws Exception {
        server.put("educiotstaff/policy/info/details", POLICY + "4}"); // 测试统计 and 查阅统计
        policy().findViewById(R.id.bt_one).performClick();
        Activity results = started();
        RecordedRequest asked = request("educiotstaff/policy/exam/result/list");
        // The results list is asked for with the policy's testid PX01 as rid, not with the
        // policy's own rid PL01.
        assertEquals("PX01", asked.param("rid"));
        assertEquals("2", asked.param("type"));
        assertTrue(shows(results, "义务教育课程方案学习测试"));
        assertTrue(shows(results, "实考率：90%"));
        assertTrue(shows(results, "82.5"));
        assertTrue(shows(results, "教职工(36)"));
        assertTrue(shows(results, "王丽"));
        // Without clearing, the next request() could return the first load's recorded request
        // instead of the one the search makes.
        server.clearRequests();
        EditText search = results.findViewById(R.id.etSearch);
        search.setText("王丽");
        // The editor action with IME_ACTION_SEARCH plays the keyboard's search key, which is what
        // sends the search text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("王丽", request("educiotstaff/policy/exam/result/list").param("search"));
    }

    @Test
    public void consultStatisticsShowThePolicysReadingPerExam() throws Exception {
        server.put("educiotstaff/policy/info/details", POLICY + "4}");
        policy().findViewById(R.id.bt_three).performClick(); // 查阅统计
        Activity statistics = started();
        // Reading statistics are keyed by systemid, which is the policy's rid PL01, unlike the
        // results list above, which used the testid.
        assertEquals("PL01", request("educiotstaff/policy/single/exam/list").param("systemid"));
        JsonObject all = request("educiotstaff/all/statistical/policy/single/access").json.getAsJsonObject();
        assertEquals("PL01", all.get("systemid").getAsString());
        assertFalse(all.has("examid")); // 全部考试
        assertTrue(shows(statistics, "教育部"));
        assertTrue(shows(statistics, "95%"));
        assertTrue(shows(statistics, "34"));
        server.clearRequests();
        ((RecyclerView) statistics.findViewById(R.id.rvExam)).scrollToPosition(2); // the exams after 全部考试
        settle();
        ((View) label(statistics.getWindow().getDecorView(), "课程方案补考").getParent()).findViewById(R.id.rl_deppart).performClick();
        settle();
        // Once an exam is selected its id PX03 goes out as examid, where the first load for all
        // exams sent none.
        assertEquals("PX03", request("educiotstaff/all/statistical/policy/single/access").json.getAsJsonObject().get("examid").getAsString());
    }

    @Test
    public void experiencesOfThePolicyOpenOneToRateLikeAndStepOn() throws Exception {
        Activity detail = experience();
        assertEquals("E01", request("educiotstaff/policy/experience/comment/list").param("eid"));
        assertTrue(shows(detail, "语文课要让学生在真实情境中运用语言"));
        assertTrue(shows(detail, "写得很实在"));
        assertTrue(shows(detail, "可对该心得作出评价"));
        // A touch down at (1, 1), at the bar's left edge, lands on the first star, which is why
        // the sent star is "1".
        detail.findViewById(R.id.rating_bar).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        RecordedRequest star = request("educiotstaff/policy/experience/star");
        assertEquals("E01", star.param("eid"));
        assertEquals("1", star.param("star")); // the first star
        detail.findViewById(R.id.cb_give_like).performClick();
        assertEquals("E01", request("educiotstaff/policy/experience/givelike").param("owner"));
        // Cleared so that request() waits for the detail call of E02 and cannot return the earlier
        // one for E01.
        server.clearRequests();
        detail.findViewById(R.id.cb_next_recd).performClick();
        assertEquals("E02", request("educiotstaff/policy/experience/detail").param("eid"));
    }

    /**
     * Unlike shows, which accepts any text containing the string, label wants a shown TextView
     * whose whole text equals it; it searches depth first and returns the first match or null, so
     * callers that take its parent fail with a NullPointerException when nothing matches.
     */
    private static View label(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = label(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void commentOnAnExperienceIsSentWithItsTextAndAnEmptyOneRefused() throws Exception {
        Activity detail = experience();
        EditText reply = detail.findViewById(R.id.et_reply);
        // A reply of only spaces checks that blank text, not just empty text, is refused with the
        // toast before any comment request is made.
        reply.setText("  ");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotstaff/policy/experience/add/comment"));
        reply.setText("受益匪浅，准备在班里试一试");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        JsonObject sent = request("educiotstaff/policy/experience/add/comment").json.getAsJsonObject();
        assertEquals("E01", sent.get("eid").getAsString());
        // parent "-1" is what a comment sent straight from the reply box carries when it answers
        // no other comment.
        assertEquals("-1", sent.get("parent").getAsString()); // on the experience itself
        assertEquals("受益匪浅，准备在班里试一试", sent.get("content").getAsString());
    }

    /** Opens the policy's first experience (心得) from its list, as a tap on the row does. */
    private Activity experience() throws Exception {
        // Here btn1 is 1 and the details report an experience already submitted, the state in
        // which the test expects the experience list below the policy.
        server.put("educiotstaff/policy/info/details", POLICY + "1, \"isexperiencesubmit\": 1, \"experience\": {}}");
        Activity policy = policy();
        RecordedRequest list = request("educiotstaff/policy/experience/list");
        assertEquals("PL01", list.param("rid"));
        ((RecyclerView) policy.findViewById(R.id.rv_regulations_shell_user)).scrollToPosition(1); // down to the experiences
        settle();
        assertTrue(shows(policy, "王丽"));
        // The row is found through the author's name label because its position in the list is not
        // fixed; ll_commit_item inside it is the part that opens the detail.
        View row = (View) label(policy.getWindow().getDecorView(), "王丽").getParent();
        row.findViewById(R.id.ll_commit_item).performClick();
        Activity detail = started();
        assertEquals("E01", request("educiotstaff/policy/experience/detail").param("eid"));
        return detail;
    }

    private Activity policy() throws Exception {
        TaskBean task = new TaskBean();
        task.setId("T10117");
        task.setFlag(10117);
        // Id T10117 and flag 10117 make TaskUtil open the policy notice list.
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity list = started();
        request("educiotstaff/notice/policy/list");
        // findViewById returns the first matching view, so this taps the detail row of the first
        // notice in the list.
        list.findViewById(R.id.teach_tt_notify).findViewById(R.id.relDetail).performClick();
        Activity detail = started();
        assertEquals("PL01", request("educiotstaff/policy/info/details").param("rid"));
        return detail;
    }
}
