/*
 * Robolectric tests that open the meeting-notice screen (tool "29") and the vote screen (tool
 * "89") with tapTool, read what each screen asked the stub server for through request, and check
 * the views, toasts and dialogs that follow. Each test drives the UI by clicks and runs settle
 * before it asserts, so pending work on the main thread is done first. Some tests put a reply on
 * server before tapping the tool so that the screen loads that reply. The picture-vote test swaps
 * RxJava's global error handler and puts it back in finally. loading walks each dialog's context
 * chain to tell whether the waiting dialog belongs to the screen under test.
 */
package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.R;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.NormalVoteBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.view.DisplayFormAty;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Meeting notices (tool 29) and school votes (tool 89), opened from their tool tiles, with their help and history. */
@RunWith(RobolectricTestRunner.class)
public class MeetingAndVoteTest extends OfficeScreens {

    @Test
    public void meetingNoticeTakesTheServersPostAsPromoter() throws Exception {
        Activity screen = tapTool("29");
        // The promoter checked below comes from the reply to this request, so the request is
        // looked up before the text is checked.
        request("wxw/task/check/getmypostdepart");
        assertTrue(shows(screen, "会议管理"));
        assertTrue(shows(screen, "孙主任(政教处主任)"));
    }

    @Test
    public void meetingWithoutSubjectIsRefused() throws Exception {
        Activity screen = tapTool("29");
        request("wxw/task/check/getmypostdepart");
        ((EditText) screen.findViewById(R.id.et_input_subject)).setText(" ");
        screen.findViewById(R.id.btn_submit).performClick();
        // Lets the click's work run so the refusal toast has been posted before it is read.
        settle();
        assertEquals("请输入会议主题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void meetingHelpShowsTheNoticeAndMinutesTips() throws Exception {
        Activity screen = tapTool("29");
        screen.findViewById(R.id.iv_headForm_quest).performClick();
        // Tapping the 会议纪要 label in the help dialog switches its description, which must then
        // begin with that same label.
        assertTrue(TeachScreens.tapLabel(TeachScreens.lastDialog(), "会议纪要"));
        assertTrue(((TextView) TeachScreens.inDialog(R.id.tv_desc)).getText().toString().startsWith("会议纪要"));
    }

    @Test
    public void voteTemplatesComeFromTheServer() throws Exception {
        Activity screen = tapTool("89");
        // The template list is asked for with type "3", the same value that closing a vote sends
        // in the other test class.
        assertEquals("3", request("issue/template/list").param("type"));
        assertTrue(shows(screen, "春游目的地投票"));
    }

    @Test
    public void tenSavedTemplatesAreFollowedByTheBuiltInOnes() throws Exception {
        StringBuilder ten = new StringBuilder("[");
        for (int i = 1; i <= 10; i++) {
            // Each entry is one template object, with a comma before every entry but the first;
            // for i = 1 it is {"tid":"VT21","name":"模板1","vtype":1,"category":1}, and the ids run
            // VT21 to VT210.
            ten.append(i > 1 ? "," : "").append("{\"tid\":\"VT2").append(i).append("\",\"name\":\"模板").append(i)
                    .append("\",\"vtype\":1,\"category\":1}");
        }
        // Ten saved templates are enough for the screen to ask for a second page once the list is
        // scrolled to its end.
        server.put("issue/template/list", ten.append("]").toString());
        Activity screen = tapTool("89");
        request("issue/template/list");
        RecyclerView grid = screen.findViewById(R.id.recyclerview);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1); // the next page is asked for at the end of the list
        // Up to 20 rounds of settle give the screen time to ask again; the loop stops as soon as
        // the template-list request carries page "2".
        for (int i = 0; i < 20 && !"2".equals(request("issue/template/list").param("page")); i++) {
            settle();
        }
        // One more round so the reply to the page-2 request is bound into the adapter before its
        // rows are counted.
        settle();
        int builtIn = 0;
        for (Object row : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
            if (row instanceof NormalVoteBean && "单个投票内容".equals(((NormalVoteBean) row).getName())) {
                builtIn++;
            }
        }
        // Exactly one built-in row must remain: the second page must not add it a second time.
        assertEquals(1, builtIn);
    }

