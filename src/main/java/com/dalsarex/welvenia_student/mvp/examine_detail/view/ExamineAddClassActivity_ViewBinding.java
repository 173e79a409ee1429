/*
 * Binds the search screen's fields to views found under a root view and wires two of them to the
 * activity's onViewClicked handler. The one-argument constructor uses the window's decor view as
 * that root, so the content view must already be set. The cancel and clear-search views are also
 * kept in fields so unbind can remove their click listeners as well as null the activity's
 * references. Every lookup is required, so a missing id or a wrong widget type fails at bind time.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class ExamineAddClassActivity_ViewBinding implements Unbinder {
    private ExamineAddClassActivity target;

    /**
     * Kept only so unbind can detach the listener from this view.
     */
    private View viewTvCancle;
    private View viewImgSearchClean;

    @UiThread
    public ExamineAddClassActivity_ViewBinding(ExamineAddClassActivity target) {
        // The decor view holds the whole window, so ids in the activity's layout are found from
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamineAddClassActivity_ViewBinding(final ExamineAddClassActivity target, View source) {
        this.target = target;

        target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.lvResult = Utils.findRequiredViewAsType(source, R.id.lv_result, "field 'lvResult'", PullToRefreshListView.class);
        // findRequiredView then castView splits the lookup so the plain View can be stored for
        // unbind and the typed one given to the field.
        View view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        viewTvCancle = view;
        // DebouncingOnClickListener drops clicks that come in too quickly after one already
        // handled, so a double tap on cancel calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
        target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
        viewImgSearchClean = view;
        // Shares onViewClicked with the cancel view; that method tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamineAddClassActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectNum = null;
        target.btnConfirm = null;
        target.llSelect = null;
        target.llBottom = null;
        target.lvResult = null;
        target.tvCancle = null;
        target.editText = null;
        target.imgSearchClean = null;


        // Removing the listeners breaks the link from the views back to the activity through the
        // anonymous classes.
        viewTvCancle.setOnClickListener(null);
        viewTvCancle = null;
        viewImgSearchClean.setOnClickListener(null);
        viewImgSearchClean = null;
    }
}
