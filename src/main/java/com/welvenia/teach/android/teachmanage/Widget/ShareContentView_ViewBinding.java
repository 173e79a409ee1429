/*
 * Binds ShareContentView's six view fields to views found by id under a source view, and sets them
 * back to null on unbind. Each lookup is required and typed. A missing id, or a view of another
 * class, fails at bind time with a message that names the field.
 */
package com.welvenia.teach.android.teachmanage.Widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ShareContentView_ViewBinding implements Unbinder {
  private ShareContentView target;

  @UiThread
  public ShareContentView_ViewBinding(ShareContentView target) {
    // Uses the target itself as the search root. ShareContentView binds against its inflated
    // rootView, which takes the two-argument form.
    this(target, target);
  }

  @UiThread
  public ShareContentView_ViewBinding(ShareContentView target, View source) {
    this.target = target;

    target.relView = Utils.findRequiredViewAsType(source, R.id.relView, "field 'relView'", RelativeLayout.class);
    target.tv1h = Utils.findRequiredViewAsType(source, R.id.tv1h, "field 'tv1h'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.mRvShareList = Utils.findRequiredViewAsType(source, R.id.tv_share_list, "field 'mRvShareList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareContentView target = this.target;
    // unbind works once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relView = null;
    target.tv1h = null;
    target.tvStar = null;
    target.imgPic = null;
    target.tvLine = null;
    target.mRvShareList = null;
  }
}
