/*
 * Connects MeetingChoosePersonSearchAty to its layout: the constructor finds the result list,
 * cancel text and search field and routes cancel clicks to onViewClicked through a debouncing
 * listener. The one-argument constructor binds against the window's decor view. unbind clears
 * those fields and the listener, and only one call is allowed, since a second throws.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class MeetingChoosePersonSearchAty_ViewBinding implements Unbinder {
  private MeetingChoosePersonSearchAty target;

  private View tvCancleView;

  @UiThread
  public MeetingChoosePersonSearchAty_ViewBinding(MeetingChoosePersonSearchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingChoosePersonSearchAty_ViewBinding(final MeetingChoosePersonSearchAty target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of another type fails here with a message naming the field.
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingChoosePersonSearchAty target = this.target;
    // target doubles as the bound flag: it is nulled before the fields are cleared, so a repeated
    // call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearchResult = null;
    target.mTvCancle = null;
    target.mEtSearch = null;

    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
