/*
 * Binds each String item into tv_title after parsing it as HTML, so markup in the string renders
 * as styled text.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.adapter;

import android.support.annotation.Nullable;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;

import java.util.List;

public class FaceRecognitionStatisticsTableAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FaceRecognitionStatisticsTableAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The single-argument Html.fromHtml interprets tags and entities, so angle brackets in
        // plain text are parsed and not shown as typed.
        helper.setText(R.id.tv_title, Html.fromHtml(item));
    }
}
