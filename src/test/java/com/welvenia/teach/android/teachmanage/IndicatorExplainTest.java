/*
 * Tests open the indicator explanation from a teacher's check result and check its grouped list
 * and its standard screen. indicators starts the result screen by route with rid and cid, taps its
 * standard link, checks that the explain activity started, and waits for the patrol/target/list
 * request. One test expands a group and opens an indicator's standard with its ruleid; the other
 * stubs a refusal and checks the toast and the missing groups.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.os.Bundle;

import com.dalsarex.welvenia.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.IndicatorExplainActivity;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.SanitationStandardAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The check indicators explained (指标说明), as a teacher's check result opens them (its 标准). */
@RunWith(RobolectricTestRunner.class)
public class IndicatorExplainTest extends TeachScreens {

    @Test
    public void indicatorsAreGroupedAndOpenTheirStandard() throws Exception {
        Activity explain = indicators();
        assertTrue(shows(explain, "教学常规"));
        assertTrue(shows(explain, "卫生检查"));
        assertFalse(shows(explain, "作业批改及时")); // a group is shut until tapped
        // Tapping the group title expands it and shows its indicators.
        tapText(explain.getWindow().getDecorView(), "教学常规");
        assertTrue(shows(explain, "作业批改及时"));
        // The detail reply is set before the tap because the standard screen loads as it opens.
        server.put("educiotstaff/target/detail", "{\"title\":\"作业批改及时\",\"childs\":[],\"child1\":[{\"title\":\"作业当天批改并反馈\"}]}");
        tapText(explain.getWindow().getDecorView(), "作业批改及时");
        Activity standard = started();
        assertTrue(standard instanceof SanitationStandardAty);
        // The standard screen gets its arguments in the "bundle" extra; ruleid TR12 belongs to the
        // tapped indicator.
        Bundle asked = standard.getIntent().getBundleExtra("bundle");
        assertEquals("TR12", asked.getString("ruleid"));
        assertEquals(1001, asked.getInt("type")); // opened from a check result (jumpType 8)
        assertEquals("TR12", request("educiotstaff/target/detail").param("ruleid"));
        assertTrue(shows(standard, "作业当天批改并反馈"));
    }

    @Test
    public void indicatorsTheServerRefusesShowItsMessage() throws Exception {
        server.put("patrol/target/list", "{\"status\":500,\"msg\":\"指标加载失败\"}");
        Activity explain = indicators();
        // startsWith accepts any text the toast adds after the server's message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("指标加载失败"));
        // After a refusal no group is shown.
        assertFalse(shows(explain, "教学常规"));
    }

    private Activity indicators() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("rid", "C301"); // as the check-result notice opens it
        bundle.putString("cid", "R301");
        Activity result = open("/teachManage/CheckResult/TeacherPersonFunctionalCheckResultAty", bundle);
        // tv_standard is the result screen's link to the indicator explanation.
        result.findViewById(R.id.tv_standard).performClick();
        Activity explain = started();
        assertTrue(explain instanceof IndicatorExplainActivity);
        request("patrol/target/list");
        return explain;
    }
}
