/*
 * Exercises the me tab's menu entries and the child-binding flow through tapTool(), started(),
 * request(), settle() and server, all inherited from TeachScreens. Menu tests tap an entry and
 * check the screen or toast that follows. openBinding() hands SelectIdentityAty a scanned-code
 * bundle, picks parent and returns the BindFromChildFragment of the BindStudentAccountAty that
 * opens. Binding tests fill its two steps and check each bindChild request's parameters, or change
 * a reply with server.put() to reach the refusal path.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.bean.MyToolMenuBean;
import com.dalsarex.welvenia.mvp.main.utils.MyToolMenuUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.TeachScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The me tab's menu (MyToolMenuUtils, as MeAty taps it): inviting parents, binding a child's account (with the relation wheel); a closed entry. */
@RunWith(RobolectricTestRunner.class)
public class MeMenuTest extends TeachScreens {

    @Test
    public void inviteParentsSaysTheShareClientIsMissing() throws Exception {
        Activity invite = tapTool(406, null);
        assertTrue(invite instanceof InvitePartentAty);
        assertEquals("欢迎加入智校通", ((TextView) invite.findViewById(R.id.tv_text_one)).getText().toString());
        invite.findViewById(R.id.tv_wechat).performClick();
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        settle(); // ButterKnife takes taps again only once its tap is done; else no later test could tap
    }

    @Test
    public void identityChoicesShowTheirWords() throws Exception {
        Activity identity = tapTool(408, null);
        int[] ids = {R.id.rb_teacher, R.id.rb_student, R.id.rb_parent};
        String[] words = {"老师", "学生", "家长"};
        for (int i = 0; i < ids.length; i++) {
            TextView choice = identity.findViewById(ids[i]);
            assertEquals(words[i], choice.getText().toString());
            // isShown() is true only when the view and all its ancestors are visible.
            assertTrue(words[i], choice.isShown());
        }
    }

