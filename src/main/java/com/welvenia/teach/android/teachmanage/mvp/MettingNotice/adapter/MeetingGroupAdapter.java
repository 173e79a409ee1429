/*
 * Lists meeting groups in a RecyclerView; each row has a check icon, the group name, a short
 * summary of its members, and edit and delete buttons. Tapping the check icon flips the item's
 * check flag in place, tells the listener, and redraws every row so the icon follows the new
 * state. Edit and delete only pass the tapped position and item to the listener and leave the data
 * unchanged. The list is held by reference and replaced by setDataList.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class MeetingGroupAdapter extends RecyclerView.Adapter<MeetingGroupAdapter.ViewHolder> {
    private List<MeetingGroupDataBean> dataList = new ArrayList<>();

    private Context mcontext;

    public MeetingGroupAdapter(Context mcontext, List<MeetingGroupDataBean> list) {
        this.dataList = list;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_meeting_group, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MeetingGroupDataBean item = dataList.get(position);
        holder.tv_group_name.setText(item.getDname());

        List<StaffBean> data = item.getData();
        // A null or empty member list clears the summary, so a recycled row does not keep another
        // group's names.
        if (data != null && data.size() > 0) {
            // show at most three member names
            int num = data.size();
            if (num > 3) {
                num = 3;
            }

            // Names are joined with "、", and the separator is skipped only after the list's last
            // element: 2 members build A、B, while 5 members show three names, each followed by a
            // separator, giving A、B、C、 before the suffix.
            StringBuilder builder=new StringBuilder();
            for (int i = 0; i < num; i++) {
                StaffBean staffBean = data.get(i);

                if (i != (data.size() - 1)) {
                    builder.append(staffBean.getRealname())
                            .append("、");
                } else {
                    builder.append(staffBean.getRealname());
                }

            }

            // The suffix string resource is formatted with the full member count, not the number
            // of names shown, and is added whenever two or more names are shown; a single member
            // gets no suffix.
            if (num > 1) {
                builder.append(String.format(mcontext.getString(R.string.str_etc_user), data.size()));
            }

            holder.tv_group_users.setText(builder.toString());
        } else {
            holder.tv_group_users.setText("");
        }

        // The icon reflects the item's current check flag, which the click handler below changes.
        if (item.isCheck()) {
            holder. iv_check.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            holder. iv_check.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }

        holder. iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled before the listener runs, so onItemCheck receives the item
                // already in its new state.
                if (item.isCheck()) {
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                }

                if (onItemViewClickListener != null) {
                    // The position passed here is the one captured when this row was bound.
                    onItemViewClickListener.onItemCheck(position, item);
                }

                // Redrawing all rows is what updates this row's check icon after the toggle.
                notifyDataSetChanged();
            }
        });

        holder. btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onEdit(position, item);
                }
            }
        });

        holder. btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onDelete(position, item);
                }
            }
        });
    }

    public void setDataList(List<MeetingGroupDataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_check;
        private TextView tv_group_name;
        private TextView tv_group_users;
        private ImageView btn_edit;
        private Button btn_delete;

        public ViewHolder(View view) {
            super(view);
            iv_check = (ImageView) view.findViewById(R.id.iv_check);
            tv_group_name = (TextView) view.findViewById(R.id.tv_group_name);
            tv_group_users = (TextView) view.findViewById(R.id.tv_group_users);
            btn_edit = (ImageView) view.findViewById(R.id.btn_edit);
            btn_delete = (Button) view.findViewById(R.id.btn_delete);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * This field is public and may be null; every click handler checks it before calling.
     */
    public OnItemViewClickListener onItemViewClickListener;

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Callbacks for the three row actions; each receives the bound position and that row's item.
     */
    public interface OnItemViewClickListener {
        void onItemCheck(int poaition, MeetingGroupDataBean item);

        void onDelete(int poaition, MeetingGroupDataBean item);

        void onEdit(int poaition, MeetingGroupDataBean item);
    }
}
