/*
 * Renders topic types as a single-choice list and reports each tap to an optional OnRootViewClick.
 * A tap checks only the tapped item through resetOtherState and redraws the list. Only then does
 * it call the listener, so the listener already sees the new checked state. The items' checked
 * flags hold the selection and drive the background and text colour.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMTopicTypeBean;

import java.util.List;

public class FmIssuesTypeAdapter extends BaseQuickAdapter<FMTopicTypeBean, BaseViewHolder> {

    /**
     * Leaves the click callback null, so taps still move the checked state but report nothing.
     */
    public FmIssuesTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    public FmIssuesTypeAdapter(int layoutResId, OnRootViewClick onRootViewClick) {
        super(layoutResId);
        this.mOnRootViewClick = onRootViewClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FMTopicTypeBean item) {

        RelativeLayout rlRootView = helper.getView(R.id.rl_root_view);
        TextView tvName = helper.getView(R.id.tv_name);
        View viewPlaceholder = helper.getView(R.id.view_placeholder);

        tvName.setText(item.getName());
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than bind time, so it matches the item
                // even after the list shifts. RecyclerView's NO_POSITION (-1) would uncheck every
                // item.
                int position = helper.getAdapterPosition();
                resetOtherState(position);
                notifyDataSetChanged();
                if (mOnRootViewClick != null) {
                    mOnRootViewClick.setOnRootViewClick(position, item);
                }
            }
        });

        if (item.isChecked()) {
            rlRootView.setBackgroundResource(R.drawable.bg_corner_f4fdff_3);
            tvName.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            rlRootView.setBackgroundResource(R.drawable.bg_corner_f7f7f9_3);
            tvName.setTextColor(mContext.getResources().getColor(R.color.black_666666));
        }

        // The spacer after an item is hidden only on the last one; in a list of 4, only position 3
        // drops it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            viewPlaceholder.setVisibility(View.GONE);
        } else {
            viewPlaceholder.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 将其他选中状态重置
     *
     * @param position
     */
    public void resetOtherState(int position) {
        // Checks the given position and unchecks the rest. A null or empty list is left alone.
        List<FMTopicTypeBean> list = getData();
        if (null != list && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                FMTopicTypeBean bean = list.get(i);
                if (position != i) {
                    bean.setChecked(false);
                } else {
                    bean.setChecked(true);
                }
            }
        }
    }

    /**
     * 点击事件
     */
    private OnRootViewClick mOnRootViewClick;

    public interface OnRootViewClick {

        void setOnRootViewClick(int position, FMTopicTypeBean item);
    }
}
