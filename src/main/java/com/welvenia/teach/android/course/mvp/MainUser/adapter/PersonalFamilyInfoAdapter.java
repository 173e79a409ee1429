/*
 * Lists PersonalFamilyInfo records, one item_personal_family_info row each, filling nine text
 * fields from the name through the remark. The list is swapped with setData, which redraws every
 * row, and a null list is kept as an empty one in both the constructor and setData, so mList is
 * never null. The adapter is its own click listener: binding stores the row position as a tag on
 * the row's outer layout, and onClick reads it back to hand the view, the position and the record
 * to the OnFamilyInfoItemClickListener set through setOnChilItemClickListener.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.teach.android.course.Model.MainUser.PersonalFamilyInfo;
import com.welvenia.teach.android.course.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalFamilyInfoAdapter extends RecyclerView.Adapter<PersonalFamilyInfoAdapter.ViewHolder> implements View.OnClickListener {
    private List<PersonalFamilyInfo> mList;
    private Context mContext;
    private OnFamilyInfoItemClickListener listener;
    private LayoutInflater mInflater;

    public PersonalFamilyInfoAdapter(Context context, List<PersonalFamilyInfo> list) {
        mList = list == null ? new ArrayList<>() : list;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * The new list replaces the old one and all rows are redrawn. A null passed here becomes an
     * empty list, as in the constructor.
     */
    public void setData(List<PersonalFamilyInfo> list) {
        this.mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_personal_family_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        PersonalFamilyInfo personalFamilyInfo = mList.get(position);
        holder.familyName.setText(personalFamilyInfo.getName());
        holder.familyRelationship.setText(personalFamilyInfo.getRoleName());
        holder.familyBirthday.setText(personalFamilyInfo.getBirthday());
        holder.familyAge.setText(personalFamilyInfo.getAge());
        holder.familyJob.setText(personalFamilyInfo.getJob());
        holder.familyWorkUnit.setText(personalFamilyInfo.getCompany());
        holder.familyPhone.setText(personalFamilyInfo.getPhone());
        holder.familyWXAcc.setText(personalFamilyInfo.getWx());
        holder.familyNote.setText(personalFamilyInfo.getRemark());
        // Click handling is only wired when a listener exists at bind time; a listener set later
        // reaches rows that are already bound only after they are bound again, for example after
        // setData.
        if (listener!=null){
            // The tag carries the position to onClick, since this one listener serves every row.
            holder.totalLL.setTag(position);
            holder.totalLL.setOnClickListener(this);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        // Taps for which PreventRepeatCilck.isFastDoubleClick() returns true are dropped before
        // the tag is read.
        if (PreventRepeatCilck.isFastDoubleClick()){
            return;
        }
        // The tag is the position stored in onBindViewHolder, so a row tagged 3 passes
        // mList.get(3) to the listener.
        int position = (int) v.getTag();
        if (listener!=null){
            listener.onChildTotalViewClick(v,position,mList.get(position));
        }
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the position it
     * was built for; onCreateViewHolder ignores the type and inflates the same layout for all of
     * them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the row's views, found once when the row is inflated.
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
            totalLL = itemView.findViewById(R.id.item_family_total_ll);
            familyName = itemView.findViewById(R.id.item_family_name);
            familyRelationship = itemView.findViewById(R.id.item_family_relationship);
            familyBirthday = itemView.findViewById(R.id.item_family_birthday_value);
            familyAge = itemView.findViewById(R.id.item_family_age_value);
            familyJob = itemView.findViewById(R.id.item_family_profession_value);
            familyWorkUnit = itemView.findViewById(R.id.item_family_work_unit_value);
            familyPhone = itemView.findViewById(R.id.item_family_phone_value);
            familyWXAcc = itemView.findViewById(R.id.item_family_wx_ac_value);
            familyNote = itemView.findViewById(R.id.item_family_note_value);
        }
    }

    /**
     * 子view的点击监听
     */
    public interface OnFamilyInfoItemClickListener {
        void onChildTotalViewClick(View v, int position, PersonalFamilyInfo familyInfo);
    }

    public void setOnChilItemClickListener(OnFamilyInfoItemClickListener l) {
        listener = l;
    }
}
