/*
 * Looks up the title text and the gallery layout under the root and assigns them to
 * HorizontalImageView's fields. findRequiredViewAsType throws if either id is missing or has the
 * wrong type, and unbind() nulls both fields and throws if called a second time.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class HorizontalImageView_ViewBinding implements Unbinder {
  private HorizontalImageView target;

  @UiThread
  public HorizontalImageView_ViewBinding(HorizontalImageView target) {
    // Uses the view itself as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public HorizontalImageView_ViewBinding(HorizontalImageView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_horizontalImage_title, "field 'tvTitle'", TextView.class);
    target.llimages = Utils.findRequiredViewAsType(source, R.id.ll_horizontalImage_gallery, "field 'llimages'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llimages = null;
  }
}
