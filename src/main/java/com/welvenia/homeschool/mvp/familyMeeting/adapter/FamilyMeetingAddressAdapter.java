/*
 * A single-choice list of meeting addresses. A tap on a row marks only that bean as checked
 * through resetOtherState, redraws the list and, if a callback was given, reports the position and
 * bean to it. Checked rows draw white text on a blue background, and getSelectItem returns the
 * checked bean.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMAddressBean;

import java.util.List;

public class FamilyMeetingAddressAdapter extends BaseQuickAdapter<FMAddressBean, BaseViewHolder> {

    /**
     * May be null when the one-argument constructor is used; a tap then only changes the
     * selection.
     */
    private OnRootViewClick mRootViewClick;

    public FamilyMeetingAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    public FamilyMeetingAddressAdapter(int layoutResId, OnRootViewClick rootViewClick) {
        super(layoutResId);
        mRootViewClick = rootViewClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FMAddressBean item) {

        TextView   tv_address  = helper.getView(R.id.tv_address);
        RelativeLayout root_view  = helper.getView(R.id.root_view);

        tv_address.setText(item.getName());

        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read when the tap happens rather than at bind time, so it
                // matches the row's current place.
                int position = helper.getAdapterPosition();
                resetOtherState(position);
                notifyDataSetChanged();

                if(mRootViewClick!=null){
                    mRootViewClick.setOnRootViewClick(position, item);
                }

            }
        });
        if(item.isChecked()){
            tv_address.setTextColor(mContext.getResources().getColor(R.color.white));
            root_view.setBackgroundResource(R.color.color_00ccff);
        }else{
            tv_address.setTextColor(mContext.getResources().getColor(R.color.main_text));
            root_view.setBackgroundResource(R.color.transparent);
        }
    }




    /**
     * 重置其他选中状态
     */
    public void resetOtherState( int position){
        // Marks the given position checked and every other item unchecked. A position outside the
        // list, such as -1, leaves all items unchecked.
        List<FMAddressBean> list = getData();
        if (null != list && list.size()!=0) {
            for (int i = 0; i < list.size(); i++) {
                FMAddressBean item = list.get(i);
                if (position!=i) {
                    item.setChecked(false);
                } else {
                    item.setChecked(true);
                }
            }
        }
    }


    public  interface OnRootViewClick{
        void setOnRootViewClick(int position, FMAddressBean addressBean);
    }


    /**
     * Returns the first checked item in list order, or null when the list is empty or nothing is
     * checked.
     */
    public FMAddressBean getSelectItem(){
        List<FMAddressBean> list = getData();
        if(list!=null && list.size()!=0){
            for (int i = 0; i < list.size() ; i++) {
                FMAddressBean bean = list.get(i);
                if(bean.isChecked()){
                    return bean;
                }
            }
        }
        return null;
    }


}
