/*
 * Attaches ChooseDesignatedAreaSearchAty's recycler view, search box, tip text, cancel text and
 * confirm button from a root view. Taps on cancel and on confirm both go to the same onViewClicked
 * method, which tells them apart by view id. unbind clears the five fields and both listeners and
 * fails if called again.
 */
package com.welvenia.basic.mvp.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.DeleteEditText;

public class ChooseDesignatedAreaSearchAty_ViewBinding implements Unbinder {
  private ChooseDesignatedAreaSearchAty target;

  /**
   * Cancel text, kept so unbind can detach its listener.
   */
  private View view2131498674;

  /**
   * Confirm button, kept for the same reason.
   */
  private View view2131493180;

  @UiThread
  public ChooseDesignatedAreaSearchAty_ViewBinding(ChooseDesignatedAreaSearchAty target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDesignatedAreaSearchAty_ViewBinding(final ChooseDesignatedAreaSearchAty target,
      View source) {
    this.target = target;

    // One local is reused for both clickable views; each is copied to its own field before the
    // next lookup overwrites it.
    View view;
    target.mRvDesignatedArea = Utils.findRequiredViewAsType(source, R.id.rv_designated_area, "field 'mRvDesignatedArea'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", DeleteEditText.class);
    target.mTvSelectedPerson = Utils.findRequiredViewAsType(source, R.id.tv_selected_person, "field 'mTvSelectedPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    view2131498674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm' and method 'onViewClicked'");
    target.mBtSelectedConfirm = Utils.castView(view, R.id.bt_selected_confirm, "field 'mBtSelectedConfirm'", Button.class);
    view2131493180 = view;
    // Debounced like the cancel listener, so a quick double tap on confirm produces one
    // onViewClicked call rather than two results.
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
    ChooseDesignatedAreaSearchAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDesignatedArea = null;
    target.mEtSearch = null;
    target.mTvSelectedPerson = null;
    target.mTvCancle = null;
    target.mBtSelectedConfirm = null;

    // Both listeners are detached so the views no longer call into the activity after unbind.
    view2131498674.setOnClickListener(null);
    view2131498674 = null;
    view2131493180.setOnClickListener(null);
    view2131493180 = null;
  }
}
