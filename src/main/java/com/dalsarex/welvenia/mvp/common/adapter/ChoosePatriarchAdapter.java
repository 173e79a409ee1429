/*
 * Renders a two-level list in which each student row (item type 0) can be followed by its parent
 * rows (type 1). convert picks the binder from the holder's view type and casts the item to match,
 * so type 0 items must be StudentContactBean and type 1 items must be ParentContactBean. Each
 * binder registers a click on its row container. That click reaches the owning screen through the
 * item-child click listener, not the plain item click.
 */
package com.dalsarex.welvenia.mvp.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ParentContactBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.StudentContactBean;

import java.util.List;

public class ChoosePatriarchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ChoosePatriarchAdapter(List<MultiItemEntity> data) {
        super(data);
        // 0: student row, 1: parent row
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
            case 0:
                setParentNode(helper, (StudentContactBean) item);
                break;
            case 1:
                setChildNode(helper, (ParentContactBean) item);
                break;

        }
    }

    /**
     * Binds a parent row. The rank label is hidden when the rank text is empty. The checkbox
     * mirrors the bean's check flag, so flipping the flag and rebinding updates it.
     */
    private void setChildNode(BaseViewHolder helper, ParentContactBean bean) {
        helper.setText(R.id.tv_user_name, bean.getFname());
        helper.setText(R.id.tv_user_name_desc, bean.getFdescrip());
        helper.getView(R.id.tv_patriarch_rank).setVisibility(TextUtils.isEmpty(bean.getFpname()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_patriarch_rank, bean.getFpname());
        helper.setChecked(R.id.cb_check_patriarch, bean.isCheck());
        helper.addOnClickListener(R.id.ll_choose_patriarch_child);
    }

    private void setParentNode(BaseViewHolder helper, StudentContactBean item) {
        helper.setText(R.id.tv_user_name, item.getSname());
        // Loads the student's photo as a circle, falling back to the default head image.
        ImageLoadUtils.loadCircle(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.getSimg(), R.mipmap.img_head_defaut);
        helper.addOnClickListener(R.id.ll_choose_patriarch_parent);
    }


}
