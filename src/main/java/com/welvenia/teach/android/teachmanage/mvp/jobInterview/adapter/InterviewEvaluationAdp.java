/*
 * Builds an interview scoring form from a mixed list. The list holds a ScoreResultBean header,
 * ScoreItemBean sections that each host a nested EvaluationMainAdp for per-criterion scores, and a
 * SubmitScoreBean row. That last row carries the pass/fail choice, the running total and the
 * written opinion. A score change inside a nested adapter calls calculate, which sums all saved
 * inputs into the last item's totalScore and rebinds that row. Pass/fail clicks reach this
 * adapter's onClick, which updates the select field and submitScoreBean.state. The list must end
 * with the SubmitScoreBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreItemBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreResultBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.SubmitScoreBean;

import java.util.List;

public class InterviewEvaluationAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements View.OnClickListener {
    public static final int ITEM_TOP = 101;
    public static final int ITEM_MAIN = 102;
    public static final int ITEM_EVALUATION = 122;

    /**
     * Set when the header binds; its totalScore supplies the full-marks figure in the total line.
     */
    ScoreResultBean scoreResultBean;
    /**
     * These views and the bean refer to the most recently bound evaluation row, and onClick
     * updates them.
     */
    SubmitScoreBean submitScoreBean;
    /**
     * 0 means no choice yet, 1 pass and 2 fail. The value is kept here so a rebind restores the
     * highlight.
     */
    int select;//评估意见 选中index
    private ImageView ivPass, ivFail;
    private TextView tvTotalScore;
    int totalValue;

    public InterviewEvaluationAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TOP, R.layout.item_evaluation_top);
        addItemType(ITEM_MAIN, R.layout.item_interview_evaluation_main);
        addItemType(ITEM_EVALUATION, R.layout.item_interview_evaluation);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_TOP:
                setUpItemTop(helper, (ScoreResultBean) item);
                break;
            case ITEM_MAIN:
                setUpItemMain(helper, (ScoreItemBean) item);
                break;
            case ITEM_EVALUATION:
                setUpItemEvaluation(helper, (SubmitScoreBean) item);
                break;
        }
    }

    private void setUpItemEvaluation(BaseViewHolder helper, SubmitScoreBean item) {
        submitScoreBean = item;
        ivPass = helper.getView(R.id.iv_pass);
        ivFail = helper.getView(R.id.iv_fail);
        ivPass.setOnClickListener(this);
        ivFail.setOnClickListener(this);
        // The highlight is restored from select, for example after calculate rebinds this row.
        ivPass.setSelected(select == 1);
        ivFail.setSelected(select == 2);
        tvTotalScore = helper.getView(R.id.tv_total_score);
        // If the header has not bound yet, the full-marks number is left out of the total line.
        if (scoreResultBean != null) {
            int totalScore = scoreResultBean.totalScore;
            tvTotalScore.setText("总计：" + item.totalScore + "分满分" + totalScore + "分");
        } else {
            tvTotalScore.setText("总计：" + item.totalScore + "分满分分");

        }

        final EditText etOption = helper.getView(R.id.et_opinion);
        etOption.setText(item.reason);
        // Limits the opinion field to 1000 characters.
        etOption.addTextChangedListener(new MaxLengthWatcher(1000, etOption, mContext));
        etOption.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String option = etOption.getText().toString().trim();
                // The trimmed opinion is stored on the item, which is where it is read back from
                // when the row is rebound.
                item.reason = option;
            }
        });
    }


    private void setUpItemMain(BaseViewHolder helper, ScoreItemBean item) {
        helper.setText(R.id.tv_index, item.title).setText(R.id.tv_score, "小计/分")
                .setText(R.id.tv_total_score, "(满分" + item.score + "分)");
        // A section with a null or empty criteria list gets no nested list.
        final List<ScoreBean> list = item.item;
        if (StringUtils.isNotNull(list)) {
            final RecyclerView recycleView = helper.getView(R.id.recycleView);
            // Each bind creates a new nested adapter over the section's own ScoreBean list, so
            // scores typed there are saved straight into these beans.
            final EvaluationMainAdp evaluationMainAdp = new EvaluationMainAdp(R.layout.item_evaluation_main, list);
            recycleView.setLayoutManager(new LinearLayoutManager(mContext));
            recycleView.setAdapter(evaluationMainAdp);
            evaluationMainAdp.SetOnCaculateScoreListener(new EvaluationMainAdp.OnCaculateScore() {
                @Override
                public void caculateScore(String value) {
                    YLWLog.d("Vaule:" + value);
                    calculate(value);
                }
            });
        }
    }

    /**
     * Rebuilds the total from every inputContent in every section rather than from the passed
     * value. Sections with "3" and "5" and with "2" give 10. The values come from
     * EvaluationMainAdp, which stores only whole numbers or "0", so parseInt accepts them.
     */
    public void calculate(String counte) {
        List<MultiItemEntity> list = getData();
        int total = 0;
        for (MultiItemEntity item : list) {
            if (item instanceof ScoreItemBean && ((ScoreItemBean) item).item != null) {
                for (ScoreBean bean : ((ScoreItemBean) item).item) {
                    if (!TextUtils.isEmpty(bean.inputContent)) {
                        total += Integer.parseInt(bean.inputContent);
                    }
                }
            }
        }
        int lastPostion = list.size() - 1;
        // The last item must be the SubmitScoreBean; any other type throws ClassCastException, and
        // an empty list fails on index -1.
        SubmitScoreBean lastBean = (SubmitScoreBean) list.get(lastPostion);
        lastBean.totalScore = total;
        // Rebinds only the evaluation row, which redraws the new total and restores the selection
        // and opinion from saved state.
        notifyItemChanged(lastPostion);
    }

    private void setUpItemTop(BaseViewHolder helper, ScoreResultBean item) {
        scoreResultBean = item;
        helper.setText(R.id.tv_name, item.name);
        List<ChildsBean> childs = item.childs;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        // Old rows are removed only when there are new ones to add.
        if (StringUtils.isNotNull(childs)) {
            ll_container.removeAllViews();
            int count = childs.size();
            for (int i = 0; i < count; i++) {
                ChildsBean bean = childs.get(i);
                View view = View.inflate(mContext, R.layout.item_key_value, null);
                TextView tv_key = view.findViewById(R.id.tv_key);
                TextView tv_value = view.findViewById(R.id.tv_value);
                tv_key.setText(bean.getSp());
                tv_value.setText(bean.getSt());
                ll_container.addView(view);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The same listener serves both icons, so the view id tells the two choices apart.
        int id = v.getId();
        if (id == R.id.iv_pass) {
            select = 1;
            ivPass.setSelected(true);
            ivFail.setSelected(false);
            // state mirrors select on the bean, so the choice travels with the score data.
            submitScoreBean.state = 1;
        } else if (id == R.id.iv_fail) {
            select = 2;
            ivPass.setSelected(false);
            ivFail.setSelected(true);
            submitScoreBean.state = 2;
        }
    }
}
