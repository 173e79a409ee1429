/*
 * Binds a teacher's learn-task rows, each showing a title, a deadline label, a chapter summary, a
 * status badge and a cover image.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnTask;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.TextSpanUtil;

import java.util.List;

public class TeacherLearnHistoryAdp extends BaseQuickAdapter<LearnTask, BaseViewHolder> {

    public TeacherLearnHistoryAdp(@LayoutRes int layoutResId, @Nullable List<LearnTask> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnTask item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_dealine, item.getExpirationDate() + "截止");

        TextView tvChapter = helper.getView(R.id.tv_chapter);

        String brief = item.getBrief();

        // With one content item, the brief is shown alone in the main colour. With more, the brief
        // plus a count is shown with the brief coloured; e.g. brief "Ch1" with 3 items gives
        // "Ch1等3个内容" with "Ch1" in #00ccff. If the count is not 1 and the brief is empty, neither
        // branch sets the chapter text.
        if (item.getContentNum() == 1) {
            tvChapter.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvChapter.setText(brief);
        } else if (!TextUtils.isEmpty(brief)) {
            String chapterText = brief + "等" + item.getContentNum() + "个内容";
            tvChapter.setText(TextSpanUtil.getInstant().setColor(chapterText, brief, "#00ccff"));
        }

        String status = item.getStatus();
        ImageView ivStatus = helper.getView(R.id.iv_status);

        // status must be non-null; values other than "1" and "2" show no badge.
        if (status.equals("1")) {
            ivStatus.setImageResource(R.mipmap.green_complete);
        } else if (status.equals("2")) {
            ivStatus.setImageResource(R.mipmap.red_deadline);
        } else {
            // Clearing the drawable stops a recycled row from keeping the badge of the item it
            // showed before.
            ivStatus.setImageDrawable(null);
        }

        ImageView ivCover = helper.getView(R.id.iv_cover);
        // The cover is loaded last, after all text and badge state is set.
        ImageLoadUtils.load(mContext, ivCover, item.getCover());

    }
}
