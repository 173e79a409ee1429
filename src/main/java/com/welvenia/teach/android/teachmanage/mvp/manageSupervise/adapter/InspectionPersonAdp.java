/*
 * Shows inspection participants with BaseQuickAdapter. For each FlowDetalUserBean, convert loads
 * the avatar into a rounded-image view, passing the default head image resource, and sets the name
 * and role texts.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowDetalUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class InspectionPersonAdp extends BaseQuickAdapter<FlowDetalUserBean, BaseViewHolder> {

    public InspectionPersonAdp(@Nullable List<FlowDetalUserBean> data) {
        super(R.layout.teach_item_inspection_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowDetalUserBean item) {
        RImageView ivUserHead = helper.getView(R.id.ivUserHead);
        ImageLoadUtils.load(mContext,ivUserHead,item.getUserimg(),R.mipmap.img_head_defaut);
        helper.setText(R.id.tvName, item.getUsername());
        helper.setText(R.id.tvRole, item.getPname());
    }
}
