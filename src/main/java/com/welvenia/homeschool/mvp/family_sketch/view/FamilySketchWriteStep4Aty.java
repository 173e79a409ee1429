/*
 * Collects the fourth page of the family sketch form, four free-text answers about dislikes, fears
 * and anything else, into the Hate part of the FamilySketchWriteBean held by an
 * FSWriteStepBundleBean, then opens step 5 with the same bean. It follows step 3's flow: initView
 * restores a cached Hate in create mode and fills the fields. submit validates in order and writes
 * to the bean and, in create mode, to an existing "cache_family_sketch_write_tag" entry. A sticky
 * success event finishes this screen. Unlike step 3, submit builds a new Hate when editing a bean
 * that has none.
 */
package com.welvenia.homeschool.mvp.family_sketch.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_sketch.FamilySketcyWriteContract;
import com.welvenia.homeschool.mvp.family_sketch.Utils.CommonUtils;
import com.welvenia.homeschool.mvp.family_sketch.bean.FSWriteStepBundleBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;
import com.welvenia.homeschool.mvp.family_sketch.eventbus.FamilySketchWriteEventBus;
import com.welvenia.homeschool.mvp.family_sketch.presenter.FamilySketcyWritePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilySketchWriteStep4Aty extends BaseActivity<FamilySketcyWriteContract.Presenter>
        implements FamilySketcyWriteContract.View{

    @BindView(R.id.titleView)
    TitleHeadView titleView;

    @BindView(R.id.edit_familySketchStep4_disgustingThing)
    ScrollEditText edit_familySketchStep4_disgustingThing;// 什么事会让你讨厌

    @BindView(R.id.edit_familySketchStep4_fearThing)
    ScrollEditText edit_familySketchStep4_fearThing;// 什么事会让你害怕

    @BindView(R.id.edit_familySketchStep4_dislikePeople)
    ScrollEditText edit_familySketchStep4_dislikePeople;// 你最讨厌什么样的人

    @BindView(R.id.edit_familySketchStep4_other)
    ScrollEditText edit_familySketchStep4_other;// 其他你要告诉我们的事

    /**
     * Its click runs submit, which opens step 5 once all four fields are filled.
     */
    @BindView(R.id.txt_familySketchStep4_ok)
    Button txt_familySketchStep4_ok;// step5

    /**
     * Carries the edit flag and the FamilySketchWriteBean from step 3 on to step 5; read in
     * initView, changed in submit.
     */
    private   FSWriteStepBundleBean bean;
    /**
     * Same hand-off as step 3: the bean goes under "bean" in a Bundle that initView reads back
     * from the "bundle" intent extra.
     */
    public static void startActivity(Context context, FSWriteStepBundleBean bean){
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        NewIntentUtil.ParamtoNewActivity(context, FamilySketchWriteStep4Aty.class, bundle);
    }

    @Override
    protected FamilySketcyWriteContract.Presenter setPresenter() {
        return new FamilySketcyWritePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_family_sketch_write_step4;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.containsKey("bean")) {
            bean = (FSWriteStepBundleBean) bundle.getSerializable("bean");
        }
        // Shared draft entry; null when none is stored.
        FamilySketchWriteBean familySketchWriteBean = CommonUtils.getCacheWriteBean(this, "cache_family_sketch_write_tag");
        // In create mode a cached Hate overwrites the one the bean carries, restoring answers from
        // an earlier pass; in edit mode the cache is not read into the bean.
        if (!bean.isEdit() && familySketchWriteBean != null) {
            if (familySketchWriteBean.getHate() != null)// step4 cache
                bean.getWriteBean().setHate(familySketchWriteBean.getHate());
        }

        // Same header as the other steps: 150f tall, 15 bottom strip, shared titles and header
        // image.
        titleView.setHeight(150f);
        titleView.setBottomSpaceHeight(15);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18_bdd339);
        titleView.setMainTitle(getResources().getString(R.string.str_familySketch_title));
        titleView.setSecondTitle(getResources().getString(R.string.str_familySketch_title_second));
        titleView.setTitleViewBackground(R.mipmap.homeschool_img_family_sketch_write_head);
        // Finishing returns to step 3 without saving anything typed here.
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        // Prefills only when a Hate exists and the screen is either editing or has a cache entry
        // present.
        if ((bean.isEdit() || (!bean.isEdit() && familySketchWriteBean != null))
                && bean.getWriteBean() != null && bean.getWriteBean().getHate() != null) {
            edit_familySketchStep4_disgustingThing.setText(bean.getWriteBean().getHate().getDislike());
            edit_familySketchStep4_fearThing.setText(bean.getWriteBean().getHate().getAfraid());
            edit_familySketchStep4_dislikePeople.setText(bean.getWriteBean().getHate().getDisgust());
            edit_familySketchStep4_other.setText(bean.getWriteBean().getHate().getOther());
        }
    }

    @OnClick({R.id.txt_familySketchStep4_ok})
    void click(View view) {
        switch (view.getId()) {
            case R.id.txt_familySketchStep4_ok:
                submit();
                break;
        }
    }

    /**
     * Validates the four fields in screen order and returns at the first blank one; if only the
     * last "other" field is blank, its toast shows, it takes focus, and neither the bean nor the
     * cache changes.
     */
    private void submit() {
        // Whitespace-only answers count as blank after trim, and the trimmed text is what is
        // stored.
        String disgustingThingStr = edit_familySketchStep4_disgustingThing.getText().toString().trim();
        if (TextUtils.isEmpty(disgustingThingStr)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep4_error_null_disgustingThing));
            edit_familySketchStep4_disgustingThing.requestFocus();
            return;
        }

        String fearThingStr = edit_familySketchStep4_fearThing.getText().toString().trim();
        if (TextUtils.isEmpty(fearThingStr)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep4_error_null_fearThing));
            edit_familySketchStep4_fearThing.requestFocus();
            return;
        }

        String dislikePeopleStr = edit_familySketchStep4_dislikePeople.getText().toString().trim();
        if (TextUtils.isEmpty(dislikePeopleStr)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep4_error_null_dislikePeople));
            edit_familySketchStep4_dislikePeople.requestFocus();
            return;
        }

        String otherStr = edit_familySketchStep4_other.getText().toString().trim();
        if (TextUtils.isEmpty(otherStr)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep4_error_null_other));
            edit_familySketchStep4_other.requestFocus();
            return;
        }


        // Editing changes the existing Hate in place and keeps its server id; creating, or editing
        // with no Hate yet, starts a new one.
        FamilySketchWriteBean.Hate hate;
        if (bean.isEdit() && bean.getWriteBean().getHate() != null)
            hate = bean.getWriteBean().getHate();
        else hate = new FamilySketchWriteBean.Hate();

        if (bean.isEdit() && bean.getWriteBean().getHate() != null)
            hate.setRid(bean.getWriteBean().getHate().getRid());

        hate.setDislike(disgustingThingStr);
        hate.setAfraid(fearThingStr);
        hate.setDisgust(dislikePeopleStr);
        hate.setOther(otherStr);
        // Puts the Hate on the bean that step 5 receives.
        if (bean.getWriteBean() != null)
            bean.getWriteBean().setHate(hate);// step 4

        // Create mode updates the cache only if an entry already exists; this step never creates
        // one.
        if (!bean.isEdit()) {
            FamilySketchWriteBean familySketchWriteBean = CommonUtils.getCacheWriteBean(FamilySketchWriteStep4Aty.this, "cache_family_sketch_write_tag");
            if (familySketchWriteBean != null) {
                familySketchWriteBean.setHate(hate);// step 4 cache
                CommonUtils.setCacheEntityBean(FamilySketchWriteStep4Aty.this, "cache_family_sketch_write_tag", familySketchWriteBean);
            }
        }
        // This screen stays open under step 5, so Back from there returns here.
        FamilySketchWriteStep5Aty.startActivity(FamilySketchWriteStep4Aty.this, bean);
    }

    /**
     * A sticky success event reaches this screen even if posted before it registered, and closes
     * it along with step 3, which subscribes the same way.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFamilySketchWriteEventBus(FamilySketchWriteEventBus eventBus) {
        if (eventBus != null && eventBus.isSuccess()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this destroyed screen.
        EventBus.getDefault().unregister(this);// 解注册

    }

    /**
     * No presenter method is called from this class's initView or submit; these contract callbacks
     * have empty bodies.
     */
    @Override
    public void setUploadError() {

    }

    @Override
    public void onUploadSuccFile(int path, int list) {

    }

    @Override
    public void submitFamilySketchWriteSuccess() {

    }
}
