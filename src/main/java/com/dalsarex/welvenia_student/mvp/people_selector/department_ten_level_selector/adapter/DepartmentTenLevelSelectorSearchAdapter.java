/*
 * Renders search results, each a DepartmentTenLevelSelectorOneBean of view type 0, as a row with a
 * head image, the name, the pname text and a selection button. The whole row and the button both
 * carry position-tagged strings and share one click listener from the caller, which tells them
 * apart by prefix. The isCheckbox flag is fixed at construction and decides whether the button is
 * hidden or drawn as checked or unchecked from the bean's isChecked.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;

import java.util.List;

public class DepartmentTenLevelSelectorSearchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    private View.OnClickListener onClickListener;
    /**
     * Defaults to true, but the constructor always overwrites it with its argument.
     */
    private boolean isCheckbox=true;
    public DepartmentTenLevelSelectorSearchAdapter(List<MultiItemEntity> data,boolean isCheckbox, View.OnClickListener onClickListener) {
        super(data);
        this.isCheckbox=isCheckbox;
        this.onClickListener=onClickListener;
        addItemType(0, R.layout.item_department_ten_level_selector_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int status=helper.getItemViewType();
        if(status==0){
            setUserInfo(helper,(DepartmentTenLevelSelectorOneBean)item);
        }
    }

    private void setUserInfo(BaseViewHolder helper, DepartmentTenLevelSelectorOneBean itemBean) {

        ImageLoadUtils.loadRaound(mContext,(ImageView)helper.getView(R.id.iv_departmentTenLevelSelectorSearch_user_head),itemBean.img, (int)mContext.getResources().getDimension(R.dimen.dp5));
        helper.setText(R.id.tv_departmentTenLevelSelectorSearch_name,itemBean.name);
        helper.setText(R.id.tv_departmentTenLevelSelectorSearch_post,itemBean.pname);

        RelativeLayout view=helper.getView(R.id.rl_departmentTenLevelSelectorSearch);
        view.setTag("dtlssItem_"+helper.getAdapterPosition());
        view.setOnClickListener(onClickListener);

        Button button=helper.getView(R.id.btn_departmentTenLevelSelectorSearch);
        // The row and the button differ only in their tag prefix. At position 2 they are
        // "dtlssItem_2" and "dtlssItemBtn_2".
        button.setTag("dtlssItemBtn_"+helper.getAdapterPosition());
        button.setOnClickListener(onClickListener);

        // Visibility is only ever set to GONE, and a background is set only in the checkbox
        // branch. Recycled rows still stay consistent because isCheckbox is the same for every row
        // of one adapter.
        if(!isCheckbox){
            helper.getView(R.id.btn_departmentTenLevelSelectorSearch).setVisibility(View.GONE);
        }else {
            if (itemBean.isChecked) {
                helper.setBackgroundRes(R.id.btn_departmentTenLevelSelectorSearch, R.drawable.ic_checkbox_true_fill_002fa7);
            } else {
                helper.setBackgroundRes(R.id.btn_departmentTenLevelSelectorSearch, R.drawable.ic_checkbox_false_fill_eaeaea);
            }
        }
    }

}
