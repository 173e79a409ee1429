/*
 * A multi-select list of family members, each shown as "identity-name" with move-up and move-down
 * buttons. Tapping a row toggles its checked flag and redraws the list, and checked rows use white
 * text on blue. The move buttons are registered as child clicks, so taps on them go to the
 * adapter's item-child click listener. itemMove reorders the data and refreshes the affected range
 * so the arrow states follow the new order.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberSortAdapter extends BaseQuickAdapter<FamilyMemberBean, BaseViewHolder> {


    public FamilyMemberSortAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FamilyMemberBean item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        LinearLayout ll_move_up = helper.getView(R.id.ll_move_up);
        ImageView iv_move_up = helper.getView(R.id.iv_move_up);
        LinearLayout ll_move_down = helper.getView(R.id.ll_move_down);
        ImageView iv_move_down = helper.getView(R.id.iv_move_down);
        RelativeLayout root_view = helper.getView(R.id.root_view);

        String  memberName = item.getIdentity();
        String  name = item.getName();
        boolean checked = item.isChecked();
        tv_name.setText(memberName+"-"+name);

        // The arrows depend on where the row sits. A lone row disables both. The first of several
        // disables up, the last disables down, and middle rows enable both. For example, in three
        // rows position 2 takes the third branch. The checked flag picks the selected or plain
        // icon set.
        int position = helper.getAdapterPosition();
        // The first two branches both test position 0 and differ only on whether that row is also
        // the last, so a single-item list reaches the second branch.
        if(position==0 && getData().size()-1!=position){
            if(checked){
                iv_move_up.setImageResource(R.mipmap.icon_selected_move_up_gary);
                iv_move_down.setImageResource(R.mipmap.icon_selected_move_down);
            }else{
                iv_move_up.setImageResource(R.mipmap.icon_move_up_gray);
                iv_move_down.setImageResource(R.mipmap.icon_move_down);
            }
            ll_move_up.setEnabled(false);
            ll_move_down.setEnabled(true);
        }else if(position==0 && getData().size()-1==position){
            if(checked){
                iv_move_up.setImageResource(R.mipmap.icon_selected_move_up_gary);
                iv_move_down.setImageResource(R.mipmap.icon_selected_move_down_gary);
            }else{
                iv_move_up.setImageResource(R.mipmap.icon_move_up_gray);
                iv_move_down.setImageResource(R.mipmap.icon_move_down_gray);
            }
            ll_move_up.setEnabled(false);
            ll_move_down.setEnabled(false);
        }else if(getData().size()-1==position){
            if(checked){
                iv_move_up.setImageResource(R.mipmap.icon_selected_move_up);
                iv_move_down.setImageResource(R.mipmap.icon_selected_move_down_gary);
            }else{
                iv_move_up.setImageResource(R.mipmap.icon_move_up);
                iv_move_down.setImageResource(R.mipmap.icon_move_down_gray);
            }
            ll_move_up.setEnabled(true);
            ll_move_down.setEnabled(false);
        }else{
            if(checked){
                iv_move_up.setImageResource(R.mipmap.icon_selected_move_up);
                iv_move_down.setImageResource(R.mipmap.icon_selected_move_down);
            }else{
                iv_move_up.setImageResource(R.mipmap.icon_move_up);
                iv_move_down.setImageResource(R.mipmap.icon_move_down);
            }
            ll_move_up.setEnabled(true);
            ll_move_down.setEnabled(true);
        }

        // Checked rows get white text on a blue background, and unchecked rows main text on a
        // transparent background.
        if(checked){
            tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
            root_view.setBackgroundResource(R.color.color_00ccff);
        }else{
            tv_name.setTextColor(mContext.getResources().getColor(R.color.main_text));
            root_view.setBackgroundResource(R.color.transparent);
        }

        // Toggles only this bean, then redraws every row.
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(item.isChecked()){
                    item.setChecked(false);
                }else{
                    item.setChecked(true);
                }
                notifyDataSetChanged();
            }
        });

       // Move taps are reported through BaseQuickAdapter's item-child click listener instead of
       // being handled here.
       helper.addOnClickListener(R.id.ll_move_up);
       helper.addOnClickListener(R.id.ll_move_down);
    }





    /**
     * Returns the checked beans in list order. The result is a new list, empty but never null when
     * nothing is checked.
     */
    public List<FamilyMemberBean> getMultipleSelectItem(){
        List<FamilyMemberBean> list = getData();
        List<FamilyMemberBean> selectlist = new ArrayList<>();
        if(list!=null && list.size()!=0){
            for (int i = 0; i < list.size() ; i++) {

                FamilyMemberBean bean = list.get(i);
                if(bean.isChecked()){
                    selectlist.add(bean);
                }
            }
        }
        return selectlist;
    }


    /**
     * Moves an item, for example from 1 to 3 in [A,B,C,D]. Removing B gives [A,C,D], and inserting
     * at 3 gives [A,C,D,B]. The range refresh then rebinds positions 1 through 3 (count |1-3|+1 =
     * 3), so the first and last arrow states are redrawn.
     */
    public void itemMove(int srcPosition, int targetPosition){
        getData().add(targetPosition, getData().remove(srcPosition));//数据移动
        notifyItemMoved(srcPosition, targetPosition);//刷新
        notifyItemRangeChanged(Math.min(srcPosition, targetPosition), Math.abs(srcPosition - targetPosition) + 1);//范围刷新目标position
    }

}
