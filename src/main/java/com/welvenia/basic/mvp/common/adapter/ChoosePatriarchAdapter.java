/*
 * Binds a parent-picking list of class headers (type 2), student rows (type 0) and the parent rows
 * beneath them (type 1). convert casts each row to the bean class its type implies. A parent row
 * shows either the parent's details or a not-bound notice, depending on whether its parent id is
 * empty, and shows a checkbox only in choose mode 2. Taps are reported through child-click
 * listeners on the student row, the parent row or the notice.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.SchoolDepartmentBean;
import com.welvenia.basic.mvp.common.bean.StudentContactBean;

import java.util.List;

/**
 * 选择家长
 */
public class ChoosePatriarchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    boolean isCheckedAllModel = false;
    boolean isCheckItemModel = false;
    /**
     * Only the value 2 changes binding, by showing and filling the parent checkbox; any other
     * value, including the default 0, hides it.
     */
    int mChooseModel;

    public ChoosePatriarchAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(2, R.layout.item_choose_patriarch_class);
        addItemType(0, R.layout.item_choose_patriarch);
        addItemType(1, R.layout.item_choose_patriarch_item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0://组
                setParentNode(helper, (StudentContactBean) item);
                break;
            case 1://联系人
                setChildNode(helper, (ParentContactBean) item);
                break;
            case 2://班级
                setTitleNode(helper, (SchoolDepartmentBean) item);
                break;
        }
    }

    private void setTitleNode(BaseViewHolder helper, SchoolDepartmentBean item) {
        helper.setText(R.id.tv_name, item.cname);
    }

    private void setChildNode(BaseViewHolder helper, ParentContactBean item) {
        // TextUtils.isEmpty treats a null or empty fid alike, so both mean no bound parent: the
        // details block is hidden and the notice is shown.
        helper.getView(R.id.rl_parent).setVisibility(TextUtils.isEmpty(item.getFid()) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_not_binding_parents).setVisibility(TextUtils.isEmpty(item.getFid()) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(item.getFid())) {
            helper.setText(R.id.tv_user_name, item.getFname());
            helper.setText(R.id.tv_user_name_desc, item.getFdescrip());
            helper.getView(R.id.tv_patriarch_rank).setVisibility(TextUtils.isEmpty(item.getFpname()) ? View.GONE : View.VISIBLE);
            helper.setText(R.id.tv_patriarch_rank, item.getFpname());
            // setChooseModel does not refresh the list, so a new mode shows only on rows bound
            // afterwards unless the caller notifies the adapter.
            helper.getView(R.id.cb_check_patriarch).setVisibility(mChooseModel == 2 ? View.VISIBLE : View.GONE);
            if (mChooseModel == 2) {
                helper.setChecked(R.id.cb_check_patriarch, item.isCheck());
            }
            helper.addOnClickListener(R.id.ll_choose_patriarch_child);
        } else {
            // Rows without a parent report taps only on the notice; the hidden details keep
            // whatever the recycled view held.
            helper.addOnClickListener(R.id.tv_not_binding_parents);
        }
    }

    private void setParentNode(BaseViewHolder helper, StudentContactBean item) {
        helper.setText(R.id.tv_user_name, item.getSname());
        ImageLoadUtils.loadCircle(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.getSimg() , R.mipmap.ic_circle_default_head);
        helper.addOnClickListener(R.id.ll_choose_patriarch_parent);
    }

    /**
     * Also clears the per-item flag and redraws every row, whereas setCheckItemModel only stores
     * its value.
     */
    public void setCheckAllModle(boolean isCheckedAllModel) {
        this.isCheckedAllModel = isCheckedAllModel;
        this.isCheckItemModel = false;
        notifyDataSetChanged();
    }

    public void setCheckItemModel(boolean isCheckItemModel) {
        this.isCheckItemModel = isCheckItemModel;
    }

    public void setChooseModel(int chooseModel) {
        mChooseModel = chooseModel;
    }
}
