/*
 * Binds each CheckResultNew in the adapter's data to a notification row. Each row shows a title, a
 * time, an unread corner marker and a list of child rows built on the fly. Rows are recycled
 * through a ViewHolder whose fields xUtils injects. Tapping a row first calls the optional item
 * callback. It then opens SeatingChartAty with this record's rid and, as the previous rid, the rid
 * of the entry that follows it in the list.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.mvp.seat.view.SeatingChartAty;

import java.util.ArrayList;
import java.util.List;

public class SeatAdjustNotifyAdp extends BaseAdapter {

    public SeatAdjustNotifyAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The whole list is captured as an ArrayList so the click handler can look up the
        // neighbouring entry at position + 1.
        final ArrayList<CheckResultNew> itemlist = (ArrayList<CheckResultNew>) getData();
        final CheckResultNew item = (CheckResultNew) getItem(position);
        // Inflation and injection run only when no recycled view is passed in; otherwise the
        // holder stored in the view's tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate
                    (R.layout.item_notify_list, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(item.getRname());
        holder.tvTime.setText(item.getTmsg());
        // A read value of 1 hides the corner marker and 2 shows it; any other value leaves
        // whatever visibility the recycled view already had.
        if (item.getRead() == 1) {
            holder.rightCorner.setVisibility(View.GONE);
        } else if (item.getRead() == 2) {
            holder.rightCorner.setVisibility(View.VISIBLE);
        }

        //动态设置子项
        List<RecordChild> childs = item.getChilds();
        // Clearing first matters because a recycled view still holds the previous row's children,
        // which would otherwise pile up under the new ones.
        holder.llContainer.removeAllViews();
        if (StringUtils.isNotNull(childs)) {
            // Each child gets its own inflated row, with sp on the left and st on the right, in
            // list order.
            for (int i = 0; i < childs.size(); i++) {
                RecordChild recordChild = childs.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.item_notify_child_item, null);
                TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
                TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
                tvLeft.setText(recordChild.getSp());
                tvRight.setText(recordChild.getSt());
                holder.llContainer.addView(view);
            }
        }

        // A fresh listener is set on every bind so it captures this row's position and item rather
        // than those of the row the view last showed.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitems != null) {
                    onitems.onClick(position, item);
                }
                Bundle bundle2 = new Bundle();
                String previousRid = "";
                // The previous rid comes from the next entry. With three items, tapping position 0
                // sends item 1's rid, while tapping position 2, the last, sends an empty string.
                if (position != itemlist.size() - 1) {
                    CheckResultNew resultNew = (CheckResultNew) (itemlist.get(position + 1));
                    previousRid = resultNew.getRid();
                }

                bundle2.putString("seat_history_rid", item.getRid());
                bundle2.putString("seat_type", "seat_history");
                bundle2.putString("seat_history_previous_rid", previousRid);
                bundle2.putInt("seatType", item.getType());
                NewIntentUtil.haveResultNewActivity(context, SeatingChartAty.class, 1, bundle2);
            }
        });
        return convertView;
    }

    /**
     * Only tvTitle, tvTime, rightCorner, llContainer and relContent are used by getView; the other
     * injected views are bound but left untouched.
     */
    class ViewHolder {
        @ViewInject(R.id.tvLine)
        TextView tvLine;
        @ViewInject(R.id.relError)
        RelativeLayout relError;
        @ViewInject(R.id.tvErrorLabel)
        TextView tvErrorLabel;
        @ViewInject(R.id.linTopContent)
        LinearLayout linTopContent;
        @ViewInject(R.id.linTopDetail)
        RelativeLayout linTopDetail;

        @ViewInject(R.id.iv_icon)
        ImageView ivIcon;
        @ViewInject(R.id.tv_state)
        TextView tvState;
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
        @ViewInject(R.id.relContent)
        LinearLayout relContent;
        @ViewInject(R.id.relDetail)
        RelativeLayout relDetail;

        @ViewInject(R.id.tvDetail)
        TextView tvDetail;
        @ViewInject(R.id.ll_container)
        LinearLayout llContainer;
        @ViewInject(R.id.right_corner)
        View rightCorner;
        @ViewInject(R.id.img_8)
        ImageView img8;
        @ViewInject(R.id.img_9)
        ImageView img9;
    }

    /**
     * When null, a tap skips the callback and only opens the seat chart.
     */
    public SchoolBoardAdp.OnItemCallback onitems;

    public void setOnitems(SchoolBoardAdp.OnItemCallback onitems) {
        this.onitems = onitems;
    }

    public interface OnItemCallback {
        void onClick(int position, CheckResultNew item);
    }
}
