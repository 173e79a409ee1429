/*
 * Shows a list that mixes header rows with department rows, choosing the layout by each entity's
 * item type. ITEM_HEAD rows are cast to AttendShowHead and ITEM_ITEM rows to AtendShowItemBean.
 * Each entity's getItemType must therefore return one of the two constants registered in the
 * constructor. A department row shows how many of its staff are selected, plus a checkbox whose
 * tap flips the department's check state between 1 and 2 and then redraws the whole list.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AtendShowItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendShowHead;

import java.util.List;

public class AttendShowAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int ITEM_HEAD = 11;
    public static final int ITEM_ITEM = 22;


    public AttendShowAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_attendance_show_head);
        addItemType(ITEM_ITEM, R.layout.item_attendance_depard);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                AttendShowHead head = (AttendShowHead) item;
                helper.setText(R.id.tv_num, head.getPeopleNum() + "人")
                        .setText(R.id.tv_depard_num, "共" + head.getGroupNum() + "个部门");
                // Taps on ll_select go to BaseQuickAdapter's item-child click listener and are not
                // handled here.
                helper.addOnClickListener(R.id.ll_select);
                break;
            case ITEM_ITEM:

                final AtendShowItemBean itemBean = (AtendShowItemBean) item;
                DepartmentBean deaderbean = itemBean.getDepart();
                helper.setText(R.id.tv_depart, deaderbean.getDname());
                // Counts staff whose check state is 2, and the label reads 0 when the sub-item
                // check fails. For example, three staff with states 2, 1, 2 give "已选择2人".
                int checknumber = 0;
                if (StringUtils.isNotNull(deaderbean.getSubItems())) {
                    for (StaffBean bean : deaderbean.getSubItems()) {
                        if (bean.getCheckState() == 2) {
                            ++checknumber;
                        }
                    }
                }

                helper.setText(R.id.tv_people_num, "已选择" + checknumber + "人");

                // The listener uses the state captured at bind time. A department at 1 shows a
                // checked box, a tap sets it to 2, and the redraw rebinds it unchecked.
                final int state = itemBean.getCheckState();

                SCheckBox sCheckBox = helper.getView(R.id.scb_checkbox);
                sCheckBox.initChecked(state == 1);
                sCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChange(View view, boolean isChecked) {
                        itemBean.setCheckState(state == 1 ? 2 : 1);
                        notifyDataSetChanged();
                    }
                });
            default:
                break;
        }

    }
}
