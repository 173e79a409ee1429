/*
 * Shows recommended topics as a multi-select list. Tapping a row toggles only that topic's checked
 * flag and redraws, and getMultipleSelectItem later collects the checked topics for the caller. A
 * separate eye area, shown only when the topic has content, reports the position and rid to an
 * OnExtensionClick callback without changing the selection.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMTopicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐议题 adapter
 */

public class FmRecommendIssuesAdapter<T> extends BaseAdapter {
    private OnExtensionClick mOnExtensionClick;
    private int mType;

    public FmRecommendIssuesAdapter(Context context, int type, OnExtensionClick onExtensionClick) {
        super(context);
        this.mOnExtensionClick = onExtensionClick;
        this.mType = type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view brings back the holder stored in its tag, so child lookups happen only
        // when a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fm_commend, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final FMTopicBean item = (FMTopicBean) getItem(position);
        boolean isSelected = item.isChecked();
        String content = item.getContent(); //内容
        String theme = item.getName(); //主题
        holder.tvTheme.setText(theme);
        // TextUtils.isEmpty treats both null and "" as empty, so the eye area is hidden for topics
        // without content text.
        if (!TextUtils.isEmpty(content)) {
            holder.llEye.setVisibility(View.VISIBLE);
        } else {
            holder.llEye.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, so they capture the current item and position
        // rather than those of the view's earlier use.
        holder.llEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnExtensionClick != null) {
                    mOnExtensionClick.setOnExtensionClick(position, item.getRid());
                }

            }
        });


        // Checked topics get the highlighted background and unchecked ones the plain white one.
        if (isSelected) {
            holder.rlRootView.setBackground(context.getResources().getDrawable(R.drawable.bg_concor_00ccff_6));
        } else {
            holder.rlRootView.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_white_6));
        }

        holder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isChecked()) {
                    item.setChecked(false);
                } else {
                    item.setChecked(true);
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * 获取被选中的Item
     *
     * @return
     */
    public List<FMTopicBean> getMultipleSelectItem() {
        // Scans in list order and returns a new list, which is empty when nothing is checked or
        // the data is null or empty. For example, with items 0 and 2 checked out of 3, it returns
        // those two in that order.
        List list = getData();
        List<FMTopicBean> checkedlist = new ArrayList<>();
        if (null != list && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                FMTopicBean bean = (FMTopicBean) list.get(i);
                if (bean.isChecked()) {
                    checkedlist.add(bean);
                }
            }
        }

        return checkedlist;
    }

    class ViewHolder {
        RelativeLayout rlRootView;
        TextView tvTheme;
        ImageView ivEye;
        LinearLayout llEye;

        public ViewHolder(View view) {
            rlRootView = view.findViewById(R.id.rl_root_view);
            tvTheme = view.findViewById(R.id.tv_theme);
            ivEye = view.findViewById(R.id.iv_eye);
            llEye = view.findViewById(R.id.ll_eye);

        }
    }

    /**
     * Receives the tapped row's position and the topic's rid when the eye area is clicked.
     */
    public interface OnExtensionClick {
        void setOnExtensionClick(int position, String rid);
    }

}
