/*
 * Connects ChoosePatriarchActivtiy's annotated fields to views found under a source view, and
 * routes clicks on the confirm button to onViewClicked through a debouncing listener; unbind
 * reverses both.
 */
package com.dalsarex.welvenia.mvp.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ChoosePatriarchActivtiy_ViewBinding implements Unbinder {
  private ChoosePatriarchActivtiy target;

  private View view2131758872;

  @UiThread
  public ChoosePatriarchActivtiy_ViewBinding(ChoosePatriarchActivtiy target) {
    // The single-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePatriarchActivtiy_ViewBinding(final ChoosePatriarchActivtiy target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mRvChoosePatriarch = Utils.findRequiredViewAsType(source, R.id.rv_choose_patriarch, "field 'mRvChoosePatriarch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm' and method 'onViewClicked'");
    target.mBtSelectedConfirm = Utils.castView(view, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm'", Button.class);
    // The button is kept here so unbind can remove its listener.
    view2131758872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectedPreson = Utils.findRequiredViewAsType(source, R.id.tv_selected_person, "field 'mTvSelectedPreson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePatriarchActivtiy target = this.target;
    // A second unbind call fails here, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChoosePatriarch = null;
    target.mBtSelectedConfirm = null;
    target.mTvSelectedPreson = null;

    view2131758872.setOnClickListener(null);
    view2131758872 = null;
  }
}
