/*
 * Exercises the punch card's clock-in and reminder screens. It sets the emulated device's Wi-Fi
 * connection and GPS position, serves an edited copy of the stored shift answer, and checks which
 * punch request, if any, reaches the stub server and what the screen shows. punchTab and shifts
 * both read getShits.json from disk and swap its fixed server time for the device's current time.
 * punchTab also puts the answer on the server with the chosen group type and opens the tile, while
 * shifts leaves both steps to its caller. settingRows opens the settings tab instead and waits for
 * the reminder state.
 */
package com.welvenia.teach.android.teachmanage;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.google.gson.JsonObject;
import com.welvenia.stubserver.RecordedRequest;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The punch card (tool 736): clocking in by area or Wi-Fi in a flexible-hours group, refused elsewhere; the reminder setting. */
@RunWith(RobolectricTestRunner.class)
public class PunchInTest extends TeachScreens {
    /**
     * The same path names both the server call and the stored answer file read from disk.
     */
    private static final String SHIFTS = "educiotteach/atendance/checkin/getShits";
    private static final String PUNCH = "educiotteach/atendance/checkin/checkin";
    private static final String SCHOOL_WIFI = "a4:56:02:1b:3c:7d"; // the group's Wi-Fi in getShits.json
    private static final String OTHER_WIFI = "00:1a:2b:3c:4d:5e";
    /**
     * Passing 3 leaves the stored group type unchanged, since the replacement then maps 3 to
     * itself.
     */
    private static final int FLEXIBLE = 3; // the group type in getShits.json

    @Test
    public void punchInsideTheSchoolsAreaReachesTheServer() throws Exception {
        Activity main = punchTab(OTHER_WIFI, 30.2745, FLEXIBLE); // some 50 m from the school's point, range 300 m
        assertTrue(shows(main, "行政弹性考勤组"));
        assertTrue(shows(main, "实验小学（文三路88号）"));
        main.findViewById(R.id.ll_attendance_bg).performClick();
        RecordedRequest sent = request(PUNCH);
        assertEquals("30.2745", sent.param("latitude"));
        assertEquals("120.1551", sent.param("longitude"));
        assertEquals("实验小学（文三路88号）", sent.param("localaddr"));
        // An area punch on a Wi-Fi other than the school's sends an empty macaddr.
        assertEquals("", sent.param("macaddr"));
        assertEquals("0", sent.param("stype")); // flexible hours: always a normal punch
        // The result title is read from the dialog shown after the punch, not from the activity.
        assertEquals("上班打卡成功", ((TextView) inDialog(R.id.tv_punch_card_title)).getText().toString());
    }

    @Test
    public void punchOnTheSchoolWifiOutsideTheAreaReachesTheServer() throws Exception {
        Activity main = punchTab(SCHOOL_WIFI, 30.2841, FLEXIBLE); // about 1 km away
        assertTrue(shows(main, "已进入WiFi打卡范围：school-office"));
        main.findViewById(R.id.ll_attendance_bg).performClick();
        // A Wi-Fi punch sends the connected BSSID as macaddr.
        assertEquals(SCHOOL_WIFI, request(PUNCH).param("macaddr"));
        assertEquals("上班打卡成功", ((TextView) inDialog(R.id.tv_punch_card_title)).getText().toString());
    }

    @Test
    public void anotherWifiOutsideTheAreaMakesAFieldPunchThatFlexibleHoursRefuse() throws Exception {
        Activity main = punchTab(OTHER_WIFI, 30.2841, FLEXIBLE);
        assertTrue(shows(main, "当前位置不在打卡范围内"));
        assertTrue(shows(main, "外勤打卡"));
        main.findViewById(R.id.ll_attendance_bg).performClick();
        settle();
        // The refusal is only a toast: no field screen opens and no punch request is recorded.
        assertEquals("不固定时间上下班，暂不支持外勤打卡", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(PUNCH));
    }

