/*
 * Renders topic library entries as an accordion in which tapping a row expands its content and
 * collapses all the others. Each tap flips that bean's selected flag, resetOtherState clears the
 * flag on every other bean, and notifyDataSetChanged redraws. The beans' selected flags are
 * therefore the only expansion state, and after any tap at most one row is open.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;

import java.util.List;

/**
 * 已选中话题 adapter
 */

public class FmIssuesResolvedAdapter<T> extends BaseAdapter {

    public FmIssuesResolvedAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its ViewHolder as its tag, so findViewById runs only once
        // per inflated view.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fm_issues_resolved, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //话题库实体类 （分为自定义 推荐 和议题话题）
        final FMIssuesLibBean bean = (FMIssuesLibBean) getData().get(position);
        String theme = bean.getName(); //主题
        String tip = bean.getUtype(); //提示
        String content = bean.getContent(); //内容
        // The selected flag drives both the content visibility and the arrow: an up arrow with the
        // content shown, a down arrow with it hidden.
        if (bean.isSelected()) {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.ivDelete.setImageResource(R.drawable.ic_arrow_small_up_999999);
        } else {
            holder.tvContent.setVisibility(View.GONE);
            holder.ivDelete.setImageResource(R.drawable.ic_arrow_small_down_999999);
        }
        holder.tvTip.setText(tip);
        holder.tvTheme.setText(theme);
        holder.tvContent.setText(content);

        // The listener is set again on every bind, so it always holds the bean at this position
        // and not one from the row's earlier use. For example, with rows 0 to 2 and row 0 open,
        // tapping row 1 selects it and clears rows 0 and 2; tapping row 1 again leaves no row
        // open.
        holder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isSelected()) {
                    bean.setSelected(false);
                } else {
                    bean.setSelected(true);
                }
                resetOtherState(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * 将其他选中状态重置
     *
     * @param position
     */
    public void resetOtherState(int position) {
        // Leaves the flag at the given position untouched and clears it everywhere else. A null or
        // empty list is skipped, and a position outside the list clears every entry.
        List list = getData();
        if (null != list && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                FMIssuesLibBean bean = (FMIssuesLibBean) list.get(i);
                if (position != i) {
                    bean.setSelected(false);
                }
            }
        }
    }

    class ViewHolder {
        TextView tvTip; //提示
        TextView tvTheme; //主题
        LinearLayout llLeft; //左边布局
        ImageView ivDelete;
        LinearLayout llDelete;
        RelativeLayout rlRootView;
        TextView tvContent; //内容


        public ViewHolder(View view) {
            tvTip = view.findViewById(R.id.tv_tip);
            tvTheme = view.findViewById(R.id.tv_theme);
            llLeft = view.findViewById(R.id.ll_left);
            ivDelete = view.findViewById(R.id.iv_delete);
            llDelete = view.findViewById(R.id.ll_delete);
            rlRootView = view.findViewById(R.id.rl_root_view);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }
}
