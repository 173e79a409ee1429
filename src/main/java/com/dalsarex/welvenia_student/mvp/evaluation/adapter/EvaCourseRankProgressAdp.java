/*
 * Binds EvaResultNotifyUp rows as a rank, a name, and a progress bar whose maximum is the item's
 * score and whose progress is its value v. The avatar is shown and loaded only when the type given
 * to the constructor is 1.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.TextProgressBar;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultNotifyUp;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class EvaCourseRankProgressAdp extends BaseQuickAdapter<EvaResultNotifyUp, BaseViewHolder> {
    private int type;
    public EvaCourseRankProgressAdp(@Nullable List<EvaResultNotifyUp> data, int _type) {
        super(R.layout.stu_item_eva_result_course_up, data);
        this.type = _type;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaResultNotifyUp item) {
        RImageView ri = helper.getView(R.id.ivUser);
        // The avatar is hidden first, so a recycled holder never keeps it visible when type is not
        // 1.
        ri.setVisibility(View.GONE);
        if (type==1){
            ri.setVisibility(View.VISIBLE);
            // Loads item.getImg() into the avatar, with the default head image as the placeholder.
            ImageLoadUtils.load(mContext, ri, item.getImg(), R.mipmap.img_head_defaut);
        }

        helper.setText(R.id.tvRank, item.getNumber());
        TextView tvCount = helper.getView(R.id.tvCount);
        tvCount.setText(item.getName());
        TextProgressBar tvProgressBar = helper.getView(R.id.tvProgressBar);
        String scoreTemp = item.getScore();
        String vTemp = item.getV();
        // Empty or null score and value strings become "0", so the parsing below sees a digit
        // string instead of an empty one.
        if (TextUtils.isEmpty(scoreTemp)){
            scoreTemp = "0";
        }
        if (TextUtils.isEmpty(vTemp)){
            vTemp = "0";
        }
        // The score goes through StringUtils.replace before Integer.parseInt, which throws
        // NumberFormatException on anything that is not a whole number. v is parsed as a float, so
        // it may carry decimals.
        String score = StringUtils.replace(scoreTemp);
        int scoreInt = Integer.parseInt(score);
        float v = Float.parseFloat(vTemp);
        // If replace returns "100" and v is "87.5", the maximum is 100, the label reads "87.5分",
        // and the bar shows 87 because the cast truncates.
        tvProgressBar.setMax(scoreInt);
        tvProgressBar.setTextChange(vTemp + "分");
        tvProgressBar.setProgress((int) v);
        tvCount.setText(item.getName());

    }
}
