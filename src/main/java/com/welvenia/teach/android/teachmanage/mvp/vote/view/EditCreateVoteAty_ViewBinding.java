/*
 * Wires EditCreateVoteAty's views: it looks up the RecyclerView into the target's mRecyclerview
 * and routes clicks on btn_left and btn_right to target.onViewClicked through debouncing
 * listeners. unbind undoes all of this once, and a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class EditCreateVoteAty_ViewBinding implements Unbinder {
  private EditCreateVoteAty target;

  private View viewBtnLeft;

  private View viewBtnRight;

  @UiThread
  public EditCreateVoteAty_ViewBinding(EditCreateVoteAty target) {
    // Binds against the activity's window decor view, so ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCreateVoteAty_ViewBinding(final EditCreateVoteAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, and the quoted field or method name appears
    // in the error message.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
    viewBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCreateVoteAty target = this.target;
    // target is cleared before the views, so a repeated unbind hits this check instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;

    // Listeners are removed and the references dropped, so the buttons no longer hold the
    // activity.
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
  }
}