    @Test
    public void closedEntryShowsItsTip() throws Exception {
        MyToolMenuBean closed = new MyToolMenuBean();
        // A menu bean with flag 0 and a tip is clicked directly; a bare Activity serves as the
        // context, and the toast must be the bean's own tip.
        closed.flag = 0;
        closed.tip = "我的收藏暂未开放";
        MyToolMenuUtils.getInstance().clickItem(Robolectric.buildActivity(Activity.class).setup().get(), closed);
        assertEquals("我的收藏暂未开放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void childIsBoundAtTheSchoolOfTheScannedCode() throws Exception {
        assertTrue(tapTool(408, null) instanceof SelectIdentityAty);
        BindFromChildFragment child = openBinding();
        assertEquals("杭州市西湖区", ((KeyValueView) child.getView().findViewById(R.id.kv_area)).getRightValue());
        assertEquals("青松实验学校", ((KeyValueView) child.getView().findViewById(R.id.kv_school)).getRightValue());
        EditText phone = child.getView().findViewById(R.id.et_child_phone);
        ((EditText) child.getView().findViewById(R.id.et_child_name)).setText("李小明");
        // Seven digits must leave Next disabled; the eleven-digit number below is the one that
        // gets sent.
        phone.setText("1390000");
        assertFalse("a short phone number is refused", child.getView().findViewById(R.id.btn_next).isEnabled());
        phone.setText("13900000022");
        child.getView().findViewById(R.id.btn_next).performClick();
        RecordedRequest sent = request("welvenia/family/bind/bindChild");
        // The school id is the scanned code's own; the area id is taken from the school detail
        // reply.
        assertEquals("S1001", sent.param("schoolid"));
        assertEquals("A3301", sent.param("areaid"));
        assertEquals("李小明", sent.param("childname"));
        assertEquals("13900000022", sent.param("cardno"));
        assertTrue(child.getView().findViewById(R.id.ll_step_two).isShown());

        // second step: the relation comes from the wheel pop-up (basic's WheelBottomPopWindow)
        child.getView().findViewById(R.id.kv_status).performClick();
        // The relation wheel is a PopupWindow, reached through the application shadow's latest
        // popup; pressing ensure without scrolling takes its first choice.
        View wheel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        wheel.findViewById(R.id.tv_ensure).performClick();
        assertEquals("爸爸", ((KeyValueView) child.getView().findViewById(R.id.kv_status)).getRightValue());
        ((EditText) child.getView().findViewById(R.id.et_code)).setText("6688");
        ((EditText) child.getView().findViewById(R.id.et_name)).setText("李强");
        ((EditText) child.getView().findViewById(R.id.et_id)).setText("330106198001011234");
        settle();
        child.getView().findViewById(R.id.btn_sure).performClick();
        // Polls until the last bindChild request carries step 2, since until the second step's
        // request arrives the first one is still the last.
        for (int i = 0; i < 60 && !"2".equals(server.lastRequest("welvenia/family/bind/bindChild").param("step")); i++) {
            settle();
        }
        sent = server.lastRequest("welvenia/family/bind/bindChild");
        assertEquals("1", sent.param("relationtype"));
        assertEquals("李强", sent.param("pname"));
        assertEquals("6688", sent.param("code"));
        assertEquals("330106198001011234", sent.param("idcard"));
        settle();
        // Once bound, the newest dialog must hold the guide's view pager.
        assertNotNull("the new features' guide shows once bound", ShadowDialog.getLatestDialog().findViewById(R.id.guide_viewPager));
    }

    @Test
    public void refusedBindingShowsTheServersMessage() throws Exception {
        // bindChild answers status 500 with a message for this test, which must be toasted as it
        // stands.
        server.put("welvenia/family/bind/bindChild", "{\"status\":500,\"msg\":\"未找到该学生\"}");
        BindFromChildFragment child = openBinding();
        ((EditText) child.getView().findViewById(R.id.et_child_name)).setText("李小明");
        ((EditText) child.getView().findViewById(R.id.et_child_phone)).setText("13900000022");
        child.getView().findViewById(R.id.btn_next).performClick();
        request("welvenia/family/bind/bindChild");
        assertEquals("未找到该学生", ShadowToast.getTextOfLatestToast());
        // Step two stays hidden when the first step is refused.
        assertFalse(child.getView().findViewById(R.id.ll_step_two).isShown());
    }

    @Test
    public void nextIsOpenWhenTheCodeBringsTheChildsNameAndPhone() throws Exception {
        // The detail reply also carries the child's name and phone, which must fill the fields so
        // Next is enabled without typing.
        server.put("welvenia/area/school/detail", "{\"schoolid\":\"S1001\",\"aid\":\"A3301\",\"name\":\"青松实验学校\","
                + "\"aname\":\"杭州市西湖区\",\"usertype\":0,\"realname\":\"李小明\",\"phone\":\"13900000022\"}");
        BindFromChildFragment child = openBinding();
        assertEquals("李小明", ((EditText) child.getView().findViewById(R.id.et_child_name)).getText().toString());
        assertTrue("nothing is left to fill in", child.getView().findViewById(R.id.btn_next).isEnabled());
    }

    /** A school's identity code (scanned on the tasks tab) opens identity choice; "parent" opens the child binding. */
    private BindFromChildFragment openBinding() throws Exception {
        Bundle scanned = new Bundle();
        // Mirrors a scan result: type user_scan with the school id as queryParm, passed to
        // SelectIdentityAty through NewIntentUtil from a bare Activity.
        scanned.putString("type", "user_scan");
        scanned.putString("queryParm", "S1001");
        NewIntentUtil.ParamtoNewActivity(Robolectric.buildActivity(Activity.class).setup().get(), SelectIdentityAty.class, scanned);
        Activity identity = started();
        assertEquals("S1001", request("welvenia/area/school/detail").param("schoolid"));
        assertEquals("青松实验学校", ((TextView) identity.findViewById(R.id.tv_school)).getText().toString());
        identity.findViewById(R.id.rb_parent).performClick();
        BindStudentAccountAty account = (BindStudentAccountAty) started();
        // The binding page is found by type among the support fragments rather than by index.
        for (Fragment f : account.getSupportFragmentManager().getFragments()) {
            if (f instanceof BindFromChildFragment) {
                return (BindFromChildFragment) f;
            }
        }
        throw new AssertionError("the child binding page is not shown");
    }
}
