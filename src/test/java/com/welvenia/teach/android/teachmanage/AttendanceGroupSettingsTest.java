/*
 * Robolectric tests open an attendance group's settings screen through its static launcher and
 * drive the screens it opens: work times, the shift picker and a shift's editor, advanced clock
 * settings, punch ways with places and Wi-Fi, and members. Each test then checks the JSON the save
 * endpoint receives against the group the stub server loaded. Robolectric does not pass a finished
 * screen's result back by itself, so answer() hands it to the screen that started it. tap() waits
 * past the group screen's half-second tap guard before clicking. server.put replaces a stubbed
 * answer before the screen asks for it.
 */
package com.welvenia.teach.android.teachmanage;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.NewAttendanceSectionAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** An attendance group's settings (NewAttendanceSectionAty, as the group list opens it): its shifts and their advanced clock settings, punch places and Wi-Fi, members, and the save. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceGroupSettingsTest extends TeachScreens {
    /**
     * Both new and edited groups are saved here, and the tests read its JSON body rather than form
     * parameters.
     */
    private static final String SAVE = "educiotteach/attendance/checkgroup";

    @Test
    public void editedGroupIsSavedWithWhatItLoaded() throws Exception {
        // Opening by id waits for the group's info request, so the stubbed members and punch ways
        // are on screen before the asserts.
        Activity group = group("G01");
        assertTrue(shows(group, "李晓梅、王建国"));
        assertTrue(shows(group, "固定时间固定地点上下班"));
        ((EditText) group.findViewById(R.id.et_name)).setText("初二年级组（下学期）");
        tap(group.findViewById(R.id.btn_submit));
        JsonObject sent = request(SAVE).json.getAsJsonObject();
        assertEquals("G01", sent.get("gid").getAsString());
        assertEquals("初二年级组（下学期）", sent.get("gname").getAsString());
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals(1, sent.get("checktype").getAsInt());
        // Index 1 is the second stubbed member, which the save sends back as it was loaded.
        assertEquals("T2032", sent.getAsJsonArray("users").get(1).getAsJsonObject().get("userid").getAsString());
        JsonObject rule = sent.getAsJsonObject("times").getAsJsonArray("rules").get(0).getAsJsonObject();
        assertEquals("S01", rule.get("sid").getAsString());
        assertEquals("1,2,3,4,5", rule.get("week").getAsString());
        // Punch way 0 holds the places; its range of 300 and the first place's latitude go back
        // unchanged.
        JsonObject place = ctype(sent, 0);
        assertEquals(300, place.get("area").getAsInt());
        assertEquals("30.2741", place.getAsJsonArray("items").get(0).getAsJsonObject().get("latitude").getAsString());
        // Punch way 1 is the Wi-Fi list, with both stubbed networks kept.
        assertEquals(2, ctype(sent, 1).getAsJsonArray("items").size());
        assertEquals(0, sent.get("fieldwork").getAsInt()); // field punches allowed
        // A good save shows the success toast and closes the screen.
        assertEquals("成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(group.isFinishing());
    }

    @Test
    public void shiftChosenForTheGroupsTimesIsSaved() throws Exception {
        Activity group = group("G01");
        // The row opens the group's work times, whose first row's rl_1 opens the shift picker.
        tap(group.findViewById(R.id.rl_6));
        Activity times = started();
        ((RecyclerView) times.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.rl_1).performClick();
        Activity shifts = started();
        request("educiotteach/attendance/classcount/list");
        assertTrue(shows(shifts, "早读班"));
        ((RecyclerView) shifts.findViewById(R.id.rv)).getChildAt(1).findViewById(R.id.img_select).performClick();
        answer(times, shifts);
        // The bottom bar opens the effect choice; its first option finishes that screen, and its
        // result goes back to work times before work times answers the group.
        times.findViewById(R.id.ll_bottom).performClick();
        Activity effect = started();
        effect.findViewById(R.id.tv_1).performClick();
        answer(times, effect);
        answer(group, times);
        // The group's summary now shows the picked shift's days and clock times.
        assertTrue(shows(group, "每周一、二、三、四、五 06:50 17:00"));
        tap(group.findViewById(R.id.btn_submit));
        JsonObject sentTimes = request(SAVE).json.getAsJsonObject().getAsJsonObject("times");
        assertEquals("S02", sentTimes.getAsJsonArray("rules").get(0).getAsJsonObject().get("sid").getAsString());
        // The times type comes back as the string "1" after the effect choice.
        assertEquals("1", sentTimes.get("type").getAsString());
    }

    @Test
    public void shiftEditedFromThePickerIsSavedForTomorrow() throws Exception {
        Activity[] picked = shiftFromThePicker();
        Activity shifts = picked[0];
        Activity shift = picked[1];
        KeyEditTextView name = shift.findViewById(R.id.keyEt01);
        assertEquals("早读班", name.getRightValue());
        // An empty name is refused with the input-shift-name toast before any dialog opens.
        name.setRightValue("");
        tap(shift.findViewById(R.id.tvConfirm));
        assertEquals(shift.getString(R.string.str_input_shift_name), ShadowToast.getTextOfLatestToast());
        name.setRightValue("早读班（冬季）");
        tap(shift.findViewById(R.id.tvConfirm));
        // The effect dialog's tomorrow item sends the edit at once with effect 1.
        inDialog(R.id.item_tomorrow).performClick();
        JsonObject sent = request("educiotteach/attendance/classcount/submit").json.getAsJsonObject();
        assertEquals("S02", sent.get("sid").getAsString());
        assertEquals("早读班（冬季）", sent.get("name").getAsString());
        assertEquals(1, sent.get("effect").getAsInt()); // from tomorrow
        assertEquals("06:50", sent.get("time1").getAsString());
        assertEquals("17:00", sent.get("time2").getAsString());
        assertEquals("修改班次成功", ShadowToast.getTextOfLatestToast());
        // Keeping the list request recorded before the editor closes lets the loop notice a newer
        // one by identity.
        RecordedRequest loaded = server.lastRequest("educiotteach/attendance/classcount/list");
        answer(shifts, shift);
        // The picker reloads after a result that it handles asynchronously, so the loop settles up
        // to 60 times until a different list request is recorded.
        for (int i = 0; i < 60 && server.lastRequest("educiotteach/attendance/classcount/list") == loaded; i++) {
            settle();
        }
        assertNotSame(loaded, server.lastRequest("educiotteach/attendance/classcount/list")); // the picker's list reloads
    }

    @Test
    public void shiftAdvancedClockSettingsGoBackToTheShift() throws Exception {
        Activity shift = shiftFromThePicker()[1];
        // keyEt09 opens the shift's advanced clock settings, which the stub leaves unset.
        tap(shift.findViewById(R.id.keyEt09));
        Activity settings = started();
        assertTrue(shows(settings, "未设置"));
        tap(settings.findViewById(R.id.save_submit));
        // Saving finishes the settings with result code 616, which answer() then hands to the
        // shift editor.
        assertEquals(616, Shadows.shadowOf(settings).getResultCode());
        answer(shift, settings);
    }

    @Test
    public void placeAddedRangeAndWifiChangedInPunchWaysAreSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With location granted and a GPS fix set up, the place screen can use the device's
        // position.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location east = new Location(LocationManager.GPS_PROVIDER);
        east.setLatitude(30.2801);
        east.setLongitude(120.1602);
        east.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The last known fix at latitude 30.2801 becomes the added place's latitude.
        Shadows.shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, east);
        Activity group = group("G01");
        tap(group.findViewById(R.id.rl_7));
        Activity ways = started();
        assertTrue(shows(ways, "1个地点"));
        assertTrue(shows(ways, "2个考勤WIFI"));
        ways.findViewById(R.id.kv_location_punch).performClick();
        Activity place = started();
        place.findViewById(R.id.kv_rand).performClick();
        // The range picker opens as a popup, not an activity, so it is found through popup().
        View wheel = popup();
        ((WheelView) wheel.findViewById(R.id.time)).setCurrentItem(1); // 50米, 100米, ...
        wheel.findViewById(R.id.tv_ensure).performClick();
        place.findViewById(R.id.kv_position).performClick(); // a place where the device is
        Activity here = started();
        here.findViewById(R.id.tv_sure).performClick();
        // Confirming the position opens a name dialog over the place screen.
        answer(place, here);
        ((EditText) inDialog(R.id.et_content)).setText("");
        inDialog(R.id.tv_confirm).performClick();
        assertEquals("请完善考勤地点名称", ShadowToast.getTextOfLatestToast());
        ((EditText) inDialog(R.id.et_content)).setText("实验小学东校区");
        inDialog(R.id.tv_confirm).performClick();
        place.findViewById(R.id.tv_save).performClick();
        answer(ways, place);
        ways.findViewById(R.id.kv_wifi_punch).performClick();
        Activity wifi = started();
        ((RecyclerView) wifi.findViewById(R.id.rv_list)).getChildAt(1).findViewById(R.id.iv_delete).performClick();
        wifi.findViewById(R.id.tv_save).performClick();
        answer(ways, wifi);
        assertTrue(shows(ways, "school-office"));
        ways.findViewById(R.id.tv_save).performClick();
        answer(group, ways);
        assertTrue(shows(group, "地点打卡/wifi打卡"));
        tap(group.findViewById(R.id.btn_submit));
        JsonObject sent = request(SAVE).json.getAsJsonObject();
        JsonObject places = ctype(sent, 0);
        // The wheel's index 1 becomes a range of 100 in the sent places.
        assertEquals(100, places.get("area").getAsInt());
        // The new place is added after the stubbed one, at index 1.
        JsonObject added = places.getAsJsonArray("items").get(1).getAsJsonObject();
        assertEquals("实验小学东校区", added.get("name").getAsString());
        assertEquals("30.2801", added.get("latitude").getAsString());
        JsonArray wifis = ctype(sent, 1).getAsJsonArray("items");
        assertEquals(1, wifis.size());
        assertEquals("a4:56:02:1b:3c:7d", wifis.get(0).getAsJsonObject().get("address").getAsString());
    }

    @Test
    public void membersDepartmentChangedIsSaved() throws Exception {
        Activity group = group("G01");
        tap(group.findViewById(R.id.rl_4));
        Activity members = started();
        assertTrue(shows(members, "已选择2人"));
        RecyclerView rows = members.findViewById(R.id.rv_search);
        // Ticking the second row's checkbox changes the selection of department D12, which is sent
        // with status "2" while the two users stay.
        rows.getChildAt(1).findViewById(R.id.scb_checkbox).performClick();
        // Settling lets the tick be applied before save reads the selection; a second settle lets
        // the member screen finish.
        settle();
        members.findViewById(R.id.btn_save).performClick();
        settle();
        assertTrue(members.isFinishing());
        tap(group.findViewById(R.id.btn_submit));
        JsonObject sent = request(SAVE).json.getAsJsonObject();
        JsonObject depart = sent.getAsJsonArray("departs").get(0).getAsJsonObject();
        assertEquals("D12", depart.get("departid").getAsString());
        assertEquals("2", depart.get("status").getAsString());
        assertEquals(2, sent.getAsJsonArray("users").size());
    }

    @Test
    public void groupDeletedAfterConfirmingIsSent() throws Exception {
        Activity group = group("G01");
        tap(group.findViewById(R.id.ll_delete));
        // Delete asks first; only the dialog's right button sends the request.
        assertEquals("确认删除考勤组？", ((TextView) inDialog(R.id.dialog_thinkabout_title)).getText().toString());
        inDialog(R.id.dialog_thinkabout_right_tv).performClick();
        RecordedRequest sent = request("educiotteach/attendance/del/checkgroup");
        assertEquals("G01", sent.param("gid"));
        assertEquals("3", sent.param("status")); // deleted
        assertTrue(group.isFinishing());
    }

    @Test
    public void newGroupWithoutNameOrMembersIsNotSent() throws Exception {
        // An empty id opens a new group, so no info request is awaited.
        Activity group = group("");
        tap(group.findViewById(R.id.btn_submit));
        // The name is checked first and members second; each refusal shows its toast and stops the
        // save.
        assertEquals("请输入考勤组名称(限20字）", ShadowToast.getTextOfLatestToast());
        ((EditText) group.findViewById(R.id.et_name)).setText("后勤组考勤");
        tap(group.findViewById(R.id.btn_submit));
        assertEquals("请选择考勤人员", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(SAVE));
        // A new group never loads info either, so neither endpoint has a request.
        assertNull(server.lastRequest("educiotteach/attendance/checkgroup/info"));
    }

    @Test
    public void saveTheServerRefusesKeepsTheGroupOpen() throws Exception {
        // The refusal is stubbed before the screen opens, so the first save gets it and its
        // message is shown as a toast.
        server.put(SAVE, "{\"status\": 500, \"msg\": \"考勤组名称已存在\"}");
        Activity group = group("G01");
        tap(group.findViewById(R.id.btn_submit));
        request(SAVE);
        assertEquals("考勤组名称已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(group.isFinishing());
        assertTrue(group.findViewById(R.id.btn_submit).isClickable()); // may be sent again
    }

    /** Opens the group of that id (an empty one for a new group) as the group list does, once its settings have loaded. */
    /** The picker of the group's shifts (opened from its work times) and the shift S02 opened from it. */
    private Activity[] shiftFromThePicker() throws Exception {
        // This helper follows the same path into the picker as the shift test, but opens S02 for
        // editing instead of selecting it.
        Activity group = group("G01");
        tap(group.findViewById(R.id.rl_6));
        Activity times = started();
        ((RecyclerView) times.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.rl_1).performClick();
        Activity shifts = started();
        request("educiotteach/attendance/classcount/list");
        ((RecyclerView) shifts.findViewById(R.id.rv)).getChildAt(1).findViewById(R.id.tv_right).performClick();
        Activity shift = started();
        assertEquals("S02", request("educiotteach/attendance/classcount/detail").param("sid"));
        // The picker is returned with the editor so tests can answer it when the editor finishes.
        return new Activity[]{shifts, shift};
    }

    private Activity group(String gid) throws Exception {
        // The screen is started through its own launcher from a throwaway activity built by
        // Robolectric, passing department D12.
        NewAttendanceSectionAty.startNewAttendanceSectionAty(Robolectric.buildActivity(Activity.class).setup().get(), gid, "D12");
        Activity group = started();
        // Only an existing group asks for its info, so only then is the request's gid checked.
        if (!gid.isEmpty()) {
            assertEquals(gid, request("educiotteach/attendance/checkgroup/info").param("gid"));
        }
        return group;
    }

    /** The punch way of that index (0 places, 1 Wi-Fi) in a sent group. */
    private static JsonObject ctype(JsonObject sent, int index) {
        JsonObject ctype = sent.getAsJsonArray("ctypes").get(index).getAsJsonObject();
        // Checking type against index makes a reordered ctypes array fail here instead of at a
        // later field.
        assertEquals(index, ctype.get("type").getAsInt());
        return ctype;
    }

    /** Taps past the group screen's double-tap guard (ViewUtil, half a second). */
    private static void tap(View view) throws InterruptedException {
        // Sleeping 510 ms clears the 500 ms guard with a small margin before the click; settle()
        // then runs what the click queued.
        Thread.sleep(510);
        view.performClick();
        settle();
    }

    /** Hands what a screen set as its result to the screen that started it. */
    private static void answer(Activity asker, Activity answered) throws InterruptedException {
        // The first settle lets the answered screen finish, so isFinishing() can be checked before
        // its result is read.
        settle();
        assertTrue(answered.isFinishing());
        // The answered screen's result code and data are delivered to the asker as if the system
        // had returned them.
        Shadows.shadowOf(asker).receiveResult(answered.getIntent(), Shadows.shadowOf(answered).getResultCode(), Shadows.shadowOf(answered).getResultIntent());
        // A second settle lets the asker handle the result, including any reload it starts.
        settle();
    }

    @Test
    public void shiftsLoadedLateAndEarlyLimitsStayWhenItsClockCountChanges() throws Exception {
        // The shift detail stub is read from disk and its limits changed from type 1 with -1 and
        // -1 to type 0 with 10 and 30 minutes, so the limits being kept are visible.
        String detail = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data/educiotteach/attendance/classcount/detail.json")), "UTF-8");
        server.put("educiotteach/attendance/classcount/detail", detail.replace("\"abnormaltype\": 1, \"abnormalearliest\": -1, \"abnormallatest\": -1",
                "\"abnormaltype\": 0, \"abnormalearliest\": 10, \"abnormallatest\": 30"));
        Activity shift = shiftFromThePicker()[1];
        android.widget.RadioGroup count = shift.findViewById(R.id.rg);
        count.check(R.id.rbFour); // four clocks a day, then two again
        count.check(R.id.rbTwo);
        settle();
        // Switching to four clocks and back must not reset the loaded limits, so 10 and 30 minutes
        // still show.
        assertEquals("10分钟", ((KeyEditTextView) shift.findViewById(R.id.keyEt07)).getRightValue());
        assertEquals("30分钟", ((KeyEditTextView) shift.findViewById(R.id.keyEt08)).getRightValue());
    }
}
