/*
 * Lays out scores as a grid whose first column items form a header row, with the count set through
 * setColumn. Header cells get corner-aware backgrounds and bold text. Body cells get the layout's
 * original background back and a text color that depends on whether the score contains Chinese
 * characters. The original background is kept in a view tag from the first bind, so a view reused
 * after a header cell can restore it. With the default column of 0, no cell is treated as a
 * header.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ScoresBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScoreAdp extends BaseQuickAdapter<ScoresBean, BaseViewHolder> {
    public ScoreAdp(@Nullable List<ScoresBean> data) {
        super(R.layout.teach_item_score, data);
    }

    String type = "";
    public void setType(String type) {
        this.type = type;
    }

    int column = 0;
    public void setColumn(int column) {
        this.column = column;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoresBean item) {
        ConstraintLayout constLayout = (ConstraintLayout)helper.getView(R.id.const_layout);
        // Stored once per view, before any header background can replace it, so the tag always
        // holds the background the layout was inflated with.
        if (constLayout.getTag(R.id.const_layout) == null) {
            constLayout.setTag(R.id.const_layout, new Drawable[]{constLayout.getBackground()});
        }
        TextView tvScore = (TextView) helper.getView(R.id.tv_score);

        Resources resources = mContext.getResources();
        int layoutPosition = helper.getLayoutPosition();
        // Example with column 4: positions 0 to 3 are the header, where 0 takes the top-left
        // stroke, 3 the top-right stroke and 1 and 2 the middle shape, and positions from 4 on are
        // body cells. With column 1, position 0 matches the first test and takes the top-left
        // shape.
        if (layoutPosition < column) {
            if (layoutPosition == 0) {
                constLayout.setBackground(resources.getDrawable(R.drawable.teach_layer_f2f2f2_stroke_tl_6));
            } else if(layoutPosition == column-1) {
                constLayout.setBackground(resources.getDrawable(R.drawable.teach_layer_f2f2f2_stroke_rt_6));
            } else {
                constLayout.setBackground(resources.getDrawable(R.drawable.teach_layer_f2f2f2_t6));
            }
            tvScore.setTextColor(resources.getColor(R.color.main_text));
            tvScore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // Restores the background captured at first bind, which undoes a header shape left on
            // a recycled view.
            constLayout.setBackground(((Drawable[]) constLayout.getTag(R.id.const_layout))[0]);
            // A score with any Chinese character is drawn in color_666666, and any other score in
            // color_ff4c4c.
            if (isContainChinese(item.score)) {
                tvScore.setTextColor(resources.getColor(R.color.color_666666));
            } else {
                tvScore.setTextColor(resources.getColor(R.color.color_ff4c4c));
            }

            tvScore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        helper.setText(R.id.tv_score, item.score);
    }

    /**
     * Returns true as soon as one character falls in the ideograph range U+4E00 to U+9FA5, so a
     * score made only of digits gives false. The pattern is compiled again on each call.
     */
    public static boolean isContainChinese(String str) {
        String regEx = "[\u4e00-\u9fa5]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return true;
        }
        return false;
    }
}
