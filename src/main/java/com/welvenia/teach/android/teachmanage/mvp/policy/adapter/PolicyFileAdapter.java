/*
 * Binds attachment rows, showing each file's source value as the title and forwarding taps on the
 * row to the host as child clicks.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ImageBean;

import java.util.List;

public class PolicyFileAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    public PolicyFileAdapter(int layoutResId, @Nullable List<ImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {

        // The source string is shown as it is, with no file-name extraction.
        helper.setText(R.id.tv_attachment_title, item.getSource());
        helper.addOnClickListener(R.id.item_accessory);

    }
}
