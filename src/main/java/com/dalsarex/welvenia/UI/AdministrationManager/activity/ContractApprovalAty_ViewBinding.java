/*
 * Binds ContractApprovalAty's view fields and click handling to a view tree using ButterKnife. The
 * constructor looks up each required view under a root view and assigns it to the activity's
 * field. For six views it also attaches a debounced click listener that forwards to
 * target.onViewClicked. unbind() reverses this by clearing the fields and detaching those
 * listeners, and it can succeed only once per binding. The relSelPic and rel_Accessory views have
 * no activity field; they are held here only so their listeners can be removed later.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyEditTextView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolListView;

public class ContractApprovalAty_ViewBinding implements Unbinder {
    /**
     * The activity being bound; null means unbind() has already run.
     */
    private ContractApprovalAty target;

    /**
     * Holds the keyDate view so unbind() can remove its click listener. The five fields below do
     * the same for the other clickable views.
     */
    private View view7f09078c;

    private View view7f090345;

    private View view7f090202;

    private View view7f0905e2;

    private View view7f090a45;

    private View view7f090a46;

    /**
     * Uses the activity's window decor view as the lookup root, so the activity's content view
     * must already be set when this runs.
     */
    @UiThread
    public ContractApprovalAty_ViewBinding(ContractApprovalAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractApprovalAty_ViewBinding(final ContractApprovalAty target, View source) {
        this.target = target;

        View view;
        target.keyEt1 = Utils.findRequiredViewAsType(source, R.id.keyEt1, "field 'keyEt1'", KeyEditTextView.class);
        target.keyEt2 = Utils.findRequiredViewAsType(source, R.id.keyEt2, "field 'keyEt2'", KeyEditTextView.class);
        target.keyEt3 = Utils.findRequiredViewAsType(source, R.id.keyEt3, "field 'keyEt3'", KeyEditTextView.class);
        target.keyEt4 = Utils.findRequiredViewAsType(source, R.id.keyEt4, "field 'keyEt4'", KeyEditTextView.class);
        target.keyEt5 = Utils.findRequiredViewAsType(source, R.id.keyEt5, "field 'keyEt5'", KeyEditTextView.class);
        target.keyEt6 = Utils.findRequiredViewAsType(source, R.id.keyEt6, "field 'keyEt6'", KeyEditTextView.class);
        // The view is found once, cast for the keyDate field, then reused both to register the
        // listener and to remember it for unbind().
        view = Utils.findRequiredView(source, R.id.keyDate, "field 'keyDate' and method 'onViewClicked'");
        target.keyDate = Utils.castView(view, R.id.keyDate, "field 'keyDate'", KeyValueView.class);
        view7f09078c = view;
        // The debouncing listener drops repeat clicks that arrive before the first one has been
        // handled, then passes the clicked view on. The activity switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relAddprocess, "field 'relAddprocess' and method 'onViewClicked'");
        target.relAddprocess = Utils.castView(view, R.id.relAddprocess, "field 'relAddprocess'", RelativeLayout.class);
        view7f090345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
        target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
        target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        view7f090202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scListView'", ScrolListView.class);
        view = Utils.findRequiredView(source, R.id.keyIdentity, "field 'keyIdentity' and method 'onViewClicked'");
        target.keyIdentity = Utils.castView(view, R.id.keyIdentity, "field 'keyIdentity'", KeyValueView.class);
        view7f0905e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // relSelPic only gets a handler, so it is found without a cast and kept only in
        // view7f090a45.
        view = Utils.findRequiredView(source, R.id.relSelPic, "method 'onViewClicked'");
        view7f090a45 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_Accessory, "method 'onViewClicked'");
        view7f090a46 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractApprovalAty target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keyEt1 = null;
        target.keyEt2 = null;
        target.keyEt3 = null;
        target.keyEt4 = null;
        target.keyEt5 = null;
        target.keyEt6 = null;
        target.keyDate = null;
        target.relAddprocess = null;
        target.accessory = null;
        target.imgListLL = null;
        target.imgPic = null;
        target.btnSubmit = null;
        target.scListView = null;
        target.keyIdentity = null;

        // Clearing each listener drops the anonymous classes that capture target, so the views no
        // longer reference the activity after unbinding.
        view7f09078c.setOnClickListener(null);
        view7f09078c = null;
        view7f090345.setOnClickListener(null);
        view7f090345 = null;
        view7f090202.setOnClickListener(null);
        view7f090202 = null;
        view7f0905e2.setOnClickListener(null);
        view7f0905e2 = null;
        view7f090a45.setOnClickListener(null);
        view7f090a45 = null;
        view7f090a46.setOnClickListener(null);
        view7f090a46 = null;
    }
}
