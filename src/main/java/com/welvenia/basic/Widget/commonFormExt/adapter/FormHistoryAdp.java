/*
 * Binds each FormList item onto a FormNotifyView in the row layout and leaves all of the row's
 * styling to that view's setViewStyle.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.FormNotifyView;
import com.welvenia.basic.Widget.commonFormExt.bean.FormList;

import java.util.List;

public class FormHistoryAdp extends BaseQuickAdapter<FormList, BaseViewHolder> {
    public FormHistoryAdp(@LayoutRes int layoutResId, @Nullable List<FormList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormList item) {
        // The layout passed to the constructor must hold a FormNotifyView with id tt_notify,
        // because every bound row looks it up.
        FormNotifyView view = helper.getView(R.id.tt_notify);
        view.setViewStyle(item);

    }
}
