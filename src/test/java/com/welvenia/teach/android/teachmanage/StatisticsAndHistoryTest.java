/*
 * Checks teachManage's statistics and history screens under Robolectric: a class's fee statistics,
 * the performance workbench's analysis and its path analysis, and one history screen class shared
 * by car use, policies and regulations. Each test reaches a screen through a tile, or builds its
 * activity with the extras it reads. It then answers the screen's requests from the shared fake
 * server and checks what the screen shows or sends. Where a test needs a different reply, it calls
 * server.put before the screen asks. Where it needs the next request() to be the one a later
 * action caused, it calls clearRequests first.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.RequestPaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.view.AddNewRegistrationAty;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.view.TuitionStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.CarApplyHistoryAty;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** teachManage's statistics and histories: a class's fee statistics, the workbench's analysis tab and its path analysis, car use history. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsAndHistoryTest extends TeachScreens {

    @Test
    public void feeStatisticsOpenTheClassesStudents() throws Exception {
        Activity screen = tapTile("573");
        request("educiotteach/collect/paymentreg/list");
        // The class row has no id to click, so DutiesAndSuperviseTest.tap finds it by its text
        // anywhere in the window.
        DutiesAndSuperviseTest.tap(screen.getWindow().getDecorView(), "初二(3)班");
        Activity detail = started();
        assertTrue(detail instanceof TuitionStatisticsAty);
        // The student list is asked for with a JSON body whose cid must be the tapped class's id.
        assertEquals("C203", request("educiotteach/get/paymentreg/student/list").json.getAsJsonObject().get("cid").getAsString());
        assertTrue(shows(detail, "应缴46人"));
        assertTrue(shows(detail, "张小明"));
        assertTrue(shows(detail, "部分缴清"));
    }

    @Test
    public void workbenchAnalysisShowsTheStaffsRates() throws Exception {
        Activity screen = tapTile("84");
        OfficeAffairsTest.press(screen.findViewById(R.id.rb_right));
        // The analysis tab asks for the user's role first, and only then for the analysis, so the
        // requests are answered in that order.
        request("welvenia/performance/user/role");
        assertEquals("1", request("educiotteach/performance/analyze").param("utype"));
        assertTrue(shows(screen, "92%"));
        assertTrue(shows(screen, "李晓梅"));
        assertTrue(shows(screen, "91.6"));
    }

    @Test
    public void workbenchItemWhoseAddressCarriesAWordOpensNothing() throws Exception {
        // The url names an activity class followed by a query part, so it is not a bare class
        // name; tapping the item must start nothing and leave the list showing.
        server.put("educiotteach/perform/matter/list", "{\"data\":[{\"name\":\"其他事项\",\"data\":[{\"authid\":\"2400999\",\"name\":\"值周安排\","
                + "\"pname\":\"政教处主任\",\"num\":\"1\",\"message\":\"1次\",\"type\":1,"
                + "\"url\":\"com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.activity.DutyPerformanceAty?tab=duty\"}]}]}");
        Activity screen = tapTile("84");
        request("educiotteach/perform/matter/list");
        DutiesAndSuperviseTest.tap(screen.getWindow().getDecorView(), "值周安排");
        // getNextStartedActivity returns null when no activity was started.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(shows(screen, "值周安排"));
    }

    @Test
    public void workbenchAnalysisOfARoleWithoutTabsShowsTheRatesOfAChosenBlock() throws Exception {
        // With no tabs, the block pressed below is what picks the analysis request.
        server.put("welvenia/performance/user/role", "{\"usertype\":3}"); // a role that gets no staff or cadre tabs
        Activity screen = tapTile("84");
        OfficeAffairsTest.press(screen.findViewById(R.id.rb_right));
        request("welvenia/performance/user/role");
        List<Throwable> crashes = new ArrayList<>(); // a throw in the reply's callback reaches RxJava's error handler
        // The handler collects every throw that reaches it, for the check after the finally block.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            OfficeAffairsTest.press(screen.findViewById(R.id.duty_completion));
            // Pressing duty_completion asks for the analysis with type "2".
            assertEquals("2", request("educiotteach/performance/analyze").param("type"));
        } finally {
            // Resetting the handler to null restores RxJava's default, so later tests in the same
            // run are not affected.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing with "[]" makes a failure print each caught throwable.
        assertEquals("[]", crashes.toString());
        assertTrue(shows(screen, "88%"));
    }

    @Test
    public void workbenchPathAnalysisShowsTheUsage() throws Exception {
        Activity screen = tapTile("84");
        OfficeAffairsTest.press(screen.findViewById(R.id.rb_right));
        request("educiotteach/performance/analyze");
        screen.findViewById(R.id.iv_path_analyze).performClick();
        Activity path = started();
        request("educiotteach/perform/app/track/list");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the list's header is made draggable after it lays out
        assertTrue(shows(path, "2026年第50周"));
    }

    @Test
    public void carApplicationHistoryListsTheApplications() throws Exception {
        Activity screen = tapTile("233");
        // The header's right icon opens the history screen.
        screen.findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        assertTrue(history instanceof CarApplyHistoryAty);
        assertEquals("1", request("educiotteach/car/apply/history").param("type"));
        assertTrue(shows(history, "带学生参加区运动会"));
        assertTrue(shows(history, "区体育中心"));
    }

    @Test
    public void policyHistoryOpensItsRecords() throws Exception {
        Activity main = tapTile("1026");
        request("educiotstaff/policy/post/level");
        main.findViewById(R.id.relSendPolicy).performClick();
        started().findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        // The policy history is the same CarApplyHistoryAty class as car use, shown for what it
        // was started with.
        assertTrue(history instanceof CarApplyHistoryAty);
        assertTrue(request("educiotstaff/policyStatic/info/records") != null);
        assertTrue(shows(history, "政策宣贯记录"));
        assertTrue(shows(history, "中小学教师职业行为十项准则")); // a record of the server's history
    }

    @Test
    public void regulationHistoryStopsAtItsShortLastPage() throws Exception {
        String path = "educiotstaff/my/doc/list";
        // Ten rows make a full page, so scrolling to its end asks for the next one.
        server.put(path, regulations(1, 10)); // a full first page
        // The "regulation_history" key picks the regulation list among the screen's uses; a bare
        // activity serves as the starting point.
        CarApplyHistoryAty.startCarApplyHistoryAty(Robolectric.buildActivity(Activity.class).setup().get(), "regulation_history");
        Activity history = started();
        request(path);
        // The history has several tabs, each with its own list, so the one holding rows is
        // searched for.
        RecyclerView list = filledList(history.getWindow().getDecorView());
        server.put(path, regulations(11, 2)); // the last two
        server.clearRequests();
        // Scrolling to the last row asks for page 2; its reply holds only two rows, fewer than a
        // page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertEquals(2, request(path).json.getAsJsonObject().get("page").getAsInt());
        // An empty page 3 is served, so any request for it would still be answered and seen by
        // lastRequest.
        server.put(path, regulations(13, 0));
        server.clearRequests();
        // Three scrolls, each settled, give the screen several chances to ask again after the
        // short page.
        for (int i = 0; i < 3; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle();
        }
        assertTrue(shows(history, "第12号制度"));
        // lastRequest is null because clearRequests ran after page 2 and nothing was asked for
        // since.
        assertNull(server.lastRequest(path)); // no page after the short one is asked for
    }

    /** A page of the regulation history: count regulations numbered from first. */
    private static String regulations(int first, int count) {
        // Example: regulations(11, 2) gives
        // {"list":[{"rid":"R11","title":"第11号制度","state":2},{"rid":"R12","title":"第12号制度","state":2}]};
        // a comma goes before every row but the first, and a count of 0 gives an empty list.
        StringBuilder rows = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            rows.append(i > first ? "," : "").append("{\"rid\":\"R").append(i).append("\",\"title\":\"第").append(i).append("号制度\",\"state\":2}");
        }
        return "{\"list\":[" + rows + "]}";
    }

    /** The list under view that shows rows (the history's other tabs have empty ones). */
    private static RecyclerView filledList(View view) {
        // A list that already has rows is returned as soon as it is reached, without searching
        // inside it.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        // The search is depth-first in child order, so the first such list wins; null means none
        // under view has rows.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = filledList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void paymentFormShowsAParentWithoutPhone() throws Exception {
        // The father's entry is the name followed by a space and no phone, the case checked below;
        // the other fields are the fewest the form shows.
        server.put("educiotteach/get/student/payment/detail", "{\"sname\":\"张小明\",\"feestate\":3,\"childs\":[{\"sp\":\"应缴金额\",\"st\":\"2800元\"}],"
                + "\"families\":[{\"sp\":\"父亲\",\"st\":\"张建华 \"}],\"closeList\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNewRegistrationAty.class);
        // An empty bean and flag 0 only let the form be built; what it shows comes from the detail
        // reply.
        intent.putExtra("bean", new RequestPaymentDetailBean());
        intent.putExtra("flag", 0);
        Activity form = Robolectric.buildActivity(AddNewRegistrationAty.class, intent).setup().get();
        request("educiotteach/get/student/payment/detail");
        assertTrue(shows(form, "张建华")); // the parent's entry, a space and no phone after the name
    }

    @Test
    public void feeStatisticsShowTheStudentsAFilterFindsAfterNone() throws Exception {
        String path = "educiotteach/get/paymentreg/student/list";
        // The first reply has no studentList, so the statistics screen opens with no students.
        server.put(path, "{\"termid\":\"T2026A\",\"cname\":\"初二(3)班\"}"); // no students yet
        Activity screen = tapTile("573");
        request("educiotteach/collect/paymentreg/list");
        DutiesAndSuperviseTest.tap(screen.getWindow().getDecorView(), "初二(3)班");
        Activity detail = started();
        request(path);
        // The filter reloads through the same path, so this reply, with one student, answers it.
        server.put(path, "{\"termid\":\"T2026A\",\"cname\":\"初二(3)班\",\"studentList\":[{\"sid\":\"s301\",\"sname\":\"张小明\",\"feestate\":1}]}");
        server.clearRequests();
        detail.findViewById(R.id.img_filtrate).performClick();
        // inDialog finds the confirm button in the dialog the filter icon opened.
        inDialog(R.id.tv_sure).performClick();
        request(path);
        assertTrue(shows(detail, "张小明"));
    }
}
