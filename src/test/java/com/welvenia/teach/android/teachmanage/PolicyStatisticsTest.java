/*
 * Opens the policy statistics screens the way the policy list's web page does, by firing its
 * script bridge with a goNext name. It then checks the requests each screen sends to the stub
 * server and the figures, lists and follow-on screens it shows. fromPolicyPage is the common
 * entry: it loads the policy tile, opens the list page and returns the screen the script asks for,
 * and singlePolicy goes one step further to a single policy's statistics. The view helpers search
 * the live window depth-first for shown views only, because hidden tabs keep views with the same
 * ids and texts. row, tapRow and the loadMore clicks all work from the parent of a found label.
 * Answers built with six hold six rows, so sections that show five leave the sixth to their more
 * screen.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.google.gson.JsonObject;
import com.ycbjie.webviewlib.view.X5WebView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Policy statistics (school, team, personal) as the school's policy page (tool 1026's web list) opens them. */
@RunWith(RobolectricTestRunner.class)
public class PolicyStatisticsTest extends TeachScreens {

    @Test
    public void schoolStatisticsShowTheSchoolsReadingAndOpenADepartment() throws Exception {
        Activity school = fromPolicyPage("PolicyDataStatistics_school");
        // The access request carries a JSON body, so its fields are read from the parsed object
        // rather than from query params.
        JsonObject asked = request("educiotstaff/all/statistical/policy/access").json.getAsJsonObject();
        assertEquals(1, asked.get("type").getAsInt()); // a year: 所有年份
        assertEquals("-1", asked.get("year").getAsString());
        assertTrue(shows(school, "全校政策测试报告"));
        // row joins the three value cells of the 总人次 line, which the stored school totals fill
        // with 120, 80 and 40.
        assertEquals("120,80,40", row(school, "总人次"));
        assertEquals("96,70,26", row(school, "正常阅读"));
        assertTrue(shows(school, "90%"));
        // Clicking the second tab asks for the department list, which is awaited before its names
        // are checked.
        school.findViewById(R.id.tabView2).performClick(); // 组织架构
        request("educiotstaff/all/statistical/policy/depart");
        assertTrue(shows(school, "校长办公室"));
        // Clearing recorded calls makes the access request checked below the one the department
        // screen sends, not the school screen's earlier one.
        server.clearRequests();
        tapRow(school, "教务处");
        Activity depart = started();
        assertEquals("D02", request("educiotstaff/all/statistical/policy/access").json.getAsJsonObject().get("departid").getAsString());
        assertEquals("D02", request("educiotstaff/all/statistical/policy/teachers").json.getAsJsonObject().get("departid").getAsString());
        assertEquals("教务处", ((TextView) depart.findViewById(R.id.tvDepart)).getText().toString());
        // RecyclerView binds views only for rows near the visible range, so the teacher block must
        // be scrolled to before its names can be found.
        scroll(depart, R.id.rvPersonStatistics, 3);
        assertTrue(shows(depart, "李明"));
    }

    @Test
    public void schoolPolicyTypesListThePoliciesAndOpenOnesStatistics() throws Exception {
        Activity school = fromPolicyPage("PolicyDataStatistics_school");
        school.findViewById(R.id.tabView3).performClick(); // 政策分类
        // The classification tab's request has etype 3, while the receivers tab's firstlast call
        // uses 4.
        assertEquals(3, request("educiotstaff/all/statistical/policy/singlet").json.getAsJsonObject().get("etype").getAsInt());
        request("educiotstaff/all/statistical/policy/modular");
        assertTrue(shows(school, "国家政策"));
        scroll(school, R.id.rvPersonStatistics, 1);
        tapRow(school, "义务教育课程方案（2022年版）");
        started();
        // The policy row opens that policy's own statistics, which load its exam list by the
        // policy id PL01.
        assertEquals("PL01", request("educiotstaff/policy/single/exam/list").param("systemid"));
    }

