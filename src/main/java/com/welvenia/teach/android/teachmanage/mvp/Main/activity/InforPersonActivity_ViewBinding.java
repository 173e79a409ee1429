/*
 * Connects InforPersonActivity to its layout. The constructor looks up each bound view by id,
 * casts it to the field's type and stores it on the activity, then attaches click listeners that
 * call onViewClicked and onViewClicked1. unbind reverses this by clearing every field and
 * listener, and it may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class InforPersonActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private InforPersonActivity target;

  /**
   * Kept only so that unbind can remove the listeners attached here.
   */
  private View klPhoneNumber1View;
  private View buttobView;

  @UiThread
  public InforPersonActivity_ViewBinding(InforPersonActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InforPersonActivity_ViewBinding(final InforPersonActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id, and the quoted text names the field in that
    // error; a view of another type also raises an error.
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvname'", TextView.class);
    target.tvNickName_h = Utils.findRequiredViewAsType(source, R.id.tvNickName_h, "field 'tvNickName_h'", TextView.class);
    target.kl_phone_number = Utils.findRequiredViewAsType(source, R.id.kl_phone_number, "field 'kl_phone_number'", KeyValueView.class);
    target.kl_wx_phone = Utils.findRequiredViewAsType(source, R.id.kl_wx_phone, "field 'kl_wx_phone'", KeyValueView.class);
    target.kl_QQ_phone = Utils.findRequiredViewAsType(source, R.id.kl_QQ_phone, "field 'kl_QQ_phone'", KeyValueView.class);
    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recycler_item'", RecyclerView.class);
    target.kl_bumen = Utils.findRequiredViewAsType(source, R.id.kl_bumen, "field 'kl_bumen'", KeyValueView.class);
    target.kl_zhiwei = Utils.findRequiredViewAsType(source, R.id.kl_zhiwei, "field 'kl_zhiwei'", KeyValueView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.jiaoyu_text = Utils.findRequiredViewAsType(source, R.id.jiaoyu_text, "field 'jiaoyu_text'", TextView.class);
    target.getKl_wx_phone_1 = Utils.findRequiredViewAsType(source, R.id.kl_wx_phone_1, "field 'getKl_wx_phone_1'", KeyValueView.class);
    // Each of the two clickable views is found first as a plain View, so the same reference can
    // receive both the field cast and a listener.
    view = Utils.findRequiredView(source, R.id.kl_phone_number1, "field 'kl_phone_number1' and method 'onViewClicked'");
    target.kl_phone_number1 = Utils.castView(view, R.id.kl_phone_number1, "field 'kl_phone_number1'", KeyValueView.class);
    klPhoneNumber1View = view;
    // The debouncing listener ignores further clicks until a task it posted to the main thread
    // runs, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.kl_QQ_phone_1 = Utils.findRequiredViewAsType(source, R.id.kl_QQ_phone_1, "field 'kl_QQ_phone_1'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.buttob, "field 'buttob' and method 'onViewClicked1'");
    target.buttob = Utils.castView(view, R.id.buttob, "field 'buttob'", Button.class);
    buttobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1();
      }
    });
    target.philosophy = Utils.findRequiredViewAsType(source, R.id.philosophy, "field 'philosophy'", TextView.class);
    target.recycler_doc = Utils.findRequiredViewAsType(source, R.id.recycler_doc, "field 'recycler_doc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InforPersonActivity target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserHeadico = null;
    target.tvname = null;
    target.tvNickName_h = null;
    target.kl_phone_number = null;
    target.kl_wx_phone = null;
    target.kl_QQ_phone = null;
    target.recycler_item = null;
    target.kl_bumen = null;
    target.kl_zhiwei = null;
    target.linear = null;
    target.jiaoyu_text = null;
    target.getKl_wx_phone_1 = null;
    target.kl_phone_number1 = null;
    target.kl_QQ_phone_1 = null;
    target.buttob = null;
    target.philosophy = null;
    target.recycler_doc = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    klPhoneNumber1View.setOnClickListener(null);
    klPhoneNumber1View = null;
    buttobView.setOnClickListener(null);
    buttobView = null;
  }
}
