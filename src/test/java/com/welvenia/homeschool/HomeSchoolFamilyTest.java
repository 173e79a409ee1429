package com.welvenia.homeschool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.homeschool.mvp.family_rules.views.FrNewRulesAty;
import com.welvenia.homeschool.mvp.family_wishlist.view.MakeWishActy;
import com.welvenia.stubserver.SchoolServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Calendar;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Family rules, wish lists, habits, family sketches, character tests and the contacts book: each screen, opened by its route, shows the server's data. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolFamilyTest {
    private SchoolServer server;
    private Activity host;

    @Before
    public void logIn() throws Exception {
        server = SchoolServer.start();
        MyApp.getInstance().setFirstIn(true);
        UserLoginAty login = Robolectric.buildActivity(UserLoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone_number_identity_card)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText("Teach2024");
        ((CheckBox) login.findViewById(R.id.ck_select_protocol)).setChecked(true);
        login.findViewById(R.id.rb_login).performClick();
        await("user/login");
        host = login;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void familyRulesAreShown() throws Exception {
        String shown = shown(open("/homeschool/family_rules/FrHomePageAty", new Bundle(), "educiotfamily/family/motto/home/list"));
        assertTrue(shown.contains("勤俭持家，诚实守信"));
    }

    @Test
    public void wishListNoticesAreListed() throws Exception {
        assertTrue(shown(open("/homeschool/family_wishlist/view/WishListInfoActivity", new Bundle(), "educiotfamily/wish/notify/list"))
                .contains("小明许下了新年愿望"));
    }

    @Test
    public void habitNoticesAreListed() throws Exception {
        assertTrue(shown(open("/homeschool/habit_sponsorship/view/HabitListInfoActivity", new Bundle(), "educiotfamily/habit/notify/list"))
                .contains("早睡早起习惯已坚持7天"));
    }

    @Test
    public void familySketchNoticesAreListed() throws Exception {
        assertTrue(shown(open("/homeschool/family_sketch/FamilySketcyInfoActivity", new Bundle(), "educiotfamily/query/sketch/notify/list"))
                .contains("2026-12-09 20:15"));
    }

    @Test
    public void characterTestNoticesAreListed() throws Exception {
        assertTrue(shown(open("/homeschool/characterTest/CharaInfomAty", new Bundle(), "educiotfamily/evaluation/notify/list"))
                .contains("张小明的性格测试结果已生成"));
    }

    @Test
    public void contactsBookListsTheClassParents() throws Exception {
        Bundle b = new Bundle();
        b.putString("classId", "C7001");
        assertTrue(shown(open("/homeschool/contactsbook/ParentContactsBookActivity", b, "my/getContactList")).contains("张晓红"));
    }

    @Test
    public void aNewFamilyRuleIsEnacted() throws Exception {
        Activity rules = newRules();
        rules.findViewById(R.id.ll_add_jg).performClick();
        shown(rules);
        ((EditText) ((RecyclerView) rules.findViewById(R.id.rv_jg)).getChildAt(0).findViewById(R.id.et_input)).setText("饭前先洗手");
        rules.findViewById(R.id.btn_submit).performClick();
        await("educiotfamily/family/rules/enact");
        assertEquals("{\"status\":\"0\",\"lsit\":[{\"rid\":\"0\",\"type\":\"1\",\"name\":\"饭前先洗手\"}]}",
                server.lastRequest("educiotfamily/family/rules/enact").json.toString());
    }

    @Test
    public void aFamilyRuleNeedsItsText() throws Exception {
        Activity rules = newRules();
        rules.findViewById(R.id.ll_add_jx).performClick();
        rules.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("请至少添加一条家风家训", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotfamily/family/rules/enact"));
    }

    /** The new-rules screen as the child welcome screen opens it for a parent with the right to set rules. */
    private Activity newRules() {
        return Robolectric.buildActivity(FrNewRulesAty.class, new Intent(host, FrNewRulesAty.class).putExtra("status", "0")).setup().get();
    }

    @Test
    public void aWishNeedsAName() throws Exception {
        MakeWishActy wish = wishScreen();
        ((EditText) wish.findViewById(R.id.edit_wish_make)).setText("一家人一起看日出");
        wish.findViewById(R.id.submit_wish).performClick();
        settle();
        assertEquals("请输入心愿名称", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotfamily/save/wish/info"));
    }

    /** The make-a-wish screen as the wish list opens it, with the family's members loaded. */
    private MakeWishActy wishScreen() throws Exception {
        MakeWishActy wish = Robolectric.buildActivity(MakeWishActy.class).setup().get();
        await("educiotfamily/wish/familymember/list");
        shown(wish);
        Thread.sleep(500); // the submit button ignores a tap within 400 ms of the last one
        return wish;
    }

    /** Opens a route as the program does and waits for the screen's request to the server to be answered. */
    private Activity open(String route, Bundle extras, String request) throws Exception {
        ARouterHelper.getInstance().build(host, route, extras, 1);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        for (int i = 0; i < 60 && next == null; i++) {
            settle();
            next = Shadows.shadowOf(host).getNextStartedActivity();
        }
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shown(screen); // pagers add their pages in the first layout pass
        await(request);
        return screen;
    }

    private void await(String request) throws InterruptedException {
        for (int i = 0; i < 60 && server.lastRequest(request) == null; i++) {
            settle();
        }
        for (int i = 0; i < 5; i++) {
            settle();
        }
    }

    /** The texts the screen shows, after a layout pass (lists build their rows in it). */
    private static String shown(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        return texts.toString();
    }

    private static void collect(View v, StringBuilder texts) {
        if (v instanceof TextView) {
            texts.append(((TextView) v).getText()).append('\n');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
