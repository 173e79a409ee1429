/*
 * Renders an evaluation detail list with three item types. A header shows course, teacher, score
 * and counts; score rows are drawn as a labelled progress bar; suggestion rows show plain text.
 * The showType given at construction decides whether the header shows a class row. The header's
 * radio group reports changes through the supplied listener together with the header item.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaResultDetailScore;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaResultDetailSuggest;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaluationDetailHead;
import com.dalsarex.welvenia.Widget.TextProgressBar;

import java.util.List;

public class EvluationDetailNotifyAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_UP = 300;
    public static final int TYPE_DOWN = 301;
    public static final int TYPE_SUGGEST = 302;
    /**
     * showType 0 shows the class row in the header. Any other value, including the default 1,
     * hides it.
     */
    private int showType = 1;
    private EvaOnCheckedChangeListener mEvaOnCheckedChangeListener;

    public EvluationDetailNotifyAdp(List<MultiItemEntity> data, int showType, EvaOnCheckedChangeListener evaOnCheckedChangeListener) {
        super(data);
        this.showType = showType;
        this.mEvaOnCheckedChangeListener = evaOnCheckedChangeListener;
        addItemType(TYPE_UP, R.layout.item_iv_eva_detail_head);
        addItemType(TYPE_DOWN, R.layout.item_iv_eva_detail_cotent_score);
        addItemType(TYPE_SUGGEST, R.layout.item_iv_eva_detail_cotent_suggest);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each view type expects its own bean: TYPE_UP an EvaluationDetailHead, TYPE_DOWN an
        // EvaResultDetailScore and TYPE_SUGGEST an EvaResultDetailSuggest. A mismatch throws
        // ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_UP:
                setHead(helper, (EvaluationDetailHead) item);
                break;

            case TYPE_DOWN:
                setContent(helper, (EvaResultDetailScore) item);
                break;

            case TYPE_SUGGEST:
                setSuggest(helper, (EvaResultDetailSuggest) item);
                break;


        }
    }


    private void setHead(BaseViewHolder helper, EvaluationDetailHead item) {

        LinearLayout linClass = (LinearLayout) helper.getView(R.id.linClass);
        TextView tvClass = (TextView) helper.getView(R.id.tvClass);
        TextView tvScore = (TextView) helper.getView(R.id.tvScore);
        TextView tv_right_1 = (TextView) helper.getView(R.id.tv_right_1);
        TextView tv_right_3 = (TextView) helper.getView(R.id.tv_right_3);
        TextView tv_right_4 = (TextView) helper.getView(R.id.tv_right_4);
        TextView tv_right_5 = (TextView) helper.getView(R.id.tv_right_5);

        // The class text goes into the tv_right_2 view inside linClass, so it is set only when
        // that row is visible.
        if (showType == 0) {
            linClass.setVisibility(View.VISIBLE);
            TextView tv_left_2 = (TextView) helper.getView(R.id.tv_right_2);
            tv_left_2.setText(item.getCn());
        } else {
            linClass.setVisibility(View.GONE);
        }

        tvClass.setText(item.getCourn());
        tvScore.setText(item.getV());
        tv_right_1.setText(item.getTn());
        tv_right_3.setText(item.getPlan());
        tv_right_4.setText(item.getReal());
        tv_right_5.setText(item.getR());


        RadioGroup rg4 = (RadioGroup) helper.getView(R.id.rg_4);

        // Replaced on each bind, so the callback always carries the header item now bound.
        rg4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (mEvaOnCheckedChangeListener != null) {
                    mEvaOnCheckedChangeListener.setEvaOnCheckedChangeListener(group, checkedId, item);
                }
            }
        });


    }

    private void setContent(BaseViewHolder helper, EvaResultDetailScore item) {
        TextView tvCount = (TextView) helper.getView(R.id.tvCount);
        TextProgressBar tvProgressBar = (TextProgressBar) helper.getView(R.id.tvProgressBar);
        tvProgressBar.initView();

        String score = item.getScore();
        String v = item.getV();
        // Both strings are normalised before parsing: null or empty becomes "0" and any "%" is
        // stripped, so "85%" parses as 85. Any other non-numeric text makes Float.parseFloat throw
        // NumberFormatException.
        if (TextUtils.isEmpty(score)) {
            score = "0";
        } else if (score.contains("%")) {
            score = score.replace("%", "");
        }

        if (TextUtils.isEmpty(v)) {
            v = "0";
        } else if (v.contains("%")) {
            v = v.replace("%", "");
        }

        float score_f = Float.parseFloat(score);
        float v_f = Float.parseFloat(v);
        // Float division does not throw on zero: a v of 0 with a non-zero score gives an infinite
        // percent, which yields a progress of 0.
        float percent = score_f / v_f;


        // Progress is 100 divided by score/v, that is 100 × v / score. A score of "50" and v of
        // "40" give a percent of 1.25 and a progress of 80 on a max of 100; the int cast drops any
        // fraction.
        float progressNum = 100 / percent;
        tvProgressBar.setMax(100);
        // The bar label shows the stripped v with "分", so "40%" becomes "40分".
        tvProgressBar.setTextChange(v + "分");
        tvProgressBar.setProgress((int) progressNum);

        // The row title joins order and item with "、", so order 3 and item "Clarity" give
        // "3、Clarity".
        tvCount.setText(item.getOrder() + "、" + item.getItem());
    }

    private void setSuggest(BaseViewHolder helper, EvaResultDetailSuggest item) {
        TextView tvSuggest = (TextView) helper.getView(R.id.tvSuggest);
        tvSuggest.setText(item.getSuggest());
    }


    /**
     * Host callback for rg_4 changes in the header. It receives the group, the checked id and the
     * header item.
     */
    public interface EvaOnCheckedChangeListener {
        void setEvaOnCheckedChangeListener(RadioGroup group, int checkedId, EvaluationDetailHead evaluationDetailHead);
    }

}
