/*
 * Second step of a multi-step family sketch form. It reads a serializable step bundle from the
 * intent and fills six text fields, either from that bundle or from a cached draft. When the next
 * button is pressed it validates the fields, writes the values into the bundle's write bean and,
 * for a new sketch, into the cache, then opens step 3. A sticky main-thread event that reports
 * success closes this screen. This screen makes no presenter call, so the contract callbacks at
 * the end are left empty.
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
import com.welvenia.basic.Widget.KeyValueView;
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

/**
 * description: 第二步
 */
public class FamilySketchWriteStep2Aty extends BaseActivity<FamilySketcyWriteContract.Presenter>
        implements FamilySketcyWriteContract.View {

    @BindView(R.id.titleView)
    TitleHeadView titleView;

    @BindView(R.id.edit_familySketchStep2_motto)
    ScrollEditText edit_familySketchStep2_motto;//座右铭

    @BindView(R.id.edit_familySketchStep2_aspiration)
    ScrollEditText edit_familySketchStep2_aspiration;//志向

    @BindView(R.id.edit_familySketchStep2_example)
    ScrollEditText edit_familySketchStep2_example;//榜样

    /**
     * Label shown with the future-occupation field; its key text depends on the member's relation
     * type, set in initView.
     */
    @BindView(R.id.kv_familySketchStep2_futureOccupation)
    KeyValueView kv_familySketchStep2_futureOccupation;
    @BindView(R.id.edit_familySketchStep2_futureOccupation)
    ScrollEditText edit_familySketchStep2_futureOccupation;//未来职业

    @BindView(R.id.edit_familySketchStep2_merit)
    ScrollEditText edit_familySketchStep2_merit;//优点

    @BindView(R.id.edit_familySketchStep2_defect)
    ScrollEditText edit_familySketchStep2_defect;//缺点

    @BindView(R.id.txt_familySketchStep2_ok)
    Button txt_familySketchStep2_ok;//下一步

    /**
     * Step payload holding the edit flag, the member and the write bean. initView sets it from the
     * intent, submit changes it, and it is then handed to step 3.
     */
    private FSWriteStepBundleBean bean;

    /**
     * The bean is stored under "bean", while initView reads the Bundle back from the intent extra
     * named "bundle", so that extra name must match how NewIntentUtil attaches the Bundle.
     */
    public static void startActivity(Context mContext, FSWriteStepBundleBean bean) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("bean", bean);
        NewIntentUtil.ParamtoNewActivity(mContext, FamilySketchWriteStep2Aty.class, mBundle);
    }

    @Override
    protected FamilySketcyWriteContract.Presenter setPresenter() {
        return new FamilySketcyWritePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_family_sketch_write_step2;
    }

    @Override
    protected void initView() {

        // Callers must supply the "bean" entry, because bean is used below without a null check.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.containsKey("bean")) {
            bean = (FSWriteStepBundleBean) bundle.getSerializable("bean");
        }

        // New-entry drafts are kept under this tag, and submit updates the same tag, so both
        // places must use the same string.
        FamilySketchWriteBean writeBean = CommonUtils.getCacheWriteBean(this, "cache_family_sketch_write_tag");//获取缓存

        // Only for a new sketch: the cached ideal and autognosis each replace the bundle's value
        // when they are non-null. In edit mode the bundle's own record is kept untouched.
        if (!bean.isEdit() && writeBean != null) {
            if (writeBean.getIdeal() != null) {
                bean.getWriteBean().setIdeal(writeBean.getIdeal());
            }
            if (writeBean.getAutognosis() != null) {
                bean.getWriteBean().setAutognosis(writeBean.getAutognosis());
            }
        }

        titleView.setHeight(150.0F);
        titleView.setBottomSpaceHeight(15.0F);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18_bdd339);
        titleView.setMainTitle(getResources().getString(R.string.str_familySketch_title));
        titleView.setSecondTitle(getResources().getString(R.string.str_familySketch_title_second));
        titleView.setTitleViewBackground(R.mipmap.homeschool_img_family_sketch_write_head);
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                FamilySketchWriteStep2Aty.this.finish();
            }
        });

        // With no member, or a member whose relation type is CHILD, the default label is used; any
        // other relation type gets the alternate string. submit repeats the same test to pick its
        // empty-field message.
        kv_familySketchStep2_futureOccupation.setKey(bean.getMemberBean() != null && (bean.getMemberBean().getRelationType() != CommonUtils.RelationTypeEnum.CHILD.getType()) ?
                getResources().getString(R.string.str_familySketchStep2_futureOccupation2) :
                getResources().getString(R.string.str_familySketchStep2_futureOccupation));//未来职业

        //初始化数据
        if (bean.isEdit() || (!bean.isEdit() && writeBean != null)) {
            // Fields are filled in edit mode, or for a new sketch when a cached draft exists. A
            // new sketch with no cache starts blank even if the bundle's write bean already holds
            // values.
            if (bean.getWriteBean() != null && bean.getWriteBean().getIdeal() != null) {
                edit_familySketchStep2_motto.setText(bean.getWriteBean().getIdeal().getMotto());
                edit_familySketchStep2_aspiration.setText(bean.getWriteBean().getIdeal().getWish());
                edit_familySketchStep2_example.setText(bean.getWriteBean().getIdeal().getExample());
                edit_familySketchStep2_futureOccupation.setText(bean.getWriteBean().getIdeal().getDreamjob());
            }

            if (bean.getWriteBean() != null && bean.getWriteBean().getAutognosis() != null) {
                edit_familySketchStep2_merit.setText(bean.getWriteBean().getAutognosis().getMerit());
                edit_familySketchStep2_defect.setText(bean.getWriteBean().getAutognosis().getDefect());
            }
        }
    }

    @OnClick({R.id.txt_familySketchStep2_ok})
    void click(View view) {
        // The binding class routes this button's clicks here through a debouncing listener.
        if (view.getId() == R.id.txt_familySketchStep2_ok) {//下一步
            submit();
        }
    }

    /**
     * Checks the fields in screen order and stops at the first one that is empty after trimming,
     * showing a toast and focusing it. For example, a motto of "  " fails before aspiration is
     * checked. Only when all six pass are the values stored and step 3 opened.
     */
    private void submit() {
        String motto = edit_familySketchStep2_motto.getText().toString().trim();
        if (TextUtils.isEmpty(motto)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep2_error_null_motto));
            edit_familySketchStep2_motto.requestFocus();
            return;
        }
        String aspiration = edit_familySketchStep2_aspiration.getText().toString().trim();
        if (TextUtils.isEmpty(aspiration)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep2_error_null_aspiration));
            edit_familySketchStep2_aspiration.requestFocus();
            return;
        }
        String example = edit_familySketchStep2_example.getText().toString().trim();
        if (TextUtils.isEmpty(example)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep2_error_null_example));
            edit_familySketchStep2_example.requestFocus();
            return;
        }
        String futureOccupation = edit_familySketchStep2_futureOccupation.getText().toString().trim();
        if (TextUtils.isEmpty(futureOccupation)) {
            // Uses the same relation-type test as the label in initView, so the error message
            // matches the label the user sees.
            MyApp.getInstance().ShowToast(bean.getMemberBean() != null && (bean.getMemberBean().getRelationType() != CommonUtils.RelationTypeEnum.CHILD.getType()) ?
                    getResources().getString(R.string.str_familySketchStep2_error_null_futureOccupation2) :
                    getResources().getString(R.string.str_familySketchStep2_error_null_futureOccupation));
            edit_familySketchStep2_futureOccupation.requestFocus();
            return;
        }
        String merit = edit_familySketchStep2_merit.getText().toString().trim();
        if (TextUtils.isEmpty(merit)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep2_error_null_merit));
            edit_familySketchStep2_merit.requestFocus();
            return;
        }
        String defect = edit_familySketchStep2_defect.getText().toString().trim();
        if (TextUtils.isEmpty(defect)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep2_error_null_defect));
            edit_familySketchStep2_defect.requestFocus();
            return;
        }

        // In edit mode the existing Ideal and Autognosis objects are updated in place, so any
        // fields not set below keep their saved values. A new sketch gets fresh objects holding
        // only the six entered values.
        FamilySketchWriteBean.Ideal ideal = bean.isEdit() ? bean.getWriteBean().getIdeal() : new FamilySketchWriteBean.Ideal();
        FamilySketchWriteBean.Autognosis autognosis = bean.isEdit() ? bean.getWriteBean().getAutognosis() : new FamilySketchWriteBean.Autognosis();

        if (bean.isEdit()) {
            ideal.setRid(bean.getWriteBean().getIdeal().getRid());
            autognosis.setRid(bean.getWriteBean().getAutognosis().getRid());
        }

        ideal.setMotto(motto);
        ideal.setWish(aspiration);
        ideal.setExample(example);
        ideal.setDreamjob(futureOccupation);
        autognosis.setMerit(merit);
        autognosis.setDefect(defect);

        // When the bundle carries no write bean, the entered values are not attached to it; for a
        // new sketch they still reach the cache below.
        if (bean.getWriteBean() != null) {
            bean.getWriteBean().setIdeal(ideal);
            bean.getWriteBean().setAutognosis(autognosis);
        }

        //缓存数据
        if (!bean.isEdit()) {
            // Reads the cache again instead of reusing initView's copy, and writes only when an
            // entry already exists; this code never creates a new cache entry.
            FamilySketchWriteBean writeBean = CommonUtils.getCacheWriteBean(this, "cache_family_sketch_write_tag");
            if (writeBean != null) {
                writeBean.setIdeal(ideal);
                writeBean.setAutognosis(autognosis);
                CommonUtils.setCacheEntityBean(this, "cache_family_sketch_write_tag", writeBean);
            }
        }

        // This screen stays open under step 3 and closes only when the success event arrives.
        FamilySketchWriteStep3Aty.startActivity(this, bean);
    }

    /**
     * Because the subscription is sticky, a success event posted earlier is still delivered when
     * this screen subscribes. A null or unsuccessful event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFamilySketchWriteEventBus(FamilySketchWriteEventBus bus) {
        if (bus != null && bus.isSuccess()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this activity from the event bus so it receives no further events after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void submitFamilySketchWriteSuccess() {

    }

    @Override
    public void setUploadError() {

    }

    @Override
    public void onUploadSuccFile(int nowIndex, int size) {

    }
}
