/*
 * Draws a row of family members as a head icon plus a name, with one position optionally shown in
 * a checked style. convert first draws each item unchecked through showRelationtype, then, when
 * the row's adapter position equals selectPosition, draws it again with the checked icon.
 * setSelectPosition changes that index and rebinds every row. Items whose gender and relationType
 * are both -1 are drawn as invisible filler cells.
 */
package com.welvenia.homeschool.mvp.family_sketch.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyMemberBean;

public class FamilySMainAdp extends BaseQuickAdapter<FamilyMemberBean, BaseViewHolder> {


    /**
     * Index of the checked member, -1 while none is chosen; convert compares it with
     * helper.getAdapterPosition().
     */
    private  int  selectPosition=-1;

    public FamilySMainAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyMemberBean item) {
       ImageView view_head= helper.getView(R.id.view_head);
       TextView text_name=helper.getView(R.id.text_name);

       if(item!=null){
           int gender = item.getGender();
           // Filler item: a transparent head and a placeholder label in a transparent color, so
           // the cell takes up space but shows nothing.
           if (gender==-1&&item.getRelationType()==-1){
               view_head.setImageResource(R.color.trans_parent);
               text_name.setText("xxx");
               text_name.setTextColor(mContext.getResources().getColor(R.color.trans_parent));
           }else {
               // Clears the label first so a recycled view keeps no old name when showRelationtype
               // leaves the text untouched, as it does for relation codes it does not handle.
               text_name.setText("");
               showRelationtype(item.getRelationType(),gender,view_head,text_name,item.getRelationName(),false);
               text_name.setTextColor(mContext.getResources().getColor(R.color.white));
           }
       }

       helper.addOnClickListener(R.id.view_head);

        if(selectPosition==helper.getAdapterPosition()){

            YLWLog.i("具体位置。。。"+helper.getAdapterPosition());

            // Reads the selected member from the data list by selectPosition and repaints the same
            // views in the checked style, overwriting the unchecked icon drawn above.
            FamilyMemberBean familyMemberBean = getData().get(selectPosition);
            int relationType = familyMemberBean.getRelationType();
            String relationName = familyMemberBean.getRelationName();
            showRelationtype(relationType,familyMemberBean.getGender(),view_head,text_name,relationName,true);
        }

    }

    /**
     * Maps relationType to a resource pair, using the *_check image when isSelcted is true and
     * *_uncheck otherwise. Code 0 uses the gender-specific homeschool_me pair with a fixed label,
     * and codes 1 to 5 and 203 show relationName; for example, relationType 203 when selected sets
     * homeschool_uncle_check. Other codes, and code 0 with a gender other than 0 or 1, change
     * neither view.
     */
    private void showRelationtype(int relationType, int gender,ImageView view_head,TextView nameTv,String relationName,boolean isSelcted) {

        if(relationType==0){
            if(gender==0){
                if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_me_woman_check);
                else view_head.setImageResource(R.mipmap.homeschool_me_woman_uncheck);
                nameTv.setText("我");

            }else if(gender==1){
                if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_me_man_check);
                else view_head.setImageResource(R.mipmap.homeschool_me_man_uncheck);
                nameTv.setText("我");

            }
        }else if(relationType==1){//爸爸
            nameTv.setText(relationName);
            if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_father_check);
            else view_head.setImageResource(R.mipmap.homeschool_father_uncheck);

        }else if(relationType==2){//妈妈
            nameTv.setText(relationName);
            if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_mom_check);
            else view_head.setImageResource(R.mipmap.homeschool_mom_uncheck);

        }else if(relationType==3||relationType==203){//叔叔
            nameTv.setText(relationName);
            if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_uncle_check);
            else view_head.setImageResource(R.mipmap.homeschool_uncle_uncheck);

        }else if(relationType==4){//爷爷
            nameTv.setText(relationName);
            if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_grandpa_check);
            else view_head.setImageResource(R.mipmap.homeschool_grandpa_uncheck);

        }else if(relationType==5){//奶奶
            nameTv.setText(relationName);
            if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_grandma_check);
            else view_head.setImageResource(R.mipmap.homeschool_grandma_uncheck);

        }
    }

    /**
     * Triggers a full rebind so both the old and the new checked rows are redrawn; passing -1
     * clears the selection.
     */
    public  void setSelectPosition(int selectPosition){
        this.selectPosition=selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
