/*
 * Shows one card per family member in a RecyclerView and turns each FamilyBaseDataItem into
 * labelled text rows that appear only for fields that have a value. Call setFamilyBaseDataItems
 * before the RecyclerView asks for the item count, because the list starts null and getItemCount
 * reads it without a check. onBindViewHolder first hides every field row, then shows and fills the
 * ones with data, hides the divider on the last card, and sends card taps to the OnClickLienter by
 * position. Passing any non-empty string to setIsfalse hides the arrow on every card bound
 * afterwards.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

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

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.FamilyBaseDataItem;

import java.util.List;

public class FamilyTeacherAdp extends RecyclerView.Adapter<FamilyTeacherAdp.Viewhoulder>  {
     private Context mcontext;
     /**
      * The caller's list is kept by reference rather than copied. Changes the caller makes to it
      * appear on screen only after the adapter is notified.
      */
     private List<FamilyBaseDataItem> familyBaseDataItems;//集合
     private LayoutInflater inflater;
     public OnClickLienter onClickLienters;
    /**
     * Only emptiness counts here. The initial empty string keeps the arrow visible, and any other
     * text hides it.
     */
    private String isfalse="";

    public FamilyTeacherAdp(Context mcontext) {
        this.mcontext = mcontext;
        inflater = LayoutInflater.from(mcontext);
    }
    public void setIsfalse(String isfalse){
        this.isfalse=isfalse;
    }

    public void setFamilyBaseDataItems(List<FamilyBaseDataItem> familyBaseDataItems) {
        this.familyBaseDataItems = familyBaseDataItems;
    }

    @Override
    public FamilyTeacherAdp.Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(inflater.inflate(R.layout.family_techer_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder viewhoulder, final int position) {
           FamilyBaseDataItem familyBaseDataItem=familyBaseDataItems.get(position);
           // get(position) above has already succeeded, so the list holds at least one element and
           // this branch always shows the arrow. The isfalse check at the end of the bind may hide
           // it again.
           if(familyBaseDataItems.size()>0){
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
          // Relation codes map to labels: 8 is spouse, 1 father, 2 mother and 1001 child, and any
          // other non-empty code gets a placeholder label. For code 2, the text is the mother
          // label, three tabs, then the real name. If the relation type is empty, the name row
          // stays hidden, even when a real name exists.
          if(!TextUtils.isEmpty(familyBaseDataItem.getRelationtype())){
               viewhoulder.textName.setVisibility(View.VISIBLE);
              if(familyBaseDataItem.getRelationtype().equals("8")){
                  viewhoulder.textName.setText("配偶\t\t\t"+familyBaseDataItem.getRealname());
              }else if(familyBaseDataItem.getRelationtype().equals("1")){
                  viewhoulder.textName.setText("父亲\t\t\t"+familyBaseDataItem.getRealname());
              }else if(familyBaseDataItem.getRelationtype().equals("2")){
                  viewhoulder.textName.setText("母亲\t\t\t"+familyBaseDataItem.getRealname());
              }else if(familyBaseDataItem.getRelationtype().equals("1001")){
                  viewhoulder.textName.setText("子女\t\t\t"+familyBaseDataItem.getRealname());
              }else {
                  viewhoulder.textName.setText("无 \t\t\t"+familyBaseDataItem.getRealname());
              }
          }
          // Each of the following fields uses the same pattern of label, three tabs, then value.
          // TextUtils.isEmpty is true for both null and "", so a missing value leaves its row
          // hidden.
          if(!TextUtils.isEmpty(familyBaseDataItem.getPhone())){
              viewhoulder.textPhone.setVisibility(View.VISIBLE);
              viewhoulder.textPhone.setText("电话\t\t\t"+familyBaseDataItem.getPhone());
          }if(!TextUtils.isEmpty(familyBaseDataItem.getBirthday())){
              viewhoulder.textBirthday.setVisibility(View.VISIBLE);
              viewhoulder.textBirthday.setText("生日\t\t\t"+familyBaseDataItem.getBirthday());
          }
          if(!TextUtils.isEmpty(familyBaseDataItem.getWx())){
              viewhoulder.textWx.setVisibility(View.VISIBLE);
              viewhoulder.textWx.setText("微信\t\t\t"+familyBaseDataItem.getWx());
          }
          if(!TextUtils.isEmpty(familyBaseDataItem.getJob())){
              viewhoulder.textOccupation.setVisibility(View.VISIBLE);
              viewhoulder.textOccupation.setText("职业\t\t\t"+familyBaseDataItem.getJob());
          }if(!TextUtils.isEmpty(familyBaseDataItem.getCompany())){
              viewhoulder.textUnit.setVisibility(View.VISIBLE);
              viewhoulder.textUnit.setText("单位\t\t\t"+familyBaseDataItem.getCompany());
          }if(!TextUtils.isEmpty(familyBaseDataItem.getRemark())){
              // The remark row is a container, so the container's visibility is switched while the
              // inner textRemork only receives the text. That text has leading tabs and no label.
              viewhoulder.remork_lin.setVisibility(View.VISIBLE);
              viewhoulder.textRemork.setText("\t\t\t"+familyBaseDataItem.getRemark());
          }
          if(!TextUtils.isEmpty(familyBaseDataItem.getNation())){
              viewhoulder.text_nation.setVisibility(View.VISIBLE);
              viewhoulder.text_nation.setText("民族\t\t\t"+familyBaseDataItem.getNation());
          }if("1001".equals(familyBaseDataItem.getRelationtype())){
              if(!TextUtils.isEmpty(familyBaseDataItem.getGender())){
                  viewhoulder.text_gender.setVisibility(View.VISIBLE);
                  if(familyBaseDataItem.getGender().equals("0")){
                      viewhoulder.text_gender.setText("性别\t\t\t男");
                  }else {
                      viewhoulder.text_gender.setText("性别\t\t\t女");
                  }
              }
          }
          if(!TextUtils.isEmpty(familyBaseDataItem.getSchoolname())){
              viewhoulder.textSchool.setVisibility(View.VISIBLE);
              viewhoulder.textSchool.setText("就读学校\t\t\t"+familyBaseDataItem.getSchoolname());
          }if(position==familyBaseDataItems.size()-1){
           viewhoulder.viees.setVisibility(View.GONE);
          }
          // Each bind creates a new listener that captures this bind's position and passes it to
          // the callback. A tap does nothing while onClickLienters is null.
          viewhoulder.linear.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if (onClickLienters!=null){
                      onClickLienters.onClick(position);
                  }
              }
          });
          // This check runs last, so it overrides the arrow that was made visible at the start of
          // the bind.
          if(!TextUtils.isEmpty(isfalse)){
              viewhoulder.imageView_enter.setVisibility(View.GONE);
          }
    }

    @Override
    public int getItemCount() {
        // setFamilyBaseDataItems must have been called first, because the list field starts null.
        return familyBaseDataItems.size();
    }

    /**
     * Receives the adapter position of the tapped card, taken from the bind that attached the
     * listener.
     */
    public interface  OnClickLienter{
        public void onClick(int position);
    }
    public void setOnClickLienters(OnClickLienter onClickLienters) {
        this.onClickLienters = onClickLienters;
    }
    /**
     * Looks up every field row of family_techer_viewhoulder once per inflated view.
     * onBindViewHolder then reuses these references on every rebind.
     */
    class  Viewhoulder extends RecyclerView.ViewHolder{
          private final View viees;
          private  final TextView textName;
          private final TextView textPhone;
         private final TextView textBirthday;
         private final TextView textWx;
         private final TextView textOccupation;
         private final TextView textUnit;
         private final TextView textRemork;
         private final TextView textSchool;
         private final RelativeLayout linear;
         private final TextView text_gender;
         private final TextView text_nation;
         private final ImageView imageView_enter;
         private final LinearLayout remork_lin;

        public Viewhoulder(View itemView) {
            super( itemView );
            textName = (TextView) itemView.findViewById(R.id.text_name);
            textPhone = (TextView)itemView.findViewById(R.id.text_phone);
            textBirthday = (TextView)itemView.findViewById(R.id.text_birthday);
            textWx = (TextView)itemView.findViewById(R.id.text_wx);
            textOccupation = (TextView)itemView.findViewById(R.id.text_occupation);
            textUnit = (TextView)itemView.findViewById(R.id.text_unit);
            textRemork=(TextView)itemView.findViewById(R.id.text_remork);
            textSchool=(TextView)itemView.findViewById(R.id.text_school);
            linear=(RelativeLayout)itemView.findViewById(R.id.linear);
            text_nation=(TextView)itemView.findViewById(R.id.text_nation);
            text_gender=(TextView)itemView.findViewById(R.id.text_gender);
            imageView_enter=(ImageView)itemView.findViewById(R.id.image_view_enter);
            viees=itemView.findViewById(R.id.views);
            remork_lin=(LinearLayout)itemView.findViewById(R.id.remork_linear);
        }
    }

}
