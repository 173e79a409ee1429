/*
 * Builds and publishes a bulletin from one screen. The screen collects a title, a range picked in
 * another activity, start and end times checked against each other and a duration rule, a
 * description, one of four content templates, and attachments. Picking a template replaces the
 * single item shown by BulletinModeAdp and sets the shared Constant.MAX_SELECT_PHOTO_SIZE, which
 * onDestroy sets back to 9. submit validates the fields in order and, once the user confirms,
 * starts an asynchronous chain: pictures or picture-text items upload first, then attachments, and
 * ssSbumit posts the SubBulletin as JSON. Each step starts the next one from its success callback,
 * and the index fields and lists carry state between steps.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogCallBack;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ExChange.ExImage;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.adapter.BulletinModeAdp;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.BullMode;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.BulletinBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.ButtetinRange;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.Mode1;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.Mode2;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.Mode3;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.Mode4;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.SubBulletin;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.SubContents;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.SubFile;
import com.dalsarex.welvenia.UI.BulletinPublicity.dialog.BulletinDialog;
import com.dalsarex.welvenia.UI.BulletinPublicity.weight.SelModePop;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.TextSpanUtil;
import com.dalsarex.welvenia.Utils.TimerUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.KeyEditTextView;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * 新建公示
 */

public class SendBulletinAty extends BaseRequActivity {
    /**
     * Request code for the picture picker. onActivityResult passes the returned "files" list to
     * the adapter for the template at selPosition.
     */
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /**
     * Request code for the camera. onRequestPermissionsResult handles the same value, 1001, as the
     * camera permission request.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;

    @BindView(R.id.rvBulletin)
    RecyclerView rvBulletin;
    @BindView(R.id.keyEt11)
    KeyEditTextView keyEt11;               //公示主题
    /**
     * Shows "全校" when the whole school is chosen, and is empty otherwise. The detail rows in
     * ll_detail_content then describe the range.
     */
    @BindView(R.id.item_value)
    TextView tvRange;
    @BindView(R.id.relSelRange)
    RelativeLayout relSelRange;
    /**
     * Rebuilt on every range result, with one row for each non-empty group.
     */
    @BindView(R.id.ll_detail_content)
    LinearLayout ll_detail_content;

