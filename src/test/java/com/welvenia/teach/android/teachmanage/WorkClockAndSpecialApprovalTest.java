/*
 * Robolectric tests that drive the work-clock and special-approval screens against the stub server
 * inherited from TeachScreens. Each test first sets stub responses with server.put, either as
 * literal JSON or as edited copies of the files under stubs/server/data. It then opens a screen
 * from a tool tile or a route and waits for its requests, taps through to the next started screen,
 * and asserts on the recorded parameters. Both clock tests end by destroying the inherited
 * controller so the page's location client stops before the next test.
 */
package com.welvenia.teach.android.teachmanage;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dalsarex.welvenia.R;
import com.luck.picture.lib.PictureSelectorActivity;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.SendSpecialApproveAty;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The work clock's clock-in (tile 1025) with its photo at the device's location; the special approval of a rejected leave or overtime, opened from its record. */
@RunWith(RobolectricTestRunner.class)
public class WorkClockAndSpecialApprovalTest extends TeachScreens {

    /**
     * Needs location permissions, an enabled GPS provider and a repeated fix before the clock page
     * opens; only then can the checkin carry coordinates and the photo's upload name.
     */
    @Test
    public void workClockInSendsThePlaceRemarkAndPhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any screen starts, so the clock page's permission checks report both
        // location permissions as granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2601);
        here.setLongitude(120.1302);
        here.setAccuracy(8);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The shadow manager delivers simulated fixes only to an enabled provider, so GPS is
        // turned on before the first simulateLocation.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // One trip row in state 0 with no check-ins; its tid W301 is what the checkin request must
        // carry, and useimg is 1 here but 0 in the no-location test.
        server.put("educiotteach/work/checkin/homepage", "{\"useimg\": 1, \"roletype\": 0, \"data\": [{\"tid\": \"W301\", \"tripid\": \"TR301\","
                + " \"target\": \"市第三中学分校\", \"timestr\": \"2026-12-14 08:30-11:30\", \"state\": 0, \"checkins\": []}]}");
        Activity screen = tapTile("1025");
        request("educiotteach/work/checkin/homepage");
        settle();
        screen.findViewById(R.id.ll_attendance_bg).performClick();
        Activity clock = started();
        for (int i = 0; i < 10; i++) { // AMap's client takes the GPS fix on its own thread, at its two-second interval
            // The fix's elapsed time is refreshed each round, so every delivered fix is current
            // rather than one from the first round.
            here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(here);
            // Ten rounds of 500 ms of looper time give 5 seconds, which covers more than two of
            // the client's two-second intervals; the 50 ms sleep gives its own thread real time.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // The trip target appears prefixed with 出差, and the labels show the page has laid out its
        // location and remark rows.
        assertTrue(shows(clock, "出差市第三中学分校") && shows(clock, "当前位置") && shows(clock, "备注"));
        ((EditText) clock.findViewById(R.id.et_remark)).setText("到分校听课");
        ((RecyclerView) clock.findViewById(R.id.rv_field_clock)).getChildAt(0).findViewById(R.id.fiv).performClick();
        // The photo tile tapped above opens the pop-up that pickPicture drives.
        pickPicture(clock, "visit.png");
        clock.findViewById(R.id.bt_field_clock).performClick();
        RecordedRequest sent = request("educiotteach/work/checkin");
        assertEquals("W301", sent.param("tid"));
        // AMap reports the fix in its own (GCJ-02) coordinates, a few hundred metres off
        assertEquals(30.2601, Double.parseDouble(sent.param("latitude")), 0.01);
        assertEquals(120.1302, Double.parseDouble(sent.param("longitude")), 0.01);
        assertEquals("到分校听课", sent.param("remark"));
        RecordedRequest.UploadedFile photo = server.lastRequest("file/upload/1").files.get(0);
        // A PNG file starts with byte 0x89 followed by the ASCII letters PNG, so bytes 1 to 3 show
        // the uploaded file is the PNG written by pickPicture.
        assertEquals("PNG", new String(photo.bytes, 1, 3, StandardCharsets.US_ASCII)); // the picture picked
        // The imgs parameter must equal the last path segment of the upload's URL, which ties the
        // checkin to that upload.
        assertTrue(photo.url.endsWith("/" + sent.param("imgs"))); // the name the upload was given
        controller.pause().stop().destroy(); // stops its location client
    }

