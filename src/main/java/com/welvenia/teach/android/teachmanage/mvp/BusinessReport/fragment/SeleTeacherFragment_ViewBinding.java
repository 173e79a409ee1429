/*
 * Connects a SeleTeacherFragment to the views in its layout. The constructor looks up seven
 * required views by id, stores them in the fragment's fields, and gives rel_null and tvSubmit
 * debounced click listeners that both call the fragment's onViewClicked. unbind undoes this: it
 * clears those fields and removes the two listeners. Each instance can be unbound only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SeleTeacherFragment_ViewBinding implements Unbinder {
  private SeleTeacherFragment target;

  /**
   * Held only so that unbind can remove the click listener from rel_null. The fragment's relNull
   * field is cleared on its own.
   */
  private View relNullView;

  private View tvSubmitView;

  @UiThread
  public SeleTeacherFragment_ViewBinding(final SeleTeacherFragment target, View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
    // findRequiredView throws if the layout has no view with this id, and the description string
    // goes into the error message. castView then checks the type, so a layout change fails here at
    // bind time rather than later in the fragment.
    view = Utils.findRequiredView(source, R.id.rel_null, "field 'relNull' and method 'onViewClicked'");
    target.relNull = Utils.castView(view, R.id.rel_null, "field 'relNull'", RelativeLayout.class);
    relNullView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
    // finished being handled. A fast double tap on rel_null therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is taken and this.target is nulled before any work. A second unbind call then
    // hits the null check and throws instead of clearing a fragment twice.
    SeleTeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.imgCc = null;
    target.relNull = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.linBottom = null;
    target.rvSearch = null;

    // Each anonymous listener captures the fragment, so it is detached here. Otherwise the views
    // would keep the fragment reachable after unbind.
    relNullView.setOnClickListener(null);
    relNullView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
