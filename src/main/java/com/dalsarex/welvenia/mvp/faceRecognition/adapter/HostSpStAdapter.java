/*
 * Binds each RecordChild into two text views, getSp on the left and getSt on the right, with each
 * value parsed as HTML.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.dalsarex.welvenia.R;

import java.util.List;

/**
 * Description : 左右两列文本列表适配器
 */
public class HostSpStAdapter extends BaseQuickAdapter<RecordChild, BaseViewHolder> {
    public HostSpStAdapter(int layoutResId, @Nullable List<RecordChild> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordChild item) {
        // Null or empty values become the empty string before parsing. For example, sp null with
        // st "<b>5</b>" shows an empty left cell and a bold 5 on the right.
        String sp = TextUtils.isEmpty(item.getSp()) ? "" : item.getSp();
        String st = TextUtils.isEmpty(item.getSt()) ? "" : item.getSt();
        helper.setText(R.id.tv_left, Html.fromHtml(sp));
        helper.setText(R.id.tv_right, Html.fromHtml(st));
    }
}
