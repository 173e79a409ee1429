/*
 * Hosts PublicHealthExamineFragment in R.id.fl_container under a fixed title, hiding the header's
 * save text, right icon and radio group. The submit buttons call the fragment's submit with code 1
 * or 2. The toolbar back arrow, the hardware back key and observer event 12 all go through Goback,
 * which finishes at once when the fragment has no submit targets and otherwise asks whether to
 * leave or submit first. The fragment is created in initView and must exist before any click or
 * back press is handled.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.fragment.PublicHealthExamineFragment;

/**
 * 公共卫生检查登记
 */
@Route(path = "/teachManage/sanitationExamine/PublicHealthExamineAty",name = "公共卫生检查登记详情")
public class PublicHealthExamineAty extends BaseActivity implements DataObserverCallBack {

  @BindView(R.id.iv_back_action)
  View ivBacKAction;
  @BindView(R.id.iv_right)
  ImageView ivRight;
  @BindView(R.id.tvSaveH)
  TextView tvSaveH;
  @BindView(R.id.rg)
  RadioGroup rg;
  @BindView(R.id.tv_submit_and_return)
  TextView tvSubmitAndReturn;
  @BindView(R.id.tv_submit_and_continue)
  TextView tvSubmitAndContinue;
  @BindView(R.id.tv_title)
  TextView tvTitle;

  private TransFragmentUtil mTransFragmentUtil;
  /**
   * Puts tabType into a Bundle and passes it to NewIntentUtil.ParamtoNewActivity; initView reads
   * it back under the same key.
   */
  public static void start(Context context, int tabType) {
    Bundle bundle = new Bundle();
    bundle.putInt("tabType", tabType);
    NewIntentUtil.ParamtoNewActivity(context, PublicHealthExamineAty.class,bundle);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.aty_examine_detail;
  }

  private int tabType;

  @Override
  protected void initView() {
    Bundle b;
    Bundle paramsBundle = getIntent().getExtras();
    // The extras are used directly unless they hold a nested bundle under the key "bundle", in
    // which case that inner bundle is read; null extras also take the nested path.
    if (paramsBundle == null || paramsBundle.containsKey("bundle")) {
      b = getIntent().getBundleExtra("bundle");
    } else {
      b = paramsBundle;
    }
    // Defaults to -1 when the key is absent, and the value goes to the fragment unchanged.
    tabType = b.getInt("tabType", -1);
    tvTitle.setText(getString(R.string.str_public_health_title));
    tvSaveH.setVisibility(View.GONE);
    ivRight.setVisibility(View.GONE);
    rg.setVisibility(View.INVISIBLE);
    mTransFragmentUtil = new TransFragmentUtil(this);
    mPublicHealthExamineFragment = PublicHealthExamineFragment.newInstance(tabType);
    mTransFragmentUtil.addFragment(R.id.fl_container, mPublicHealthExamineFragment);
    mTransFragmentUtil.showFragment(mPublicHealthExamineFragment);
  }

  private PublicHealthExamineFragment mPublicHealthExamineFragment;
  @OnClick({R.id.iv_back_action, R.id.tv_submit_and_return, R.id.tv_submit_and_continue})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back_action:
        Goback();
        break;
      case R.id.tv_submit_and_return:
        // Code 1 is used here and by the leave dialog's right button; code 2 is used only for
        // submit-and-continue.
        mPublicHealthExamineFragment.submit(1);
        break;
      case R.id.tv_submit_and_continue:
        mPublicHealthExamineFragment.submit(2);
        break;
    }
  }
  private void Goback() {
    if (ToolsUtil.isListNull(mPublicHealthExamineFragment.getSubmitTargetList()))
      finish();
    else {
      // The left button finishes without submitting; the right button calls submit(1) and does not
      // finish here.
      new SimpleDialog.Builder(this)
        .setWidth(0.7F)
        .setTitle(getString(R.string.str_check_health_back_title))
        .setBotmLeftRightTxt(getString(R.string.str_go_back), getString(R.string.str_submit_go_back))
        .setAction(new SimpleDialog.SimpleActionCallBack() {
          @Override
          public void leftAction() {
            finish();
          }

          @Override
          public void rightAction() {
            mPublicHealthExamineFragment.submit(1);
          }
        }).show();
    }
  }
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning true consumes the back key, so the default finish is skipped and Goback decides
    // instead.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      Goback();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onChange(int what, Object... args) {
    if (what == 12)
      Goback();
  }

  /**
   * Registers for event type 12 only; onChange checks the same number, so the two must change
   * together.
   */
  @Override
  public Integer[] getObserverEventType() {
    return new Integer[]{12};
  }
}
