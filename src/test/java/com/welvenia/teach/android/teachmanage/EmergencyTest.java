/*
 * Drives the emergency report, the safety-warning report, the place and student pickers, the
 * my-reports list and the notice screens, and checks both the calls they send to the server and
 * what they show. Report tests fill the form through pickPlaceAndType and answer, which reply to
 * each picker the report starts for a result; they then press report, confirm in the dialog and
 * read the JSON body the server recorded. Notice tests enter through TaskUtil with a task flag and
 * follow each started screen in turn. Some tests change a server answer with server.put before
 * opening a screen, so the new answer applies from the first call.
 */
package com.welvenia.teach.android.teachmanage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceType;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity.OutBurstEventHistoryAty;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity.SearchLocationAty;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity.SelLocationCategoryAty;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity.SelectOrSearchStudentAty;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.StuLevelOne;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.StuLevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event.ChooseStuEvent;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.basic.Widget.wheelviewnew.MyWheelView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Emergencies (tool 85) and safety warnings (tool 86): report, my reports, the notice list (task 10041), its handling and the people involved. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyTest extends TeachScreens {

    @Test
    public void emergencyReportShowsTodaysEvents() throws Exception {
        // When it opens, the report asks for the duty people and today's records, and each request
        // waits for its call so the lists are filled before they are read.
        Activity screen = tapTile("85");
        request("welvenia/event/get/people");
        request("welvenia/org/day/emergencies/record");
        assertTrue(shows(screen, "08:20 初一(2)班学生课间扭伤脚踝"));
        assertEquals(4, ((ListView) screen.findViewById(R.id.list_view_duty_people)).getCount()); // one on duty, 110, 120, 119
    }

    @Test
    public void emergencyIsReported() throws Exception {
        Activity screen = tapTile("85");
        // Picks 教学区 / 实验楼 as the place and 水电故障 (typeid EC3) as the category.
        pickPlaceAndType(screen, R.id.kv_location, R.id.kv_event_type);
        AdapterView<?> levels = screen.findViewById(R.id.gv_impact_type);
        // Position 1 of this grid is sent as level 1, while in the warning grid position 0 is sent
        // as level 4, so the two grids do not map positions the same way.
        levels.performItemClick(null, 1, 1);
        ((EditText) screen.findViewById(R.id.et_input_event)).setText("实验楼二层走廊水管爆裂");
        // Waits past the half-second guard against a second tap before pressing report.
        Thread.sleep(600);
        screen.findViewById(R.id.btn_event_report).performClick();
        // Confirms in the dialog; nothing is sent until this tap.
        inDialog(R.id.dialog_thinkabout_right_tv).performClick();
        JsonObject sent = request("welvenia/org/security/warning/reported").json.getAsJsonObject();
        // Emergencies are sent with type "0", and safety warnings with type "1".
        assertEquals("0", sent.get("type").getAsString());
        assertEquals("实验楼二层走廊水管爆裂", sent.get("desc").getAsString());
        assertEquals(1, sent.get("level").getAsInt());
        // EC3 is the typeid of the category handed back by pickPlaceAndType, and A12 is the sid of
        // the second-level place rather than the first-level A1.
        assertEquals("EC3", sent.get("cid").getAsString());
        assertEquals("A12", sent.getAsJsonArray("location").get(0).getAsJsonObject().get("areaid").getAsString());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emergencyIsReportedAtThePickedTime() throws Exception {
        Activity screen = tapTile("85");
        pickPlaceAndType(screen, R.id.kv_location, R.id.kv_event_type);
        ((AdapterView<?>) screen.findViewById(R.id.gv_impact_type)).performItemClick(null, 1, 1);
        ((EditText) screen.findViewById(R.id.et_input_event)).setText("实验楼二层走廊水管爆裂");
        Thread.sleep(600);
        // Opens the time picker popup that popup() returns.
        screen.findViewById(R.id.kv_happened_time).performClick();
        View wheel = popup();
        ((MyWheelView) wheel.findViewById(R.id.year)).setCurrentItem(0); // 00时
        ((MyWheelView) wheel.findViewById(R.id.week)).setCurrentItem(0); // 00分
        wheel.findViewById(R.id.tv_ensure).performClick();
        Thread.sleep(600);
        screen.findViewById(R.id.btn_event_report).performClick();
        inDialog(R.id.dialog_thinkabout_right_tv).performClick();
        String time = request("welvenia/org/security/warning/reported").json.getAsJsonObject().get("time").getAsString();
        // Only the time part is checked because the date depends on the day the test runs;
        // choosing 00 and 00 gives 00:00:00, with seconds sent as zero.
        assertTrue(time, time.endsWith(" 00:00:00"));
    }

    @Test
    public void emergencyAtAPlaceChosenAfterOtherIsReportedThere() throws Exception {
        Activity screen = tapTile("85");
        // A first pick with 其他 as the second level, after which a place is typed into
        // et_input_location.
        Intent other = new Intent()
                .putExtra("one", new Gson().fromJson("{\"sid\":\"A1\",\"name\":\"教学区\"}", LocationDataOne.class))
                .putExtra("two", new Gson().fromJson("{\"sid\":\"A19\",\"sname\":\"其他\"}", LocationDataTwo.class));
        answer(screen, R.id.kv_location, Activity.RESULT_OK, other);
        ((EditText) screen.findViewById(R.id.et_input_location)).setText("旗杆下");
        pickPlaceAndType(screen, R.id.kv_location, R.id.kv_event_type); // 教学区-实验楼 hides the box
        ((AdapterView<?>) screen.findViewById(R.id.gv_impact_type)).performItemClick(null, 1, 1);
        ((EditText) screen.findViewById(R.id.et_input_event)).setText("实验楼二层走廊水管爆裂");
        Thread.sleep(600);
        screen.findViewById(R.id.btn_event_report).performClick();
        inDialog(R.id.dialog_thinkabout_right_tv).performClick();
        JsonObject place = request("welvenia/org/security/warning/reported").json.getAsJsonObject().getAsJsonArray("location").get(0).getAsJsonObject();
        // The name sent is the later pick's 实验楼 and not the typed 旗杆下, so text left in the box
        // from the earlier pick is not sent.
        assertEquals("实验楼", place.get("name").getAsString());
    }

    /** The place search, opened with the place chosen before (教学楼 / 一号教学楼 / 二楼走廊), lists each place once, the chosen floor's rows under its building. */
    @Test
    public void placeSearchListsEachPlaceOnceWithTheChosenFloorUnderItsBuilding() throws Exception {
        Gson gson = new Gson();
        Bundle chosen = new Bundle();
        chosen.putSerializable("one", gson.fromJson("{\"sid\":\"S1\",\"name\":\"教学楼\"}", LocationDataOne.class));
        chosen.putSerializable("two", gson.fromJson("{\"sid\":\"S11\",\"sname\":\"一号教学楼\",\"category\":2}", LocationDataTwo.class));
        chosen.putSerializable("three", gson.fromJson("{\"sid\":\"S112\",\"sname\":\"二楼走廊\",\"category\":3}", LocationDataThree.class));
        // The screen is built on its own, with the chosen levels passed in a bundle under the key
        // "bundle".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchLocationAty.class).putExtra("bundle", chosen);
        Activity search = Robolectric.buildActivity(SearchLocationAty.class, intent).setup().get();
        EditText box = search.findViewById(R.id.activity_mainsearch_et);
        box.setText("楼");
        // Runs the search as the keyboard's search key would, and the site list is then requested.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("welvenia/org/site");
        StringBuilder rows = new StringBuilder();
        // Rows come in three classes, so each is cast by its class to read its sid, and the sids
        // are joined in list order.
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rv_searcg)).getAdapter()).getData()) {
            rows.append(row instanceof LocationDataOne ? ((LocationDataOne) row).getSid()
                    : row instanceof LocationDataTwo ? ((LocationDataTwo) row).getSid() : ((LocationDataThree) row).getSid()).append(' ');
        }
        // S1 comes first, then its buildings S11 and S12, with S11's floors S111 to S114 between
        // them; S2 and S3 follow, each with its children. Each sid appears once, so the chosen
        // S112 is not listed a second time.
        assertEquals("S1 S11 S111 S112 S113 S114 S12 S2 S21 S22 S23 S3 S31 S32 S33 ", rows.toString());
    }

    /** The place list, opened with 运动场所 / 田径场 chosen, drops that tick when the search comes back with nothing chosen. */
    @Test
    public void placeListDropsTheChosenPlaceWhenTheSearchClearsIt() throws Exception {
        Gson gson = new Gson();
        Bundle chosen = new Bundle();
        chosen.putSerializable("one", gson.fromJson("{\"sid\":\"S2\",\"name\":\"运动场所\"}", LocationDataOne.class));
        chosen.putSerializable("two", gson.fromJson("{\"sid\":\"S21\",\"sname\":\"田径场\",\"category\":2,\"select\":true}", LocationDataTwo.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelLocationCategoryAty.class).putExtra("bundle", chosen);
        Activity places = Robolectric.buildActivity(SelLocationCategoryAty.class, intent).setup().get();
        request("welvenia/org/site");
        // Opens the search for a result; the next line answers that request.
        places.findViewById(R.id.ll_search).performClick();
        // The search answers RESULT_OK with jumpType 0 and no place, and the list must then clear
        // the select flag the bundle set to true.
        Shadows.shadowOf(places).receiveResult(Shadows.shadowOf(places).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("jumpType", 0));
        settle();
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) places.findViewById(R.id.rv_location)).getAdapter()).getData()) {
            if (row instanceof LocationDataTwo && "S21".equals(((LocationDataTwo) row).getSid())) {
                assertTrue(!((LocationDataTwo) row).isSelect());
                // The test ends once S21 is found, and falling out of the loop fails it.
                return;
            }
        }
        throw new AssertionError("田径场 is not listed");
    }

    /** Among the people involved, a student of the second class unticked after ticking that whole class takes off the class's full tick. */
    @Test
    public void studentUntickedInTheSecondClassTakesOffThatClassTick() throws Exception {
        // Two classes are served: 初二(1)班 with one student, and 初二(3)班 with 王小明 and 赵雪.
        server.put("org/query/major/all/class/student/list", "[{\"className\": \"初二(1)班\", \"childs\": ["
                + "{\"studentId\": \"S11\", \"studentName\": \"李明\", \"majorId\": \"M2\", \"classId\": \"C1\", \"lastLevelId\": \"C1\"}]},"
                + "{\"className\": \"初二(3)班\", \"childs\": ["
                + "{\"studentId\": \"S31\", \"studentName\": \"王小明\", \"majorId\": \"M2\", \"classId\": \"C3\", \"lastLevelId\": \"C3\"},"
                + "{\"studentId\": \"S32\", \"studentName\": \"赵雪\", \"majorId\": \"M2\", \"classId\": \"C3\", \"lastLevelId\": \"C3\"}]}]");
        // Posted sticky with an empty list and an empty map so that the screen starts with no
        // student chosen.
        EventBus.getDefault().postSticky(new ChooseStuEvent(new ArrayList<MultiItemEntity>(), new HashMap<String, StuLevelTwo>()));
        Bundle major = new Bundle();
        // The major id M2 is passed under the key magorid, and every student served has majorId
        // M2.
        major.putString("magorid", "M2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectOrSearchStudentAty.class).putExtra("bundle", major);
        Activity pick = Robolectric.buildActivity(SelectOrSearchStudentAty.class, intent).setup().get();
        request("org/query/major/all/class/student/list");
        RecyclerView rows = pick.findViewById(R.id.rv_search);
        // Both groups start collapsed, so child 1 is the second class row.
        rows.getChildAt(1).findViewById(R.id.imgAllSelParent_Level).performClick(); // the whole of 初二(3)班
        settle();
        rows.getChildAt(1).findViewById(R.id.ll_level_01).performClick(); // opens it
        settle();
        // Once the second class is expanded, child 2 is its first student, 王小明.
        rows.getChildAt(2).findViewById(R.id.imgAllSelParent_Level_Child).performClick(); // 王小明 off
        settle();
        // Data index 1 is still the class row, since the expanded students follow it. With one of
        // its two students off, the class must not be fully ticked.
        StuLevelOne third = (StuLevelOne) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(1);
        assertEquals("初二(3)班", third.getClassName());
        assertTrue(!third.getSelected());
    }

    @Test
    public void emergencyWithoutPlaceIsRefused() throws Exception {
        Activity screen = tapTile("85");
        ((EditText) screen.findViewById(R.id.et_input_event)).setText("实验楼二层走廊水管爆裂");
        // No place has been picked, so pressing report shows a toast instead of opening the
        // confirm dialog.
        screen.findViewById(R.id.btn_event_report).performClick();
        settle();
        assertEquals("请选择事发地点", ShadowToast.getTextOfLatestToast());
        // lastRequest is null because this path was never called.
        assertNull(server.lastRequest("welvenia/org/security/warning/reported"));
    }

    @Test
    public void myEmergencyReportsAreListed() throws Exception {
        Activity screen = tapTile("85");
        // Each call removes one started activity; looping until null empties the queue, so what
        // the header button starts comes next.
        while (Shadows.shadowOf(screen).getNextStartedActivity() != null) {
            // the report asks for the phone permission when it opens
        }
        screen.findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        assertTrue(history instanceof OutBurstEventHistoryAty);
        // Category "1" is the tab of reports made by the user.
        assertEquals("1", request("welvenia/org/emergencies/record").param("category"));
        assertTrue(shows(history, "实验楼二层走廊水管爆裂"));
        assertTrue(shows(history, "2026-12-13 09:10"));
    }

    @Test
    public void myEmergencyReportsReloadTheirOwnTab() throws Exception {
        Activity screen = tapTile("85");
        while (Shadows.shadowOf(screen).getNextStartedActivity() != null) {
            // the report asks for the phone permission when it opens
        }
        screen.findViewById(R.id.iv_headForm_right).performClick();
        started();
        request("welvenia/org/emergencies/record");
        // Drops the recorded calls so that the next request can only match a reload caused by the
        // event.
        server.clearRequests();
        EventBus.getDefault().post(new EventPageFinish()); // a picker of the report closes
        assertEquals("1", request("welvenia/org/emergencies/record").param("category")); // the tab shown, reported by me
    }

    @Test
    public void myEmergencyReportsReloadedWithARecordWithoutRowsShowNoOldRows() throws Exception {
        Activity screen = tapTile("85");
        while (Shadows.shadowOf(screen).getNextStartedActivity() != null) {
            // the report asks for the phone permission when it opens
        }
        screen.findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        request("welvenia/org/emergencies/record");
        // 上报时间 is shown for the rows loaded first; the next answer's single row carries only rid,
        // title and flag.
        assertTrue(shows(history, "上报时间"));
        // Changes the answer the reload will get.
        server.put("welvenia/org/emergencies/record", "[{\"rid\": \"EM8\", \"title\": \"操场东侧围栏松动\", \"flag\": true}]");
        server.clearRequests();
        EventBus.getDefault().post(new EventPageFinish()); // a picker of the report closes
        request("welvenia/org/emergencies/record");
        assertTrue(shows(history, "操场东侧围栏松动"));
        assertTrue(!shows(history, "上报时间")); // the rows of the record shown before in that place
    }

    @Test
    public void emergencyNoticesPageOnInPagesOfFifteen() throws Exception {
        TaskBean task = new TaskBean();
        task.setFlag(10041);
        // A bare Activity set up by Robolectric is the screen clickItem starts from, and the task
        // flag decides which list opens.
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity list = started();
        // The first page asks for 15 rows.
        assertEquals("15", request("welvenia/teacher/emergencies/notify/list").param("size"));
        server.clearRequests();
        // Pulling the list up loads the next page, which must ask for page 2 at the same size of
        // 15.
        pullUp(list.findViewById(R.id.lv_data));
        RecordedRequest next = request("welvenia/teacher/emergencies/notify/list");
        assertEquals("2", next.param("page"));
        assertEquals("15", next.param("size"));
    }

    @Test
    public void emergencyNoticeOpensItsDetailAndTakesAReply() throws Exception {
        TaskBean task = new TaskBean();
        task.setFlag(10041);
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity list = started();
        // Emergency notices are listed with type "0", and warnings with type "1".
        assertEquals("0", request("welvenia/teacher/emergencies/notify/list").param("type"));
        assertTrue(shows(list, "实验楼二层走廊水管爆裂"));
        // findViewById returns the first relContent it finds, which is the first row.
        list.findViewById(R.id.relContent).performClick();
        Activity detail = started();
        assertEquals("EM7", request("welvenia/app/som/emergencies/details").param("rid"));
        assertTrue(shows(detail, "已关闭总阀，待维修"));
        EditText reply = detail.findViewById(R.id.et_reply);
        reply.setText("维修工已到场");
        // The keyboard's send action sends the reply; no picture is added here.
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        JsonObject sent = request("welvenia/app/som/emergencies/reply").json.getAsJsonObject();
        assertEquals("EM7", sent.get("rid").getAsString());
        assertEquals("维修工已到场", sent.get("comment").getAsString());
        // ctype is sent as 1 for this text-only reply.
        assertEquals(1, sent.get("ctype").getAsInt());
    }

    @Test
    public void emergencyReplyWhosePictureFailsToUploadIsNotSent() throws Exception {
        // The upload answers status 500, so the picture step fails.
        server.put("file/upload/1", "{\"status\":500,\"msg\":\"图片上传失败\"}");
        TaskBean task = new TaskBean();
        task.setFlag(10041);
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity list = started();
        request("welvenia/teacher/emergencies/notify/list");
        list.findViewById(R.id.relContent).performClick();
        Activity detail = started();
        request("welvenia/app/som/emergencies/details");
        // Writes a real 48 by 32 PNG into the screen's files directory so that the chosen picture
        // is an existing image file; ImageIO runs on the JVM that hosts Robolectric.
        File picture = new File(detail.getFilesDir(), "pipe.png");
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Granting these up front lets the album be opened without a permission prompt.
        Shadows.shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.btn_add_pic).performClick();
        tapLabel(popup(), "从相册选择");
        LocalMedia media = new LocalMedia(picture.getPath(), 0, 1, "image/png");
        // Answers the album request the button started with the picture, packed in the way
        // PictureSelector packs its results.
        Shadows.shadowOf(detail).receiveResult(Shadows.shadowOf(detail).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        EditText reply = detail.findViewById(R.id.et_reply);
        reply.setText("维修工已到场");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The upload is asked for first; after it fails, request waits for a reply call and gets
        // null.
        request("file/upload/1");
        assertNull(request("welvenia/app/som/emergencies/reply")); // waits for a reply that must not come
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void safetyWarningTaskListsWarningsAndOpensAHazard() throws Exception {
        TaskBean task = new TaskBean();
        task.setFlag(10042);
        // Flag 10042 opens the warning list instead of the emergency list.
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity list = started();
        assertEquals("1", request("welvenia/teacher/emergencies/notify/list").param("type"));
        assertTrue(shows(list, "图书馆消防通道堆放杂物"));
        list.findViewById(R.id.relContent).performClick();
        Activity detail = started();
        assertEquals("EM9", request("welvenia/app/som/emergencies/details").param("rid"));
        assertTrue(shows(detail, "消防安全-通道堵塞"));
    }

    @Test
    public void emergencyDetailListsThePeopleInvolvedAndDialsOne() throws Exception {
        TaskBean task = new TaskBean();
        task.setFlag(10041);
        TaskUtil.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), task);
        Activity list = started();
        request("welvenia/teacher/emergencies/notify/list");
        list.findViewById(R.id.relContent).performClick();
        Activity detail = started();
        request("welvenia/app/som/emergencies/details");
        // Opens the screen of people involved, which asks for them by the notice's rid.
        detail.findViewById(R.id.ll_reration_member).performClick();
        Activity members = started();
        assertEquals("EM7", request("welvenia/event/relation/people").param("rid"));
        assertTrue(shows(members, "初一(2)班班主任"));
        // With CALL_PHONE granted, tapping the number starts the dialer without a prompt.
        Shadows.shadowOf(members.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        members.findViewById(R.id.tv_phone).performClick();
        Intent dial = Shadows.shadowOf(members).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number comes from the people list the server answered.
        assertEquals("tel:13900000006", dial.getDataString());
    }

    @Test
    public void safetyWarningIsReported() throws Exception {
        Activity screen = tapTile("86");
        // The warning form uses its own place and level views, answered the same way as the
        // emergency form.
        pickPlaceAndType(screen, R.id.kv_warning_location, R.id.kv_warning_level);
        ((EditText) screen.findViewById(R.id.et_input_safe_warning)).setText("操场东侧围栏松动");
        AdapterView<?> levels = screen.findViewById(R.id.gv_severity);
        // Position 0 of the severity grid is sent as level 4.
        levels.performItemClick(null, 0, 0);
        Thread.sleep(600);
        screen.findViewById(R.id.btn_event_report).performClick();
        inDialog(R.id.dialog_thinkabout_right_tv).performClick();
        JsonObject sent = request("welvenia/org/security/warning/reported").json.getAsJsonObject();
        assertEquals("1", sent.get("type").getAsString());
        assertEquals(4, sent.get("level").getAsInt());
        // The place name is sent as the first and second levels joined by a hyphen, while the
        // emergency report sends 实验楼 alone.
        assertEquals("教学区-实验楼", sent.getAsJsonArray("location").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void safetyWarningTheServerRefusesStaysOpen() throws Exception {
        // The report call answers status 500 with a message.
        server.put("welvenia/org/security/warning/reported", "{\"status\":500,\"msg\":\"预警类别已停用\"}");
        Activity screen = tapTile("86");
        pickPlaceAndType(screen, R.id.kv_warning_location, R.id.kv_warning_level);
        ((EditText) screen.findViewById(R.id.et_input_safe_warning)).setText("操场东侧围栏松动");
        ((AdapterView<?>) screen.findViewById(R.id.gv_severity)).performItemClick(null, 2, 2);
        Thread.sleep(600);
        screen.findViewById(R.id.btn_event_report).performClick();
        inDialog(R.id.dialog_thinkabout_right_tv).performClick();
        request("welvenia/org/security/warning/reported");
        // startsWith is used, so the toast may carry more text after the server's message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("预警类别已停用"));
        // After the refusal the screen must stay open so the form can be sent again.
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void safetyWarningWhosePictureFailsToUploadIsNotReported() throws Exception {
        server.put("file/upload/1", "{\"status\":500,\"msg\":\"图片上传失败\"}");
        Activity screen = tapTile("86");
        pickPlaceAndType(screen, R.id.kv_warning_location, R.id.kv_warning_level);
        ((EditText) screen.findViewById(R.id.et_input_safe_warning)).setText("操场东侧围栏松动");
        ((AdapterView<?>) screen.findViewById(R.id.gv_severity)).performItemClick(null, 0, 0);
        File picture = new File(screen.getFilesDir(), "fence.png");
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
        Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((RecyclerView) screen.findViewById(R.id.recycler_picture)).getChildAt(0).findViewById(R.id.fiv).performClick(); // the add tile
        tapLabel(popup(), "从相册选择");
        LocalMedia media = new LocalMedia(picture.getPath(), 0, 1, "image/png");
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        // Waits past the half-second tap guard, because the picture picker was just tapped.
        Thread.sleep(600);
        screen.findViewById(R.id.btn_event_report).performClick();
        inDialog(R.id.dialog_thinkabout_right_tv).performClick();
        request("file/upload/1");
        // request returns null here because the report call never comes after the failed upload.
        assertNull(request("welvenia/org/security/warning/reported")); // waits for a report that must not come
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
    }

    /** Answers the place and category screens the report opens, as they answer when a row is chosen. */
    private static void pickPlaceAndType(Activity screen, int place, int type) throws Exception {
        // The place answer carries a first and a second level, matching what the place screen
        // returns when a second-level row is chosen.
        Gson gson = new Gson();
        Intent location = new Intent()
                .putExtra("one", gson.fromJson("{\"sid\":\"A1\",\"name\":\"教学区\"}", LocationDataOne.class))
                .putExtra("two", gson.fromJson("{\"sid\":\"A12\",\"sname\":\"实验楼\",\"category\":1}", LocationDataTwo.class));
        answer(screen, place, Activity.RESULT_OK, location);
        // The category is answered with the result code 10002, not RESULT_OK, together with a type
        // name and a FinanceType.
        Intent category = new Intent().putExtra("TypeName", "设施安全")
                .putExtra("FinanceType", gson.fromJson("{\"typeid\":\"EC3\",\"name\":\"水电故障\"}", FinanceType.class));
        answer(screen, type, 10002, category);
    }

    private static void answer(Activity screen, int id, int resultCode, Intent data) throws Exception {
        Thread.sleep(600); // the screens drop a second tap within half a second
        screen.findViewById(id).performClick();
        // Takes the intent the click started for a result; receiveResult finds that request's
        // code, so the screen's onActivityResult gets the answer as a reply to its own request.
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(asked, resultCode, data);
        // settle lets the screen apply the answer before the next picker is tapped.
        settle();
    }
}
