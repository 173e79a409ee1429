/*
 * Feeds family members to an AutoLocateHorizontalView as icon-and-name cells. onBindViewHolder
 * always draws a member in the unchecked style, and the view calls onViewSelected to redraw a
 * given position in the checked style. Both go through showRelationtype, which maps relation code,
 * gender and the app's user type to an image resource pair and a label. Taps on a cell's lin_view
 * report the bound position to OnItemClickListener, and the member list comes in through
 * setFamilymemlist.
 */
package com.welvenia.homeschool.mvp.family_sketch.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_sketch.Utils.AutoLocateHorizontalView;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyMemberBean;

import java.util.List;

public class NFamilySMainAdp extends RecyclerView.Adapter implements AutoLocateHorizontalView.IAutoLocateHorizontalView {

    /**
     * Caller-owned list; null gives zero items.
     */
    List<FamilyMemberBean>  familymemlist;
    /**
     * Holds the most recently inflated cell, which getItemView returns; every onCreateViewHolder
     * call replaces it.
     */
    private View itemView;
    private OnItemClickListener onItemClickListener;
    private Context context;


    /**
     * Stores the list without notifying, so a change shows only after the adapter is notified or
     * first attached.
     */
    public void setFamilymemlist(List<FamilyMemberBean> familymemlist) {
        this.familymemlist = familymemlist;

    }

    public NFamilySMainAdp(Context context){
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        itemView = LayoutInflater.from(context).inflate(R.layout.family_steck_viewhoulder, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") final int position) {

        FamilyMemberBean familyMemberBean=familymemlist.get(position);
        ViewHolder holder =(ViewHolder) holder1;
        // The position is captured as final in the listener, so a tap reports the position the row
        // had when it was bound.
        holder.line_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);
            }
        });
        int gender = familyMemberBean.getGender();


        int relationType = familyMemberBean.getRelationType();
        String relationName = familyMemberBean.getRelationName();
        showRelationtype(relationType,gender,holder.imageView,holder.textname,relationName,false,familyMemberBean.getChildname());

        // The label color is set to white on every bind, whatever the selection.
        holder.textname.setTextColor(context.getResources().getColor(R.color.white));

    }



    @Override
    public int getItemCount() {
        return familymemlist == null ? 0 : familymemlist.size();
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onViewSelected(boolean isSelect, int position, RecyclerView.ViewHolder holder, int childCount) {

        ViewHolder holder1 =(ViewHolder) holder;

        // Reads the member by the position the view passes in, which has to be a valid index into
        // familymemlist.
        FamilyMemberBean familyMemberBean = familymemlist.get(position);


        // Only the selected case repaints. For isSelect false nothing changes here, and the
        // unchecked look comes from onBindViewHolder.
        if(isSelect?true:false){
            int relationType = familyMemberBean.getRelationType();
            String relationName = familyMemberBean.getRelationName();
            showRelationtype(relationType,familyMemberBean.getGender(),holder1.imageView,holder1.textname,relationName,true,familyMemberBean.getChildname());
        }

    }




    /**
     * Picks each cell's icon and label by relation code. Code 0 uses the gender-specific
     * homeschool_me pair, while codes 1 to 8, the 10x and 20x groups and 12 show relationName with
     * a shared pair; for example, 4 and 6 both give homeschool_grandpa, 8 reuses homeschool_mom
     * and 12 reuses the woman homeschool_me pair. isSelcted picks *_check over *_uncheck. Codes
     * not listed here, and code 0 with a gender other than 0 or 1, leave both views as they were.
     */
    private void showRelationtype(int relationType, int gender,ImageView view_head,TextView nameTv,String relationName,boolean isSelcted,String kidName) {

        if(relationType==0){//本人
            if(gender==0){//女
                if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_me_woman_check);
                else view_head.setImageResource(R.mipmap.homeschool_me_woman_uncheck);

                // For user type 21 the self cell shows kidName when it is non-empty and falls back
                // to relationName, so an empty kidName shows relationName. User type 1 shows the
                // fixed label, and any other user type leaves the label untouched; the male branch
                // below follows the same rule.
                if (MyApp.getInstance().getUserType()==21){



                    if(!TextUtils.isEmpty(kidName)){
                        nameTv.setText(kidName);
                    }else {
                        nameTv.setText(relationName);
                    }


                }else if(MyApp.getInstance().getUserType()==1){
                    nameTv.setText("我");
                }

            }else if(gender==1){//男
                if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_me_man_check);
                else view_head.setImageResource(R.mipmap.homeschool_me_man_uncheck);

                if (MyApp.getInstance().getUserType()==21){
                    if(!TextUtils.isEmpty(kidName)){
                        nameTv.setText(kidName);
                    }else {
                        nameTv.setText(relationName);
                    }

                }else if(MyApp.getInstance().getUserType()==1){
                    nameTv.setText("我");
                }

            }
        }else if(relationType==1){//爸爸
            nameTv.setText(relationName);
            if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_father_check);
            else view_head.setImageResource(R.mipmap.homeschool_father_uncheck);
        }else if(relationType==2){//妈妈
            nameTv.setText(relationName);
            if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_mom_check);
            else view_head.setImageResource(R.mipmap.homeschool_mom_uncheck);
        }
        else if (relationType==3){
            nameTv.setText(relationName);
            if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_uncle_check);
            else view_head.setImageResource(R.mipmap.homeschool_uncle_uncheck);
        }else if(relationType==4||relationType==6){
            nameTv.setText(relationName);
            if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_grandpa_check);
            else view_head.setImageResource(R.mipmap.homeschool_grandpa_uncheck);
        }else if(relationType==5||relationType==7){
            nameTv.setText(relationName);
            if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_grandma_check);
            else view_head.setImageResource(R.mipmap.homeschool_grandma_uncheck);
        }else if(relationType==8){
            nameTv.setText(relationName);
            if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_mom_check);
            else view_head.setImageResource(R.mipmap.homeschool_mom_uncheck);
        }
        else if(relationType==102||relationType==104||relationType==106||relationType==202||relationType==204){

            nameTv.setText(relationName);
            if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_aunt_check);
            else view_head.setImageResource(R.mipmap.homeschool_aunt_uncheck);

        }else if(relationType==103||relationType==105||relationType==201||relationType==203){
            nameTv.setText(relationName);
            if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_uncle_check);
            else view_head.setImageResource(R.mipmap.homeschool_uncle_uncheck);

        }else if(relationType==12){

            nameTv.setText(relationName);
            if(isSelcted) view_head.setImageResource(R.mipmap.homeschool_me_woman_check);
            else view_head.setImageResource(R.mipmap.homeschool_me_woman_uncheck);

        }



    }


    static class ViewHolder extends RecyclerView.ViewHolder{


        /**
         * line_view is the tap target; imageView and textname are the views showRelationtype
         * writes.
         */
        private final LinearLayout line_view;
        private final ImageView imageView;
        private final TextView textname;

        public ViewHolder(final View itemView) {
            super(itemView);
            line_view = (LinearLayout) itemView.findViewById(R.id.lin_view);
            imageView= (ImageView) itemView.findViewById(R.id.view_head);
            textname= (TextView) itemView.findViewById(R.id.text_name);


        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
