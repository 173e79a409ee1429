/*
 * Connects CheckMeetingTeacherFragment to its layout. The constructor finds each view by id,
 * stores it in the fragment's bound fields, and routes clicks on tvSelPerson, tvSubmit and
 * rel_search to onViewClicked through debounced listeners. unbind undoes all of this and may run
 * only once.
 */
package com.welvenia.basic.mvp.common.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class CheckMeetingTeacherFragment_ViewBinding implements Unbinder {
  private CheckMeetingTeacherFragment target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners; rel_search
   * has no field on the fragment, so this is the only reference to it.
   */
  private View view2131498435;

  private View view2131498468;

  private View view2131496840;

  @UiThread
  public CheckMeetingTeacherFragment_ViewBinding(final CheckMeetingTeacherFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail when the layout lacks the id, and the text argument names the field or
    // method in that error.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
    target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
    view2131498435 = view;
    // Each anonymous listener captures target, so it holds on to the fragment until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131498468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search_out, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
    view2131496840 = view;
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
    CheckMeetingTeacherFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the fragment keeps no views after unbinding; code that reaches
    // them afterwards, as setChooseNum does, has to check for null.
    target.mTvTips = null;
    target.mRecyclerview = null;
    target.mTvSelePerson = null;
    target.mTvSubmit = null;
    target.mLinBottom = null;
    target.llSearch = null;

    view2131498435.setOnClickListener(null);
    view2131498435 = null;
    view2131498468.setOnClickListener(null);
    view2131498468 = null;
    view2131496840.setOnClickListener(null);
    view2131496840 = null;
  }
}
