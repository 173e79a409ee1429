/*
 * Shows history records as list rows, each with a title, a nested list of changed fields and an
 * audit status, and opens a detail screen when a row is tapped. getView reuses row views through
 * ViewHolder tags and rebuilds the nested rows on every bind. It picks the destination from
 * jumpType, which the owner sets with setJumpType. The listener reads jumpType at tap time, so a
 * later call also changes rows already on screen.
 */
package com.dalsarex.welvenia.mvp.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.bean.HistoryRecordBean;
import com.dalsarex.welvenia.mvp.userSystem.view.FeedBackDetailAty;

import java.util.List;

/**
 * 历史记录列表，jumpType 决定点击条目后跳转的详情页
 */
public class HistoryAdapter<T> extends BaseAdapter {

    private Context mContext;
    /**
     * Picks the destination. Values 1 to 3 share one detail route, while 4, 5 and 6 each have
     * their own. Any other value, including the default 0, makes a tap do nothing.
     */
    private int jumpType;

    public HistoryAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HistoryRecordBean bean = (HistoryRecordBean) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_history_record,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_ch_title.setText(bean.getTitle());

        List<RecordChild> cs = bean.getChilds();
        // A recycled row still holds the previous record's child views and status, so both are
        // cleared here before the new record is drawn.
        holder.ll_child_list.removeAllViews();
        holder.iv_status.setVisibility(View.GONE);
        holder.tv_status.setVisibility(View.GONE);
        if (cs != null && cs.size() > 0) {
            for (int i = 0; i < cs.size(); i++) {
                RecordChild child = cs.get(i);
                View childView = LayoutInflater.from(context)
                        .inflate(R.layout.view_child_record, holder.ll_child_list, false);
                TextView tv_change_title = (TextView) childView.findViewById(R.id.tv_change_title);
                TextView tv_change_content = (TextView) childView.findViewById(R.id.tv_change_content);

                tv_change_title.setText(child.getSp());
                tv_change_content.setText(child.getSt());
                holder.ll_child_list.addView(childView);
            }
            // Status is read only when the record has at least one child, so a record with none
            // keeps both status views hidden. A state outside -1 to 2 leaves them hidden as well.
            int state = bean.getState();
            if (state == -1) {//草稿
                holder.iv_status.setVisibility(View.GONE);
                holder.tv_status.setVisibility(View.GONE);
                // Drafts show the record name in place of the title set above.
                holder.tv_ch_title.setText(bean.getName());
            } else if (state == 0) {//待审核
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待审核");
            } else if (state == 1) {//审核状态已通过
                holder.iv_status.setVisibility(View.VISIBLE);
                holder.iv_status.setBackgroundResource(R.mipmap.icon_audit);
            } else if (state == 2) {//拒绝
                holder.iv_status.setVisibility(View.VISIBLE);
                holder.iv_status.setBackgroundResource(R.mipmap.icon_audit_reject);
            }
        }
        // A new listener is set on each bind and replaces the one from the row's previous record,
        // so the captured bean is always the record now shown.
        holder.itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Types 1 to 3 share one route and differ only in the jumpType value passed in the
                // bundle, next to the relation id.
                if (jumpType == 1 || jumpType == 2 || jumpType == 3) {// 交接班申报
                    bundle.putInt("ar", 0);
                    bundle.putString("id", bean.getRelationid());
                    bundle.putInt("jumpType", jumpType);
                    ARouterHelper.getInstance().build("/studentModule/main/ExchangeClsDomDetailAty", bundle);
                } else if (jumpType == 4) {
                    bundle.putString("id", bean.getRelationid());
                    bundle.putInt("hideBtn", 1);
                    ARouterHelper.getInstance().build("/studentModule/main_tool/ComplaintReviewInfoActivity", bundle);
                } else if (jumpType == 5) {
                    // Type 5 passes the task id under cid. Type 6 passes the sid and opens
                    // FeedBackDetailAty directly instead of through the router.
                    bundle.putString("cid", bean.getTaskid());
                    ARouterHelper.getInstance().build("/studentModule/main_task/ClassMeetingExperienceActivity", bundle);

                } else if (jumpType == 6) {
                    bundle.putString("sid", bean.getSid());
                    NewIntentUtil.ParamtoNewActivity(context, FeedBackDetailAty.class, bundle);

                }
            }
        });
        return convertView;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * Holds the five views of one row, looked up once when the row is inflated and kept as the
     * view's tag.
     */
    static class ViewHolder {
        LinearLayout itemContent;

        TextView tv_ch_title;
        LinearLayout ll_child_list;

        TextView tv_status;
        ImageView iv_status;

        ViewHolder(View view) {
            itemContent = (LinearLayout) view.findViewById(R.id.itemContent);
            tv_ch_title = (TextView) view.findViewById(R.id.tv_ch_title);
            ll_child_list = (LinearLayout) view.findViewById(R.id.ll_child_list);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            iv_status = (ImageView) view.findViewById(R.id.iv_status);
        }
    }
}
