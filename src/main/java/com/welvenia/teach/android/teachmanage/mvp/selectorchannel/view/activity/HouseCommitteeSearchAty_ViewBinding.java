/*
 * Binds HouseCommitteeSearchAty's annotated fields to views found by id, and routes clicks on the
 * cancel text and the confirm button to its onViewClicked. Lookups throw when an id is missing, so
 * layout mismatches surface at bind time. unbind clears the five fields and both listeners, and it
 * throws if called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class HouseCommitteeSearchAty_ViewBinding implements Unbinder {
  private HouseCommitteeSearchAty target;

  private View tvCancleView;
  private View btSelectedConfirmView;

  @UiThread
  public HouseCommitteeSearchAty_ViewBinding(HouseCommitteeSearchAty target) {
    // The decor view is the lookup root, so every id must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCommitteeSearchAty_ViewBinding(final HouseCommitteeSearchAty target, View source) {
    this.target = target;

    View view;
    // The list and search field carry no click handler, so they are found and cast in one step.
    target.mRvChoosePatriarch = Utils.findRequiredViewAsType(source, R.id.rv_choose_patriarch, "field 'mRvChoosePatriarch'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    // The raw view is kept so unbind can detach the listener after the target's field is cleared.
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
    // The count label is bound last, so it is still null while the click views above are being
    // wired.
    target.mTvSelectedPreson = Utils.findRequiredViewAsType(source, R.id.tv_selected_person, "field 'mTvSelectedPreson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCommitteeSearchAty target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChoosePatriarch = null;
    target.mEtSearch = null;
    target.mTvCancle = null;
    target.mBtSelecctedConfirm = null;
    target.mTvSelectedPreson = null;

    // Removing the listeners drops their references back to the activity.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    btSelectedConfirmView.setOnClickListener(null);
    btSelectedConfirmView = null;
  }
}
