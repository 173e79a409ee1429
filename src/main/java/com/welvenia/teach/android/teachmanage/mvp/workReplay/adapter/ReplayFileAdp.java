/*
 * Binds each FilesBean to one label-value row, with 附件 as the label and sfn as the value. Each row
 * gets a click handler that passes fn, sfn and an open-file flag to ToViewWPDAty.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.FilesBean;

import java.util.List;

/**
 * The attachments of a work review: each row shows the file's name and opens the file (fn) in
 * the document viewer when tapped.
 */
public class ReplayFileAdp extends BaseQuickAdapter<FilesBean, BaseViewHolder> {
    /**
     * Held so the click handler can start the viewer.
     */
    private final Context context;

    public ReplayFileAdp(Context context, List<FilesBean> data) {
        super(R.layout.view_charge_publish_cell, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FilesBean item) {
        helper.setText(R.id.tv_left, "附件").setText(R.id.tv_right, item.sfn);
        // Setting the handler on every bind replaces the previous one, so a recycled row opens the
        // item it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.fn);
                bundle.putString("name", item.sfn);
                bundle.putBoolean("isOpenFile", true);
                // Starts the viewer with request code 1.
                NewIntentUtil.haveResultNewActivity(context, ToViewWPDAty.class, 1, bundle);
            }
        });
    }
}
