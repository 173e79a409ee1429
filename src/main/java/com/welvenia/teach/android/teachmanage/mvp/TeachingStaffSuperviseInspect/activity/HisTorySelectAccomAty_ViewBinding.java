/*
 * Connects the screen's fields to views in its layout and routes their clicks to its onViewClicked
 * handler. The constructor looks up each view by id and assigns the field. It gives five of these
 * views a debouncing click listener and keeps a reference to each. unbind later clears the fields,
 * detaches those listeners and drops the references. The constructor needs the layout to be set
 * already, and unbind may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class HisTorySelectAccomAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it to mark the bindings as cleared.
   */
  private HisTorySelectAccomAty target;

  /**
   * These references exist only so unbind can remove the listeners set in the constructor.
   */
  private View tvCancleClickView;
  private View tvSubmitClickView;
  private View relSearchClickView;
  private View linSelAllPersonClickView;
  private View tvSelPersonClickView;

  @UiThread
  public HisTorySelectAccomAty_ViewBinding(HisTorySelectAccomAty target) {
    // With no root given, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HisTorySelectAccomAty_ViewBinding(final HisTorySelectAccomAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id isn't in the layout; the text names the field and the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClickView = view;
    // The debouncing listener ignores repeat clicks in quick succession and otherwise forwards the
    // clicked view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ed, tvCheckAllPerson and lvData get no click listener here; list row taps are handled by the
    // activity's own item listener.
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheckAllPerson = Utils.findRequiredViewAsType(source, R.id.tvCheckAllPerson, "field 'tvCheckAllPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relSearch, "field 'relSearch' and method 'onViewClicked'");
    target.relSearch = Utils.castView(view, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
    relSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linSelAllPerson, "field 'linSelAllPerson' and method 'onViewClicked'");
    target.linSelAllPerson = Utils.castView(view, R.id.linSelAllPerson, "field 'linSelAllPerson'", LinearLayout.class);
    linSelAllPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    tvSelPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HisTorySelectAccomAty target = this.target;
    // A second call throws here instead of failing later on the already nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.ed = null;
    target.tvSubmit = null;
    target.tvCheckAllPerson = null;
    target.relSearch = null;
    target.linSelAllPerson = null;
    target.tvSelPerson = null;
    target.lvData = null;

    // Listeners are removed so the views stop referring back to the activity through them.
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    relSearchClickView.setOnClickListener(null);
    relSearchClickView = null;
    linSelAllPersonClickView.setOnClickListener(null);
    linSelAllPersonClickView = null;
    tvSelPersonClickView.setOnClickListener(null);
    tvSelPersonClickView = null;
  }
}
