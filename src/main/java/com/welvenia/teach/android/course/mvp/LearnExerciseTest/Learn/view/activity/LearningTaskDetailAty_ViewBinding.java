/*
 * Ties each @BindView field of LearningTaskDetailAty to its view in the layout and sends clicks
 * from the five @OnClick views to its onViewClicked. The constructor does all lookups and listener
 * wiring at once. unbind then nulls the activity's fields, detaches those listeners and may run
 * only once per binding.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

public class LearningTaskDetailAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private LearningTaskDetailAty target;

  /**
   * The five clickable views are kept so unbind can remove their listeners after the activity's
   * own fields are nulled.
   */
  private View imgBackView;
  private View imgQuestView;
  private View ivCoverView;
  private View tvChapterView;
  private View ivArrowView;

  @UiThread
  public LearningTaskDetailAty_ViewBinding(LearningTaskDetailAty target) {
    // With no root given, lookups start at the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningTaskDetailAty_ViewBinding(final LearningTaskDetailAty target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    // Clickable views are found and cast in two steps so the plain View is kept for attaching and
    // later removing the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener drops repeat clicks that come before it re-enables; each
    // one passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRecord = Utils.findRequiredViewAsType(source, R.id.img_record, "field 'imgRecord'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_quest, "field 'imgQuest' and method 'onViewClicked'");
    target.imgQuest = Utils.castView(view, R.id.img_quest, "field 'imgQuest'", TextView.class);
    imgQuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    ivCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvClassContent = Utils.findRequiredViewAsType(source, R.id.tv_class_content, "field 'tvClassContent'", TextView.class);
    target.radC1 = Utils.findRequiredViewAsType(source, R.id.rad_c1, "field 'radC1'", RadioButton.class);
    target.radC2 = Utils.findRequiredViewAsType(source, R.id.rad_c2, "field 'radC2'", RadioButton.class);
    target.radGroup = Utils.findRequiredViewAsType(source, R.id.rad_group, "field 'radGroup'", RadioGroup.class);
    target.horizonTab = Utils.findRequiredViewAsType(source, R.id.horizon_tab, "field 'horizonTab'", HorizontalListView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'reclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_chapter, "field 'tvChapter' and method 'onViewClicked'");
    target.tvChapter = Utils.castView(view, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    tvChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvDeatlineTime = Utils.findRequiredViewAsType(source, R.id.tv_deatline_time, "field 'tvDeatlineTime'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    ivArrowView = view;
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
    LearningTaskDetailAty target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated call stops at the check above.
    this.target = null;

    // After this, activity code that still touches these fields, such as a late response callback,
    // finds null.
    target.imgBg = null;
    target.imgBack = null;
    target.imgRecord = null;
    target.tvTitle = null;
    target.imgQuest = null;
    target.ivCover = null;
    target.tvClassName = null;
    target.ivHeadIcon = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvClassContent = null;
    target.radC1 = null;
    target.radC2 = null;
    target.radGroup = null;
    target.horizonTab = null;
    target.reclerview = null;
    target.tvChapter = null;
    target.ivState = null;
    target.tvDeatlineTime = null;
    target.scrollView = null;
    target.ivArrow = null;

    // Listeners are removed from the saved views so they no longer refer to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgQuestView.setOnClickListener(null);
    imgQuestView = null;
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    tvChapterView.setOnClickListener(null);
    tvChapterView = null;
    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
  }
}
