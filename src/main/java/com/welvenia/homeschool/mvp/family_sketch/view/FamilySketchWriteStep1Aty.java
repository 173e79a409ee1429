/*
 * Collects the first step of a family sketch entry (name, English name, birth date, zodiac and
 * blood type picks, height and weight) and hands it on to FamilySketchWriteStep2Aty. startactivity
 * puts an FSWriteStepBundleBean into the launch bundle, and initView reads it back. For a new
 * entry initView also restores a cached draft, then sets up the header, date picker and two
 * dropdowns and fills the fields. submit validates the fields, builds a BaseInfo, stores it in the
 * write bean and, for new entries, in the draft cache before opening step two. A sticky success
 * event on EventBus closes this screen.
 */
package com.welvenia.homeschool.mvp.family_sketch.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.DropDownView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.bean.FormData;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_sketch.FamilySketcyWriteContract;
import com.welvenia.homeschool.mvp.family_sketch.Utils.CommonUtils;
import com.welvenia.homeschool.mvp.family_sketch.bean.FSWriteStepBundleBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;
import com.welvenia.homeschool.mvp.family_sketch.eventbus.FamilySketchWriteEventBus;
import com.welvenia.homeschool.mvp.family_sketch.presenter.FamilySketcyWritePresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilySketchWriteStep1Aty extends BaseActivity<FamilySketcyWriteContract.Presenter> implements FamilySketcyWriteContract.View {

    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.kv_familySketchStep1_name)
    KeyEditTextView kv_familySketchStep1_name;
    @BindView(R.id.kv_familySketchStep1_nameEnglish)
    KeyEditTextView kv_familySketchStep1_nameEnglish;
    @BindView(R.id.kv_familySketchStep1_date)
    KeyValueView kv_familySketchStep1_date;
    @BindView(R.id.dropDView_familySketchStep1_chineseZodiac)
    DropDownView dropDView_familySketchStep1_chineseZodiac;
    @BindView(R.id.dropDView_familySketchStep1_bloodType)
    DropDownView dropDView_familySketchStep1_bloodType;
    @BindView(R.id.kv_familySketchStep1_stature)
    KeyEditTextView kv_familySketchStep1_stature;
    @BindView(R.id.kv_familySketchStep1_weight)
    KeyEditTextView kv_familySketchStep1_weight;
    @BindView(R.id.txt_familySketchStep1_ok)
    Button txt_familySketchStep1_ok;
    /**
     * Created once by getDate during initView; click only shows it and checks for null first.
     */
    private DatePicker picker;
    /**
     * Last date chosen in the picker, as year-month-day; submit reads the field's text through a
     * local of the same name instead.
     */
    private String date = "";
    /**
     * Launch payload read back in initView; holds the edit flag, the member bean and the write
     * bean that submit fills and passes to step two.
     */
    private FSWriteStepBundleBean bean;

    /**
     * Logs which parts of the payload are null, then puts the bean as a Serializable under key
     * "bean" and opens this activity; a null bean skips the logging but is still put in the
     * bundle.
     */
    public static void startactivity(Context context,
                                     FSWriteStepBundleBean bean) {
        if (bean != null) {
            Log.e(
                    FamilySketchWriteStep1Aty.class.getName(),
                    " startactivity >>>> memberBean.isNull = " + (bean.getMemberBean() == null) + " >>> writeBean.isNull = " + (bean.getWriteBean() == null) + " >>> isEdit = " + bean.isEdit()
            );
            if (bean.getWriteBean() != null)
                Log.e(
                        FamilySketchWriteStep1Aty.class.getName(),
                        " startactivity >>>> memberBean.getBaseinfo().isNull = " + (bean.getWriteBean().getBaseinfo() == null)
                );
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        NewIntentUtil.ParamtoNewActivity(context, FamilySketchWriteStep1Aty.class, bundle);
    }

    @Override
    protected FamilySketcyWriteContract.Presenter setPresenter() {
        return new FamilySketcyWritePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_family_sketch_write_step1;
    }

    @Override
    protected void initView() {
        // Reads the bundle extra named "bundle" and, from it, the "bean" key that startactivity
        // writes; if either is absent, bean stays null.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.containsKey("bean")) {
            bean = (FSWriteStepBundleBean) bundle.getSerializable("bean");
        }

        //判断当前是否有缓存基本信息歌
        FamilySketchWriteBean familySketchWriteBean =
                CommonUtils.getCacheWriteBean(this, "cache_family_sketch_write_tag");
        // For a new entry, a cached draft's base info replaces the bean's, so an unfinished first
        // step is restored; in edit mode the cache is ignored and the bean's own data is kept.
        if (bean.isEdit() == false) {
            if (familySketchWriteBean != null && familySketchWriteBean.getBaseinfo() != null) {
                bean.getWriteBean().setBaseinfo(familySketchWriteBean.getBaseinfo());
            }
        }

        titleView.setHeight(150);
        titleView.setBottomSpaceHeight(15);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18_bdd339);
        titleView.setMainTitle(getResources().getString(R.string.str_familySketch_title));
        titleView.setSecondTitle(getResources().getString(R.string.str_familySketch_title_second));
        titleView.setTitleViewBackground(R.mipmap.homeschool_img_family_sketch_write_head);
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                FamilySketchWriteStep1Aty.this.finish();
            }
        });

        kv_familySketchStep1_nameEnglish.hasSatr("0");

        getDate();
        getChineseZodiac();
        getBloodType();

        // Fills the fields only when base info exists and either editing or a cached draft was
        // found; ids are turned into labels, and height and weight become text, for example 170.0f
        // gives "170.0".
        if ((bean.isEdit() || bean.isEdit() == false && familySketchWriteBean != null)
                && (bean.getWriteBean() != null && bean.getWriteBean().getBaseinfo() != null)) {
            kv_familySketchStep1_name.setRightValue(bean.getWriteBean().getBaseinfo().getPetname());
            kv_familySketchStep1_nameEnglish.setRightValue(bean.getWriteBean().getBaseinfo().getEname());
            kv_familySketchStep1_date.setValue(bean.getWriteBean().getBaseinfo().getBirthday());
            dropDView_familySketchStep1_chineseZodiac.setRightValue(
                    getChineseZodiacStr(bean.getWriteBean().getBaseinfo().getZodiac())
            );
            dropDView_familySketchStep1_bloodType.setRightValue(
                    getBloodTypeStr(bean.getWriteBean().getBaseinfo().getBloodtype())
            );
            kv_familySketchStep1_stature.setRightValue("" + bean.getWriteBean().getBaseinfo().getHeight());
            kv_familySketchStep1_weight.setRightValue("" + bean.getWriteBean().getBaseinfo().getWeight());
        }

        kv_familySketchStep1_stature.setSpecialInputMaxLength(5, kv_familySketchStep1_stature.getEditText());
        kv_familySketchStep1_weight.setSpecialInputMaxLength(5, kv_familySketchStep1_weight.getEditText());
    }

    /**
     * The generated binding routes both the date field and the OK button here; the switch tells
     * them apart by view id.
     */
    @OnClick({R.id.kv_familySketchStep1_date, R.id.txt_familySketchStep1_ok})
    void click(View v) {
        switch (v.getId()) {
            case R.id.kv_familySketchStep1_date:
                if (picker != null) picker.show();
                break;
            case R.id.txt_familySketchStep1_ok: {
                submit();
                break;
            }
        }
    }

    /**
     * 提交
     */
    private void submit() {
        //姓名
        String petname = kv_familySketchStep1_name.getRightValue().trim();
        // Fields are checked in screen order and the first empty one stops submit with its own
        // toast; name, height and weight also take focus, while the date and dropdowns only show
        // the toast. The English name is not checked.
        if (TextUtils.isEmpty(petname)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep1_error_null_name));
            kv_familySketchStep1_name.setEtFocusable();
            return;
        }
        //出生日期
        String date = kv_familySketchStep1_date.getRightValue().trim();
        if (TextUtils.isEmpty(date)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep1_error_null_date));
            return;
        }
        //生肖
        String zodiac = dropDView_familySketchStep1_chineseZodiac.getData().trim();
        if (TextUtils.isEmpty(zodiac)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep1_error_null_chineseZodiac));
            return;
        }
        //血型
        String bloodType = dropDView_familySketchStep1_bloodType.getData().trim();
        if (TextUtils.isEmpty(bloodType)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep1_error_null_bloodType));
            return;
        }
        //身高
        String height = kv_familySketchStep1_stature.getRightValue().trim();
        if (TextUtils.isEmpty(height)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep1_error_null_stature));
            kv_familySketchStep1_stature.setEtFocusable();
            return;
        }
        //体重
        String weight = kv_familySketchStep1_weight.getRightValue().trim();
        if (TextUtils.isEmpty(weight)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep1_error_null_weight));
            kv_familySketchStep1_weight.setEtFocusable();
            return;
        }

        //提交首步信息
        FamilySketchWriteBean.BaseInfo baseInfo;
        // Edit mode reuses the stored BaseInfo object and keeps its rid, informant and relation
        // type.
        if (bean.isEdit()) {
            baseInfo = bean.getWriteBean().getBaseinfo();
        } else {
            baseInfo = new FamilySketchWriteBean.BaseInfo();
        }
        if (bean.isEdit()) {
            baseInfo.setRid(bean.getWriteBean().getBaseinfo().getRid());
            baseInfo.setInformant(bean.getWriteBean().getBaseinfo().getInformant());
            baseInfo.setRelationtype(bean.getWriteBean().getBaseinfo().getRelationtype());
        } else {
            // A new entry takes informant and relation type from the member bean, or "" and the
            // CHILD type when there is no member bean.
            baseInfo.setInformant(bean.getMemberBean() == null ? "" : bean.getMemberBean().getInformant());
            baseInfo.setRelationtype(
                    bean.getMemberBean() == null ? CommonUtils.RelationTypeEnum.CHILD.getType()
                            : bean.getMemberBean().getRelationType()
            );
        }
        baseInfo.setPetname(petname);
        baseInfo.setEname(kv_familySketchStep1_nameEnglish.getRightValue().trim());
        baseInfo.setBirthday(date);
        // Chosen labels are mapped back to their ids; a label not in the array yields the first
        // id.
        baseInfo.setZodiac(getChineseZodiacId(zodiac));
        baseInfo.setBloodtype(getBloodTypeId(bloodType));
        // Text that is not a number, such as "." or "1.2.3", shows a toast and focuses the field.
        try {
            baseInfo.setHeight(Float.valueOf(height));
        } catch (NumberFormatException e) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep1_error_null_stature));
            kv_familySketchStep1_stature.setEtFocusable();
            return;
        }
        try {
            baseInfo.setWeight(Float.valueOf(weight));
        } catch (NumberFormatException e) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_familySketchStep1_error_null_weight));
            kv_familySketchStep1_weight.setEtFocusable();
            return;
        }

        // The write bean carries this step's result, and the whole bundle bean is passed to step
        // two below.
        if (bean.getWriteBean() != null)
            bean.getWriteBean().setBaseinfo(baseInfo);

        // New entries save progress: an existing draft keeps its other parts and only its base
        // info is replaced; with no draft, the whole write bean becomes the draft. Edits never
        // touch the cache.
        if (bean.isEdit() == false) {
            //判断当前是否有缓存基本信息歌
            FamilySketchWriteBean familySketchWriteBean =
                    CommonUtils.getCacheWriteBean(this, "cache_family_sketch_write_tag");
            if (familySketchWriteBean != null) {
                familySketchWriteBean.setBaseinfo(baseInfo);
                CommonUtils.setCacheEntityBean(this, "cache_family_sketch_write_tag", familySketchWriteBean);
            } else {
                CommonUtils.setCacheEntityBean(this, "cache_family_sketch_write_tag", bean.getWriteBean());
            }
        }

        // Step two opens without finishing this screen; this screen closes when the sticky success
        // event arrives.
        FamilySketchWriteStep2Aty.startActivity(this, bean);
    }

    /**
     * 出生日期
     */
    private void getDate() {
        // Builds the birth date picker with dates from 1950-01-01 up to today. It preselects today
        // when the field is empty; otherwise it splits the field's text on "-", so "2015-6-9"
        // selects year 2015, month 6, day 9.
        Calendar calendar = Calendar.getInstance();
        picker = new DatePicker(this, 0);
        MyApp app = MyApp.getInstance();
        picker.setHeight(app.getScreenHeight() / 3);
        picker.setCancelTextColor(app.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));
        //获取初始化当期日期
        final int year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so adding 1 gives the 1 to 12 range used by the range end
        // and selection; January gives 0 + 1 = 1.
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DATE);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1950, 1, 1);//开始日期
        picker.setRangeEnd(year, month, day);//结束日期
        if (TextUtils.isEmpty(kv_familySketchStep1_date.getRightValue())) {
            picker.setSelectedItem(year, month, day);//初始化选择的日期
        } else {
            String date = kv_familySketchStep1_date.getRightValue();
            String[] dateArr = date.split("-");
            picker.setSelectedItem(
                    Integer.parseInt(dateArr[0]),
                    Integer.parseInt(dateArr[1]),
                    Integer.parseInt(dateArr[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joined as year-month-day, the same form split above and submitted as the
                // birthday.
                date = year + "-" + month + "-" + day;
                kv_familySketchStep1_date.setValue(date);
            }
        });
    }

    /**
     * Maps a zodiac id to its label through two parallel resource arrays: the id's position in the
     * int array picks the label at that position. For example, ids {1, 2, 3} and id 3 give index
     * 2. An unknown id leaves the index at 0 and returns the first label.
     */
    private String getChineseZodiacStr(int chineseZodiac) {
        String[] strArr = getResources().getStringArray(R.array.strArr_familySketchStep_chineseZodiac);
        int[] intArr = getResources().getIntArray(R.array.intArr_familySketchStep_chineseZodiac);

        int index = 0;
        int i = 0;
        int strIndex = 0;
        for (int id : intArr) {
            if (id == chineseZodiac) {
                strIndex = i;
                break;
            }
            // i and index advance together, so i equals the position of the next entry to test.
            i = ++index;
        }

        return strArr[strIndex];
    }

    /**
     * Reverse of getChineseZodiacStr: finds the label ignoring case and returns the id at the same
     * position, or the first id when no label matches.
     */
    private int getChineseZodiacId(String chineseZodiac) {
        String[] strArr = getResources().getStringArray(R.array.strArr_familySketchStep_chineseZodiac);
        int[] intArr = getResources().getIntArray(R.array.intArr_familySketchStep_chineseZodiac);

        int index = 0;
        int i = 0;
        int strIndex = 0;
        for (String str : strArr) {
            if (str.equalsIgnoreCase(chineseZodiac)) {
                strIndex = i;
                break;
            }
            i = ++index;
        }

        return intArr[strIndex];
    }

    /**
     * 生肖
     */
    private void getChineseZodiac() {
        // Fills the zodiac dropdown with one option per label from the same string array that
        // getChineseZodiacId matches against.
        String[] strArr = getResources().getStringArray(R.array.strArr_familySketchStep_chineseZodiac);
        List<FormData.DataBean> list = new ArrayList<>();
        for (String str : strArr) {
            FormData.DataBean chineseZodiac = new FormData.DataBean();
            chineseZodiac.setDv(str);
            list.add(chineseZodiac);
        }
        dropDView_familySketchStep1_chineseZodiac.viewIsEdit = true;
        dropDView_familySketchStep1_chineseZodiac.mustInput("1");
        dropDView_familySketchStep1_chineseZodiac.optionLever(0);
        dropDView_familySketchStep1_chineseZodiac.setShowType(0);
        dropDView_familySketchStep1_chineseZodiac.setData(list, null, null);
        dropDView_familySketchStep1_chineseZodiac.setSourceList(list);
        dropDView_familySketchStep1_chineseZodiac.setLeftValue(getResources().getString(R.string.str_familySketchStep1_chineseZodiac));
        dropDView_familySketchStep1_chineseZodiac.setRightHint(getResources().getString(R.string.str_please_choose));
    }

    /**
     * Same parallel-array lookup as getChineseZodiacStr, on the blood type arrays; an unknown id
     * returns the first label.
     */
    private String getBloodTypeStr(int bloodType) {
        String[] strArr = getResources().getStringArray(R.array.strArr_familySketchStep_bloodType);
        int[] intArr = getResources().getIntArray(R.array.intArr_familySketchStep_bloodType);

        int index = 0;
        int i = 0;
        int strIndex = 0;
        for (int id : intArr) {
            if (id == bloodType) {
                strIndex = i;
                break;
            }
            i = ++index;
        }

        return strArr[strIndex];
    }

    /**
     * Blood type label to id, ignoring case, with the first id as fallback.
     */
    private int getBloodTypeId(String bloodType) {
        String[] strArr = getResources().getStringArray(R.array.strArr_familySketchStep_bloodType);
        int[] intArr = getResources().getIntArray(R.array.intArr_familySketchStep_bloodType);

        int index = 0;
        int i = 0;
        int strIndex = 0;
        for (String str : strArr) {
            if (str.equalsIgnoreCase(bloodType)) {
                strIndex = i;
                break;
            }
            i = ++index;
        }

        return intArr[strIndex];
    }

    /**
     * 血型
     */
    private void getBloodType() {
        // Builds the blood type dropdown the same way as the zodiac one, with one option per
        // label.
        String[] strArr = getResources().getStringArray(R.array.strArr_familySketchStep_bloodType);
        List<FormData.DataBean> list = new ArrayList<>();
        for (String str : strArr) {
            FormData.DataBean bloodType = new FormData.DataBean();
            bloodType.setDv(str);
            list.add(bloodType);
        }

        dropDView_familySketchStep1_bloodType.viewIsEdit = true;
        dropDView_familySketchStep1_bloodType.mustInput("1");
        dropDView_familySketchStep1_bloodType.optionLever(0);
        dropDView_familySketchStep1_bloodType.setShowType(0);
        dropDView_familySketchStep1_bloodType.setData(list, null, null);
        dropDView_familySketchStep1_bloodType.setSourceList(list);
        dropDView_familySketchStep1_bloodType.setLeftValue(getResources().getString(R.string.str_familySketchStep1_bloodType));
        dropDView_familySketchStep1_bloodType.setRightHint(getResources().getString(R.string.str_please_choose));
    }

    /**
     * Contract callbacks that have no effect on this screen.
     */
    @Override
    public void setUploadError() {

    }

    @Override
    public void onUploadSuccFile(int allSize, int count) {

    }

    @Override
    public void submitFamilySketchWriteSuccess() {

    }

    /**
     * Sticky subscription on the main thread: a success event posted before this screen registered
     * is still delivered, so a finished write also closes this step. An event that is not
     * successful leaves the screen open.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFamilySketchWriteEventBus(FamilySketchWriteEventBus eventBus) {
        if (eventBus != null && eventBus.isSuccess()) finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters so the bus stops delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
