package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.DecressStatisticsAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** The decree statistics (the history's 查看报表): the year's reply survey from the server. */
@RunWith(RobolectricTestRunner.class)
public class DecreeStatisticsTest extends TeachScreens {

    @Test
    public void decreeStatisticsShowTheFirstYearsReplies() throws Exception {
        DecressStatisticsAty.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        Activity screen = started();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the year page is chosen after 200 ms
        assertEquals("0", request("educiotteach/order/year/term/list").param("type"));
        assertEquals("Y2026", request("educiotteach/statistics/order/use/reply/survey").param("rid"));
        settle();
        assertEquals("0", request("educiotteach/statistics/order/use/reply/survey").param("type")); // a year
        assertEquals("12", text(screen, R.id.tv_decreeStatistics_reply_ordered_num));
        assertEquals("83%", text(screen, R.id.tv_decreeStatistics_reply_ordered_rate));
        assertEquals("0", text(screen, R.id.tv_decreeStatistics_reply_supervisor_rate)); // a bare "%" reads as none
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
