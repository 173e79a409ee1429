/*
 * Lists document titles from CallSelectData items in a layout the caller chooses; that layout must
 * contain tv_doc_name, cl_document and img_dele. Taps on cl_document and img_dele reach the
 * adapter's child click listener, which tells them apart by view id.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class DocumentAdapter extends BaseQuickAdapter<CallSelectData, BaseViewHolder> {


    public DocumentAdapter(int layoutResId, @Nullable List<CallSelectData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallSelectData item) {

        helper.setText(R.id.tv_doc_name, item.getTitle());

        helper.addOnClickListener(R.id.cl_document);
        helper.addOnClickListener(R.id.img_dele);

    }


}
