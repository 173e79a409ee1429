/*
 * Connects BaseInfoActivity's fields to the views of its layout and routes clicks on four picker
 * rows to the activity's onClick. The constructor looks up each view by id and throws if a
 * required one is missing. It keeps the four clickable views so that unbind can detach their
 * listeners. unbind may run only once: it nulls the activity's fields, clears those listeners, and
 * throws if called again.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SingleCheckView;

public class BaseInfoActivity_ViewBinding implements Unbinder {
  private BaseInfoActivity target;

  private View tvBirthdayView;

  private View tvCountryView;

  private View tvNationView;

  private View tvNativePlaceView;

  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    // Uses the window's decor view as the root, so it must be called after the layout is set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: find the view, cast it into the field, keep it for unbind,
    // then attach the listener.
    View view;
    target.groupSex = Utils.findRequiredViewAsType(source, R.id.groupSex, "field 'groupSex'", SingleCheckView.class);
    target.groupMarital = Utils.findRequiredViewAsType(source, R.id.groupMarital, "field 'groupMarital'", SingleCheckView.class);
    target.rl_QQ = Utils.findRequiredViewAsType(source, R.id.rl_QQ, "field 'rl_QQ'", RelativeLayout.class);
    target.rl_maritalStatus = Utils.findRequiredViewAsType(source, R.id.rl_maritalStatus, "field 'rl_maritalStatus'", RelativeLayout.class);
    // The message names both the field and the method, so a missing tvBirthday view reports what
    // needed it.
    view = Utils.findRequiredView(source, R.id.tvBirthday, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = Utils.castView(view, R.id.tvBirthday, "field 'tvBirthday'", KeyValueView.class);
    tvBirthdayView = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables itself on the
    // main thread. All four rows call the same target.onClick and pass the clicked view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCountry, "field 'tvCountry' and method 'onClick'");
    target.tvCountry = Utils.castView(view, R.id.tvCountry, "field 'tvCountry'", KeyValueView.class);
    tvCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNation, "field 'tvNation' and method 'onClick'");
    target.tvNation = Utils.castView(view, R.id.tvNation, "field 'tvNation'", KeyValueView.class);
    tvNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNativePlace, "field 'tvNativePlace' and method 'onClick'");
    target.tvNativePlace = Utils.castView(view, R.id.tvNativePlace, "field 'tvNativePlace'", KeyValueView.class);
    tvNativePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text inputs and the two SingleCheckView groups get no listeners here; only the four
    // KeyValueView rows respond to clicks.
    target.edWechat = Utils.findRequiredViewAsType(source, R.id.edWechat, "field 'edWechat'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.edContactAddress = Utils.findRequiredViewAsType(source, R.id.edContactAddress, "field 'edContactAddress'", EditText.class);
    target.edPermanentResidence = Utils.findRequiredViewAsType(source, R.id.edPermanentResidence, "field 'edPermanentResidence'", EditText.class);
    target.edQQ = Utils.findRequiredViewAsType(source, R.id.edQQ, "field 'edQQ'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoActivity target = this.target;
    // Guards against a second unbind: target is cleared on the next line, so a repeat call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so any later use fails fast
    // with a null pointer.
    target.groupSex = null;
    target.groupMarital = null;
    target.rl_QQ = null;
    target.rl_maritalStatus = null;
    target.tvBirthday = null;
    target.tvCountry = null;
    target.tvNation = null;
    target.tvNativePlace = null;
    target.edWechat = null;
    target.edPhone = null;
    target.edContactAddress = null;
    target.edPermanentResidence = null;
    target.edQQ = null;

    // Each listener is detached before its saved view is dropped, because every anonymous listener
    // holds the activity through the captured target.
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvCountryView.setOnClickListener(null);
    tvCountryView = null;
    tvNationView.setOnClickListener(null);
    tvNationView = null;
    tvNativePlaceView.setOnClickListener(null);
    tvNativePlaceView = null;
  }
}
