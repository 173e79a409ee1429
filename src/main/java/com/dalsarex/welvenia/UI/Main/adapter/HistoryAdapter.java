/*
 * Builds list rows for HistoryRecordBean items in a ListView BaseAdapter. getView reuses each
 * row's ViewHolder through the view tag, sets the title and rebuilds one child view per
 * RecordChild. It then sets the status icon or text from the bean's state and installs a click
 * listener. Which screen a click opens depends on jumpType, which setJumpType stores for all rows;
 * the listener reads the field when the click happens, so the value at that moment applies.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.HistoryRecordBean;
import com.dalsarex.welvenia.UI.Main.Model.RecordChild;
import com.dalsarex.welvenia.UI.Main.activity.ExchangeClsDomDetailAty;
import com.dalsarex.welvenia.UI.MainTask.activity.ClassMeetingExperienceActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.ComplaintReviewInfoActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

public class HistoryAdapter<T> extends BaseAdapter {
    private Context mContext;
    /**
     * Chooses the screen opened on click: 1 to 3, 4 and 5 each open a different activity. Any
     * other value, including the default 0, makes a click do nothing.
     */
    private int jumpType;

    public HistoryAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final HistoryRecordBean bean = (HistoryRecordBean) getItem(position);

        ViewHolder holder;
        // Inflating with the parent and attachToRoot false keeps the XML layout parameters and
        // leaves attaching the row to the list. Storing the holder as the tag lets a reused row
        // skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_history_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_ch_title.setText(bean.getTitle());
        List<RecordChild> childlist = bean.getChilds();
        // Clears the child views this recycled row held for its previous item; without this, child
        // rows of different items would pile up in the same container.
        holder.ll_child_list.removeAllViews();
        // The status views are only touched inside this branch. For a bean with no children they
        // keep whatever an earlier item set on this row.
        if (childlist != null && childlist.size() > 0) {
            for (int i = 0; i < childlist.size(); i++) {
                RecordChild child = childlist.get(i);
                View childView = LayoutInflater.from(context).inflate(R.layout.view_child_record, holder.ll_child_list, false);
                TextView tv_change_title = (TextView) childView.findViewById(R.id.tv_change_title);
                tv_change_title.setText(child.getSp());
                TextView tv_change_content = (TextView) childView.findViewById(R.id.tv_change_content);
                tv_change_content.setText(child.getSt());
                holder.ll_child_list.addView(childView);
            }
            // Each branch sets both status views. States outside -1..2 change nothing, so a
            // recycled row can keep the status of an earlier item for them.
            int state = bean.getState();
            if (state == -1) {
                holder.iv_status.setVisibility(View.GONE);
                holder.tv_status.setVisibility(View.GONE);
                // State -1 replaces the title set above with the bean's name.
                holder.tv_ch_title.setText(bean.getName());
            } else if (state == 0) {
                holder.iv_status.setVisibility(View.GONE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待审核");
            } else if (state == 1) {
                holder.tv_status.setVisibility(View.GONE);
                holder.iv_status.setVisibility(View.VISIBLE);
                holder.iv_status.setBackgroundResource(R.mipmap.icon_audit);
            } else if (state == 2) {
                holder.tv_status.setVisibility(View.GONE);
                holder.iv_status.setVisibility(View.VISIBLE);
                holder.iv_status.setBackgroundResource(R.mipmap.icon_audit_reject);
            }
        }
        // A new listener is set on each bind so that it captures this row's bean rather than the
        // bean the recycled view showed before.
        holder.itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // For jumpType 2, for example, the bundle carries ar=0, the bean's relation id as
                // "id" and jumpType 2 to ExchangeClsDomDetailAty.
                if (jumpType == 1 || jumpType == 2 || jumpType == 3) {
                    bundle.putInt("ar", 0);
                    bundle.putString("id", bean.getRelationid());
                    bundle.putInt("jumpType", jumpType);
                    NewIntentUtil.ParamtoNewActivity(mContext, ExchangeClsDomDetailAty.class, bundle);
                } else if (jumpType == 4) {
                    bundle.putString("id", bean.getRelationid());
                    bundle.putInt("hideBtn", 1);
                    NewIntentUtil.ParamtoNewActivity(mContext, ComplaintReviewInfoActivity.class, bundle);
                } else if (jumpType == 5) {
                    bundle.putString("cid", bean.getTaskid());
                    NewIntentUtil.ParamtoNewActivity(context, ClassMeetingExperienceActivity.class, bundle);
                }
            }
        });
        return convertView;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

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