    @Test
    public void fixedHoursGroupPunchesOutsideTheAreaOnTheFieldClock() throws Exception {
        // Group type 1 replaces 3 and makes the group fixed-hours, so the same spot out of range
        // leads to the field clock screen instead of a refusal.
        Activity main = punchTab(OTHER_WIFI, 30.2841, 1);
        main.findViewById(R.id.ll_attendance_bg).performClick();
        Activity field = started();
        assertTrue(shows(field, "行政弹性考勤组"));
        ((EditText) field.findViewById(R.id.et_remark)).setText("去区教育局送材料");
        field.findViewById(R.id.bt_field_clock).performClick();
        RecordedRequest sent = request(PUNCH);
        // The field punch sends the remark typed on the field screen along with the device's
        // latitude, and that screen closes after sending.
        assertEquals("去区教育局送材料", sent.param("remark"));
        assertEquals("30.2841", sent.param("latitude"));
        assertTrue(field.isFinishing());
    }

    @Test
    public void clockInReminderIsSavedFromTheSettingsTab() throws Exception {
        RecyclerView rows = settingRows();
        // The first row's value reads 去设置 while no reminder is set and 已设置 after a save.
        assertEquals("去设置", ((TextView) rows.getChildAt(0).findViewById(R.id.tvValue)).getText().toString());
        tapText(rows, "通知提醒");
        Activity reminders = started();
        EditText toWork = reminders.findViewById(R.id.et_to_work_time);
        assertEquals("07:40", toWork.getText().toString());
        ((CompoundButton) reminders.findViewById(R.id.sw_to_work)).setChecked(true);
        toWork.setText("07:30");
        // Only the to-work switch was turned on, so auto1 is sent as 1 and auto2 stays 0.
        reminders.findViewById(R.id.tv_save).performClick();
        JsonObject sent = request("educiotteach/attendance/notify/submit").json.getAsJsonObject();
        assertEquals(1, sent.get("auto1").getAsInt());
        assertEquals("07:30", sent.get("atime1").getAsString());
        assertEquals(0, sent.get("auto2").getAsInt());
        assertTrue(reminders.isFinishing());
        // settle lets the settings tab refresh its row after the reminder screen finishes, and
        // rows is the same list found before the save.
        settle();
        assertEquals("已设置", ((TextView) rows.getChildAt(0).findViewById(R.id.tvValue)).getText().toString());
    }

    @Test
    public void reminderRefusedByTheServerStaysOpen() throws Exception {
        server.put("educiotteach/attendance/notify/submit", "{\"status\": 500, \"msg\": \"提醒时间格式错误\"}");
        tapText(settingRows(), "通知提醒");
        Activity reminders = started();
        reminders.findViewById(R.id.tv_save).performClick();
        request("educiotteach/attendance/notify/submit");
        // The toast is the app's own save-failed text, not the server's message.
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(reminders.isFinishing());
    }

    /** The personal rows of the punch card's settings tab, after their reminder state has loaded. */
    private RecyclerView settingRows() throws Exception {
        Activity main = tapTile("736");
        main.findViewById(R.id.radioBtn_attendanceMain_shezhi).performClick();
        // The reminder detail is awaited so the returned rows hold their loaded state.
        request("educiotteach/attendance/notify/detail");
        return main.findViewById(R.id.mRecyclerView);
    }

