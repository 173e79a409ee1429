/*
 * Lists family members, one card per entry, filled from the record's name, relationship, birthday,
 * age, job, company, phone, chat account and remark. The adapter is its own click handler.
 * onBindViewHolder stores the row position as the tag of the card's outer layout and attaches
 * itself only when a listener is registered. onClick reads that tag back and forwards the view,
 * position and record to the listener. setData swaps the list reference and redraws all rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.teach.android.teachmanage.Model.MainUser.PersonalFamilyInfo;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalFamilyInfoAdapter extends RecyclerView.Adapter<PersonalFamilyInfoAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<PersonalFamilyInfo> mList;
    private OnFamilyInfoItemClickListener listener;

    public PersonalFamilyInfoAdapter(Context context, List<PersonalFamilyInfo> list) {
        // A null list becomes an empty one, so getItemCount starts at 0.
        this.mList = list == null ? new ArrayList<>() : list;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<PersonalFamilyInfo> list) {
        // Keeps the caller's list itself, and notifyDataSetChanged rebinds every row.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_personal_family_info, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PersonalFamilyInfo familyInfo = mList.get(position);
        holder.familyName.setText(familyInfo.getName());
        holder.familyRelationship.setText(familyInfo.getRoleName());
        holder.familyBirthday.setText(familyInfo.getBirthday());
        holder.familyAge.setText(familyInfo.getAge());
        holder.familyJob.setText(familyInfo.getJob());
        holder.familyWorkUnit.setText(familyInfo.getCompany());
        holder.familyPhone.setText(familyInfo.getPhone());
        holder.familyWXAcc.setText(familyInfo.getWx());
        holder.familyNote.setText(familyInfo.getRemark());
        // Rows bound before a listener is set get no click handler or tag until they are bound
        // again. The tag is the position at bind time.
        if (listener != null) {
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
        // Clicks the shared repeat-click guard judges too quick are dropped before the tag is
        // read.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        // Unboxes the position stored in onBindViewHolder; the tag is set in the same step that
        // attaches this handler.
        int position = (int) v.getTag();
        if (listener != null) {
            listener.onChildTotalViewClick(v, position, mList.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder made for one position is only reused
        // for that same position.
        return position;
    }

    /**
     * Looks up the outer layout and the nine value views once per card; the outer layout is the
     * click target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout totalLL;
        private TextView  familyName;
        private TextView familyRelationship;
        private TextView familyBirthday;
        private TextView   familyAge;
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

    public interface OnFamilyInfoItemClickListener{
        void  onChildTotalViewClick(View v, int position, PersonalFamilyInfo familyInfo);
    }

    /**
     * onClick reads this field at click time, so a replacement listener gets clicks from rows
     * already wired.
     */
    public  void setOnChilItemClickListener(OnFamilyInfoItemClickListener listener) {
      this.listener = listener;
    }
}
