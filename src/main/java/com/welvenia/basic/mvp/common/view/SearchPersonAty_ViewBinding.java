/*
 * Binds the six @BindView fields of SearchPersonAty to views looked up by id under a root view,
 * and nulls them again on unbind.
 */
package com.welvenia.basic.mvp.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class SearchPersonAty_ViewBinding implements Unbinder {
    private SearchPersonAty target;

    @UiThread
    public SearchPersonAty_ViewBinding(SearchPersonAty target) {
        // Uses the window's decor view as the root, so binding must happen after the content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchPersonAty_ViewBinding(SearchPersonAty target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing or the view has
        // another type; the header tab labels are not bound here.
        target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
        target.imgSearchClean = Utils.findRequiredViewAsType(source, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
        target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchPersonAty target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityMainsearchSearch = null;
        target.editText = null;
        target.imgSearchClean = null;
        target.tvCancle = null;
        target.lvData = null;
        target.classFindLayout = null;
    }
}
