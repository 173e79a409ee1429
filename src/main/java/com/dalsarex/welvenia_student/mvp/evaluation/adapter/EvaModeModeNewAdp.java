/*
 * Binds rows of an evaluation template list. Category 0 rows show the default-template badge and
 * hide the creator and time lines; other rows show the creator and creation time instead. The type
 * field, set from outside, decides whether the right-hand button is shown.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class EvaModeModeNewAdp extends BaseQuickAdapter<EvaluationManage, BaseViewHolder> {

    /**
     * Defaults to 0, so the right button shows until setType(1) is called; the value is read at
     * bind time, so a change reaches rows only when they bind again.
     */
    private int type;

    public EvaModeModeNewAdp(@Nullable List<EvaluationManage> data) {
        super(R.layout.stu_item_lv_evaluat_mould, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationManage item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);//标题

        TextView tvTwoTitle = helper.getView(R.id.tvTwoTitle);//副标题

        TextView tvCreatMan = helper.getView(R.id.tvCreatMan);//创建人
        TextView tvCreatTime = helper.getView(R.id.tvCreatTime);//创建时间
        TextView tvModeName = helper.getView(R.id.tvModeName);//模板名称
        TextView tvDefoutMode = helper.getView(R.id.tvDefoutMode);//默认模板
        TextView tvRight = helper.getView(R.id.tvRight);

        LinearLayout linCreaterMan = helper.getView(R.id.linCreaterMan);//创建人
        LinearLayout linCreatetTime = helper.getView(R.id.linCreatetTime);//创建时间

        tvTitle.setText(item.getName());
        // Category 0 gets the default badge; every other category is treated as user-created and
        // gets creator details.
        if (item.getCatgory() == 0) {
            linCreaterMan.setVisibility(View.GONE);
            linCreatetTime.setVisibility(View.GONE);
            tvDefoutMode.setVisibility(View.VISIBLE);
        } else {
            linCreaterMan.setVisibility(View.VISIBLE);
            linCreatetTime.setVisibility(View.VISIBLE);
            tvDefoutMode.setVisibility(View.GONE);

            tvCreatMan.setText(item.getNickname());
            tvCreatTime.setText(item.getCreateTime());
        }

        tvTwoTitle.setText(item.getRemark());
        tvModeName.setText(item.getSubtypename());

        // Both clicks are registered even when tvRight is hidden; a view set to GONE receives no
        // taps.
        helper.addOnClickListener(R.id.tvLeft);
        helper.addOnClickListener(R.id.tvRight);
        if (type == 1) {//type为1时隐藏右侧按钮
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
