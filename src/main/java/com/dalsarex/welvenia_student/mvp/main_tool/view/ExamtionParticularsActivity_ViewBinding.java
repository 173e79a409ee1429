/*
 * Binds ExamtionParticularsActivity's annotated fields to views in its layout and routes clicks on
 * the sort header and the back button to its onClick. The constructor looks up each required view
 * by id, casts it to the field's type, and keeps the two clickable views so unbind can detach
 * their listeners. unbind nulls the target's fields and removes those listeners, and it throws if
 * called a second time.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class ExamtionParticularsActivity_ViewBinding implements Unbinder {
    private ExamtionParticularsActivity target;

    /**
     * These hold the two clickable views so unbind can remove their click listeners.
     */
    private View view2131494807;
    private View view2131494311;

    @UiThread
    public ExamtionParticularsActivity_ViewBinding(ExamtionParticularsActivity target) {
        // The one-argument form binds against the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamtionParticularsActivity_ViewBinding(final ExamtionParticularsActivity target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview_1, "field 'listView'", PullToRefreshListView.class);
        target.text_class = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'text_class'", TextView.class);
        target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
        target.text_sorce = Utils.findRequiredViewAsType(source, R.id.text_sorce, "field 'text_sorce'", TextView.class);
        // imageview1 is both a field and a click target, so it is found once as a plain View, then
        // cast to LinearLayout, stored, and given a listener.
        view = Utils.findRequiredView(source, R.id.imageview1, "field 'imageView1' and method 'onClick'");
        target.imageView1 = Utils.castView(view, R.id.imageview1, "field 'imageView1'", LinearLayout.class);
        view2131494311 = view;
        // Each tap is passed to the activity's onClick, where the view id decides between sorting
        // and going back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imags = Utils.findRequiredViewAsType(source, R.id.images, "field 'imags'", ImageView.class);
        target.text_li = Utils.findRequiredViewAsType(source, R.id.text_li, "field 'text_li'", TextView.class);
        target.textView_title = Utils.findRequiredViewAsType(source, R.id.text_tiltle, "field 'textView_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131494807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamtionParticularsActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind fails at once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.listView = null;
        target.text_class = null;
        target.time_text = null;
        target.text_sorce = null;
        target.imageView1 = null;
        target.imags = null;
        target.text_li = null;
        target.textView_title = null;

        view2131494311.setOnClickListener(null);
        view2131494311 = null;
        view2131494807.setOnClickListener(null);
        view2131494807 = null;
    }
}
