/*
 * Connects the activity's fields to views found by id under a root view and routes clicks on both
 * bottom buttons to onViewClicked through debouncing listeners. unbind clears those fields and
 * detaches the listeners; it can run only once per instance.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.weight.ReplyView;

public class DecressDetailsAty_ViewBinding implements Unbinder {
  private DecressDetailsAty target;

  private View btnOneClickTarget;
  private View btnTwoClickTarget;

  @UiThread
  public DecressDetailsAty_ViewBinding(DecressDetailsAty target) {
    // Uses the window's decor view as the root, so the ids are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecressDetailsAty_ViewBinding(final DecressDetailsAty target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time, naming the field in the message, when an id is missing
    // or the view has a different type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.llEdt = Utils.findRequiredViewAsType(source, R.id.ll_edt, "field 'llEdt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onViewClicked'");
    target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", Button.class);
    // Kept so that unbind can remove the click listener later.
    btnOneClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onViewClicked'");
    target.btnTwo = Utils.castView(view, R.id.btn_two, "field 'btnTwo'", Button.class);
    btnTwoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainerBottom = Utils.findRequiredViewAsType(source, R.id.ll_container_bottom, "field 'llContainerBottom'", LinearLayout.class);
    target.replyView = Utils.findRequiredViewAsType(source, R.id.replyView, "field 'replyView'", ReplyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecressDetailsAty target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.llEdt = null;
    target.btnOne = null;
    target.btnTwo = null;
    target.llContainerBottom = null;
    target.replyView = null;

    // Listeners are detached so the views no longer call into the cleared activity.
    btnOneClickTarget.setOnClickListener(null);
    btnOneClickTarget = null;
    btnTwoClickTarget.setOnClickListener(null);
    btnTwoClickTarget = null;
  }
}
