/*
 * Lists a person's family members as cards, one FamilyBaseDataItem per row. Each card shows
 * label-and-value lines built as label, three tabs, then value, covering the relation with the
 * name and further contact and personal details. A tap on a card reports its position through
 * OnClickLienter. A non-empty isfalse hides the forward arrow on all rows. The list starts null
 * and must be supplied through setFamilyBaseDataItems before the RecyclerView asks for a count;
 * that setter does not refresh the view.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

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
import com.dalsarex.welvenia.UI.Main.Model.FamilyBaseDataItem;

import java.util.List;

public class FamilyTeacherAdp extends RecyclerView.Adapter<FamilyTeacherAdp.Viewhoulder> {
    private List<FamilyBaseDataItem> familyBaseDataItems;
    private Context mcontext;
    private LayoutInflater inflater;
    /**
     * Empty by default; any non-empty value hides the forward arrow on every row at the end of
     * binding.
     */
    private String isfalse="";

    public FamilyTeacherAdp(Context context) {
        this.mcontext = context;
        inflater = LayoutInflater.from(mcontext);
    }

    public void setIsfalse(String isfalse) {
        this.isfalse = isfalse;
    }

    /**
     * Stores the reference without notifying, so the caller must refresh after replacing the list.
     */
    public void setFamilyBaseDataItems(List<FamilyBaseDataItem> familyBaseDataItems) {
        this.familyBaseDataItems = familyBaseDataItems;
    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(inflater.inflate(R.layout.family_techer_viewhoulder, parent,false));
    }


    @Override
    public void onBindViewHolder(Viewhoulder holder,final  int position) {
        FamilyBaseDataItem familyBaseDataItem=familyBaseDataItems.get(position);



        // An item was just read from the list, so it is non-empty here and the arrow is shown on
        // every bind. The arrow is hidden again at the end of the bind when isfalse is set.
        if (familyBaseDataItems.size()>0){

            holder.imageView_enter.setVisibility(View.VISIBLE);

        }

        // Resetting on each bind matters because holders are recycled. Without it, a member with
        // no phone would still show the previous member's phone line.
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

        if (!TextUtils.isEmpty(familyBaseDataItem.getRelationtype())){
            holder.textName.setVisibility(View.VISIBLE);

            // Every detail field is hidden first and then made visible only when it has a value.
            if (familyBaseDataItem.getRelationtype().equals("8")){
                // The relation codes 8, 1, 2 and 1001 map to the labels 配偶, 父亲, 母亲 and 子女, each
                // followed by the member's real name.
                holder.textName.setText("配偶"+"\t\t\t"+familyBaseDataItem.getRealname());
            }else if (familyBaseDataItem.getRelationtype().equals("1")){

                holder.textName.setText("父亲"+"\t\t\t"+familyBaseDataItem.getRealname());
            }else if (familyBaseDataItem.getRelationtype().equals("2")){

                holder.textName.setText("母亲"+"\t\t\t"+familyBaseDataItem.getRealname());
            }else if (familyBaseDataItem.getRelationtype().equals("1001")){
                holder.textName.setText("子女"+"\t\t\t"+familyBaseDataItem.getRealname());

            }
        }if (!TextUtils.isEmpty( familyBaseDataItem.getPhone())){
            holder.textPhone.setVisibility(View.VISIBLE);
            holder.textPhone.setText("电话"+"\t\t\t"+familyBaseDataItem.getPhone());
        }

        if (!TextUtils.isEmpty(familyBaseDataItem.getBirthday())){
            holder.textBirthday.setVisibility(View.VISIBLE);

            holder.textBirthday.setText("生日"+"\t\t\t"+familyBaseDataItem.getBirthday());
        }

        if (!TextUtils.isEmpty(familyBaseDataItem.getWx())){
            holder.textWx.setVisibility(View.VISIBLE);

            holder.textWx.setText("微信"+"\t\t\t"+familyBaseDataItem.getWx());
        }
        if (!TextUtils.isEmpty(familyBaseDataItem.getJob())){
            holder.textOccupation.setVisibility(View.VISIBLE);
            holder.textOccupation.setText("职业"+"\t\t\t"+familyBaseDataItem.getJob());
        }
        if (!TextUtils.isEmpty(familyBaseDataItem.getCompany())){
            holder.textUnit.setVisibility(View.VISIBLE);
            holder.textUnit.setText("单位"+"\t\t\t"+familyBaseDataItem.getCompany());
        }

        if (!TextUtils.isEmpty(familyBaseDataItem.getRemark())){
            holder.remork_lin.setVisibility(View.VISIBLE);
            holder.textRemork.setText("\t\t\t"+familyBaseDataItem.getRemark());
        }



        if (!TextUtils.isEmpty(familyBaseDataItem.getNation())){

            holder.text_nation.setVisibility(View.VISIBLE);
            holder.text_nation.setText("民族"+"\t\t\t"+familyBaseDataItem.getNation());
        }
        // Gender is shown only for relation code 1001, and only when a value is present.
        if ("1001".equals(familyBaseDataItem.getRelationtype())){
            if (!TextUtils.isEmpty(familyBaseDataItem.getGender())){
             holder.text_gender.setVisibility(View.VISIBLE);
                // "0" shows 男; any other non-empty value shows 女.
                if (familyBaseDataItem.getGender().equals("0")){
                    holder.text_gender.setText("性别"+"\t\t\t"+"男");
                }else{
                    holder.text_gender.setText("性别"+"\t\t\t"+"女");

                }
            }

        }
        if (!TextUtils.isEmpty(familyBaseDataItem.getSchoolname())){
            holder.textSchool.setVisibility(View.VISIBLE);
            holder.textSchool.setText("就读学校"+"\t\t\t"+familyBaseDataItem.getSchoolname());
        }
        // Only the last row hides the separator view below the card.
        if(position==familyBaseDataItems.size()-1){
            holder.viees.setVisibility(View.GONE);
        }

        // The listener captures the bind-time position and passes it out only when a listener has
        // been registered.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickLienters!=null){
                    onClickLienters.onClick(position);
                }

            }
        });