    @Test
    public void rejectedLeavesSpecialApprovalIsSentForItsRecord() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "KQ77");
        // Every buttons list of ["1", "2"] in the stored detail becomes ["5"], the set under which
        // the test expects ll_special_approve to lead to the approval form.
        server.put("educiotteach/attendance/new/detail", data("educiotteach/attendance/new/detail").replace("\"buttons\": [\"1\", \"2\"]", "\"buttons\": [\"5\"]"));
        Activity leave = open("/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle);
        request("educiotteach/attendance/new/detail");
        sendSpecialApproval(leave, "您提交的请假申报已驳回", "病假证明已补交");
        RecordedRequest sent = request("educiotteach/special/approve/submit");
        assertEquals("KQ77", sent.param("rid"));
        // A leave record is sent with type "1"; the overtime test checks only the rid.
        assertEquals("1", sent.param("type"));
        assertEquals("病假证明已补交", sent.param("reason"));
    }

    @Test
    public void rejectedOvertimesSpecialApprovalIsSentForItsRecord() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("aid", "OT5");
        // The edited overtime detail is served under detail1, with a buttons list of ["5"]
        // inserted after every "state": 1 field.
        server.put("educiotteach/work/overtime/detail1", data("educiotteach/work/overtime/detail").replace("\"state\": 1,", "\"state\": 1, \"buttons\": [\"5\"],"));
        Activity overtime = open("/teachManage/attendanceDeclaration/WorkOvertimeApprovalDetailAty", bundle);
        // The aid put in the bundle comes back as the aid parameter of the detail request.
        assertEquals("OT5", request("educiotteach/work/overtime/detail1").param("aid"));
        sendSpecialApproval(overtime, "您提交的加班申请已驳回", "查寝记录已由宿管确认");
        assertEquals("OT5", request("educiotteach/special/approve/submit").param("rid"));
    }

    @Test
    public void speciallyApprovedLeaveShowsItsReason() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "KQ77");
        // Fields special and etime are added after step 1; the page should then show the special
        // reason.
        server.put("educiotteach/attendance/new/detail", data("educiotteach/attendance/new/detail")
                .replace("\"step\": 1,", "\"step\": 1, \"special\": \"病假证明已补交\", \"etime\": \"2026-12-15 09:30\","));
        Activity leave = open("/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle);
        request("educiotteach/attendance/new/detail");
        assertTrue(shows(leave, "病假证明已补交"));
    }

    /** Opens the special approval from a rejected record's screen, checks it shows the record, and sends it with that reason. */
    private void sendSpecialApproval(Activity record, String title, String reason) throws Exception {
        Thread.sleep(510); // past the double-tap guards
        record.findViewById(R.id.ll_special_approve).performClick();
        Activity form = started();
        Shadows.shadowOf(form.getApplication()).clearNextStartedActivities(); // its permission requests
        assertTrue(form instanceof SendSpecialApproveAty);
        assertTrue(shows(form, title));
        ((KeyEditTextView) form.findViewById(R.id.keyReason)).setRightValue(reason);
        // A second wait, so the submit tap also comes more than half a second after the tap that
        // opened the form.
        Thread.sleep(510);
        form.findViewById(R.id.tvSubmit).performClick();
    }

    /**
     * Reads a stored stub response as UTF-8, relative to the working directory; a missing file
     * throws an IOException and fails the test.
     */
    private static String data(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/server/data/" + path + ".json")), StandardCharsets.UTF_8);
    }

    /** Picks a small PNG through the photo pop-up's 照片 and the picture picker, as HomeSchoolAlbumTest does. */
    private static void pickPicture(Activity screen, String name) throws Exception {
        // A black 48 by 32 RGB image written into the app's files directory, so its file URI can
        // be handed back as the gallery's choice.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Tapping 照片 in the latest dialog starts the picker through the screen's
        // startActivityForResult.
        tapLabel(popup(), "照片");
        ShadowActivity.IntentForResult asked = null;
        // Up to 20 settles, taking the next started-for-result intent each time, until it targets
        // PictureSelectorActivity; if none does, asked is null or points elsewhere and the build
        // below fails.
        for (int i = 0; i < 20 && (asked == null || !asked.intent.getComponent().getClassName().equals(PictureSelectorActivity.class.getName())); i++) {
            settle();
            asked = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        }
        // On setup the picker itself starts a gallery for result, which the next line takes.
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, asked.intent).setup().get();
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        // The gallery answers with the picture's file URI, and the picker then sets its own result
        // code and intent.
        Shadows.shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // That result is forwarded to the clock screen under the intent it first asked with, as
        // the system would do.
        Shadows.shadowOf(screen).receiveResult(asked.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        settle();
    }

    /**
     * No fix is ever simulated and useimg is 0, so the tap comes before the page has any location.
     */
    @Test
    public void workClockTappedBeforeTheDeviceHasALocationSendsNothing() throws Exception {
        server.put("educiotteach/work/checkin/homepage", "{\"useimg\": 0, \"roletype\": 0, \"data\": [{\"tid\": \"W301\", \"tripid\": \"TR301\","
                + " \"target\": \"市第三中学分校\", \"timestr\": \"2026-12-14 08:30-11:30\", \"state\": 0, \"checkins\": []}]}");
        Activity screen = tapTile("1025");
        request("educiotteach/work/checkin/homepage");
        settle();
        screen.findViewById(R.id.ll_attendance_bg).performClick();
        Activity clock = started();
        clock.findViewById(R.id.bt_field_clock).performClick();
        settle();
        // The checkin path must have no recorded request at all, not even a failed one.
        assertEquals(null, server.lastRequest("educiotteach/work/checkin"));
        controller.pause().stop().destroy(); // stops its location client
    }
}
