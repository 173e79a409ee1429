package com.welvenia.homeschool;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.TeachScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Class life between home and school (bulletins, album, account book, committee, letters, results): each screen, opened as the program opens it, shows the server's data and sends what the user enters. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolClassTest extends TeachScreens {

    @Test
    public void bulletinIsShownAndItsPicturesOpen() throws Exception {
        Bundle b = new Bundle();
        b.putString("rid", "PB1001");
        Activity bulletin = open("/homeschool/BulletinPublicity/BulletinParentDetailAty", b);
        assertEquals("PB1001", request("educiotfamily/f/publicity/detail").param("rid"));
        assertTrue(shows(bulletin, "2026年度三好学生公示") && shows(bulletin, "张小明、李华获评三好学生") && shows(bulletin, "已读 25"));
        ViewGroup gallery = bulletin.findViewById(R.id.img_gallery);
        gallery.getChildAt(1).findViewById(R.id.img).performClick();
        assertTrue(shows(started(), "2/2"));
    }

    @Test
    public void classAlbumsAreListedAndOneIsCreated() throws Exception {
        server.put("wxw/my/class/getclassbyteacher", "[{\"cid\": \"C7001\", \"cname\": \"三年级二班\"}]");
        Activity album = tapTile("80");
        assertEquals("C7001", request("educiotfamily/get/class/albnum/list").param("cid"));
        assertTrue(shows(album, "三年级二班") && shows(album, "秋季运动会"));
        album.findViewById(R.id.ib_create_class_photo_album).performClick();
        ((EditText) inDialog(R.id.et_photo_album_name)).setText("冬季长跑");
        inDialog(R.id.bt_photo_album_sumit).performClick();
        RecordedRequest created = request("educiotfamily/create/class/albnum");
        assertEquals("冬季长跑", created.param("title"));
        assertEquals("C7001", created.param("classid"));
    }

    @Test
    public void classAccountBookShowsTheMonth() throws Exception {
        server.put("wxw/my/class/getclassbyteacher", "[{\"cid\": \"C7001\", \"cname\": \"三年级二班\"}]");
        Activity book = tapTile("753");
        assertEquals("C7001", request("educiotfamily/class/account/month/collect").param("cid"));
        assertTrue(shows(book, "1180.00") && shows(book, "购买班级图书"));
    }

    @Test
    public void schoolCommitteeListsItsMembers() throws Exception {
        Activity committee = tapTile("165");
        assertEquals("D01", request("educiotfamily/family/post/list/right").param("did"));
        assertTrue(shows(committee, "校级家委") && shows(committee, "膳食监督组") && shows(committee, "张晓红"));
    }

    @Test
    public void sentLettersAreListedAndOpened() throws Exception {
        Bundle b = new Bundle();
        b.putString("type", "letter_to_kid");
        open("/homeschool/mailBox/WriteLetterAty", b).findViewById(R.id.iv_headForm_right).performClick();
        Activity history = started();
        assertEquals("2", request("educiotfamily/letter/hository/List").param("type"));
        assertTrue(shows(history, "期末复习计划") && shows(history, "张小明"));
        RecyclerView rows = history.findViewById(R.id.recycleView);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_view_detail).performClick();
        Activity letter = started();
        assertEquals("L8001", request("educiotfamily/letter/details").param("rid"));
        assertTrue(shows(letter, "每天复习一小时数学，周末整理错题本。"));
    }

    @Test
    public void sharedExperienceIsOpenedFromItsNoticeAndLiked() throws Exception {
        Bundle b = new Bundle();
        b.putInt("type", 1);
        Activity notices = open("/homeschool/familyNotify/FamilyNotifyAty", b);
        request("educiotfamily/get/wkepx/notify/list");
        assertTrue(shows(notices, "张晓红分享了家庭教育心得《陪孩子读书的一点体会》"));
        notices.findViewById(R.id.relDetail).performClick();
        Activity experience = started();
        assertEquals("WE2001", request("educiotfamily/get/wkexp/detail").param("aid"));
        assertTrue(shows(experience, "每晚睡前陪孩子读二十分钟绘本") && shows(experience, "坚持阅读，非常好的习惯！"));
        experience.findViewById(R.id.iv_likes).performClick();
        assertEquals("WE2001", request("educiotfamily/wkexp/like").param("aid"));
    }

    @Test
    public void resultEntryStatisticsCompareTheChosenTerm() throws Exception {
        tapTile("1003").findViewById(R.id.btn_resultEnteringHome).performClick();
        Activity statistics = started();
        request("welvenia/app/exam/result/entering");
        RecyclerView terms = statistics.findViewById(R.id.recyclerView_REStatisticsSummarizing_timetypeSemester);
        terms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_REStatisticsSummarizing_timetype_item).performClick();
        assertEquals("T2026A", request("welvenia/app/exam/result/entering/contrast").param("tid"));
        assertEquals("12", ((TextView) statistics.findViewById(R.id.tv_REStatisticsSummarizing_timeCount_sum)).getText().toString());
    }
}
