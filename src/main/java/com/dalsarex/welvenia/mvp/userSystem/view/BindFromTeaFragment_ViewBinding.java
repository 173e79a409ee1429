/*
 * Connects BindFromTeaFragment to its inflated layout. The constructor finds each required view in
 * source, casts it into the matching fragment field, and gives the five clickable views debounced
 * listeners that all call onViewClicked. unbind reverses this by nulling the fragment's fields and
 * detaching the listeners. It may run only once, because a second call throws
 * IllegalStateException. Every id must exist in source, or the lookup fails during construction.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia.R;

public class BindFromTeaFragment_ViewBinding implements Unbinder {
  private BindFromTeaFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View kvAreaView;
  private View kvSchoolView;
  private View tvIdentityKeyView;
  private View kvStatusView;
  private View btnSureView;

  @UiThread
  public BindFromTeaFragment_ViewBinding(BindFromTeaFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when this id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.kv_area, "field 'mKvArea' and method 'onViewClicked'");
    target.mKvArea = Utils.castView(view, R.id.kv_area, "field 'mKvArea'", KeyValueView.class);
    kvAreaView = view;
    // DebouncingOnClickListener suppresses a rapid second click, so a quick double tap on submit
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_school, "field 'mKvSchool' and method 'onViewClicked'");
    target.mKvSchool = Utils.castView(view, R.id.kv_school, "field 'mKvSchool'", KeyValueView.class);
    kvSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the combined find-and-cast helper and keep no extra
    // reference.
    target.mEtChildName = Utils.findRequiredViewAsType(source, R.id.et_child_name, "field 'mEtChildName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_identity_key, "field 'mTvIdentityKey' and method 'onViewClicked'");
    target.mTvIdentityKey = Utils.castView(view, R.id.tv_identity_key, "field 'mTvIdentityKey'", TextView.class);
    tvIdentityKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEvIdentityValue = Utils.findRequiredViewAsType(source, R.id.tv_identity_value, "field 'mEvIdentityValue'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kv_status, "field 'mKvStatus' and method 'onViewClicked'");
    target.mKvStatus = Utils.castView(view, R.id.kv_status, "field 'mKvStatus'", KeyValueView.class);
    kvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvIdentityKeyYourself = Utils.findRequiredViewAsType(source, R.id.tv_identity_key_yourself, "field 'mTvIdentityKeyYourself'", TextView.class);
    target.mEtIdentityValueYourself = Utils.findRequiredViewAsType(source, R.id.tv_identity_value_yourself, "field 'mEtIdentityValueYourself'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'brnSure' and method 'onViewClicked'");
    target.brnSure = Utils.castView(view, R.id.btn_sure, "field 'brnSure'", Button.class);
    btnSureView = view;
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
    BindFromTeaFragment target = this.target;
    // Clearing target first marks the binding as released, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKvArea = null;
    target.mKvSchool = null;
    target.mEtChildName = null;
    target.mTvIdentityKey = null;
    target.mEvIdentityValue = null;
    target.mEtName = null;
    target.mKvStatus = null;
    target.mTvIdentityKeyYourself = null;
    target.mEtIdentityValueYourself = null;
    target.brnSure = null;

    // The listeners are detached so these views no longer hold callbacks that reach back into the
    // fragment.
    kvAreaView.setOnClickListener(null);
    kvAreaView = null;
    kvSchoolView.setOnClickListener(null);
    kvSchoolView = null;
    tvIdentityKeyView.setOnClickListener(null);
    tvIdentityKeyView = null;
    kvStatusView.setOnClickListener(null);
    kvStatusView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
