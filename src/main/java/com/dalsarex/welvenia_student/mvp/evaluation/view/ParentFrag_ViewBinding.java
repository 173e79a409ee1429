/*
 * Connects ParentFrag to its inflated view. Each bound field is filled from the given source view,
 * and the rel_search, tvSelPerson and tvSubmit views are wired to the single onViewClicked(View),
 * which tells them apart by view id. References to those three views are kept so unbind can detach
 * their listeners, and unbind then nulls every bound field on the fragment.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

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

import com.dalsarex.welvenia_student.R;

public class ParentFrag_ViewBinding implements Unbinder {
  private ParentFrag target;

  private View relSearchView;

  private View tvSelPersonView;

  private View tvSubmitView;

  @UiThread
  public ParentFrag_ViewBinding(final ParentFrag target, View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
    // A missing required id throws with the field and method named in the message, so the ids in
    // the layout and in the fragment must match.
    view = Utils.findRequiredView(source, R.id.rel_search, "field 'relSearch' and method 'onViewClicked'");
    target.relSearch = Utils.castView(view, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    relSearchView = view;
    // The clicked view is passed through so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }

    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    tvSelPersonView = view;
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
    // mLinBottom, tvTips, imgCc and mRecyclerView get references only; no listener is attached to
    // them.
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentFrag target = this.target;
    // target is cleared right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.imgCc = null;
    target.relSearch = null;
    target.mRecyclerView = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mLinBottom = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment.
    relSearchView.setOnClickListener(null);
    relSearchView = null;
    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
