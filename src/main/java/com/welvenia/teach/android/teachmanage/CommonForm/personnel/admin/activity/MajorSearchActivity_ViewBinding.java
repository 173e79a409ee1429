/*
 * Connects MajorSearchActivity's eight view fields to views found under a root view and wires
 * three click targets, each through a DebouncingOnClickListener. The clean icon and the cancel
 * text call onClick, and the confirm button calls onViewClicked. Those three views are kept in
 * fields so that unbind can remove their listeners after it clears the activity's fields. unbind
 * can succeed only once per binding.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class MajorSearchActivity_ViewBinding implements Unbinder {
    private MajorSearchActivity target;

    private View view2131494524;
    private View view2131499584;
    private View view2131498379;

    @UiThread
    public MajorSearchActivity_ViewBinding(MajorSearchActivity target) {
        // The decor view serves as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MajorSearchActivity_ViewBinding(final MajorSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the requested
        // class, and names the field in its message.
        target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
        target.activityMainsearchEt = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'activityMainsearchEt'", EditText.class);
        // Views that need both a field and a click listener are fetched once with findRequiredView
        // and then cast, so the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onClick'");
        target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
        // Kept so unbind can remove this view's listener.
        view2131494524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cancel view shares onClick with the clean icon; that method switches on the view id
        // to tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        view2131499584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.studentSearch = Utils.findRequiredViewAsType(source, R.id.student_search, "field 'studentSearch'", PullToRefreshListView.class);
        target.selectData = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'selectData'", TextView.class);
        // The confirm button goes to onViewClicked, which switches on its id in the same way.
        view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
        target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
        view2131498379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearss = Utils.findRequiredViewAsType(source, R.id.linearss, "field 'linearss'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MajorSearchActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityMainsearchSearch = null;
        target.activityMainsearchEt = null;
        target.imgSearchClean = null;
        target.tvCancle = null;
        target.studentSearch = null;
        target.selectData = null;
        target.sureBtn = null;
        target.linearss = null;

        // Each anonymous listener captured the activity, so clearing them stops the views from
        // holding it after unbinding.
        view2131494524.setOnClickListener(null);
        view2131494524 = null;
        view2131499584.setOnClickListener(null);
        view2131499584 = null;
        view2131498379.setOnClickListener(null);
        view2131498379 = null;
    }
}
