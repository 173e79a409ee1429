/*
 * Implements ButterKnife's Unbinder for ImageTextGroupView. The constructor looks up the four
 * child views by id under source and assigns them to the target's package-visible fields. unbind
 * nulls those fields and drops the target.
 */
package com.welvenia.teach.android.teachmanage.Widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

/**
 * View Binder
 */
public class ImageTextGroupView_ViewBinding implements Unbinder {
  private ImageTextGroupView target;

  @UiThread
  public ImageTextGroupView_ViewBinding(ImageTextGroupView target) {
    // Uses the target itself as the search root. ImageTextGroupView instead binds against its
    // inflated child through the two-argument form.
    this(target, target);
  }

  @UiThread
  public ImageTextGroupView_ViewBinding(ImageTextGroupView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has a different type, so the
    // layout must contain all four ids.
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.rv_texts = Utils.findRequiredViewAsType(source, R.id.rv_texts, "field 'rv_texts'", RecyclerView.class);
    target.tv_text_group_title = Utils.findRequiredViewAsType(source, R.id.tv_text_group_title, "field 'tv_text_group_title'", TextView.class);
    target.rl_text_list = Utils.findRequiredViewAsType(source, R.id.rl_text_list, "field 'rl_text_list'", RelativeLayout.class);
  }

  @java.lang.Override
  @CallSuper
  public void unbind() {
    ImageTextGroupView target = this.target;
    // unbind works once. The target reference is cleared next, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_images = null;
    target.rv_texts = null;
    target.tv_text_group_title = null;
    target.rl_text_list = null;
  }
}
