// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.evaluation.view;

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
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.CheckBoxView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the add-evaluation activity's fields to views in its layout and routes the clicks of
 * fourteen views to target.onViewClicked. unbind reverses both steps, and an instance can be
 * unbound only once.
 */
public class AddEvaluationAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Null afterwards marks the binding as cleared,
   * which is how a second unbind call is detected.
   */
  private AddEvaluationAty target;

  /**
   * Each of these View fields keeps one clickable view so that unbind can remove its listener. The
   * views stay referenced until then.
   */
  private View view2131692326;

  private View view2131696495;

  private View view2131696496;

  private View view2131696498;

  private View view2131696499;

  private View view2131696500;

  private View view2131696501;

  private View view2131696503;

  private View view2131696505;

  private View view2131696506;

  private View view2131696507;

  private View view2131696510;

  private View view2131689579;

  private View view2131696850;

  @UiThread
  public AddEvaluationAty_ViewBinding(AddEvaluationAty target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // window. setContentView must already have run, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEvaluationAty_ViewBinding(final AddEvaluationAty target, View source) {
    // Looks up each view by id under source, assigns it to the activity's field and, for clickable
    // views, installs a listener. A missing required view, or one of the wrong class, makes the
    // ButterKnife helper throw with the description string naming the field.
    this.target = target;

    // Reused for each clickable view. Each view is copied into its own field before the next
    // lookup overwrites this local.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, because the
    // untyped view is also needed for the stored field and the listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    view2131692326 = view;
    // DebouncingOnClickListener ignores a click that follows too closely on an earlier one handled
    // by these listeners, so a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method with the clicked view, so onViewClicked has to
        // tell the fourteen views apart by that argument.
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which finds and casts in one step and
    // keeps no extra field.
    target.keyReName = Utils.findRequiredViewAsType(source, R.id.key_reName, "field 'keyReName'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.key_date, "field 'keyDate' and method 'onViewClicked'");
    target.keyDate = Utils.castView(view, R.id.key_date, "field 'keyDate'", KeyValueView.class);
    view2131696495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_startTime, "field 'keyStartTime' and method 'onViewClicked'");
    target.keyStartTime = Utils.castView(view, R.id.key_startTime, "field 'keyStartTime'", KeyValueView.class);
    view2131696496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // keyRound is bound but gets no listener, unlike the date and time rows around it.
    target.keyRound = Utils.findRequiredViewAsType(source, R.id.key_round, "field 'keyRound'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.key_endTime, "field 'keyEndTime' and method 'onViewClicked'");
    target.keyEndTime = Utils.castView(view, R.id.key_endTime, "field 'keyEndTime'", KeyValueView.class);
    view2131696498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_mould, "field 'keyMould' and method 'onViewClicked'");
    target.keyMould = Utils.castView(view, R.id.key_mould, "field 'keyMould'", KeyValueView.class);
    view2131696499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // relEvaSub and tvSubName are separate click targets, so a tap on either one reaches
    // onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.relEvaSub, "field 'relEvaSub' and method 'onViewClicked'");
    target.relEvaSub = Utils.castView(view, R.id.relEvaSub, "field 'relEvaSub'", RelativeLayout.class);
    view2131696500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubName, "field 'tvSubName' and method 'onViewClicked'");
    target.tvSubName = Utils.castView(view, R.id.tvSubName, "field 'tvSubName'", TextView.class);
    view2131696501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubTeacher = Utils.findRequiredViewAsType(source, R.id.tvSubTeacher, "field 'tvSubTeacher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relPubSelDetail, "field 'relPubSelDetail' and method 'onViewClicked'");
    target.relPubSelDetail = Utils.castView(view, R.id.relPubSelDetail, "field 'relPubSelDetail'", RelativeLayout.class);
    view2131696503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPubSubName = Utils.findRequiredViewAsType(source, R.id.tvPubSubName, "field 'tvPubSubName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgPubDel, "field 'imgPubDel' and method 'onViewClicked'");
    target.imgPubDel = Utils.castView(view, R.id.imgPubDel, "field 'imgPubDel'", ImageView.class);
    view2131696505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relEvaPubJoinObj, "field 'relEvaPubJoinObj' and method 'onViewClicked'");
    target.relEvaPubJoinObj = Utils.castView(view, R.id.relEvaPubJoinObj, "field 'relEvaPubJoinObj'", RelativeLayout.class);
    view2131696506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relPubJoinDetail, "field 'relPubJoinDetail' and method 'onViewClicked'");
    target.relPubJoinDetail = Utils.castView(view, R.id.relPubJoinDetail, "field 'relPubJoinDetail'", RelativeLayout.class);
    view2131696507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: they are found and cast, with no listener and no stored view field.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvPubJoinSubName = Utils.findRequiredViewAsType(source, R.id.tvPubJoinSubName, "field 'tvPubJoinSubName'", TextView.class);
    target.rvCust = Utils.findRequiredViewAsType(source, R.id.rvCust, "field 'rvCust'", RecyclerView.class);
    target.relAddCustContent = Utils.findRequiredViewAsType(source, R.id.relAddCustContent, "field 'relAddCustContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.relEvaPubBeObj, "field 'relEvaPubBeObj' and method 'onViewClicked'");
    target.relEvaPubBeObj = Utils.castView(view, R.id.relEvaPubBeObj, "field 'relEvaPubBeObj'", RelativeLayout.class);
    view2131696510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four LinearLayout sections and the two CheckBoxView options are only bound; nothing in
    // this class sets their visibility or state.
    target.linType13 = Utils.findRequiredViewAsType(source, R.id.linType13, "field 'linType13'", LinearLayout.class);
    target.linTypePub = Utils.findRequiredViewAsType(source, R.id.linTypePub, "field 'linTypePub'", LinearLayout.class);
    target.linTypePubJoin = Utils.findRequiredViewAsType(source, R.id.linTypePubJoin, "field 'linTypePubJoin'", LinearLayout.class);
    target.linTypeCust = Utils.findRequiredViewAsType(source, R.id.linTypeCust, "field 'linTypeCust'", LinearLayout.class);
    target.ckHideSocre = Utils.findRequiredViewAsType(source, R.id.ckHideSocre, "field 'ckHideSocre'", CheckBoxView.class);
    target.ckRandomOrder = Utils.findRequiredViewAsType(source, R.id.ckRandomOrder, "field 'ckRandomOrder'", CheckBoxView.class);
    target.relSelSubDetail = Utils.findRequiredViewAsType(source, R.id.relSelSubDetail, "field 'relSelSubDetail'", RelativeLayout.class);
    target.tvAreaTips = Utils.findRequiredViewAsType(source, R.id.tvAreaTips, "field 'tvAreaTips'", TextView.class);
    // imgDelSub and imgPubJoinDel have no activity field. The binding holds them only through
    // view2131689579 and view2131696850, so that their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.imgDelSub, "method 'onViewClicked'");
    view2131689579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPubJoinDel, "method 'onViewClicked'");
    view2131696850 = view;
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
    // Copying target to a local before nulling the field lets the rest of the method still clear
    // the activity's fields.
    AddEvaluationAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity holds no views once unbound; reading
    // any of them afterwards gives null.
    target.titleView = null;
    target.btnSubmit = null;
    target.keyReName = null;
    target.keyDate = null;
    target.keyStartTime = null;
    target.keyRound = null;
    target.keyEndTime = null;
    target.keyMould = null;
    target.relEvaSub = null;
    target.tvSubName = null;
    target.tvSubTeacher = null;
    target.relPubSelDetail = null;
    target.tvPubSubName = null;
    target.imgPubDel = null;
    target.relEvaPubJoinObj = null;
    target.relPubJoinDetail = null;
    target.tvTips = null;
    target.tvPubJoinSubName = null;
    target.rvCust = null;
    target.relAddCustContent = null;
    target.relEvaPubBeObj = null;
    target.linType13 = null;
    target.linTypePub = null;
    target.linTypePubJoin = null;
    target.linTypeCust = null;
    target.ckHideSocre = null;
    target.ckRandomOrder = null;
    target.relSelSubDetail = null;
    target.tvAreaTips = null;

    // Removing each listener drops the view's link to an anonymous listener that references
    // target. Otherwise a view kept alive elsewhere would keep the activity reachable.
    view2131692326.setOnClickListener(null);
    view2131692326 = null;
    view2131696495.setOnClickListener(null);
    view2131696495 = null;
    view2131696496.setOnClickListener(null);
    view2131696496 = null;
    view2131696498.setOnClickListener(null);
    view2131696498 = null;
    view2131696499.setOnClickListener(null);
    view2131696499 = null;
    view2131696500.setOnClickListener(null);
    view2131696500 = null;
    view2131696501.setOnClickListener(null);
    view2131696501 = null;
    view2131696503.setOnClickListener(null);
    view2131696503 = null;
    view2131696505.setOnClickListener(null);
    view2131696505 = null;
    view2131696506.setOnClickListener(null);
    view2131696506 = null;
    view2131696507.setOnClickListener(null);
    view2131696507 = null;
    view2131696510.setOnClickListener(null);
    view2131696510 = null;
    // These last two cover the views that had a listener but no activity field.
    view2131689579.setOnClickListener(null);
    view2131689579 = null;
    view2131696850.setOnClickListener(null);
    view2131696850 = null;
  }
}
