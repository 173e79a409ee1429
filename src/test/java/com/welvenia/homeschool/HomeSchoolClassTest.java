/*
 * Drives the home–school screens of the app under Robolectric: each test opens a screen by route
 * or by a tool tile, answers its network calls from the stub server, and checks what is shown and
 * which parameters go back. Canned answers are placed with server.put before the screen opens, so
 * its first call gets them. request(path) then yields the recorded call to that path. settle() or
 * ShadowLooper idling lets queued main-thread work run before views are read. A screen started by
 * a click is picked up with started(), so each test's steps follow the order in which the app
 * opens its screens.
 */
package com.welvenia.homeschool;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.R;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.homeschool.mvp.result_entering.utils.ResultEnteringHelpUtil;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.TeachScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Class life between home and school (bulletins, album, account book, committee, letters, results): each screen, opened as the program opens it, shows the server's data and sends what the user enters. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolClassTest extends TeachScreens {

    @Test
    public void bulletinIsShownAndItsPicturesOpen() throws Exception {
        Bundle b = new Bundle();
        b.putString("rid", "PB1001");
        Activity bulletin = open("/homeschool/BulletinPublicity/BulletinParentDetailAty", b);
        assertEquals("PB1001", request("educiotfamily/f/publicity/detail").param("rid"));
        assertTrue(shows(bulletin, "2026年度三好学生公示") && shows(bulletin, "张小明、李华获评三好学生") && shows(bulletin, "已读 25"));
        ViewGroup gallery = bulletin.findViewById(R.id.img_gallery);
        // Child index 1 is the second of the gallery's two pictures, so the viewer it starts must
        // show position 2 of 2, counting from one.
        gallery.getChildAt(1).findViewById(R.id.img).performClick();
        assertTrue(shows(started(), "2/2"));
    }

    @Test
    public void bulletinWithoutReadFiguresIsStillShown() throws Exception {
        // The read-status answer carries only a status and no read figures, so the detail screen
        // has to build itself without them.
        server.put("educiotfamily/parent/publicity/read/status", "{\"status\": 200}");
        Bundle b = new Bundle();
        b.putString("rid", "PB1001");
        final Throwable[] crash = new Throwable[1]; // what would end the app: the answer is handled on this thread
        Thread main = Thread.currentThread();
        // The previous handler is kept so the finally block can put it back; otherwise later tests
        // on this thread would keep the recording handler.
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        // Records the throwable instead of letting it end the run, so the assertion after the try
        // block can report it.
        main.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                crash[0] = e;
            }
        });
        try {
            Activity bulletin = open("/homeschool/BulletinPublicity/BulletinParentDetailAty", b);
            // Waits for the read-status call, so its answer is handled inside the try block, where
            // a throw would be recorded.
            request("educiotfamily/parent/publicity/read/status");
            assertTrue(shows(bulletin, "2026年度三好学生公示"));
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        // Null means handling the answer without read figures threw nothing.
        assertNull(crash[0]);
    }

    @Test
    public void classAlbumsAreListedAndOneIsCreated() throws Exception {
        // The teacher has exactly one class, so its cid must reach both the album list and the new
        // album.
        server.put("wxw/my/class/getclassbyteacher", "[{\"cid\": \"C7001\", \"cname\": \"三年级二班\"}]");
        Activity album = tapTile("80");
        assertEquals("C7001", request("educiotfamily/get/class/albnum/list").param("cid"));
        assertTrue(shows(album, "三年级二班") && shows(album, "秋季运动会"));
        // The create button opens a dialog, so the name field and submit button are looked up with
        // inDialog rather than in the activity.
        album.findViewById(R.id.ib_create_class_photo_album).performClick();
        ((EditText) inDialog(R.id.et_photo_album_name)).setText("冬季长跑");
        inDialog(R.id.bt_photo_album_sumit).performClick();
        RecordedRequest created = request("educiotfamily/create/class/albnum");
        assertEquals("冬季长跑", created.param("title"));
        // The new album is tied to the class through classid, with the value taken from the single
        // class listed above.
        assertEquals("C7001", created.param("classid"));
    }

    @Test
    public void classAccountBookShowsTheMonth() throws Exception {
        // With one class, both the month collection and the figures shown belong to C7001.
        server.put("wxw/my/class/getclassbyteacher", "[{\"cid\": \"C7001\", \"cname\": \"三年级二班\"}]");
        Activity book = tapTile("753");
        assertEquals("C7001", request("educiotfamily/class/account/month/collect").param("cid"));
        assertTrue(shows(book, "1180.00") && shows(book, "购买班级图书"));
    }

    @Test
    public void classAccountBookEntryIsWrittenWithItsType() throws Exception {
        server.put("wxw/my/class/getclassbyteacher", "[{\"cid\": \"C7001\", \"cname\": \"三年级二班\"}]");
        Activity book = tapTile("753");
        // Waits for the month collection, so the book has its class before the create screen is
        // opened from it.
        request("educiotfamily/class/account/month/collect");
        book.findViewById(R.id.tv_classAccountBook_home_create).performClick();
        Activity entry = started();
        // The type list must be answered before a type can be picked from the wheel.
        request("educiotfamily/class/account/book/op/list");
        ((KeyEditTextView) entry.findViewById(R.id.kv_classAccountBook_create_expenditure_money)).setRightValue("86.50");
        entry.findViewById(R.id.kv_classAccountBook_create_expenditure_type).performClick();
        // Settling lets the type popup be shown, so getLatestPopupWindow returns the wheel and not
        // an earlier window.
        settle();
        View wheel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) wheel.findViewById(R.id.time)).setCurrentItem(1);
        wheel.findViewById(R.id.tv_ensure).performClick();
        // The first OK has no purpose filled in, so it must be refused with a toast and send
        // nothing.
        entry.findViewById(R.id.tv_classAccountBook_create_expenditure_ok).performClick();
        settle();
        assertEquals("请输入用途", ShadowToast.getTextOfLatestToast()); // the purpose is required
        ((EditText) entry.findViewById(R.id.editTxt_classAccountBook_create_expenditure_purpose)).setText("秋游门票");
        entry.findViewById(R.id.tv_classAccountBook_create_expenditure_ok).performClick();
        // The body is JSON, and the checks match quoted values, so type and fee must go as
        // strings, with the class id of the only class.
        String sent = request("educiotfamily/class/account/book/addition").body;
        assertTrue(sent, sent.contains("\"type\":\"0\"") && sent.contains("\"typename\":\"集体活动\"") && sent.contains("\"fee\":\"86.50\"")
                && sent.contains("秋游门票") && sent.contains("\"classid\":\"C7001\""));
        // A successful addition closes the entry screen.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void termSummaryPicksTheMonthTheBookShows() throws Exception {
        server.put("wxw/my/class/getclassbyteacher", "[{\"cid\": \"C7001\", \"cname\": \"三年级二班\"}]");
        Activity book = tapTile("753");
        request("educiotfamily/class/account/month/collect");
        // The header's right icon opens the term summary, which asks for the term whose id is
        // T2026A.
        book.findViewById(R.id.iv_headForm_right).performClick();
        Activity term = started();
        assertEquals("T2026A", request("educiotfamily/class/account/term/collect").param("tvalue"));
        assertTrue(shows(term, "2860.00") && shows(term, "2026年11月"));
        RecyclerView months = term.findViewById(R.id.recycleview_classAccountBookSemesterSummarizing_list);
        // Clicking the first month row must send the book back to that month.
        months.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_classAccountBookSemesterSummarizing_item).performClick();
        // Up to 60 settle passes wait for the book to ask for the clicked month; the bound makes a
        // screen that never asks fail at the assertion instead of hanging.
        for (int i = 0; i < 60 && !"2026-11".equals(server.lastRequest("educiotfamily/class/account/month/collect").param("time")); i++) {
            settle();
        }
        assertEquals("2026-11", server.lastRequest("educiotfamily/class/account/month/collect").param("time"));
        // The summary closes itself, and the book then shows the month that was picked.
        assertTrue(term.isFinishing() && shows(book, "2026年11月"));
    }

    @Test
    public void accountBookEntryIsOpenedAndDeleted() throws Exception {
        server.put("wxw/my/class/getclassbyteacher", "[{\"cid\": \"C7001\", \"cname\": \"三年级二班\"}]");
        Activity book = tapTile("753");
        request("educiotfamily/class/account/month/collect");
        // The first expenditure row opens its entry, which shows the item and the amount from the
        // month answer.
        book.findViewById(R.id.ll_classAccountBookHome_expenditure_item).performClick();
        Activity entry = started();
        assertTrue(shows(entry, "购买班级图书") && shows(entry, "120.00"));
        entry.findViewById(R.id.iv_head_right).performClick();
        // Deleting asks for confirmation, and only the dialog's right button sends the deletion.
        inDialog(R.id.dialog_thinkabout_right_tv).performClick();
        RecordedRequest deleted = request("educiotfamily/class/account/book/deletion");
        // The entry's fid and the class id both go with the deletion, and the entry screen closes
        // after it.
        assertEquals("F01", deleted.param("fid"));
        assertEquals("C7001", deleted.param("classid"));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void schoolCommitteeListsItsMembers() throws Exception {
        Activity committee = tapTile("165");
        // The school committee opens on its first group, so the member list is asked for with that
        // group's did.
        assertEquals("D01", request("educiotfamily/family/post/list/right").param("did"));
        assertTrue(shows(committee, "校级家委") && shows(committee, "膳食监督组") && shows(committee, "张晓红"));
    }

    @Test
    public void classCommitteeListsTheClasssOwnGroups() throws Exception {
        // The class committee asks for its groups with type 1, and its member list with the first
        // class group's did.
        Activity committee = tapTile("162");
        assertEquals("1", request("educiotfamily/family/post/list/left").param("type"));
        assertEquals("D11", request("educiotfamily/family/post/list/right").param("did"));
        assertTrue(shows(committee, "班级家委会") && shows(committee, "陈刚"));
        // The school-level group's name must not appear, so the class screen shows only its own
        // groups.
        assertTrue(!shows(committee, "校家委会"));
    }

    @Test
    public void committeesSecondGroupListsItsOwnMembers() throws Exception {
        Activity committee = tapTile("165");
        request("educiotfamily/family/post/list/right");
        RecyclerView groups = committee.findViewById(R.id.rv_left);
        // Clicking position 1 switches the member list to the second group.
        groups.findViewHolderForAdapterPosition(1).itemView.performClick(); // 膳食监督组
        // Up to 60 passes wait until a member list has been asked with the second group's did.
        for (int i = 0; i < 60 && !"D02".equals(server.lastRequest("educiotfamily/family/post/list/right").param("did")); i++) {
            settle();
        }
        // Awaits the right-hand list call once more before the member views are read.
        request("educiotfamily/family/post/list/right");
        assertTrue(shows(committee, "组长") && shows(committee, "王建军") && shows(committee, "初二(3)班 刘子轩家长"));
        // The first group's member must be gone, so the new answer replaced the list and was not
        // appended to it.
        assertTrue(!shows(committee, "张晓红"));
    }

    @Test
    public void schoolCommitteeAppointsTheChosenParent() throws Exception {
        Activity committee = tapTile("165");
        request("educiotfamily/family/post/list/right");
        RecyclerView posts = committee.findViewById(R.id.rv_right);
        // The add icon on the second post row opens the parent chooser for that post.
        posts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgAdd).performClick(); // 委员
        Activity parents = started();
        // The chooser loads grades and classes with type 4, then the parents of class C7001.
        assertEquals("4", request("educiotfamily/query/grade/class/list").param("type"));
        assertEquals("C7001", request("educiotfamily/get/family/contact/list").param("classid"));
        RecyclerView rows = parents.findViewById(R.id.rv_choose_patriarch);
        // Position 2 picks the third row of the chooser.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_choose_patriarch_child).performClick();
        HomeSchoolPublishTest.answer(committee, parents);
        Activity appoint = started();
        assertTrue(shows(appoint, "校级家委·委员") && shows(appoint, "姓名：张晓红"));
        // The server refuses the appointment with status 1001 and a message, which must be
        // toasted.
        server.put("educiotfamily/family/post/submit", "{\"status\": 1001, \"msg\": \"该家长已担任其他职务\"}");
        appoint.findViewById(R.id.btnOk).performClick();
        RecordedRequest sent = request("educiotfamily/family/post/submit");
        assertEquals("F5001", sent.param("uid"));
        assertEquals("P02", sent.param("pid"));
        // uid is the chosen parent, pid is the post, and cuserid is the sender; all three go out
        // even though the answer is a refusal.
        assertEquals("S9001", sent.param("cuserid"));
        assertEquals("该家长已担任其他职务", ShadowToast.getTextOfLatestToast());
        // After the refusal the appointment screen still shows the parent, so the user can retry.
        assertTrue(shows(appoint, "姓名：张晓红"));
    }

    @Test
    public void committeeMemberIsRemoved() throws Exception {
        Activity committee = tapTile("165");
        request("educiotfamily/family/post/list/right");
        // findViewById returns the first delete icon, so the first member's removal is confirmed
        // on a separate screen.
        committee.findViewById(R.id.imgDelete).performClick();
        Activity confirm = started();
        assertTrue(shows(confirm, "张晓红"));
        confirm.findViewById(R.id.btnOk).performClick();
        // The member's id is sent as gids, and the confirm screen then shows the success text.
        assertEquals("G01", request("educiotfamily/family/post/cancel").param("gids"));
        assertTrue(shows(confirm, "取消成功"));
    }

    @Test
    public void sentLettersAreListedAndOpened() throws Exception {
        Bundle b = new Bundle();
        b.putString("type", "letter_to_kid");
        // The letter screen is opened for letters to a child, and its header's right icon opens
        // their history.
        open("/homeschool/mailBox/WriteLetterAty", b).findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        // History of letters to a child is asked for with type 2.
        assertEquals("2", request("educiotfamily/letter/hository/List").param("type"));
        assertTrue(shows(history, "期末复习计划") && shows(history, "张小明"));
        assertFalse(history.findViewById(R.id.iv_funnel).isShown()); // the filter is the interview history's, in its search bar
        RecyclerView rows = history.findViewById(R.id.recycleView);
        // The first row's detail link opens the letter, which is fetched by its rid L8001.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_view_detail).performClick();
        Activity letter = started();
        assertEquals("L8001", request("educiotfamily/letter/details").param("rid"));
        assertTrue(shows(letter, "每天复习一小时数学，周末整理错题本。"));
    }

    @Test
    public void chargeHistorysExperienceTabLoadsMoreExperienceRecords() throws Exception {
        // Builds ten records, PC501 to PC5010, all with state 1, as one JSON array.
        StringBuilder page = new StringBuilder("[");
        for (int i = 1; i <= 10; i++) { // a full page of 10, so there can be more
            page.append(i > 1 ? ", " : "").append("{\"aid\": \"PC50").append(i).append("\", \"rid\": \"PC50").append(i)
                    .append("\", \"title\": \"心得").append(i).append("\", \"optime\": \"2026-12-01 20:00\", \"state\": 1}");
        }
        server.put("educiotfamily/get/charge/wkexp/his/list", page.append("]").toString());
        Bundle b = new Bundle();
        b.putString("title", "充电记录");
        b.putString("type", "parent_charge_history");
        // The history screen is opened with a title and a type selecting the parent charge
        // history, which first loads its own list.
        Activity history = open("/homeschool/mailBox/GeneralHistoryAty", b);
        request("educiotfamily/get/charge/his/list");
        ((XTabLayout) history.findViewById(R.id.xtab_layout)).getTabAt(1).select(); // 心得记录
        assertEquals("1", request("educiotfamily/get/charge/wkexp/his/list").param("page"));
        assertTrue(shows(history, "心得1"));
        // Cleared so the assertions after the scroll see only calls made by loading more.
        server.clearRequests();
        RecyclerView rows = history.findViewById(R.id.recycleView);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the list's end asks for more
        // Scrolling to the last of the ten rows must ask for page 2 of the experience list.
        assertEquals("2", request("educiotfamily/get/charge/wkexp/his/list").param("page"));
        // Loading more must not ask for the charge list of the other tab.
        assertNull(server.lastRequest("educiotfamily/get/charge/his/list"));
    }

    @Test
    public void sharedExperienceIsOpenedFromItsNoticeAndLiked() throws Exception {
        Bundle b = new Bundle();
        // Notice type 1 lists shared experiences.
        b.putInt("type", 1);
        Activity notices = open("/homeschool/familyNotify/FamilyNotifyAty", b);
        request("educiotfamily/get/wkepx/notify/list");
        assertTrue(shows(notices, "张晓红分享了家庭教育心得《陪孩子读书的一点体会》"));
        // Opening a notice's detail fetches the experience by its aid WE2001, with its text and
        // comments.
        notices.findViewById(R.id.relDetail).performClick();
        Activity experience = started();
        assertEquals("WE2001", request("educiotfamily/get/wkexp/detail").param("aid"));
        assertTrue(shows(experience, "每晚睡前陪孩子读二十分钟绘本") && shows(experience, "坚持阅读，非常好的习惯！"));
        // The like icon sends the same aid as the detail request.
        experience.findViewById(R.id.iv_likes).performClick();
        assertEquals("WE2001", request("educiotfamily/wkexp/like").param("aid"));
    }

    @Test
    public void punchCardNoticesAreShownWhenTheirStatisticsFailToLoad() throws Exception {
        // The statistics call fails with status 500 and a message.
        server.put("educiotfamily/clock/notify/statistics/list", "{\"status\": 500, \"msg\": \"服务繁忙\"}");
        Bundle b = new Bundle();
        // Notice type 7 is the punch-card list; its titles must still be shown after the failed
        // statistics call.
        b.putInt("type", 7);
        Activity notices = open("/homeschool/familyNotify/FamilyNotifyAty", b);
        request("educiotfamily/clock/notify/statistics/list");
        assertTrue(shows(notices, "打卡任务") && shows(notices, "打卡通知"));
    }

    @Test
    public void resultEntryStatisticsCompareTheChosenTerm() throws Exception {
        Activity statistics = resultEntryOfTheFirstTerm();
        // Choosing the first term asks for the comparison with tid T2026A.
        assertEquals("T2026A", request("welvenia/app/exam/result/entering/contrast").param("tid"));
        // The summed count, 12, comes from the comparison answer.
        assertEquals("12", ((TextView) statistics.findViewById(R.id.tv_REStatisticsSummarizing_timeCount_sum)).getText().toString());
    }

    @Test
    public void resultEntryStatisticsOfferSortAndSearchOnceATermIsCompared() throws Exception {
        // Opened without the helper so the screen can be checked before any term is chosen.
        tapTile("1003").findViewById(R.id.btn_resultEnteringHome).performClick();
        Activity statistics = started();
        View sort = statistics.findViewById(R.id.iv_REStatisticsSummarizing_teacherStatistical_sort);
        assertFalse(sort.isShown() || statistics.findViewById(R.id.iv_REStatisticsSummarizing_classStatistical_search).isShown()); // no term yet
        request("welvenia/app/exam/result/entering");
        RecyclerView terms = statistics.findViewById(R.id.recyclerView_REStatisticsSummarizing_timetypeSemester);
        terms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_REStatisticsSummarizing_timetype_item).performClick();
        request("welvenia/app/exam/result/entering/contrast");
        // Once a comparison has been answered, the teacher sort icon is visible.
        assertTrue(sort.isShown());
        sort.performClick();
        // The click is read back from the sort flag held by ResultEnteringHelpUtil, not from the
        // view.
        assertTrue(ResultEnteringHelpUtil.getTeacherStatisticalSort());
    }

    @Test
    public void teacherSortReachesTheGradePageSwipedTo() throws Exception {
        Activity statistics = resultEntryOfTheFirstTerm();
        // Up to 20 rounds, each idling 300 ms and settling, wait for the teacher list to show a
        // teacher.
        for (int i = 0; i < 20 && !shows(statistics, "王芳"); i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // each answered term rebuilds the pagers, which ask 300 ms later
            settle();
        }
        ((ViewPager) statistics.findViewById(R.id.viewpager_REStatisticsSummarizing_teacherStatistical)).setCurrentItem(1); // swiped: the teacher radio stays checked
        settle();
        // The sort must apply to the grade page now shown, even though the teacher radio stays
        // checked.
        statistics.findViewById(R.id.iv_REStatisticsSummarizing_teacherStatistical_sort).performClick();
        boolean gradesSorted = false;
        // Up to 40 passes rescan every recorded request, because the sorted call can come among
        // several others.
        for (int i = 0; i < 40 && !gradesSorted; i++) {
            settle();
            // The |= keeps the flag true once any request has matched.
            for (RecordedRequest asked : server.requests()) {
                gradesSorted |= asked.path.endsWith("welvenia/app/exam/result/type/statistics") && "0".equals(asked.param("type"))
                        && "0".equals(asked.param("rtype")) && "0".equals(asked.param("sort")); // teachers by grade, from the top
            }
        }
        assertTrue(gradesSorted);
    }

    @Test
    public void resultEntryDetailsOfATeacherFollowTheChosenTerm() throws Exception {
        Activity statistics = resultEntryOfTheFirstTerm();
        for (int i = 0; i < 20 && !shows(statistics, "王芳"); i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // each answered term rebuilds the pagers, which ask 300 ms later
            settle();
        }
        // The teacher search used the chosen term's tid.
        assertEquals("T2026A", server.lastRequest("welvenia/app/exam/result/search/statistics").param("tid"));
        RecyclerView teachers = statistics.findViewById(R.id.recyclerView_REStatisticsSummarizing_teacherStati_teacher);
        // The first teacher row opens its details, asked for with the teacher's rid and the same
        // term.
        teachers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_REStatisticsSummarizing_teacherStati_teacherItem).performClick();
        Activity details = started();
        RecordedRequest asked = request("welvenia/app/exam/result/details/statistics");
        assertEquals("T3001", asked.param("rid"));
        assertEquals("T2026A", asked.param("tid"));
        assertTrue(shows(details, "王芳") && shows(details, "三年级二班 语文"));
        RecyclerView terms = details.findViewById(R.id.recyclerView_resultEnteringDetails_top_class_semester);
        // Scrolling makes the second term's row exist, so its view holder can be found.
        terms.scrollToPosition(1);
        settle();
        assertTrue(shows(details, "2025-2026学年第二学期")); // all terms (type 3) come as one object, where the statistics read a list
        // The next details answer is an error saying the term has no entries.
        server.put("welvenia/app/exam/result/details/statistics", "{\"status\": 1001, \"msg\": \"该学期暂无录入数据\"}");
        terms.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_REDetails_semester_item).performClick();
        // Up to 40 passes wait for the details call with the second term's tid T2025B.
        for (int i = 0; i < 40 && !"T2025B".equals(server.lastRequest("welvenia/app/exam/result/details/statistics").param("tid")); i++) {
            settle();
        }
        assertEquals("T2025B", server.lastRequest("welvenia/app/exam/result/details/statistics").param("tid"));
        settle();
        // After the error answer, the details list is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.recyclerView_resultEnteringDetails).getVisibility());
    }

    @Test
    public void resultEntryDetailsOfATeacherOpenWithoutTerms() throws Exception {
        Activity statistics = resultEntryOfTheFirstTerm();
        for (int i = 0; i < 20 && !shows(statistics, "王芳"); i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // each answered term rebuilds the pagers, which ask 300 ms later
            settle();
        }
        // The next term answer is empty, and earlier calls are cleared so the last assertion sees
        // only calls made after the click.
        server.put("welvenia/app/exam/result/entering", "{\"terms\": []}");
        server.clearRequests();
        final Throwable[] crash = new Throwable[1]; // what would end the app: the answer is handled on this thread
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                crash[0] = e;
            }
        });
        try {
            RecyclerView teachers = statistics.findViewById(R.id.recyclerView_REStatisticsSummarizing_teacherStati_teacher);
            teachers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_REStatisticsSummarizing_teacherStati_teacherItem).performClick();
            Activity details = started();
            // Waits for the empty term answer, so it is handled inside the try block.
            request("welvenia/app/exam/result/entering");
            assertTrue(shows(details, "王芳"));
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        assertNull(crash[0]);
        // With no term to ask about, the details screen must not call the details statistics.
        assertNull(server.lastRequest("welvenia/app/exam/result/details/statistics"));
    }

    @Test
    public void resultEntryStatisticsListTheTeachersOfEachGroupOnEveryTab() throws Exception {
        Activity statistics = resultEntryOfTheFirstTerm();
        // The subject and class pagers are rebuilt after each answered term, so the loop waits
        // until a course row appears.
        for (int i = 0; i < 20 && !shows(statistics, "语文 初二(3)班"); i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // each answered term rebuilds the pagers, which ask 300 ms later
            settle();
        }
        // the subject and class statistics open on their grade and class tabs, with the first group unfolded
        assertEquals("语文 初二(3)班", firstRow(statistics, R.id.expList_REStatisticsSummarizing_subjectStati_grade, R.id.tv_REStatisticsSummarizing_subjectStati_gradeItem_childItem_course));
        assertEquals("语文 初二(3)班", firstRow(statistics, R.id.expList_REStatisticsSummarizing_classStati_class, R.id.tv_REStatisticsSummarizing_classStati_classItem_childItem_course));
        // Each entry holds a tab's radio button, its expandable list, and the course text view of
        // that list's rows.
        int[][] tabs = {
                {R.id.radioBtn_REStatisticsSummarizing_teacherStatistical_grade, R.id.expList_REStatisticsSummarizing_teacherStati_grade, R.id.tv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_course},
                {R.id.radioBtn_REStatisticsSummarizing_teacherStatistical_educationalResearchGroup, R.id.expList_REStatisticsSummarizing_teacherStati_educaResearchGroup, R.id.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_course},
                {R.id.radioBtn_REStatisticsSummarizing_subjectStatistical_profession, R.id.expList_REStatisticsSummarizing_subjectStati_profession, R.id.tv_REStatisticsSummarizing_subjectStati_professionItem_childItem_course},
                {R.id.radioBtn_REStatisticsSummarizing_classStatistical_profession, R.id.expList_REStatisticsSummarizing_classStati_profession, R.id.tv_REStatisticsSummarizing_classStati_professionItem_childItem_course}};
        for (int[] tab : tabs) {
            statistics.findViewById(tab[0]).performClick();
            // Each tab gets up to 20 settle passes to show a first row before its text is checked.
            for (int i = 0; i < 20 && firstRow(statistics, tab[1], tab[2]) == null; i++) {
                settle();
            }
            assertEquals("语文 初二(3)班", firstRow(statistics, tab[1], tab[2]));
        }
    }

    /** The text of the given view in the first row of a statistics list, or null while the list shows none. */
    private static String firstRow(Activity statistics, int list, int text) {
        // Idling first runs pending list updates, so the row read below reflects the latest
        // answer.
        ShadowLooper.idleMainLooper();
        // findViewById returns the first matching descendant, so this is the top row, or null
        // while the list has none.
        TextView row = statistics.findViewById(list).findViewById(text);
        return row == null ? null : row.getText().toString();
    }

    /** The result-entry statistics (tool tile 1003, then its button), with the first term chosen. */
    private Activity resultEntryOfTheFirstTerm() throws Exception {
        tapTile("1003").findViewById(R.id.btn_resultEnteringHome).performClick();
        Activity statistics = started();
        request("welvenia/app/exam/result/entering");
        RecyclerView terms = statistics.findViewById(R.id.recyclerView_REStatisticsSummarizing_timetypeSemester);
        terms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_REStatisticsSummarizing_timetype_item).performClick();
        // Returns only after the comparison call, so callers start with the chosen term's
        // comparison already requested.
        request("welvenia/app/exam/result/entering/contrast");
        return statistics;
    }
}
