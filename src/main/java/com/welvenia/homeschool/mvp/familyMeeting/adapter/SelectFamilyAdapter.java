/*
 * Binds family members to rows labelled "identity-name" and highlights those whose checked flag is
 * set, with single or multiple selection chosen by the selectType given at construction. State
 * lives on each FamilyMemberBean: clicks change checked flags and then refresh the whole list,
 * which reruns convert to recolor every row. getSingleSelectItem and getMultipleSelectItem read
 * those flags back for the caller.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;

import java.util.ArrayList;
import java.util.List;

/**
 * FM参会人员适配器
 * */
public class SelectFamilyAdapter extends BaseQuickAdapter<FamilyMemberBean, BaseViewHolder> {
    /**
     * A value of 1 means single choice; any other value lets items toggle independently.
     */
    private int mSelectType;

    public SelectFamilyAdapter(int layoutResId, int selectType) {
        super(layoutResId);
        this.mSelectType = selectType;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FamilyMemberBean item) {
        TextView tvNames = helper.getView(R.id.tv_address);
        RelativeLayout rootView = helper.getView(R.id.root_view);
        String name = item.getName();
        tvNames.setText(item.getIdentity()+"-"+name);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(1 == mSelectType){
                    // In single mode a click on an already checked row keeps it checked, because
                    // resetOtherState sets the clicked index to true; with A checked, clicking B
                    // leaves only B checked. getAdapterPosition gives the row's position at click
                    // time, not the one it had when bound.
                    resetOtherState(helper.getAdapterPosition());
                    notifyDataSetChanged();
                }else{
                    if(item.isChecked()){
                        item.setChecked(false);
                    }else{
                        item.setChecked(true);
                    }
                    notifyDataSetChanged();
                }
            }
        });

        // Both branches set text color and background, since a recycled row may still show the
        // previous member's state.
        if(item.isChecked()){
            tvNames.setTextColor(mContext.getResources().getColor(R.color.white));
            rootView.setBackgroundResource(R.color.color_00ccff);
        }else{
            tvNames.setTextColor(mContext.getResources().getColor(R.color.main_text));
            rootView.setBackgroundResource(R.color.transparent);
        }

    }

    /*单选*/
    public void resetOtherState(int checkedPosition){
        List<FamilyMemberBean> dataList = this.getData();
        if (dataList == null || dataList.size() == 0) {
            return ;
        }
        for (int index = 0; index < dataList.size(); index++) {
            FamilyMemberBean dataItem = dataList.get(index);
            if(checkedPosition != index){
                dataItem.setChecked(false);
            }else{
                dataItem.setChecked(true);
            }
        }
    }

    /**
     * 获取选中的条目
     */
    public FamilyMemberBean getSingleSelectItem() {
        List<FamilyMemberBean> list = this.getData();
        if (list == null || list.size() == 0) {
            return null;
        }
        for (int index = 0; index < list.size(); index++) {
            FamilyMemberBean item = list.get(index);
            if (item.isChecked()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 多选 - 获取选中的参会人员
     */
    public List<FamilyMemberBean> getMultipleSelectItem() {
        // An empty list, never null, is returned when there is no data.
        List<FamilyMemberBean> list = this.getData();
        List<FamilyMemberBean> checkedItem = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return checkedItem;
        }
        for (int index = 0; index < list.size(); index++) {
            FamilyMemberBean item = list.get(index);
            if (item.isChecked()) {
                checkedItem.add(item);
            }
        }
        return checkedItem;
    }
}
