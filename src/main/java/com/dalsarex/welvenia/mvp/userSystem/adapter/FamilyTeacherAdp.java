/*
 * Renders family members as rows. Each row has one labelled line per field, and a line is shown
 * only when that field is non-empty. Row taps are reported by position to an optional
 * OnClickLienter. setFamilyBaseDataItems must be called before the adapter is attached, because
 * getItemCount and onBindViewHolder read the list directly. Passing any non-empty string to
 * setIsfalse hides the arrow icon on every row bound after that. Each field line is a Chinese
 * label, three tab characters, then the value.
 */
package com.dalsarex.welvenia.mvp.userSystem.adapter;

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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.bean.FamilyBaseDataItem;

import java.util.List;

public class FamilyTeacherAdp extends RecyclerView.Adapter<FamilyTeacherAdp.Viewhoulder> {
    private Context mcontext;
    private LayoutInflater inflater;
    private List<FamilyBaseDataItem> familyBaseDataItems;
    /**
     * Only its emptiness matters: a non-empty value hides the arrow at the end of every bind.
     */
    private String isfalse="";


    public FamilyTeacherAdp(Context context) {
        mcontext = context;
        inflater = LayoutInflater.from(mcontext);
    }

    public void setIsfalse(String isfalse) {
        this.isfalse = isfalse;
    }

