/*
 * Connects the views of a BindFromChildFragment layout to the fragment's fields and sends clicks
 * from six of them to its one onViewClicked handler. The constructor finds each view by id in the
 * source view and casts it to the field's type. For each clickable view it also keeps a reference
 * here, so the listener can be removed later. unbind undoes both steps and can succeed only once
 * per binding, because the target reference marks whether the bindings are still live.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia.R;

public class BindFromChildFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. It doubles as the flag that makes a second unbind
   * fail.
   */
  private BindFromChildFragment target;

  /**
   * The six *ClickView fields exist only so unbind can detach listeners after the fragment's own
   * fields have already been nulled.
   */
  private View kvStatusClickView;

  private View btnSureClickView;

  private View kvAreaClickView;

  private View kvSchoolClickView;

  private View btnNextClickView;

  private View tvGetCodeClickView;

  @UiThread
  public BindFromChildFragment_ViewBinding(final BindFromChildFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the view is found once as a plain View, then cast into the
    // fragment field and stored in the matching click field, so both hold the same object.
    View view;
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The description names both the field and the method, so an error for a missing id says which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.kv_status, "field 'kvStatus' and method 'onViewClicked'");
    target.kvStatus = Utils.castView(view, R.id.kv_status, "field 'kvStatus'", KeyValueView.class);
    kvStatusClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // processed on the main thread, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method with the clicked view, so the fragment has to
        // tell them apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_two, "field 'mLlStepTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kv_area, "field 'kvArea' and method 'onViewClicked'");
    target.kvArea = Utils.castView(view, R.id.kv_area, "field 'kvArea'", KeyValueView.class);
    kvAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_school, "field 'kvSchool' and method 'onViewClicked'");
    target.kvSchool = Utils.castView(view, R.id.kv_school, "field 'kvSchool'", KeyValueView.class);
    kvSchoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etChildName = Utils.findRequiredViewAsType(source, R.id.et_child_name, "field 'etChildName'", EditText.class);
    target.etChildPhone = Utils.findRequiredViewAsType(source, R.id.et_child_phone, "field 'etChildPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlStepOne = Utils.findRequiredViewAsType(source, R.id.ll_step_one, "field 'mLlStepOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    tvGetCodeClickView = view;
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
    BindFromChildFragment target = this.target;
    // For example, calling unbind again after a completed unbind finds target null here and throws
    // instead of touching the click fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields are nulled, so even a call that fails partway leaves
    // the binding marked as unbound.
    this.target = null;

    target.tvPhoneNum = null;
    target.mEtCode = null;
    target.etName = null;
    target.kvStatus = null;
    target.etId = null;
    target.btnSure = null;
    target.mLlStepTwo = null;
    target.kvArea = null;
    target.kvSchool = null;
    target.etChildName = null;
    target.etChildPhone = null;
    target.btnNext = null;
    target.mLlStepOne = null;
    target.mTvGetCode = null;

    // Each anonymous listener captures the fragment, so clearing the listeners releases that
    // reference even if the views outlive the fragment.
    kvStatusClickView.setOnClickListener(null);
    kvStatusClickView = null;
    btnSureClickView.setOnClickListener(null);
    btnSureClickView = null;
    kvAreaClickView.setOnClickListener(null);
    kvAreaClickView = null;
    kvSchoolClickView.setOnClickListener(null);
    kvSchoolClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
  }
}
