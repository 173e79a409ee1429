/*
 * Connects WifiPunchAty's annotated fields to the views under a root view and routes their clicks.
 * The one-argument constructor uses the activity window's decor view as that root. cb_open,
 * kv_wifi and tv_save each get a DebouncingOnClickListener that forwards to onViewClicked, and
 * those three views are kept here so unbind can detach their listeners. unbind clears the target's
 * fields and listeners; a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;

public class WifiPunchAty_ViewBinding implements Unbinder {
  private WifiPunchAty target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View cbOpenView;
  private View kvWifiView;
  private View tvSaveView;

  @UiThread
  public WifiPunchAty_ViewBinding(WifiPunchAty target) {
    // The decor view covers the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiPunchAty_ViewBinding(final WifiPunchAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the layout lacks the id
    // or the view has a different type.
    target.tvWifiPunch = Utils.findRequiredViewAsType(source, R.id.tv_wifi_punch, "field 'tvWifiPunch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_open, "field 'cbOpen' and method 'onViewClicked'");
    target.cbOpen = Utils.castView(view, R.id.cb_open, "field 'cbOpen'", SCheckBox.class);
    cbOpenView = view;
    // Debouncing drops a click that arrives while an earlier click is still being handled, so a
    // quick double tap on save or the Wi-Fi row is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_wifi, "field 'kvWifi' and method 'onViewClicked'");
    target.kvWifi = Utils.castView(view, R.id.kv_wifi, "field 'kvWifi'", KeyValueView.class);
    kvWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.addWifiContainer = Utils.findRequiredViewAsType(source, R.id.add_wifi_container, "field 'addWifiContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNoConnectWifi = Utils.findRequiredViewAsType(source, R.id.tv_no_connect_wifi, "field 'tvNoConnectWifi'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiPunchAty target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWifiPunch = null;
    target.cbOpen = null;
    target.kvWifi = null;
    target.rvList = null;
    target.addWifiContainer = null;
    target.tvSave = null;
    target.tvNoConnectWifi = null;
    target.tvDesc = null;

    cbOpenView.setOnClickListener(null);
    cbOpenView = null;
    kvWifiView.setOnClickListener(null);
    kvWifiView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
