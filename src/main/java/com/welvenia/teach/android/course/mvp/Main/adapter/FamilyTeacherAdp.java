/*
 * Shows family member records as cards in a RecyclerView. The caller supplies the list and an
 * optional click listener through setters, and for each row onBindViewHolder hides every field
 * view. It then shows only the fields whose value is non-empty, each as a Chinese label, three
 * tabs and the value. A numeric relation type picks the label of the name row, and a tap on a card
 * passes that row's position to the listener. A non-empty isfalse hides the enter arrow on rows
 * bound after it is set.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.bean.FamilyBaseDataItem;

import java.util.List;

public class FamilyTeacherAdp extends RecyclerView.Adapter<FamilyTeacherAdp.Viewhoulder> {

    private Context mcontext;
    private List<FamilyBaseDataItem> familyBaseDataItems;
    /**
     * Built once in the constructor from the given context and reused for every row that
     * onCreateViewHolder inflates.
     */
    private LayoutInflater inflater;
    /**
     * Only emptiness is tested: any non-empty value hides the arrow. Rows already on screen keep
     * their arrow until they are bound again.
     */
    private String isfalse = "";

    public void setIsfalse(String isfalse) {
        this.isfalse = isfalse;
    }


    public FamilyTeacherAdp(Context mcontext) {
        this.mcontext = mcontext;
        inflater = LayoutInflater.from(mcontext);

    }

    /**
     * Only the reference is stored; nothing is refreshed here. getItemCount calls size() on this
     * list, so it must be set before the adapter is attached, and the caller has to notify the
     * adapter after replacing it.
     */
    public void setFamilyBaseDataItems(List<FamilyBaseDataItem> familyBaseDataItems) {
        this.familyBaseDataItems = familyBaseDataItems;
    }


    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params with attachToRoot false, because RecyclerView
        // attaches the returned view itself.
        return new Viewhoulder(inflater.inflate(R.layout.family_techer_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder holder, final int position) {

        FamilyBaseDataItem familyBaseDataItem = familyBaseDataItems.get(position);

        if (familyBaseDataItems.size() > 0) {
            holder.imageView_enter.setVisibility(View.VISIBLE);
        }

        // Field views are hidden first and made visible below only when the member has that
        // field, so a recycled holder keeps nothing of an earlier member.
        holder.textName.setVisibility(View.GONE);
        holder.textPhone.setVisibility(View.GONE);
        holder.textBirthday.setVisibility(View.GONE);
        holder.textWx.setVisibility(View.GONE);
        holder.textOccupation.setVisibility(View.GONE);
        holder.textUnit.setVisibility(View.GONE);
        holder.remork_lin.setVisibility(View.GONE);
        holder.text_nation.setVisibility(View.GONE);
        holder.text_gender.setVisibility(View.GONE);
        holder.textSchool.setVisibility(View.GONE);
        // The name row appears whenever a relation type is present, even if the real name is
        // empty. "8" gives 配偶, "1" 父亲, "2" 母亲, "1001" 子女, and any other value gives 无. For
        // example, type "2" with real name Li gives 母亲, three tabs, then Li.
        if (!TextUtils.isEmpty(familyBaseDataItem.getRelationtype())) {
            holder.textName.setVisibility(View.VISIBLE);
            if (familyBaseDataItem.getRelationtype().equals("8")) {
                holder.textName.setText("配偶" + "\t\t\t"+familyBaseDataItem.getRealname());
            } else if (familyBaseDataItem.getRelationtype().equals("1")) {
                holder.textName.setText("父亲" + "\t\t\t"+familyBaseDataItems.get(position).getRealname());
            } else if (familyBaseDataItem.getRelationtype().equals("2")) {
                holder.textName.setText("母亲" + "\t\t\t"+familyBaseDataItems.get(position).getRealname());
            } else if (familyBaseDataItem.getRelationtype().equals("1001")){
                holder.textName.setText("子女" + "\t\t\t"+familyBaseDataItems.get(position).getRealname());
            } else {
                 holder.textName.setText("无 " + "\t\t\t"+familyBaseDataItems.get(position).getRealname());
            }
        }

        // Each block from here follows the same rule: a view becomes visible and gets its label,
        // three tabs and the value only when the value is non-empty.
        if (!TextUtils.isEmpty(familyBaseDataItem.getPhone())) {
            holder.textPhone.setVisibility(View.VISIBLE);
            holder.textPhone.setText("电话" + "\t\t\t"+familyBaseDataItems.get(position).getPhone());
        }

        if (!TextUtils.isEmpty(familyBaseDataItem.getBirthday())) {
            holder.textBirthday.setVisibility(View.VISIBLE);
            holder.textBirthday.setText("生日" + "\t\t\t"+familyBaseDataItems.get(position).getBirthday());
        }

        if (!TextUtils.isEmpty(familyBaseDataItem.getWx())) {
            holder.textWx.setVisibility(View.VISIBLE);
            holder.textWx.setText("微信" + "\t\t\t"+familyBaseDataItems.get(position).getWx());
        }

        if (!TextUtils.isEmpty(familyBaseDataItem.getJob())) {
            holder.textOccupation.setVisibility(View.VISIBLE);
            holder.textOccupation.setText("职业" + "\t\t\t"+familyBaseDataItems.get(position).getJob());
        }

        if (!TextUtils.isEmpty(familyBaseDataItem.getCompany())) {
            holder.textUnit.setVisibility(View.VISIBLE);
            holder.textUnit.setText("单位" + "\t\t\t"+familyBaseDataItems.get(position).getCompany());
        }

        if (!TextUtils.isEmpty(familyBaseDataItem.getRemark())) {
            // Visibility is switched on the container, and the text inside it has leading tabs but
            // no label.
            holder.remork_lin.setVisibility(View.VISIBLE);
            holder.textRemork.setText("\t\t\t"+ familyBaseDataItems.get(position).getRemark());
        }
        if (!TextUtils.isEmpty(familyBaseDataItem.getNation())){
            holder.text_nation.setVisibility(View.VISIBLE);
            holder.text_nation.setText("民族" +"\t\t\t"+familyBaseDataItem.getNation());
        }
        // Gender appears only for relation type "1001" with a non-empty gender. The literal comes
        // first in equals, so a null relation type just fails the test. Gender "0" shows 男, and
        // any other non-empty value shows 女.
        if (("1001".equals(familyBaseDataItem.getRelationtype()) && !TextUtils.isEmpty(familyBaseDataItem.getGender())) ){
            holder.text_gender.setVisibility(View.VISIBLE);
            if (familyBaseDataItem.getGender().equals("0")){
                holder.text_gender.setText("性别" +"\t\t\t"+"男");
            }else{
                holder.text_gender.setText("性别" +"\t\t\t"+"女");
            }
        }

        if (!TextUtils.isEmpty(familyBaseDataItem.getSchoolname())) {
            holder.textSchool.setVisibility(View.VISIBLE);
            holder.textSchool.setText("就读学校" + "\t\t\t"+familyBaseDataItem.getSchoolname());
        }

        // Only the row at the last index hides its divider view.
        if (position == familyBaseDataItems.size() - 1){
            holder.viees.setVisibility(View.GONE);
        }

        // A new listener replaces the previous one on each bind. It reports the position the row
        // had when it was bound and does nothing while no listener is registered.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickLienters != null){
                    onClickLienters.onClick(position);
                }
            }
        });

        // This runs after the arrow was made visible above, so a non-empty isfalse overrides it.
        if (!TextUtils.isEmpty(isfalse)) {
            holder.imageView_enter.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return familyBaseDataItems.size();
    }


    /**
     * Looks up each child view once per inflated row, so onBindViewHolder only sets text and
     * visibility.
     */
    class Viewhoulder extends RecyclerView.ViewHolder {

        private final TextView textName;
        private final TextView textPhone;
        private final TextView textBirthday;
        private final TextView textWx;
        private final TextView textOccupation;
        private final TextView textUnit;
        private final TextView textRemork;
        private final TextView textSchool;
        private final RelativeLayout linear;
        private final TextView text_nation;
        private final TextView text_gender;
        private final ImageView imageView_enter;
        private final View viees;
        private final LinearLayout remork_lin;

        public Viewhoulder(View itemView) {
            super(itemView);
            textName = (TextView) itemView.findViewById(R.id.text_name);
            textPhone = (TextView) itemView.findViewById(R.id.text_phone);
            textBirthday = (TextView) itemView.findViewById(R.id.text_birthday);
            textWx = (TextView) itemView.findViewById(R.id.text_wx);
            textOccupation = (TextView) itemView.findViewById(R.id.text_occupation);
            textUnit = (TextView) itemView.findViewById(R.id.text_unit);
            textRemork = (TextView) itemView.findViewById(R.id.text_remork);
            textSchool = (TextView) itemView.findViewById(R.id.text_school);
            linear = (RelativeLayout) itemView.findViewById(R.id.linear);
            text_nation = (TextView) itemView.findViewById(R.id.text_nation);
            text_gender = (TextView) itemView.findViewById(R.id.text_gender);
            imageView_enter = (ImageView) itemView.findViewById(R.id.image_view_enter);
            viees = itemView.findViewById(R.id.views);
            remork_lin = (LinearLayout) itemView.findViewById(R.id.remork_linear);

        }
    }

    /**
     * Public and also assigned by setOnClickLienters. It is read when a card is tapped, not when
     * the row is bound, so a listener set later still applies to rows already on screen.
     */
    public OnClickLienter onClickLienters;

    public interface OnClickLienter {
        void onClick(int position);
    }

    public void setOnClickLienters(OnClickLienter onClickLienters){
        this.onClickLienters = onClickLienters;
    }
}
