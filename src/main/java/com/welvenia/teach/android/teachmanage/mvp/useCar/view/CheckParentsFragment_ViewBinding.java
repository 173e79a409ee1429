/*
 * Wires a CheckParentsFragment to its inflated layout by storing eight views in the fragment's
 * fields and sending clicks on four views to its single onViewClicked handler. The constructor
 * must run on the UI thread after the layout exists, and unbind reverses every step: it clears the
 * fields, detaches the listeners and drops this object's own view references.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CheckParentsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings have
   * already been released.
   */
  private CheckParentsFragment target;

  /**
   * The clickable views are kept here as well as in the fragment so that unbind can still detach
   * their listeners after the fragment's fields have been cleared.
   */
  private View tvSelPersonView;

  private View tvSubmitView;

  private View tvClassNameView;

  private View relSearchView;

  @UiThread
  public CheckParentsFragment_ViewBinding(final CheckParentsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // class; the quoted text names the field in that error message.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
    // One view serves both as a field and as a click source, so it is looked up once, then cast
    // for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
    target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
    tvSelPersonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once; the view itself is passed on, so the handler can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_name, "field 'mTvClassName' and method 'onViewClicked'");
    target.mTvClassName = Utils.castView(view, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    tvClassNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.ll_search_out = Utils.findRequiredViewAsType(source, R.id.ll_search_out, "field 'll_search_out'", LinearLayout.class);
    // rel_search is bound only for its click and has no field in the fragment, so relSearchView is
    // the only reference unbind can use to clear it.
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
    relSearchView = view;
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
    CheckParentsFragment target = this.target;
    // A second unbind call fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mRecyclerview = null;
    target.mTvSelePerson = null;
    target.mTvSubmit = null;
    target.mTvClassName = null;
    target.view_empty = null;
    target.lin_bottom = null;
    target.ll_search_out = null;

    // Removing the listeners breaks the link from each view back to the fragment that the
    // anonymous listener captured.
    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvClassNameView.setOnClickListener(null);
    tvClassNameView = null;
    relSearchView.setOnClickListener(null);
    relSearchView = null;
  }
}
