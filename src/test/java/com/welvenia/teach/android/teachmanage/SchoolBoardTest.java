package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.os.Bundle;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** teachManage details the school board opens (SchoolBoardAdp): school events and staff bulletins. */
@RunWith(RobolectricTestRunner.class)
public class SchoolBoardTest extends TeachScreens {

    @Test
    public void schoolEventShowsTheServersEvent() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 10);
        bundle.putString("eid", "EV88");
        Activity screen = open("/teachManage/schoolEvent/SchoolEventDetailAty", bundle);
        assertEquals("EV88", request("welvenia/schoolevent/detail").query.get("eid"));
        assertTrue(shows(screen, "初二(3)班学生课间摔伤"));
        assertTrue(shows(screen, "教学楼二楼走廊"));
    }

    @Test
    public void bulletinShowsTheServersBulletin() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 8);
        bundle.putString("rid", "BL12");
        Activity screen = open("/teachManage/BulletinPublicity/BulletinDetailAty", bundle);
        assertEquals("BL12", request("educiotteach/publicity/detail").query.get("rid"));
        assertTrue(shows(screen, "2026年度优秀教师评选结果公示"));
        assertTrue(shows(screen, "教务处"));
    }
}
