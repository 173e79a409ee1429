/*
 * Binds the view fields of a HabitEditAty to views found under a given root, and sends clicks on
 * eleven of those views to the activity's single click method through debouncing listeners. The
 * constructor looks up each required view and casts it to the field's type. For each clickable
 * view it also keeps the view in one of this binder's own fields, so that unbind can later remove
 * the listener. unbind undoes both steps: it nulls every bound field on the target and then
 * detaches each stored listener. The binder holds the target from construction until unbind, and
 * unbind can succeed only once.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.DropDownView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.util.ProgressbarView;

public class HabitEditAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, so a null here marks a binder that
   * has already been unbound.
   */
  private HabitEditAty target;

  /**
   * Each of these eleven view fields keeps one clickable view from the constructor, pairing one
   * listener with one field, so that unbind can reach the view and clear its listener after the
   * target's fields are gone.
   */
  private View view2131497124;

  private View view2131497123;

  private View view2131497122;

  private View view2131497125;

  private View view2131497126;

  private View view2131497128;

  private View view2131497127;

  private View view2131495450;

  private View view2131495455;

  private View view2131495453;

  private View view2131493295;

  @UiThread
  public HabitEditAty_ViewBinding(HabitEditAty target) {
    // Searches the window's decor view, so the activity's layout must already be set. Otherwise
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HabitEditAty_ViewBinding(final HabitEditAty target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view. It carries the raw View from lookup to the
    // cast, to the stored field, and to setOnClickListener.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.kv_habitEdit_name = Utils.findRequiredViewAsType(source, R.id.kv_habitEdit_name, "field 'kv_habitEdit_name'", KeyValueView.class);
    target.edit_habitEdit_name = Utils.findRequiredViewAsType(source, R.id.edit_habitEdit_name, "field 'edit_habitEdit_name'", EditText.class);
    target.ll_habitEdit_status = Utils.findRequiredViewAsType(source, R.id.ll_habitEdit_status, "field 'll_habitEdit_status'", LinearLayout.class);
    target.rgroup_habitEdit_status = Utils.findRequiredViewAsType(source, R.id.rgroup_habitEdit_status, "field 'rgroup_habitEdit_status'", RadioGroup.class);
    // Clickable views are looked up and cast in two steps rather than with findRequiredViewAsType,
    // because the untyped View must also be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.rbtn_habitEdit_status_underway, "field 'rbtn_habitEdit_status_underway' and method 'click'");
    target.rbtn_habitEdit_status_underway = Utils.castView(view, R.id.rbtn_habitEdit_status_underway, "field 'rbtn_habitEdit_status_underway'", RadioButton.class);
    view2131497124 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners forward to the same target.click, so the activity has to tell the
        // views apart by the id of the View passed as p0.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_habitEdit_status_paused, "field 'rbtn_habitEdit_status_paused' and method 'click'");
    target.rbtn_habitEdit_status_paused = Utils.castView(view, R.id.rbtn_habitEdit_status_paused, "field 'rbtn_habitEdit_status_paused'", RadioButton.class);
    view2131497123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_habitEdit_status_finished, "field 'rbtn_habitEdit_status_finished' and method 'click'");
    target.rbtn_habitEdit_status_finished = Utils.castView(view, R.id.rbtn_habitEdit_status_finished, "field 'rbtn_habitEdit_status_finished'", RadioButton.class);
    view2131497122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The type section binds its label, tip text and radio group as plain fields. Only the four
    // type buttons below get click handlers.
    target.kv_habitEdit_type = Utils.findRequiredViewAsType(source, R.id.kv_habitEdit_type, "field 'kv_habitEdit_type'", KeyValueView.class);
    target.tv_habitEdit_typeTip = Utils.findRequiredViewAsType(source, R.id.tv_habitEdit_typeTip, "field 'tv_habitEdit_typeTip'", TextView.class);
    target.rgroup_habitEdit_type = Utils.findRequiredViewAsType(source, R.id.rgroup_habitEdit_type, "field 'rgroup_habitEdit_type'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rbtn_habitEdit_typeBehavior, "field 'rbtn_habitEdit_typeBehavior' and method 'click'");
    target.rbtn_habitEdit_typeBehavior = Utils.castView(view, R.id.rbtn_habitEdit_typeBehavior, "field 'rbtn_habitEdit_typeBehavior'", RadioButton.class);
    view2131497125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_habitEdit_typeBody, "field 'rbtn_habitEdit_typeBody' and method 'click'");
    target.rbtn_habitEdit_typeBody = Utils.castView(view, R.id.rbtn_habitEdit_typeBody, "field 'rbtn_habitEdit_typeBody'", RadioButton.class);
    view2131497126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_habitEdit_typeThinking, "field 'rbtn_habitEdit_typeThinking' and method 'click'");
    target.rbtn_habitEdit_typeThinking = Utils.castView(view, R.id.rbtn_habitEdit_typeThinking, "field 'rbtn_habitEdit_typeThinking'", RadioButton.class);
    view2131497128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_habitEdit_typeOther, "field 'rbtn_habitEdit_typeOther' and method 'click'");
    target.rbtn_habitEdit_typeOther = Utils.castView(view, R.id.rbtn_habitEdit_typeOther, "field 'rbtn_habitEdit_typeOther'", RadioButton.class);
    view2131497127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // From here through the cultivate-day text, views are bound without listeners. The activity
    // reads or updates them itself.
    target.kv_habitEdit_difficulty = Utils.findRequiredViewAsType(source, R.id.kv_habitEdit_difficulty, "field 'kv_habitEdit_difficulty'", KeyValueView.class);
    target.progress_habitEdit_difficulty = Utils.findRequiredViewAsType(source, R.id.progress_habitEdit_difficulty, "field 'progress_habitEdit_difficulty'", ProgressbarView.class);
    target.kv_habitEdit_targetPunchCardDays = Utils.findRequiredViewAsType(source, R.id.kv_habitEdit_targetPunchCardDays, "field 'kv_habitEdit_targetPunchCardDays'", KeyValueView.class);
    target.ll_habitEdit_targetPunchCardDays = Utils.findRequiredViewAsType(source, R.id.ll_habitEdit_targetPunchCardDays, "field 'll_habitEdit_targetPunchCardDays'", LinearLayout.class);
    target.edit_habitEdit_targetPunchCardDays = Utils.findRequiredViewAsType(source, R.id.edit_habitEdit_targetPunchCardDays, "field 'edit_habitEdit_targetPunchCardDays'", EditText.class);
    target.tv_habitEdit_targetPunchCardDays = Utils.findRequiredViewAsType(source, R.id.tv_habitEdit_targetPunchCardDays, "field 'tv_habitEdit_targetPunchCardDays'", TextView.class);
    target.ll_habitEdit_cardinal_number_auto = Utils.findRequiredViewAsType(source, R.id.ll_habitEdit_cardinal_number_auto, "field 'll_habitEdit_cardinal_number_auto'", LinearLayout.class);
    target.tv_habitEdit_cardinalNumber = Utils.findRequiredViewAsType(source, R.id.tv_habitEdit_cardinalNumber, "field 'tv_habitEdit_cardinalNumber'", TextView.class);
    target.tv_habitEdit_difficultyCoefficient = Utils.findRequiredViewAsType(source, R.id.tv_habitEdit_difficultyCoefficient, "field 'tv_habitEdit_difficultyCoefficient'", TextView.class);
    target.tv_habitEdit_cultivateDay = Utils.findRequiredViewAsType(source, R.id.tv_habitEdit_cultivateDay, "field 'tv_habitEdit_cultivateDay'", TextView.class);
    // Not only buttons are clickable: this KeyValueView row, the trigger-update row and the
    // remind-time row also route their taps to click.
    view = Utils.findRequiredView(source, R.id.kv_habitEdit_beginDate, "field 'kv_habitEdit_beginDate' and method 'click'");
    target.kv_habitEdit_beginDate = Utils.castView(view, R.id.kv_habitEdit_beginDate, "field 'kv_habitEdit_beginDate'", KeyValueView.class);
    view2131495450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_habitEdit_trigger_update, "field 'kv_habitEdit_trigger_update' and method 'click'");
    target.kv_habitEdit_trigger_update = Utils.castView(view, R.id.kv_habitEdit_trigger_update, "field 'kv_habitEdit_trigger_update'", KeyValueView.class);
    view2131495455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The two drop-downs and the grids are bound as fields only. Any selection handling they have
    // is set up by the activity, not here.
    target.dropDView_habitEdit_trigger_select = Utils.findRequiredViewAsType(source, R.id.dropDView_habitEdit_trigger_select, "field 'dropDView_habitEdit_trigger_select'", DropDownView.class);
    target.dropDView_habitEdit_repetitionPunchCardPeriod = Utils.findRequiredViewAsType(source, R.id.dropDView_habitEdit_repetitionPunchCardPeriod, "field 'dropDView_habitEdit_repetitionPunchCardPeriod'", DropDownView.class);
    target.gridview_repetitionPunchCardPeriod_week_fixedQuota = Utils.findRequiredViewAsType(source, R.id.gridview_repetitionPunchCardPeriod_week_fixedQuota, "field 'gridview_repetitionPunchCardPeriod_week_fixedQuota'", ScrolGridView.class);
    target.gridview_repetitionPunchCardPeriod_month_fixedFrequency = Utils.findRequiredViewAsType(source, R.id.gridview_repetitionPunchCardPeriod_month_fixedFrequency, "field 'gridview_repetitionPunchCardPeriod_month_fixedFrequency'", ScrolGridView.class);
    target.ll_repetitionPunchCardPeriod_week_fixedCount = Utils.findRequiredViewAsType(source, R.id.ll_repetitionPunchCardPeriod_week_fixedCount, "field 'll_repetitionPunchCardPeriod_week_fixedCount'", LinearLayout.class);
    target.tv_repetitionPunchCardPeriod_week_fixedCount = Utils.findRequiredViewAsType(source, R.id.tv_repetitionPunchCardPeriod_week_fixedCount, "field 'tv_repetitionPunchCardPeriod_week_fixedCount'", TextView.class);
    target.edit_repetitionPunchCardPeriod_week_fixedCount = Utils.findRequiredViewAsType(source, R.id.edit_repetitionPunchCardPeriod_week_fixedCount, "field 'edit_repetitionPunchCardPeriod_week_fixedCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.kv_habitEdit_setRemindTime, "field 'kv_habitEdit_setRemindTime' and method 'click'");
    target.kv_habitEdit_setRemindTime = Utils.castView(view, R.id.kv_habitEdit_setRemindTime, "field 'kv_habitEdit_setRemindTime'", KeyValueView.class);
    view2131495453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The confirm button is the last clickable view bound. Its stored view is also the last one
    // released in unbind.
    view = Utils.findRequiredView(source, R.id.btn_habitEdit_ok, "field 'btn_habitEdit_ok' and method 'click'");
    target.btn_habitEdit_ok = Utils.castView(view, R.id.btn_habitEdit_ok, "field 'btn_habitEdit_ok'", Button.class);
    view2131493295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so this.target can be nulled first. A second call then sees
    // null and throws instead of touching already-cleared views.
    HabitEditAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor assigned so the activity stops referencing its views. Any
    // field added to the constructor needs a matching line here.
    target.titleView = null;
    target.kv_habitEdit_name = null;
    target.edit_habitEdit_name = null;
    target.ll_habitEdit_status = null;
    target.rgroup_habitEdit_status = null;
    target.rbtn_habitEdit_status_underway = null;
    target.rbtn_habitEdit_status_paused = null;
    target.rbtn_habitEdit_status_finished = null;
    target.kv_habitEdit_type = null;
    target.tv_habitEdit_typeTip = null;
    target.rgroup_habitEdit_type = null;
    target.rbtn_habitEdit_typeBehavior = null;
    target.rbtn_habitEdit_typeBody = null;
    target.rbtn_habitEdit_typeThinking = null;
    target.rbtn_habitEdit_typeOther = null;
    target.kv_habitEdit_difficulty = null;
    target.progress_habitEdit_difficulty = null;
    target.kv_habitEdit_targetPunchCardDays = null;
    target.ll_habitEdit_targetPunchCardDays = null;
    target.edit_habitEdit_targetPunchCardDays = null;
    target.tv_habitEdit_targetPunchCardDays = null;
    target.ll_habitEdit_cardinal_number_auto = null;
    target.tv_habitEdit_cardinalNumber = null;
    target.tv_habitEdit_difficultyCoefficient = null;
    target.tv_habitEdit_cultivateDay = null;
    target.kv_habitEdit_beginDate = null;
    target.kv_habitEdit_trigger_update = null;
    target.dropDView_habitEdit_trigger_select = null;
    target.dropDView_habitEdit_repetitionPunchCardPeriod = null;
    target.gridview_repetitionPunchCardPeriod_week_fixedQuota = null;
    target.gridview_repetitionPunchCardPeriod_month_fixedFrequency = null;
    target.ll_repetitionPunchCardPeriod_week_fixedCount = null;
    target.tv_repetitionPunchCardPeriod_week_fixedCount = null;
    target.edit_repetitionPunchCardPeriod_week_fixedCount = null;
    target.kv_habitEdit_setRemindTime = null;
    target.btn_habitEdit_ok = null;

    // Each anonymous listener captured the final target, so clearing the listeners stops the views
    // from keeping the activity reachable. Each stored view is nulled right after its listener is
    // removed.
    view2131497124.setOnClickListener(null);
    view2131497124 = null;
    view2131497123.setOnClickListener(null);
    view2131497123 = null;
    view2131497122.setOnClickListener(null);
    view2131497122 = null;
    view2131497125.setOnClickListener(null);
    view2131497125 = null;
    view2131497126.setOnClickListener(null);
    view2131497126 = null;
    view2131497128.setOnClickListener(null);
    view2131497128 = null;
    view2131497127.setOnClickListener(null);
    view2131497127 = null;
    view2131495450.setOnClickListener(null);
    view2131495450 = null;
    view2131495455.setOnClickListener(null);
    view2131495455 = null;
    view2131495453.setOnClickListener(null);
    view2131495453 = null;
    view2131493295.setOnClickListener(null);
    view2131493295 = null;
  }
}
