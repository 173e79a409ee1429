/*
 * Binds a link entry whose heading depends only on the item's type, and forwards taps on the row
 * container to the host as child clicks.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ChargeContentsBean;

import java.util.List;

public class ExternalLinksAdapter extends BaseQuickAdapter<ChargeContentsBean, BaseViewHolder> {
    
    public ExternalLinksAdapter(int layoutResId, @Nullable List<ChargeContentsBean> data) {
        super(layoutResId, data);

    }
    
    @Override
    protected void convert(BaseViewHolder helper, ChargeContentsBean item) {
        
        // Type 3 gives the official-articles heading and type 4 the external-links heading; every
        // other type leaves the title empty, which also clears text left from a recycled row.
        String title = "";

        if (item.getType() == 3){
            title = mContext.getString(R.string.teach_str_official_articles);
        }else if (item.getType() == 4){
            title = mContext.getString(R.string.teach_str_external_links);
        }
        
        helper.setText(R.id.tv_title, title);
        helper.addOnClickListener(R.id.rl_link);
        
    }
    
}
