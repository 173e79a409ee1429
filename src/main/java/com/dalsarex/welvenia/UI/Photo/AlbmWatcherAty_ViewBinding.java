/*
 * Binds AlbmWatcherAty's pager and indicator fields to views found by ID under a root view, and
 * clears them again on unbind.
 */
package com.dalsarex.welvenia.UI.Photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class AlbmWatcherAty_ViewBinding implements Unbinder {
  private AlbmWatcherAty target;

  @UiThread
  public AlbmWatcherAty_ViewBinding(AlbmWatcherAty target) {
    // With no root given, the activity window's decor view is used, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbmWatcherAty_ViewBinding(AlbmWatcherAty target, View source) {
    this.target = target;

    // This fails with an exception naming the field if the view is missing or has another type.
    target.vp = Utils.findRequiredViewAsType(source, R.id.activity_album_watcher_vp, "field 'vp'", ViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tvIndicator, "field 'tvIndicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbmWatcherAty target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tvIndicator = null;
  }
}
