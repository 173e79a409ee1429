/*
 * Binds six views of a MyrewardnotifyListAty to its fields by resource id and sets those fields
 * back to null on unbind. The one-argument constructor searches the activity's window decor view.
 * The two-argument constructor searches any given root view. A binding can be cleared only once;
 * after that it holds no activity.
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

public class MyrewardnotifyListAty_ViewBinding implements Unbinder {
    private MyrewardnotifyListAty target;

    @UiThread
    public MyrewardnotifyListAty_ViewBinding(MyrewardnotifyListAty target) {
        // The decor view is the window's root, so every view in the activity's content layout can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyrewardnotifyListAty_ViewBinding(MyrewardnotifyListAty target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
        target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btnAllList, "field 'btnAllList'", Button.class);
        target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
        target.tv_title =  Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ivBack =  Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvEmpty =  Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyrewardnotifyListAty target = this.target;
        // A second unbind fails loudly here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer refers
        // to the activity even if a later line throws.
        this.target = null;

        target.lvData = null;
        target.btnAllList = null;
        target.tvBgLayout=null;
        target.tv_title=null;
        target.ivBack=null;
        target.tvEmpty=null;

    }
}
