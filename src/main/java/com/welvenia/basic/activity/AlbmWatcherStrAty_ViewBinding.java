/*
 * Attaches the pager of AlbmWatcherStrAty to its field, looking it up under a root view, and
 * clears the field on unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.welvenia.basic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class AlbmWatcherStrAty_ViewBinding implements Unbinder {
  private AlbmWatcherStrAty target;

  @UiThread
  public AlbmWatcherStrAty_ViewBinding(AlbmWatcherStrAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbmWatcherStrAty_ViewBinding(AlbmWatcherStrAty target, View source) {
    this.target = target;

    // This throws if the layout lacks the id or the view is not a ViewPager.
    target.vp = Utils.findRequiredViewAsType(source, R.id.activity_album_watcher_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbmWatcherStrAty target = this.target;
    // target is nulled on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
  }
}