    @Override
    public int setContentView() {
        return R.layout.aty_send_bulletin;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("新建公示");
        headLayoutModel.setTitleImgListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                new BulletinDialog.Builder(SendBulletinAty.this).show();
            }
        });
        headLayoutModel.setRightImgParams(25,25,R.mipmap.history_icon_1);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {//历史公示
                NewIntentUtil.noParamtoNewActivity(SendBulletinAty.this, SendBulletinHistoryAty.class);
            }
        });
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // initRv must run before anything calls selMode, because selMode uses mResultAdp. The pop
        // listener set in initPop also calls selMode, so it depends on initRv having run.
        initEt();
        initRv();
        initPop();
        initSelAccessory();
        initDatePicker();
    }


    private BulletinModeAdp mResultAdp;                 //适配器
    /**
     * After selMode this list holds exactly one template item. The adapter is given this same list
     * object.
     */
    private List<MultiItemEntity> mList=new ArrayList<>();  //数据
    public void initRv() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rvBulletin.setLayoutManager(mLinearLayoutManager);
        mResultAdp=new BulletinModeAdp(this,mList);
        rvBulletin.setAdapter(mResultAdp);

        // selPosition starts at 0, so the screen opens with the Mode1 template.
        selMode(selPosition);//公示模板
    }

    private SelModePop pop;
    @BindView(R.id.keyEt15)
    KeyValueView keyEt15;
    public void initPop(){
        pop=new SelModePop(this);
        List<BullMode> data=new ArrayList<>();
        // Four entries, one for each position that selMode handles (0 to 3).
        for(int i=0;i<4;i++){
            BullMode bullMode=new BullMode();
            data.add(bullMode);
        }
        pop.setData(data);
        pop.setClickItem(new ISpanClick() {
            @Override
            public void onClick(int position) {
                // For example, position 2 shows "模板3", loads Mode3 and raises the photo limit to
                // 100.
                selPosition=position;
                keyEt15.setValue("模板"+(position+1));
                selMode(position);
            }
        });
    }

    private int selPosition=0;      //选择的模板
    /**
     * 选择模板
     */
    public void selMode(int position) {
        // The list item is replaced rather than added to, so the adapter only ever shows the newly
        // chosen template.
        if(mList.size()!=0) mList.clear();
        List<MultiItemEntity> tempList=new ArrayList<>();
        // Templates 0 and 1 limit picture selection to 9, and templates 2 and 3 to 100. A position
        // outside 0 to 3 leaves mList empty and the limit unchanged.
        if(position==0){
            Constant.MAX_SELECT_PHOTO_SIZE=9;
            Mode1 mode1=new Mode1();
            tempList.add(mode1);
            mList.addAll(tempList);

        }else if(position==1){
            Constant.MAX_SELECT_PHOTO_SIZE=9;
            Mode2 mode2=new Mode2();
            tempList.add(mode2);
            mList.addAll(tempList);
        }else if(position==2){
            Constant.MAX_SELECT_PHOTO_SIZE=100;
            Mode3 mode3=new Mode3();
            tempList.add(mode3);
            mList.addAll(tempList);

        }else if(position==3){
            Constant.MAX_SELECT_PHOTO_SIZE=100;
            Mode4 mode4=new Mode4();
            tempList.add(mode4);
            mList.addAll(tempList);
        }
        mResultAdp.setNewData(mList);
    }

    public void initEt() {
        // The description field is limited to 1000 characters.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this,etDetail,1000,true);
    }

    @Override
    public void getData() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera request code is handled here. Every other code goes to the base class.
        switch (requestCode){
            case 1001: //相机
                // Reads grantResults[0] directly. If permission is granted, the adapter opens the
                // camera for the current template.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mResultAdp.showCamera(selPosition);
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result goes to the adapter for the template at selPosition.
        if(requestCode == TAKE_PIC_REQUEST_CODE_1){//拍照
            mResultAdp.setTakePicResult(selPosition);
        }else if (requestCode == SELECT_PIC_REQUEST_CODE_1){//选择照片
            if(data!=null&&data.getStringArrayListExtra("files")!=null){
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                mResultAdp.setSelectPicResult(selPosition,bundPhotoList);
            }
        }else if (requestCode == 501) {
            // A result with request code 501 sets the shared picture limit to 50.
            Constant.MAX_SELECT_PHOTO_SIZE = 50;
        }

        // 10001 is the request code AccessoryView was built with in initSelAccessory. The chosen
        // files are read from AccessoryView.getPathForData, not from the returned intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {        //获得附件的uri路径和名称
            List<CallSelectData> expss;
            expss = AccessoryView.getPathForData();
            accessoryView.setData(expss);
        }

        // 139 matches the request code used when opening the range picker. The JSON in the "data"
        // extra becomes bulletinBean, and submit later reads it.
        if(requestCode==139&&data!=null){
            // Old rows are removed first, so picking a range again does not stack rows.
            ll_detail_content.removeAllViews();
            String resultData=data.getStringExtra("data");
            bulletinBean= (BulletinBean) gsonUtil.getRequestEntity(resultData,BulletinBean.class);
            // With no range the label is cleared. bulletinBean can still hold a bean with an empty
            // list, and submit rejects that.
            if(bulletinBean==null||isListNull(bulletinBean.getRangeList())){
                tvRange.setText("");
                return;
            }

            ButtetinRange list=bulletinBean.getRangeList().get(0);
            // Only the first range entry is checked. If both its relationid and type are "0", the
            // range counts as the whole school, so the detail rows stay hidden.
            if(list.getRelationid().equals("0")&&list.getType().equals("0")){
                ll_detail_content.setVisibility(View.GONE);
                tvRange.setText("全校");
            }else {
                tvRange.setText("");
                ll_detail_content.setVisibility(View.VISIBLE);
                String content1=bulletinBean.getContent1();
                String text1 = bulletinBean.getText1();

                String content2=bulletinBean.getContent2();
                String text2 = bulletinBean.getText2();

                String content3=bulletinBean.getContent3();
                String text3 = bulletinBean.getText3();

                // Rows for staff, student cadres and students are added in that order. Each row
                // appears only if that group's content or text is non-empty.
                if(!TextUtils.isEmpty(content1)||!TextUtils.isEmpty(text1)) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.view_bulletin_range_cell, ll_detail_content, false);
                    TextView tv_left = (TextView) view1.findViewById(R.id.tv_left);
                    TextView tv_right=(TextView)view1.findViewById(R.id.tv_right);
                    tv_left.setText("教职工：");
                    checkRangeStr(tv_right, content1, text1);
                    ll_detail_content.addView(view1);
                }

                if(!TextUtils.isEmpty(content2)||!TextUtils.isEmpty(text2)) {
                    View view2 = LayoutInflater.from(this).inflate(R.layout.view_bulletin_range_cell, ll_detail_content, false);
                    TextView tv_left=(TextView)view2.findViewById(R.id.tv_left);
                    TextView tv_right=(TextView)view2.findViewById(R.id.tv_right);
                    tv_left.setText("学生干部：");
                    checkRangeStr(tv_right, content2, text2);
                    ll_detail_content.addView(view2);
                }

                if(!TextUtils.isEmpty(content3)||!TextUtils.isEmpty(text3)) {
                    View view3 = LayoutInflater.from(this).inflate(R.layout.view_bulletin_range_cell, ll_detail_content, false);
                    TextView tv_left=(TextView)view3.findViewById(R.id.tv_left);
                    TextView tv_right=(TextView)view3.findViewById(R.id.tv_right);
                    tv_left.setText("学生：");
                    checkRangeStr(tv_right, content3, text3);
                    ll_detail_content.addView(view3);
                }
            }

        }
    }

    /**
     * Combines content and text into one TextView. With both, it shows "content\ntext" with the
     * content part colored #00ccff. With text only, it shows the text in main_text. With content
     * only, or with neither, it shows the content, possibly empty, in main_color.
     */
    private void checkRangeStr(TextView tv,String content,String text){
        String str = "";
        tv.setTextColor(res.getColor(R.color.main_text));
        if (!TextUtils.isEmpty(content)) {
            str = str + content;
        }
        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(str)) {
                str = str + "\n" + text;
                tv.setText(TextSpanUtil.getInstant().setColor(str,content,"#00ccff"));
            } else {
                tv.setText(text);
            }
        } else {
            tv.setTextColor(res.getColor(R.color.main_color));
            tv.setText(str);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bool = false;
        // Key code 4 is KeyEvent.KEYCODE_BACK. The event is consumed here and routed through
        // Goback, the same path as the header back button.
        if (keyCode == 4) {
            Goback();
            bool = true;
        } else {
            bool = super.onKeyDown(keyCode, event);
        }
        return bool;
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // selMode changes this shared static, so the default of 9 is restored when the screen goes
        // away.
        Constant.MAX_SELECT_PHOTO_SIZE=9;       //最大选择图片数
    }

    /**
     * Held as "year-month-day hour:minute" strings. setIntervalTime parses them and submit sends
     * them.
     */
    private String mStartTime,mEndTime;//开始时间、结束时间
    @BindView(R.id.keyDuration)
    KeyValueView keyDuration;               //公示时长
    @BindView(R.id.keyEt13)
    KeyValueView keyEt13;
    @BindView(R.id.keyEt14)
    KeyValueView keyEt14;
    private DateTimePicker picker;                          //时间选择器

    /**
     * Set by the click handler that opens the picker. The pick listener reads it to decide whether
     * the start or the end field is being edited.
     */
    private boolean isStartTime = false;//开始时间或者结束时间
    /**
     * Picker strings kept separately so they can be joined into one long for comparisons. With
     * two-digit month, day, hour and minute, a later time gives a larger number, for example
     * ...03050930 is less than ...03051000.
     */
    private String startYear = "", startMonth = "", startDay = "", startHour = "", startMin = "";
    private String endYear = "", endMonth = "", endDay = "", endHour = "", endMin = "";
    /**
     * Captured when the activity is created. initDatePicker takes the default selection and the
     * year range from it.
     */
    private Calendar c = Calendar.getInstance();


    /**
     * 选择时间
     */
    public void initDatePicker() {
         picker = new DateTimePicker(this, 3);

        MyApp application = MyApp.getInstance();

        picker.setHeight(application.getScreenHeight()/3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));


        int mYear = c.get(Calendar.YEAR);
        // Only the current year and the next year can be chosen.
        picker.setRange(mYear, mYear + 1);
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DATE);
        int hours = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);

        // The picker opens preset to the moment the activity was created.
        picker.setSelectedItem(mYear, mMonth, mDay, hours, minute);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The picked parts are joined into one number, for example ...03051000. If
                // TimerUtil.checkDataTime rejects it, a toast appears and the picker reopens
                // without storing anything.
                long currSelTime=Long.parseLong(year+month+day+hour+minute);
                if(!TimerUtil.checkDataTime(currSelTime)){
                    MyApp.getInstance().ShowToast("选中时间必须大于当前时间");
                    picker.show();
                    return;
                }
                // When an end time already exists, a new start must be earlier than it and must
                // pass setIntervalTime. Otherwise the start is accepted as picked.
                if(isStartTime) {
                    if(!TextUtils.isEmpty(endYear)){
                        long endTime=Long.parseLong(endYear+endMonth+endDay+endHour+endMin);
                        if ((endTime- currSelTime)>0) {
                            String selTime=year + "-" + month + "-" + day + " " + hour + ":" + minute;
                            boolean isInterval=setIntervalTime(selTime,mEndTime);
                            if(isInterval){
                                startYear = year;
                                startMonth = month;
                                startDay = day;
                                startHour = hour;
                                startMin = minute;
                                mStartTime=selTime;
                                keyEt13.setValue(startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin);
                            }else {
                                picker.show();
                            }
                        } else {
                            // Keeps the reopened picker editing the start field.
                            isStartTime = true;
                            MyApp.getInstance().ShowToast("开始时间必须小于结束时间");
                            picker.show();
                        }
                    }else {
                        // No end time exists yet, so the start is stored without a duration check.
                        // The check happens when the end is picked.
                        startYear = year;
                        startMonth = month;
                        startDay = day;
                        startHour = hour;
                        startMin = minute;
                        keyEt13.setValue(startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin);
                        mStartTime=startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin;
                    }

                }else {
                    // The end-time field opens only after keyEt13 has a value, so the start parts
                    // are filled here. The end fields and mEndTime are updated only after the
                    // duration check passes.
                    long startTime=Long.parseLong(startYear+startMonth+startDay+startHour+startMin);
                    // The end must be strictly later than the stored start.
                    if ((currSelTime-startTime)>0) {
                        String selTime=year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        // setIntervalTime both checks the span and, if it passes, writes the
                        // duration text into keyDuration.
                        boolean isInterval=setIntervalTime(mStartTime,selTime);
                        if(isInterval){
                            endYear = year;
                            endMonth = month;
                            endDay = day;
                            endHour = hour;
                            endMin = minute;
                            mEndTime=selTime;
                            keyEt14.setValue(endYear + "-" + endMonth + "-" + endDay + " " + endHour + ":" + endMin);
                        }else {
                            picker.show();
                        }
                    } else {
                        // Keeps the reopened picker editing the end field.
                        isStartTime =false;
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                        picker.show();
                    }
                }
            }
        });

    }

    /**
     * Returns true only if the span is at least one whole day, month or year, and if it has a year
     * part, nothing beyond exactly "1年". For example {0,0,2,3,0} gives "2天3小时" and is accepted.
     * {0,0,0,5,30} is rejected as shorter than a day. {1,0,0,0,0} gives "1年", which becomes empty
     * after removing "1年", so it is accepted. {1,0,1,0,0} leaves "1天", so it is rejected.
     */
    private boolean setIntervalTime(String startTime,String endTime){
        boolean isInterval=false;
        if(startTime.equals(endTime)){
            MyApp.getInstance().ShowToast("公示时间必须大于一天");
        }else {
            // The end is passed before the start. Indexes 0 to 4 are read as years, months, days,
            // hours and minutes, matching the units appended below.
            int[] times=TimerUtil.getTimeIntervalArray(endTime,startTime,"yyyy-MM-dd HH:mm");
            StringBuffer sb =new StringBuffer();
            if(times[0]>0) sb.append(times[0]+"年");
            if(times[1]>0) sb.append(times[1]+"月");
            if(times[2]>0) sb.append(times[2]+"天");
            if(times[3]>0) sb.append(times[3]+"小时");
            if(times[4]>0) sb.append(times[4]+"分钟");

            // Hours and minutes alone never reach a day, so such spans fall to the "must exceed
            // one day" toast.
            if(times[0]>0||times[1]>0||times[2]>0){
                if(times[0]>0&&!TextUtils.isEmpty(sb.toString().replace("1年",""))){
                    MyApp.getInstance().ShowToast("公示时间必须小于一年");
                }else {
                    isInterval=true;
                    keyDuration.setValue(sb.toString());

                }

            }else {
                MyApp.getInstance().ShowToast("公示时间必须大于一天");
            }
        }

        return isInterval;

    }
    @BindView(R.id.etDetail)
    EditText etDetail;
    @BindView(R.id.tvRdContentH)
    TextView tvRdContentH;
    @BindView(R.id.rel_Accessory)
    RelativeLayout relAccessory;            //附件
    @BindView(R.id.accessory)
    RecyclerView accessory;
    private AccessoryView accessoryView;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * 选择附件
     */
    private void initSelAccessory(){
        // 10001 is the request code that onActivityResult checks for returned attachments.
        accessoryView=new AccessoryView(this,accessory,10001);
    }

    private BulletinBean bulletinBean;
    private SubBulletin subBulletin;
    private String title="",explain="";
    /**
     * Index into localImgs for the picture currently uploading in upLoadPic.
     */
    private int tagUpload=0;
    /**
     * Names returned by the server for the template 0 and 1 pictures, in upload order.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Mode3 and Mode4 items with a non-zero image type. submit fills this list during validation,
     * and uploadContent later uploads from it.
     */
    private List<ExImage> temps=new ArrayList<>();
    @OnClick({R.id.relSelRange,R.id.rel_Accessory,R.id.btnSubmit,R.id.keyEt13,R.id.keyEt14,R.id.keyEt15})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
               submit();
                break;
            case R.id.rel_Accessory:                //附件
                accessoryView.SelAccessoryPopShow(10);
                break;
            case R.id.keyEt13:                      //开始时间
                if(picker!=null) {
                    picker.setTitleText("选择公示开始时间");
                    picker.show();
                    isStartTime=true;
                }

                break;
            case R.id.keyEt14:
                // The end branch of the pick listener parses the start parts, so the end picker
                // opens only after a start is shown.
                if(TextUtils.isEmpty(keyEt13.getRightValue())){
                    MyApp.getInstance().ShowToast("请选择开始时间！");
                    return;
                }
                if(picker!=null) {
                    picker.setTitleText("选择公示结束时间");
                    picker.show();
                    isStartTime=false;
                }
                break;
            case R.id.relSelRange:  //选择公示范围
                Bundle bundle=new Bundle();
                // The range picker is opened with type 28, and its result returns under request
                // code 139.
                bundle.putInt("type",28);
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class,139,bundle);
                break;
            case R.id.keyEt15:
                if(pop!=null){
                // The current template position is passed so the pop can show which one is
                // selected.
                pop.showPopWindow(view,selPosition);}
                break;
        }
    }
    /**
     * Checks title, range, start, end, description and template content in that order. The first
     * failure shows a toast and returns before anything is uploaded. Only a confirmed dialog
     * starts the upload chain.
     */
    public void submit(){
        subBulletin=new SubBulletin();
        title=keyEt11.getRightValue().toString().trim();
        if(TextUtils.isEmpty(title)){
            MyApp.getInstance().ShowToast("请填写主题");
            return;
        }
        subBulletin.setTitle(title);

        if(bulletinBean==null||isListNull(bulletinBean.getRangeList())){
            MyApp.getInstance().ShowToast("请选择公示范围");
            return;
        }

        subBulletin.setAreas(bulletinBean.getRangeList());

        if(TextUtils.isEmpty(mStartTime)){
            MyApp.getInstance().ShowToast("请选择公示开始时间");
            return;
        }
        subBulletin.setStarttime(mStartTime);

        if(TextUtils.isEmpty(mEndTime)){
            MyApp.getInstance().ShowToast("请选择公示结束时间");
            return;
        }
        subBulletin.setEndtime(mEndTime);

        // The duration text is the one setIntervalTime last wrote to keyDuration.
        subBulletin.setInterval(keyDuration.getRightValue());

        explain=etDetail.getText().toString().trim();
        if(TextUtils.isEmpty(explain)){
            MyApp.getInstance().ShowToast("请填写公示说明");
            return;
        }
        subBulletin.setExplain(explain);

        // The adapter holds one template item, so only one branch below runs.
        List<MultiItemEntity> commitDataList=mResultAdp.getData();
        for(MultiItemEntity m:commitDataList){
            // Mode1 requires text. Its pictures are optional and are uploaded after confirmation,
            // from getmPicView_1.
            if(m instanceof Mode1){
                Mode1 c=(Mode1)m;
                if(TextUtils.isEmpty(c.getContent())){
                    MyApp.getInstance().ShowToast("请输入公示内容(2000字内)");
                    return;
                }
                subBulletin.setContent(c.getContent());
            }else if (m instanceof Mode2){
                List<String> localImgs=mResultAdp.getmPicView_2().getPicList();
                if(isListNull(localImgs)){
                    MyApp.getInstance().ShowToast("请添加公示内容");
                    return;
                }
            }else if (m instanceof Mode3||m instanceof Mode4){
                // temps is rebuilt on every submit. Items of image type 0 are left out, and each
                // kept item needs a file path and a description. The number in the toast counts
                // kept items, so with three items where the middle one has type 0, a missing path
                // on the third item reports "第2项".
                List<ExImage> list=new ArrayList<>();
                temps=new ArrayList<>();
                if(m instanceof Mode3){
                    list=mResultAdp.getmPicView_3().getModeContent();
                }else if (m instanceof Mode4){
                    list=mResultAdp.getmPicView_4().getModeContent();
                }

                int size=list.size();
                for(int i=0;i<size;i++){
                    ExImage item=list.get(i);
                    if(item!=null&&(item.getImageType()!=0)){
                        temps.add(item);
                    }
                }
                if(isListNull(temps)){
                    MyApp.getInstance().ShowToast("请添加公示内容");
                    return;
                }
                int sizet=temps.size();
                for(int i=0;i<sizet;i++){
                    ExImage item=temps.get(i);
                    if(TextUtils.isEmpty(item.getFilePath())){
                        MyApp.getInstance().ShowToast("请添加第"+(i+1)+"项公示图片");
                        return;
                    }
                    if(TextUtils.isEmpty(item.getContent())){
                        MyApp.getInstance().ShowToast("请输入第"+(i+1)+"项公示内容描述");
                        return;
                    }
                }
            }
        }
        // The template number is sent 1-based, so Mode1 is sent as 1.
        subBulletin.setTemplate(selPosition+1);


        // The confirmation text repeats the start time as the moment the notice will be pushed.
        String content = "公告开始时间"+"\n"+"将在[学校公告栏]推送通知"+"\n"+ mStartTime;
        TextDialog dialog = new TextDialog(this);
        dialog.simpleTextContent(content, mStartTime, "取消","确认发布", new DialogCallBack() {

            @Override
            public void leftActionCallback() {
                dialog.dismiss();

            }

            @Override
            public void rightActionCallback() {
                dialog.dismiss();
                showDialog();
                // Templates 0 and 1 upload plain pictures, if there are any. Templates 2 and 3
                // upload picture-text items from temps.
                if(selPosition==0||selPosition==1){         //第一种和第二种类型
                    List<String> localImgs=new ArrayList<>();
                    if(selPosition==0){
                        localImgs=mResultAdp.getmPicView_1().getPicList();
                    }else if (selPosition==1){
                        localImgs=mResultAdp.getmPicView_2().getPicList();
                    }

                    if(StringUtils.isNotNull(localImgs)){
                        // Resets the index and the name list so an attempt after an earlier
                        // failure starts from the first picture.
                        tagUpload=0;
                        imgs.clear();
                        upLoadPic(localImgs);
                    }else {
                        submitFile();   //提交附件
                    }
                }else if (selPosition==2||selPosition==3){      //第三种和第四种类型
                    uploadContent();  //文字图片内容
                }
            }

        });
        dialog.show();

    }

    /**
     * Position in temps of the next item to upload. It is set back to 0 when an upload fails or
     * the publish request fails.
     */
    private int upDataContentPosition=0;
    /**
     * Uploads the items in temps one at a time by calling itself again from the callback. A failed
     * upload ends the chain and closes the progress dialog. After the last item, or if temps is
     * empty, the attachments follow.
     */
    private  void uploadContent(){      //上传图文内容
        if(isListNull(temps)) {
            submitFile();   //提交附件
            return;
        }
        if(upDataContentPosition<=temps.size()-1){
            final ExImage moItem=temps.get(upDataContentPosition);
            String photoName =ToolsUtil.returnPhotoName(moItem.getFilePath());

            Log.i("TAG","评论上传图片参数 photoName:"+photoName+ "  moItem:"+moItem);
            ToolsUtil.upLoadFileForBack(this, photoName, moItem.getFilePath(), 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    Log.i("TAG","评论上传图片参数返回结果："+returnStr);
                    Code code=(Code)GsonUtil.getInstance().getRequestEntity(returnStr,Code.class);
                    // Each finished item adds its description and the returned name to the
                    // bulletin's contents, in temps order.
                    subBulletin.getContents().add(new SubContents(moItem.getContent(),code.getFn()));
                    upDataContentPosition++;
                    uploadContent();
                }

                @Override
                public void onFailure(String err) {
                    // The chain stops here. The next attempt has to come from submit, which builds
                    // a new SubBulletin.
                    upDataContentPosition=0;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                            MyApp.getInstance().ShowToast("图片上传失败~");
                        }
                    });
                }
            });
        }else {
            submitFile();   //提交附件
        }

    }




    /**
     * Uploads localImgs one at a time, with tagUpload as the position. Each name is the current
     * milliseconds followed by "tag_" and the index. After the last success it sets imgs on the
     * bulletin and moves on to attachments or straight to publishing. A failure closes the
     * progress dialog and ends the chain.
     */
    private  void upLoadPic(final List<String> localImgs) {
        String photoName = System.currentTimeMillis() + "tag_"+tagUpload+ ".png";
        String photoPath = localImgs.get(tagUpload);
        ToolsUtil.upLoadFile(this, photoName, photoPath, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {

                Log.i("==uploadFile==success=", tagUpload+"");
                // The reply JSON is parsed into Code, and getFn gives the name stored for this
                // picture.
                Code code=gson.fromJson(returnStr,Code.class);
                imgs.add(code.getFn());
                // For example, with three pictures, tagUpload runs 0, 1, 2, and the chain finishes
                // when it reaches 2, which is size - 1.
                if(tagUpload == localImgs.size() - 1){        //全部上传成功
                    subBulletin.setImgs(imgs);
                    if(StringUtils.isNotNull(accessoryView.getAccessoryList())){          //有附件时
                        submitFile();
                    }else {
                        ssSbumit(); //提交发布
                    }

                }else {
                    tagUpload++;
                    upLoadPic(localImgs);
                }
            }

            @Override
            public void onFailure(String err) {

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
     * Loaded from accessoryView only while it is empty. Nothing here clears it, so later calls
     * reuse the same list.
     */
    private List<CallSelectData> callSelectDatas=new ArrayList<>();

    /**
     * Index of the next attachment. It goes back to 0 only when the final publish request fails.
     */
    int upDataDocPosition=0;
    /**
     * Uploads attachments one at a time, using upDataDocPosition, and calls itself from each
     * callback. When the list is empty or finished, it publishes through ssSbumit.
     */
    public void submitFile() {      //上传附件
        if(callSelectDatas.size()==0){
            callSelectDatas=accessoryView.getAccessoryList();
        }

        if(isListNull(callSelectDatas)){     //附件为空
            ssSbumit();
            return;
        }

        if(upDataDocPosition<=callSelectDatas.size()-1){
            final CallSelectData moItem=callSelectDatas.get(upDataDocPosition);
            String filepath=moItem.getFilepath();
            final String title=moItem.getTitle();
            // The attachment's title is used as the upload name and is stored with the returned
            // name.
            ToolsUtil.upLoadFileForBack(this,title, filepath,0, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    Code code=(Code)GsonUtil.getInstance().getRequestEntity(returnStr,Code.class);
                    String dn=code.getFn();
                    subBulletin.getFiles().add(new SubFile(dn,title));
                    upDataDocPosition++;
                    submitFile();
                }

                @Override
                public void onFailure(String err) {
                    // A failed attachment is skipped, and the chain goes on to the next one, so
                    // publishing still happens.
                    upDataDocPosition++;
                    submitFile();
                }
            });
        }else {
            ssSbumit();
        }

    }

    /**
     * Posts subBulletin as JSON. On success it shows a toast, closes the progress dialog on the UI
     * thread and finishes the activity. On failure it shows the error and resets the upload
     * positions.
     */
    private void ssSbumit(){
        ToolsUtil.postToJson(this, "https://api.example:32070/teach/publicity/publish", gson.toJson(subBulletin), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("发布成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String err) {
                // Both positions go back to 0 so a later submit restarts the content and
                // attachment chains. tagUpload is reset separately in the confirm callback.
                upDataContentPosition=0;
                upDataDocPosition=0;
                MyApp.getInstance().ShowToast(err);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }

                });
            }
        });
    }
}
