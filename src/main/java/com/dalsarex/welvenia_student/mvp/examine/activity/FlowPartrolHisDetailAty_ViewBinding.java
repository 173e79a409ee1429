// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.ScrolListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects the patrol history detail screen to its views. The constructor finds each required view
 * under the given root, stores it in the screen's fields, and sends clicks on relTarget to
 * onViewClicked through a debouncing listener, which drops clicks that follow another too closely.
 * unbind reverses this once: it clears every field and detaches the click listener.
 */
public class FlowPartrolHisDetailAty_ViewBinding implements Unbinder {
  private FlowPartrolHisDetailAty target;

  /**
   * Holds the clicked view so unbind can remove its listener after the target's fields are already
   * cleared.
   */
  private View view2131696708;

  @UiThread
  public FlowPartrolHisDetailAty_ViewBinding(FlowPartrolHisDetailAty target) {
    // Searches the window's decor view, so the screen's content must already be set when this is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowPartrolHisDetailAty_ViewBinding(final FlowPartrolHisDetailAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.tvTargetInfo = Utils.findRequiredViewAsType(source, R.id.tvTargetInfo, "field 'tvTargetInfo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvSendMan = Utils.findRequiredViewAsType(source, R.id.tvSendMan, "field 'tvSendMan'", TextView.class);
    target.tvSendDepart = Utils.findRequiredViewAsType(source, R.id.tvSendDepart, "field 'tvSendDepart'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ScrolListView.class);
    // A single lookup supplies both the relTarget field and the view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.relTarget, "field 'relTarget' and method 'onViewClicked'");
    target.relTarget = Utils.castView(view, R.id.relTarget, "field 'relTarget'", RelativeLayout.class);
    view2131696708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowPartrolHisDetailAty target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTargetInfo = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvSendMan = null;
    target.tvSendDepart = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.lvData = null;
    target.relTarget = null;

    // Detaching the listener stops the view from keeping a reference to the screen.
    view2131696708.setOnClickListener(null);
    view2131696708 = null;
  }
}
