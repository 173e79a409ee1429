/*
 * ButterKnife binder for the eight views SupervisionListAty marks with @BindView. The constructor
 * finds each id under a root view and writes it into the matching activity field, and unbind
 * writes null back into all of them once. The fields hold views only between these two calls.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class SupervisionListAty_ViewBinding implements Unbinder {

    private SupervisionListAty target;

    @UiThread
    public SupervisionListAty_ViewBinding(SupervisionListAty target) {
        // Defaults the root to the window's decor view, so the activity's content view must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupervisionListAty_ViewBinding(SupervisionListAty target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is not the expected class, naming
        // the field in the message; tvBgLayout and tvEmpty are bound as TextViews, so the layout
        // must declare them as such.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
        target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
        target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", TextView.class);
        target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupervisionListAty target = this.target;
        // target is nulled before the fields, so a second unbind throws here instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards the activity holds no references to these views.
        target.lvData = null;
        target.btnAllList = null;
        target.tvBgLayout = null;
        target.tv_title = null;
        target.tvbg = null;
        target.imgbg = null;
        target.ivBack = null;
        target.tvEmpty = null;
    }
}
