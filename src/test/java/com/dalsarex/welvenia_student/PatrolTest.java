/*
 * Drives the roving-patrol screens under Robolectric. The inherited helpers open screens, pick up
 * named requests to the stubbed server and look for shown text. The class and dorm pickers are
 * worked by tapping rows found by their text: tap climbs from the matching text view to the row
 * that holds the wanted part, tick taps a row's tick box, and drillDown also hides the views
 * beside the page container so later lookups match only the opened page. A picker hands its
 * selection back in two ways, through its activity result code and through events on the default
 * EventBus, which HandedBack collects.
 */
package com.dalsarex.welvenia_student;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.mvp.examine.activity.PartolSelPersonAty;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormBean;
import com.dalsarex.welvenia_student.mvp.patrol.eventbus.ClassEventBusMessge;
import com.dalsarex.welvenia_student.mvp.patrol.eventbus.DormEventBusMessge;
import com.dalsarex.welvenia_student.mvp.patrol.view.ClassInspectionsActivity;
import com.dalsarex.welvenia_student.mvp.patrol.view.DormitoryInspectionsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Publishing a roving patrol: the server's default initiator is shown; a patrol without a start time is refused; a
 * chosen patrol person is ticked where the search lists them; the class and dorm pickers open a department or
 * building, and hand back the class or room ticked there.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest extends StudentScreens {

    @Test
    public void defaultInitiatorComesFromTheServer() throws Exception {
        // The form is opened by its route path with an empty bundle, so it relies on its own first
        // request for the initiator.
        Activity screen = open("/studentModule/examine/FlowPatrolAty", new Bundle());
        request("wxw/task/check/getmypostdepart");
        // The initiator's name comes from the reply to the post-department request, so the text
        // check follows that request.
        assertTrue(shows(screen, "孙主任(政教处主任)"));
    }

    @Test
    public void patrolTargetsListTheServersIndicators() throws Exception {
        Activity screen = open("/studentModule/examine/FlowPatrolAty", new Bundle());
        request("wxw/task/check/getmypostdepart");
        // Tapping the target row starts a new activity; started() returns it so its own request
        // and text can be checked.
        screen.findViewById(R.id.relTarget).performClick();
        Activity targets = started();
        request("patrol/target/list");
        assertTrue(shows(targets, "卫生检查"));
    }

    @Test
    public void patrolWithoutStartTimeIsRefused() throws Exception {
        Activity screen = open("/studentModule/examine/FlowPatrolAty", new Bundle());
        request("wxw/task/check/getmypostdepart");
        ((EditText) screen.findViewById(R.id.edContent)).setText("检查教学楼消防通道");
        screen.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        // A null last request shows the refusal happened before any inspection task reached the
        // server.
        assertNull(server.lastRequest("issue/mobile/inspection/tasks"));
    }

    @Test
    public void aChosenPatrolPersonIsTickedWhereTheSearchListsThem() throws Exception {
        // Two teachers match the search term "老师", and only the second is among the chosen persons
        // passed in below.
        server.put("wxw/get/alluserorgandteachers", "[{\"userid\":\"T1\",\"pid\":\"P1\",\"username\":\"张老师\"},"
                + "{\"userid\":\"T2\",\"pid\":\"P2\",\"username\":\"李老师\"}]");
        PartolPerson chosen = new PartolPerson();
        chosen.setUserid("T2");
        chosen.setPid("P2");
        chosen.setUsername("李老师");
        // The chosen person is marked as added, the same as a person ticked on the department
        // screen.
        chosen.setAdd(true);
        // All three lists name T2/P2, so the search screen has the chosen person as an object, as
        // a user id and as a pid.
        Bundle bundle = new Bundle(); // as the department screen opens the search
        bundle.putSerializable("selPersons", new ArrayList<>(Arrays.asList(chosen)));
        bundle.putSerializable("selPersonsSid", new ArrayList<>(Arrays.asList("T2")));
        bundle.putSerializable("selPersonsPid", new ArrayList<>(Arrays.asList("P2")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartolSelPersonAty.class).putExtra("bundle", bundle);
        Activity screen = Robolectric.buildActivity(PartolSelPersonAty.class, intent).setup().get();
        EditText search = screen.findViewById(R.id.activity_mainsearch_et);
        search.setText("老师");
        // Sending IME_ACTION_SEARCH runs the search the same way as the keyboard's search key,
        // without any typing events.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("wxw/get/alluserorgandteachers");
        assertFalse(ticked(screen, "张老师"));
        assertTrue(ticked(screen, "李老师"));
    }

    /** Whether the search list's row of the named person shows the tick. */
    private static boolean ticked(Activity screen, String name) {
        // PullToRefreshListView wraps a plain ListView, and the rows live in that inner list's
        // adapter.
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.lv_data)).getRefreshableView();
        // The loop walks adapter items rather than laid-out children, so a person is found even
        // when their row is not on screen.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof PartolPerson && name.equals(((PartolPerson) item).getUsername())) {
                // A new row is bound from the adapter with no recycled view, so the tick reflects
                // the adapter's own binding of that person.
                View row = rows.getAdapter().getView(i, null, rows);
                return row.findViewById(R.id.tvPerson).isSelected();
            }
        }
        // An unlisted name fails the test outright, so a missing row can never pass as an unticked
        // one.
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void classPickersOpenToTheClassesTickedThere() throws Exception {
        // By-place tree: building b1 holds floor f1, which holds room c1.
        server.put("check/querySchoolArea", "[{\"sid\":\"b1\",\"sname\":\"教学楼A\",\"childs\":[{\"sid\":\"f1\","
                + "\"sname\":\"一层\",\"buildingId\":\"b1\",\"childs\":[{\"sid\":\"c1\",\"sname\":\"101教室\"}]}]}]");
        // By-department tree: department d1 holds grade g1, which holds two classes. Only the
        // first of them is ticked below.
        server.put("patrol/major/class/list", "[{\"departname\":\"信息工程系\",\"departid\":\"d1\",\"child\":[{\"gradename\":"
                + "\"2023级\",\"gradeid\":\"g1\",\"childs\":[{\"sid\":\"c2\",\"sname\":\"计算机1班\"},{\"sid\":\"c3\",\"sname\":\"计算机2班\"}]}]}]");
        HandedBack handedBack = new HandedBack();
        // The subscriber is registered before the screen opens, so the event posted on submit is
        // caught.
        EventBus.getDefault().register(handedBack);
        Activity screen = Robolectric.buildActivity(ClassInspectionsActivity.class).setup().get();
        request("check/querySchoolArea");
        tapText(screen.getWindow().getDecorView(), "教学楼A"); // by place: a building opens to its floors
        // Ticking the floor gives a count of one floor in the selection summary.
        tick(screen, "一层");
        assertTrue(shows(screen, "已选择1层"));

        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Paging to the second tab sends the department-and-class request.
        request("patrol/major/class/list");
        // ll_level_01 is the part of a department row that opens its grades page.
        drillDown(screen, "信息工程系", R.id.ll_level_01); // by department: opens its grades
        tapText(screen.getWindow().getDecorView(), "2023级");
        tick(screen, "计算机1班");
        assertTrue(shows(screen, "已选择1个班级"));
        // The submit button is looked up inside the page container, so the opened page's own
        // button is the one clicked.
        screen.findViewById(R.id.frag_container).findViewById(R.id.tvSubmit).performClick();
        settle();
        // The class picker ends with result code 222, while the dorm picker uses 225.
        assertEquals(222, Shadows.shadowOf(screen).getResultCode());
        // Only the ticked class is handed back. The second class of the grade was never ticked.
        assertEquals(1, handedBack.classes.size());
        assertEquals("计算机1班", handedBack.classes.get(0).getSname());
    }

    @Test
    public void dormPickersOpenToTheRoomsTickedThere() throws Exception {
        HandedBack handedBack = new HandedBack();
        // The same subscriber stays registered across both dorm screens opened below, so its rooms
        // list grows with each submit.
        EventBus.getDefault().register(handedBack);
        Activity screen = Robolectric.buildActivity(DormitoryInspectionsActivity.class).setup().get();
        // No reply is put for this path, so the areas, buildings and rooms named below come from
        // the server's standing reply.
        request("patrol/building/dorm/list");
        tapText(screen.getWindow().getDecorView(), "男生宿舍"); // by boys' and girls' dorms: an area opens to its buildings
        tick(screen, "男生1栋");
        // Ticking the whole building selects both of its rooms in that reply, so the count reads
        // 2.
        assertTrue(shows(screen, "已选择2个宿舍"));
        // Ticking the building again clears those two, so that only the single room picked inside
        // it is counted next.
        tick(screen, "男生1栋");
        drillDown(screen, "男生1栋", R.id.ll_dorm_level_01); // a building opens to its floors and rooms
        tapText(screen.getWindow().getDecorView(), "1层");
        tick(screen, "101室");
        assertTrue(shows(screen, "已选择1个宿舍"));
        screen.findViewById(R.id.frag_container).findViewById(R.id.tvSubmit).performClick();
        settle();
        assertEquals(225, Shadows.shadowOf(screen).getResultCode());

        // A fresh picker starts with no selection. Its submit adds the second room to the events
        // already collected.
        screen = Robolectric.buildActivity(DormitoryInspectionsActivity.class).setup().get();
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1); // by floor
        settle();
        // On the by-floor tab, the building row opens through ll_level_01 rather than
        // ll_dorm_level_01.
        drillDown(screen, "女生1栋", R.id.ll_level_01);
        tapText(screen.getWindow().getDecorView(), "1层");
        tick(screen, "101室");
        assertTrue(shows(screen, "已选择1个宿舍"));
        screen.findViewById(R.id.frag_container).findViewById(R.id.tvSubmit).performClick();
        settle();
        assertEquals(225, Shadows.shadowOf(screen).getResultCode());
        // One room per submit gives two rooms, in the order of the submits.
        assertEquals(2, handedBack.rooms.size());
        assertEquals("DR111", handedBack.rooms.get(0).getDormid()); // 男生1栋's 101室
        assertEquals("DR211", handedBack.rooms.get(1).getDormid()); // 女生1栋's 101室
    }

    @Test
    public void dormPickerByFloorListsABuildingWhoseFloorHasNoRooms() throws Exception {
        Activity screen = Robolectric.buildActivity(DormitoryInspectionsActivity.class).setup().get();
        request("patrol/building/dorm/list");
        // Requests are cleared so that the request picked up after switching tabs is the by-floor
        // one, not the first load.
        server.clearRequests();
        // The new reply has a building whose only floor has no rooms.
        server.put("patrol/building/dorm/list", "[{\"departname\": \"男生2栋\", \"departid\": \"DB3\", \"child\": ["
                + "{\"floorname\": \"1层\", \"floorid\": \"DF31\"}]}]");
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1); // by floor
        // The by-floor tab asks for the list with type "0".
        assertEquals("0", request("patrol/building/dorm/list").param("type"));
        assertTrue(shows(screen, "男生2栋"));
    }

    /**
     * Taps the part of a department's or building's row that opens its page in the screen's container. The app shows
     * that page over the tabs; the covered tabs are hidden here, so that a text is found on the page only.
     */
    private static void drillDown(Activity screen, String text, int part) throws InterruptedException {
        tap(screen, text, part);
        // The container's parent holds the tabs that the opened page is drawn over.
        ViewGroup host = (ViewGroup) screen.findViewById(R.id.frag_container).getParent();
        for (int i = 0; i < host.getChildCount(); i++) {
            // Every sibling except the container is hidden. A text found later can then only come
            // from the opened page.
            if (host.getChildAt(i).getId() != R.id.frag_container) {
                host.getChildAt(i).setVisibility(View.GONE);
            }
        }
        settle();
    }

    /** Taps the tick box of the shown row holding text. */
    private static void tick(Activity screen, String text) throws InterruptedException {
        tap(screen, text, R.id.imgAllSelParent_Level_Child);
    }

    /** Taps the part (view id) of the shown row holding text. */
    private static void tap(Activity screen, String text, int part) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        // This may match several views, including ones on hidden pages or rows, so the loop below
        // keeps only shown ones.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = null;
        for (View v : found) {
            // When several matches are shown, the last one found is used.
            if (v.isShown()) {
                view = v;
            }
        }
        assertNotNull("a shown row holds " + text, view);
        // The search climbs from the text view through its parents until one holds the wanted
        // part. That parent is the row.
        while (view.findViewById(part) == null) {
            view = (View) view.getParent();
        }
        view.findViewById(part).performClick();
        settle();
    }

    /** The selection a picker hands back to the patrol form (AddPartolPersonAty listens for the same events). */
    public static class HandedBack {
        /**
         * Both lists only grow, so a test sees every selection posted since it registered.
         */
        final List<ClassBean> classes = new ArrayList<>();
        final List<DormBean> rooms = new ArrayList<>();

        /**
         * The handlers are public so that EventBus can find and call them.
         */
        @Subscribe
        public void onClasses(ClassEventBusMessge message) {
            classes.addAll(message.getSeleClassList());
        }

        @Subscribe
        public void onRooms(DormEventBusMessge message) {
            rooms.addAll(message.getSeleDormList());
        }
    }
}
