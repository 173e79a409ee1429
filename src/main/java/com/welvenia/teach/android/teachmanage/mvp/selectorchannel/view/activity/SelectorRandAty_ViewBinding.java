// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SelectorRandAty's confirm button and its list, and makes a button click call the
 * activity's sure method.
 */
public class SelectorRandAty_ViewBinding implements Unbinder {
  private SelectorRandAty target;

  private View view2131691502;

  @UiThread
  public SelectorRandAty_ViewBinding(SelectorRandAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorRandAty_ViewBinding(final SelectorRandAty target, View source) {
    this.target = target;

    View view;
    // The button is both stored in a field and given the click handler.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'sure'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view2131691502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed straight to sure.
        target.sure(p0);
      }
    });
    target.mRvRand = Utils.findRequiredViewAsType(source, R.id.rv_rand, "field 'mRvRand'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorRandAty target = this.target;
    // A second unbind call throws, and clearing target first marks the binding as gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSure = null;
    target.mRvRand = null;

    // The listener is removed through the kept view so the view stops holding the activity.
    view2131691502.setOnClickListener(null);
    view2131691502 = null;
  }
}
