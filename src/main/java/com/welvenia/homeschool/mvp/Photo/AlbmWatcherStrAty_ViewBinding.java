/*
 * Binds the pager field of AlbmWatcherStrAty from its layout and clears it on unbind.
 */
package com.welvenia.homeschool.mvp.Photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class AlbmWatcherStrAty_ViewBinding implements Unbinder {
  private AlbmWatcherStrAty target;

  @UiThread
  public AlbmWatcherStrAty_ViewBinding(AlbmWatcherStrAty target) {
    // Searches for the view starting from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbmWatcherStrAty_ViewBinding(AlbmWatcherStrAty target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ViewPager, naming the field in the message.
    target.vp = Utils.findRequiredViewAsType(source, R.id.activity_album_watcher_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbmWatcherStrAty target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
  }
}
