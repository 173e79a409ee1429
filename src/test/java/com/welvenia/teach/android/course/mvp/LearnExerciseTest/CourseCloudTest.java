/*
 * Drives the course cloud's screens under Robolectric against the stub school server held through
 * CourseScreens. Each test reaches its screen by tapping through from the discover page, as a user
 * would. It then checks both the calls the app sent (their params or JSON body) and what the
 * screens show. The helpers build on each other: courseCloud opens the discover page and taps its
 * third tile, firstRecommendedCourse goes on to a course's detail, and appraisalOfAJoinedCourse
 * joins that course and opens its appraisal screen. Tests that need other data replace a path's
 * canned answer with server.put before the step that asks for it. Each tap that starts a screen is
 * followed by started(), and each awaited call by request(...), in the order the app makes them.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.mvp.main.view.NewFindAty;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.course.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 课程云 (the discover page's tile): a recommended course's detail, its chapters and wares, its appraisals, joining it
 * and appraising it from the study screen; the home's kinds, search and saved courses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CourseTest.BlockingSleep.class)
public class CourseCloudTest extends CourseScreens {

    /** The discover page's 课程云 tile. */
    private Activity courseCloud() throws Exception {
        // The tiles come from the find-menu answer, so that call is taken before the list is read;
        // child 2 is the course cloud tile, as the note below says.
        Activity find = setUp(NewFindAty.class);
        request("educiotframework/common/config/getFindMenu");
        RecyclerView tiles = find.findViewById(com.dalsarex.welvenia.R.id.recycleview);
        tiles.getChildAt(2).findViewById(com.dalsarex.welvenia.R.id.kvLL).performClick(); // 课程云
        Activity home = started();
        // The home's index call is taken before returning, so callers find its banners and
        // recommended rows already filled.
        request("educiotcourse/org/pc/course/index");
        return home;
    }

    /** 课程云, then the first recommended course. */
    private Activity firstRecommendedCourse() throws Exception {
        Activity home = courseCloud();
        // The home's outer list holds sections; the first section's row has its own nested list of
        // recommended courses, and its first child is the course asked for below as 1001.
        RecyclerView recommended = ((RecyclerView) home.findViewById(R.id.recycleView)).getChildAt(0).findViewById(R.id.recycleView);
        recommended.getChildAt(0).performClick();
        Activity detail = started();
        assertEquals("1001", request("educiotcourse/course/details").param("courseid"));
        return detail;
    }

    /** The view of the detail's tab at this position. */
    private static View page(Activity detail, int position) {
        // Fragment 0 is the player, so the tab at position p is fragment p + 1; the chapters tab,
        // position 1, is fragment 2. This relies on the order the fragment manager lists them.
        return ((FragmentActivity) detail).getSupportFragmentManager().getFragments().get(position + 1).getView(); // after the player
    }

    /** The row of a list at this position, scrolled into view. */
    private static View shown(RecyclerView list, int position) throws InterruptedException {
        // A RecyclerView binds only the rows in view, so without the scroll and settle
        // findViewHolderForAdapterPosition returns null for a far row and itemView throws.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Selecting a tab makes its page ask for its data; settle lets the main looper run that before
     * the caller checks the call.
     */
    private static void tab(Activity detail, int position) throws InterruptedException {
        ((XTabLayout) detail.findViewById(R.id.xtab_layout)).getTabAt(position).select();
        settle();
    }

    /** The course's detail from the server; its chapters; a ware opened in the player; a locked ware refused. */
    @Test
    public void courseDetailShowsChaptersAndPlaysAWare() throws Exception {
        // The ware's fn points at the stub's filecheck path, which answers with the file's own URL
        // under files/.
        String ware = server.baseUrl() + "file/filecheck/1/W111.mp4";
        // One chapter, one section and two video wares (type 4): W111 with state 0 and W112 with
        // state 1. The rows come out as 0 chapter, 1 section, 2 W111, 3 W112.
        server.put("educiotcourse/course/details/chapter/section", "[{\"fid\":\"CH1\",\"fname\":\"第一章 一次函数\",\"level\":1,"
                + "\"child\":[{\"fid\":\"SE11\",\"fname\":\"第一节 函数的概念\",\"level\":2,\"child\":["
                + "{\"fid\":\"W111\",\"fname\":\"函数的概念 讲解\",\"level\":3,\"type\":4,\"state\":0,\"fn\":\"" + ware + "\"},"
                + "{\"fid\":\"W112\",\"fname\":\"函数的图像 讲解\",\"level\":3,\"type\":4,\"state\":1,\"fn\":\"" + ware + "\"}]}]}]");
        server.put("file/filecheck/1/W111.mp4", "{\"status\":200,\"msg\":\"成功\",\"url\":\"" + server.baseUrl() + "files/W111.mp4\"}");
        Activity detail = firstRecommendedCourse();
        assertTrue(shows(detail, "初中数学 一次函数"));
        assertTrue(shows(detail, "免费"));
        assertTrue(shows(detail, "市教研室"));

        tab(detail, 1); // 章节
        assertEquals("1001", request("educiotcourse/course/details/chapter/section").param("courseid"));
        RecyclerView chapters = page(detail, 1).findViewById(R.id.recycleView);
        assertTrue(row(chapters, 0).contains("|第一章 一次函数|"));
        assertTrue(row(chapters, 2).contains("|函数的概念 讲解|"));

        // Row 3 is W112 (state 1): the app refuses it with a toast, and the filecheck path is
        // never asked.
        shown(chapters, 3).findViewById(R.id.ll_level_3).performClick();
        settle();
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("file/filecheck/1/W111.mp4"));

        Thread.sleep(1000); // the list takes no taps in quick succession
        shown(chapters, 2).findViewById(R.id.ll_level_3).performClick();
        // Row 2 is W111 (state 0): the filecheck call's JSON body carries its fid, and once the
        // answer is handled the video area shows.
        assertEquals("W111", request("file/filecheck/1/W111.mp4").json.getAsJsonObject().get("fid").getAsString());
        settle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.relVideo).getVisibility());
        // A player that is not idle has been given the ware and started on it.
        assertFalse(((NiceVideoPlayer) detail.findViewById(R.id.nice_video_player)).isIdle());
    }

    /** The 评价 tab: the server's rating and appraisals; a kind of appraisal asked for by its tab. */
    @Test
    public void courseAppraisalsAreListed() throws Exception {
        Activity detail = firstRecommendedCourse();
        tab(detail, 2); // 评价
        // Opening the 评价 tab asks for the rating stats and for the appraisal list with ctype 0.
        assertEquals("1001", request("educiotcourse/get/course/comment/stat").param("courseId"));
        assertEquals("0", request("educiotcourse/get/course/comment/list").param("ctype"));
        assertTrue(shows(detail, "96%"));
        RecyclerView appraisals = page(detail, 2).findViewById(R.id.recycleView);
        assertTrue(row(appraisals, 0).contains("|讲得很清楚，例题也很典型。|"));

        // Cleared so that the next request(...) finds the list call made by the kind tab, not the
        // one from opening the tab.
        server.clearRequests();
        HorizontalListView kinds = detail.findViewById(R.id.horizon_tab);
        assertTrue(shows(detail, "好评(24)"));
        // Position 1 is the 好评(24) kind checked above; tapping it asks for the list again with
        // ctype 1.
        kinds.performItemClick(kinds.getChildAt(1), 1, 1);
        assertEquals("1", request("educiotcourse/get/course/comment/list").param("ctype"));
    }

    /** 参加学习 on the first recommended course: joined on the server; its study screen's 评价 (more menu). */
    private Activity appraisalOfAJoinedCourse() throws Exception {
        Activity detail = firstRecommendedCourse();
        // tv_buy joins the course; the join call carries courseid in its JSON body rather than as
        // a param.
        detail.findViewById(R.id.tv_buy).performClick();
        assertEquals("1001", request("educiotcourse/study/course/join").json.getAsJsonObject().get("courseid").getAsString());
        cover(detail);
        Activity study = started();
        request("educiotcourse/course/details/chapter/section");
        study.findViewById(R.id.img_right).performClick();
        // The more menu is a PopupWindow that is not laid out here, so its content is measured and
        // laid out at 1080×1920 by hand before its list has children to read or tap.
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        popup.layout(0, 0, 1080, 1920);
        ListView menu = popup.findViewById(R.id.classdetail_chapter_lv);
        assertEquals("评价", first(menu.getChildAt(2), TextView.class).getText().toString()); // after 查看详情, 放弃学习
        // Tapping the 评价 item opens the appraisal screen, which first asks for this user's
        // appraisal of course 1001.
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        Activity appraise = started();
        assertEquals("1001", request("educiotcourse/get/my/comment/info").param("courseId"));
        return appraise;
    }

    /** Appraising a joined course: the text it needs, then the stars and text are sent. */
    @Test
    public void joinedCourseIsAppraised() throws Exception {
        Activity appraise = appraisalOfAJoinedCourse();
        // Submitting with no text is stopped by a toast before any call is sent.
        appraise.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotcourse/add/course/comment"));
        float star = 24 * appraise.getResources().getDisplayMetrics().density; // a star and its padding (20dp + 4dp)
        // An ACTION_UP at 3.5 star widths across the bar sets its rating; at density 1 that is x =
        // 84 px. The app sends this rating as star 4.
        appraise.findViewById(R.id.ratingbar).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, star * 3.5f, 5, 0));
        ((KeyEditTextView) appraise.findViewById(R.id.keyEt)).getEditText().setText("例题典型，讲解清楚");
        // Settle lets the text change and the rating be handled before the submit reads them.
        settle();
        appraise.findViewById(R.id.tvSubmit).performClick();
        RecordedRequest sent = request("educiotcourse/add/course/comment");
        assertEquals("1001", sent.param("courseId"));
        assertEquals("例题典型，讲解清楚", sent.param("comment"));
        assertEquals("4", sent.param("star"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // A successful submit finishes the appraisal screen.
        assertTrue(appraise.isFinishing());
    }

    /** A course appraised before shows that appraisal and takes no other. */
    @Test
    public void appraisedCourseShowsItsAppraisal() throws Exception {
        // With an earlier appraisal on the stub, the screen shows it read-only: the text in the
        // field, its time, and no submit button.
        server.put("educiotcourse/get/my/comment/info", "{\"commentid\":\"CM01\",\"star\":4,\"comment\":\"例题典型，讲解清楚\",\"time\":\"2024-11-15 20:30\"}");
        Activity appraise = appraisalOfAJoinedCourse();
        assertEquals("例题典型，讲解清楚", ((KeyEditTextView) appraise.findViewById(R.id.keyEt)).getRightValue());
        assertTrue(shows(appraise, "2024-11-15 20:30"));
        assertEquals(View.GONE, appraise.findViewById(R.id.tvSubmit).getVisibility());
    }

    /** 分类 (the home's first tile): the server's kinds as tabs, the first kind's courses; 最热 asks for them by heat. */
    @Test
    public void categoryListsItsCourses() throws Exception {
        Activity home = courseCloud();
        ((RecyclerView) home.findViewById(R.id.recycleview_top)).getChildAt(0).performClick();
        // Tile 0 of the top row opens the kinds screen. It asks for the kinds with ctype 0, then
        // for the first kind's (CL01) course list.
        Activity kinds = started();
        assertEquals("0", request("educiotcourse/pc/create/course/classify").param("ctype"));
        assertEquals("CL01", request("educiotcourse/pc/video/course/list").param("tid"));
        RecyclerView courses = kinds.findViewById(R.id.recycleView);
        // Row 1 is the second course; both its name and its price must show in the row.
        assertTrue(row(courses, 1).contains("|初中数学 二次函数精讲|") && row(courses, 1).contains("|¥29.9|"));

        server.clearRequests();
        // tv_hot asks for the list again with sort 3.
        kinds.findViewById(R.id.tv_hot).performClick();
        assertEquals("3", request("educiotcourse/pc/video/course/list").param("sort"));
        // The second child row opens course 1003, the id the stub gives that course.
        courses.getChildAt(1).performClick();
        started();
        assertEquals("1003", request("educiotcourse/course/details").param("courseid"));
    }

    /** The home's search: the word typed is asked for; nothing found says so. */
    @Test
    public void searchFindsCourses() throws Exception {
        Activity home = courseCloud();
        home.findViewById(R.id.iv_head_right).performClick();
        Activity search = started();
        EditText word = search.findViewById(R.id.activity_mainsearch_et);
        word.setText("函数");
        // Sending IME_ACTION_SEARCH acts as the keyboard's search key; the typed word goes out as
        // the name param.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("函数", request("educiotcourse/pc/video/course/list").param("name"));
        assertTrue(row((RecyclerView) search.findViewById(R.id.rv_search), 0).contains("|初中数学 一次函数|"));

        // An empty list is answered for the next search, which must bring up the placeholder text
        // instead of rows.
        server.put("educiotcourse/pc/video/course/list", "[]");
        server.clearRequests();
        word.setText("物理");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for the second search's call before checking the screen, so the empty answer has
        // been handled.
        request("educiotcourse/pc/video/course/list");
        assertTrue(shows(search, "该分类下课程正在紧张制作中，敬请期待！"));
    }

    /** 收藏 on a course's detail; the home's 收藏 tile lists the saved courses; its delete item removes one. */
    @Test
    public void courseIsCollectedAndRemoved() throws Exception {
        Activity detail = firstRecommendedCourse();
        // tv_collect saves the shown course (1001) with a courseId param and a success toast.
        detail.findViewById(R.id.tv_collect).performClick();
        assertEquals("1001", request("educiotcourse/collection/course").param("courseId"));
        assertEquals("收藏课程成功", ShadowToast.getTextOfLatestToast());

        // A fresh discover page leads to the home again, whose top-row tile 2 is the saved-courses
        // screen.
        Activity home = courseCloud();
        ((RecyclerView) home.findViewById(R.id.recycleview_top)).getChildAt(2).performClick();
        Activity saved = started();
        request("educiotcourse/get/my/collection/course/list");
        ListView rows = saved.findViewById(R.id.activity_collection_lv);
        assertTrue(shows(saved, "初中数学 一次函数"));
        server.clearRequests();
        // tapText finds the delete item by its string resource. Removing sends a cancel with
        // courseId and then asks for the saved list again.
        assertTrue(tapText(rows, saved.getString(com.welvenia.basic.R.string.str_delete)));
        assertEquals("1001", request("educiotcourse/cancel/collection/course").param("courseId"));
        assertNotNull(request("educiotcourse/get/my/collection/course/list"));
    }

    /** The player in study mode: 重新学习 after a ware that is not the last opens that ware again, not the next one. */
    @Test
    public void replayAfterAFinishedWareOpensThatWareAgain() throws Exception {
        // A bare activity hosts the player view directly, with no course screen around it.
        Activity host = setUp(Activity.class);
        com.welvenia.teach.android.course.mvp.Multimedia.View.MusicVideoView player = new com.welvenia.teach.android.course.mvp.Multimedia.View.MusicVideoView(host);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Two wares of type 1 whose url is a pdf on the stub. In study mode the player opens such
        // a ware by starting another activity with the url in its "bundle" extra.
        com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseChapter first = gson.fromJson("{\"fid\":\"W1\",\"fname\":\"讲义一\",\"type\":1,\"url\":\"" + server.baseUrl() + "files/W1.pdf\"}",
                com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseChapter.class);
        com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseChapter second = gson.fromJson("{\"fid\":\"W2\",\"fname\":\"讲义二\",\"type\":1,\"url\":\"" + server.baseUrl() + "files/W2.pdf\"}",
                com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseChapter.class);
        player.setStudyMode(true);
        player.setMediaList(new java.util.ArrayList<>(java.util.Arrays.asList(first, second)));
        // The first ware, at index 0 of the media list, is opened.
        player.setMedia(first, 0, true, 0L);
        settle();
        // getNextStartedActivity consumes the intent it returns, so the check after the replay
        // sees only what the replay started.
        assertEquals(server.baseUrl() + "files/W1.pdf", Shadows.shadowOf(host).getNextStartedActivity().getBundleExtra("bundle").getString("url"));

        // 重新学习 must open W1 again, not W2, which follows it in the list.
        player.findViewById(R.id.tvRePlay).performClick();
        settle();
        assertEquals(server.baseUrl() + "files/W1.pdf", Shadows.shadowOf(host).getNextStartedActivity().getBundleExtra("bundle").getString("url"));
    }

    /** Pulling up the saved courses adds the next page under the first one. */
    @Test
    public void savedCoursesKeepTheFirstPageWhenTheNextIsLoaded() throws Exception {
        // Builds eleven saved courses with ids 2001 to 2011 and names 课程1 to 课程11.
        StringBuilder eleven = new StringBuilder("[");
        for (int i = 1; i <= 11; i++) {
            eleven.append(i > 1 ? "," : "").append("{\"courseid\": \"").append(2000 + i)
                    .append("\", \"coursename\": \"课程").append(i).append("\", \"type\": 0, \"price\": \"0\", \"status\": \"1\", \"img\": \"\"}");
        }
        server.put("educiotcourse/get/my/collection/course/list", eleven.append("]").toString());
        Activity home = courseCloud();
        ((RecyclerView) home.findViewById(R.id.recycleview_top)).getChildAt(2).performClick();
        Activity saved = started();
        request("educiotcourse/get/my/collection/course/list");
        server.clearRequests();
        ((com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity.CourseCollectionAty) saved).onLoadMore();
        assertEquals("2", request("educiotcourse/get/my/collection/course/list").param("page"));
        android.widget.ListAdapter rows = ((ListView) saved.findViewById(R.id.activity_collection_lv)).getAdapter();
        StringBuilder names = new StringBuilder();
        // Null items are skipped, so only course rows add a name. Each name is followed by '|', so
        // the string compares the full order of rows.
        for (int i = 0; i < rows.getCount(); i++) {
            Object course = rows.getItem(i);
            if (course != null) {
                names.append(((com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CourseCollectionBean) course).getCoursename()).append('|');
            }
        }
        assertEquals("课程1|课程2|课程3|课程4|课程5|课程6|课程7|课程8|课程9|课程10|课程11|", names.toString());
    }

    /** A search of exactly one full page: the empty next page keeps the results shown. */
    @Test
    public void searchKeepsItsResultsWhenTheNextPageIsEmpty() throws Exception {
        // Builds exactly ten results, the one full page named in the test's doc.
        StringBuilder ten = new StringBuilder("[");
        for (int i = 1; i <= 10; i++) {
            ten.append(i > 1 ? "," : "").append("{\"aid\": \"").append(3000 + i).append("\", \"aname\": \"函数课")
                    .append(i).append("\", \"sname\": \"市教研室\", \"type\": 0, \"price\": \"0\", \"img\": \"\"}");
        }
        server.put("educiotcourse/pc/video/course/list", ten.append("]").toString());
        Activity home = courseCloud();
        home.findViewById(R.id.iv_head_right).performClick();
        Activity search = started();
        EditText word = search.findViewById(R.id.activity_mainsearch_et);
        word.setText("函数");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("educiotcourse/pc/video/course/list");
        RecyclerView results = search.findViewById(R.id.rv_search);
        // The adapter's data, not the laid-out children, is counted, so rows off screen are
        // counted too.
        assertEquals(10, ((com.chad.library.adapter.base.BaseQuickAdapter) results.getAdapter()).getData().size());

        server.clearRequests();
        ((com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener) search).onLoadMoreRequested();
        // The search activity is its own load-more listener; calling it asks for page 2.
        assertEquals("2", request("educiotcourse/pc/video/course/list").param("page"));
        // After the next page's answer is handled, the ten rows of page 1 are still in the adapter
        // and the placeholder is not shown.
        assertEquals(10, ((com.chad.library.adapter.base.BaseQuickAdapter) results.getAdapter()).getData().size());
        assertFalse(shows(search, "该分类下课程正在紧张制作中，敬请期待！"));
    }
}
