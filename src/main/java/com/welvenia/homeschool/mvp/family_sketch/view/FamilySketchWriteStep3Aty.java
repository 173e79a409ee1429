/*
 * Collects the third page of a family sketch form, nine text answers about strengths and likes,
 * into the Hobby part of the FamilySketchWriteBean held by an FSWriteStepBundleBean, then opens
 * step 4 with that same bean. initView reads the bean from the intent. When creating rather than
 * editing, it first takes any Hobby stored under the "cache_family_sketch_write_tag" cache entry,
 * then fills the fields. submit checks the fields top to bottom and writes a Hobby into the bean
 * and, when creating, into an existing cache entry before moving on. A sticky success event on the
 * main thread finishes this screen, and onDestroy unregisters it from the default EventBus.
 */
package com.welvenia.homeschool.mvp.family_sketch.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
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

public class FamilySketchWriteStep3Aty extends BaseActivity<FamilySketcyWriteContract.Presenter>
        implements FamilySketcyWriteContract.View{

    @BindView(R.id.titleView)
    TitleHeadView titleView;

    @BindView(R.id.edit_familySketchStep3_goodThing)
    AppCompatEditText edit_familySketchStep3_goodThing;// 在哪些方面做的比较好

    @BindView(R.id.edit_familySketchStep3_outstandingAbility)
    AppCompatEditText edit_familySketchStep3_outstandingAbility;// 在哪些方面做的比较出色

    @BindView(R.id.edit_familySketchStep3_likeSport)
    AppCompatEditText edit_familySketchStep3_likeSport;// 喜欢什么体育活动(运动项目）

    @BindView(R.id.edit_familySketchStep3_likeMusic)
    AppCompatEditText edit_familySketchStep3_likeMusic;// 喜欢听什么音乐

    @BindView(R.id.edit_familySketchStep3_likeMusicalInstruments)
    AppCompatEditText edit_familySketchStep3_likeMusicalInstruments;// 喜欢哪些乐器

    @BindView(R.id.edit_familySketchStep3_likeBook)
    AppCompatEditText edit_familySketchStep3_likeBook;// 喜欢看什么书

    @BindView(R.id.edit_familySketchStep3_likeColor)
    AppCompatEditText edit_familySketchStep3_likeColor;// 喜欢什么颜色

    @BindView(R.id.edit_familySketchStep3_likeFoot)
    AppCompatEditText edit_familySketchStep3_likeFoot;// 喜欢吃的食品

    @BindView(R.id.edit_familySketchStep3_likeActivity)
    AppCompatEditText edit_familySketchStep3_likeActivity;// 喜欢的活动

    /**
     * Its click runs submit, which leads to step 4 once every field is filled.
     */
    @BindView(R.id.txt_familySketchStep3_ok)
    Button txt_familySketchStep3_ok;// step4

    /**
     * Step state shared by initView and submit and handed on to step 4; it holds the edit flag and
     * the FamilySketchWriteBean being built.
     */
    private   FSWriteStepBundleBean bean;
    /**
     * Wraps the bean as a Serializable under the key "bean" inside a Bundle; initView looks for
     * that Bundle under the intent extra "bundle" and the same "bean" key, so renaming either key
     * breaks the hand-off between steps.
     */
    public static void startActivity(Context context, FSWriteStepBundleBean bean){
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        NewIntentUtil.ParamtoNewActivity(context, FamilySketchWriteStep3Aty.class, bundle);
    }

    @Override
    protected FamilySketcyWriteContract.Presenter setPresenter() {
        return new FamilySketcyWritePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_family_sketch_write_step3;
    }

    @Override
    protected void initView() {
        // The "bean" key matches the one written by startActivity.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.containsKey("bean")) {
            bean = (FSWriteStepBundleBean) bundle.getSerializable("bean");
        }
        // Reads the shared draft entry that the step screens update in create mode; the result is
        // null when no entry is stored.
        FamilySketchWriteBean familySketchWriteBean = CommonUtils.getCacheWriteBean(this, "cache_family_sketch_write_tag");
        // In create mode a cached Hobby overwrites whatever the bean carries, so answers typed on
        // an earlier pass through this step reappear; in edit mode the bean's own data is kept and
        // the cache is not read into it.
        if (!bean.isEdit() && familySketchWriteBean != null) {
            if (familySketchWriteBean.getHobby() != null)// step3 cache
                bean.getWriteBean().setHobby(familySketchWriteBean.getHobby());
        }

        // Header styling: 150f tall with a 15 bottom strip, the shared family sketch titles and
        // the step header image.
        titleView.setHeight(150f);
        titleView.setBottomSpaceHeight(15);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18_bdd339);
        titleView.setMainTitle(getResources().getString(R.string.str_familySketch_title));
        titleView.setSecondTitle(getResources().getString(R.string.str_familySketch_title_second));
        titleView.setTitleViewBackground(R.mipmap.homeschool_img_family_sketch_write_head);
        // Back finishes this screen without running submit, so nothing typed here reaches the bean
        // or the cache.
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        // Fields are prefilled when editing, or when creating with a cache entry present, and only
        // if a Hobby exists; a create run with no cache entry leaves them blank.
        if ((bean.isEdit() || (!bean.isEdit() && familySketchWriteBean != null))
                && bean.getWriteBean() != null && bean.getWriteBean().getHobby() != null) {
            edit_familySketchStep3_goodThing.setText(bean.getWriteBean().getHobby().getAdept());
            edit_familySketchStep3_outstandingAbility.setText(bean.getWriteBean().getHobby().getAbility());
            edit_familySketchStep3_likeSport.setText(bean.getWriteBean().getHobby().getSport());
            edit_familySketchStep3_likeMusic.setText(bean.getWriteBean().getHobby().getMusic());
            edit_familySketchStep3_likeMusicalInstruments.setText(bean.getWriteBean().getHobby().getInstrument());
            edit_familySketchStep3_likeBook.setText(bean.getWriteBean().getHobby().getBook());
            edit_familySketchStep3_likeColor.setText(bean.getWriteBean().getHobby().getColor());
            edit_familySketchStep3_likeFoot.setText(bean.getWriteBean().getHobby().getFood());
            edit_familySketchStep3_likeActivity.setText(bean.getWriteBean().getHobby().getActivity());
        }
    }

    @OnClick({R.id.txt_familySketchStep3_ok})
    void click(View view) {
        // Only the OK button is routed here, so the switch has one case.
        switch (view.getId()) {
            case R.id.txt_familySketchStep3_ok:
                submit();
                break;
        }
    }

    /**
     * Checks the nine fields in screen order and stops at the first blank one: with the first two
     * filled and the sport field blank, it shows the sport error toast, focuses that field and
     * returns before anything is written to the bean or the cache.
     */
    private void submit() {
        // trim() makes a whitespace-only answer count as empty, and the trimmed text is what gets
        // stored.
        String goodThingStr = edit_familySketchStep3_goodThing.getText().toString().trim();
        if (TextUtils.isEmpty(goodThingStr)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep3_error_null_goodThing));
            edit_familySketchStep3_goodThing.requestFocus();
            return;
        }

        String outstandingAbilityStr = edit_familySketchStep3_outstandingAbility.getText().toString().trim();
        if (TextUtils.isEmpty(outstandingAbilityStr)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep3_error_null_outstandingAbility));
            edit_familySketchStep3_outstandingAbility.requestFocus();
            return;
        }

        String likeSportStr = edit_familySketchStep3_likeSport.getText().toString().trim();
        if (TextUtils.isEmpty(likeSportStr)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep3_error_null_likeSport));
            edit_familySketchStep3_likeSport.requestFocus();
            return;
        }

        String likeMusicStr = edit_familySketchStep3_likeMusic.getText().toString().trim();
        if (TextUtils.isEmpty(likeMusicStr)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep3_error_null_likeMusic));
            edit_familySketchStep3_likeMusic.requestFocus();
            return;
        }

        String likeMusicalInstrumentsStr = edit_familySketchStep3_likeMusicalInstruments.getText().toString().trim();
        if (TextUtils.isEmpty(likeMusicalInstrumentsStr)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep3_error_null_likeMusicalInstruments));
            edit_familySketchStep3_likeMusicalInstruments.requestFocus();
            return;
        }

        String likeBookStr = edit_familySketchStep3_likeBook.getText().toString().trim();
        if (TextUtils.isEmpty(likeBookStr)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep3_error_null_likeBook));
            edit_familySketchStep3_likeBook.requestFocus();
            return;
        }

        String likeColorStr = edit_familySketchStep3_likeColor.getText().toString().trim();
        if (TextUtils.isEmpty(likeColorStr)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep3_error_null_likeColor));
            edit_familySketchStep3_likeColor.requestFocus();
            return;
        }

        String likeFootStr = edit_familySketchStep3_likeFoot.getText().toString().trim();
        if (TextUtils.isEmpty(likeFootStr)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep3_error_null_likeFoot));
            edit_familySketchStep3_likeFoot.requestFocus();
            return;
        }

        String likeActivityStr = edit_familySketchStep3_likeActivity.getText().toString().trim();
        if (TextUtils.isEmpty(likeActivityStr)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep3_error_null_likeActivity));
            edit_familySketchStep3_likeActivity.requestFocus();
            return;
        }

        // Editing updates the bean's existing Hobby object in place, keeping its rid; creating
        // starts an empty Hobby.
        FamilySketchWriteBean.Hobby hobby;
        if (bean.isEdit())
            hobby = bean.getWriteBean().getHobby();
        else hobby = new FamilySketchWriteBean.Hobby();

        if (bean.isEdit())
            hobby.setRid(bean.getWriteBean().getHobby().getRid());

        hobby.setAdept(goodThingStr);
        hobby.setAbility(outstandingAbilityStr);
        hobby.setSport(likeSportStr);
        hobby.setMusic(likeMusicStr);
        hobby.setInstrument(likeMusicalInstrumentsStr);
        hobby.setBook(likeBookStr);
        hobby.setColor(likeColorStr);
        hobby.setFood(likeFootStr);
        hobby.setActivity(likeActivityStr);
        // Stores the answers on the bean that step 4 receives.
        if (bean.getWriteBean() != null)
            bean.getWriteBean().setHobby(hobby);

        // Only create mode touches the cache, and only when an entry already exists; this step
        // never creates one, so with no entry the answers live only in the bean.
        if (!bean.isEdit()) {
            FamilySketchWriteBean familySketchWriteBean = CommonUtils.getCacheWriteBean(FamilySketchWriteStep3Aty.this, "cache_family_sketch_write_tag");
            if (familySketchWriteBean != null) {
                familySketchWriteBean.setHobby(hobby);
                CommonUtils.setCacheEntityBean(FamilySketchWriteStep3Aty.this, "cache_family_sketch_write_tag", familySketchWriteBean);
            }
        }
        // Opens step 4 with the updated bean; this screen is not finished here, so Back from step
        // 4 returns to it.
        FamilySketchWriteStep4Aty.startActivity(FamilySketchWriteStep3Aty.this, bean);
    }

    /**
     * Sticky delivery lets a success event posted before this subscriber registered still reach
     * it; step 4 subscribes the same way, so one success event closes both screens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFamilySketchWriteEventBus(FamilySketchWriteEventBus eventBus) {
        if (eventBus != null && eventBus.isSuccess()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops event delivery to a destroyed activity.
        super.onDestroy();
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
