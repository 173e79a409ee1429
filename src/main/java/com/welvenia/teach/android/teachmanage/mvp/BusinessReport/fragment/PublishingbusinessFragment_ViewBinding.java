/*
 * Connects a PublishingbusinessFragment to its inflated layout using ButterKnife. The constructor
 * looks up each required child view by id, casts it and stores it in a field of the fragment. For
 * clickable views it also attaches a debounced listener that forwards to the fragment's single
 * onViewClicked method. Views that got a listener are kept here as well, so unbind can later
 * detach those listeners and null the fragment's view fields. The constructor must run before the
 * fragment touches its view fields, and unbind must run exactly once afterwards, since a second
 * call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.teach.android.teachmanage.R;

public class PublishingbusinessFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; null marks the binding as already
     * released.
     */
    private PublishingbusinessFragment target;

    /**
     * Each of these holds a view that received a click listener, kept only so unbind can remove
     * it; views bound without a listener are not kept here.
     */
    private View keyTypeView;
    private View performObjectView;
    private View checkbox1View;
    private View checkbox2View;
    private View relativeLayout1View;
    private View relativeLayout2View;
    private View relativeLayout3View;
    private View relAccessoryView;
    private View llRevView;
    private View imgRevsDeleteView;
    private View submitPublishView;

    /**
     * Must run on the main thread, since it touches views; a missing id or a wrong view type
     * throws IllegalStateException here, and the quoted description names the field or method in
     * the message.
     */
    @UiThread
    public PublishingbusinessFragment_ViewBinding(final PublishingbusinessFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found once, cast into the fragment field,
        // saved in the matching field here and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.keyType, "field 'keyType' and method 'onViewClicked'");
        target.keyType = Utils.castView(view, R.id.keyType, "field 'keyType'", KeyValueView.class);
        keyTypeView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier click's
        // re-enable, posted to the view, has not yet run, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to this same method, so onViewClicked has to tell
                // the views apart by the view passed in, for example by its id.
                target.onViewClicked(v);
            }
        });
        // Views without a listener are found and cast in one step and are not remembered by the
        // binding.
        target.keyRequest = Utils.findRequiredViewAsType(source, R.id.keyRequest, "field 'keyRequest'", KeyEditTextView.class);
        target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
        view = Utils.findRequiredView(source, R.id.Perform_object_s, "field 'PerformObject' and method 'onViewClicked'");
        target.PerformObject = Utils.castView(view, R.id.Perform_object_s, "field 'PerformObject'", KeyValueView.class);
        performObjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // For a CheckBox the platform toggles the checked state before it calls click listeners,
        // so onViewClicked sees the new state; a click dropped by the debounce still toggles the
        // box.
        view = Utils.findRequiredView(source, R.id.itme_checkbox_1, "field 'itmeCheckbox1' and method 'onViewClicked'");
        target.itmeCheckbox1 = Utils.castView(view, R.id.itme_checkbox_1, "field 'itmeCheckbox1'", CheckBox.class);
        checkbox1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itme_checkbox_2, "field 'itmeCheckbox2' and method 'onViewClicked'");
        target.itmeCheckbox2 = Utils.castView(view, R.id.itme_checkbox_2, "field 'itmeCheckbox2'", CheckBox.class);
        checkbox2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_publish, "field 'submitPublish' and method 'onViewClicked'");
        target.submitPublish = Utils.castView(view, R.id.submit_publish, "field 'submitPublish'", Button.class);
        submitPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycler_department = Utils.findRequiredViewAsType(source, R.id.recycler_department, "field 'recycler_department'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.relative_layout_1, "field 'relativeLayout_1' and method 'onViewClicked'");
        target.relativeLayout_1 = Utils.castView(view, R.id.relative_layout_1, "field 'relativeLayout_1'", RelativeLayout.class);
        relativeLayout1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_layout_2, "field 'relativeLayout2' and method 'onViewClicked'");
        target.relativeLayout2 = Utils.castView(view, R.id.relative_layout_2, "field 'relativeLayout2'", RelativeLayout.class);
        relativeLayout2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_layout_3, "field 'relative_layout_3' and method 'onViewClicked'");
        target.relative_layout_3 = Utils.castView(view, R.id.relative_layout_3, "field 'relative_layout_3'", RelativeLayout.class);
        relativeLayout3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field text_1 is filled from the view with id text_1_start, so a layout without that
        // id fails here.
        target.text_1 = Utils.findRequiredViewAsType(source, R.id.text_1_start, "field 'text_1'", TextView.class);
        target.text_2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text_2'", TextView.class);
        target.text_3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text_3'", TextView.class);
        target.keyMainTitle = Utils.findRequiredViewAsType(source, R.id.keyMainTitle, "field 'keyMainTitle'", KeyEditTextView.class);
        view = Utils.findRequiredView(source, R.id.rel_Accessory, "field 'relAccessory' and method 'onViewClicked'");
        target.relAccessory = Utils.castView(view, R.id.rel_Accessory, "field 'relAccessory'", RelativeLayout.class);
        relAccessoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
        target.tvRelevanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_relevance_title, "field 'tvRelevanceTitle'", TextView.class);
        target.tvRelevanceName = Utils.findRequiredViewAsType(source, R.id.tv_relevance_name, "field 'tvRelevanceName'", TextView.class);
        target.tvRelevanceTime = Utils.findRequiredViewAsType(source, R.id.tv_relevance_time, "field 'tvRelevanceTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_rev, "field 'mLLRev' and method 'onViewClicked'");
        target.mLLRev = Utils.castView(view, R.id.ll_rev, "field 'mLLRev'", LinearLayout.class);
        llRevView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRvShareList = Utils.findRequiredViewAsType(source, R.id.tv_share_list, "field 'mRvShareList'", RecyclerView.class);
        // This view only gets a listener; the fragment has no field for it, so unbind clears its
        // listener but nulls nothing on the fragment for it.
        view = Utils.findRequiredView(source, R.id.img_revs_delete, "method 'onViewClicked'");
        imgRevsDeleteView = view;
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
        PublishingbusinessFragment target = this.target;
        // A second call finds target null and throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so even if a later step failed, the binding would already
        // count as released.
        this.target = null;

        // Nulling the fragment's view fields lets the view hierarchy be freed while the fragment
        // itself lives on; code that uses these fields after unbind gets null.
        target.keyType = null;
        target.keyRequest = null;
        target.picView = null;
        target.PerformObject = null;
        target.itmeCheckbox1 = null;
        target.itmeCheckbox2 = null;
        target.submitPublish = null;
        target.recycler_department = null;
        target.relativeLayout_1 = null;
        target.relativeLayout2 = null;
        target.relative_layout_3 = null;
        target.text_1 = null;
        target.text_2 = null;
        target.text_3 = null;
        target.keyMainTitle = null;
        target.relAccessory = null;
        target.accessory = null;
        target.tvRelevanceTitle = null;
        target.tvRelevanceName = null;
        target.tvRelevanceTime = null;
        target.mLLRev = null;
        target.mRvShareList = null;

        // The listeners are anonymous classes that capture the fragment, so each saved view drops
        // its listener before its reference here is released; otherwise a view outliving this call
        // would keep the fragment reachable.
        keyTypeView.setOnClickListener(null);
        keyTypeView = null;
        performObjectView.setOnClickListener(null);
        performObjectView = null;
        checkbox1View.setOnClickListener(null);
        checkbox1View = null;
        checkbox2View.setOnClickListener(null);
        checkbox2View = null;
        submitPublishView.setOnClickListener(null);
        submitPublishView = null;
        relativeLayout1View.setOnClickListener(null);
        relativeLayout1View = null;
        relativeLayout2View.setOnClickListener(null);
        relativeLayout2View = null;
        relativeLayout3View.setOnClickListener(null);
        relativeLayout3View = null;
        relAccessoryView.setOnClickListener(null);
        relAccessoryView = null;
        llRevView.setOnClickListener(null);
        llRevView = null;
        imgRevsDeleteView.setOnClickListener(null);
        imgRevsDeleteView = null;
    }
}