    @Test
    public void schoolReceiversShowBothPushesAndOpenAFirstPushTeacher() throws Exception {
        Activity school = fromPolicyPage("PolicyDataStatistics_school");
        school.findViewById(R.id.tabView4).performClick(); // 接收对象
        assertEquals(4, request("educiotstaff/all/statistical/policy/firstlast").json.getAsJsonObject().get("etype").getAsInt());
        request("educiotstaff/all/statistical/policy/first");
        assertTrue(shows(school, "后续推送"));
        scroll(school, R.id.rvPersonStatistics, 1);
        tapRow(school, "张伟");
        started();
        // A teacher row opens that teacher's statistics, whose profile request uses the teacher's
        // id.
        assertEquals("t305", request("educiotstaff/users/userinfo").param("userid"));
    }

    @Test
    public void schoolStatisticsSearchATeacherAndOpenHisOwn() throws Exception {
        Activity school = fromPolicyPage("PolicyDataStatistics_school");
        school.findViewById(R.id.ib_right_icon).performClick();
        Activity search = started();
        EditText words = search.findViewById(R.id.activity_mainsearch_et);
        // The typed name ends with a space, and the search parameter is expected to arrive trimmed
        // to the bare name.
        words.setText("李晓梅 ");
        // onEditorAction with IME_ACTION_SEARCH is what the keyboard's search key sends, so no
        // button press is needed.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("李晓梅", request("educiotteach/attendance/school/statistics/user/search").param("search"));
        View found = ((RecyclerView) search.findViewById(R.id.rv_list)).getChildAt(0);
        assertEquals("李晓梅", ((TextView) found.findViewById(R.id.tv_name)).getText().toString());
        found.performClick();
        Activity own = started();
        assertEquals("T2031", request("educiotstaff/users/userinfo").param("userid"));
        assertTrue(shows(own, "李晓梅的统计分析"));
    }

    @Test
    public void schoolStatisticsTheServerRefusesShowItsMessageAndNoFigures() throws Exception {
        // The refusal carries only a status and a message, so no figures arrive.
        server.put("educiotstaff/all/statistical/policy/access", "{\"status\": 500, \"msg\": \"统计数据生成中，请稍后再试\"}");
        Activity school = fromPolicyPage("PolicyDataStatistics_school");
        request("educiotstaff/all/statistical/policy/access");
        assertEquals("统计数据生成中，请稍后再试", ShadowToast.getTextOfLatestToast());
        // With no figures loaded, each cell of the total line stays at 0.
        assertEquals("0,0,0", row(school, "总人次"));
    }

    @Test
    public void teamStatisticsListTheTeachersAndOpenOnesOwn() throws Exception {
        // A one-entry department list makes that department's id the one sent with the team
        // analysis request.
        server.put("educiotstaff/team/depart/list", "[{\"departid\": \"D02\", \"name\": \"教务处\"}]");
        Activity team = fromPolicyPage("PolicyDataStatistics_team");
        assertEquals("D02", request("educiotstaff/policyStatic/teachers/statistical/analysis/all").json.getAsJsonObject().get("departid").getAsString());
        request("educiotstaff/policyStatic/personal/statistical/analysis/teachers");
        assertEquals("40,30,10", row(team, "总人次"));
        scroll(team, R.id.rvTeamStatistics, 3);
        assertTrue(shows(team, "国家政策"));
        scroll(team, R.id.rvTeamStatistics, 4);
        assertTrue(shows(team, "数学组"));
        tapRow(team, "王丽");
        Activity own = started();
        assertEquals("t302", request("educiotstaff/users/userinfo").param("userid"));
        assertEquals("t302", request("educiotstaff/policyStatic/personal/statistical/analysis/all").json.getAsJsonObject().get("userid").getAsString());
        assertTrue(shows(own, "王丽的统计分析"));
    }

