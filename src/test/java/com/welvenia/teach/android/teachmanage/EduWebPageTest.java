package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.webkit.WebView;

import com.welvenia.basic.Application.MyApp;
import com.ycbjie.webviewlib.view.X5WebView;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The web pages the tools open (EduWebViewAty): the page of the tool's type, from the addresses the server gives. */
@RunWith(RobolectricTestRunner.class)
public class EduWebPageTest extends TeachScreens {

    @Test
    public void toolOpensThePageTheServerNamesForItsType() throws Exception {
        Activity screen = tapTile("56");
        // The address request names client "2".
        assertEquals("2", request("welvenia/som/student/config/webUrl").param("client"));
        settle();
        // the page the screen hands its X5 view
        Field page = screen.getClass().getDeclaredField("tempUrl");
        page.setAccessible(true);
        String url = (String) page.get(screen);
        // The token is read again at assert time, so it must be the same token the screen used
        // when it built the page.
        assertTrue(url, url.endsWith("h5/plan/assign/index?token=" + MyApp.getInstance().getToken() + "&bang=1"));
    }

    @Test
    public void tilesPageIsLoadedFromTheStandInAndAnsweredWithThePage() throws Exception {
        Activity screen = tapTile("78"); // 班级计划
        request("welvenia/som/student/config/webUrl");
        settle();
        X5WebView view = screen.findViewById(R.id.webView);
        // The X5 view wraps a platform WebView here, and that view's shadow records the last page
        // it was told to load.
        String url = Shadows.shadowOf((WebView) view.getView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/class/plan/index?token="));
        // Robolectric's web view fetches nothing: the page is asked for as the web view would
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("text/html;charset=UTF-8", page.header("Content-Type"));
            String html = page.body().string();
            assertTrue(html, html.contains("<title>班级计划</title>") && html.contains("期末复习动员班会"));
            // The body read back must equal what the server recorded as its answer for that path.
            assertEquals(html, server.lastRequest("h5/class/plan/index").answer);
        }
    }
}
