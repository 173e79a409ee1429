/*
 * Binds a FeedBackDetailAty to its layout: it fills six view fields from required lookups in the
 * given root view and sends taps on btn_add_pic to the activity's onClickEvent. Construct it on
 * the UI thread after the content view is set, and call unbind once to clear the fields and detach
 * the listener.
 */
package com.dalsarex.welvenia.UI.Login.avtivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;

public class FeedBackDetailAty_ViewBinding implements Unbinder {
  private FeedBackDetailAty target;

  /**
   * btn_add_pic is bound only to a method and has no field in the activity, so this reference is
   * the only way unbind can reach it.
   */
  private View view2131755964;

  @UiThread
  public FeedBackDetailAty_ViewBinding(FeedBackDetailAty target) {
    // The decor view is used as the search root, so every bound id must already be in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackDetailAty_ViewBinding(final FeedBackDetailAty target, View source) {
    this.target = target;

    View view;
    target.ll_detail_container = Utils.findRequiredViewAsType(source, R.id.ll_detail_container, "field 'll_detail_container'", LinearLayout.class);
    target.ll_img_gallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'll_img_gallery'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.no_data_view = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'no_data_view'", LinearLayout.class);
    target.et_reply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'et_reply'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    // The lookup fails right away if btn_add_pic is missing from the layout, so a layout change
    // shows up as soon as the screen binds.
    view = Utils.findRequiredView(source, R.id.btn_add_pic, "method 'onClickEvent'");
    view2131755964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackDetailAty target = this.target;
    // A second unbind call throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_detail_container = null;
    target.ll_img_gallery = null;
    target.recyclerview = null;
    target.no_data_view = null;
    target.et_reply = null;
    target.imgListLL = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131755964.setOnClickListener(null);
    view2131755964 = null;
  }
}