// Placed after every other visibility change so it overrides the arrow being shown at the top of
// the bind.
if (!TextUtils.isEmpty(isfalse)){
    holder.imageView_enter.setVisibility(View.GONE);

}

    }

    @Override
    public int getItemCount() {
        // Reads the list's size directly, so setFamilyBaseDataItems must have run before the first
        // layout pass.
        return familyBaseDataItems.size();
    }

    class Viewhoulder extends RecyclerView.ViewHolder{
        private final TextView textSchool;
        private final TextView textRemork;
        private final TextView textUnit;
        private final TextView textOccupation;
        private final TextView textWx;
        private final TextView textBirthday;
        private final TextView textPhone;
        private final TextView textName;
        private final RelativeLayout linear;
        private final TextView text_nation;
        private final TextView text_gender;
        private final ImageView imageView_enter;
        private final View viees;
        private final LinearLayout remork_lin;

        public Viewhoulder(View itemView) {
            super(itemView);
            textName = itemView.findViewById(R.id.text_name);
            textPhone = itemView.findViewById(R.id.text_phone);
            textBirthday = itemView.findViewById(R.id.text_birthday);
            textWx= itemView.findViewById(R.id.text_wx);
            textOccupation = itemView.findViewById(R.id.text_occupation);
            textUnit = itemView.findViewById(R.id.text_unit);
            textRemork = itemView.findViewById(R.id.text_remork);
            textSchool = itemView.findViewById(R.id.text_school);
            linear=itemView.findViewById(R.id.linear);
            text_nation = itemView.findViewById(R.id.text_nation);
            text_gender = itemView.findViewById(R.id.text_gender);
            imageView_enter = itemView.findViewById(R.id.image_view_enter);
            viees=itemView.findViewById(R.id.views);
            remork_lin=itemView.findViewById(R.id.remork_linear);

        }
    }


    /**
     * Receives the tapped row's position; registered through setOnClickLienters and called only
     * when non-null.
     */
    public OnClickLienter onClickLienters;
    public void setOnClickLienters(OnClickLienter onlcick){
        this.onClickLienters=onlcick;

    }
    public interface OnClickLienter{
        void onClick(int position);
    }
}