    @Test
    public void teamStatisticsShowEveryTeacherOnMoreAndOpenOne() throws Exception {
        // With an empty department list, the teachers list still loads and is awaited below.
        server.put("educiotstaff/team/depart/list", "[]");
        Activity team = fromPolicyPage("PolicyDataStatistics_team");
        request("educiotstaff/policyStatic/personal/statistical/analysis/teachers");
        scroll(team, R.id.rvTeamStatistics, 4);
        assertFalse(shows(team, "孙静")); // the sixth: five are shown
        ((View) label(team.getWindow().getDecorView(), "教职工学习情况").getParent()).findViewById(R.id.loadMore).performClick();
        // The loadMore tapped above was found through the 教职工学习情况 heading's parent, and started
        // returns the full teacher list it opened.
        Activity more = started();
        scroll(more, R.id.reclerview, 6); // below the header and five teachers
        tapRow(more, "孙静");
        started();
        assertEquals("t308", request("educiotstaff/users/userinfo").param("userid"));
    }

    @Test
    public void personalStatisticsShowTheUnreadPolicyAndOpenIt() throws Exception {
        // The profile answer gives the department and the post, which the header joins with a dash
        // as 教务处—主任.
        server.put("educiotstaff/users/userinfo", "{\"name\": \"陈志强\", \"dname\": \"教务处\", \"pname\": \"主任\"}");
        Activity own = fromPolicyPage("PolicyDataStatistics_person");
        request("educiotstaff/policyStatic/personal/statistical/analysis/reader");
        request("educiotstaff/policyStatic/personal/statistical/analysis/all");
        assertTrue(shows(own, "个人统计分析"));
        assertTrue(shows(own, "教务处—主任"));
        // The stored personal answer fills the reception line with 8, 5 and 3.
        assertEquals("8,5,3", row(own, "接收次数"));
        assertTrue(shows(own, "87.5%"));
        scroll(own, R.id.rvPersonStatistics, 5);
        assertTrue(shows(own, "义务教育语文课程标准（2022年版）")); // not tested
        scroll(own, R.id.rvPersonStatistics, 4);
        tapRow(own, "义务教育课程方案（2022年版）"); // not read
        Activity policy = started();
        // A policy row opens the policy's details, asked for with the policy id as rid.
        assertEquals("PL01", request("educiotstaff/policy/info/details").param("rid"));
        assertTrue(shows(policy, "全体教职工"));
    }

    @Test
    public void personalStatisticsShowEveryUnreadPolicyOnMore() throws Exception {
        Activity own = fromPolicyPage("PolicyDataStatistics_person");
        request("educiotstaff/policyStatic/personal/statistical/analysis/reader");
        scroll(own, R.id.rvPersonStatistics, 4);
        assertFalse(shows(own, "学生体质健康监测工作方案")); // the sixth: five are shown
        ((View) label(own.getWindow().getDecorView(), "未读政策").getParent()).findViewById(R.id.loadMore).performClick();
        // started returns the full unread list opened beside 未读政策, the only place the sixth unread
        // policy appears.
        Activity more = started();
        assertTrue(shows(more, "义务教育课程方案（2022年版）"));
        assertTrue(shows(more, "学生体质健康监测工作方案"));
    }

    @Test
    public void personalStatisticsOpenTheAnalysisOfARankedTest() throws Exception {
        Activity own = fromPolicyPage("PolicyDataStatistics_person");
        // The ranking answer is awaited before scrolling, since the ranked rows come from it.
        request("educiotstaff/policyStatic/personal/statistical/analysis/testrank");
        scroll(own, R.id.rvPersonStatistics, 6);
        assertTrue(shows(own, "第3名"));
        tapRow(own, "义务教育课程方案学习测试");
        started();
        // The ranked test opens its finished-exam analysis, asked for with both the exam id and
        // the user id.
        JsonObject asked = request("educiotstaff/policy/mine/exam/finished").json.getAsJsonObject();
        assertEquals("PX02", asked.get("examid").getAsString());
        assertEquals("t301", asked.get("userid").getAsString());
    }