    /**
     * Only stores the reference and does not notify the adapter, so callers must refresh after
     * setting or replacing the list.
     */
    public void setFamilyBaseDataItems(List<FamilyBaseDataItem> familyBaseDataItems) {

        this.familyBaseDataItems = familyBaseDataItems;
    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new Viewhoulder(inflater.inflate(R.layout.family_techer_viewhoulder, parent, false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder holder, final int position) {

       final FamilyBaseDataItem itemin =familyBaseDataItems.get(position);
        // The arrow is made visible on each bind. The isfalse check at the end of the method may
        // hide it again.
        if (familyBaseDataItems.size()>0){
           holder.imageView_enter.setVisibility(View.VISIBLE);
       }

    // Field views are hidden first and made visible below only when the member has that field,
    // so a recycled holder keeps nothing of an earlier member.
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
    // The relation code chooses the label before the name: "8" gives 配偶 (spouse), "1" gives 父亲
    // (father), "2" gives 母亲 (mother), and "1001" gives 子女 (child). Any other non-empty code gives
    // "无 ". For example, code "2" with name N shows "母亲\t\t\tN".
    if(!TextUtils.isEmpty(itemin.getRelationtype())) {
        holder.textName.setVisibility(View.VISIBLE);
        if (itemin.getRelationtype().equals("8")){
            holder.textName.setText("配偶" + "\t\t\t" + itemin.getRealname());
        }

        else if (itemin.getRelationtype().equals("1")){
            holder.textName.setText("父亲"+ "\t\t\t" +itemin.getRealname());
        }

        else if (itemin.getRelationtype().equals("2")){
            holder.textName.setText("母亲"+ "\t\t\t" +itemin.getRealname());
        }

        else if (itemin.getRelationtype().equals("1001")){
            holder.textName.setText("子女"+ "\t\t\t" +itemin.getRealname());
        }else{
            holder.textName.setText("无 "+"\t\t\t"+itemin.getRealname());
        }
    }


        if(!TextUtils.isEmpty(itemin.getPhone())) {
            holder.textPhone.setVisibility(View.VISIBLE);
            holder.textPhone.setText("电话" + "\t\t\t" + itemin.getPhone());
        }

    if(!TextUtils.isEmpty(itemin.getBirthday())) {
        holder.textBirthday.setVisibility(View.VISIBLE);
        holder.textBirthday.setText("生日" + "\t\t\t" + itemin.getBirthday());
    }

    if(!TextUtils.isEmpty(itemin.getWx())) {
        holder.textWx.setVisibility(View.VISIBLE);
        holder.textWx.setText("微信" + "\t\t\t" + itemin.getWx());
    }

    if (!TextUtils.isEmpty(itemin.getJob())) {
        holder.textOccupation.setVisibility(View.VISIBLE);
        holder.textOccupation.setText("职业" + "\t\t\t" + itemin.getJob());
    }

    if (!TextUtils.isEmpty(itemin.getCompany())) {
        holder.textUnit.setVisibility(View.VISIBLE);
        holder.textUnit.setText("单位" + "\t\t\t" + itemin.getCompany());
    }
    // The text goes into textRemork, but visibility is switched on its container remork_lin. The
    // remark has no label, only the leading tabs.
    if(!TextUtils.isEmpty(itemin.getRemark())){
        holder.remork_lin.setVisibility(View.VISIBLE);
        holder.textRemork.setText("\t\t\t"+itemin.getRemark());
    }


    if (!TextUtils.isEmpty(itemin.getNation())){
        holder.text_nation.setVisibility(View.VISIBLE);
        holder.text_nation.setText("民族"+"\t\t\t"+itemin.getNation());
    }


     // Gender is shown only for relation code "1001". Putting the constant first keeps a null
     // relation type from throwing. A value of "0" gives 男 (male), and any other non-empty value
     // gives 女 (female).
     if("1001".equals(itemin.getRelationtype())&&!TextUtils.isEmpty(itemin.getGender())){
      holder.text_gender.setVisibility(View.VISIBLE);
      if(itemin.getGender().equals("0")){
          holder.text_gender.setText("性别"+"\t\t\t"+"男");
      }else{
          holder.text_gender.setText("性别"+"\t\t\t"+"女");
      }
      }

    if(!TextUtils.isEmpty(itemin.getSchoolname())) {
        holder.textSchool.setVisibility(View.VISIBLE);
        holder.textSchool.setText("就读学校" + "\t\t\t" + itemin.getSchoolname());
    }
        // Hides the divider view under the last row.
        if (position==familyBaseDataItems.size()-1){
            holder.viees.setVisibility(View.GONE);
        }



        // Reports the position this row was bound with. Nothing happens if no listener is
        // registered.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickLienters!=null){
                    onClickLienters.onClick(position);
                }

            }
        });

        // Runs after the unconditional VISIBLE at the top, so a non-empty isfalse wins for this
        // row.
        if(!TextUtils.isEmpty(isfalse)){
            holder.imageView_enter.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return familyBaseDataItems.size();
    }

    /**
     * Caches every field view, the tappable RelativeLayout, the arrow icon, the divider, and the
     * remark container. The two final fields declared below the constructor are still assigned
     * inside it.
     */
    class Viewhoulder extends RecyclerView.ViewHolder {
        private final TextView textName;   //姓名
        private final TextView textPhone;   //电话
        private final TextView textBirthday;   //生日
        private final TextView textWx;   //微信
        private final TextView textOccupation;   //职业
        private final TextView textUnit;   //单位
        private final TextView textRemork;   //备注
        private final TextView textSchool;   //学校


        private RelativeLayout linear;
        private final TextView text_nation;
        private final TextView text_gender;
        private final ImageView imageView_enter;


        public Viewhoulder(View itemView) {
            super(itemView);
                textName = (TextView) itemView.findViewById(R.id.text_name);   //姓名
                textPhone = (TextView) itemView.findViewById(R.id.text_phone);   //电话
                textBirthday = (TextView) itemView.findViewById(R.id.text_birthday);   //生日
                textWx= (TextView) itemView.findViewById(R.id.text_wx);   //微信
                textOccupation= (TextView) itemView.findViewById(R.id.text_occupation);   //职业
                textUnit= (TextView) itemView.findViewById(R.id.text_unit);   //单位
                textRemork= (TextView) itemView.findViewById(R.id.text_remork);   //备注
                textSchool= (TextView) itemView.findViewById(R.id.text_school);   //学校
                linear= (RelativeLayout) itemView.findViewById(R.id.linear);
                text_nation=(TextView)itemView.findViewById(R.id.text_nation);
                text_gender=(TextView)itemView.findViewById(R.id.text_gender);
                imageView_enter=(ImageView)itemView.findViewById(R.id.image_view_enter);
                viees=itemView.findViewById(R.id.views);
                remork_lin=(LinearLayout)itemView.findViewById(R.id.remork_linear);

        }

        private final View viees;
        private final LinearLayout remork_lin;
    }

    /**
     * Public and optional. When it is null, row taps are ignored.
     */
    public OnClickLienter onClickLienters;

    public void setOnClickLienters(OnClickLienter onClickLienters) {
        this.onClickLienters = onClickLienters;

    }

    public interface OnClickLienter {
        void onClick(int position);
    }
}
