/*
 * Binds PassivitySubmitAty's annotated fields and its click method for the butterknife library.
 * The constructor finds each view by id under the source view, which defaults to the window's
 * decor view, and routes cancel and submit clicks to onclick through debouncing listeners. unbind
 * nulls every bound field and removes both listeners. A required id that is absent from the layout
 * makes the lookup throw, with the field name in the message.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PassivitySubmitAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private PassivitySubmitAty target;

  /**
   * The cancel and submit buttons are kept here so that unbind can remove their listeners.
   */
  private View view2131499580;

  private View view2131500997;

  @UiThread
  public PassivitySubmitAty_ViewBinding(PassivitySubmitAty target) {
    // Searches from the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassivitySubmitAty_ViewBinding(final PassivitySubmitAty target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.topRecyview = Utils.findRequiredViewAsType(source, R.id.top_recyview, "field 'topRecyview'", RecyclerView.class);
    target.centerRecy = Utils.findRequiredViewAsType(source, R.id.center_recyview, "field 'centerRecy'", RecyclerView.class);
    target.llimggallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'llimggallery'", LinearLayout.class);
    target.linearimg = Utils.findRequiredViewAsType(source, R.id.linearimg, "field 'linearimg'", LinearLayout.class);
    target.bottomrecy = Utils.findRequiredViewAsType(source, R.id.bottom_recy, "field 'bottomrecy'", RecyclerView.class);
    target.linearcenter = Utils.findRequiredViewAsType(source, R.id.linearcenter, "field 'linearcenter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'Tvcalcel' and method 'onclick'");
    target.Tvcalcel = Utils.castView(view, R.id.tv_cancel, "field 'Tvcalcel'", Button.class);
    view2131499580 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so rapid taps do not
    // run onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'TvSubmit' and method 'onclick'");
    target.TvSubmit = Utils.castView(view, R.id.tv_submit, "field 'TvSubmit'", Button.class);
    view2131500997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassivitySubmitAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any later unbind fails fast.
    this.target = null;

    target.text_title = null;
    target.topRecyview = null;
    target.centerRecy = null;
    target.llimggallery = null;
    target.linearimg = null;
    target.bottomrecy = null;
    target.linearcenter = null;
    target.Tvcalcel = null;
    target.TvSubmit = null;
    target.scrollView = null;
    target.tvNodata = null;

    // Removing the listeners stops the buttons from keeping a reference to the activity.
    view2131499580.setOnClickListener(null);
    view2131499580 = null;
    view2131500997.setOnClickListener(null);
    view2131500997 = null;
  }
}
