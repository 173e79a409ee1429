package com.welvenia.homeschool.mvp.notice.view;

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

import com.welvenia.homeschool.R;

public class HouseCommitteeSearchAty_ViewBinding implements Unbinder {
  private HouseCommitteeSearchAty target;

  private View cancleView;

  private View confirmView;

  @UiThread
  public HouseCommitteeSearchAty_ViewBinding(HouseCommitteeSearchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCommitteeSearchAty_ViewBinding(final HouseCommitteeSearchAty target, View source) {
    this.target = target;

    View view;
    target.mRvChoosePatriarch = Utils.findRequiredViewAsType(source, R.id.rv_choose_patriarch, "field 'mRvChoosePatriarch'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_selected_confirm, "field 'mBtSelecctedConfirm' and method 'onViewClicked'");
    target.mBtSelecctedConfirm = Utils.castView(view, R.id.bt_selected_confirm, "field 'mBtSelecctedConfirm'", Button.class);
    confirmView = view;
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
    HouseCommitteeSearchAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChoosePatriarch = null;
    target.mEtSearch = null;
    target.mTvCancle = null;
    target.mBtSelecctedConfirm = null;
    target.mTvSelectedPreson = null;

    cancleView.setOnClickListener(null);
    cancleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
