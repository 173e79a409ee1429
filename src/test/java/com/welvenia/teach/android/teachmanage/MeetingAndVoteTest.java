package com.welvenia.teach.android.teachmanage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.NormalVoteBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Meeting notices (tool 29) and school votes (tool 89), opened from their tool tiles, with their help and history. */
@RunWith(RobolectricTestRunner.class)
public class MeetingAndVoteTest extends OfficeScreens {

    @Test
    public void meetingNoticeTakesTheServersPostAsPromoter() throws Exception {
        Activity screen = tapTool("29");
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
        settle();
        assertEquals("请输入会议主题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void meetingHelpShowsTheNoticeAndMinutesTips() throws Exception {
        Activity screen = tapTool("29");
        screen.findViewById(R.id.iv_headForm_quest).performClick();
        assertTrue(TeachScreens.tapLabel(TeachScreens.lastDialog(), "会议纪要"));
        assertTrue(((TextView) TeachScreens.inDialog(R.id.tv_desc)).getText().toString().startsWith("会议纪要"));
    }

    @Test
    public void voteTemplatesComeFromTheServer() throws Exception {
        Activity screen = tapTool("89");
        assertEquals("3", request("issue/template/list").param("type"));
        assertTrue(shows(screen, "春游目的地投票"));
    }

    @Test
    public void tenSavedTemplatesAreFollowedByTheBuiltInOnes() throws Exception {
        StringBuilder ten = new StringBuilder("[");
        for (int i = 1; i <= 10; i++) {
            ten.append(i > 1 ? "," : "").append("{\"tid\":\"VT2").append(i).append("\",\"name\":\"模板").append(i)
                    .append("\",\"vtype\":1,\"category\":1}");
        }
        server.put("issue/template/list", ten.append("]").toString());
        Activity screen = tapTool("89");
        request("issue/template/list");
        RecyclerView grid = screen.findViewById(R.id.recyclerview);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1); // the next page is asked for at the end of the list
        for (int i = 0; i < 20 && !"2".equals(request("issue/template/list").param("page")); i++) {
            settle();
        }
        settle();
        int builtIn = 0;
        for (Object row : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
            if (row instanceof NormalVoteBean && "单个投票内容".equals(((NormalVoteBean) row).getName())) {
                builtIn++;
            }
        }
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
}
