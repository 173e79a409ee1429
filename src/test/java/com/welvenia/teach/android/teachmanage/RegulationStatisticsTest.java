/*
 * Drives the regulation statistics screens end to end under Robolectric. Most tests open the
 * regulation list web page with page(), which hands its bridge a goNext message. The tests then
 * tap through the native screens that open, checking the requests those screens send and the
 * figures they show. Tests that start from one regulation use regulationDetail() instead. Each
 * screen a tap opens is fetched with started() before the next step. Tests that need longer lists
 * build JSON rows with rows() and put them on the server before the page opens, because each
 * screen asks for its data as soon as it starts.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationPersonalStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationSchoolStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationTeamStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationTestResultsAty;
import com.ycbjie.webviewlib.view.X5WebView;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Regulation statistics and results as the regulation list page (tool 70's 制度列表) opens them through its bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp") // the statistics stack tall tables in lists within lists
public class RegulationStatisticsTest extends TeachScreens {
    /** What the page's script sends to open the school, team and personal statistics. */
    private static final String SCHOOL = "{\"goNext\":\"RegulationsDataStatistics_school\"}";
    /**
     * Each constant names a target screen in goNext, and page() passes it unchanged as the
     * bridge's message.
     */
    private static final String TEAM = "{\"goNext\":\"RegulationsDataStatistics_team\"}";
    private static final String PERSON = "{\"goNext\":\"RegulationsDataStatistics_person\"}";

    @Test
    public void schoolStatisticsShowTheSchoolsReadingAndTests() throws Exception {
        Activity school = page(SCHOOL);
        assertTrue(school instanceof RegulationSchoolStatisticsAty);
        // The first access request is awaited before any assertion on the screen, so the figures
        // checked below come from that first load.
        RecordedRequest asked = request("educiotstaff/all/statistical/analysis/access");
        assertEquals(1, asked.json.getAsJsonObject().get("type").getAsInt()); // all years
        assertEquals("-1", asked.json.getAsJsonObject().get("year").getAsString());
        // These strings must match what the server returns for the access path, so changing that
        // response means changing these checks.
        assertTrue(shows(school, "查阅情况"));
        assertTrue(shows(school, "93.3%"));
        assertTrue(shows(school, "88.3%"));
        assertTrue(shows(school, "86.5"));
    }

    @Test
    public void schoolStatisticsKeepOnlyTheChosenYearsFigures() throws Exception {
        Activity school = page(SCHOOL);
        // The first load's request is consumed and the log is cleared, so the request read after
        // the tap can only be the one the year row sends.
        request("educiotstaff/all/statistical/analysis/access");
        server.clearRequests();
        // Taken from the device clock when the test runs, so the expected value moves with the run
        // date: a clock in year N expects the string N-1.
        String lastYear = (Calendar.getInstance().get(Calendar.YEAR) - 1) + "";
        scroll(school, R.id.rv_datetime, 2); // all years, this year, last year
        ((RecyclerView) school.findViewById(R.id.rv_datetime)).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_deppart).performClick();
        settle();
        assertEquals(lastYear, request("educiotstaff/all/statistical/analysis/access").json.getAsJsonObject().get("year").getAsString());
        // Counts the fragments attached to fm_container. Switching years must replace the figures
        // fragment rather than add a second one on top, so exactly one may remain.
        int statistics = 0;
        for (Fragment fragment : ((FragmentActivity) school).getSupportFragmentManager().getFragments()) {
            statistics += fragment.getId() == R.id.fm_container ? 1 : 0;
        }
        assertEquals(1, statistics); // the all-years figures left, not kept hidden underneath
    }

    @Test
    public void schoolOrganisationOpensADepartmentsStatistics() throws Exception {
        Activity school = page(SCHOOL);
        school.findViewById(R.id.tabView2).performClick(); // 组织框架
        // The organisation tab sends a depart request with etype 2 and then a teachers request.
        // Both are drained before the log is cleared, so the next access request belongs to the
        // department screen.
        assertEquals(2, request("educiotstaff/all/statistical/analysis/depart").json.getAsJsonObject().get("etype").getAsInt());
        request("educiotstaff/all/statistical/analysis/teachers");
        assertTrue(shows(school, "各部门制度学习情况"));
        server.clearRequests();
        // tapRow finds the shown label with this text and clicks the layoutItem inside the label's
        // parent.
        tapRow(school, "德育处");
        Activity depart = started();
        // The department screen sends a fresh access request keyed by the tapped department's id,
        // and then shows the same rate as the school screen.
        assertEquals("D2", request("educiotstaff/all/statistical/analysis/access").json.getAsJsonObject().get("departid").getAsString());
        assertTrue(shows(depart, "德育处"));
        assertTrue(shows(depart, "93.3%"));
    }

    @Test
    public void schoolRegulationsOpenARegulationsConsultStatistics() throws Exception {
        Activity school = page(SCHOOL);
        school.findViewById(R.id.tabView3).performClick(); // 规章制度
        // The regulations tab uses etype 3 and then loads the single-regulation list, so both
        // requests are awaited before the rows are read.
        assertEquals(3, request("educiotstaff/all/statistical/analysis/modular").json.getAsJsonObject().get("etype").getAsInt());
        request("educiotstaff/all/statistical/analysis/singlet");
        assertTrue(shows(school, "教学管理"));
        // Brings the second section into view, because find() only matches views that are shown,
        // so an unscrolled row cannot be tapped.
        scroll(school, R.id.rvPersonStatistics, 1);
        tapRow(school, "教职工考勤管理制度");
        Activity single = started();
        // Unlike the statistics bodies, this screen sends systemid as a request parameter.
        assertEquals("RG01", request("educiotstaff/one/doc/single/exam/list").param("systemid"));
        assertTrue(shows(single, "92.5%"));
    }

    @Test
    public void schoolReceiversShowBothPushesAndOpenAFirstPushTeacher() throws Exception {
        Activity school = page(SCHOOL);
        school.findViewById(R.id.tabView4).performClick(); // 接收者
        // The receivers tab sends three requests: firstlast and first both carry etype 4, and last
        // is only awaited so that both push lists are loaded.
        assertEquals(4, request("educiotstaff/all/statistical/analysis/firstlast").json.getAsJsonObject().get("etype").getAsInt());
        assertEquals(4, request("educiotstaff/all/statistical/analysis/first").json.getAsJsonObject().get("etype").getAsInt());
        request("educiotstaff/all/statistical/analysis/last");
        assertTrue(shows(school, "后续推送"));
        assertTrue(shows(school, "94%"));
        scroll(school, R.id.rvPersonStatistics, 1);
        assertTrue(shows(school, "首发推送员工学习情况"));
        // A first-push teacher's row opens personal statistics, which asks for the user's info by
        // that teacher's id.
        tapRow(school, "王芳");
        Activity person = started();
        assertTrue(person instanceof RegulationPersonalStatisticsAty);
        assertEquals("U8", request("educiotstaff/users/userinfo").param("userid"));
    }

    @Test
    public void statisticsDescriptionExplainsTheFiguresAndCloses() throws Exception {
        page(SCHOOL).findViewById(R.id.iv_desc_icon).performClick(); // 说明
        // lastDialog() gives the dialog the description icon opened. Its text is matched with
        // find(), which only returns shown TextViews.
        View dialog = lastDialog();
        assertTrue(find(dialog, "按时查阅：在规定时间内查阅制度") != null);
        // settle() after the confirm click lets the dismissal take effect before isShown is read.
        inDialog(R.id.tv_sure).performClick();
        settle();
        assertFalse(dialog.isShown());
    }

    @Test
    public void schoolStatisticsTheServerRefusesShowItsMessage() throws Exception {
        // The refusal is put before page() so that the very first load gets it. A status of 500
        // makes the screen toast the msg and show no figures.
        server.put("educiotstaff/all/statistical/analysis/access", "{\"status\": 500, \"msg\": \"统计数据生成中\"}");
        Activity school = page(SCHOOL);
        request("educiotstaff/all/statistical/analysis/access");
        assertEquals("统计数据生成中", ShadowToast.getTextOfLatestToast());
        assertFalse(shows(school, "查阅情况"));
    }

    @Test
    public void teamStatisticsRankTheTeamsTeachersAndOpenOnesOwn() throws Exception {
        Activity team = page(TEAM);
        assertTrue(team instanceof RegulationTeamStatisticsAty);
        // The team screen first loads the team list, then asks access and modular for the first
        // team, then its teachers. The assertions wait for all of these in turn.
        request("educiotstaff/team/depart/list");
        RecordedRequest general = request("educiotstaff/personal/statistical/analysis/access");
        assertEquals("TD1", general.json.getAsJsonObject().get("departid").getAsString()); // the first team
        assertEquals("TD1", request("educiotstaff/personal/statistical/analysis/modular").json.getAsJsonObject().get("departid").getAsString());
        request("educiotstaff/personal/statistical/analysis/teachers");
        assertTrue(shows(team, "语文教研组"));
        assertTrue(shows(team, "91.7%"));
        // Sections 3 and 4 of the team list hold the modules and the teachers, so each is scrolled
        // into view before its rows are read.
        scroll(team, R.id.rvTeamStatistics, 3);
        assertTrue(shows(team, "人事管理"));
        scroll(team, R.id.rvTeamStatistics, 4);
        tapRow(team, "李卫东");
        Activity person = started();
        assertTrue(person instanceof RegulationPersonalStatisticsAty);
        assertEquals("U7", request("educiotstaff/users/userinfo").param("userid"));
        // The personal screen keys both its user info and its access statistics on the tapped
        // teacher's id.
        assertEquals("U7", request("educiotstaff/personal/statistical/analysis/access").json.getAsJsonObject().get("userid").getAsString());
        assertTrue(shows(person, "李卫东的"));
    }

    @Test
    public void teamTabAsksForTheChosenTeam() throws Exception {
        Activity team = page(TEAM);
        request("educiotstaff/personal/statistical/analysis/teachers");
        server.clearRequests();
        // The team chooser is scrolled to position 1 so that the second team's row is shown and
        // can be found.
        scroll(team, R.id.rvDepart, 1);
        tapRow(team, "初二年级组");
        // Choosing a team repeats both the access and the teachers requests with that team's
        // departid.
        assertEquals("TD2", request("educiotstaff/personal/statistical/analysis/access").json.getAsJsonObject().get("departid").getAsString());
        assertEquals("TD2", request("educiotstaff/personal/statistical/analysis/teachers").json.getAsJsonObject().get("departid").getAsString());
    }

    @Test
    public void moreTeachersOpenAGroupLeadersTeam() throws Exception {
        // %<d reuses the row number, so row 3 reads keyid U3 with name 教师3. The five plain
        // teachers fill the section, and the sixth row, with team 1, only appears on the more
        // screen.
        server.put("educiotstaff/personal/statistical/analysis/teachers", "[" + rows("{\"keyid\": \"U%d\", \"name\": \"教师%<d\", \"team\": 0}", 5)
                + ", {\"keyid\": \"U12\", \"name\": \"陈志强\", \"team\": 1}]");
        Activity team = page(TEAM);
        request("educiotstaff/personal/statistical/analysis/teachers");
        scroll(team, R.id.rvTeamStatistics, 4);
        assertFalse(shows(team, "陈志强")); // five shown
        // tapText searches the whole decor view, because the more link sits outside the list's
        // rows.
        tapText(team.getWindow().getDecorView(), "查看更多");
        Activity more = started();
        server.clearRequests();
        tapRow(more, "陈志强");
        Activity leader = started();
        assertTrue(leader instanceof RegulationTeamStatisticsAty);
        // A row with team 1 opens another team statistics screen rather than a personal one, and
        // that screen asks for its team list with tuserid.
        assertEquals("U12", request("educiotstaff/team/depart/list").param("tuserid"));
        assertTrue(shows(leader, "陈志强的团队统计分析"));
    }

    @Test
    public void teamModuleOpensItsStatisticsAndSwitchesModule() throws Exception {
        Activity team = page(TEAM);
        request("educiotstaff/personal/statistical/analysis/teachers");
        scroll(team, R.id.rvTeamStatistics, 3);
        server.clearRequests();
        // A module row opens module statistics, which send the module's modelid together with the
        // current team's departid.
        tapRow(team, "教学管理");
        Activity module = started();
        RecordedRequest asked = request("educiotstaff/personal/statistical/analysis/access");
        assertEquals("M2", asked.json.getAsJsonObject().get("modelid").getAsString());
        assertEquals("TD1", asked.json.getAsJsonObject().get("departid").getAsString());
        assertTrue(shows(module, "教学管理"));
        server.clearRequests();
        // llChangeDepart opens a chooser dialog. Its submit button accepts the item already
        // selected, which the next assertion expects to be M1.
        module.findViewById(R.id.llChangeDepart).performClick();
        inDialog(R.id.btnSubmit).performClick(); // the first module, 人事管理
        assertEquals("M1", request("educiotstaff/personal/statistical/analysis/access").json.getAsJsonObject().get("modelid").getAsString());
        assertTrue(shows(module, "人事管理"));
    }

    @Test
    public void personalStatisticsListWhatIsUnreadAndOpenIt() throws Exception {
        Activity person = page(PERSON);
        assertTrue(person instanceof RegulationPersonalStatisticsAty);
        request("educiotstaff/users/userinfo");
        // The personal screen asks userinfo first, then reader with systemid -1, then testrank,
        // and each is awaited in that order.
        assertEquals("-1", request("educiotstaff/personal/statistical/analysis/reader").json.getAsJsonObject().get("systemid").getAsString());
        request("educiotstaff/personal/statistical/analysis/testrank");
        assertTrue(shows(person, "张明"));
        assertTrue(shows(person, "教务处—语文教师"));
        // Section 5 lists untested regulations and section 4 lists unread ones, so each is
        // scrolled into view before its row is checked or tapped.
        scroll(person, R.id.rvPersonStatistics, 5);
        assertTrue(shows(person, "教师职业道德规范")); // not tested
        scroll(person, R.id.rvPersonStatistics, 4);
        tapRow(person, "教职工考勤管理制度"); // unread
        Activity detail = started();
        // An unread regulation opens its detail, which asks the doc detail by cid.
        assertEquals("RG01", request("educiotstaff/doc/detail").param("cid"));
        assertTrue(shows(detail, "人事管理"));
    }

    @Test
    public void personalMoreUnreadListsEveryUnreadRegulation() throws Exception {
        // Six unread rows, RG11 to RG16, under the system key. The sixth is past the five the
        // section shows and is reachable only from the more screen.
        server.put("educiotstaff/personal/statistical/analysis/reader", "{\"system\": [" + rows("{\"systemid\": \"RG1%d\", \"title\": \"第%<d号制度\"}", 6) + "]}");
        Activity person = page(PERSON);
        request("educiotstaff/personal/statistical/analysis/reader");
        scroll(person, R.id.rvPersonStatistics, 4);
        assertFalse(shows(person, "第6号制度")); // five shown
        tapText(person.getWindow().getDecorView(), "查看更多");
        Activity more = started();
        tapRow(more, "第6号制度");
        // The opened screen is fetched only to move past the tap; the check is on the request it
        // sent.
        started();
        assertEquals("RG16", request("educiotstaff/doc/detail").param("cid"));
    }

    @Test
    public void personalMoreUntestedOpensTheSixthsTest() throws Exception {
        // Untested rows sit under system2 and carry an examid with type 1. Tapping the sixth
        // creates a paper with rid EX26 instead of opening the regulation's detail.
        server.put("educiotstaff/personal/statistical/analysis/reader",
                "{\"system2\": [" + rows("{\"systemid\": \"RG2%d\", \"examid\": \"EX2%<d\", \"type\": 1, \"title\": \"第%<d号未考制度\"}", 6) + "]}");
        Activity person = page(PERSON);
        request("educiotstaff/personal/statistical/analysis/reader");
        scroll(person, R.id.rvPersonStatistics, 5);
        tapText(person.getWindow().getDecorView(), "查看更多");
        Activity more = started();
        tapRow(more, "第6号未考制度");
        started();
        assertEquals("EX26", request("educiotstaff/user/papers/create").json.getAsJsonObject().get("rid").getAsString());
    }

    @Test
    public void personalMoreRanksListEveryTest() throws Exception {
        // Six ranked tests, EX11 to EX16, all for user U1. The section shows five, so EX16 is
        // opened from the more screen.
        server.put("educiotstaff/personal/statistical/analysis/testrank",
                "[" + rows("{\"examid\": \"EX1%d\", \"type\": 1, \"userid\": \"U1\", \"title\": \"第%<d次测试\", \"rank\": \"%<d\"}", 6) + "]");
        Activity person = page(PERSON);
        request("educiotstaff/personal/statistical/analysis/testrank");
        scroll(person, R.id.rvPersonStatistics, 6);
        assertFalse(shows(person, "第6次测试")); // five shown
        tapText(person.getWindow().getDecorView(), "查看更多");
        Activity more = started();
        tapRow(more, "第6次测试");
        started();
        // A finished test opens its analysis, which asks exam/finished by examid.
        assertEquals("EX16", request("educiotstaff/mine/exam/finished").json.getAsJsonObject().get("examid").getAsString());
    }

    @Test
    public void personalTestRankOpensTheTestsAnalysis() throws Exception {
        Activity person = page(PERSON);
        request("educiotstaff/personal/statistical/analysis/testrank");
        scroll(person, R.id.rvPersonStatistics, 6);
        tapRow(person, "考勤制度阅读测试");
        Activity analysis = started();
        RecordedRequest asked = request("educiotstaff/mine/exam/finished");
        // The analysis request carries both the test's examid and the user's id from the rank row.
        assertEquals("EX01", asked.json.getAsJsonObject().get("examid").getAsString());
        assertEquals("U1", asked.json.getAsJsonObject().get("userid").getAsString());
        assertTrue(shows(analysis, "优秀"));
        assertTrue(shows(analysis, "3/40"));
    }

    @Test
    public void statisticsSearchOpensTheFoundTeachersStatistics() throws Exception {
        // The search button on the school screen opens a teacher search.
        page(SCHOOL).findViewById(R.id.ib_right_icon).performClick(); // 搜索
        Activity search = started();
        EditText name = search.findViewById(R.id.activity_mainsearch_et);
        name.setText("李晓梅");
        // Firing IME_ACTION_SEARCH on the field runs the same path as the keyboard's search key,
        // and the typed name goes out as the search parameter.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("李晓梅", request("educiotteach/attendance/school/statistics/user/search").param("search"));
        // settle() lets the results bind before the first child of rv_list is clicked. Without it
        // the list may have no child yet.
        settle();
        ((RecyclerView) search.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        Activity person = started();
        assertTrue(person instanceof RegulationPersonalStatisticsAty);
        // The first result's id is what the personal screen sends to userinfo.
        assertEquals("T2031", request("educiotstaff/users/userinfo").param("userid"));
        assertTrue(shows(person, "李晓梅的"));
    }

    @Test
    public void regulationDetailOfThePageOpensItsTestResults() throws Exception {
        // The detail built by regulationDetail() shows both statistics buttons.
        Activity detail = regulationDetail();
        detail.findViewById(R.id.bt_one).performClick(); // 测试统计
        Activity results = started();
        assertTrue(results instanceof RegulationTestResultsAty);
        RecordedRequest asked = request("educiotstaff/doc/exam/result/list");
        assertEquals("EX01", asked.param("rid"));
        // The results list is asked with the regulation's testid as rid and with type "2".
        assertEquals("2", asked.param("type"));
        assertTrue(shows(results, "考勤制度阅读测试"));
        assertTrue(shows(results, "实考率：90%"));
        assertTrue(shows(results, "李卫东"));
        assertTrue(shows(results, "(2)"));
        server.clearRequests();
        EditText search = results.findViewById(R.id.etSearch);
        search.setText("李卫东");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching on the results screen resends the list request with the typed text as search.
        assertEquals("李卫东", request("educiotstaff/doc/exam/result/list").param("search"));
    }

    @Test
    public void consultStatisticsAskForTheChosenExam() throws Exception {
        regulationDetail().findViewById(R.id.bt_three).performClick(); // 查阅统计
        Activity single = started();
        // The consult screen first loads the regulation's exams, then its access figures.
        assertEquals("RG01", request("educiotstaff/one/doc/single/exam/list").param("systemid"));
        RecordedRequest all = request("educiotstaff/one/doc/single/access");
        assertEquals("RG01", all.json.getAsJsonObject().get("systemid").getAsString());
        assertFalse(all.json.getAsJsonObject().has("examid")); // 全部考试
        assertTrue(shows(single, "人事管理"));
        assertTrue(shows(single, "92.5%"));
        assertTrue(shows(single, "88.6"));
        server.clearRequests();
        // The exam row is tapped through its rl_deppart view, not layoutItem. The new access body
        // then carries that exam's examid.
        scroll(single, R.id.rvExam, 2);
        tapRow(single, "考勤制度补考", R.id.rl_deppart);
        assertEquals("EX02", request("educiotstaff/one/doc/single/access").json.getAsJsonObject().get("examid").getAsString());
    }

    @Test
    public void consultStatisticsOpenADepartmentsShare() throws Exception {
        regulationDetail().findViewById(R.id.bt_three).performClick(); // 查阅统计
        Activity single = started();
        request("educiotstaff/one/doc/single/access");
        single.findViewById(R.id.tabView2).performClick(); // 部门统计
        assertEquals(2, request("educiotstaff/one/doc/single/depart").json.getAsJsonObject().get("etype").getAsInt());
        request("educiotstaff/one/doc/single/teachers");
        server.clearRequests();
        tapRow(single, "德育处");
        Activity depart = started();
        RecordedRequest asked = request("educiotstaff/one/doc/single/access");
        // A department's share keeps the regulation's systemid alongside the department's id.
        assertEquals("D2", asked.json.getAsJsonObject().get("departid").getAsString());
        assertEquals("RG01", asked.json.getAsJsonObject().get("systemid").getAsString());
        assertTrue(shows(depart, "德育处"));
        assertTrue(shows(depart, "92.5%"));
    }

    @Test
    public void consultPersonalTabListsTheChosenExamsFirstAndLaterPushTeachers() throws Exception {
        regulationDetail().findViewById(R.id.bt_three).performClick(); // 查阅统计
        Activity single = started();
        request("educiotstaff/one/doc/single/access");
        scroll(single, R.id.rvExam, 2);
        tapRow(single, "考勤制度补考", R.id.rl_deppart);
        // shown() picks the visible tabView3, because hidden fragments keep views with the same id
        // and findViewById could return one of those.
        shown(single.getWindow().getDecorView(), R.id.tabView3).performClick(); // 个人统计
        RecordedRequest asked = request("educiotstaff/one/doc/single/firstlast");
        assertEquals("RG01", asked.json.getAsJsonObject().get("systemid").getAsString());
        assertEquals("EX02", asked.json.getAsJsonObject().get("examid").getAsString());
        // All three personal requests carry the exam chosen before the tab switch, so the choice
        // carries across tabs.
        assertEquals(4, asked.json.getAsJsonObject().get("etype").getAsInt());
        assertEquals("EX02", request("educiotstaff/one/doc/single/first").json.getAsJsonObject().get("examid").getAsString());
        assertEquals("EX02", request("educiotstaff/one/doc/single/last").json.getAsJsonObject().get("examid").getAsString());
        assertTrue(shows(single, "95%"));
        // Sections 1 and 2 hold the first-push and later-push teachers, so each is scrolled into
        // view before its row is checked.
        scroll(single, R.id.rvPersonStatistics, 1);
        assertTrue(shows(single, "王芳"));
        assertTrue(shows(single, "数学教师"));
        assertTrue(shows(single, "97"));
        scroll(single, R.id.rvPersonStatistics, 2);
        assertTrue(shows(single, "赵磊"));
        assertTrue(shows(single, "25分钟"));
    }

    @Test
    public void consultMoreTeachersOpenAGroupLeadersShare() throws Exception {
        // Same pattern as the team list: five plain teachers plus one with team 1, each with a
        // score for the share rows.
        server.put("educiotstaff/one/doc/single/teachers", "[" + rows("{\"keyid\": \"U%d\", \"name\": \"教师%<d\", \"score\": \"90\", \"team\": 0}", 5)
                + ", {\"keyid\": \"U12\", \"name\": \"陈志强\", \"score\": \"88\", \"team\": 1}]");
        regulationDetail().findViewById(R.id.bt_three).performClick(); // 查阅统计
        Activity single = started();
        request("educiotstaff/one/doc/single/access");
        single.findViewById(R.id.tabView2).performClick(); // 部门统计
        request("educiotstaff/one/doc/single/teachers");
        scroll(single, R.id.rvPersonStatistics, 3);
        tapText(single.getWindow().getDecorView(), "查看更多");
        Activity more = started();
        server.clearRequests();
        tapRow(more, "陈志强");
        started();
        // A group leader's share is asked with the leader's id as tuserid in the access body.
        assertEquals("U12", request("educiotstaff/one/doc/single/access").json.getAsJsonObject().get("tuserid").getAsString());
    }

    @Test
    public void pcGuideStepsThroughPublishingOnAComputer() throws Exception {
        tapTile("70").findViewById(R.id.relSendReguTest).performClick(); // 发布制度确认
        Activity guide = started();
        assertTrue(shows(guide, "campus-portal.example"));
        // tvLine1 is selected only once the pager has moved past the first page, so it starts
        // unselected.
        assertFalse(guide.findViewById(R.id.tvLine1).isSelected());
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(1, false); // swiped on (no animation here)
        settle();
        assertTrue(guide.findViewById(R.id.tvLine1).isSelected()); // the first step passed
        assertFalse(guide.findViewById(R.id.tvLine2).isSelected());
        // The page dot jumps the pager to a later page, whose text is then checked.
        guide.findViewById(R.id.rbPoint2).performClick();
        settle();
        assertTrue(shows(guide, "发布后，接收人会收到通知并在手机上查阅"));
    }

    /** The detail the regulation list page opens, with both statistics buttons (btn1 3). */
    private Activity regulationDetail() throws Exception {
        // testid EX01 is what the results screen later sends as rid, and rid RG01 is what the
        // consult screen sends as systemid.
        server.put("educiotstaff/doc/detail", "{\"rid\": \"RG01\", \"testid\": \"EX01\", \"title\": \"教职工考勤管理制度\", \"btn1\": 3,"
                + " \"attachmentList\": [], \"picList\": [], \"childs\": [{\"sp\": \"制度类别：\", \"st\": \"人事管理\"}]}");
        // Opens the regulation's detail through the bridge with etype "1" and waits for its doc
        // detail request.
        Activity detail = page("{\"goNext\":\"规章制度详情\",\"id\":\"RG01\",\"etype\":\"1\"}");
        assertEquals("RG01", request("educiotstaff/doc/detail").param("cid"));
        return detail;
    }

    /** Opens the regulation list page as the tool does and hands its bridge what the page's script sends. */
    private Activity page(String message) throws Exception {
        // tapTile() gives the tool's screen, and tvReguList opens the web page that hosts the
        // bridge.
        tapTile("70").findViewById(R.id.tvReguList).performClick();
        Activity web = started();
        // The bridge is reached through the activity's private webview field by reflection. If the
        // field were renamed, getDeclaredField would throw NoSuchFieldException here.
        Field view = web.getClass().getDeclaredField("webview");
        view.setAccessible(true);
        ((X5WebView) view.get(web)).getBridge().fromJs("", message, "");
        // The bridge message opens a native screen, and started() hands that screen back to the
        // caller.
        return started();
    }

    /** count rows of the format (its %d the row's number from 1), comma-separated. */
    private static String rows(String format, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            // The separator goes before every row but the first: format "U%d" with count 3 gives
            // "U1, U2, U3".
            rows.append(i > 1 ? ", " : "").append(String.format(format, i));
        }
        return rows.toString();
    }

    /** Scrolls the list of the given id to the section at position. */
    private static void scroll(Activity screen, int list, int position) throws InterruptedException {
        ((RecyclerView) shown(screen.getWindow().getDecorView(), list)).scrollToPosition(position);
        settle();
    }

    /** The shown view of the given id (hidden tabs hold lists of the same id). */
    private static View shown(View view, int id) {
        // Searches depth first in child order, so when two shown views match, the first in layout
        // order wins. It returns null when none match.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row (its layoutItem) that shows text. */
    private static void tapRow(Activity screen, String text) throws InterruptedException {
        // layoutItem is the clickable part of most statistics rows.
        tapRow(screen, text, R.id.layoutItem);
    }

    /** Taps the view of the given id in the row that shows text. */
    private static void tapRow(Activity screen, String text, int id) throws InterruptedException {
        // The target id is looked up from the label's parent, so the label and the clickable view
        // must share that parent.
        View label = find(screen.getWindow().getDecorView(), text);
        ((View) label.getParent()).findViewById(id).performClick();
        settle();
    }

    private static View find(View view, String text) {
        // contentEquals compares with styled text as well as plain strings, and only views that
        // are shown are matched, so labels in hidden tabs are skipped.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
