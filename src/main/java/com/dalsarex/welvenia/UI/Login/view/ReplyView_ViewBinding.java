/*
 * Binds ReplyView's four annotated view fields by id from a source view and routes clicks on
 * btn_add_pic to ReplyView.onClickEvent through a DebouncingOnClickListener, which ignores rapid
 * repeat clicks. Each lookup throws if the view is missing or of the wrong type. unbind clears
 * those fields and detaches the click listener; a second unbind throws IllegalStateException
 * because target is nulled on the first.
 */
package com.dalsarex.welvenia.UI.Login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;

public class ReplyView_ViewBinding implements Unbinder {
  private ReplyView target;

  /**
   * Kept so unbind can remove the click listener from the add-picture button.
   */
  private View view2131755964;

  @UiThread
  public ReplyView_ViewBinding(ReplyView target) {
    // Searches the target itself for the views, for when the layout already sits inside it.
    this(target, target);
  }

  @UiThread
  public ReplyView_ViewBinding(final ReplyView target, View source) {
    this.target = target;

    View view;
    target.et_reply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'et_reply'", EditText.class);
    target.iv_red_dot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'iv_red_dot'", ImageView.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    target.ll_reply_layout = Utils.findRequiredViewAsType(source, R.id.ll_reply_layout, "field 'll_reply_layout'", LinearLayout.class);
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
    ReplyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_reply = null;
    target.iv_red_dot = null;
    target.imgListLL = null;
    target.ll_reply_layout = null;

    view2131755964.setOnClickListener(null);
    view2131755964 = null;
  }
}
