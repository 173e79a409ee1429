/*
 * Connects ScanLoginConfirmAty's login-source text field and its two buttons, and later undoes
 * that. The constructor assigns mTvLoginFromBy and gives the ok and cancel views debouncing
 * listeners that forward to target.click, keeping both views so unbind can detach them. unbind
 * clears the field, removes both listeners and throws IllegalStateException if called a second
 * time.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ScanLoginConfirmAty_ViewBinding implements Unbinder {
    private ScanLoginConfirmAty target;

    private View view2131305829;
    private View view2131305828;

    @UiThread
    public ScanLoginConfirmAty_ViewBinding(ScanLoginConfirmAty target) {
        // Searches the whole activity layout through the decor view, so the content view must be
        // in place before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanLoginConfirmAty_ViewBinding(final ScanLoginConfirmAty target, View source) {
        this.target = target;

        View view;
        target.mTvLoginFromBy = Utils.findRequiredViewAsType(source, R.id.tv_login_from_by, "field 'mTvLoginFromBy'", TextView.class);
        // These two views get listeners only; no activity field is assigned for them, so they are
        // held in the private fields for unbind.
        view = Utils.findRequiredView(source, R.id.tv_scanLogin_ok, "method 'click'");
        view2131305829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the same click method, which chooses confirm or cancel from
                // the view id.
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scanLogin_cancel, "method 'click'");
        view2131305828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target field is nulled before anything else, so a repeated unbind throws instead of
        // clearing again.
        ScanLoginConfirmAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLoginFromBy = null;

        // Removing the listeners also releases their captured reference to the activity.
        view2131305829.setOnClickListener(null);
        view2131305829 = null;
        view2131305828.setOnClickListener(null);
        view2131305828 = null;
    }
}
