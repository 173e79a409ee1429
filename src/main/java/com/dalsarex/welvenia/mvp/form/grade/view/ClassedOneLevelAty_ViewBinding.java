/*
 * Binds ClassedOneLevelAty's list and count label to its fields, and sends clicks on the count
 * label and the submit button to its onViewClicked handler. unbind undoes all of this. The
 * constructor must run on the UI thread after the activity's layout is set, because each required
 * lookup needs its id to be present in the source view. unbind may be called only once.
 */
package com.dalsarex.welvenia.mvp.form.grade.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ClassedOneLevelAty_ViewBinding implements Unbinder {
  private ClassedOneLevelAty target;

  private View selPersonView;
  private View submitView;

  @UiThread
  public ClassedOneLevelAty_ViewBinding(ClassedOneLevelAty target) {
    // The one-argument form searches the whole window's decor view, so it finds the views only
    // after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassedOneLevelAty_ViewBinding(final ClassedOneLevelAty target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_classedOne_list, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_classedOne_selPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tv_classedOne_selPerson, "field 'tvSelPerson'", TextView.class);
    selPersonView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field in the activity. Its view is kept here only so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_classedOne_submit, "method 'onViewClicked'");
    submitView = view;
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
    ClassedOneLevelAty target = this.target;
    // Clearing target first makes a second unbind throw rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.tvSelPerson = null;

    selPersonView.setOnClickListener(null);
    selPersonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
