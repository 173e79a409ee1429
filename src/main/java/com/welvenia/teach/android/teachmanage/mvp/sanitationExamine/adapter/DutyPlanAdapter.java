/*
 * Shows each duty plan as a row with its team name and an image-and-text group, and exposes the
 * edit and delete buttons as child clicks for the host.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.ImageTextGroupView;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyPlanItemBean;

import java.util.List;

public class DutyPlanAdapter extends BaseQuickAdapter<DutyPlanItemBean,BaseViewHolder> {
    public DutyPlanAdapter( @Nullable List<DutyPlanItemBean> data) {
        super(R.layout.teach_item_rcycle_duty_plan,data);
    }

    @Override
    protected void convert(BaseViewHolder help, DutyPlanItemBean item) {

        // A null item leaves the row's text and group view unchanged, but the click listeners
        // below are still registered.
        if(item!=null){

            help.setText(R.id.tv_team_name,item.getTeamNum());
            ImageTextGroupView groupView = help.getView(R.id.image_text_groupview);
            groupView.setData(item.getImageAndTextListBean());

        }
        // Taps on these two views reach the host through the adapter's item child click listener,
        // together with the row position.
        help.addOnClickListener(R.id.tv_edit);
        help.addOnClickListener(R.id.tv_delete);
    }
}
