/*
 * Connects TeacherArrageFrag's @BindView fields to the views in source and routes clicks on
 * et_tips and iv_funnel to onViewClicked; unbind undoes all of it.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment;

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

import com.welvenia.teach.android.course.R;

public class TeacherArrageFrag_ViewBinding implements Unbinder {
  private TeacherArrageFrag target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View etTipsView;
  private View ivFunnelView;

  @UiThread
  public TeacherArrageFrag_ViewBinding(final TeacherArrageFrag target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from source, and the message names the
    // field that could not be bound.
    target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_tips, "field 'etTips' and method 'onViewClicked'");
    target.etTips = Utils.castView(view, R.id.et_tips, "field 'etTips'", TextView.class);
    etTipsView = view;
    // DebouncingOnClickListener drops clicks that come right after an accepted one, so a quick
    // double tap runs onViewClicked once.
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
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCc = null;
    target.etTips = null;
    target.relSearch = null;
    target.ivFunnel = null;
    target.llTopSearch = null;
    target.recycleView = null;

    // Removing the listeners stops the clicks from reaching a fragment whose views have been
    // released.
    etTipsView.setOnClickListener(null);
    etTipsView = null;
    ivFunnelView.setOnClickListener(null);
    ivFunnelView = null;
  }
}
