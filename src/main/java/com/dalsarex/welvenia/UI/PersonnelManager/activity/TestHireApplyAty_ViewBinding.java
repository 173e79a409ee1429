/*
 * Connects an activity's layout views to that activity's fields and sends clicks on four of them
 * to one handler, then undoes it all on unbind. The constructor looks up each view by id under a
 * root view, casts it to the field's type and stores it in the target. For the submit button, the
 * man row, the date row and the accessory row it also keeps the view and installs a click listener
 * that calls target.onViewClicked. unbind nulls every bound field and removes the four listeners,
 * and it can run only once per binding.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyEditTextView;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class TestHireApplyAty_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity; null here means the bindings are already cleared.
     */
    private TestHireApplyAty target;

    /**
     * The four clickable views are held separately so unbind can still detach their listeners
     * after the target's own fields are nulled.
     */
    private View viewBtnSubmit;
    private View viewRelMan;
    private View viewRelAccessory;
    private View viewKeyDate;

    @UiThread
    public TestHireApplyAty_ViewBinding(TestHireApplyAty target) {
        // Searches the whole window, so the activity's layout must already be set, or the first
        // required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestHireApplyAty_ViewBinding(final TestHireApplyAty target, View source) {
        // Lookups stop at the first missing id or wrong type with an exception, leaving the fields
        // bound before it set.
        this.target = target;

        View view;
        // The description string only feeds the exception message, naming the field and method
        // that needed this id.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        viewBtnSubmit = view;
        // Butter Knife's debouncing listener drops further clicks on any such listener until the
        // main thread has handled the current one, so a quick double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners share this handler, which receives the clicked view and can
                // tell them apart by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relMan, "field 'relMan' and method 'onViewClicked'");
        target.relMan = Utils.castView(view, R.id.relMan, "field 'relMan'", RelativeLayout.class);
        viewRelMan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling use a single lookup-and-cast call and are not kept here,
        // since nothing needs detaching from them.
        target.tvMan = Utils.findRequiredViewAsType(source, R.id.tvMan, "field 'tvMan'", TextView.class);
        target.keyEt11 = Utils.findRequiredViewAsType(source, R.id.keyEt11, "field 'keyEt11'", KeyEditTextView.class);
        target.keyEt12 = Utils.findRequiredViewAsType(source, R.id.keyEt12, "field 'keyEt12'", KeyEditTextView.class);
        target.keyEt13 = Utils.findRequiredViewAsType(source, R.id.keyEt13, "field 'keyEt13'", KeyEditTextView.class);
        target.keyEt14 = Utils.findRequiredViewAsType(source, R.id.keyEt14, "field 'keyEt14'", KeyEditTextView.class);
        target.keyEt21 = Utils.findRequiredViewAsType(source, R.id.keyEt21, "field 'keyEt21'", KeyEditTextView.class);
        target.keyEt22 = Utils.findRequiredViewAsType(source, R.id.keyEt22, "field 'keyEt22'", KeyEditTextView.class);
        target.keyEt23 = Utils.findRequiredViewAsType(source, R.id.keyEt23, "field 'keyEt23'", KeyEditTextView.class);
        target.keyEt24 = Utils.findRequiredViewAsType(source, R.id.keyEt24, "field 'keyEt24'", KeyEditTextView.class);
        target.keyEt31 = Utils.findRequiredViewAsType(source, R.id.keyEt31, "field 'keyEt31'", KeyEditTextView.class);
        target.keyEt32 = Utils.findRequiredViewAsType(source, R.id.keyEt32, "field 'keyEt32'", KeyEditTextView.class);
        view = Utils.findRequiredView(source, R.id.keyDate, "field 'keyDate' and method 'onViewClicked'");
        target.keyDate = Utils.castView(view, R.id.keyDate, "field 'keyDate'", KeyValueView.class);
        viewKeyDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.keyEt41 = Utils.findRequiredViewAsType(source, R.id.keyEt41, "field 'keyEt41'", KeyEditTextView.class);
        target.keyEt42 = Utils.findRequiredViewAsType(source, R.id.keyEt42, "field 'keyEt42'", KeyEditTextView.class);
        target.keyEt43 = Utils.findRequiredViewAsType(source, R.id.keyEt43, "field 'keyEt43'", KeyEditTextView.class);
        target.keyEt44 = Utils.findRequiredViewAsType(source, R.id.keyEt44, "field 'keyEt44'", KeyEditTextView.class);
        target.keyEt45 = Utils.findRequiredViewAsType(source, R.id.keyEt45, "field 'keyEt45'", KeyEditTextView.class);
        target.keyEt46 = Utils.findRequiredViewAsType(source, R.id.keyEt46, "field 'keyEt46'", KeyEditTextView.class);
        target.keyEt47 = Utils.findRequiredViewAsType(source, R.id.keyEt47, "field 'keyEt47'", KeyEditTextView.class);
        view = Utils.findRequiredView(source, R.id.rel_Accessory, "field 'relAccessory' and method 'onViewClicked'");
        // The layout id rel_Accessory differs from the field name relAccessory; the description
        // names the field.
        target.relAccessory = Utils.castView(view, R.id.rel_Accessory, "field 'relAccessory'", RelativeLayout.class);
        viewRelAccessory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestHireApplyAty target = this.target;
        // Calling unbind a second time fails here rather than running into nulls further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding reads as unbound even if a later step fails.
        this.target = null;

        target.btnSubmit = null;
        target.relMan = null;
        target.tvMan = null;
        target.keyEt11 = null;
        target.keyEt12 = null;
        target.keyEt13 = null;
        target.keyEt14 = null;
        target.keyEt21 = null;
        target.keyEt22 = null;
        target.keyEt23 = null;
        target.keyEt24 = null;
        target.keyEt31 = null;
        target.keyEt32 = null;
        target.keyDate = null;
        target.keyEt41 = null;
        target.keyEt42 = null;
        target.keyEt43 = null;
        target.keyEt44 = null;
        target.keyEt45 = null;
        target.keyEt46 = null;
        target.keyEt47 = null;
        target.relAccessory = null;
        target.accessory = null;

        // Listeners are removed through the saved views because the target's fields were nulled
        // above; the anonymous listeners hold the activity, so leaving them attached keeps it
        // reachable from these views.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewRelMan.setOnClickListener(null);
        viewRelMan = null;
        viewKeyDate.setOnClickListener(null);
        viewKeyDate = null;
        viewRelAccessory.setOnClickListener(null);
        viewRelAccessory = null;
    }
}
