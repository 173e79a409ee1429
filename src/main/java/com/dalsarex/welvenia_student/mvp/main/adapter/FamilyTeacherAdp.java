package com.dalsarex.welvenia_student.mvp.main.adapter;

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

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.FamilyBaseDataItem;

import java.util.List;

/**
 * Adapter showing one card per family member. Each row hides its optional fields first and
 * shows only those the bound item fills in.
 */
public class FamilyTeacherAdp extends RecyclerView.Adapter<FamilyTeacherAdp.Viewhoulder> {
    private List<FamilyBaseDataItem> familyBaseDataItems;
    /**
     * Any non-empty value hides the enter arrow on every row; the content of the string is never
     * read.
     */
    private String isfalse="";
    private LayoutInflater inflater;
    private Context mcontext;
    public void setIsfalse(String isfalse) {
        this.isfalse = isfalse;
    }

    public FamilyTeacherAdp(Context mcontext) {
        this.mcontext = mcontext;
        inflater= LayoutInflater.from(mcontext);
    }

    /**
     * Stores the caller's list by reference without notifying; call notifyDataSetChanged
     * afterwards. Leaving it null makes getItemCount throw.
     */
    public void setFamilyBaseDataItems(List<FamilyBaseDataItem> familyBaseDataItems) {
        this.familyBaseDataItems = familyBaseDataItems;

    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(inflater.inflate(R.layout.family_techer_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder viewhoulder, final int position) {
        // position always lies inside the list here, so the size check below is always true and
        // the arrow is shown before isfalse can hide it again.
        FamilyBaseDataItem familyBaseDataItem = familyBaseDataItems.get(position);
        if (familyBaseDataItems.size()>0){
            viewhoulder.imageView_enter.setVisibility(View.VISIBLE);
        }
        // Field views are hidden first and made visible below only when the member has that
        // field, so a recycled holder keeps nothing of an earlier member.
        viewhoulder.textName.setVisibility(View.GONE);
        viewhoulder.textPhone.setVisibility(View.GONE);
        viewhoulder.textBirthday.setVisibility(View.GONE);
        viewhoulder.textWx.setVisibility(View.GONE);
        viewhoulder.textOccupation.setVisibility(View.GONE);
        viewhoulder.textUnit.setVisibility(View.GONE);
        viewhoulder.remork_lin.setVisibility(View.GONE);
        viewhoulder.text_nation.setVisibility(View.GONE);
        viewhoulder.text_gender.setVisibility(View.GONE);
        viewhoulder.textSchool.setVisibility(View.GONE);
        // Relation codes: "8", "1", "2" and "1001" map to their labels; any other non-empty code
        // falls back to the last label, which also has a stray space before the tabs.
        if (!TextUtils.isEmpty(familyBaseDataItem.getRelationtype())) {
            viewhoulder.textName.setVisibility(View.VISIBLE);
            if (familyBaseDataItem.getRelationtype().equals("8")){
                viewhoulder.textName.setText("配偶\t\t\t"+familyBaseDataItem.getRealname());
            }else {
                if (familyBaseDataItem.getRelationtype().equals("1")){
                    viewhoulder.textName.setText("父亲\t\t\t"+familyBaseDataItem.getRealname());
                }else if(familyBaseDataItem.getRelationtype().equals("2")){
                    viewhoulder.textName.setText("母亲\t\t\t"+familyBaseDataItem.getRealname());
                }else if (familyBaseDataItem.getRelationtype().equals("1001")){
                    viewhoulder.textName.setText("子女\t\t\t"+familyBaseDataItem.getRealname());
                }else {
                    viewhoulder.textName.setText("爷爷 \t\t\t"+familyBaseDataItem.getRealname());
                }
            }
        }
        if (!TextUtils.isEmpty(familyBaseDataItem.getPhone())) {
            viewhoulder.textPhone.setVisibility(View.VISIBLE);
            viewhoulder.textPhone.setText("电话\t\t\t"+familyBaseDataItem.getPhone());
        }
        if (!TextUtils.isEmpty(familyBaseDataItem.getBirthday())) {
            viewhoulder.textBirthday.setVisibility(View.VISIBLE);
            viewhoulder.textBirthday.setText("生日\t\t\t"+familyBaseDataItem.getBirthday());
        }
        if (!TextUtils.isEmpty(familyBaseDataItem.getWx())) {
            viewhoulder.textWx.setVisibility(View.VISIBLE);
            viewhoulder.textWx.setText("微信\t\t\t"+familyBaseDataItem.getWx());
        }
        if (!TextUtils.isEmpty(familyBaseDataItem.getJob())) {
            viewhoulder.textOccupation.setVisibility(View.VISIBLE);
            viewhoulder.textOccupation.setText("职业\t\t\t"+familyBaseDataItem.getJob());
        }
        if (!TextUtils.isEmpty(familyBaseDataItem.getCompany())) {
            viewhoulder.textUnit.setVisibility(View.VISIBLE);
            viewhoulder.textUnit.setText("单位\t\t\t"+familyBaseDataItem.getCompany());
        }
        if (!TextUtils.isEmpty(familyBaseDataItem.getRemark())) {
            viewhoulder.remork_lin.setVisibility(View.VISIBLE);
            viewhoulder.textRemork.setText("\t\t\t"+familyBaseDataItem.getRemark());
        }
        if (!TextUtils.isEmpty(familyBaseDataItem.getNation())) {
            viewhoulder.text_nation.setVisibility(View.VISIBLE);
            viewhoulder.text_nation.setText("民族\t\t\t"+familyBaseDataItem.getNation());
        }
        // Gender is shown only for relation "1001"; "0" gives the first label and every other
        // non-empty value gives the second.
        if ("1001".equals(familyBaseDataItem.getRelationtype())){
            if (!TextUtils.isEmpty(familyBaseDataItem.getGender())){
                viewhoulder.text_gender.setVisibility(View.VISIBLE);
                if (familyBaseDataItem.getGender().equals("0")){
                    viewhoulder.text_gender.setText("性别"+"\t\t\t"+"男");
                }else{
                    viewhoulder.text_gender.setText("性别"+"\t\t\t"+"女");
                }
            }
        }
        if (!TextUtils.isEmpty(familyBaseDataItem.getSchoolname())) {
            viewhoulder.textSchool.setVisibility(View.VISIBLE);
            viewhoulder.textSchool.setText("就读学校\t\t\t"+familyBaseDataItem.getSchoolname());
        }
        // Hides the divider on the last row only; a recycled holder that once was last keeps it
        // hidden.
        if (position==familyBaseDataItems.size()-1){
            viewhoulder.viees.setVisibility(View.GONE);
        }
        // The listener captures the bound position, which goes stale if items are inserted or
        // removed without a full rebind.
        viewhoulder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onClickLienters!=null){
                    onClickLienters.onClick(position);
                }
            }
        });
        // Runs last so it overrides the arrow being made visible above.
        if (!TextUtils.isEmpty(isfalse)){
            viewhoulder.imageView_enter.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Throws if setFamilyBaseDataItems was never called.
        return familyBaseDataItems.size();
    }
    public OnClickLienter onClickLienters;
    public void setOnClickLienters(OnClickLienter onClickLienters) {
        this.onClickLienters = onClickLienters;
    }

    /**
     * Callback for a tap on a row, given the adapter position.
     */
    public interface  OnClickLienter{
        public void onClick(int i);
    }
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

        public Viewhoulder(View view) {
            super(view);
            textName = view.findViewById(R.id.text_name);
            textPhone = view.findViewById(R.id.text_phone);
            textBirthday = view.findViewById(R.id.text_birthday);
            textWx = view.findViewById(R.id.text_wx);
            textOccupation = view.findViewById(R.id.text_occupation);
            textUnit = view.findViewById(R.id.text_unit);
            textRemork = view.findViewById(R.id.text_remork);
            textSchool = view.findViewById(R.id.text_school);
            linear = view.findViewById(R.id.linear);
            text_nation = view.findViewById(R.id.text_nation);
            text_gender = view.findViewById(R.id.text_gender);
            imageView_enter = view.findViewById(R.id.image_view_enter);
            viees = view.findViewById(R.id.views);
            remork_lin = view.findViewById(R.id.remork_linear);
        }
    }
}
