/*
 * Generated ButterKnife binding for PopClassManAdp.ViewHolder. ButterKnife.bind in that holder
 * builds it, and it assigns the five annotated fields from the row view. unbind clears them again
 * so the holder stops holding the views. Every field is required, so each layout the adapter
 * inflates must contain all five ids.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class PopClassManAdp$ViewHolder_ViewBinding implements Unbinder {
  private PopClassManAdp.ViewHolder target;

  @UiThread
  public PopClassManAdp$ViewHolder_ViewBinding(PopClassManAdp.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message, so a wrong layout fails at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBunk = Utils.findRequiredViewAsType(source, R.id.tvBunk, "field 'tvBunk'", TextView.class);
    target.imgCk = Utils.findRequiredViewAsType(source, R.id.imgCk, "field 'imgCk'", ImageView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", RImageView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be cleared exactly
    // once.
    PopClassManAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the holder's references to the views.
    target.tvName = null;
    target.tvBunk = null;
    target.imgCk = null;
    target.userImg = null;
    target.linContent = null;
  }
}
