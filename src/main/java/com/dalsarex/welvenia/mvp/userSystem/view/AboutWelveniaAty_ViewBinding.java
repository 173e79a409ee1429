/*
 * Wires the activity's annotated fields to views in its layout and routes clicks on four views to
 * onViewClicked; unbind undoes all of it. Each lookup throws an exception naming the field or
 * method when the view is missing, so the layout must contain every listed id. Views that get
 * click handlers are also kept in this object's fields so that unbind can remove their listeners.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia.R;

public class AboutWelveniaAty_ViewBinding implements Unbinder {
  private AboutWelveniaAty target;

  private View kvComplaintsView;

  private View ivInfoView;

  private View kvFunctionIntroductionView;
  
  private View kvUpdataView;

  @UiThread
  public AboutWelveniaAty_ViewBinding(AboutWelveniaAty target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutWelveniaAty_ViewBinding(final AboutWelveniaAty target, View source) {
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    View view;
    // Throws with this description when the id is absent, and castView throws likewise if the view
    // is not a KeyValueView.
    view = Utils.findRequiredView(source, R.id.kv_complaints, "field 'mKvComplaints' and method 'onViewClicked'");
    target.mKvComplaints = Utils.castView(view, R.id.kv_complaints, "field 'mKvComplaints'", KeyValueView.class);

    kvComplaintsView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_welvenia_logo = Utils.findRequiredViewAsType(source, R.id.iv_welvenia_logo, "field 'iv_welvenia_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivInfo, "field 'ivInfo' and method 'onViewClicked'");
    target.ivInfo = Utils.castView(view, R.id.ivInfo, "field 'ivInfo'", ImageView.class);

    ivInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_function_introduction, "field 'mKvFunctionIntroduction' and method 'onViewClicked'");
    target.mKvFunctionIntroduction = Utils.castView(view, R.id.kv_function_introduction, "field 'mKvFunctionIntroduction'", KeyValueView.class);

    kvFunctionIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // kvUpdata has no field in the activity, so this reference is the only one held for removing
    // its listener in unbind.
    kvUpdataView = Utils.findRequiredView(source, R.id.kvUpdata, "method 'onViewClicked'");
    kvUpdataView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutWelveniaAty target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.mKvComplaints = null;
    target.iv_welvenia_logo = null;
    target.ivInfo = null;
    target.mKvFunctionIntroduction = null;
    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    kvComplaintsView.setOnClickListener(null);
    kvComplaintsView = null;
    ivInfoView.setOnClickListener(null);
    ivInfoView = null;
    kvFunctionIntroductionView.setOnClickListener(null);
    kvFunctionIntroductionView = null;
    kvUpdataView.setOnClickListener(null);
    kvUpdataView = null;
  }
}
