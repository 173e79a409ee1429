/*
 * Opens the child-profile screens from tool tiles 632, 756 and 757 against the stub server, and
 * checks what each shows and sends. The character test goes from the class view (632) to a child's
 * test list. Taking it means 12 picture picks, then 4 "most", 4 "compare" and 4 "general" ratings,
 * then a preview that submits. The family sketch (756) is written over six step screens, each
 * opened by the previous step's ok button through next. Its last step uploads a picture through
 * HomeSchoolAlbumTest.pickPicture and is refused once by the server before it is accepted.
 * firstSketchStep stubs a child who has not written yet, so the start button opens step 1.
 */
package com.welvenia.homeschool;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dalsarex.welvenia.R;
import com.google.gson.JsonObject;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.teach.android.teachmanage.TeachScreens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The child's character test and family sketch: each screen, opened as the program opens it, shows the server's data and sends what is written. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolChildTest extends TeachScreens {

    @Test
    public void teacherOpensAChildsCharacterTest() throws Exception {
        Activity classView = tapTile("632");
        // The class list is asked for by class id, C7001.
        assertEquals("C7001", request("educiotfamily/teacher/query/portrait/list").param("cid"));
        assertTrue(shows(classView, "2026-2027学年第一学期") && shows(classView, "张小明"));
        RecyclerView children = classView.findViewById(R.id.recy);
        children.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.frame).performClick();
        Activity test = started();
        // Tapping a child asks for that child's tests by childid.
        assertEquals("S9001", request("educiotfamily/query/evaluating/list").param("childid"));
        assertTrue(shows(test, "张小明的性格测评") && shows(test, "点击查看"));
    }

    @Test
    public void aChildsCharacterTestStaysOnTheTermItWasOpenedFor() throws Exception {
        // One child whose row carries the older term T2025B.
        server.put("educiotfamily/teacher/query/portrait/list", "[{\"rcolor\": 1, \"sname\": \"张小明\", \"photo\": \"\", \"termid\": \"T2025B\", \"childid\": \"S9001\"}]");
        Activity classView = tapTile("632");
        request("educiotfamily/teacher/query/portrait/list");
        ((RecyclerView) classView.findViewById(R.id.recy)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.frame).performClick();
        started();
        // The term list answers only after the test screen opened, newest first; ten settles let
        // its handling run.
        request("educiotfamily/query/stu/term/list"); // the term list, newest term first, comes after the screen opened
        for (int i = 0; i < 10; i++) {
            settle();
        }
        // The test list is still asked for the row's term, not the newest one from the term list.
        assertEquals("T2025B", request("educiotfamily/query/evaluating/list").param("termid"));
    }

    @Test
    public void characterTestIsTakenByPickingAndRatingTwelvePictures() throws Exception {
        // One test not yet taken (state 0), reported by T1001 as 班主任.
        server.put("educiotfamily/query/evaluating/list", "[{\"childid\": \"S9001\", \"informant\": \"T1001\", \"relationType\": 6,"
                + " \"relationName\": \"班主任\", \"parentname\": \"张小明\", \"state\": 0, \"title\": \"张小明的性格测评\"}]");
        Activity test = tapTile("632");
        request("educiotfamily/teacher/query/portrait/list");
        ((RecyclerView) test.findViewById(R.id.recy)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.frame).performClick();
        Activity sponsor = started();
        request("educiotfamily/query/evaluating/list");
        // The submit button at the bottom opens picture picking.
        sponsor.findViewById(R.id.down_submit).performClick();
        FragmentActivity pick = (FragmentActivity) started();
        request("educiotfamily/get/all/img/list");
        // One fragment per page, each offering an upper and a lower picture.
        List<Fragment> pages = pick.getSupportFragmentManager().getFragments();
        for (int i = 0; i < 12; i++) { // upper and lower pictures in turn; the last pick goes on to the rating
            pages.get(i).getView().findViewById(i % 2 == 0 ? R.id.iv_chooseConformMeImg_fragment_top : R.id.iv_chooseConformMeImg_fragment_bottom).performClick();
            settle();
        }
        Activity rate = started();
        int[] rating = {R.id.iv_chooseConformMeImgsUpdate_most, R.id.iv_chooseConformMeImgsUpdate_compare, R.id.iv_chooseConformMeImgsUpdate_general};
        // Four picks of "most like me" are allowed.
        for (int i = 0; i < 4; i++) {
            rate.findViewById(rating[0]).performClick();
            settle();
        }
        rate.findViewById(rating[0]).performClick(); // a fifth "most like me" is refused
        // The refusal comes as a dialog; tapLabel is true only if that label was found and tapped.
        assertTrue(tapLabel(lastDialog(), "不能更换：最像我"));
        // rating[1 + i / 4]: i 0–3 gives index 1 (compare) and i 4–7 gives index 2 (general), so
        // each gets 4 and all 12 pictures are rated.
        for (int i = 0; i < 8; i++) {
            rate.findViewById(rating[1 + i / 4]).performClick();
            settle();
        }
        Activity preview = started();
        preview.findViewById(R.id.btn_chooseConformMeImgsPreview_ok).performClick();
        // Submitted from the preview. The informant comes from the test row, and bestmatch holds
        // the 4 "most" pictures.
        JsonObject sent = request("educiotfamily/submit/evaluating/info").json.getAsJsonObject();
        assertEquals("T1001", sent.get("informant").getAsString());
        assertEquals(4, sent.getAsJsonArray("bestmatch").size());
        assertEquals("CT01", sent.getAsJsonArray("bestmatch").get(0).getAsJsonObject().get("imgid").getAsString());
        assertEquals("CT04", sent.getAsJsonArray("bestmatch").get(1).getAsJsonObject().get("imgid").getAsString());
        assertEquals(4, sent.getAsJsonArray("generalmatch").size());
        // The submit closes the preview, rating and picking screens together.
        assertTrue(preview.isFinishing() && rate.isFinishing() && pick.isFinishing());
    }

    @Test
    public void familySketchOpensAMembersSketch() throws Exception {
        Activity sketch = tapTile("756");
        request("educiotfamily/sketch/query/familymember/list");
        assertTrue(shows(sketch, "查看结果"));
        sketch.findViewById(R.id.button_view).performClick();
        // The result is asked for by the family member's informant, S9001.
        assertEquals("S9001", request("educiotfamily/query/sketch/info").param("informant"));
    }

    @Test
    public void familyAtmosphereIsWrittenAndSent() throws Exception {
        Activity members = tapTile("757");
        request("educiotfamily/atmosphere/familymember/list");
        // The member's button opens the atmosphere form, whose image list loads before it is
        // filled.
        members.findViewById(R.id.button_view).performClick();
        Activity atmosphere = started();
        request("educiotfamily/get/atmosphere/img/list");
        ((EditText) atmosphere.findViewById(R.id.edit_speak)).setText("希望每周一起去公园散步");
        ((EditText) atmosphere.findViewById(R.id.edit_suggest)).setText("吃饭时不看手机，多聊聊天");
        atmosphere.findViewById(R.id.txt_familySketchStep1_ok).performClick();
        String sent = request("educiotfamily/atmosphere/submit/info").body;
        assertTrue(sent, sent.contains("希望每周一起去公园散步") && sent.contains("吃饭时不看手机") && sent.contains("AI03"));
    }

    @Test
    public void familySketchIsWrittenInSixStepsAndSent() throws Exception {
        Activity step1 = firstSketchStep();
        ((KeyEditTextView) step1.findViewById(R.id.kv_familySketchStep1_name)).setRightValue("小明");
        ((KeyEditTextView) step1.findViewById(R.id.kv_familySketchStep1_stature)).setRightValue("132.5");
        ((KeyEditTextView) step1.findViewById(R.id.kv_familySketchStep1_weight)).setRightValue("28");
        step1.findViewById(R.id.kv_familySketchStep1_date).performClick();
        tapText(lastDialog(), "确定"); // today, the date the picker offers
        // Index 6 is sent as zodiac 7 and index 2 as bloodtype 3: the value sent is the wheel
        // index plus one.
        choose(step1, R.id.dropDView_familySketchStep1_chineseZodiac, 6); // 马
        choose(step1, R.id.dropDView_familySketchStep1_bloodType, 2); // O型
        Activity step2 = next(step1, R.id.txt_familySketchStep1_ok);
        fill(step2, "天天向上", R.id.edit_familySketchStep2_motto, R.id.edit_familySketchStep2_aspiration, R.id.edit_familySketchStep2_example,
                R.id.edit_familySketchStep2_futureOccupation, R.id.edit_familySketchStep2_merit, R.id.edit_familySketchStep2_defect);
        Activity step3 = next(step2, R.id.txt_familySketchStep2_ok);
        fill(step3, "踢足球", R.id.edit_familySketchStep3_goodThing, R.id.edit_familySketchStep3_outstandingAbility, R.id.edit_familySketchStep3_likeSport,
                R.id.edit_familySketchStep3_likeMusic, R.id.edit_familySketchStep3_likeMusicalInstruments, R.id.edit_familySketchStep3_likeBook,
                R.id.edit_familySketchStep3_likeColor, R.id.edit_familySketchStep3_likeFoot, R.id.edit_familySketchStep3_likeActivity);
        Activity step4 = next(step3, R.id.txt_familySketchStep3_ok);
        fill(step4, "打雷", R.id.edit_familySketchStep4_disgustingThing, R.id.edit_familySketchStep4_fearThing,
                R.id.edit_familySketchStep4_dislikePeople, R.id.edit_familySketchStep4_other);
        Activity step5 = next(step4, R.id.txt_familySketchStep4_ok);
        fill(step5, "爸爸很幽默", R.id.edit_familySketchStep5_character);
        fill(step5, "妈妈很温柔", R.id.edit_familySketchStep5_character2);
        Activity step6 = next(step5, R.id.txt_familySketchStep5_ok);
        step6.findViewById(R.id.iv_familySketchStep6_add).performClick();
        HomeSchoolAlbumTest.pickPicture(step6, "family.png");
        // The first submit is refused with status 1001 and its message.
        server.put("educiotfamily/sketch/submit/info", "{\"status\": 1001, \"msg\": \"速写已提交过，请勿重复提交\"}");
        step6.findViewById(R.id.txt_familySketchStep6_ok).performClick();
        request("educiotfamily/sketch/submit/info");
        assertEquals("速写已提交过，请勿重复提交", ShadowToast.getTextOfLatestToast());
        assertFalse(step6.isFinishing()); // what was written stays
        server.put("educiotfamily/sketch/submit/info", "{\"status\": 200, \"msg\": \"提交成功\"}");
        // Cleared so that the body read next is the second, accepted submit.
        server.clearRequests();
        step6.findViewById(R.id.txt_familySketchStep6_ok).performClick();
        String sent = request("educiotfamily/sketch/submit/info").body;
        // The url the stub gave the uploaded picture, which the sketch must carry.
        String picture = server.lastRequest("file/upload/1").files.get(0).url;
        assertTrue(sent, sent.contains("\"petname\":\"小明\"") && sent.contains("\"zodiac\":7") && sent.contains("\"bloodtype\":3")
                && sent.contains("\"height\":132.5") && sent.contains("\"motto\":\"天天向上\"") && sent.contains("\"sport\":\"踢足球\"")
                && sent.contains("\"afraid\":\"打雷\"") && sent.contains("\"userid\":\"P5001\"") && sent.contains("妈妈很温柔")
                && sent.contains("\"url\":\"" + picture + "\""));
        // Success closes the last step and the first step too.
        assertTrue(step6.isFinishing() && step1.isFinishing());
    }

    @Test
    public void familySketchNeedsAName() throws Exception {
        Activity step1 = firstSketchStep();
        step1.findViewById(R.id.txt_familySketchStep1_ok).performClick();
        settle();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the empty name stopped step 1 from opening step 2.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The sketch's first step, as the start button opens it for a child who has not written one yet. */
    private Activity firstSketchStep() throws Exception {
        // The child's own entry has state 0 and checked 1; both parents' entries have state 3.
        server.put("educiotfamily/sketch/query/familymember/list", "[{\"informant\": \"S9001\", \"childname\": \"张小明\", \"childid\": \"S9001\","
                + " \"relationType\": 0, \"relationName\": \"我\", \"state\": 0, \"checked\": 1},"
                + " {\"informant\": \"P5001\", \"childname\": \"张小明\", \"childid\": \"S9001\", \"relationType\": 1, \"relationName\": \"爸爸\", \"state\": 3},"
                + " {\"informant\": \"P5002\", \"childname\": \"张小明\", \"childid\": \"S9001\", \"relationType\": 2, \"relationName\": \"妈妈\", \"state\": 3}]");
        Activity sketch = tapTile("756");
        request("educiotfamily/sketch/query/familymember/list");
        assertTrue(shows(sketch, "开始填写"));
        sketch.findViewById(R.id.button_view).performClick();
        return started();
    }

    /** Picks the item at index on a drop-down's wheel and confirms it. */
    private static void choose(Activity screen, int dropDown, int index) throws InterruptedException {
        screen.findViewById(dropDown).findViewById(R.id.kv_dropdown).performClick();
        ((WheelView) popup().findViewById(R.id.wv_one)).setCurrentItem(index);
        popup().findViewById(R.id.tv_ensure).performClick();
    }

    private static void fill(Activity screen, String text, int... fields) {
        for (int field : fields) {
            ((EditText) screen.findViewById(field)).setText(text);
        }
    }

    /**
     * Taps a step's ok button and returns the screen it started.
     */
    private Activity next(Activity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        return started();
    }
}
