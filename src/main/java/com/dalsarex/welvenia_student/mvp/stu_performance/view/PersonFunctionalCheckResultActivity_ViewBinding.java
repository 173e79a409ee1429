/*
 * Binds the views of a check-result screen to fields of PersonFunctionalCheckResultActivity, sends
 * clicks on four of them to its onViewClicked handler, and undoes all of this on unbind. The
 * constructor looks up each view by resource id under a source view, casts it to the field's
 * declared type and stores it on the activity. The four clickable views are also kept in this
 * object's own fields so their listeners can be removed later. unbind is meant to run once after
 * construction: it clears the activity's fields and detaches the listeners, and a second call
 * throws.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.view;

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

import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.ObservableScrollView;
import com.dalsarex.welvenia_student.R;

public class PersonFunctionalCheckResultActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null and treats that null as the
     * sign that the bindings were already cleared.
     */
    private PersonFunctionalCheckResultActivity target;

    /**
     * Kept only so unbind can detach the click listener set on the tv_standard view; the three
     * fields below do the same for their views.
     */
    private View tvStandardView;
    private View llApplyView;
    private View ivGoBackView;
    private View ivShareView;

    @UiThread
    public PersonFunctionalCheckResultActivity_ViewBinding(PersonFunctionalCheckResultActivity target) {
        // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
        // activity's whole view tree. Building this before the activity's content is in place
        // makes the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonFunctionalCheckResultActivity_ViewBinding(final PersonFunctionalCheckResultActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a typed field and a click listener: it is found
        // untyped, cast, remembered in a field of this object, then given a listener.
        View view;
        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class; the quoted text names the field in that error message.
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
        // The description names both the field and the handler, so an error for a missing
        // tv_standard points to both uses.
        view = Utils.findRequiredView(source, R.id.tv_standard, "field 'tvStandard' and method 'onViewClicked'");
        target.tvStandard = Utils.castView(view, R.id.tv_standard, "field 'tvStandard'", TextView.class);
        tvStandardView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views share this handler; the clicked view v is the only
                // thing passed to it that tells which of the four was tapped.
                target.onViewClicked(v);
            }
        });
        target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'onViewClicked'");
        target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
        llApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'ivGoBack' and method 'onViewClicked'");
        target.ivGoBack = Utils.castView(view, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
        ivGoBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
        target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", ConstraintLayout.class);
        target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
        target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
        target.ll_register = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'll_register'", LinearLayout.class);
        target.tvWaitHandle = Utils.findRequiredViewAsType(source, R.id.tv_wait_handle, "field 'tvWaitHandle'", TextView.class);
        // The field name rvRegister does not follow its id rv_pic_register, and rvHandle below
        // does not follow its id either, so renaming either layout id means changing these lines
        // by hand.
        target.rvRegister = Utils.findRequiredViewAsType(source, R.id.rv_pic_register, "field 'rvRegister'", RecyclerView.class);
        target.rvHandle = Utils.findRequiredViewAsType(source, R.id.rv_pic_handle_result, "field 'rvHandle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonFunctionalCheckResultActivity target = this.target;
        // A second call to unbind fails this check, because the first call set target to null on
        // the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer holds a reference to the activity.
        this.target = null;

        // Nulling each field drops the activity's references to its views so the view tree can be
        // released. Any activity code that reads these fields after unbind gets null.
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

        // The listeners are removed from the stored views because each anonymous listener holds
        // the activity. If they stayed attached, the activity would still be reachable through the
        // views.
        tvStandardView.setOnClickListener(null);
        tvStandardView = null;
        llApplyView.setOnClickListener(null);
        llApplyView = null;
        ivGoBackView.setOnClickListener(null);
        ivGoBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
