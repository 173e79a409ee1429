/*
 * Lets a teacher compose a publicity bulletin and publish it through a chain of uploads followed
 * by one JSON post. initView sets up the form widgets, the shared date-time picker, the template
 * popup and the attachment view, then refills them from a cached draft. submit validates the
 * fields in a fixed order and builds a SubBulletin. After confirmation it starts the upload chain:
 * template images go through upLoadPic or image-text items through uploadContent, then attachments
 * through submitFile, and finally ssSbumit. Each step starts the next one from the previous
 * success callback, so the index fields and subBulletin are shared across asynchronous calls.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity;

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
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.BulletinBean;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.CommonForm.view.FormSelectView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.dbstorage.objection.BulletinCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.BulletinModeAdp;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BullMode;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Mode1;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Mode2;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Mode3;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Mode4;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubBulletin;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubContents;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.dialog.BulletinDialog;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.weight.SelModePop;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.SelectorRandAty;
import com.luck.picture.lib.PictureSelector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 教务公示栏发布公告Aty
 */
@Route(path = "/teachManage/BulletinPublicity/TeachSendBulletinAty", name = "发布张榜公示")
public class TeachSendBulletinAty extends BaseRequActivity {
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /**
     * Key under which the draft is saved, read and deleted through CacheUtils; saveCache, getCache
     * and deleteCache all use this same key.
     */
    public static final String CACHE_TAG = "TeachSendBulletinAty";
    @BindView(R.id.tv_rd_content_h)
    TextView tvRdContentH;
    @BindView(R.id.rv_bulletin)
    RecyclerView rvBulletin;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;
    @BindView(R.id.keyEt11)
    KeyEditTextView keyEt11;
    @BindView(R.id.keyEt13)
    KeyValueView keyEt13;
    @BindView(R.id.keyEt14)
    KeyValueView keyEt14;
    @BindView(R.id.keyEt15)
    KeyValueView keyEt15;
    @BindView(R.id.key_duration)
    KeyValueView keyDuration;
    @BindView(R.id.formSelView)
    FormSelectView formSelView;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.rel_Accessory)
    RelativeLayout relAccessory;

    private BulletinModeAdp mResultAdp;//适配器
    /**
     * Range result returned by formSelView.setData in onActivityResult; it is null until a range
     * is picked, and submit rejects the form while it is null or its range list is empty.
     */
    private BulletinBean bulletinBean;
    private SelModePop pop;

    /**
     * Index of the chosen template, 0 to 3. It selects the content entity in selMode and the
     * picture source in onActivityResult and submit, and it is sent as template number selPosition
     * + 1.
     */
    private int selPosition = 0;
    /**
     * Backing list handed to BulletinModeAdp; it is cleared and refilled with one Mode entity for
     * positions 0 to 3 before setNewData is called.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private DateTimePicker picker;
    /**
     * Tells the single picker listener which field a pick belongs to; it is set when keyEt13 or
     * keyEt14 opens the picker.
     */
    private boolean isStartTime = false;
    /**
     * Picked parts exactly as the picker returns them. An empty startYear or endYear means that
     * time has not been accepted yet, which both the end-time click guard and the start-time
     * branch test.
     */
    private String startYear = "", startMonth = "", startDay = "", startHour = "", startMin = "";
    /**
     * Accepted times formatted as year-month-day hour:minute; setIntervalTime parses these with
     * the yyyy-MM-dd HH:mm pattern, and submit sends them.
     */
    private String mStartTime,mEndTime;
    private String endYear = "", endMonth = "", endDay = "", endHour = "", endMin = "";
    private Calendar c = Calendar.getInstance();
    private String title = "";
    private String explain = "";
    /**
     * Index of the picture that upLoadPic is currently uploading; it is reset to 0 before each
     * picture chain.
     */
    private int tagUpload = 0;
    /**
     * Names the server returned for uploaded template pictures, in upload order; the list is
     * cleared before each chain and stored in subBulletin once the last picture succeeds.
     */
    private List<String> imgs = new ArrayList();
    /**
     * Image-text items from template 3 or 4 that have a non-zero image type; submit fills it and
     * uploadContent consumes it.
     */
    private List<ExImage> temps = new ArrayList<>();
    /**
     * Position of the next item in temps to upload. It advances on each success and is reset to 0
     * on the failure paths, so a retry starts from the first item.
     */
    private int upDataContentPosition = 0;
    int upDataDocPosition = 0;
    /**
     * Request body being assembled. submit creates it, the upload callbacks add image names,
     * content entries and files to it, and ssSbumit serializes it.
     */
    private SubBulletin subBulletin;
    private AccessoryView accessoryView;
    /**
     * Attachments to upload, indexed by upDataDocPosition; submitFile takes them from
     * accessoryView only while this list is empty.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.teach_aty_send_bulletin;
    }

    @Override
    public void initView() {
        setMainTitle();//设置头部标题
        initEt();
        // initRv must run before anything calls selMode, because selMode hands mList to the
        // adapter created here.
        initRv();
        initPop();//初始化要添加的模块数据
        initSelAccessory();
        initDatePicker();//初始化时间选择器
        initSelAreaView();

        // Runs last because restoring a draft writes to the adapter, accessoryView, keyEt15 and
        // other views that the calls above create or configure.
        getDBData();
    }

    private void setMainTitle() {
        mTitleView.setTitleViewBackground(R.mipmap.teach_zbgs_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_bulletin_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_bulletin_sub_title));
        mTitleView.setRightImgParams(R.drawable.ic_time_ffffff_border_circle_25_25);
        // The right icon opens the list of previously sent bulletins.
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                NewIntentUtil.noParamtoNewActivity(TeachSendBulletinAty.this, SendBulletinHistoryAty.class);
            }
        });

        //设置问号
        mTitleView.setQustionImgVisible();
        mTitleView.setQustionCallback(new TitleHeadView.QustionCallback() {
            @Override
            public void callback() {
                new BulletinDialog.Builder(TeachSendBulletinAty.this)
                        .show();
            }
        });

        // Leaving through the title bar back action stores the current input as a draft, then
        // closes the screen.
        mTitleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                saveDbCache();
                finish();
            }
        });
    }

    //设置选择公示范围
    private void initSelAreaView() {
        formSelView.setLeftValue(getString(R.string.str_bulletin_area));
        formSelView.setRightHint(getString(R.string.str_sel_bulletin_area));
        formSelView.setStarState(true);
        formSelView.setOnclickListener(new FormSelectView.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current range type decides which earlier selections go into the bundle, so
                // the selector screen can reopen with them; types 0 and 1 need only type and
                // rand_type.
                int type = formSelView.getType();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("rand_type", 1);
                switch (type) {
                    case 0:
                    case 1:
                        break;
                    case 2: // 指定范围
                        bundle.putSerializable("designated_area_data", (Serializable) formSelView.getmAreaList());
                        bundle.putSerializable("DesignatedAreaUserBean", (Serializable) formSelView.getDesignatedAreaUserList());
                        bundle.putSerializable("ClassStudentTeacherBean", (Serializable) formSelView.getClassStudentTeacherList());
                        break;
                    case 3: // 指定接收人
                        bundle.putSerializable("receiver_list", (Serializable) formSelView.getmReceiverList());
                        bundle.putSerializable("receiver_sele_list", (Serializable) formSelView.getmReceiverSeleUserList());
                        break;
                    case 4: //指定圈子 多选
                        // Bundle.putBinder exists only from API 18, so on older devices type 4
                        // opens the selector without the earlier circle selection.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            break;
                        }
                        YLWLog.i("返回选择PublicParentNoticeAty传值：" + formSelView.getSeleStr());
                        bundle.putBinder("binder_data",new ListBinder(formSelView.getSeleStr(),formSelView.getmList()));
                        break;
                    case 5: // 管委会
                        bundle.putSerializable("house_committee_selected_list", (Serializable) formSelView.getmCurrentCheckedPersonList());
                        bundle.putBoolean("is_checked_all_committee", formSelView.isCheckedAllCommittee());
                        break;
                    case 6: // 选择到人
                        bundle.putSerializable("choose_parent_list", (Serializable) formSelView.getmStudentContactList());
                        bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) formSelView.getmCheckedParentContactBeans());
                        bundle.putSerializable("teacher_class_bean", formSelView.getmCurrentClassBean());
                        break;
                }
                YLWLog.i("TYPE的值：" + type);
                // Starts the selector for a result using formSelView's request code;
                // onActivityResult passes the returned data back to formSelView.setData.
                NewIntentUtil.haveResultNewActivity(TeachSendBulletinAty.this, SelectorRandAty.class, formSelView.getFormReqCode(), bundle);
            }
        });
    }

    //初始化要添加的模块数据
    public void initPop() {
        pop = new SelModePop(this);
        // The four entries give the popup one row per template; only the clicked index is used
        // afterwards.
        List<BullMode> list = new ArrayList<>();
        list.add(new BullMode());
        list.add(new BullMode());
        list.add(new BullMode());
        list.add(new BullMode());
        pop.setData(list);
        pop.setClickItem(new ISpanClick() {
            @Override
            public void onClick(int position) {
                // Stores the index and shows it as a one-based template label, so index 2 shows
                // 模板3. It then rebuilds the content list for that template.
                selPosition = position;
                keyEt15.setValue("模板" + (position + 1));
                selMode(position);
            }
        });
    }

    //选择模块
    public void selMode(int position) {
        // After this the content list holds one entity for the chosen template; a position outside
        // 0 to 3 leaves the list empty.
        if (mList.size() != 0) {
            mList.clear();
        }
        List list = new ArrayList();
        if (position == 0) {//单文本
            list.add(new Mode1());
            mList.addAll(list);
        } else if (position == 1) {//单图片
            list.add(new Mode2());
            mList.addAll(list);
        } else if (position == 2) {//图片和文本
            list.add(new Mode3());
            mList.addAll(list);
        } else if(position == 3){
            list.add(new Mode4());
            mList.addAll(list);
        }
        mResultAdp.setNewData(mList);
    }

    //编辑输入框
    public void initEt() {
        // Caps the explanation field at 5000 characters through ToolsUtil.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etDetail, 5000, true);
    }

    //初始化内容列表
    public void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvBulletin.setLayoutManager(manager);
        mResultAdp = new BulletinModeAdp(this, mList);
        rvBulletin.setAdapter(mResultAdp);
        // Shows the default template, index 0, at once; getDBData may later replace it with a
        // restored draft.
        selMode(selPosition);
    }

    //时间选择器
    public void initDatePicker() {
        picker = new DateTimePicker(this, 3);
        MyApp instances = MyApp.getInstance();
        // The picker takes a third of the screen height.
        picker.setHeight(instances.getScreenHeight() / 3);
        picker.setCancelTextColor(instances.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(instances.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(instances.getResources().getColor(R.color.date_pick_top_bg));
        String year = String.valueOf(c.get(Calendar.YEAR));
        // Only the current year and the next one can be picked.
        picker.setRange(Integer.parseInt(year), Integer.parseInt(year) + 1);
        // Calendar.MONTH is zero-based, so 1 is added; the picker opens on the current minute.
        String month = String.valueOf(c.get(Calendar.MONTH) + 1);
        String day = String.valueOf(c.get(Calendar.DATE));
        String hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
        String minute = String.valueOf(c.get(Calendar.MINUTE));
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setSelectedItem(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), Integer.parseInt(hour), Integer.parseInt(minute));
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The five picked parts are joined into one number with the year digits first; the
                // stored start and end parts are joined the same way below so the values can be
                // compared.
                long time = Long.parseLong(year + month + day + hour + minute);//选中的时间
                // If TimerUtil.checkDataTime rejects the pick, a toast is shown and the picker
                // reopens, and isStartTime stays unchanged.
                boolean checkDataTime = TimerUtil.checkDataTime(time);
                if (!checkDataTime) {
                    MyApp.getInstance().ShowToast("选中时间必须大于当前时间");
                    picker.show();
                    return;
                }
                if (isStartTime) {//开始时间
                    // When an end time already exists, the new start must lie before it and must
                    // also pass the interval rules; without an end time the start is simply
                    // recorded.
                    if(!TextUtils.isEmpty(endYear)){

                        long endTime = Long.parseLong(endYear + endMonth + endDay + endHour + endMin);
                        // haveTime is the difference of the two joined numbers, and only its sign
                        // is used.
                        long haveTime = endTime - time;
                        if (haveTime > 0) {//结束时间大于开始时间
                            String selTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;

                            // Start is stored only when the interval is accepted.
                            if (setIntervalTime(selTime,mEndTime)) {
                                startYear = year;
                                startMonth = month;
                                startDay = day;
                                startHour = hour;
                                startMin = minute;
                                mStartTime = selTime;
                                keyEt13.setValue(startYear + "-" + startMonth + "-" + startDay + " " + startHour+ ":" + startMin);
                            } else
                                picker.show();
                        } else {//如果选择的开始时间大于结束时间,则要重新选择开始时间
                            // The picker reopens for another start pick, and the flag stays true
                            // so the retry still fills the start field.
                            isStartTime = true;
                            MyApp.getInstance().ShowToast("开始时间必须小于结束时间");
                            picker.show();
                        }
                    } else {//没有选择结束时间 ,先选中开始时间
                        startYear = year;
                        startMonth = month;
                        startDay = day;
                        startHour = hour;
                        startMin = minute;
                        keyEt13.setValue(startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin);
                        mStartTime = startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin;
                    }
                } else {//结束时间
                    // This branch reads the start parts, which is why keyEt14 refuses to open the
                    // picker until startYear is set.
                    long startTime = Long.parseLong(startYear + startMonth + startDay + startHour + startMin);
                    long haveTime = time - startTime;
                    if (haveTime > 0) {//结束时间大于开始时间
                        String selTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        // The end is stored and shown only when the span from mStartTime to the
                        // pick passes setIntervalTime; otherwise the picker reopens.
                        if(setIntervalTime(mStartTime,selTime)) {
                            endYear = year;
                            endMonth = month;
                            endDay = day;
                            endHour = hour;
                            endMin = minute;
                            mEndTime = selTime;
                            keyEt14.setValue(endYear + "-" + endMonth + "-" + endDay + " " + endHour + ":" + endMin);
                        } else
                            picker.show();
                    } else {//如果选择的开始时间大于结束时间,则要重新选择结束时间
                        isStartTime = false;
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                        picker.show();
                    }
                }
            }
        });
    }

    private void initSelAccessory() {
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    /**
     * 判断时间间隔
     *
     * @param startTime
     * @param endTime
     */
    private boolean setIntervalTime(String startTime, String endTime) {
        // Equal strings mean a zero-length span, which is rejected with the same more-than-one-day
        // message.
        if (startTime.equals(endTime)) {
            MyApp.getInstance().ShowToast("公示时间必须大于一天");
            return false;
        }

        // The five slots are read as years, months, days, hours and minutes, and only the non-zero
        // ones go into the duration text. For example, slots 0,0,2,3,0 give 2天3小时.
        int[] timeIntervalArray = TimerUtil.getTimeIntervalArray(endTime, startTime, "yyyy-MM-dd HH:mm");
        StringBuffer s = new StringBuffer();
        if (timeIntervalArray[0] > 0)
            s.append(timeIntervalArray[0] + "年");
        if (timeIntervalArray[1] > 0)
            s.append(timeIntervalArray[1] + "月");
        if (timeIntervalArray[2] > 0)
            s.append(timeIntervalArray[2] + "天");
        if (timeIntervalArray[3] > 0)
            s.append(timeIntervalArray[3] + "小时");
        if (timeIntervalArray[4] > 0)
            s.append(timeIntervalArray[4] + "分钟");

        //当时间间隔不足一天时,提示时间不合法
        if (timeIntervalArray[0] <= 0 && timeIntervalArray[1] <= 0 && timeIntervalArray[2] <= 0) {
            // Reached when years, months and days are all zero. For example, slots 0,0,0,5,30
            // describe five and a half hours and are refused.
            MyApp.getInstance().ShowToast("公示时间必须大于一天");
            return false;
        }
        // A span that includes years passes only when its text is exactly 1年. Slots 1,0,0,0,0 give
        // 1年, which is empty after removing 1年 and is accepted. 1年2天 leaves 2天 and 11年 leaves 1,
        // so both are refused.
        if (timeIntervalArray[0] > 0 && !TextUtils.isEmpty(s.toString().replace("1年", ""))) {
            MyApp.getInstance().ShowToast("公示时间必须小于一年");
            return false;
        }

        // On success the duration text is shown; submit later sends it as the interval.
        keyDuration.setValue(s.toString());
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 2016 and 2017 go to the picture selector of the current template, and the
        // picked result is stored back into the adapter for that template.
        if (requestCode == 2016 || requestCode == 2017) {
            PictureSelectorView mPicView = mResultAdp.getPictureSelectorView(selPosition);
            // When the adapter gives no selector view for the current template, the result is
            // ignored.
            if (mPicView != null) {
                mPicView.onActivityResult(requestCode, resultCode, data);
                mResultAdp.setSelectPicResult(selPosition,
                        (ArrayList) mPicView.getSelectData(PictureSelector.obtainMultipleResult(data)));
            }
        }
        //选择附件返回
        if (resultCode == RESULT_OK && requestCode == 10001) {
            // 10001 is the request code that AccessoryView was constructed with; the chosen files
            // are read from AccessoryView.getPathForData, not from the returned intent.
            List<CallSelectData> pathForData = AccessoryView.getPathForData();
            accessoryView.setData(pathForData);
        }
        // The range selector's result replaces bulletinBean; a null intent keeps the earlier
        // range.
        if (requestCode == formSelView.getFormReqCode() && data != null){
            bulletinBean = formSelView.setData(data);
        }
    }

    //返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and the screen closes through Goback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes the screen directly without writing the draft.
     */
    private void Goback() {
        finish();
    }

    /**
     * Left empty; the form starts from the draft restored in initView.
     */
    @Override
    public void getData() {

    }

    @OnClick({R.id.btnSubmit, R.id.rel_Accessory, R.id.keyEt13, R.id.keyEt14, R.id.keyEt15})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.rel_Accessory:
                accessoryView.SelAccessoryPopShow(10);
                break;
            case R.id.keyEt13://开始时间
                // The listener reads the flag only when a time is actually picked, so setting it
                // right after show still takes effect for that pick.
                if (picker != null) {
                    picker.setTitleText("选择公示开始时间");
                    picker.show();
                    isStartTime = true;
                }
                break;
            case R.id.keyEt14:
                // The end time may be picked only after a start time is picked.
                if (TextUtils.isEmpty(startYear)) {
                    MyApp.getInstance().ShowToast("请选择开始时间！");
                    return;
                }
                if (picker != null) {//结束时间
                    picker.setTitleText("选择公示结束时间");
                    picker.show();
                    isStartTime = false;
                }
                break;
            case R.id.keyEt15://选择模板
                if (pop != null) {
                    // The popup receives the current template index.
                    pop.showPopWindow(view, selPosition);
                }
                break;
        }
    }

    //提交
    public void submit() {
        // Each attempt gets a new SubBulletin, so names and files added during an earlier failed
        // attempt are not sent again.
        subBulletin = new SubBulletin();
        // The checks run in this order and stop at the first failure with a toast: title, range,
        // start, end, explanation, then template content.
        title = keyEt11.getRightValue();
        if (TextUtils.isEmpty(title)) {
            MyApp.getInstance().ShowToast("请填写主题");
            return;
        } else {
            subBulletin.setTitle(title);
        }

        //选择公示范围
        if(bulletinBean == null || isListNull(bulletinBean.getRangeList())){
            MyApp.getInstance().ShowToast("请选择公示范围");
            return;
        }else
            subBulletin.setAreas(bulletinBean.getRangeList());

        //开始时间
        if (TextUtils.isEmpty(mStartTime)) {
            MyApp.getInstance().ShowToast("请选择公示开始时间");
            return;
        } else
            subBulletin.setStarttime(mStartTime);

        //结束时间
        if (TextUtils.isEmpty(mEndTime)) {
            MyApp.getInstance().ShowToast("请选择公示结束时间");
            return;
        } else {
            subBulletin.setEndtime(mEndTime);
        }

        //间隔时间
        subBulletin.setInterval(keyDuration.getRightValue());

        //公示说明
        explain = etDetail.getText().toString().trim();
        if (TextUtils.isEmpty(explain)) {
            MyApp.getInstance().ShowToast("请填写公示说明");
            return;
        } else
            subBulletin.setExplain(explain);

        // The adapter holds the entity for the chosen template, and its type decides which content
        // check applies.
        for(MultiItemEntity multiItemEntity : mResultAdp.getData()){
            //单文本
            if(multiItemEntity instanceof Mode1){
                Mode1 mode1 = (Mode1)multiItemEntity;
                // Template 1 needs text; its pictures are optional at this point.
                if(TextUtils.isEmpty(mode1.getContent())){
                    MyApp.getInstance().ShowToast("请输入公示内容(5000字内)");
                    return;
                }
                subBulletin.setContent(mode1.getContent());
            }else if(multiItemEntity instanceof Mode2){
                // Template 2 needs at least one picture.
                if(isListNull(mResultAdp.getmPicView_2().getPicList())){
                    MyApp.getInstance().ShowToast("请添加公示内容");
                    return;
                }
            }else if(multiItemEntity instanceof Mode3 || multiItemEntity instanceof Mode4){
                List<ExImage> modeContent = new ArrayList<>();
                // temps is rebuilt here on each submit, so uploadContent sees only the items of
                // the current attempt.
                temps = new ArrayList<>();
                if(multiItemEntity instanceof Mode3) {
                    modeContent = mResultAdp.getmPicView_3().getModeContent();
                }else if(multiItemEntity instanceof Mode4){
                    modeContent = mResultAdp.getmPicView_4().getModeContent();
                }
                int size = modeContent.size();
                for (int i = 0; i < size; i++) {
                    ExImage exImage = modeContent.get(i);
                    // Items with a zero image type count as unused slots and are left out.
                    if(exImage != null && exImage.getImageType() != 0)
                        temps.add(exImage);//过滤出有数据的
                }
                if(isListNull(temps)){
                    MyApp.getInstance().ShowToast("请添加公示内容");
                    return;
                }

                int _size = temps.size();
                // Every kept item needs both a picture and a description; the toast numbers items
                // from 1 in their filtered order.
                for(int i = 0; i < _size; i++){
                    ExImage exImage = temps.get(i);
                    if(TextUtils.isEmpty(exImage.getFilePath())){
                        MyApp.getInstance().ShowToast("请添加第" + (i + 1)+"项公示图片");
                        return;
                    }
                    if(TextUtils.isEmpty(exImage.getContent())){
                        MyApp.getInstance().ShowToast("请输入第" + (i + 1)+"项公示内容描述");
                        return;
                    }
                }
            }
        }

        // Template numbers sent to the server are one-based.
        subBulletin.setTemplate(selPosition + 1);

        // The confirmation dialog states that a notice is pushed at the start time, and it appears
        // before anything is uploaded.
        String msg = "公告开始时间\n将推送通知\n" + mStartTime;
        TextDialog dialog = new TextDialog(this);
        dialog.simpleTextContent(msg,mStartTime, "取消", "确认发布", new DialogCallBack() {

            @Override
            public void leftActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                dialog.dismiss();
                showDialog();

                // Templates 1 and 2 upload their picture list one file at a time through
                // upLoadPic.
                if (selPosition == 0 || selPosition == 1) {//单文本 单图片 上传图片
                    List<String> localImgs = new ArrayList<>();
                    if (selPosition == 0// 上传单文本的图片
                            ) {
                        localImgs = mResultAdp.getmPicView_1().getPicList();
                    } else if (selPosition == 1) {// 上传单图片的图片
                        localImgs = mResultAdp.getmPicView_2().getPicList();
                    }
                    // With no pictures, the chain goes straight to the attachments.
                    if (StringUtils.isNotNull(localImgs)) {
                        tagUpload = 0;
                        imgs.clear();
                        upLoadPic(localImgs);
                    }else {
                        submitFile();
                    }
                }else if(selPosition == 2 || selPosition == 3){
                    // Templates 3 and 4 upload the temps items that submit filtered above.
                    uploadContent();
                }
            }
        });
        dialog.show();
    }

    //对模块3、4的内容 上传图片和说明
    private void uploadContent() {
        // With nothing to upload for the template, the chain continues with the attachments.
        if (isListNull(temps)){
            submitFile();
            return;
        }


        // Uploads temps one at a time. Each success appends the description with the returned
        // name, advances the index and calls this method again, until the index passes the end and
        // submitFile runs.
        if(upDataContentPosition <=temps.size()-1){
            ExImage moItem = temps.get(upDataContentPosition);
            String photoName = ToolsUtil.returnPhotoName(moItem.getFilePath());
            Log.i("TAG","评论上传图片参数 photoName:"+photoName + "  moItem:"+moItem);
            ToolsUtil.upLoadFileForBack(this, photoName,
                    moItem.getFilePath(),
                    400,
                    new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String response) {
                            Log.i("TAG","评论上传图片参数返回结果："+ response);
                            Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                            // Pairs the item's description with the server name from the response,
                            // in upload order.
                            subBulletin.getContents().add(new SubContents(moItem.getContent(),code.getFn()));

                            upDataContentPosition++;
                            uploadContent();
                        }
                        @Override
                        public void onFailure(String message) {
                            // A failure resets the index, hides the progress dialog on the UI
                            // thread and stops the chain.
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
        }else{
            submitFile();
        }
    }

    //上传图片
    private void upLoadPic(final List<String> localImgs) {
        // The file name joins the current millisecond time and the index, so each upload in the
        // chain gets a distinct name.
        ToolsUtil.upLoadFile(this, System.currentTimeMillis() + "tag_" + tagUpload + ".png", localImgs.get(tagUpload), 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String response) {
                Log.i("==uploadFile==success=", "" + tagUpload);

                Code code = gson.fromJson(response, Code.class);
                imgs.add(code.getFn());
                // After the last picture, the names go into subBulletin. Attachments are uploaded
                // next when accessoryView lists any; otherwise the bulletin is posted directly.
                if (tagUpload == localImgs.size() - 1) {
                    subBulletin.setImgs(imgs);
                    if(StringUtils.isNotNull(accessoryView.getAccessoryList()))
                        submitFile();
                    else
                        ssSbumit();
                } else {
                    // Otherwise the next picture is uploaded from this callback, so the uploads
                    // run strictly one after another.
                    tagUpload++;
                    upLoadPic(localImgs);
                }
            }

            @Override
            public void onFailure(String message) {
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

    public void submitFile(){

        // The attachment list is read from accessoryView only when the held list is empty, so the
        // recursive calls keep working on the same list.
        if(callSelectDatas.size()==0){
            callSelectDatas = accessoryView.getAccessoryList();
        }
        //逐个上传附件 然后请求接口 发布
        if(isListNull(callSelectDatas)){
            ssSbumit();
        }else{

            // Works like uploadContent: it uploads the attachment at upDataDocPosition, records
            // the server name with the attachment's title, advances and recurses. Once the index
            // passes the end, the bulletin is posted.
            if(upDataDocPosition <=callSelectDatas.size()-1){
                final CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
                final String path = moItem.getFilepath();
                final String title = moItem.getTitle();

                ToolsUtil.upLoadFileForBack(this, title,
                        path,
                        0,
                        new UpLoadPicCallback() {
                            @Override
                            public void onSuccess(String response) {
                                Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                                subBulletin.getFiles().add(new SubFile(code.getFn(),title));
                                upDataDocPosition++;
                                submitFile();
                            }
                            @Override
                            public void onFailure(String message) {
                                // Both indexes return to 0, so a new confirmation retries every
                                // upload from the start.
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
            }else{
                ssSbumit();
            }
        }
    }

    private void ssSbumit(){
        // Range types up to 3 post to SEND_PUBLICITY_BULLETIN, and higher types (4 to 6 in the
        // selector switch) post to SEND_FAMILY_PUBLICITY_BULLETIN. The body is subBulletin
        // serialized by gson.
        ToolsUtil.postToJson(this,
                formSelView.getType() <= 3 ? HttpUrlUtil.SEND_PUBLICITY_BULLETIN : HttpUrlUtil.SEND_FAMILY_PUBLICITY_BULLETIN,
                gson.toJson(subBulletin),
                new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String response) {
                        MyApp.getInstance().ShowToast("发布成功");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        // A published bulletin no longer needs its draft, so the cache entry is
                        // removed before the screen closes.
                        deleteCache();
                        finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        // The indexes are reset so the next confirmation uploads everything again,
                        // and the server message is shown as it is.
                        upDataContentPosition = 0;
                        upDataDocPosition = 0;
                        MyApp.getInstance().ShowToast(message);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });
    }


    //删除缓存
    private void deleteCache() {
        CacheUtils.deleteCache(this, CACHE_TAG);
    }

    //获取草稿
    private BulletinCacheBean getCache() {
        // Returns null when no draft is stored; getDBData then leaves the form at its defaults.
        return CacheUtils.getCacheEntityBean(this, CACHE_TAG, BulletinCacheBean.class);
    }

    //保存草稿
    @Override
    public void saveDbCache() {
        // Called from the title bar back action; the parent's save runs first, then this screen's
        // draft.
        super.saveDbCache();
        saveCache();
    }

    //保存草稿
    private void saveCache() {
        // The draft reuses SubBulletin for the plain fields and keeps template items, the template
        // index and the picked files on BulletinCacheBean.
        BulletinCacheBean cacheBean = new BulletinCacheBean();

        SubBulletin draftBulletin = new SubBulletin();
        draftBulletin.setTitle(keyEt11.getRightValue());
        draftBulletin.setStarttime(mStartTime);
        draftBulletin.setEndtime(mEndTime);
        draftBulletin.setInterval(keyDuration.getRightValue());
        draftBulletin.setExplain(etDetail.getText().toString().trim());
        // Only the entity of the current template is present, so at most one branch runs.
        // Templates 3 and 4 store their image-text items on the cache bean rather than on the
        // bulletin.
        for(MultiItemEntity multiItemEntity : mResultAdp.getData()){
            if(multiItemEntity instanceof Mode1){
                draftBulletin.setContent(((Mode1) multiItemEntity).getContent());
                draftBulletin.setImgs(mResultAdp.getmPicView_1().getPicList());
            }else if(multiItemEntity instanceof Mode2){
                draftBulletin.setImgs(mResultAdp.getmPicView_2().getPicList());
            }else if(multiItemEntity instanceof Mode3){
                cacheBean.setModeContents(mResultAdp.getmPicView_3().getModeContent());
            }else if(multiItemEntity instanceof Mode4){
                cacheBean.setModeContents(mResultAdp.getmPicView_4().getModeContent());
            }
        }

        cacheBean.setSubBulletin(draftBulletin);
        cacheBean.setSelPosition(selPosition);
        // Files are taken from the PickerManager singleton, which getDBData refills through
        // accessoryView.setPickManagerFile.
        cacheBean.setFilelist(PickerManager.getInstance().getFiles());
        CacheUtils.saveCache(getBaseContext(), CACHE_TAG, cacheBean);
    }

    private void getDBData() {
        // Restores a draft written by saveCache; with no draft, the defaults set in initView stay.
        BulletinCacheBean beanCache = getCache();
        if (beanCache == null) return;

        // Stored files pass through FileUtil.checkFileUrl2 before they refill both the picker
        // store and the attachment list.
        List<FileEntity> files = FileUtil.checkFileUrl2(beanCache.getFilelist());
        accessoryView.setPickManagerFile(files);
        accessoryView.setData(accessoryView.getFileData(files));

        // The template index is restored first, so the label and the rebuilt content match.
        selPosition = beanCache.getSelPosition();
        keyEt15.setValue("模板" + (selPosition + 1));

        SubBulletin subBulletin = beanCache.getSubBulletin();
        // Without bulletin fields, only the template is rebuilt, through the normal selMode path.
        if(subBulletin == null) {
            selMode(selPosition);
            return;
        }
        YLWLog.d("Dhh ------title="+CACHE_TAG);
        keyEt11.setRightValue(subBulletin.getTitle());
        keyEt13.setValue(subBulletin.getStarttime());
        keyEt14.setValue(subBulletin.getEndtime());
        keyDuration.setValue(subBulletin.getInterval());
        etDetail.setText(subBulletin.getExplain());

        // Clears the list as selMode does, but each entity is filled from the draft instead of
        // being created empty.
        if(mList.size() != 0){
            mList.clear();
        }
        List list = new ArrayList();
        if (selPosition == 0) {//单文本
            Mode1 mode1 = new Mode1();
            mode1.setContent(subBulletin.getContent());
            mode1.setPicList(subBulletin.getImgs());

            // When both the content and the picture list are empty, a fresh Mode1 is used instead
            // of the filled one.
            if(TextUtils.isEmpty(subBulletin.getContent()) && isListNull(subBulletin.getImgs())){
                list.add(new Mode1());
            }else {
                list.add(mode1);
            }
            mList.addAll(list);
        } else if (selPosition == 1) {//单图片
            List<String> imgs = subBulletin.getImgs();
            Mode2 mode2 = new Mode2();
            // Pictures are copied only when the draft has some; either way one Mode2 is added.
            if(!isListNull(imgs)){
                mode2.setPicList(imgs);
                list.add(mode2);
            }else {
                list.add(mode2);
            }
            mList.addAll(list);
        } else if (selPosition == 2) {//图片和文本
            List<ExImage> modeContent = beanCache.getModeContents();
            Mode3 mode3 = new Mode3();
            // Template 3 and 4 items come from the cache bean, not from the bulletin fields.
            if(!isListNull(modeContent)){//不为空
                mode3.setModeContents(modeContent);
                list.add(mode3);
            }else{
                list.add(new Mode3());
            }
            mList.addAll(list);
        } else if(selPosition == 3){
            List<ExImage> modeContent = beanCache.getModeContents();
            Mode4 mode4 = new Mode4();
            if(!isListNull(modeContent)){//不为空
                mode4.setModeContents(modeContent);
                list.add(mode4);
            }else{
                list.add(new Mode4());
            }
            mList.addAll(list);
        }
        // Hands the rebuilt list to the adapter so the restored entity is shown.
        mResultAdp.setNewData(mList);
    }
}