    @Test
    public void personalStatisticsShowEveryUntestedPolicyAndRankedTestOnMore() throws Exception {
        // six puts the row number in place of each %d, so the untested policies run from 未测政策1 to
        // 未测政策6 with ids PT1 to PT6 and exam ids PE1 to PE6.
        server.put("educiotstaff/policyStatic/personal/statistical/analysis/reader", "{\"system2\": " + six("{\"systemid\": \"PT%d\","
                + " \"examid\": \"PE%d\", \"title\": \"未测政策%d\", \"times\": \"2026-09-0%d\", \"type\": 1}") + "}");
        // Scores come out as 91 to 96 and ranks as 1 to 6, so test 1 has the lowest score.
        server.put("educiotstaff/policyStatic/personal/statistical/analysis/testrank", six("{\"examid\": \"PR%d\", \"type\": 1,"
                + " \"userid\": \"t301\", \"title\": \"政策测试%d\", \"rank\": \"%d\", \"score\": 9%d, \"times\": \"2026-09-0%d 10:00\"}"));
        Activity own = fromPolicyPage("PolicyDataStatistics_person");
        request("educiotstaff/policyStatic/personal/statistical/analysis/reader");
        request("educiotstaff/policyStatic/personal/statistical/analysis/testrank");
        scroll(own, R.id.rvPersonStatistics, 5);
        ((View) label(own.getWindow().getDecorView(), "未测政策").getParent()).findViewById(R.id.loadMore).performClick();
        Activity untested = started();
        scroll(untested, R.id.reclerview, 5);
        assertTrue(shows(untested, "未测政策6")); // the sixth, not on the statistics page
        // The statistics screen is scrolled again after the untested list opened, so that the
        // ranking heading is shown for its loadMore.
        scroll(own, R.id.rvPersonStatistics, 6);
        ((View) label(own.getWindow().getDecorView(), "考试排名").getParent()).findViewById(R.id.loadMore).performClick();
        Activity ranked = started();
        assertEquals(7, ((RecyclerView) ranked.findViewById(R.id.reclerview)).getAdapter().getItemCount()); // the header and six tests
        scroll(ranked, R.id.reclerview, 6);
        assertTrue(shows(ranked, "政策测试1")); // the lowest score, sorted last
    }

    @Test
    public void singlePolicyOrganisationShowsItsSectionsAndEveryTeacherOnMore() throws Exception {
        Activity single = singlePolicy();
        single.findViewById(R.id.tabView2).performClick(); // 组织架构
        // settle lets the tab's several requests and their answers finish before they are checked.
        settle();
        // The organisation tab's requests carry the systemid PL01 of the row that opened the
        // screen.
        assertEquals("PL01", request("educiotstaff/all/statistical/policy/single/depart").json.getAsJsonObject().get("systemid").getAsString());
        request("educiotstaff/all/statistical/policy/single/levels");
        request("educiotstaff/all/statistical/policy/single/postoffice");
        request("educiotstaff/all/statistical/policy/single/teachers");
        assertTrue(shows(single, "教务处"));
        scroll(single, R.id.rvPersonStatistics, 3);
        assertFalse(shows(single, "孙静")); // the sixth: five are shown
        ((View) label(single.getWindow().getDecorView(), "教职工学习情况").getParent()).findViewById(R.id.loadMore).performClick();
        Activity more = started();
        scroll(more, R.id.reclerview, 6);
        assertTrue(shows(more, "孙静"));
    }

    @Test
    public void singlePolicyReceiversShowBothPushesAndEveryLaterTeacherOnMore() throws Exception {
        Activity single = singlePolicy();
        single.findViewById(R.id.tabView3).performClick(); // 接收对象
        settle();
        assertEquals(4, request("educiotstaff/all/statistical/policy/single/firstlast").json.getAsJsonObject().get("etype").getAsInt());
        request("educiotstaff/all/statistical/policy/single/first");
        request("educiotstaff/all/statistical/policy/single/last");
        assertTrue(shows(single, "后续推送"));
        scroll(single, R.id.rvPersonStatistics, 2);
        ((View) label(single.getWindow().getDecorView(), "后续推送员工学习情况").getParent()).findViewById(R.id.loadMore).performClick();
        Activity more = started();
        scroll(more, R.id.reclerview, 6);
        assertTrue(shows(more, "孙静"));
    }

