/*
 * Connects the views of the decree-release screen to fields of a ReleaseDecreeAty and sends clicks
 * from nine of them to its onViewClicked, following ButterKnife's Unbinder contract. The
 * two-argument constructor looks up each view by resource id inside a root view and stores it on
 * the target. For clickable views it also keeps the view here and attaches a debouncing listener.
 * unbind reverses this: it clears every target field the constructor set, then detaches the
 * listeners from the views it kept, and a second call throws. Both constructors run on the UI
 * thread, after the layout holding these ids is in place.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class ReleaseDecreeAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ReleaseDecreeAty target;

  /**
   * Clickable views are kept here rather than read back from the target, because unbind nulls the
   * target's fields before it detaches the listeners; each holds the same object as the matching
   * target field.
   */
  private View keyTypeView;
  private View keyImLevelView;
  private View keyUrLevelView;
  private View orderPeopleIdentityView;
  private View mandatoryView;
  private View exTimeView;
  private View superviseView;
  private View relAddprocessView;
  private View btnSubmitView;

  @UiThread
  public ReleaseDecreeAty_ViewBinding(ReleaseDecreeAty target) {
    // Searches from the window's decor view, so ids are found anywhere in the activity's content;
    // the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseDecreeAty_ViewBinding(final ReleaseDecreeAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted text names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.tvTitleH = Utils.findRequiredViewAsType(source, R.id.tvTitleH, "field 'tvTitleH'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", ScrollEditText.class);
    target.tvRdContentH = Utils.findRequiredViewAsType(source, R.id.tvRdContentH, "field 'tvRdContentH'", TextView.class);
    // Lookup goes by id alone, so a field name that differs from its id, as here and for
    // scbCheckBox, does not matter.
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputContent'", ScrollEditText.class);
    // Finding and casting are separate steps so the same untyped view can be cast into the field
    // and also kept for listener removal; the description names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.key_type, "field 'keyType' and method 'onViewClicked'");
    target.keyType = Utils.castView(view, R.id.key_type, "field 'keyType'", KeyValueView.class);
    keyTypeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after a handled click, so a fast double tap gives one onViewClicked call. Every listener
    // here calls the same method, which must tell the source apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_im_level, "field 'keyImLevel' and method 'onViewClicked'");
    target.keyImLevel = Utils.castView(view, R.id.key_im_level, "field 'keyImLevel'", KeyValueView.class);
    keyImLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_ur_level, "field 'keyUrLevel' and method 'onViewClicked'");
    target.keyUrLevel = Utils.castView(view, R.id.key_ur_level, "field 'keyUrLevel'", KeyValueView.class);
    keyUrLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_orderPeople_identity, "field 'kv_orderPeople_identity' and method 'onViewClicked'");
    target.kv_orderPeople_identity = Utils.castView(view, R.id.kv_orderPeople_identity, "field 'kv_orderPeople_identity'", KeyValueView.class);
    orderPeopleIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_mandatory, "field 'kv_mandatory' and method 'onViewClicked'");
    target.kv_mandatory = Utils.castView(view, R.id.kv_mandatory, "field 'kv_mandatory'", KeyValueView.class);
    mandatoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_ex_time, "field 'keyExTime' and method 'onViewClicked'");
    target.keyExTime = Utils.castView(view, R.id.key_ex_time, "field 'keyExTime'", KeyValueView.class);
    exTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_supervise, "field 'kv_supervise' and method 'onViewClicked'");
    target.kv_supervise = Utils.castView(view, R.id.kv_supervise, "field 'kv_supervise'", KeyValueView.class);
    superviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views get no listener, so unbind only nulls their fields.
    target.scbCheckBox = Utils.findRequiredViewAsType(source, R.id.scb_report, "field 'scbCheckBox'", SCheckBox.class);
    target.linMethod = Utils.findRequiredViewAsType(source, R.id.ll_method, "field 'linMethod'", LinearLayout.class);
    target.scListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scListView'", ScrolListView.class);
    view = Utils.findRequiredView(source, R.id.relAddprocess, "field 'relAddprocess' and method 'onViewClicked'");
    target.relAddprocess = Utils.castView(view, R.id.relAddprocess, "field 'relAddprocess'", RelativeLayout.class);
    relAddprocessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a click listener; it is bound last, after all listeners are attached.
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the rest of the method still
    // reaches the activity.
    ReleaseDecreeAty target = this.target;
    // A second call finds null here and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvTitleH = null;
    target.etTitle = null;
    target.tvRdContentH = null;
    target.etInputContent = null;
    target.keyType = null;
    target.keyImLevel = null;
    target.keyUrLevel = null;
    target.kv_orderPeople_identity = null;
    target.kv_mandatory = null;
    target.keyExTime = null;
    target.kv_supervise = null;
    target.scbCheckBox = null;
    target.linMethod = null;
    target.scListView = null;
    target.relAddprocess = null;
    target.btnSubmit = null;
    target.recycler_picture = null;

    // Each anonymous listener captures the activity, so a view that outlives the binding would
    // keep it reachable until its listener is removed.
    keyTypeView.setOnClickListener(null);
    keyTypeView = null;
    keyImLevelView.setOnClickListener(null);
    keyImLevelView = null;
    keyUrLevelView.setOnClickListener(null);
    keyUrLevelView = null;
    orderPeopleIdentityView.setOnClickListener(null);
    orderPeopleIdentityView = null;
    mandatoryView.setOnClickListener(null);
    mandatoryView = null;
    exTimeView.setOnClickListener(null);
    exTimeView = null;
    superviseView.setOnClickListener(null);
    superviseView = null;
    relAddprocessView.setOnClickListener(null);
    relAddprocessView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
