/*
 * Binds the views of PatriarchSearchActivtiy with Butter Knife. The constructor looks up each
 * required view by id under the source view and stores it, cast, into the activity's fields. The
 * cancel and confirm views send clicks to the activity's onViewClicked through debouncing
 * listeners. unbind must follow construction and may run only once; it nulls the activity's fields
 * and detaches both click listeners.
 */
package com.welvenia.basic.mvp.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class PatriarchSearchActivtiy_ViewBinding implements Unbinder {
  private PatriarchSearchActivtiy target;

  private View tvCancleView;
  private View btSelectedConfirmView;

  @UiThread
  public PatriarchSearchActivtiy_ViewBinding(PatriarchSearchActivtiy target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatriarchSearchActivtiy_ViewBinding(final PatriarchSearchActivtiy target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the id is absent or the
    // view has the wrong type, so the layout must contain all six views.
    target.mRvChoosePatriarch = Utils.findRequiredViewAsType(source, R.id.rv_choose_patriarch, "field 'mRvChoosePatriarch'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    // The raw view is kept so unbind can later remove its listener, even after the activity's
    // field is cleared.
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_selected_confirm, "field 'mBtSelecctedConfirm' and method 'onViewClicked'");
    target.mBtSelecctedConfirm = Utils.castView(view, R.id.bt_selected_confirm, "field 'mBtSelecctedConfirm'", Button.class);
    btSelectedConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectedPreson = Utils.findRequiredViewAsType(source, R.id.tv_selected_person, "field 'mTvSelectedPreson'", TextView.class);
    target.mLlChoosePreson = Utils.findRequiredViewAsType(source, R.id.ll_choose_persion, "field 'mLlChoosePreson'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatriarchSearchActivtiy target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChoosePatriarch = null;
    target.mEtSearch = null;
    target.mTvCancle = null;
    target.mBtSelecctedConfirm = null;
    target.mTvSelectedPreson = null;
    target.mLlChoosePreson = null;

    // The saved view references are still held here after the activity's fields are nulled, so the
    // listeners can be detached.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    btSelectedConfirmView.setOnClickListener(null);
    btSelectedConfirmView = null;
  }
}
