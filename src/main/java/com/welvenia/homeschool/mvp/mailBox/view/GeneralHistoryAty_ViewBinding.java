/*
 * Wires GeneralHistoryAty's views: each required view is looked up in the source view and stored
 * in its field. The funnel and the top search bar send clicks to onViewClicked with the clicked
 * view. unbind clears every field and both listeners, and the activity's view access in initView
 * relies on these fields being set.
 */
package com.welvenia.homeschool.mvp.mailBox.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.homeschool.R;

public class GeneralHistoryAty_ViewBinding implements Unbinder {
    private GeneralHistoryAty target;

    private View viewIvFunnel;
    private View viewLlTopSearch;

    @UiThread
    public GeneralHistoryAty_ViewBinding(GeneralHistoryAty target) {
        // Binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GeneralHistoryAty_ViewBinding(final GeneralHistoryAty target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // missing from the layout or the view has another type.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", RelativeLayout.class);
        target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.relSearch = Utils.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_funnel, "field 'ivFunnel' and method 'onViewClicked'");
        target.ivFunnel = Utils.castView(view, R.id.iv_funnel, "field 'ivFunnel'", ImageView.class);
        // The funnel view is kept so unbind can remove its listener.
        viewIvFunnel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners pass the clicked view, which onViewClicked uses to tell the
                // funnel from the search bar by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top_search, "field 'llTopSearch' and method 'onViewClicked'");
        target.llTopSearch = Utils.castView(view, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
        viewLlTopSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etTips = Utils.findRequiredViewAsType(source, R.id.et_tips, "field 'etTips'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GeneralHistoryAty target = this.target;
        // Throws on a second unbind, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.classFindLayout = null;
        target.xtabLayout = null;
        target.tvNoData = null;
        target.relSearch = null;
        target.ivFunnel = null;
        target.llTopSearch = null;
        target.etTips = null;

        // Removing the listeners stops these views from calling back into the released activity.
        viewIvFunnel.setOnClickListener(null);
        viewIvFunnel = null;
        viewLlTopSearch.setOnClickListener(null);
        viewLlTopSearch = null;
    }
}
