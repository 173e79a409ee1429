/*
 * Assigns AlbmWatcherStrAty's pager field from a root view by ID, and nulls it on unbind.
 */
package com.dalsarex.welvenia.UI.Photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class AlbmWatcherStrAty_ViewBinding implements Unbinder {
  private AlbmWatcherStrAty target;

  @UiThread
  public AlbmWatcherStrAty_ViewBinding(AlbmWatcherStrAty target) {
    // Without an explicit root, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbmWatcherStrAty_ViewBinding(AlbmWatcherStrAty target, View source) {
    this.target = target;

    // This throws with the field name if the pager ID is missing or is not a ViewPager.
    target.vp = Utils.findRequiredViewAsType(source, R.id.activity_album_watcher_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbmWatcherStrAty target = this.target;
    // Unbinding twice is an error, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
  }
}
