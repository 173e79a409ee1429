/*
 * Binds each ReadBean to a row with a circular avatar, which falls back to the default head image,
 * and the user's name. The read-state label is filled only after setSearchReadState(true).
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ReadBean;

import java.util.List;

public class UserReadStateAdapter extends BaseQuickAdapter<ReadBean, BaseViewHolder> {

    /**
     * Defaults to false. While false, convert leaves tv_state as the layout or a recycled row left
     * it.
     */
    boolean isSearchReadState;


    public UserReadStateAdapter(int layoutResId, @Nullable List<ReadBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReadBean item) {
        ImageLoadUtils.loadCircle(mContext, (ImageView) holder.getView(R.id.iv_user_head), item.getImg(), R.mipmap.ic_circle_default_head);
        holder.setText(R.id.tv_user_name, item.getName());

        if (isSearchReadState == true) {
            // setGone with true makes the label visible. Flag 1 shows the read text and any other
            // flag shows the unread text, each formatted with an empty argument.
            holder.setGone(R.id.tv_state, true);
            holder.setText(R.id.tv_state, item.getFlag() == 1 ? mContext.getString(R.string.teach_str_read, "") : mContext.getString(R.string.teach_str_un_read, ""));
        }
        // The whole row is registered as a child click target, so taps reach the host through the
        // adapter's child click callback.
        holder.addOnClickListener(R.id.ll_item);
    }

    public void setSearchReadState(boolean valeu) {
        this.isSearchReadState = valeu;
    }
}
