/*
 * Binds shared-experience submissions in one of two row forms chosen by the isUnRead flag: a
 * compact avatar-and-name row, or a full row with time, counters, score and a status badge. The
 * caller passes the layout in the constructor and must pick the matching mode through
 * setUnReadState, since each branch looks up its own view ids.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommitShareBean;

import java.util.List;

public class ExperienceAdapter extends BaseQuickAdapter<CommitShareBean, BaseViewHolder> {

    /**
     * Read on every bind; changing it through setUnReadState does not refresh rows already shown,
     * so the caller must request a redraw for it to take effect.
     */
    boolean isUnRead = false;

    public ExperienceAdapter(int layoutResId, @Nullable List<CommitShareBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommitShareBean item) {

        if (isUnRead) {

            ImageLoadUtils.loadCircle(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.getUserimg(), R.mipmap.ic_circle_default_head);
            helper.setText(R.id.tv_user_name, item.getRname());

        } else {

            ImageLoadUtils.loadCircle(mContext, (ImageView) helper.getView(R.id.iv_head), item.getUserimg(), R.mipmap.ic_circle_default_head);
            helper.setText(R.id.tv_commit_user, item.getRname());

            String time = item.getTime();
            // The time turns red when its text contains the localized timeout marker; an empty or
            // null time keeps the normal color, and the color is set on each bind so recycled rows
            // don't stay red.
            if (!TextUtils.isEmpty(time) && time.contains(mContext.getString(R.string.teach_str_time_out_txt))) {
                helper.setTextColor(R.id.tv_commit_time, mContext.getResources().getColor(R.color.tips_red));
            } else {
                helper.setTextColor(R.id.tv_commit_time, mContext.getResources().getColor(R.color.main_text));
            }
            helper.setText(R.id.tv_commit_time, item.getTime());
            helper.setText(R.id.tv_read_num, mContext.getString(R.string.teach_str_read_format, item.getReadnum()));

            helper.setText(R.id.tv_like_num, mContext.getString(R.string.teach_str_give_like_format, item.getLikenum()));
            helper.setText(R.id.tv_commit_num, mContext.getString(R.string.teach_str_comment_format, item.getCommentnum()));
            helper.setText(R.id.tv_score, mContext.getString(R.string.teach_str_score_star_format, item.getStar()));

            int status = item.getStatus();
            helper.getView(R.id.tv_state).setVisibility(View.VISIBLE);
            // Status 0 fills the not-read format string with an empty argument and status 1 uses
            // the not-scored label; each sets its own background tint.
            if (status == 0) {
                helper.setText(R.id.tv_state, mContext.getString(R.string.teach_str_not_read_format, ""));
                helper.setBackgroundColor(R.id.tv_state, mContext.getResources().getColor(R.color.teach_color_FFEEEE));
            } else if (status == 1) {
                helper.setText(R.id.tv_state, R.string.teach_str_not_score);
                helper.setBackgroundColor(R.id.tv_state, mContext.getResources().getColor(R.color.teach_color_FFF4EB));
            } else {
                // Hidden here; it is made visible again above on every bind, so a recycled row
                // that was hidden shows its label again.
                helper.getView(R.id.tv_state).setVisibility(View.GONE);
            }

            // Only the full row form registers a child click; compact rows raise no item-child
            // clicks from this adapter.
            helper.addOnClickListener(R.id.ll_commit_item);

        }
    }

    public void setUnReadState(boolean isUnRead) {
        this.isUnRead = isUnRead;
    }

}
