/*
 * Binds AdminInspAty to its layout in the ButterKnife manner. The constructor looks up each view
 * by id in the given source view and assigns it to the matching activity field. It also attaches
 * one debounced click listener to the source view, which forwards to the activity's onClick.
 * unbind reverses this by nulling every field and removing the listener, and it may run only once
 * per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AdminInspAty_ViewBinding implements Unbinder {
  private AdminInspAty target;

  private View viewSource;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be
   * set.
   */
  @UiThread
  public AdminInspAty_ViewBinding(AdminInspAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminInspAty_ViewBinding(final AdminInspAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvIdentityHint = Utils.findRequiredViewAsType(source, R.id.tv_identity_hint, "field 'tvIdentityHint'", TextView.class);
    target.imgIdentity = Utils.findRequiredViewAsType(source, R.id.img_identity, "field 'imgIdentity'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tvIdentity, "field 'tvIdentity'", TextView.class);
    target.rlIdentity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
    target.tvPeopleHint = Utils.findRequiredViewAsType(source, R.id.tv_people_hint, "field 'tvPeopleHint'", TextView.class);
    target.imgPeople = Utils.findRequiredViewAsType(source, R.id.img_people, "field 'imgPeople'", ImageView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.rlPeople = Utils.findRequiredViewAsType(source, R.id.rl_people, "field 'rlPeople'", RelativeLayout.class);
    target.tvNoteHint = Utils.findRequiredViewAsType(source, R.id.tv_note_hint, "field 'tvNoteHint'", TextView.class);
    target.imgNote = Utils.findRequiredViewAsType(source, R.id.img_note, "field 'imgNote'", ImageView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.rlNote = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rlNote'", RelativeLayout.class);
    target.infoList = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'infoList'", ListView.class);
    target.imgFab = Utils.findRequiredViewAsType(source, R.id.imgFab, "field 'imgFab'", ImageView.class);
    // Only the root source view gets a listener here; the activity's initEvent wires the rows.
    // DebouncingOnClickListener ignores clicks that arrive in quick succession.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminInspAty target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBanner = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvIdentityHint = null;
    target.imgIdentity = null;
    target.tvIdentity = null;
    target.rlIdentity = null;
    target.tvPeopleHint = null;
    target.imgPeople = null;
    target.tvPeople = null;
    target.rlPeople = null;
    target.tvNoteHint = null;
    target.imgNote = null;
    target.tvNote = null;
    target.rlNote = null;
    target.infoList = null;
    target.imgFab = null;

    // viewSource is kept only so that its listener can be removed here.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
