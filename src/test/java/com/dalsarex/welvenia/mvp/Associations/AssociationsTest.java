package com.dalsarex.welvenia.mvp.Associations;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.Associations.view.ClubActivity;
import com.dalsarex.welvenia.mvp.Associations.view.ExchangeSocietyAty;
import com.dalsarex.welvenia.mvp.Associations.view.SelPartolSendManAty;
import com.welvenia.basic.Utils.AppPreference;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.TeachScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** "我的社团" of the me tab: the society's page from the server, editing it, and asking to change or to leave society. */
@RunWith(RobolectricTestRunner.class)
public class AssociationsTest extends TeachScreens {

    @Test
    public void societyChangeReachesTheServer() throws Exception {
        Activity change = openChange();
        change.findViewById(R.id.imgSelect).performClick();
        pickNewSociety(change);
        ((EditText) change.findViewById(R.id.ed_reason)).setText("想参加机器人竞赛训练");
        change.findViewById(R.id.btnSubmit).performClick();
        RecordedRequest sent = request("moral/target/tools/applyExChangeSociety");
        assertEquals("SC01", sent.param("oldSociety"));
        assertEquals("SC02", sent.param("newSociety"));
        assertEquals("想参加机器人竞赛训练", sent.param("reason"));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unconfirmedOrReasonlessChangeIsRefused() throws Exception {
        Activity change = openChange();
        change.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请确认已沟通", ShadowToast.getTextOfLatestToast());
        change.findViewById(R.id.imgSelect).performClick();
        pickNewSociety(change);
        change.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请填写社团调整原因", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.lastRequest("moral/target/tools/applyExChangeSociety"));
    }

    @Test
    public void societyPositionSavedFromALongerListOpensTheFirstSociety() throws Exception {
        AppPreference.addAppIntProfile("club_position", 2); // picked when the user was in three societies
        List<Throwable> crashes = new ArrayList<>(); // a throw in a reply's callback reaches RxJava's error handler
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            club();
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void eachExitRequestSendsItsOwnPicture() throws Exception {
        ClubActivity club = club();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "exit.png");
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
        for (int i = 0; i < 2; i++) { // the second request from the same page, after the first was sent
            server.clearRequests();
            club.findViewById(R.id.btn_exit).performClick(); // 退出社团
            club.onActivityResult(1902, Activity.RESULT_OK, new Intent().putStringArrayListExtra("files",
                    new ArrayList<>(Collections.singletonList(picture.getPath())))); // the picture picker's answer
            ((EditText) inDialog(R.id.et_reason)).setText("学业繁忙");
            inDialog(R.id.btn_confirm).performClick();
            RecordedRequest sent = request("welvenia/student/society/apply");
            assertEquals(1, sent.json.getAsJsonObject().getAsJsonArray("pics").size());
            settle(); // ButterKnife takes a tap again once the one before it is done
        }
    }

    @Test
    public void anExitRequestWhosePictureFailsToUploadIsNotSent() throws Exception {
        server.put("file/upload/1", "{\"status\":500,\"msg\":\"图片上传失败\"}");
        ClubActivity club = club();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "exit.png");
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
        club.findViewById(R.id.btn_exit).performClick(); // 退出社团
        club.onActivityResult(1902, Activity.RESULT_OK, new Intent().putStringArrayListExtra("files",
                new ArrayList<>(Collections.singletonList(picture.getPath())))); // the picture picker's answer
        ((EditText) inDialog(R.id.et_reason)).setText("学业繁忙");
        inDialog(R.id.btn_confirm).performClick();
        assertNull(request("welvenia/student/society/apply")); // waits for a request that must not come
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureTakenOffTheExitRequestStaysOnTheDevice() throws Exception {
        ClubActivity club = club();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "album.png"); // the user's own picture
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
        club.findViewById(R.id.btn_exit).performClick(); // 退出社团
        club.onActivityResult(1902, Activity.RESULT_OK, new Intent().putStringArrayListExtra("files",
                new ArrayList<>(Collections.singletonList(picture.getPath())))); // the picture picker's answer
        inDialog(R.id.imgDelete).performClick();
        settle();
        assertTrue(picture.exists());
    }

    @Test
    public void societySizeTypedOverIsReplaced() throws Exception {
        club().findViewById(R.id.tv_edit_assoc).performClick();
        Activity edit = started();
        EditText size = edit.findViewById(R.id.edt_num);
        size.getText().replace(0, size.length(), "4"); // the whole number selected and typed over
        size.getText().append("0");
        assertEquals("40", size.getText().toString());
    }

    @Test
    public void societySizeOfThreeDigitsTypedOverIsReplaced() throws Exception {
        club().findViewById(R.id.tv_edit_assoc).performClick();
        Activity edit = started();
        EditText size = edit.findViewById(R.id.edt_num);
        size.setText("120");
        size.getText().replace(0, size.length(), "9"); // the whole number selected and typed over
        assertEquals("9", size.getText().toString());
    }

    /** Me tab, "我的社团" (menu type 10): the page of the first society, once its information has loaded. */
    private ClubActivity club() throws Exception {
        Activity club = tapTool(10, null);
        assertTrue(club instanceof ClubActivity);
        for (int i = 0; i < 60 && !shows(club, "张丽"); i++) {
            settle(); // the page asks for the society list, then its information page for the first society
        }
        assertTrue(shows(club, "青松文学社"));
        assertTrue(shows(club, "张丽"));
        return (ClubActivity) club;
    }

    /** The society picker returns the chosen society. */
    private static void pickNewSociety(Activity change) throws InterruptedException {
        settle(); // ButterKnife takes a tap again once the one before it is done
        Person target = new Person();
        target.setSid("SC02");
        target.setSname("机器人社");
        change.findViewById(R.id.tvNewSociety).performClick();
        ShadowActivity shadow = Shadows.shadowOf(change);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        while (picker.getComponent() == null || !SelPartolSendManAty.class.getName().equals(picker.getComponent().getClassName())) {
            picker = shadow.getNextStartedActivityForResult().intent; // the picture picker asked for its permissions first
        }
        shadow.receiveResult(picker, 129, new Intent().putExtra("selSendMan", target));
        settle();
    }

    /** Me tab, "我的社团" (menu type 10): the society page; "调整社团" opens the society change for the shown society. */
    private Activity openChange() throws Exception {
        Activity club = club();
        assertTrue(shows(club, "每周三下午活动，读书分享与校刊编辑"));
        club.findViewById(R.id.btn_adjustment).performClick();
        Activity change = started();
        assertTrue(change instanceof ExchangeSocietyAty);
        assertEquals("SC01", change.getIntent().getStringExtra("defaultSid"));
        return change;
    }
}
