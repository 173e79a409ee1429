/*
 * Shows family member details, one card per PersonalFamilyInfo, filling nine text fields from the
 * bean's getters. The adapter itself is the click listener for every card. onBindViewHolder tags
 * each card with its position, and onClick reads that tag back, drops rapid repeat taps via
 * PreventRepeatCilck, and hands the view, position and bean to the OnFamilyInfoItemClickListener.
 * Clicks are wired at bind time only when a listener is present, so setOnChilItemClickListener
 * should come before binding or be followed by a rebind such as setData.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.PersonalFamilyInfo;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;

import java.util.ArrayList;
import java.util.List;

public class PersonalFamilyInfoAdapter extends RecyclerView.Adapter<PersonalFamilyInfoAdapter.ViewHolder> implements View.OnClickListener{
    private Context mContext;
    private List<PersonalFamilyInfo> mList;
    private LayoutInflater mInflater;
    private OnFamilyInfoItemClickListener listener;

    public PersonalFamilyInfoAdapter(Context ctx, List<PersonalFamilyInfo> list) {
        // A null list becomes an empty one, here and in setData.
        mList = list == null ? new ArrayList<>() : list;
        this.mContext = ctx;
        mInflater = LayoutInflater.from(ctx);
    }

    public void setData(List<PersonalFamilyInfo> list)  {
        mList = list == null ? new ArrayList<>() : list;
        // Replaces the whole list and rebinds every row. This also attaches click handling to
        // cards bound before a listener was set.
        notifyDataSetChanged();;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_personal_family_info, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PersonalFamilyInfo bean = mList.get(position);
        holder.familyName.setText(bean.getName());
        holder.familyRelationship.setText(bean.getRoleName());
        holder.familyBirthday.setText(bean.getBirthday());
        holder.familyAge.setText(bean.getAge());
        holder.familyJob.setText(bean.getJob());
        holder.familyWorkUnit.setText(bean.getCompany());
        holder.familyPhone.setText(bean.getPhone());
        holder.familyWXAcc.setText(bean.getWx());
        holder.familyNote.setText(bean.getRemark());
        // Without a listener the card gets no tag or click handler, so taps do nothing until the
        // row is bound again.
        if (listener != null) {
            holder.totalLL.setTag(position);
            holder.totalLL.setOnClickListener(this);
        }
    }

    /**
     * Holds the card container and its nine value views, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout totalLL;
        private TextView familyName;
        private TextView familyRelationship;
        private TextView familyBirthday;
        private TextView familyAge;
        private TextView familyJob;
        private TextView familyWorkUnit;
        private TextView familyPhone;
        private TextView familyWXAcc;
        private TextView familyNote;

        public ViewHolder(View itemView) {
            super(itemView);
            totalLL = (LinearLayout) itemView.findViewById(R.id.item_family_total_ll);
            familyName = (TextView) itemView.findViewById(R.id.item_family_name);
            familyRelationship = (TextView) itemView.findViewById(R.id.item_family_relationship);
            familyBirthday = (TextView) itemView.findViewById(R.id.item_family_birthday_value);
            familyAge = (TextView) itemView.findViewById(R.id.item_family_age_value);
            familyJob = (TextView) itemView.findViewById(R.id.item_family_profession_value);
            familyWorkUnit = (TextView) itemView.findViewById(R.id.item_family_work_unit_value);
            familyPhone = (TextView) itemView.findViewById(R.id.item_family_phone_value);
            familyWXAcc = (TextView) itemView.findViewById(R.id.item_family_wx_ac_value);
            familyNote = (TextView) itemView.findViewById(R.id.item_family_note_value);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never reused across positions.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        if (!PreventRepeatCilck.isFastDoubleClick()) {
            // The tag is the position stored at bind time. A card only reaches this method if it
            // was bound while a listener was set, so the tag is present.
            int position = (int) v.getTag();
            if (listener != null) {
                // The bean is read from the current list at that position. It matches the card
                // only while the list is unchanged since binding.
                listener.onChildTotalViewClick(v, position, mList.get(position));
            }
        }
    }

    public void setOnChilItemClickListener(OnFamilyInfoItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the clicked card, its position and the matching bean.
     */
    public interface OnFamilyInfoItemClickListener{
        void onChildTotalViewClick(View v, int position, PersonalFamilyInfo bean);
    }
}
