/*
 * Fills each member cell from a UsersBean through BaseQuickAdapter's convert: the real name as
 * text, and the image loaded into the head view with a default picture as fallback.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.UsersBean;

import java.util.List;

/**
 * One cell per team member (head and name); the whole cell (cl_item) is the click target.
 */
public class CreateWorkListAdapter extends BaseQuickAdapter<UsersBean, BaseViewHolder> {

    /**
     * The layout is chosen by the caller and must contain tv_name, iv_head and cl_item.
     */
    public CreateWorkListAdapter(int layoutResId, @Nullable List<UsersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsersBean item) {
        helper.setText(R.id.tv_name, item.getRealname());
        ImageLoadUtils.load(mContext, (ImageView) helper.getView(R.id.iv_head), item.getImg(), R.mipmap.img_head_defaut);
        // Registering cl_item as a child click sends taps to the adapter's item child click
        // listener, along with the cell's position.
        helper.addOnClickListener(R.id.cl_item);
    }
}
