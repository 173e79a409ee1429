/*
 * Generated ButterKnife binding that fills nine view fields of MeFuturePartolAty by id and later
 * clears them. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given view. unbind may run only once, since it drops the target
 * before nulling each field.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class MeFuturePartolAty_ViewBinding implements Unbinder {
  private MeFuturePartolAty target;

  @UiThread
  public MeFuturePartolAty_ViewBinding(MeFuturePartolAty target) {
    // Looks views up in the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeFuturePartolAty_ViewBinding(MeFuturePartolAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name goes into that error message.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'lvData'", RecyclerView.class);
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContentTime = Utils.findRequiredViewAsType(source, R.id.tvContentTime, "field 'tvContentTime'", TextView.class);
    target.tvContentDetail = Utils.findRequiredViewAsType(source, R.id.tvContentDetail, "field 'tvContentDetail'", TextView.class);
    target.tvUnComplete = Utils.findRequiredViewAsType(source, R.id.tvUnComplete, "field 'tvUnComplete'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tvComplete, "field 'tvComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFuturePartolAty target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.imgUserHeadico = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContentTime = null;
    target.tvContentDetail = null;
    target.tvUnComplete = null;
    target.tvComplete = null;
  }
}