    @Test
    public void singlePolicyFirstPushMoreOpensATeamsPolicyStatistics() throws Exception {
        // Rows with team set to 1 are groups, so tapping one opens a team's policy statistics
        // instead of a person's.
        server.put("educiotstaff/all/statistical/policy/single/first", six("{\"keyid\": \"G0%d\", \"name\": \"教研组%d\", \"score\": \"9%d\", \"team\": 1}"));
        Activity single = singlePolicy();
        single.findViewById(R.id.tabView3).performClick(); // 接收对象
        request("educiotstaff/all/statistical/policy/single/first");
        scroll(single, R.id.rvPersonStatistics, 1);
        ((View) label(single.getWindow().getDecorView(), "首发推送员工学习情况").getParent()).findViewById(R.id.loadMore).performClick();
        Activity more = started();
        scroll(more, R.id.reclerview, 6);
        // Clearing recorded calls makes the exam-list request checked below come from this tap,
        // not from the one made when singlePolicy opened the screen.
        server.clearRequests();
        tapRow(more, "教研组6");
        started();
        assertEquals("PL01", request("educiotstaff/policy/single/exam/list").param("systemid")); // the policy's, not a regulation's
    }

    /** The statistics of policy PL01, opened from the school's 政策分类 list. */
    private Activity singlePolicy() throws Exception {
        Activity school = fromPolicyPage("PolicyDataStatistics_school");
        // The third tab of the school screen is the policy classification list.
        school.findViewById(R.id.tabView3).performClick();
        // The classification answer is awaited before its rows are scrolled to and tapped.
        request("educiotstaff/all/statistical/policy/modular");
        scroll(school, R.id.rvPersonStatistics, 1);
        tapRow(school, "义务教育课程方案（2022年版）");
        Activity single = started();
        // The single-policy screen's exam-list request is awaited and settle lets its other loads
        // finish, so each caller starts from a loaded screen.
        request("educiotstaff/policy/single/exam/list");
        settle();
        return single;
    }

    /** A JSON list of six rows of the shape, each %d the row's number. */
    private static String six(String row) {
        // Example: the row {"n": %d} gives [{"n": 1},{"n": 2},…,{"n": 6}]. Every %d in a row takes
        // the same number, and because replace swaps literal text, no other format codes are
        // handled.
        StringBuilder rows = new StringBuilder("[");
        for (int i = 1; i <= 6; i++) {
            // A comma goes before every row but the first, so the joined text stays valid JSON.
            rows.append(i > 1 ? "," : "").append(row.replace("%d", String.valueOf(i)));
        }
        return rows.append("]").toString();
    }

    /** Opens the school's policy list page (tool 1026) and lets its script ask for the screen named next. */
    private Activity fromPolicyPage(String next) throws Exception {
        // The level answer is set before the tile is tapped so that the screen reads it on its
        // first load.
        server.put("educiotstaff/policy/post/level", "{\"level\": 5}");
        Activity main = tapTile("1026");
        request("educiotstaff/policy/post/level");
        main.findViewById(R.id.relPolicyList).performClick();
        Activity page = started();
        // getDeclaredField looks only in the page's own class, so a page whose web view field is
        // renamed or inherited makes this throw NoSuchFieldException.
        Field web = page.getClass().getDeclaredField("webview");
        web.setAccessible(true);
        ((X5WebView) web.get(page)).getBridge().fromJs("", "{\"goNext\": \"" + next + "\"}", "");
        // The bridge call above, made as the page's script would make it, starts the screen named
        // by goNext, which started returns.
        return started();
    }

