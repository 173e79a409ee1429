/*
 * Finds TeaFrag's six views in the given root and assigns them to its fields. Four of them,
 * img_cc, rel_search, tvSelPerson and tvSubmit, get debouncing listeners that all call
 * onViewClicked, which tells them apart by view id. unbind clears the fields and listeners once,
 * and a second call throws IllegalStateException.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class TeaFrag_ViewBinding implements Unbinder {
  private TeaFrag target;

  /**
   * Kept only so unbind can remove the listeners from the exact views that received them.
   */
  private View imgCcView;
  private View relSearchView;
  private View tvSelPersonView;
  private View tvSubmitView;

  @UiThread
  public TeaFrag_ViewBinding(final TeaFrag target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field description, if the view is missing or is
    // not of the expected class.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_cc, "field 'imgCc' and method 'onViewClicked'");
    target.imgCc = Utils.castView(view, R.id.img_cc, "field 'imgCc'", ImageView.class);
    imgCcView = view;
    // The debouncing listener sends the click on through doClick, so rapid repeated taps do not
    // run onViewClicked many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_search, "field 'mRelSearch' and method 'onViewClicked'");
    target.mRelSearch = Utils.castView(view, R.id.rel_search, "field 'mRelSearch'", RelativeLayout.class);
    relSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view has no click listener here; its item clicks are handled by the adapter
    // listener that TeaFrag sets.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated call hit the exception above.
    this.target = null;

    target.mTvTips = null;
    target.imgCc = null;
    target.mRelSearch = null;
    target.mRecyclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    imgCcView.setOnClickListener(null);
    imgCcView = null;
    relSearchView.setOnClickListener(null);
    relSearchView = null;
    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
