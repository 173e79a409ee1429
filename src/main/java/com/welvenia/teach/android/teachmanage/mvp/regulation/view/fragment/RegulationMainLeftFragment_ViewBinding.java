/*
 * Looks up the five clickable views of RegulationMainLeftFragment, assigns them to its fields, and
 * routes every click to its single onClick. The views are also kept here so that unbind can detach
 * their listeners and drop every reference the binding holds.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RegulationMainLeftFragment_ViewBinding implements Unbinder {
  private RegulationMainLeftFragment target;

  /**
   * One field per view, held so that unbind can remove that view's click listener.
   */
  private View relSendReguClickView;
  private View relSendReguTestClickView;
  private View relSendReguExamClickView;
  private View relExamListClickView;
  private View tvReguListClickView;

  @UiThread
  public RegulationMainLeftFragment_ViewBinding(RegulationMainLeftFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks the type before the
    // fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.relSendRegu, "field 'relSendRegu' and method 'onClick'");
    target.relSendRegu = Utils.castView(view, R.id.relSendRegu, "field 'relSendRegu'", RelativeLayout.class);
    relSendReguClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's posted re-enable has run, so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relSendReguTest, "field 'relSendReguTest' and method 'onClick'");
    target.relSendReguTest = Utils.castView(view, R.id.relSendReguTest, "field 'relSendReguTest'", RelativeLayout.class);
    relSendReguTestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relSendReguExam, "field 'relSendReguExam' and method 'onClick'");
    target.relSendReguExam = Utils.castView(view, R.id.relSendReguExam, "field 'relSendReguExam'", RelativeLayout.class);
    relSendReguExamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relExamList, "field 'relExamList' and method 'onClick'");
    target.relExamList = Utils.castView(view, R.id.relExamList, "field 'relExamList'", RelativeLayout.class);
    relExamListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReguList, "field 'tvReguList' and method 'onClick'");
    target.tvReguList = Utils.castView(view, R.id.tvReguList, "field 'tvReguList'", TextView.class);
    tvReguListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before anything else, so a second unbind fails with IllegalStateException.
    RegulationMainLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relSendRegu = null;
    target.relSendReguTest = null;
    target.relSendReguExam = null;
    target.relExamList = null;
    target.tvReguList = null;

    // Each listener is removed and each view reference dropped, so the binding no longer keeps the
    // fragment reachable through the views.
    relSendReguClickView.setOnClickListener(null);
    relSendReguClickView = null;
    relSendReguTestClickView.setOnClickListener(null);
    relSendReguTestClickView = null;
    relSendReguExamClickView.setOnClickListener(null);
    relSendReguExamClickView = null;
    relExamListClickView.setOnClickListener(null);
    relExamListClickView = null;
    tvReguListClickView.setOnClickListener(null);
    tvReguListClickView = null;
  }
}
