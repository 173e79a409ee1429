/*
 * Binds a two-level list where department rows (type 1) show only a name and staff rows (type 2)
 * show a name and a rounded avatar. Only staff rows register a tap target,
 * ll_choose_patriarch_parent, which is reported through the item-child click listener. No check
 * state is drawn here.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class MeetingChoosePersonAdatper extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public MeetingChoosePersonAdatper(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_choose_patriarch_class);
        addItemType(2, R.layout.item_choose_patriarch);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The item type picks the cast: type 1 must be a DepartmentBean and type 2 a StaffBean, or
        // the cast throws.
        switch (helper.getItemViewType()) {
            case 1: {
                setDepartment(helper, (DepartmentBean) item);
            }
            break;
            case 2: {
                setStaff(helper, (StaffBean) item);
            }
            break;
        }
    }

    private void setStaff(BaseViewHolder helper, StaffBean staffBean) {
        helper.setText(R.id.tv_user_name, staffBean.getRealname());
        ImageView imageView = helper.getView(R.id.iv_user_head);
        // The corner radius is the dp5 dimension in pixels, truncated to int.
        int radius = (int) mContext.getResources().getDimension(R.dimen.dp5);
        ImageLoadUtils.loadRaound(mContext, imageView, staffBean.getImg(), radius);
        helper.addOnClickListener(R.id.ll_choose_patriarch_parent);

    }

    private void setDepartment(BaseViewHolder helper, DepartmentBean item) {
        // Department rows register no tap target, so tapping them raises no item-child click.
        helper.setText(R.id.tv_name, item.getDname());
    }
}
