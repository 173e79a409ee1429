// Generated code from Butter Knife. Do not modify!
package com.welvenia.basic.mvp.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ChoosePatriarchActivtiy's views to its fields and listeners in the constructor, and undoes
 * both in unbind, which may run only once.
 */
public class ChoosePatriarchActivtiy_ViewBinding implements Unbinder {
  private ChoosePatriarchActivtiy target;

  /**
   * Keeps each view that received a listener, so unbind can detach those listeners after the
   * activity's fields are cleared.
   */
  private View view2131690094;

  private View view2131690095;

  private View view2131690092;

  private View view2131690097;

  @UiThread
  public ChoosePatriarchActivtiy_ViewBinding(ChoosePatriarchActivtiy target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePatriarchActivtiy_ViewBinding(final ChoosePatriarchActivtiy target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and methods in this text,
    // when the id is absent; a layout without this check box therefore fails here rather than
    // later.
    view = Utils.findRequiredView(source, R.id.cb_class_left, "field 'mCbClassLeft', method 'onCheckedChanged', and method 'onViewClicked'");
    target.mCbClassLeft = Utils.castView(view, R.id.cb_class_left, "field 'mCbClassLeft'", CheckBox.class);
    view2131690094 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The same check box also gets a click listener. CompoundButton toggles before it dispatches
    // the click, so a tap runs onCheckedChanged before onViewClicked, while a change made in code
    // calls only onCheckedChanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right check box feeds the same two target methods as the left one, so the target must
    // tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.cb_class_right, "field 'mCbClassRight', method 'onCheckedChanged', and method 'onViewClicked'");
    target.mCbClassRight = Utils.castView(view, R.id.cb_class_right, "field 'mCbClassRight'", CheckBox.class);
    view2131690095 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list gets no listener, so it is not kept here and unbind only clears the field.
    target.mRvChoosePatriarch = Utils.findRequiredViewAsType(source, R.id.rv_choose_patriarch, "field 'mRvChoosePatriarch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm' and method 'onViewClicked'");
    target.mBtSelectedConfirm = Utils.castView(view, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm'", Button.class);
    view2131690092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectedPreson = Utils.findRequiredViewAsType(source, R.id.tv_selected_preson, "field 'mTvSelectedPreson'", TextView.class);
    // The class name text shares onViewClicked with the check boxes and the confirm button.
    view = Utils.findRequiredView(source, R.id.tv_class_name, "field 'mTvClassName' and method 'onViewClicked'");
    target.mTvClassName = Utils.castView(view, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    view2131690097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two layouts are looked up by literal numeric ids rather than R.id constants; a layout
    // that lacks either id throws here.
    target.mLLChooseClassInfo = Utils.findRequiredViewAsType(source, 2131495601, "field 'mLLChooseClassInfo'", LinearLayout.class);
    target.mLlChoosePersion = Utils.findRequiredViewAsType(source, 2131495606, "field 'mLlChoosePersion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePatriarchActivtiy target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbClassLeft = null;
    target.mCbClassRight = null;
    target.mRvChoosePatriarch = null;
    target.mBtSelectedConfirm = null;
    target.mTvSelectedPreson = null;
    target.mTvClassName = null;
    target.mLLChooseClassInfo = null;
    target.mLlChoosePersion = null;

    ((CompoundButton) view2131690094).setOnCheckedChangeListener(null);
    // The cast is needed because the kept field is typed as View; each listener is removed before
    // the reference is dropped.
    view2131690094.setOnClickListener(null);
    view2131690094 = null;
    ((CompoundButton) view2131690095).setOnCheckedChangeListener(null);
    view2131690095.setOnClickListener(null);
    view2131690095 = null;
    view2131690092.setOnClickListener(null);
    view2131690092 = null;
    view2131690097.setOnClickListener(null);
    view2131690097 = null;
  }
}
