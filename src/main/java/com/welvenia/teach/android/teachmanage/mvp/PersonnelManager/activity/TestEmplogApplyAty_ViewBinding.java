/*
 * Connects TestEmplogApplyAty's view fields to the views of its layout and sends clicks on the
 * submit button, the date row and the attachment row to its onViewClicked. The constructor looks
 * each view up by id under a root view, the window's decor view by default, and casts it to the
 * field's type. unbind reverses this, nulling every field of the activity and removing the three
 * click listeners, and may run only once per instance.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class TestEmplogApplyAty_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which is how a second unbind is detected.
     */
    private TestEmplogApplyAty target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View btnSubmitView;
    private View keyDateView;
    private View relAccessoryView;

    @UiThread
    public TestEmplogApplyAty_ViewBinding(TestEmplogApplyAty target) {
        // Uses the activity's decor view as the search root, so it must run after the content view
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestEmplogApplyAty_ViewBinding(final TestEmplogApplyAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming this description if the id is absent
        // from the layout, and castView does the same if the view has another type.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        // DebouncingOnClickListener ignores clicks arriving before the previous one has been
        // released, so a fast double tap on submit calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType performs the lookup and the cast in one step for views that have
        // no click handler.
        target.keyEtMan = Utils.findRequiredViewAsType(source, R.id.keyEtMan, "field 'keyEtMan'", KeyEditTextView.class);
        target.keyEt11 = Utils.findRequiredViewAsType(source, R.id.keyEt11, "field 'keyEt11'", KeyEditTextView.class);
        target.keyEt12 = Utils.findRequiredViewAsType(source, R.id.keyEt12, "field 'keyEt12'", KeyEditTextView.class);
        target.keyEt13 = Utils.findRequiredViewAsType(source, R.id.keyEt13, "field 'keyEt13'", KeyEditTextView.class);
        target.keyEt14 = Utils.findRequiredViewAsType(source, R.id.keyEt14, "field 'keyEt14'", KeyEditTextView.class);
        view = Utils.findRequiredView(source, R.id.keyDate, "field 'keyDate' and method 'onViewClicked'");
        target.keyDate = Utils.castView(view, R.id.keyDate, "field 'keyDate'", KeyValueView.class);
        keyDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.keyEt21 = Utils.findRequiredViewAsType(source, R.id.keyEt21, "field 'keyEt21'", KeyEditTextView.class);
        target.keyEt22 = Utils.findRequiredViewAsType(source, R.id.keyEt22, "field 'keyEt22'", KeyEditTextView.class);
        target.keyEt23 = Utils.findRequiredViewAsType(source, R.id.keyEt23, "field 'keyEt23'", KeyEditTextView.class);
        target.keyEt24 = Utils.findRequiredViewAsType(source, R.id.keyEt24, "field 'keyEt24'", KeyEditTextView.class);
        target.keyEt31 = Utils.findRequiredViewAsType(source, R.id.keyEt31, "field 'keyEt31'", KeyEditTextView.class);
        target.keyEt32 = Utils.findRequiredViewAsType(source, R.id.keyEt32, "field 'keyEt32'", KeyEditTextView.class);
        target.keyEt33 = Utils.findRequiredViewAsType(source, R.id.keyEt33, "field 'keyEt33'", KeyEditTextView.class);
        view = Utils.findRequiredView(source, R.id.rel_Accessory, "field 'relAccessory' and method 'onViewClicked'");
        target.relAccessory = Utils.castView(view, R.id.rel_Accessory, "field 'relAccessory'", RelativeLayout.class);
        relAccessoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestEmplogApplyAty target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view field of the activity is nulled so the activity no longer holds its views
        // after unbinding.
        target.btnSubmit = null;
        target.keyEtMan = null;
        target.keyEt11 = null;
        target.keyEt12 = null;
        target.keyEt13 = null;
        target.keyEt14 = null;
        target.keyDate = null;
        target.keyEt21 = null;
        target.keyEt22 = null;
        target.keyEt23 = null;
        target.keyEt24 = null;
        target.keyEt31 = null;
        target.keyEt32 = null;
        target.keyEt33 = null;
        target.relAccessory = null;
        target.accessory = null;
        target.mTitleView = null;

        // The listeners are removed because each anonymous listener holds a reference to the
        // activity.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        keyDateView.setOnClickListener(null);
        keyDateView = null;
        relAccessoryView.setOnClickListener(null);
        relAccessoryView = null;
    }
}
