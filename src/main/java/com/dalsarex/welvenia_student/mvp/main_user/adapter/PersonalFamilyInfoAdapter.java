/*
 * Shows a list of family-member records in a RecyclerView, one item_personal_family_info row each,
 * filling nine text fields from a PersonalFamilyInfo. The constructor supplies the first list, and
 * setData replaces it and redraws every row. A row reacts to taps only if a listener was
 * registered through setOnChilItemClickListener before that row was bound. The adapter itself is
 * the click handler: it reads the row position from the view tag and hands the listener that
 * position and its record.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia_student.Model.MainUser.PersonalFamilyInfo;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalFamilyInfoAdapter extends RecyclerView.Adapter<PersonalFamilyInfoAdapter.ViewHolder> implements View.OnClickListener{
    private List<PersonalFamilyInfo> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnFamilyInfoItemClickListener listener;

    public PersonalFamilyInfoAdapter(Context mContext, List<PersonalFamilyInfo> mList){
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing on the
        // first layout pass.
        this.mList = mList == null ? new ArrayList<>() : mList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<PersonalFamilyInfo> list){
        // Unlike the constructor, the list is used as given. notifyDataSetChanged then rebinds
        // every visible row from it.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_personal_family_info,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final  PersonalFamilyInfo info = mList.get(position);
        holder.familyName.setText(info.getName());
        holder.familyRelationship.setText(info.getRoleName());
        holder.familyBirthday.setText(info.getBirthday());
        holder.familyAge.setText(info.getAge());
        holder.familyJob.setText(info.getJob());
        holder.familyWorkUnit.setText(info.getCompany());
        holder.familyPhone.setText(info.getPhone());
        holder.familyWXAcc.setText(info.getWx());
        holder.familyNote.setText(info.getRemark());
        // The position goes in the tag so the shared onClick can find the record. This step is
        // skipped while no listener is registered, so a listener set later only takes effect on
        // rows bound after it.
        if(listener != null){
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
        // Taps that PreventRepeatCilck.isFastDoubleClick() reports as too quick are dropped, so a
        // quick double tap reaches the listener once.
        if(PreventRepeatCilck.isFastDoubleClick()){
            return;
        }
        // The tag holds the position saved at bind time. Rows bound with no listener never reach
        // here, because no click handler was attached to them.
        int pos = (int) v.getTag();
        if(listener != null){
            listener.onChildTotalViewClick(v, pos, mList.get(pos));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnChilItemClickListener(OnFamilyInfoItemClickListener listener) {
        this.listener = listener;
    }
    public class ViewHolder  extends RecyclerView.ViewHolder{
        private LinearLayout totalLL;       //整个item布局
        private TextView familyName;    //姓名
        private TextView familyRelationship;    //亲戚关系
        private TextView familyBirthday;        //生日信息
        private TextView familyAge;       //年龄信息
        private TextView familyJob;       //职业信息
        private TextView familyWorkUnit;       //工作单位信息
        private TextView familyPhone;       //手机号码信息
        private TextView familyWXAcc;       // 微信账号信息
        private TextView familyNote;       //备注信息

        public ViewHolder(View view){
            super(view);
            totalLL = (LinearLayout) view.findViewById(R.id.item_family_total_ll);
            familyName = (TextView)  view.findViewById(R.id.item_family_name);
            familyRelationship = (TextView) view.findViewById(R.id.item_family_relationship);
            familyBirthday = (TextView) view.findViewById(R.id.item_family_birthday_value);
            familyAge = (TextView) view.findViewById(R.id.item_family_age_value);
            familyJob = (TextView) view.findViewById(R.id.item_family_profession_value);
            familyWorkUnit = (TextView) view.findViewById(R.id.item_family_work_unit_value);
            familyPhone = (TextView) view.findViewById(R.id.item_family_phone_value);
            familyWXAcc = (TextView) view.findViewById(R.id.item_family_wx_ac_value);
            familyNote = (TextView) view.findViewById(R.id.item_family_note_value);
        }
    }

    /**
     * Receives the tapped row view, its position and the record at that position in the current
     * list.
     */
    public interface OnFamilyInfoItemClickListener{
        void onChildTotalViewClick(View v, int position, PersonalFamilyInfo info);
    }
}
