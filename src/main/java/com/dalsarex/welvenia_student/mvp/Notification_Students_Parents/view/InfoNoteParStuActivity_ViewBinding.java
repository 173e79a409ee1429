/*
 * Binds the activity's @BindView fields to views looked up by id, and later clears them. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches a
 * given root. That root must contain every id, because findRequiredViewAsType fails when a view is
 * missing or of another type. unbind nulls each field so the activity no longer holds the views,
 * and it may be called only once.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InfoNoteParStuActivity_ViewBinding implements Unbinder {
  private InfoNoteParStuActivity target;

  @UiThread
  public InfoNoteParStuActivity_ViewBinding(InfoNoteParStuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoNoteParStuActivity_ViewBinding(InfoNoteParStuActivity target, View source) {
    // target is kept so that unbind can later clear the same activity's fields.
    this.target = target;

    // The quoted field name in each call appears in the error raised when that lookup fails, which
    // points to the field whose id is missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.Tvbvg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'Tvbvg'", TextView.class);
    target.imbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imbg'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
    target.textconetxt = Utils.findRequiredViewAsType(source, R.id.textcontent, "field 'textconetxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoNoteParStuActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the bindings count as released even when a later
    // line fails.
    this.target = null;

    target.recyclerView = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.ivBack = null;
    target.swipeRefreshLayout = null;
    target.Tvbvg = null;
    target.imbg = null;
    target.textView = null;
    target.textconetxt = null;
  }
}
