/*
 * Renders teacher ranking rows from RegTeacherModItemBean. Each row shows a rank text built from
 * the sort value, plus name, post, score and time. A team label appears only when isteam is 1. Row
 * taps go to an optional listener along with the row's layout position.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModItemBean;

import java.util.List;

public class RegTeacherStHorizontalAdp extends BaseQuickAdapter<RegTeacherModItemBean, BaseViewHolder> {

    public OnItemClickEventListener onItemClickEventListener;

    public RegTeacherStHorizontalAdp(@Nullable List<RegTeacherModItemBean> data) {
        super(R.layout.teach_item_reg_teacher_st_horizontal, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RegTeacherModItemBean item) {

        helper.getAdapterPosition();
        // For sort 3, this shows 第3名.
        helper.setText(R.id.tvRank, "第" + item.getSort() + "名");
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvPost, item.getPostname());
        // Appending an empty string sends the score as text rather than into the resource-id
        // overload of setText.
        helper.setText(R.id.tvScore, item.getScore() + "");
        helper.setText(R.id.tvTimes, item.getTime());

        TextView tvTeamLabel = helper.getView(R.id.tvTeamLabel);
        // The label is hidden first and shown only for isteam == 1, so a holder recycled from a
        // team row does not keep it.
        tvTeamLabel.setVisibility(View.GONE);
        if (item.getIsteam()==1) {
            tvTeamLabel.setVisibility(View.VISIBLE);
        }

        LinearLayout layoutItem = helper.getView(R.id.layoutItem);
        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    // getLayoutPosition is read at click time, so it reports the row's current
                    // place rather than its place when bound.
                    onItemClickEventListener.onItemClickEvent(item, helper.getLayoutPosition());
                }
            }
        });
    }

    /**
     * 设置item 子点击回调
     *
     * @param onItemClickEventListener
     */
    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }

    public interface OnItemClickEventListener {
        void onItemClickEvent(RegTeacherModItemBean item, int position);
    }
}
