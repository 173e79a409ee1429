/*
 * Binds a fragment to the views of its inflated layout. The constructor looks up fourteen views by
 * id inside the given root and stores each one in a field of the fragment. Clicks from ten of
 * those views are routed to the fragment's clickView method. unbind undoes this once: it nulls the
 * fragment's view fields and detaches the ten click listeners, so the layout no longer refers back
 * to the fragment. The constructor must run on the UI thread after the layout exists, and unbind
 * may be called at most once after it.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.punctuality_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

/**
 * Implements Unbinder so the fragment can keep this object and release every binding through a
 * single unbind call, without needing to know which views were bound.
 */
public class PunctualityDepartmentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets this to null, and the null is also how unbind
   * detects a second call.
   */
  private PunctualityDepartmentFragment target;

  /**
   * Each of the ten View fields keeps a clickable view only so that unbind can remove its listener
   * later. Views that get no listener are not kept here.
   */
  private View tvNumView;

  private View ivNumView;

  private View tvPunctualityView;

  private View ivPunctualityView;

  private View tvTimeoutNumView;

  private View ivTimeoutNumView;

  private View tvTimeoutRateView;

  private View ivTimeoutRateView;

  private View llDefaultView;

  private View llMoreView;

  /**
   * Each required lookup throws IllegalStateException if the id is missing from source or the view
   * is not of the expected class. A layout change that drops or retypes one of these views
   * therefore fails here rather than later, and the descriptive string is what appears in that
   * error.
   */
  @UiThread
  public PunctualityDepartmentFragment_ViewBinding(final PunctualityDepartmentFragment target,
      View source) {
    this.target = target;

    // One local variable is reused for each clickable view. The view is looked up, cast into the
    // fragment field, saved in the matching field of this class and given a listener, in that
    // order.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_punctuality_department_num, "field 'tv_decreeStatistics_punctuality_department_num' and method 'clickView'");
    // castView checks the plain View against TextView. The same object then goes into tvNumView,
    // so the fragment field and the stored view always refer to one instance.
    target.tv_decreeStatistics_punctuality_department_num = Utils.castView(view, R.id.tv_decreeStatistics_punctuality_department_num, "field 'tv_decreeStatistics_punctuality_department_num'", TextView.class);
    tvNumView = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. That gate is shared by every such listener, so a fast double
    // tap across two of these views reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous class captures the final constructor parameter, not the field. It keeps
        // calling the fragment even after unbind clears this.target, and only detaching the
        // listener in unbind stops that.
        target.clickView(clickedView);
      }
    });
    // The image beside each text label is bound the same way and sends its clicks to the same
    // clickView. That method's only argument, the clicked View, is all it has to tell the ten
    // sources apart.
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_punctuality_department_num, "field 'iv_decreeStatistics_punctuality_department_num' and method 'clickView'");
    target.iv_decreeStatistics_punctuality_department_num = Utils.castView(view, R.id.iv_decreeStatistics_punctuality_department_num, "field 'iv_decreeStatistics_punctuality_department_num'", ImageView.class);
    ivNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_punctuality_department_punctuality, "field 'tv_decreeStatistics_punctuality_department_punctuality' and method 'clickView'");
    target.tv_decreeStatistics_punctuality_department_punctuality = Utils.castView(view, R.id.tv_decreeStatistics_punctuality_department_punctuality, "field 'tv_decreeStatistics_punctuality_department_punctuality'", TextView.class);
    tvPunctualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_punctuality_department_punctuality, "field 'iv_decreeStatistics_punctuality_department_punctuality' and method 'clickView'");
    target.iv_decreeStatistics_punctuality_department_punctuality = Utils.castView(view, R.id.iv_decreeStatistics_punctuality_department_punctuality, "field 'iv_decreeStatistics_punctuality_department_punctuality'", ImageView.class);
    ivPunctualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_punctuality_department_timeoutNum, "field 'tv_decreeStatistics_punctuality_department_timeoutNum' and method 'clickView'");
    target.tv_decreeStatistics_punctuality_department_timeoutNum = Utils.castView(view, R.id.tv_decreeStatistics_punctuality_department_timeoutNum, "field 'tv_decreeStatistics_punctuality_department_timeoutNum'", TextView.class);
    tvTimeoutNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_punctuality_department_timeoutNum, "field 'iv_decreeStatistics_punctuality_department_timeoutNum' and method 'clickView'");
    target.iv_decreeStatistics_punctuality_department_timeoutNum = Utils.castView(view, R.id.iv_decreeStatistics_punctuality_department_timeoutNum, "field 'iv_decreeStatistics_punctuality_department_timeoutNum'", ImageView.class);
    ivTimeoutNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_punctuality_department_timeoutRate, "field 'tv_decreeStatistics_punctuality_department_timeoutRate' and method 'clickView'");
    target.tv_decreeStatistics_punctuality_department_timeoutRate = Utils.castView(view, R.id.tv_decreeStatistics_punctuality_department_timeoutRate, "field 'tv_decreeStatistics_punctuality_department_timeoutRate'", TextView.class);
    tvTimeoutRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_punctuality_department_timeoutRate, "field 'iv_decreeStatistics_punctuality_department_timeoutRate' and method 'clickView'");
    target.iv_decreeStatistics_punctuality_department_timeoutRate = Utils.castView(view, R.id.iv_decreeStatistics_punctuality_department_timeoutRate, "field 'iv_decreeStatistics_punctuality_department_timeoutRate'", ImageView.class);
    ivTimeoutRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // The list and the option row get no listener. findRequiredViewAsType looks each one up and
    // casts it in one step, and nothing is stored for unbind to detach.
    target.recyclerView_decreeStatistics_punctuality_department = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_punctuality_department, "field 'recyclerView_decreeStatistics_punctuality_department'", RecyclerView.class);
    target.ll_decreeStatistics_punctuality_department_option = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_punctuality_department_option, "field 'll_decreeStatistics_punctuality_department_option'", LinearLayout.class);
    // Each lookup is independent of the others, so this clickable view sitting between two plain
    // bindings has no effect on their result.
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_punctuality_department_default, "field 'll_decreeStatistics_punctuality_department_default' and method 'clickView'");
    target.ll_decreeStatistics_punctuality_department_default = Utils.castView(view, R.id.ll_decreeStatistics_punctuality_department_default, "field 'll_decreeStatistics_punctuality_department_default'", LinearLayout.class);
    llDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // Like the option row, this container is only written into the fragment field and has no click
    // handling.
    target.ll_decreeStatistics_punctuality_department_option_margin = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_punctuality_department_option_margin, "field 'll_decreeStatistics_punctuality_department_option_margin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_punctuality_department_more, "field 'll_decreeStatistics_punctuality_department_more' and method 'clickView'");
    target.ll_decreeStatistics_punctuality_department_more = Utils.castView(view, R.id.ll_decreeStatistics_punctuality_department_more, "field 'll_decreeStatistics_punctuality_department_more'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // This last lookup fills the empty-state container. If it throws, the earlier listeners stay
    // attached and the earlier fragment fields stay set, because nothing is rolled back.
    target.ll_decreeStatistics_punctuality_department_noData = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_punctuality_department_noData, "field 'll_decreeStatistics_punctuality_department_noData'", LinearLayout.class);
  }

  /**
   * Call this after the constructor and only once. The fragment's view fields stay null
   * afterwards, so any fragment code that reads them later gets null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PunctualityDepartmentFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException with "Bindings
    // already cleared.". For example, in unbind(); unbind(); the second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the remaining work, so a repeat call is rejected by the check
    // above even if a later step here throws.
    this.target = null;

    // Nulling the fragment's fields lets the view hierarchy be collected while the fragment itself
    // lives on.
    target.tv_decreeStatistics_punctuality_department_num = null;
    target.iv_decreeStatistics_punctuality_department_num = null;
    target.tv_decreeStatistics_punctuality_department_punctuality = null;
    target.iv_decreeStatistics_punctuality_department_punctuality = null;
    target.tv_decreeStatistics_punctuality_department_timeoutNum = null;
    target.iv_decreeStatistics_punctuality_department_timeoutNum = null;
    target.tv_decreeStatistics_punctuality_department_timeoutRate = null;
    target.iv_decreeStatistics_punctuality_department_timeoutRate = null;
    target.recyclerView_decreeStatistics_punctuality_department = null;
    target.ll_decreeStatistics_punctuality_department_option = null;
    target.ll_decreeStatistics_punctuality_department_default = null;
    target.ll_decreeStatistics_punctuality_department_option_margin = null;
    target.ll_decreeStatistics_punctuality_department_more = null;
    target.ll_decreeStatistics_punctuality_department_noData = null;

    // Each listener holds the fragment through the captured parameter, so it must be removed.
    // Nulling only the field would leave the view still pointing at the fragment.
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    ivNumView.setOnClickListener(null);
    ivNumView = null;
    tvPunctualityView.setOnClickListener(null);
    tvPunctualityView = null;
    ivPunctualityView.setOnClickListener(null);
    ivPunctualityView = null;
    tvTimeoutNumView.setOnClickListener(null);
    tvTimeoutNumView = null;
    ivTimeoutNumView.setOnClickListener(null);
    ivTimeoutNumView = null;
    tvTimeoutRateView.setOnClickListener(null);
    tvTimeoutRateView = null;
    ivTimeoutRateView.setOnClickListener(null);
    ivTimeoutRateView = null;
    llDefaultView.setOnClickListener(null);
    llDefaultView = null;
    // The ten clickable views are released in the order they were bound. After this line the
    // object holds no reference to any view or to the fragment.
    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}
