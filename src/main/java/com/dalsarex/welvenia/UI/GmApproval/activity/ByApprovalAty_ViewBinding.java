/*
 * Wires the views of a ByApprovalAty screen to that activity's fields and routes clicks on seven
 * of them to its single onViewClicked handler, then undoes both in unbind. The constructor looks
 * up each view by id inside a root view, casts it to the field's type and assigns it. For
 * clickable views it also keeps the view in a private field so unbind can later remove the
 * listener. Construction must come first; unbind may then run once, and a second call throws.
 */
package com.dalsarex.welvenia.UI.GmApproval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.dalsarex.welvenia.Widget.ScrolListView;

public class ByApprovalAty_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind reads it as the flag that the bindings are still live.
   */
  private ByApprovalAty target;

  /**
   * This and the six similar fields keep the clickable views only so unbind can detach their
   * listeners. The constructor sets them and unbind clears them.
   */
  private View view2131755342;

  private View view2131755587;

  private View view2131755594;

  private View view2131755591;

  private View view2131755607;

  private View view2131755601;

  private View view2131755609;

  @UiThread
  public ByApprovalAty_ViewBinding(ByApprovalAty target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window. The
    // layout must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ByApprovalAty_ViewBinding(final ByApprovalAty target, View source) {
    this.target = target;

    View view;
    // The quoted description only appears in the exception message when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755342 = view;
    // The listener ignores a repeat click that arrives before the previous one has been reset. It
    // captures the final target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call this same method, so onViewClicked has to tell them apart from
        // the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgHistory, "field 'imgHistory' and method 'onViewClicked'");
    target.imgHistory = Utils.castView(view, R.id.imgHistory, "field 'imgHistory'", ImageView.class);
    view2131755587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call, and no extra reference is
    // kept because unbind has no listener to remove from them.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", EditText.class);
    target.publishAwardPunHonorThemes = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_themes, "field 'publishAwardPunHonorThemes'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.accessory_value, "field 'accessoryValue' and method 'onViewClicked'");
    target.accessoryValue = Utils.castView(view, R.id.accessory_value, "field 'accessoryValue'", RelativeLayout.class);
    view2131755594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.key_value_view, "field 'key_value_view' and method 'onViewClicked'");
    target.key_value_view = Utils.castView(view, R.id.key_value_view, "field 'key_value_view'", KeyValueView.class);
    view2131755591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrolls = Utils.findRequiredViewAsType(source, R.id.scrolls, "field 'scrolls'", ScrollView.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", RelativeLayout.class);
    target.rlAddApprover = Utils.findRequiredViewAsType(source, R.id.rl_add_approver, "field 'rlAddApprover'", RelativeLayout.class);
    target.mScrolListView = Utils.findRequiredViewAsType(source, R.id.lv_approver, "field 'mScrolListView'", ScrolListView.class);
    target.rlAddReport = Utils.findRequiredViewAsType(source, R.id.rl_add_report, "field 'rlAddReport'", RelativeLayout.class);
    target.mScrolGridView = Utils.findRequiredViewAsType(source, R.id.gv_report, "field 'mScrolGridView'", ScrolGridView.class);
    target.baobei = Utils.findRequiredViewAsType(source, R.id.baobei, "field 'baobei'", TextView.class);
    target.shenpiren = Utils.findRequiredViewAsType(source, R.id.shenpiren, "field 'shenpiren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add_report, "field 'img_add_report' and method 'onViewClicked'");
    target.img_add_report = Utils.castView(view, R.id.img_add_report, "field 'img_add_report'", ImageView.class);
    view2131755607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    view2131755601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // submit_button has no field on the activity. Only its listener is set, so view2131755609 is
    // the one reference to it.
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onViewClicked'");
    view2131755609 = view;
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
    ByApprovalAty target = this.target;
    // A second call fails here because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the guard above catches any later call, even if a
    // later step throws.
    this.target = null;

    // Dropping the activity's references lets the views be collected after the activity is done
    // with them.
    target.ivBack = null;
    target.imgHistory = null;
    target.textTitle = null;
    target.publishAwardPunHonorThemes = null;
    target.imgListLL = null;
    target.accessoryValue = null;
    target.accessory = null;
    target.key_value_view = null;
    target.scrolls = null;
    target.classFindLayout = null;
    target.rlAddApprover = null;
    target.mScrolListView = null;
    target.rlAddReport = null;
    target.mScrolGridView = null;
    target.baobei = null;
    target.shenpiren = null;
    target.img_add_report = null;
    target.img_add = null;

    // Removing each listener breaks the view's link to the captured target before the stored
    // reference is dropped.
    view2131755342.setOnClickListener(null);
    view2131755342 = null;
    view2131755587.setOnClickListener(null);
    view2131755587 = null;
    view2131755594.setOnClickListener(null);
    view2131755594 = null;
    view2131755591.setOnClickListener(null);
    view2131755591 = null;
    view2131755607.setOnClickListener(null);
    view2131755607 = null;
    view2131755601.setOnClickListener(null);
    view2131755601 = null;
    view2131755609.setOnClickListener(null);
    view2131755609 = null;
  }
}
