/*
 * Fills a PersonFunctionalCheckResultActivity's view fields with views looked up by id under one
 * root view, and routes clicks on four of them (tv_standard, ll_apply, iv_go_back, iv_share) to
 * the activity's single onViewClicked method. All lookups happen once, in the constructor. unbind
 * reverses the work: it nulls every field, detaches the four listeners, and may run only once per
 * binding. The four clickable views are also kept in this object's own fields, so unbind can still
 * reach them after the activity's fields are cleared.
 */
package com.dalsarex.welvenia.UI.StuPerformance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.ObservableScrollView;

public class PersonFunctionalCheckResultActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is non-null from construction until unbind, and a
     * null value here is what makes a second unbind throw.
     */
    private PersonFunctionalCheckResultActivity target;

    /**
     * These four fields hold the views that got click listeners, in binding order: tv_standard,
     * ll_apply, iv_go_back, iv_share. unbind uses these references, not the activity's fields, to
     * remove the listeners.
     */
    private View view2131756483;
    private View view2131756484;
    private View view2131755692;
    private View view2131755694;

    /**
     * Activity form: the window's decor view is the search root, so this must run after the
     * activity's content view is set, or the required lookups find nothing and throw.
     */
    @UiThread
    public PersonFunctionalCheckResultActivity_ViewBinding(PersonFunctionalCheckResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonFunctionalCheckResultActivity_ViewBinding(final PersonFunctionalCheckResultActivity target, View source) {
        this.target = target;

        View view;
        target.tvReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_reason_title, "field 'tvReasonTitle'", TextView.class);
        target.tvScoreLess = Utils.findRequiredViewAsType(source, R.id.tv_score_less, "field 'tvScoreLess'", TextView.class);
        target.ellItem = Utils.findRequiredViewAsType(source, R.id.ell_item, "field 'ellItem'", ExpandableLinearLayout.class);
        target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tvResultTitle'", TextView.class);
        target.tvReasonContent = Utils.findRequiredViewAsType(source, R.id.tv_reason_content, "field 'tvReasonContent'", TextView.class);
        target.tvResultKey = Utils.findRequiredViewAsType(source, R.id.tv_result_key, "field 'tvResultKey'", TextView.class);
        target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tvHandler'", TextView.class);
        target.tvHandleReason = Utils.findRequiredViewAsType(source, R.id.tv_handle_reason, "field 'tvHandleReason'", TextView.class);
        target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'llHandle'", LinearLayout.class);
        target.tvTitleDeduct = Utils.findRequiredViewAsType(source, R.id.tv_title_deduct, "field 'tvTitleDeduct'", TextView.class);
        target.tvClassSubtract = Utils.findRequiredViewAsType(source, R.id.tv_class_subtract, "field 'tvClassSubtract'", TextView.class);
        target.tvDormSubtract = Utils.findRequiredViewAsType(source, R.id.tv_dorm_subtract, "field 'tvDormSubtract'", TextView.class);
        target.tvPersonSubtract = Utils.findRequiredViewAsType(source, R.id.tv_person_subtract, "field 'tvPersonSubtract'", TextView.class);
        target.llDeduct = Utils.findRequiredViewAsType(source, R.id.ll_deduct, "field 'llDeduct'", LinearLayout.class);
        // Clickable views are first fetched as a plain View, so the same reference can be cast
        // into the field, saved for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_standard, "field 'tvStandard' and method 'onViewClicked'");
        target.tvStandard = Utils.castView(view, R.id.tv_standard, "field 'tvStandard'", TextView.class);
        view2131756483 = view;
        // The debouncing listener keeps rapid repeat taps from all reaching onViewClicked. It
        // passes the clicked view, so onViewClicked must tell the four sources apart by that view
        // or its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        // ll_apply shares the same onViewClicked handler as tv_standard; only the view passed in
        // differs.
        view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'onViewClicked'");
        target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
        view2131756484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
        // The back button goes through the same onViewClicked handler, so any back behaviour lives
        // in that method's branch for this view.
        view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'ivGoBack' and method 'onViewClicked'");
        target.ivGoBack = Utils.castView(view, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
        view2131755692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
        target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", ConstraintLayout.class);
        target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
        target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
        target.ll_register = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'll_register'", LinearLayout.class);
        target.tvWaitHandle = Utils.findRequiredViewAsType(source, R.id.tv_wait_handle, "field 'tvWaitHandle'", TextView.class);
        // Field names and ids differ here: rvRegister binds rv_pic_register and rvHandle binds
        // rv_pic_handle_result.
        target.rvRegister = Utils.findRequiredViewAsType(source, R.id.rv_pic_register, "field 'rvRegister'", RecyclerView.class);
        target.rvHandle = Utils.findRequiredViewAsType(source, R.id.rv_pic_handle_result, "field 'rvHandle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view2131755694 = view;
        // iv_share is the fourth and last click view; its reference goes into the fourth saved
        // field for unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and this.target is cleared before anything else. A
        // second call then sees null and throws IllegalStateException("Bindings already cleared.")
        // instead of nulling fields twice.
        PersonFunctionalCheckResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's hold on the views. Activity code that
        // touches these fields after unbind will hit a NullPointerException.
        target.tvReasonTitle = null;
        target.tvScoreLess = null;
        target.ellItem = null;
        target.tvResultTitle = null;
        target.tvReasonContent = null;
        target.tvResultKey = null;
        target.tvHandler = null;
        target.tvHandleReason = null;
        target.llHandle = null;
        target.tvTitleDeduct = null;
        target.tvClassSubtract = null;
        target.tvDormSubtract = null;
        target.tvPersonSubtract = null;
        target.llDeduct = null;
        target.tvStandard = null;
        target.tvApply = null;
        target.tvEndTime = null;
        target.llApply = null;
        target.scrollview = null;
        target.ivGoBack = null;
        target.tvTitle = null;
        target.llTitle = null;
        target.classFindLayout = null;
        target.tvTitleOne = null;
        target.tvTitleTwo = null;
        target.ll_register = null;
        target.tvWaitHandle = null;
        target.rvRegister = null;
        target.rvHandle = null;
        target.ivShare = null;
        target.llContainer = null;
        target.lin1 = null;

        // Listeners are removed through the saved references, because the matching activity fields
        // were just nulled. Each anonymous listener holds the activity, so detaching it also
        // removes the views' reference to the activity.
        view2131756483.setOnClickListener(null);
        view2131756483 = null;
        view2131756484.setOnClickListener(null);
        view2131756484 = null;
        view2131755692.setOnClickListener(null);
        view2131755692 = null;
        view2131755694.setOnClickListener(null);
        view2131755694 = null;
    }
}
