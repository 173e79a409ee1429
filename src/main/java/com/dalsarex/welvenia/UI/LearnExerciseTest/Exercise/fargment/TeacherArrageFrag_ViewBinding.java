/*
 * Connects TeacherArrageFrag to its inflated layout: the constructor finds each required view by
 * ID, assigns it to the fragment's fields, and routes clicks on et_tips and iv_funnel to
 * onViewClicked. unbind reverses this by nulling the fields and removing those two click
 * listeners, and it may be called once only.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.fargment;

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

import com.dalsarex.welvenia.R;

public class TeacherArrageFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TeacherArrageFrag target;

  /**
   * The two clickable views are kept here so that unbind can detach their listeners.
   */
  private View etTipsView;
  private View ivFunnelView;

  @UiThread
  public TeacherArrageFrag_ViewBinding(final TeacherArrageFrag target, View source) {
    this.target = target;

    View view;
    target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
    // findRequiredView fails with the given description if the ID is absent, so the layout must
    // contain every one of these views.
    view = Utils.findRequiredView(source, R.id.et_tips, "field 'etTips' and method 'onViewClicked'");
    target.etTips = Utils.castView(view, R.id.et_tips, "field 'etTips'", TextView.class);
    etTipsView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relSearch = Utils.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_funnel, "field 'ivFunnel' and method 'onViewClicked'");
    target.ivFunnel = Utils.castView(view, R.id.iv_funnel, "field 'ivFunnel'", ImageView.class);
    ivFunnelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherArrageFrag target = this.target;
    // Calling unbind a second time throws here instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCc = null;
    target.etTips = null;
    target.relSearch = null;
    target.ivFunnel = null;
    target.llTopSearch = null;
    target.recycleView = null;

    // Detaching the listeners stops the views from keeping a reference to the fragment.
    etTipsView.setOnClickListener(null);
    etTipsView = null;
    ivFunnelView.setOnClickListener(null);
    ivFunnelView = null;
  }
}
