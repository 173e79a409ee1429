/*
 * Shows one comment per row: the commenter's name, the comment text set into a formatted string
 * resource, and a delete icon only for comments marked deletable.
 */
package com.welvenia.homeschool.mvp.punchCard.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.bean.ReplyListBean;

import java.util.List;

public class UserCommenttaryAdapter extends BaseQuickAdapter<ReplyListBean,BaseViewHolder> {


    public UserCommenttaryAdapter(int layoutResId, @Nullable List<ReplyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyListBean item) {
        helper.setText(R.id.tv_user_name,item.realname);
        helper.setText(R.id.tv_user_commentary_content,mContext.getResources().getString(R.string.str_user_commentary_format,item.comment));
        // canDelete 为 1 时显示删除按钮
        helper.getView(R.id.iv_delete_commenttary).setVisibility(item.canDelete == 1 ? View.VISIBLE : View.GONE);
        // Taps on the delete icon reach the adapter's item-child click listener with the row
        // position; a GONE icon receives no taps.
        helper.addOnClickListener(R.id.iv_delete_commenttary);
    }
}
