/*
 * Collects a bulletin's title, receiving area, start and end time, explanation, one of four
 * content templates and attachments, then publishes it as JSON. submit validates the form in a
 * fixed order and, after a confirmation dialog, starts a chain of asynchronous uploads in which
 * each success callback launches the next step: template pictures through upLoadPic or
 * image-and-description items through uploadContent, then attachments through submitFile, then the
 * final post in ssSbumit. These steps share subBulletin, temps and the upload index fields, and
 * every failure callback calls dissMissDialog and ends the chain. A draft of the form is written
 * to a cache on the title-bar back action, restored at the end of initView, and deleted after a
 * successful post.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Interface.DialogCallBack;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.BulletinBean;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.net.Code;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dbstorage.objection.BulletinCacheBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.BulletinModeAdp;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.BullMode;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.Mode1;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.Mode2;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.Mode3;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.Mode4;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.SubBulletin;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.SubContents;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.SubFile;
import com.welvenia.homeschool.mvp.BulletinPublicity.dialog.BulletinDialog;
import com.welvenia.homeschool.mvp.BulletinPublicity.weight.SelModePop;
import com.welvenia.homeschool.mvp.notice.view.SelectorRandAty;
import com.luck.picture.lib.PictureSelector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/homeschool/BulletinPublicity/SendBulletinAty", name = "张榜公示")
public class SendBulletinAty extends BaseRequActivity {
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    @BindView(R.id.rv_bulletin)
    RecyclerView rvBulletin;
    /**
     * Template chooser, opened from keyEt15, that reports the clicked index back through initPop's
     * callback.
     */
    private SelModePop pop;
    /**
     * Zero-based template index from 0 to 3. It also picks the picture selector view in
     * onActivityResult and is sent to the server as selPosition + 1.
     */
    private int selPosition = 0;
    /**
     * Backing list handed to the adapter in initRv. selMode and getDBData clear and refill this
     * same list, so it holds the one item of the current template.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private BulletinModeAdp mResultAdp;
    @BindView(R.id.keyEt11)
    KeyEditTextView keyEt11;
    @BindView(R.id.keyEt13)
    KeyValueView keyEt13;
    @BindView(R.id.keyEt14)
    KeyValueView keyEt14;
    @BindView(R.id.key_duration)
    KeyValueView keyDuration;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.tvRdContentH)
    TextView tvRdContentH;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    private AccessoryView accessoryView;
    @BindView(R.id.keyEt15)
    KeyValueView keyEt15;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;
    @BindView(R.id.rel_Accessory)
    RelativeLayout relAccessory;

    @BindView(R.id.form_sel_view)
    FormSelectView formSelView;
    private DateTimePicker picker;
    /**
     * Chosen times as yyyy-MM-dd HH:mm text, the form that setIntervalTime parses and the request
     * sends. Each stays null until the picker callback accepts a time.
     */
    private String mStartTime, mEndTime;
    private boolean isStartTime = false;  //是否正在选择开始时间

    /**
     * Picker strings of the accepted start time. An empty startYear means no start has been
     * picked, and onViewClicked uses that to keep the end picker closed.
     */
    private String startYear = "";
    private String startMonth = "";
    private String startDay = "";
    private String startHour = "";
    private String startMin = "";
    /**
     * Same parts for the end time. While endYear is empty, a start pick is stored without any
     * order or duration check.
     */
    private String endYear = "";
    private String endMonth = "";
    private String endDay = "";
    private String endHour = "";
    private String endMin = "";

    private String title = "";
    private String explain = "";

    /**
     * Index into the picture list that upLoadPic is currently sending.
     */
    private int tagUpload = 0;
    /**
     * Server fn names of uploaded pictures, in upload order.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Request body created by submit and completed by the upload chain before ssSbumit posts it.
     */
    private SubBulletin subBulletin;
    /**
     * Image-and-description items that have a nonzero image type. submit collects them for
     * templates 3 and 4, and uploadContent consumes them.
     */
    private List<ExImage> temps = new ArrayList<>();

    /**
     * Area selection returned by the selector screen. It stays null until one comes back, and
     * submit refuses to send without it.
     */
    private BulletinBean bulletinBean;

    @Override
    public int setContentView() {
        return R.layout.home_aty_send_bulletin;
    }


    /**
     * Order matters here. initRv creates mResultAdp before initPop's callback or selMode can use
     * it, and initSelAccessory creates accessoryView before getDBData fills it from the cache, so
     * getDBData must stay last.
     */
    @Override
    public void initView() {
        setMainTitle();
        initEt();
        initRv();
        initPop();
        initSelAccessory();
        initDatePicker();
        initSelAreaView();
        getDBData();

    }

    private void setMainTitle() {
        mTitleView.setTitleViewBackground(R.mipmap.homeschool_zbgs_bg);
        mTitleView.setMainTitle(getString(R.string.home_str_bulletin_main_title));
        mTitleView.setSecondTitle(getString(R.string.home_str_bulletin_sub_title));
        mTitleView.setRightImgParams(R.drawable.ic_time_ffffff_border_circle_25_25);
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                NewIntentUtil.noParamtoNewActivity(SendBulletinAty.this, SendBulletinHistoryAty.class);
            }
        });
        mTitleView.setQustionImgVisible();
        mTitleView.setQustionCallback(new TitleHeadView.QustionCallback() {
            @Override
            public void callback() {
                BulletinDialog.Builder builder = new BulletinDialog.Builder(SendBulletinAty.this);
                builder.show();
            }
        });
        // Only this title-bar back action saves the draft before finishing. The hardware back key
        // goes through onKeyDown instead.
        mTitleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
            saveDbCache();
            finish();
            }
        });
    }

    /**
     * 选择部门 人员
     */
    private void initSelAreaView() {
        formSelView.setLeftValue(getString(R.string.str_bulletin_area));
        formSelView.setRightHint(getString(R.string.str_sel_bulletin_area));
        formSelView.setStarState(true);
        formSelView.setOnclickListener(new FormSelectView.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bundle hands the selector's current choices back to SelectorRandAty so it
                // can show them as already selected. Which keys are sent depends on the selection
                // type; type 1 sends only type and rand_type. The result returns in
                // onActivityResult under the same getFormReqCode.
                int type = formSelView.getType();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("rand_type", 1);
                switch (type){
                    case 1:
                        break;
                    case 2:
                        bundle.putSerializable("designated_area_data",(Serializable)formSelView.getmAreaList());
                        bundle.putSerializable("DesignatedAreaUserBean",(Serializable)formSelView.getDesignatedAreaUserList());
                        bundle.putSerializable("ClassStudentTeacherBean",(Serializable)formSelView.getClassStudentTeacherList());
                        break;
                    case 3:
                        bundle.putSerializable("receiver_list",(Serializable)formSelView.getmReceiverList());
                        bundle.putSerializable("receiver_sele_list",(Serializable)formSelView.getmReceiverSeleUserList());
                        break;
                    case 4:
                        // Bundle.putBinder exists only from API 18, so on older devices type 4
                        // sends no previous selection.
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2)
                        {
                            YLWLog.i("返回选择PublicParentNoticeAty传值："+formSelView.getSeleStr());
                            bundle.putBinder("binder_data", new ListBinder(formSelView.getSeleStr(),formSelView.getmList()));
                        }
                        break;
                    case 5:
                        bundle.putSerializable("house_committee_selected_list",(Serializable)formSelView.getmCurrentCheckedPersonList());
                        bundle.putBoolean("is_checked_all_committee",formSelView.isCheckedAllCommittee());
                        break;
                    case 6:
                        bundle.putSerializable("choose_parent_list",(Serializable)formSelView.getmStudentContactList());
                        bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST",(Serializable)formSelView.getmCheckedParentContactBeans());
                        bundle.putSerializable("teacher_class_bean",formSelView.getmCurrentClassBean());
                        break;
                }
                YLWLog.i("TYPE的值："+type);
                NewIntentUtil.haveResultNewActivity(SendBulletinAty.this, SelectorRandAty.class, formSelView.getFormReqCode(), bundle);
            }
        });
    }

    /**
     * 选择模板
     */
    public void initPop() {
        // The four BullMode entries are placeholders, one per template. The clicked index becomes
        // selPosition and is shown 1-based, so index 2 reads as 模板3.
        pop = new SelModePop(this);
        List<BullMode> list = new ArrayList<>();
        list.add(new BullMode());
        list.add(new BullMode());
        list.add(new BullMode());
        list.add(new BullMode());
        pop.setData(list);
        pop.setClickItem(new ISpanClick() {
            @Override
            public void onClick(int position) {
                selPosition = position;
                keyEt15.setValue("模板" + (position + 1));
                selMode(position);
            }
        });
    }


    /**
     * Replaces the adapter's single item with a new item of the chosen template type and refreshes
     * the adapter with mList. An index outside 0 to 3 leaves the list empty.
     */
    public void selMode(int position) {
        if (mList.size() != 0) {
            mList.clear();
        }

        List<MultiItemEntity> list = new ArrayList<>();

        if (position == 0) {
            list.add(new Mode1());
            mList.addAll(list);
        } else if (position == 1) {
            list.add(new Mode2());
            mList.addAll(list);
        } else if (position == 2) {
            list.add(new Mode3());
            mList.addAll(list);
        } else if (position == 3) {
            list.add(new Mode4());
            mList.addAll(list);
        }
        mResultAdp.setNewData(mList);
    }

    @Override
    public void getData() {

    }

    public void initEt() {
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etDetail, 5000, true); //限制输入长度并过滤输入
    }

    public void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvBulletin.setLayoutManager(layoutManager);
        // The adapter receives mList itself, which selMode and getDBData later refill in place
        // before calling setNewData.
        mResultAdp = new BulletinModeAdp(this, mList);
        rvBulletin.setAdapter(mResultAdp);
        selMode(selPosition);
    }


    /**
     * Captured once when the activity is created, so the picker's default selection and year range
     * reflect that moment, not the moment the picker opens.
     */
    private Calendar c = Calendar.getInstance();

    public void initDatePicker() {
        picker = new DateTimePicker(this, 3);
        MyApp myApp = MyApplication.getInstance();
        picker.setHeight(myApp.getScreenHeight() / 3);
        picker.setCancelTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(myApp.getResources().getColor(R.color.date_pick_top_bg));
        int year = c.get(Calendar.YEAR);
        // Only the current and the next calendar year can be picked.
        picker.setRange(year, year + 1);
        // Calendar.MONTH is zero-based, hence the +1 before it is passed to the picker.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setSelectedItem(year, month, day, hour, minute);

        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {

                // Concatenating the parts gives a yyyyMMddHHmm number, so the numeric comparisons
                // below follow time order as long as every part has a fixed width. The stored
                // start and end parts are concatenated the same way.
                long curr = Long.parseLong(year + month + day + hour + minute); //选中的时间
                // A rejected pick reopens the picker without changing isStartTime, so the next
                // pick still goes to the same field.
                if (!TimerUtil.checkDataTime(curr)) {
                    MyApplication.getInstance().ShowToast("选中时间必须大于当前时间");
                    picker.show();
                } else {
                    if (isStartTime) {
                        // When an end time already exists, a new start must be earlier than it and
                        // must also give a duration that setIntervalTime accepts. Otherwise
                        // nothing is stored and the picker opens again.
                        if (!TextUtils.isEmpty(endYear)) {
                            long end = Long.parseLong(endYear + endMonth + endDay + endHour + endMin);

                            if ((end - curr) > 0) {
                                String selTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                                // The start is stored only when the duration is accepted.
                                if (setIntervalTime(selTime, mEndTime)) {
                                    startYear = year;
                                    startMonth = month;
                                    startDay = day;
                                    startHour = hour;
                                    startMin = minute;

                                    mStartTime = selTime;
                                    keyEt13.setValue(startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin);
                                } else {
                                    picker.show();
                                }

                            } else {
                                // isStartTime is already true here; setting it keeps the reopened
                                // picker on the start field.
                                isStartTime = true;
                                MyApplication.getInstance().ShowToast("开始时间必须小于结束时间");
                                picker.show();

                            }
                        } else {
                            // With no end yet, the start is stored without a duration check. The
                            // check runs once the end is picked.
                            startYear = year;
                            startMonth = month;
                            startDay = day;
                            startHour = hour;
                            startMin = minute;

                            keyEt13.setValue(startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin);
                            mStartTime = startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin;
                        }


                    } else {
                        // The end picker only opens once a start time is picked, as checked
                        // in onViewClicked.
                        long start = Long.parseLong(startYear + startMonth + startDay + startHour + startMin);
                        // An end equal to or before the start is refused here, before any duration
                        // check.
                        if ((curr - start) > 0) {
                            String selTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                            // As with the start time, the end is stored only when the duration
                            // is accepted.
                            if (setIntervalTime(mStartTime, selTime)) {
                                endYear = year;
                                endMonth = month;
                                endDay = day;
                                endHour = hour;
                                endMin = minute;
                                mEndTime = selTime;
                                keyEt14.setValue(endYear + "-" + endMonth + "-" + endDay + " " + endHour + ":" + endMin);
                            } else {
                                picker.show();
                            }

                        } else {
                            // isStartTime is set to false again so the reopened picker still fills
                            // the end field.
                            isStartTime = false;
                            MyApplication.getInstance().ShowToast("结束时间必须大于开始时间");
                            picker.show();
                        }
                    }
                }

            }
        });
    }

    private void initSelAccessory() {
        // 10001 is the request code the accessory picker returns with. onActivityResult matches
        // the same value to load the chosen files.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    /**
     * Accepts a period of at least one day and at most exactly one year: it writes the period text
     * into keyDuration and returns true. Otherwise it shows a toast and returns false, and the
     * caller reopens the picker. The code reads the five entries of the interval array as years,
     * months, days, hours and minutes, and appends only the nonzero ones to the text.
     */
    private boolean setIntervalTime(String dateStart, String dateEnd) {

        if (dateStart.equals(dateEnd)) {
            MyApp.getInstance().ShowToast("公示时间必须大于一天");
            return false;
        }

        // Both strings must match this pattern, which is how mStartTime, mEndTime and selTime are
        // built. The end time is the first argument.
        int[] interval = TimerUtil.getTimeIntervalArray(dateEnd, dateStart, "yyyy-MM-dd HH:mm");
        StringBuffer sb = new StringBuffer();
        if (interval[0] > 0) {
            sb.append(interval[0] + "年");
        }
        if (interval[1] > 0) {
            sb.append(interval[1] + "月");
        }
        if (interval[2] > 0) {
            sb.append(interval[2] + "天");
        }
        if (interval[3] > 0) {
            sb.append(interval[3] + "小时");
        }
        if (interval[4] > 0) {
            sb.append(interval[4] + "分钟");
        }
        // If years, months and days are all zero, as for a span of 5 hours, the period is refused.
        // For 1 day and 3 hours the text is 1天3小时, and it passes this test.
        if (interval[0] <= 0 && interval[1] <= 0 && interval[2] <= 0) {
            MyApp.getInstance().ShowToast("公示时间必须大于一天");
            return false;
        }

        // When years is nonzero, removing "1年" must leave nothing. So "1年" alone passes, while
        // "1年2天" and "2年" are refused.
        if (interval[0] > 0) {
            StringBuffer sb1 = new StringBuffer();
            sb1.append(sb.toString().replace("1年", ""));
            if (!TextUtils.isEmpty(sb1.toString())) {
                MyApp.getInstance().ShowToast("公示时间必须小于一年");
                return false;
            }
        }
        keyDuration.setValue(sb.toString());
        return true;
    }

    //拍照 图片选择返回处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 2016 and 2017 are handled by the picture selector view that the adapter holds for
        // the current template. Its selection is then passed to setSelectPicResult for that
        // position.
        if (requestCode == 2016 || requestCode == 2017) {
            PictureSelectorView mPicView = mResultAdp.getPictureSelectorView(selPosition);
            if (mPicView != null) {
                mPicView.onActivityResult(requestCode, resultCode, data);
                mResultAdp.setSelectPicResult(selPosition,
                        (ArrayList<String>) mPicView.getSelectData(PictureSelector.obtainMultipleResult(data)));
            }
        }

        // The selected files are read back through the static AccessoryView.getPathForData.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            List<CallSelectData> list = AccessoryView.getPathForData();
            accessoryView.setData(list);
        }
        //选择部门-人员 接收数据
        if(requestCode == formSelView.getFormReqCode()){
            // resultCode is not checked here. A null intent leaves the previous bulletinBean in
            // place.
            if(data != null) {
                bulletinBean = formSelView.setData(data);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and only finishes the activity, so, unlike the
        // title-bar back, it does not save a draft.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }


    /**
     * The end-time field refuses to open until a start has been picked, which the end branch of
     * the picker callback depends on. isStartTime is set as the picker opens so its callback knows
     * which field to fill.
     */
    @OnClick({R.id.btnSubmit, R.id.rel_Accessory, R.id.keyEt13, R.id.keyEt14, R.id.keyEt15})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.rel_Accessory:
                accessoryView.SelAccessoryPopShow(10);
                break;
            case R.id.keyEt13:   //公示开始时间
                if (picker != null) {
                    picker.setTitleText("选择公示开始时间");
                    picker.show();
                    isStartTime = true;
                }
                break;
            case R.id.keyEt14:
                if (TextUtils.isEmpty(startYear)) {
                    MyApp.getInstance().ShowToast("请选择开始时间！");
                    return;
                }
                if (picker != null) {
                    picker.setTitleText("选择公示结束时间");     //判断结束时间要大于开始时间
                    picker.show();
                    isStartTime = false;
                }
                break;
            case R.id.keyEt15:
                if (pop != null) {
                    pop.showPopWindow(view, selPosition);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Validates in this order: title, area, start, end, explanation, template content. The first
     * failure shows a toast and returns with nothing sent. subBulletin is replaced on every call,
     * so data that an earlier attempt's upload chain added stays on the old object.
     */
    public void submit() {
        subBulletin = new SubBulletin();

        title = keyEt11.getRightValue();
        if (TextUtils.isEmpty(title)) {
            MyApp.getInstance().ShowToast("请填写主题");
            return;
        }
        subBulletin.setTitle(title);

        // bulletinBean is set only from the area selector's result, so a draft restored from the
        // cache still needs an area chosen.
        if (bulletinBean == null || isListNull(bulletinBean.getRangeList())) {
            MyApp.getInstance().ShowToast("请选择公示范围");
            return;
        }
        subBulletin.setAreas(bulletinBean.getRangeList());

        if (TextUtils.isEmpty(mStartTime)) {
            MyApp.getInstance().ShowToast("请选择公示开始时间");
            return;
        }
        subBulletin.setStarttime(mStartTime);

        if (TextUtils.isEmpty(mEndTime)) {
            MyApp.getInstance().ShowToast("请选择公示结束时间");
            return;
        }
        subBulletin.setEndtime(mEndTime);

        // The duration is the text last written by setIntervalTime, not recomputed here.
        subBulletin.setInterval(keyDuration.getRightValue());

        explain = etDetail.getText().toString().trim();
        if (TextUtils.isEmpty(explain)) {
            MyApp.getInstance().ShowToast("请填写公示说明");
            return;
        }
        subBulletin.setExplain(explain);

        // selMode and getDBData put a single item in the list, so only the current template's
        // rules apply.
        List<MultiItemEntity> listItem = mResultAdp.getData();
        for (MultiItemEntity item : listItem) {

            if (item instanceof Mode1) {
                Mode1 mode1 = (Mode1) item;
                if (TextUtils.isEmpty(mode1.getContent())) {
                    MyApp.getInstance().ShowToast("请输入公示内容(5000字内)");
                    return;
                }
                subBulletin.setContent(mode1.getContent());
            } else if (item instanceof Mode2) {

                // Pictures are required for the second template. The first template requires only
                // text; its pictures are optional.
                if (isListNull(mResultAdp.getmPicView_2().getPicList())) {
                    MyApp.getInstance().ShowToast("请添加公示内容");
                    return;
                }
            } else if (item instanceof Mode3 || item instanceof Mode4) {


                List<ExImage> listModeContent = new ArrayList<>();
                // temps is rebuilt here and is the list uploadContent later walks, so this
                // validation must run before the upload chain.
                temps = new ArrayList<>();
                if (item instanceof Mode3) {
                    listModeContent = mResultAdp.getmPicView_3().getModeContent();
                } else if (item instanceof Mode4) {
                    listModeContent = mResultAdp.getmPicView_4().getModeContent();
                }
                int size = listModeContent.size();
                for (int i = 0; i < size; i++) {
                    ExImage mo = listModeContent.get(i);
                    // Items with image type 0 are skipped. Every remaining item needs both a
                    // picture path and a description, and the toasts number them from 1 in the
                    // filtered order.
                    if (mo != null && mo.getImageType() != 0) {
                        temps.add(mo);
                    }
                }
                if (isListNull(temps)) {
                    MyApp.getInstance().ShowToast("请添加公示内容");
                    return;
                }
                int sizeMo = temps.size();
                for (int i = 0; i < sizeMo; i++) {
                    ExImage moExItem = temps.get(i);
                    if (TextUtils.isEmpty(moExItem.getFilePath())) {
                        MyApp.getInstance().ShowToast("请添加第" + (i + 1) + "项公示图片");
                        return;
                    }
                    if (TextUtils.isEmpty(moExItem.getContent())) {
                        MyApp.getInstance().ShowToast("请输入第" + (i + 1) + "项公示内容描述");
                        return;
                    }

                }

            }
        }

        // The server's template number is 1-based, so the first template sends 1.
        subBulletin.setTemplate(selPosition + 1);

        String tip = "公告开始时间\n将推送通知\n" + mStartTime;
        TextDialog dialog = new TextDialog(this);
        dialog.simpleTextContent(tip, mStartTime, "取消", "确认发布", new DialogCallBack() {
            @Override
            public void leftActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                dialog.dismiss();
                showDialog();
                // The first two templates upload their picture list and then the attachments; the
                // last two upload their image-and-description items. tagUpload and imgs are reset
                // so a run after a failure starts again from the first picture.
                if (selPosition == 0 || selPosition == 1) {
                    List<String> listS = new ArrayList<>();
                    if (selPosition == 0) {
                        listS = mResultAdp.getmPicView_1().getPicList();
                    } else if (selPosition == 1) {
                        listS = mResultAdp.getmPicView_2().getPicList();
                    }
                    if(StringUtils.isNotNull(listS)){
                        tagUpload = 0;
                        imgs.clear();
                        upLoadPic(listS);
                    }else{
                        submitFile();
                    }
                } else if (selPosition == 2 || selPosition == 3) {
                    uploadContent();
                }
            }
        });
        dialog.show();

    }


    /**
     * Index of the next temps item to upload. It is reset when an upload or the final post fails,
     * so a retry starts from the first item.
     */
    private int upDataContentPosition = 0;

    /**
     * Uploads temps one at a time, each callback starting the next. A failed upload ends the chain
     * and closes the progress dialog. When the list is done or empty it moves on to attachments.
     */
    private void uploadContent() {
        if (!isListNull(temps)) {
            if (upDataContentPosition <= temps.size() - 1) {

                // Each success appends a SubContents that pairs the item's description with the fn
                // name from the server's Code reply, then recurses with the next index, so the
                // order of contents follows temps.
                final ExImage moItem = temps.get(upDataContentPosition);
                final String photoName = ToolsUtil.returnPhotoName(moItem.getFilePath());
                Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                ToolsUtil.upLoadFileForBack(SendBulletinAty.this, photoName, moItem.getFilePath(), 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Log.i("TAG", "评论上传图片参数返回结果：" + data);
                        Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                        subBulletin.getContents().add(new SubContents(moItem.getContent(), code.getFn()));
                        upDataContentPosition++;
                        uploadContent();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // submit builds a new subBulletin before the next run, so contents added
                        // before this failure are not sent twice.
                        upDataContentPosition = 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                MyApp.getInstance().ShowToast("图片上传失败~");
                            }
                        });
                    }
                });

            } else {
                submitFile();
            }
        } else {
            submitFile();
        }
    }


    /**
     * Uploads list entries one at a time, with tagUpload as the index, and names each file from
     * the current time in milliseconds plus the index. Every reply's fn is appended to imgs. After
     * the last entry, imgs goes into subBulletin and the chain moves on to attachments, or
     * straight to the post when none were chosen.
     */
    private void upLoadPic(final List<String> list) {
        ToolsUtil.upLoadFile(SendBulletinAty.this, System.currentTimeMillis() + "tag_" + tagUpload + ".png", list.get(tagUpload), 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                Log.i("==uploadFile==success=", tagUpload + "");
                Code code = gson.fromJson(data, Code.class);
                imgs.add(code.getFn());

                // With three pictures, indices 0 and 1 recurse and index 2 finishes this step.
                if (tagUpload == list.size() - 1) {    //全部上传成功
                    subBulletin.setImgs(imgs);

                    if (StringUtils.isNotNull(accessoryView.getAccessoryList())) {
                        submitFile();
                    } else {
                        ssSbumit();
                    }
                } else {
                    tagUpload++;
                    upLoadPic(list);
                }
            }

            @Override
            public void onFailure(String msg) {
                // tagUpload is not reset here; the confirm action resets it before the next run.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("图片上传失败~");
                    }
                });
            }
        });

    }


    /**
     * Attachments to send, read from accessoryView only while this list is empty, together with
     * the index of the next attachment to upload.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>();
    int upDataDocPosition = 0;

    /**
     * Uploads attachments one at a time. Each success adds a SubFile made of the server's fn name
     * and the attachment title, then calls this method again for the next one. Past the last
     * attachment, or when there are none, it sends the bulletin through ssSbumit.
     */
    public void submitFile() {
        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if (!isListNull(callSelectDatas)) {

            if (upDataDocPosition <= callSelectDatas.size() - 1) {

                final CallSelectData title = callSelectDatas.get(upDataDocPosition);
                final String file = title.getFilepath();
                final String title2 = title.getTitle();
                // The attachment is uploaded under its own title, with 0 passed where picture
                // uploads pass 400.
                ToolsUtil.upLoadFileForBack(SendBulletinAty.this, title2, file, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                        subBulletin.getFiles().add(new SubFile(code.getFn(), title2));
                        upDataDocPosition++;
                        submitFile();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Both indices are reset so the next confirmation uploads content and
                        // attachments again from the start.
                        upDataContentPosition = 0;
                        upDataDocPosition = 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                MyApp.getInstance().ShowToast("附件上传失败~");
                            }
                        });
                    }
                });

            } else {
                ssSbumit();
            }
        } else {
            ssSbumit();
        }
    }

    private void ssSbumit() {
        // Selection types up to 3 post to SEND_PUBLICITY_BULLETIN, and higher types post to
        // SEND_FAMILY_PUBLICITY_BULLETIN. The body is subBulletin serialized with gson.
        ToolsUtil.postToJson(this, formSelView.getType()<=3? HttpUrlUtil.SEND_PUBLICITY_BULLETIN:
                HttpUrlUtil.SEND_FAMILY_PUBLICITY_BULLETIN, gson.toJson(subBulletin), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                MyApp.getInstance().ShowToast("发布成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // The draft is deleted only after a successful post, so a failed post keeps
                // whatever draft is stored.
                deleteCache();
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // Resetting both indices lets the next confirmation repeat the whole upload chain
                // on a new subBulletin.
                upDataContentPosition = 0;
                upDataDocPosition = 0;
                MyApp.getInstance().ShowToast(msg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }


    ///////////////缓存/////////////////
    public static final String CACHE_TAG = SendBulletinAty.class.getSimpleName();

    private void deleteCache() {
        CacheUtils.deleteCache(this, CACHE_TAG);
    }

    private BulletinCacheBean getCache() {
        return CacheUtils.getCacheEntityBean(this, CACHE_TAG, BulletinCacheBean.class);
    }

    /**
     * Called from the title-bar back action. It adds this form's draft to whatever the base class
     * saves.
     */
    @Override
    public void saveDbCache() {
        super.saveDbCache();
        saveCache();
    }

    /**
     * Stores the form as entered, without validation, in a new SubBulletin separate from the one
     * submit builds. Template 1 keeps its text and pictures, template 2 its pictures, and
     * templates 3 and 4 keep their image-and-description items on the cache bean. The chosen area
     * is not part of the draft.
     */
    private void saveCache() {
        BulletinCacheBean bulletinCacheBean = new BulletinCacheBean();
        SubBulletin subBulletin = new SubBulletin();
        subBulletin.setTitle(keyEt11.getRightValue());
        subBulletin.setStarttime(mStartTime);
        subBulletin.setEndtime(mEndTime);
        subBulletin.setInterval(keyDuration.getRightValue());
        subBulletin.setExplain(etDetail.getText().toString().trim());

        List<MultiItemEntity> listItem = mResultAdp.getData();
        for (MultiItemEntity item : listItem) {
            if (item instanceof Mode1) {
                subBulletin.setContent(((Mode1) item).getContent());
                subBulletin.setImgs(mResultAdp.getmPicView_1().getPicList());
            } else if (item instanceof Mode2) {
                subBulletin.setImgs(mResultAdp.getmPicView_2().getPicList());
            } else if (item instanceof Mode3) {
                bulletinCacheBean.setModeContents(mResultAdp.getmPicView_3().getModeContent());
            } else if (item instanceof Mode4) {
                bulletinCacheBean.setModeContents(mResultAdp.getmPicView_4().getModeContent());
            }
        }

        bulletinCacheBean.setSubBulletin(subBulletin);
        bulletinCacheBean.setSelPosition(selPosition);
        // Attachments are saved as the PickerManager file list, which getDBData later hands back
        // to accessoryView.
        bulletinCacheBean.setFilelist(PickerManager.getInstance().getFiles());
        CacheUtils.saveCache(getBaseContext(), CACHE_TAG, bulletinCacheBean);
    }


    /**
     * Restores a saved draft: first the attachments and the template index and label, then, when a
     * SubBulletin was stored, the text fields and the template item rebuilt from its saved
     * content. The start and end times come back as the text shown in their fields.
     */
    private void getDBData() {
        BulletinCacheBean bulletinCacheBean = getCache();
        if (bulletinCacheBean != null) {
            List<FileEntity> fileList = FileUtil.checkFileUrl2(bulletinCacheBean.getFilelist());
            accessoryView.setPickManagerFile(fileList);
            accessoryView.setData(accessoryView.getFileData(fileList));

            selPosition = bulletinCacheBean.getSelPosition();
            keyEt15.setValue("模板" + (selPosition + 1));
            SubBulletin subBulletin = bulletinCacheBean.getSubBulletin();
            if (subBulletin != null) {
                YLWLog.d("Dhh ------title=" + CACHE_TAG);
                keyEt11.setRightValue(subBulletin.getTitle());
                keyEt13.setValue(subBulletin.getStarttime());
                keyEt14.setValue(subBulletin.getEndtime());
                keyDuration.setValue(subBulletin.getInterval());
                etDetail.setText(subBulletin.getExplain());


                if (mList.size() != 0) {
                    mList.clear();
                }

                List<MultiItemEntity> list = new ArrayList<>();

                // When the saved template has no content, a blank item is used, as selMode would
                // create; otherwise the saved text, pictures or items are put back into the new
                // item.
                if (selPosition == 0) {
                    Mode1 mode1 = new Mode1();
                    mode1.setContent(subBulletin.getContent());
                    mode1.setPicList(subBulletin.getImgs());
                    if (TextUtils.isEmpty(subBulletin.getContent()) && isListNull(subBulletin.getImgs())) {
                        list.add(new Mode1());
                    } else {
                        list.add(mode1);
                    }
                    mList.addAll(list);
                } else if (selPosition == 1) {
                    List<String> imgs = subBulletin.getImgs();
                    Mode2 mode2 = new Mode2();
                    if (isListNull(imgs)) {
                        list.add(mode2);
                    } else {
                        mode2.setPicList(imgs);
                        list.add(mode2);
                    }
                    mList.addAll(list);
                } else if (selPosition == 2) {
                    List<ExImage> imgs = bulletinCacheBean.getModeContents();
                    Mode3 mode3 = new Mode3();
                    if (isListNull(imgs)) {
                        list.add(new Mode3());
                    } else {
                        mode3.setModeContents(imgs);
                        list.add(mode3);
                    }
                    mList.addAll(list);
                } else if (selPosition == 3) {
                    List<ExImage> imgs = bulletinCacheBean.getModeContents();
                    Mode4 mode4 = new Mode4();
                    if (isListNull(imgs)) {
                        list.add(new Mode4());
                    } else {
                        mode4.setModeContents(imgs);
                        list.add(mode4);
                    }
                    mList.addAll(list);

                }
                mResultAdp.setNewData(mList);
            } else {
                // With no saved SubBulletin, the chosen template starts blank through selMode.
                selMode(selPosition);
            }
        }
    }
}
