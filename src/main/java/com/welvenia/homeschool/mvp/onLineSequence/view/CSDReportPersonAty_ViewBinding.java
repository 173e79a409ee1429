/*
 * Binds the two views of CSDReportPersonAty by id and clears them again. The one-argument
 * constructor searches the activity window's decor view. findRequiredViewAsType throws if an id is
 * missing or its view has the wrong type. unbind sets the fields to null.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class CSDReportPersonAty_ViewBinding implements Unbinder {
  private CSDReportPersonAty target;

  @UiThread
  public CSDReportPersonAty_ViewBinding(CSDReportPersonAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CSDReportPersonAty_ViewBinding(CSDReportPersonAty target, View source) {
    this.target = target;

    target.recycleview_classSolitaireDetails_reportPerson = Utils.findRequiredViewAsType(source, R.id.recycleview_classSolitaireDetails_reportPerson, "field 'recycleview_classSolitaireDetails_reportPerson'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CSDReportPersonAty target = this.target;
    // target is set to null just below, so a second unbind fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview_classSolitaireDetails_reportPerson = null;
    target.tv_no_data = null;
  }
}
