/*
 * Shows a RecyclerView list of meeting groups, each row with the group name, a short preview of
 * member names, a check icon, and edit and delete buttons. The caller supplies the list in the
 * constructor or replaces it through setDataList, and registers an OnItemViewClickListener to hear
 * about taps. Toggling a row's check flips the flag on the bean itself, so the selection lives in
 * the shared data list and survives rebinding; the adapter then redraws every row.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingGroupAdapter extends RecyclerView.Adapter<MeetingGroupAdapter.ViewHolder> {

    /**
     * Context used both to inflate rows and to read the "etc" string resource for the member
     * preview.
     */
    private Context mcontext;
    private List<MeetingGroupDataBean> dataList = new ArrayList<>();

    public MeetingGroupAdapter(Context mcontext, List<MeetingGroupDataBean> dataList) {
        // The caller's list is kept by reference, so later changes to it show on screen only after
        // a notify call such as the one in setDataList.
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_meeting_group, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * The lint suppression covers the click listeners below, which capture the bound position and
     * report the position as it was at bind time.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MeetingGroupDataBean item = dataList.get(position);
        holder.tv_group_name.setText(item.getDname());

        List<StaffBean> data = item.getData();
        // When a group has no members the users text is cleared, so a recycled holder does not keep
        // the previous group's preview.
        if (data != null && data.size() > 0) {
            // Builds the preview from at most the first three members. When more than one name was
            // shown, it appends the formatted "etc" text with the full member count: members A and
            // B give "A、B" followed by that text filled with 2, while a single member gives just
            // the name.
            String alluser = "";

            int size = data.size();
            if(size>3) size=3;
            for (int i = 0; i < size; i++) {
                StaffBean bean = data.get(i);
                if (i != (data.size() - 1)) {
                    alluser += bean.getRealname() + "、";
                } else {
                    alluser += bean.getRealname();
                }
            }
            if(size>1){
                alluser += String.format(mcontext.getString(R.string.str_etc_user),data.size());
            }
            holder.tv_group_users.setText(alluser);

        } else {
            holder.tv_group_users.setText("");
        }

        // The icon follows the bean's check flag on every bind, so a recycled holder never keeps
        // the previous row's state.
        if (item.isCheck()) {
            holder.iv_check.setImageResource(R.drawable.ic_checkbox_true_fill_00ccff);
        } else {
            holder.iv_check.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1);
        }

        holder.iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isCheck()) {
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                }
                if(onItemViewClickListener!=null){
                    onItemViewClickListener.onItemCheck(position,item);
                }
                // Rebinds all rows so the toggled icon is redrawn from the new flag; the listener
                // was already told about the new value just above.
                notifyDataSetChanged();
            }
        });
        // Edit and delete only forward the position and bean; the adapter itself does not change
        // the list on these taps.
        holder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemViewClickListener!=null){
                    onItemViewClickListener.onEdit(position,item);
                }
            }
        });
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemViewClickListener!=null){
                    onItemViewClickListener.onDelete(position,item);
                }
            }
        });
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setDataList(List<MeetingGroupDataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the row's views once per inflated layout, so binding does not repeat the lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_group_name;
        private TextView tv_group_users;
        private ImageView btn_edit;
        private ImageView iv_check;
        private Button btn_delete;

        public ViewHolder(@NonNull View view) {
            super(view);
            iv_check = view.findViewById(R.id.iv_check);
            tv_group_name = view.findViewById(R.id.tv_group_name);
            tv_group_users = view.findViewById(R.id.tv_group_users);
            btn_edit = view.findViewById(R.id.btn_edit);
            btn_delete = view.findViewById(R.id.btn_delete);
        }
    }

    /**
     * Nullable; each tap handler checks for null, so with no listener only the check toggle has an
     * effect.
     */
    public OnItemViewClickListener onItemViewClickListener;
    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Each callback receives the row position captured at bind time and the bean for that row;
     * onItemCheck is called after the flag has already been flipped.
     */
    public interface OnItemViewClickListener {
        void onItemCheck(int position,MeetingGroupDataBean bean);
        void onEdit(int position,MeetingGroupDataBean bean);
        void onDelete(int position,MeetingGroupDataBean bean);
    }
}
