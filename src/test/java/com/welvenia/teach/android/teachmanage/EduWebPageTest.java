package com.welvenia.teach.android.teachmanage;

import android.app.Activity;

import com.welvenia.basic.Application.MyApp;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The web pages the tools open (EduWebViewAty): the page of the tool's type, from the addresses the server gives. */
@RunWith(RobolectricTestRunner.class)
public class EduWebPageTest extends TeachScreens {

    @Test
    public void toolOpensThePageTheServerNamesForItsType() throws Exception {
        Activity screen = tapTile("56");
        assertEquals("2", request("welvenia/som/student/config/webUrl").param("client"));
        settle();
        // the page the screen hands its X5 view (the X5 core, absent here, does not pass it on to a system view)
        Field page = screen.getClass().getDeclaredField("tempUrl");
        page.setAccessible(true);
        String url = (String) page.get(screen);
        assertTrue(url, url.endsWith("h5/plan/assign/index.html?token=" + MyApp.getInstance().getToken() + "&bang=1"));
    }
}
