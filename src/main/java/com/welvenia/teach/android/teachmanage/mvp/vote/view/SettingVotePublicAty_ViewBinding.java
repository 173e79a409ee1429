// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.CommonForm.view.FormSelectView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the vote publishing settings screen: text views, layouts, a form selector, five SCheckBox
 * fields and two constraint layouts, and routes clicks on nine views to the activity's
 * onViewClicked.
 */
public class SettingVotePublicAty_ViewBinding implements Unbinder {
  private SettingVotePublicAty target;

  /**
   * Each of these nine view fields keeps one clicked view only so unbind can remove its listener
   * afterward.
   */
  private View view2131694254;

  private View view2131691842;

  private View view2131691843;

  private View view2131694249;

  private View view2131694250;

  private View view2131694251;

  private View view2131694252;

  private View view2131694253;

  private View view2131690687;

  @UiThread
  public SettingVotePublicAty_ViewBinding(SettingVotePublicAty target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingVotePublicAty_ViewBinding(final SettingVotePublicAty target, View source) {
    this.target = target;

    View view;
    // The tv_public lookup fills tvPublic and also receives a click listener; findRequiredView
    // checks presence, castView checks the TextView type.
    view = Utils.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'onViewClicked'");
    target.tvPublic = Utils.castView(view, R.id.tv_public, "field 'tvPublic'", TextView.class);
    view2131694254 = view;
    // Every listener in this class passes the clicked view to the same onViewClicked, which must
    // tell the nine sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvUser is bound for display only and gets no listener.
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    // ll_user both fills llUser and becomes a click source, like tv_public above.
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    view2131691842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // form_sel_view must exist and be a FormSelectView, or binding throws here like any other
    // required view.
    target.formSelView = Utils.findRequiredViewAsType(source, R.id.form_sel_view, "field 'formSelView'", FormSelectView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tvVoteEndTime = Utils.findRequiredViewAsType(source, R.id.tv_vote_end_time, "field 'tvVoteEndTime'", TextView.class);
    target.ll_detail_content = Utils.findRequiredViewAsType(source, R.id.ll_detail_content, "field 'll_detail_content'", LinearLayout.class);
    // view_07 and view_08 are bound as plain View with no type cast.
    target.view_07 = Utils.findRequiredView(source, R.id.view_07, "field 'view_07'");
    target.view_08 = Utils.findRequiredView(source, R.id.view_08, "field 'view_08'");
    // The five check boxes are bound without click listeners in this class.
    target.mCbRand = Utils.findRequiredViewAsType(source, R.id.cb_rand, "field 'mCbRand'", SCheckBox.class);
    target.mCbAnonymousVoting = Utils.findRequiredViewAsType(source, R.id.cb_anonymous_voting, "field 'mCbAnonymousVoting'", SCheckBox.class);
    target.mCbTvOpenVoting = Utils.findRequiredViewAsType(source, R.id.cb_tv_open_voting, "field 'mCbTvOpenVoting'", SCheckBox.class);
    target.mCbTeacherLook = Utils.findRequiredViewAsType(source, R.id.cb_teacher_look, "field 'mCbTeacherLook'", SCheckBox.class);
    target.mCbTeacherHelp = Utils.findRequiredViewAsType(source, R.id.cb_teacher_help, "field 'mCbTeacherHelp'", SCheckBox.class);
    target.cl_check = Utils.findRequiredViewAsType(source, R.id.cl_check, "field 'cl_check'", ConstraintLayout.class);
    target.cl_help_commit = Utils.findRequiredViewAsType(source, R.id.cl_help_commit, "field 'cl_help_commit'", ConstraintLayout.class);
    // ll_notice fills mLlNotice and also routes its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'mLlNotice' and method 'onViewClicked'");
    target.mLlNotice = Utils.castView(view, R.id.ll_notice, "field 'mLlNotice'", LinearLayout.class);
    view2131691843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From img_obj_q on, views are bound for clicks alone; the activity has no field for them, so
    // the stored view field is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.img_obj_q, "method 'onViewClicked'");
    view2131694249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_anonymous_vote, "method 'onViewClicked'");
    view2131694250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_open_q, "method 'onViewClicked'");
    view2131694251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_teacher_look_q, "method 'onViewClicked'");
    view2131694252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_teacher_help, "method 'onViewClicked'");
    view2131694253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_end_time is the last of the nine click sources, handled by the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    view2131690687 = view;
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
    SettingVotePublicAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind throws instead of running again.
    this.target = null;

    // After these lines any use of the activity's bound fields throws NullPointerException.
    target.tvPublic = null;
    target.tvUser = null;
    target.llUser = null;
    target.formSelView = null;
    target.tv_notice = null;
    target.tvVoteEndTime = null;
    target.ll_detail_content = null;
    target.view_07 = null;
    target.view_08 = null;
    target.mCbRand = null;
    target.mCbAnonymousVoting = null;
    target.mCbTvOpenVoting = null;
    target.mCbTeacherLook = null;
    target.mCbTeacherHelp = null;
    target.cl_check = null;
    target.cl_help_commit = null;
    target.mLlNotice = null;

    // Each clicked view loses its listener, so a click after unbind cannot reach onViewClicked on
    // the cleared activity.
    view2131694254.setOnClickListener(null);
    view2131694254 = null;
    view2131691842.setOnClickListener(null);
    view2131691842 = null;
    view2131691843.setOnClickListener(null);
    view2131691843 = null;
    view2131694249.setOnClickListener(null);
    view2131694249 = null;
    view2131694250.setOnClickListener(null);
    view2131694250 = null;
    view2131694251.setOnClickListener(null);
    view2131694251 = null;
    view2131694252.setOnClickListener(null);
    view2131694252 = null;
    view2131694253.setOnClickListener(null);
    view2131694253 = null;
    view2131690687.setOnClickListener(null);
    view2131690687 = null;
  }
}
