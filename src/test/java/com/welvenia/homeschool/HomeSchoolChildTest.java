package com.welvenia.homeschool;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dalsarex.welvenia.R;
import com.welvenia.teach.android.teachmanage.TeachScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The child's character test and family sketch: each screen, opened as the program opens it, shows the server's data. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolChildTest extends TeachScreens {

    @Test
    public void teacherOpensAChildsCharacterTest() throws Exception {
        Activity classView = tapTile("632");
        assertEquals("C7001", request("educiotfamily/teacher/query/portrait/list").param("cid"));
        assertTrue(shows(classView, "2026-2027学年第一学期") && shows(classView, "张小明"));
        RecyclerView children = classView.findViewById(R.id.recy);
        children.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.frame).performClick();
        Activity test = started();
        assertEquals("S9001", request("educiotfamily/query/evaluating/list").param("childid"));
        assertTrue(shows(test, "张小明的性格测评") && shows(test, "点击查看"));
    }

    @Test
    public void familySketchOpensAMembersSketch() throws Exception {
        Activity sketch = tapTile("756");
        request("educiotfamily/sketch/query/familymember/list");
        assertTrue(shows(sketch, "查看结果"));
        sketch.findViewById(R.id.button_view).performClick();
        assertEquals("S9001", request("educiotfamily/query/sketch/info").param("informant"));
    }

    @Test
    public void familyAtmosphereIsWrittenAndSent() throws Exception {
        Activity members = tapTile("757");
        request("educiotfamily/atmosphere/familymember/list");
        members.findViewById(R.id.button_view).performClick();
        Activity atmosphere = started();
        request("educiotfamily/get/atmosphere/img/list");
        ((EditText) atmosphere.findViewById(R.id.edit_speak)).setText("希望每周一起去公园散步");
        ((EditText) atmosphere.findViewById(R.id.edit_suggest)).setText("吃饭时不看手机，多聊聊天");
        atmosphere.findViewById(R.id.txt_familySketchStep1_ok).performClick();
        String sent = request("educiotfamily/atmosphere/submit/info").body;
        assertTrue(sent, sent.contains("希望每周一起去公园散步") && sent.contains("吃饭时不看手机") && sent.contains("AI03"));
    }
}