    /** Connects the device to a Wi-Fi of that BSSID at that latitude, for a group of that type, then opens the punch card on its clock-in tab. */
    private Activity punchTab(String bssid, double latitude, int groupType) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location and Wi-Fi permissions are granted first so that the screen can read both
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("school-office");
        shadowOf(wifi).setBSSID(bssid);
        // The Wi-Fi manager now reports this connection, and its SSID is the name shown in the
        // in-range text.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(120.1551);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS is enabled with this last known position; the longitude is the same in every test,
        // so only the latitude moves the device.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // the server's clock is the device's (a gap over 30 minutes hides the tab behind a clock warning)
        String shifts = new String(Files.readAllBytes(Paths.get("stubs/server/data/" + SHIFTS + ".json")), StandardCharsets.UTF_8);
        // The stored time is replaced with now in the same pattern, using the default time zone.
        shifts = shifts.replace("2025-12-09 07:50:00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // The group type is swapped by exact text, so if the file's spacing changes, replace
        // leaves it as is and the group stays flexible.
        server.put(SHIFTS, shifts.replace("\"checkgrouptype\": 3", "\"checkgrouptype\": " + groupType));
        Activity main = tapTile("736");
        request(SHIFTS);
        settle();
        return main;
    }

    @Test
    public void afterLeavingTheSchoolWifiAFieldPunchIsOfferedAgain() throws Exception {
        Activity main = punchTab(SCHOOL_WIFI, 30.2841, FLEXIBLE);
        assertTrue(shows(main, "已进入WiFi打卡范围：school-office"));
        // A second connection with another SSID and BSSID replaces the school Wi-Fi while the
        // screen is open.
        WifiInfo other = ShadowWifiInfo.newInstance();
        shadowOf(other).setSSID("home");
        shadowOf(other).setBSSID(OTHER_WIFI);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(other);
        // Leaving the clock-in tab and returning to it is the step after which the test expects
        // the new, out-of-range state.
        main.findViewById(R.id.radioBtn_attendanceMain_shezhi).performClick();
        main.findViewById(R.id.radioBtn_attendanceMain_daka).performClick();
        settle();
        assertTrue(shows(main, "当前位置不在打卡范围内"));
        main.findViewById(R.id.ll_attendance_bg).performClick();
        settle();
        // The group is still flexible, so the field punch offered again is refused without a
        // request.
        assertNull(server.lastRequest(PUNCH));
    }

    @Test
    public void onDutyPunchLateWithinTheAllowanceIsANormalPunch() throws Exception {
        // Worked case: the shift time is 3 minutes before now and abnormalearliest is set to 10,
        // so 3 is under 10 and the punch counts as on time.
        String threeMinutesAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3 * 60 * 1000));
        // Each replace needs its exact substring in the stored file, and a mismatch leaves that
        // part unchanged without any error.
        server.put(SHIFTS, shifts().replace("\"checkgrouptype\": 3", "\"checkgrouptype\": 1") // fixed hours
                .replace("\"abnormaltype\": 1", "\"abnormaltype\": 0").replace("\"abnormalearliest\": -1", "\"abnormalearliest\": 10") // up to 10 minutes late is not late
                .replace("\"shitnum\": 0, \"shits\": []", "\"shitnum\": 1, \"shits\": [{\"ctime\": \"" + threeMinutesAgo + "\", \"type\": 0, \"stype\": 0, \"checkstatus\": -1}]"));
        // Opens the tile directly, since shifts already placed the device and the edited answer is
        // on the server.
        Activity main = tapTile("736");
        request(SHIFTS);
        settle();
        main.findViewById(R.id.ll_attendance_bg).performClick();
        RecordedRequest sent = request(PUNCH);
        assertEquals("0", sent.param("stype")); // a normal punch, with no late remark asked
    }

    /** getShits.json with the server's clock set to the device's, after the device is placed inside the school's area. */
    private String shifts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // Unlike punchTab, no SSID is set and the BSSID is not the school's, so only the area can
        // admit the punch.
        shadowOf(wifi).setBSSID(OTHER_WIFI);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // This is the in-area latitude also used by the area punch test.
        here.setLatitude(30.2745);
        here.setLongitude(120.1551);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The file is read again on each call, so edits made for one test never carry into
        // another.
        String shifts = new String(Files.readAllBytes(Paths.get("stubs/server/data/" + SHIFTS + ".json")), StandardCharsets.UTF_8);
        return shifts.replace("2025-12-09 07:50:00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }
}
