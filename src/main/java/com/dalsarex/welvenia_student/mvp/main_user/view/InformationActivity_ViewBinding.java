/*
 * Links InformationActivity's annotated fields to views in the activity's window and sends their
 * clicks to its onClick. ButterKnife.bind(this) creates it: the constructor finds each required
 * view by ID and casts it to the field's type. It also keeps the seven clickable views so unbind
 * can detach their listeners. unbind clears every field and listener and throws if called a second
 * time.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

/**
 * target is set only between construction and unbind; a null target marks a binding that is
 * already cleared.
 */
public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  /**
   * Each of these fields keeps one view that was given a click listener, so unbind can remove it
   * without searching the layout again.
   */
  private View view2131495215;

  private View view2131495230;

  private View view2131495209;

  private View view2131495211;

  private View view2131495232;

  private View view2131495565;

  private View view2131497086;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the ID is missing or the
    // view has another type, so layout IDs and field types must stay in step.
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvname'", TextView.class);
    target.tvNickName_h = Utils.findRequiredViewAsType(source, R.id.tvNickName_h, "field 'tvNickName_h'", TextView.class);
    View view;
    // Each clickable row is found, cast, stored and given a debouncing listener, which ignores
    // rapid repeat clicks and forwards to the activity's single onClick, where a switch on the
    // view ID picks the action.
    view = Utils.findRequiredView(source, R.id.kl_phone_number, "field 'kl_phone_number' and method 'onClick'");
    target.kl_phone_number = Utils.castView(view, R.id.kl_phone_number, "field 'kl_phone_number'", KeyValueView.class);
    view2131495215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_wx_phone, "field 'kl_wx_phone' and method 'onClick'");
    target.kl_wx_phone = Utils.castView(view, R.id.kl_wx_phone, "field 'kl_wx_phone'", KeyValueView.class);
    view2131495230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_QQ_phone, "field 'kl_QQ_phone' and method 'onClick'");
    target.kl_QQ_phone = Utils.castView(view, R.id.kl_QQ_phone, "field 'kl_QQ_phone'", KeyValueView.class);
    view2131495209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recycler_item'", RecyclerView.class);
    target.recycler_doc = Utils.findRequiredViewAsType(source, R.id.recycler_doc, "field 'recycler_doc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.kl_bumen, "field 'kl_bumen' and method 'onClick'");
    target.kl_bumen = Utils.castView(view, R.id.kl_bumen, "field 'kl_bumen'", KeyValueView.class);
    view2131495211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kl_zhiwei, "field 'kl_zhiwei' and method 'onClick'");
    target.kl_zhiwei = Utils.castView(view, R.id.kl_zhiwei, "field 'kl_zhiwei'", KeyValueView.class);
    view2131495232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This listener is the one that initviews removes with setOnClickListener(null) when the
    // profile is not the user's own.
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onClick'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    view2131495565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lifeContent = Utils.findRequiredViewAsType(source, R.id.life_content, "field 'lifeContent'", TextView.class);
    target.jiaoyu_text = Utils.findRequiredViewAsType(source, R.id.jiaoyu_text, "field 'jiaoyu_text'", TextView.class);
    target.getKl_wx_phone_1 = Utils.findRequiredViewAsType(source, R.id.kl_wx_phone_1, "field 'getKl_wx_phone_1'", KeyValueView.class);
    target.kl_phone_number1 = Utils.findRequiredViewAsType(source, R.id.kl_phone_number1, "field 'kl_phone_number1'", KeyValueView.class);
    target.kl_QQ_phone_1 = Utils.findRequiredViewAsType(source, R.id.kl_QQ_phone_1, "field 'kl_QQ_phone_1'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.rel_Career, "field 'rel_Career' and method 'onClick'");
    target.rel_Career = Utils.castView(view, R.id.rel_Career, "field 'rel_Career'", RelativeLayout.class);
    view2131497086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_Career_data = Utils.findRequiredViewAsType(source, R.id.tv_Career_data, "field 'tv_Career_data'", TextView.class);
    target.text_line = Utils.findRequiredViewAsType(source, R.id.text_line, "field 'text_line'", TextView.class);
  }

  /**
   * Throws on a second call. The fields are nulled first; each listener stays on its stored view
   * until the lines below remove it.
   */
  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserHeadico = null;
    target.tvname = null;
    target.tvNickName_h = null;
    target.kl_phone_number = null;
    target.kl_wx_phone = null;
    target.kl_QQ_phone = null;
    target.recycler_item = null;
    target.recycler_doc = null;
    target.kl_bumen = null;
    target.kl_zhiwei = null;
    target.linear = null;
    target.lifeContent = null;
    target.jiaoyu_text = null;
    target.getKl_wx_phone_1 = null;
    target.kl_phone_number1 = null;
    target.kl_QQ_phone_1 = null;
    target.rel_Career = null;
    target.tv_Career_data = null;
    target.text_line = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // target each listener captured.
    view2131495215.setOnClickListener(null);
    view2131495215 = null;
    view2131495230.setOnClickListener(null);
    view2131495230 = null;
    view2131495209.setOnClickListener(null);
    view2131495209 = null;
    view2131495211.setOnClickListener(null);
    view2131495211 = null;
    view2131495232.setOnClickListener(null);
    view2131495232 = null;
    view2131495565.setOnClickListener(null);
    view2131495565 = null;
    view2131497086.setOnClickListener(null);
    view2131497086 = null;
  }
}
