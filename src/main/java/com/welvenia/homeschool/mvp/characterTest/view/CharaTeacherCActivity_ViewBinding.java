/*
 * Connects CharaTeacherCActivity to its layout by looking up each annotated view by id in the
 * source view and casting it into the matching activity field. Clickable views also get a
 * debounced listener that forwards to the activity's onClick. The click-bound views are kept in
 * private fields so that unbind can detach their listeners and then null every activity field. The
 * activity's view fields must not be used after unbind, which sets them all to null.
 */
package com.welvenia.homeschool.mvp.characterTest.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class CharaTeacherCActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CharaTeacherCActivity target;

  /**
   * Views that received a click listener, kept only so that unbind can remove the listener.
   */
  private View view2131501176;

  private View view2131495819;

  private View view2131498749;

  private View view2131493400;

  private View view2131495772;

  private View view2131495814;

  private View view2131498738;

  private View view2131495092;

  private View view2131496760;

  @UiThread
  public CharaTeacherCActivity_ViewBinding(CharaTeacherCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharaTeacherCActivity_ViewBinding(final CharaTeacherCActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, so a layout edit that drops one of these ids breaks the screen at binding time.
    view = Utils.findRequiredView(source, R.id.view_explain, "field 'viewExplain' and method 'onClick'");
    target.viewExplain = Utils.castView(view, R.id.view_explain, "field 'viewExplain'", ImageView.class);
    view2131501176 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // processed, which keeps a double tap from opening a picker or screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.recy_bottom = Utils.findRequiredViewAsType(source, R.id.recy_bottom, "field 'recy_bottom'", RecyclerView.class);
    target.TvNoDataButtom = Utils.findRequiredViewAsType(source, R.id.tv_no_data_buttom, "field 'TvNoDataButtom'", TextView.class);
    target.dowmView = Utils.findRequiredViewAsType(source, R.id.dowm_view, "field 'dowmView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_upspring, "field 'linear_Upspring' and method 'onClick'");
    target.linear_Upspring = Utils.castView(view, R.id.linear_upspring, "field 'linear_Upspring'", RelativeLayout.class);
    view2131495819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_class, "field 'linearClass' and method 'onClick'");
    target.linearClass = Utils.castView(view, R.id.linear_class, "field 'linearClass'", LinearLayout.class);
    view2131495772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_term, "field 'linearTerm' and method 'onClick'");
    target.linearTerm = Utils.castView(view, R.id.linear_term, "field 'linearTerm'", LinearLayout.class);
    view2131495814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textClass = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'textClass'", TextView.class);
    target.textTerm = Utils.findRequiredViewAsType(source, R.id.text_term, "field 'textTerm'", TextView.class);
    target.textExplpain = Utils.findRequiredViewAsType(source, R.id.text_explain, "field 'textExplpain'", TextView.class);
    target.linearNull = Utils.findRequiredViewAsType(source, R.id.linear_null, "field 'linearNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.null_text, "field 'NullText' and method 'onClick'");
    target.NullText = Utils.castView(view, R.id.null_text, "field 'NullText'", TextView.class);
    view2131496760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four ids only get the listener; the activity has no field for them, so their views are
    // held only here.
    view = Utils.findRequiredView(source, R.id.top_image_bounce, "method 'onClick'");
    view2131498749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_upspring, "method 'onClick'");
    view2131493400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_view, "method 'onClick'");
    view2131498738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_headForm_back, "method 'onClick'");
    view2131495092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity's views and may be called only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    CharaTeacherCActivity target = this.target;
    // A second call throws IllegalStateException because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewExplain = null;
    target.top = null;
    target.recy = null;
    target.recy_bottom = null;
    target.TvNoDataButtom = null;
    target.dowmView = null;
    target.linear_Upspring = null;
    target.linearClass = null;
    target.linearTerm = null;
    target.textClass = null;
    target.textTerm = null;
    target.textExplpain = null;
    target.linearNull = null;
    target.NullText = null;

    // Removing each listener drops the reference to the activity that the anonymous listener holds
    // through target.
    view2131501176.setOnClickListener(null);
    view2131501176 = null;
    view2131495819.setOnClickListener(null);
    view2131495819 = null;
    view2131495772.setOnClickListener(null);
    view2131495772 = null;
    view2131495814.setOnClickListener(null);
    view2131495814 = null;
    view2131496760.setOnClickListener(null);
    view2131496760 = null;
    view2131498749.setOnClickListener(null);
    view2131498749 = null;
    view2131493400.setOnClickListener(null);
    view2131493400 = null;
    view2131498738.setOnClickListener(null);
    view2131498738 = null;
    view2131495092.setOnClickListener(null);
    view2131495092 = null;
  }
}
