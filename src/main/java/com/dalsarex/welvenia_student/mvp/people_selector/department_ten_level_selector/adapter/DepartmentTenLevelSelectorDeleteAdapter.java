/*
 * Binds each DepartmentTenLevelSelectorOneBean in the list to a row with a rounded head image, the
 * name, the pname text and a delete icon. Only view type 0 is registered and drawn. Each delete
 * icon is tagged with its row position, so one click listener supplied by the caller can tell
 * which row was tapped.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;

import java.util.List;

public class DepartmentTenLevelSelectorDeleteAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    private View.OnClickListener onClickListener;
    public DepartmentTenLevelSelectorDeleteAdapter(List<MultiItemEntity> data, View.OnClickListener onClickListener) {
        super(data);
        this.onClickListener=onClickListener;
        addItemType(0, R.layout.item_department_ten_level_selector_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int status=helper.getItemViewType();
        // The cast is made only for type 0, which is what OneBean returns from getItemType; rows
        // of any other type are left unbound.
        if(status==0){
            setUserInfo(helper,(DepartmentTenLevelSelectorOneBean)item);
        }
    }

    private void setUserInfo(BaseViewHolder helper, DepartmentTenLevelSelectorOneBean itemBean) {

        ImageLoadUtils.loadRaound(mContext,(ImageView)helper.getView(R.id.iv_departmentTenLevelSelectorDelete_user_head),itemBean.img, (int)mContext.getResources().getDimension(R.dimen.dp5));
        helper.setText(R.id.tv_departmentTenLevelSelectorDelete_name,itemBean.name);
        helper.setText(R.id.tv_departmentTenLevelSelectorDelete_post,itemBean.pname);

        ImageView imageView=helper.getView(R.id.iv_departmentTenLevelSelectorDelete_delete);
        // The tag is "dtlsdItem_" plus the adapter position at bind time, so row 3 gives
        // "dtlsdItem_3". The listener must parse this prefix to find the row.
        imageView.setTag("dtlsdItem_"+helper.getAdapterPosition());
        imageView.setOnClickListener(onClickListener);
    }

}