    @Test
    public void voteHistoryListsTheVotes() throws Exception {
        tapTool("89").findViewById(R.id.ivHistory).performClick();
        Activity history = started();
        request("welvenia/issue/online/vote/history");
        assertTrue(shows(history, "元旦文艺汇演节目评选"));
        assertTrue(shows(history, "进行中"));
    }

    @Test
    public void voteFormFromHistoryShowsEachQuestionWithItsOptions() throws Exception {
        tapTool("89").findViewById(R.id.ivHistory).performClick();
        Activity history = started();
        request("welvenia/issue/online/vote/history");
        ((RecyclerView) history.findViewById(R.id.recycle_view)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_show_form).performClick();
        Activity form = started();
        assertEquals("VT305", request("welvenia/issue/question/query").param("rid"));
        assertTrue(shows(form, "你最喜欢哪个节目？") && shows(form, "诗朗诵《我的祖国》")); // single choice
        assertTrue(shows(form, "明年还想看到哪些节目？（最多选2项）") && shows(form, "相声小品")); // multiple choice
    }

    @Test
    public void pictureVoteWhoseQuestionHasNoOptionsStillOpens() throws Exception {
        // This reply's only question has no options array, the case both form screens below must
        // survive.
        server.put("welvenia/issue/question/query", "{\"title\":\"班徽设计评选\",\"describe\":\"请选出班徽\",\"vtype\":4,\"childs\":[{\"sp\":\"发布人\",\"st\":\"李老师\"}],"
                + "\"questions\":[{\"queid\":\"Q7001\",\"quenum\":1,\"qname\":\"你喜欢哪个班徽？\",\"type\":0}]}");
        List<Throwable> crashes = new ArrayList<>(); // a throw in the reply's callback reaches RxJava's error handler
        // Every throwable that reaches RxJava's handler is added to crashes instead of failing
        // somewhere else.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            tapTool("89").findViewById(R.id.ivHistory).performClick();
            Activity history = started();
            request("welvenia/issue/online/vote/history");
            ((RecyclerView) history.findViewById(R.id.recycle_view)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_show_form).performClick();
            Activity details = started();
            request("welvenia/issue/question/query");
            assertTrue(shows(details, "班徽设计评选"));
            // No throw so far, from opening the detail screen out of the history list.
            assertEquals("[]", crashes.toString());

            // Clears what was recorded, so the request looked up below can only come from the form
            // screen opened next.
            server.clearRequests();
            Bundle bundle = new Bundle();
            bundle.putString("rid", "VT305");
            bundle.putString("uid", "");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayFormAty.class).putExtra("bundle", bundle);
            // Opens the form screen directly with the bundle it reads its vote id from, rather
            // than through the history list.
            Activity form = Robolectric.buildActivity(DisplayFormAty.class, intent).setup().get();
            request("welvenia/issue/question/query");
            assertTrue(shows(form, "班徽设计评选"));
        } finally {
            // Puts RxJava's default handling back, so the handler set here does not outlive this
            // test.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Checked once more after finally, so a throw during the second screen also fails the
        // test.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void failedVoteCardListDoesNotLeaveTheLoadingDialogUp() throws Exception {
        server.put("issue/summary/cardlist", "{"); // the server fails this request
        Activity screen = tapTool("89");
        // Switches to the vote card list, whose request gets the broken reply.
        screen.findViewById(R.id.rb_right).performClick();
        request("issue/summary/cardlist");
        // Up to 40 rounds of settle let the failure reach the screen; the loop stops once no
        // loading dialog of this screen is showing.
        for (int i = 0; i < 40 && loading(screen); i++) {
            settle();
        }
        assertFalse(loading(screen));
    }

    /** Whether the screen shows its loading dialog. */
    private static boolean loading(Activity screen) {
        // The shadow's list can still hold dialogs that were dismissed, which is why isShowing is
        // also checked below.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            Context owner = shown.getContext();
            // A dialog's context can be a ContextWrapper around the activity; it is unwrapped
            // until the screen itself or a context that is not a wrapper is reached, so a themed
            // wrapper whose base is screen still counts as this screen's.
            while (owner != screen && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // Only a WaitRequestDialog that belongs to this screen and is still up counts as
            // loading.
            if (shown instanceof WaitRequestDialog && owner == screen && shown.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