    /** Scrolls the statistics list to the block at position, as a user does. */
    private static void scroll(Activity screen, int list, int position) throws InterruptedException {
        ((RecyclerView) shown(screen.getWindow().getDecorView(), list)).scrollToPosition(position);
        // settle lets the list lay out the rows at the new position before any view is searched.
        settle();
    }

    /** The shown view of the id (a hidden tab's list may hold the same id). */
    private static View shown(View view, int id) {
        // Depth-first search in child order that returns the first view both of the id and shown,
        // so a hidden tab page's list with the same id is passed over. With no match it returns
        // null, and scroll's call on it throws NullPointerException.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        // The loop condition tests instanceof on each pass, so a leaf view ends at once with null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown row holding text (its item area). */
    private static void tapRow(Activity screen, String text) throws InterruptedException {
        ((View) label(screen.getWindow().getDecorView(), text).getParent()).findViewById(R.id.layoutItem).performClick();
        // The click above goes to the row's layoutItem through the label's parent; the label must
        // match the whole text, so a cell with extra text is not found.
        settle();
    }

    /** The three figures of the shown table row named name. */
    private static String row(Activity screen, String name) {
        // A missing or hidden label gives null, and getParent then throws NullPointerException.
        View label = label(screen.getWindow().getDecorView(), name);
        View line = (View) label.getParent();
        // Example: cells holding 120, 80 and 40 give "120,80,40".
        return text(line, R.id.tvValue1) + "," + text(line, R.id.tvValue2) + "," + text(line, R.id.tvValue3);
    }

    private static String text(View line, int id) {
        return ((TextView) line.findViewById(id)).getText().toString();
    }

    private static View label(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches plain
        // text with the same characters.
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
    public void schoolStatisticsFillAFigureWithTwoPartsWithZero() throws Exception {
        // A total with two parts gives only two numbers, and the screen is expected to fill the
        // third cell with 0, so "120,80" shows as 120, 80 and 0.
        server.put("educiotstaff/all/statistical/policy/access", "{\"all\": \"120,80\"}");
        Activity school = fromPolicyPage("PolicyDataStatistics_school");
        request("educiotstaff/all/statistical/policy/access");
        assertEquals("120,80,0", row(school, "总人次"));
    }

    @Test
    public void personalStatisticsFillAFigureWithTwoPartsWithZero() throws Exception {
        server.put("educiotstaff/policyStatic/personal/statistical/analysis/all", "{\"all\": \"8,5\"}");
        Activity own = fromPolicyPage("PolicyDataStatistics_person");
        request("educiotstaff/policyStatic/personal/statistical/analysis/all");
        assertEquals("8,5,0", row(own, "接收次数"));
    }

    @Test
    public void schoolReceiversOpenALaterPushTeamsStatistics() throws Exception {
        // A later-push row with team 1 is a group, and tapping it opens team statistics that ask
        // for their department list with the group key as tuserid.
        server.put("educiotstaff/all/statistical/policy/last", "[{\"keyid\": \"G01\", \"name\": \"教研组1\", \"team\": 1}]");
        Activity school = fromPolicyPage("PolicyDataStatistics_school");
        school.findViewById(R.id.tabView4).performClick(); // 接收对象
        request("educiotstaff/all/statistical/policy/last");
        scroll(school, R.id.rvPersonStatistics, 2);
        tapRow(school, "教研组1");
        started();
        assertEquals("G01", request("educiotstaff/team/depart/list").param("tuserid"));
    }

    @Test
    public void singlePolicyWhoseStatisticsFailToLoadHidesTheLoading() throws Exception {
        // The answer "{" is unfinished JSON, so reading it fails.
        server.put("educiotstaff/all/statistical/policy/single/access", "{"); // the server fails
        singlePolicy();
        request("educiotstaff/all/statistical/policy/single/access");
        // The latest dialog is the loading one, which must be dismissed even when the answer
        // cannot be read.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
