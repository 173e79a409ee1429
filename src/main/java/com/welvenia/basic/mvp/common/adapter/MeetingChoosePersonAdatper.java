/*
 * Shows a two-level list for choosing meeting people. Type 1 items are DepartmentBean headers that
 * show the department name, and type 2 items are StaffBean rows with a name and a rounded avatar.
 * convert casts by view type, so an item's type must match its class, and any other type draws
 * nothing.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.List;

public class MeetingChoosePersonAdatper extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public MeetingChoosePersonAdatper(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_choose_patriarch_class);
        addItemType(2, R.layout.item_choose_patriarch);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()){
            case 1:
                setDepartment(helper,(DepartmentBean)item);
                break;
            case 2:
                setStaff(helper,(StaffBean) item);
                break;
            default:
                break;
        }
    }
    private void setStaff(BaseViewHolder helper, StaffBean item) {
        helper.setText(R.id.tv_user_name, item.getRealname());
        ImageLoadUtils.loadRaound(mContext,(ImageView)helper.getView(R.id.iv_user_head),item.getImg(),(int) mContext.getResources().getDimension(R.dimen.dp5));
        // Only staff rows register a click, on their outer layout; department headers register
        // none through this adapter.
        helper.addOnClickListener(R.id.ll_choose_patriarch_parent);
    }

    private void setDepartment(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_name, item.getDname());
    }
}
