/*
 * Drives the web-page screen that tool tiles open and checks which page it loads and how it
 * answers the page's file and camera requests. Each test taps a tile, lets the screen ask for its
 * address list with request, then calls settle so the answer is handled before anything is read.
 * The checks read the screen's private state by reflection, the Robolectric shadow of the WebView
 * inside the X5 view, and the chrome client that shadow holds, which is what a page's requests
 * reach. CameraRequest records how a permission request was answered so the host check can be read
 * afterwards.
 */
package com.welvenia.teach.android.teachmanage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.welvenia.basic.Application.MyApp;
import com.ycbjie.webviewlib.view.X5WebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The web pages the tools open (EduWebViewAty): the page of the tool's type, from the addresses the server gives. */
@RunWith(RobolectricTestRunner.class)
public class EduWebPageTest extends TeachScreens {

    @Test
    public void toolOpensThePageTheServerNamesForItsType() throws Exception {
        // The page this tile leads to ends in h5/plan/assign/index, and the same tile is used by
        // the file-input and camera tests below.
        Activity screen = tapTile("56");
        // request returns the recorded call, and its query must carry client set to "2".
        assertEquals("2", request("welvenia/som/student/config/webUrl").param("client"));
        // settle runs before tempUrl is read so that the address-list answer has already been
        // handled.
        settle();
        // the page the screen hands its X5 view
        Field page = screen.getClass().getDeclaredField("tempUrl");
        page.setAccessible(true);
        String url = (String) page.get(screen);
        // The address must end with the running app's token and bang=1; passing url as the message
        // makes a failure print the actual address.
        assertTrue(url, url.endsWith("h5/plan/assign/index?token=" + MyApp.getInstance().getToken() + "&bang=1"));
    }

    @Test
    public void tilesPageIsLoadedFromTheStandInAndAnsweredWithThePage() throws Exception {
        Activity screen = tapTile("78"); // 班级计划
        request("welvenia/som/student/config/webUrl");
        settle();
        // X5WebView wraps a platform WebView reached through getView, and its shadow keeps the
        // last URL it was asked to load.
        X5WebView view = screen.findViewById(R.id.webView);
        String url = Shadows.shadowOf((WebView) view.getView()).getLastLoadedUrl();
        // The page must sit on the server's own base URL, which is what lets the OkHttp call below
        // reach it.
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/class/plan/index?token="));
        // Robolectric's web view fetches nothing: the page is asked for as the web view would
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("text/html;charset=UTF-8", page.header("Content-Type"));
            String html = page.body().string();
            assertTrue(html, html.contains("<title>班级计划</title>") && html.contains("期末复习动员班会"));
            // The body fetched must equal what the server recorded as its answer for that path, so
            // the page is the one it served.
            assertEquals(html, server.lastRequest("h5/class/plan/index").answer);
        }
    }

    @Test
    public void cameraRefusedForAPagesFileInputAnswersThePage() throws Exception {
        Activity screen = tapTile("56");
        request("welvenia/som/student/config/webUrl");
        settle();
        // what the X5 view's onShowFileChooser hands on for a page's file input
        Uri[][] answer = {null};
        // The method takes a ValueCallback, and reflection invokes it with the test's callback in
        // place of one from a page.
        Method choose = screen.getClass().getDeclaredMethod("openFileChooserImplForAndroid5", ValueCallback.class);
        choose.setAccessible(true);
        choose.invoke(screen, (ValueCallback<Uri[]>) value -> answer[0] = value);
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 拍照, with no camera permission yet
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Robolectric does not answer permission requests by itself, so the refusal is delivered
        // by hand with the request code and permissions the screen asked for.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}); // the user refuses
        settle();
        // A null here would mean the callback was never called; an empty array means it was called
        // with no file chosen.
        assertNotNull(answer[0]);
        assertEquals(0, answer[0].length); // answered: nothing chosen
    }

    @Test
    public void photoForAPagesFileInputIsOfferedToTheCameraAsAContentUri() throws Exception {
        Activity screen = tapTile("56");
        request("welvenia/som/student/config/webUrl");
        settle();
        // With the camera already granted, tapping 拍照 goes straight to the capture intent instead
        // of asking for permission.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric's package manager resolves no activity for an intent unless one is
        // registered, so this camera entry is added for ACTION_IMAGE_CAPTURE.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        Shadows.shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        X5WebView view = screen.findViewById(R.id.webView);
        WebView web = (WebView) view.getView();
        // The file chooser is called on the chrome client the web view was given, as a page would
        // reach it; the params are null and the callback does nothing.
        Shadows.shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> { }, null); // a page's file input
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 拍照
        Intent capture = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme()); // a file:// Uri leaving the app throws on Android 7+
    }

    @Test
    public void pagesCameraRequestIsGrantedOnlyToTheLoadedPagesHost() throws Exception {
        Activity screen = tapTile("56");
        request("welvenia/som/student/config/webUrl");
        settle();
        X5WebView view = screen.findViewById(R.id.webView);
        WebChromeClient chrome = Shadows.shadowOf((WebView) view.getView()).getWebChromeClient();
        // The first origin is on another host, and the second shares the host of the loaded page.
        CameraRequest other = new CameraRequest("http://elsewhere.test/");
        CameraRequest own = new CameraRequest(server.baseUrl() + "h5/plan/assign/index");
        chrome.onPermissionRequest(other);
        chrome.onPermissionRequest(own);
        // settle runs any posted work so that both answers are recorded before they are read.
        settle();
        assertEquals("denied", other.answer);
        assertEquals("granted", own.answer);
    }

    /** A page's request for the camera from the given origin; keeps how it was answered. */
    private static class CameraRequest extends PermissionRequest {
        private final Uri origin;
        /**
         * Stays null until grant or deny is called, so a request left unanswered fails its
         * assertEquals check.
         */
        String answer;

        CameraRequest(String origin) {
            this.origin = Uri.parse(origin);
        }

        @Override
        public Uri getOrigin() {
            return origin;
        }

        @Override
        public String[] getResources() {
            // Only video capture is asked for, as a page's camera request would ask.
            return new String[] {RESOURCE_VIDEO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            // The resources passed in are not looked at; any call to grant counts as granted.
            answer = "granted";
        }

        @Override
        public void deny() {
            answer = "denied";
        }
    }
}
