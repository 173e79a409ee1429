/*
 * ButterKnife binding for FormDetailsDialogBottomAty. It finds each required view in the given
 * root, assigns the activity's fields, and attaches debouncing click listeners to the root layout
 * and close button that call onViewClicked. unbind clears those fields and listeners again.
 */
package com.dalsarex.welvenia.mvp.form.details.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class FormDetailsDialogBottomAty_ViewBinding implements Unbinder {
    private FormDetailsDialogBottomAty target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view2131296722;
    private View view2131297050;

    @UiThread
    public FormDetailsDialogBottomAty_ViewBinding(FormDetailsDialogBottomAty target) {
        // Searches the window's decor view, so the activity's content must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FormDetailsDialogBottomAty_ViewBinding(final FormDetailsDialogBottomAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, with this description naming the field and
        // method.
        view = Utils.findRequiredView(source, R.id.class_find_layout, "field 'rootView' and method 'onViewClicked'");
        target.rootView = Utils.castView(view, R.id.class_find_layout, "field 'rootView'", RelativeLayout.class);
        view2131297050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_formDetails_dialogBottom_close, "field 'btn_formDetails_dialogBottom_close' and method 'onViewClicked'");
        target.btn_formDetails_dialogBottom_close = Utils.castView(view, R.id.btn_formDetails_dialogBottom_close, "field 'btn_formDetails_dialogBottom_close'", ImageView.class);
        view2131296722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llTitleForm = Utils.findRequiredViewAsType(source, R.id.ll_title_form, "field 'llTitleForm'", LinearLayout.class);
        target.llBottomForm = Utils.findRequiredViewAsType(source, R.id.ll_Bottom_form, "field 'llBottomForm'", LinearLayout.class);
        target.llContentForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llContentForm'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FormDetailsDialogBottomAty target = this.target;
        // Unbinding can happen only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.relContent = null;
        target.btn_formDetails_dialogBottom_close = null;
        target.llTitleForm = null;
        target.llBottomForm = null;
        target.llContentForm = null;

        // Detaches the listeners so they no longer hold the activity.
        view2131297050.setOnClickListener(null);
        view2131297050 = null;
        view2131296722.setOnClickListener(null);
        view2131296722 = null;
    }
}
