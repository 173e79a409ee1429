/*
 * Binds CallSelectData items into a row layout chosen by the caller and shows each title in
 * tv_doc_name. Clicks on the document container and on the delete icon are registered as child
 * clicks. The owner handles both through the adapter's item-child click listener and tells them
 * apart by view id.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;

import java.util.List;

public class DocumentAdapter extends BaseQuickAdapter<CallSelectData, BaseViewHolder> {


    public DocumentAdapter(int layoutResId, @Nullable List<CallSelectData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallSelectData item) {

        helper.setText(R.id.tv_doc_name,item.getTitle());

        helper.addOnClickListener(R.id.cl_document)
              .addOnClickListener(R.id.img_dele);
    }
}
