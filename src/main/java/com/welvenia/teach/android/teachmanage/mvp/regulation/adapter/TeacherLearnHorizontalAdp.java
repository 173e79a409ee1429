/*
 * Renders one statistics row per module item: rank text, title, four numbers and an optional team
 * label. Row taps go to a single listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;

import java.util.List;

/**
 * 功能：教师学习情况
 */
public class TeacherLearnHorizontalAdp extends BaseQuickAdapter<RegModuleItemBean, BaseViewHolder> {
    public TeacherLearnHorizontalAdp(@Nullable List<RegModuleItemBean> data) {
        super(R.layout.teach_item_teacher_learn_horizontal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegModuleItemBean item) {
        // Example: rank 3 shows as 第3名. The numbers below are joined to an empty string so setText
        // always receives text, whatever each getter returns.
        helper.setText(R.id.tvRank, "第" + item.getRank() + "名");
        helper.setText(R.id.tvName, item.getTitle());
        helper.setText(R.id.tvReadRate, "" + item.getNormalrate());
        helper.setText(R.id.tvSpeedRate, "" + item.getNormalsleep());
        helper.setText(R.id.tvTestAverage, "" + item.getTestavg());
        helper.setText(R.id.tvTestSpeed, "" + item.getTestsleep());
        TextView tvTeamLabel = helper.getView(R.id.tvTeamLabel);
        // The label is hidden first and shown only when team is 1, so a recycled row never keeps
        // the label from an earlier item.
        tvTeamLabel.setVisibility(View.GONE);
        if (item.getTeam() == 1) {
            tvTeamLabel.setVisibility(View.VISIBLE);
        }
        //点击事件
        LinearLayout layoutItem = helper.getView(R.id.layoutItem);
        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    // The position is read at click time. It is the holder's layout position,
                    // which counts any header views.
                    onItemClickEventListener.onItemClickEvent(item, helper.getLayoutPosition());
                }
            }
        });
    }

    public interface OnItemClickEventListener {
        void onItemClickEvent(RegModuleItemBean bean, int position);
    }

    public OnItemClickEventListener onItemClickEventListener;

    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }
}
