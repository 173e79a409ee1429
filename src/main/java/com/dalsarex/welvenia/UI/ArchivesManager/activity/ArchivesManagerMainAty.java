/*
 * Shows and updates the archive record of one staff member or student, picked by the "userid" and
 * "type" values in the launching intent's bundle. initView sets the title and the list of allowed
 * states for that type, and wires the state wheel, the date picker and the horizontal photo
 * picker. getData posts the user id to a type-specific endpoint and fills the header, detail rows,
 * state and end date from the reply. Submitting asks for confirmation, uploads the chosen photos
 * one at a time through a shared index, then posts the state, optional date, remark and uploaded
 * file names in one update request.
 */
package com.dalsarex.welvenia.UI.ArchivesManager.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ArchivesManager.bean.PartolPersonBean;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 描    述: 教职工与学生档案管理
 */
public class ArchivesManagerMainAty extends BaseRequActivity {

    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.linContent)
    LinearLayout linContent;
    @BindView(R.id.tvInWorkType)
    KeyValueView tvInWorkType;
    @BindView(R.id.tvInWorkDate)
    KeyValueView tvInWorkDate;
    @BindView(R.id.edAllDetail)
    EditText edAllDetail;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;

    /**
     * Id of the person whose archive is shown; read from the intent in initView and sent with both
     * the load and the update request.
     */
    private String userid = "";

    private int type = 0; //0 = 教师 1=学生

    private String title = "";

    /**
     * Appended to every state label and to the date value shown in the date row.
     */
    private String space = "";
    /**
     * Choices for the state wheel, filled in initView with teacher or student states; each sid is
     * the state code sent to the server.
     */
    private List<GradeTarget> typeData = new ArrayList<>();

    /**
     * Last record loaded by getData; stays null until a reply with data arrives, which is why the
     * avatar click checks it.
     */
    private PartolPerson person;

    /**
     * List handed to the photo view in initView and cleared after a successful update.
     */
    private List<String> picList = new ArrayList<>();
    // 选择图片 控制
    private HorizontalPicView mPicView_1;
    /**
     * These two request codes are given to HorizontalPicView, so camera and gallery results come
     * back to onActivityResult under them.
     */
    public final static int TAKE_PIC_REQUEST_CODE_1 = 1001;//拍照请求码
    public final static int SELECT_PIC_REQUEST_CODE_1 = 1002;//图集返回

    @Override
    public int setContentView() {
        return R.layout.aty_arch_manag_main;
    }

    private WheelBottomPopWindow mPopupTypeWindow;

    private DatePicker picker;

    /**
     * Set only by isShowData; decides whether ssSubmit sends a "time" field.
     */
    private boolean isShowWorkDate = false;

    /**
     * State code as a string, matching the sid values in typeData; sent as "state" on submit.
     */
    private String workTypeId = "";

    private String workTypeName = "";
    /**
     * Date text in year-month-day form, first set by setDatePicker and then replaced by a picked
     * date or the loaded end time.
     */
    private String workDate = "";

    @Override
    public void initView() {
        // Both reads assume the launching intent carries a bundle under "bundle"; without it
        // getBundleExtra returns null and this line throws.
        userid = getIntent().getBundleExtra("bundle").getString("userid");
        type = getIntent().getBundleExtra("bundle").getInt("type");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);

        // Type 0 gets the staff states and any other value gets the student states, while getData
        // only picks an endpoint for 0 and 1.
        if (type == 0) {
            title = "教职工档案管理";
            tvNumber.setVisibility(View.GONE);
            // With the number row hidden, top padding moves the name down to fill the gap.
            tvName.setPadding(0, DensityUtil.dip2px(this, 15), 0, 0);
            // Staff codes are "1" plus 101 to 106; the labels here must match getStateStr so a
            // loaded state shows the same text as a picked one.
            typeData.add(new GradeTarget("1", "在校" + space));
            typeData.add(new GradeTarget("101", "正式在职" + space));
            typeData.add(new GradeTarget("102", "实习生在职" + space));
            typeData.add(new GradeTarget("103", "试聘期在职 " + space));
            typeData.add(new GradeTarget("104", "离职" + space));
            typeData.add(new GradeTarget("105", "开除" + space));
            typeData.add(new GradeTarget("106", "临时在职" + space));
        } else {
            title = "学生档案管理";
            tvNumber.setVisibility(View.VISIBLE);

            // Student codes are 1 to 6, plus 105, which is shared with the staff list.
            typeData.add(new GradeTarget("1", "在校" + space));
            typeData.add(new GradeTarget("2", "实习" + space));
            typeData.add(new GradeTarget("3", "休学" + space));
            typeData.add(new GradeTarget("4", "辍学" + space));
            typeData.add(new GradeTarget("5", "转学" + space));
            typeData.add(new GradeTarget("6", "毕业" + space));
            typeData.add(new GradeTarget("105", "开除" + space));
        }

        headLayoutModel.setTitle(title);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // Caps the remark at 200 characters; the filter on the next line further limits what can
        // be typed.
        edAllDetail.addTextChangedListener(new MaxLengthWatcher(200, edAllDetail,
                ArchivesManagerMainAty.this));
        edAllDetail.setFilters(new InputFilter[]{ToolsUtil.getEdtInputFilter()});
        mPicView_1 = new HorizontalPicView(ArchivesManagerMainAty.this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);

        // The date picker setup also gives workDate its first value, so a state that needs a date
        // can be submitted without opening the picker.
        setWorkType();
        setDatePicker();

    }

    @Override
    public void getData() {
        showDialog();

        // For a type other than 0 or 1 the URL stays empty and is posted as is.
        String url = "";
        Map<String, Object> map = new HashMap<>();
        if (type == 0) {
            url = "https://api.example:32070/org/teacher/archives/info";
        } else if (type == 1) {
            url = "https://api.example:32070/org/student/archives/info";
        }

        map.put("userId", userid);
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                PartolPersonBean partolPersonBean = (PartolPersonBean) gsonUtil.getRequestEntity(returnStr, PartolPersonBean.class);
                if (partolPersonBean != null) {
                    person = partolPersonBean.getData();
                    if (person != null) {
                        tvName.setText(person.getUsername());
                        ImageLoadUtils.load(ArchivesManagerMainAty.this, imgUserHeadico, person.getUserimg(), R.mipmap.img_head_defaut);
                        if (type == 0) {
                            tvDate.setText("入职日期：" + person.getTime());
                        } else {
                            tvNumber.setText("学籍号：" + person.getUserNo());
                            tvDate.setText("入学日期：" + person.getTime());
                        }
                        setDetail(person.getChilds());
                        // The numeric state becomes a string so it compares against the same sid
                        // codes that the wheel produces.
                        workTypeId = person.getState() + "";
                        workTypeName = getStateStr(person.getState());

                        // isShowData builds the date row label from workTypeName, so the name must
                        // be set first, as it is just above.
                        isShowData(workTypeId);
                        tvInWorkType.setValue(workTypeName);

                        // The loaded end time replaces the default date only for staff states 104
                        // and 105, or for any student state other than "1"; otherwise the date
                        // from setDatePicker stays.
                        if (type == 0) {
                            if (workTypeId.equals("104") || workTypeId.equals("105")) {
                                workDate = person.getEndTime();
                                tvInWorkDate.setValue(workDate);
                            }
                        } else {
                            if (!workTypeId.equals("1")) {
                                workDate = person.getEndTime();
                                tvInWorkDate.setValue(workDate);
                            }
                        }
                    }
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 设置工作类型选择
     */
    private void setWorkType() {
        mPopupTypeWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The wheel is filled with typeData, so the confirmed object is one of those
                // GradeTarget entries.
                GradeTarget target = (GradeTarget) obj;
                workTypeId = target.getSid();
                workTypeName = target.getSname();
                tvInWorkType.setValue(workTypeName);
                // Re-evaluates the date row for the new state, for example showing it when
                // switching to 104 and hiding it when switching to 101.
                isShowData(workTypeId);
            }

            @Override
            public void Cancle() {

            }
        });

        mPopupTypeWindow.setData(typeData);
    }

    /**
     * 设置日期控件
     */
    private void setDatePicker() {
        //日期选择
        picker = new DatePicker(this, 0);
        MyApp e = MyApp.getInstance();
        // The picker takes one third of the screen height.
        int sH = e.getScreenHeight() / 3;
        picker.setHeight(sH);
        picker.setCancelTextColor(e.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(e.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(e.getResources().getColor(R.color.date_pick_top_bg));
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 01, 01);
        // The range ends one year past the initially selected date, so near-future dates can be
        // chosen.
        picker.setRangeEnd(year + 1, month, day);// 结束时间
        picker.setSelectedItem(year, month, day);

        // Until the user picks a date, this current date is the value submitted for states that
        // show the date row.
        workDate = getCurrentYMD();
        tvInWorkDate.setValue(workDate + space);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker's year, month and day strings are joined with dashes, giving the same
                // form as the default date.
                workDate = year + "-" + month + "-" + day;
                tvInWorkDate.setValue(workDate + space);
            }
        });
    }

    /**
     * Each child becomes one row in linContent; rows are appended and nothing clears the container
     * first.
     */
    private void setDetail(List<GradeTarget> list) {
        if (!isListNull(list)) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                GradeTarget gradeTarget = list.get(i);
                addContentView(gradeTarget);
            }
        }
    }

    private void addContentView(GradeTarget gradeTarget) {
        // Inflated with no parent, then added to linContent only when the entry is non-null.
        View headerView = LayoutInflater.from(this).inflate(R.layout.archives_item, null);
        KeyValueView keyValueView = (KeyValueView) headerView.findViewById(R.id.keyValueView);
        if (gradeTarget != null) {
            // Here a GradeTarget is a label and value pair: sid is shown as the key and sname as
            // the value.
            keyValueView.setKey(gradeTarget.getSid());
            keyValueView.setValue(gradeTarget.getSname());
            linContent.addView(headerView);
        }
    }


    /**
     * 是否显示工作时间
     *
     * @param workid
     */
    private void isShowData(String workid) {
        // Date-bearing codes are 104 and 105 for staff and 3 to 6 for students; for example, a
        // student at 2 or a staff member at 101 hides the row.
        if (workid.equals("105") || workid.equals("104") || workid.equals("3") || workid.equals("4") || workid.equals("5") || workid.equals("6")) {
            isShowWorkDate = true;
            tvInWorkDate.setVisibility(View.VISIBLE);
            // The label is the current state name plus a suffix, so it changes each time a
            // date-bearing state is chosen.
            tvInWorkDate.setKey(workTypeName + "日期");

        } else {
            isShowWorkDate = false;
            tvInWorkDate.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty string for a code not in the list, which then shows as an empty state
     * value.
     */
    private String getStateStr(int state) {
        String str = "";
        switch (state) {
            case 1: str = "在校"; break;
            case 2: str = "实习"; break;
            case 3: str = "休学"; break;
            case 4: str = "辍学"; break;
            case 5: str = "转学"; break;
            case 6: str = "毕业"; break;
            case 101: str = "正式在职"; break;
            case 102: str = "实习生在职"; break;
            case 103: str = "试聘期在职"; break;
            case 104: str = "离职"; break;
            case 105: str = "开除"; break;
            case 106: str = "临时在职"; break;
            default: break;
        }
        return str;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照完成，返回照片
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) { // 拍照完成，返回照片
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) { // 选择照片，返回照片
            // A gallery result without data or without a "files" list is ignored.
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
            }
        }
    }

    // 申请权限的回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The camera permission request uses TAKE_PIC_REQUEST_CODE_1 as its code, which is how its
        // result is recognised here.
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1: { // 请求拍照的结果的判断
                // An empty grant array, which happens when the request is interrupted, is treated
                // like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 拍照权限已允许，调用相机拍照
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else { // 用户点击拒绝，给出提示
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through Goback, so it only finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @OnClick({R.id.tv_submit, R.id.tvInWorkType, R.id.tvInWorkDate, R.id.imgUserHeadico})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                checkDialog();
                break;
            case R.id.imgUserHeadico:
                if (person != null) {
                    Bundle bungd = new Bundle();
                    // The viewer gets position 0 and the avatar URL as a single string, not a
                    // list.
                    bungd.putInt("imgposition", 0);
                    bungd.putString("imgList", person.getUserimg());
                    // The viewer is started for a result with request code 1, which neither branch
                    // of onActivityResult matches.
                    NewIntentUtil.haveResultNewActivityDown(this, AlbmWatcherStrAty.class, 1, bungd);
                }
                break;
            case R.id.tvInWorkType:
                if (mPopupTypeWindow != null) {
                    mPopupTypeWindow.showPopWindow(view);
                }
                break;
            case R.id.tvInWorkDate:
                if (picker != null) {
                    picker.show();
                }
                break;
        }
    }

    private void checkDialog() {
        final TextDialog confeirDeleteDialog = new TextDialog(this);
        // Only the right-hand button starts the upload and submit chain; the left one just closes
        // the dialog.
        confeirDeleteDialog.simpleTextDialog("档案信一旦更新将会发生改变\n是否确定提交?", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {

            }

            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                confeirDeleteDialog.dismiss();
                updataInfo();
            }
        });
        confeirDeleteDialog.show();
    }

    private void updataInfo() {
        showDialog();
        // A fresh name list per submit, so names from an earlier failed attempt are not sent
        // again.
        final List<String> fns = new ArrayList<>();
        setMoImg(mPicView_1.getPicList(), fns);
    }

    /**
     * Index of the next photo to upload; shared across the recursive calls and reset to 0 on every
     * failure or finished submit.
     */
    int upDataImgPosition = 0;

    private void setMoImg(final List<String> picList, final List<String> fns) {

        // Each successful upload bumps the index and calls this method again; for three photos,
        // positions 0, 1 and 2 upload in turn, then index 3 is past the end and the three names
        // are submitted.
        if (picList != null && picList.size() > 0) {

            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                final String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(ArchivesManagerMainAty.this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // The file name returned for each photo is added in upload order, so fns
                        // follows the order of the photo list.
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        // A failed upload stops the chain and resets the index, so a retry starts
                        // again from the first photo.
                        upDataImgPosition = 0;
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            } else {
                ssSubmit(fns);
            }
        } else {
            // With no photos chosen the update is posted at once with an empty name list.
            ssSubmit(fns);
        }

    }

    /**
     * 更新档案
     *
     * @param fns
     */
    private void ssSubmit(List<String> fns) {
        String content = edAllDetail.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userid);
        // The state is always sent, either the loaded one or the last one picked on the wheel.
        map.put("state", workTypeId);

        // The date goes out only while the date row is shown, so a state without a date sends no
        // time field.
        if (isShowWorkDate) {
            map.put("time", workDate);
        }

        // A blank or whitespace-only remark is still sent, as an empty string.
        if (!TextUtils.isEmpty(content)) {
            map.put("remark", content);
        } else {
            map.put("remark", "");
        }
        // Uploaded names are sent as a JSON array, or as an empty string when there are none.
        if (fns != null && fns.size() > 0) {
            map.put("imgs", ToolsUtil.list2JsonArray(fns));
        } else {
            map.put("imgs", "");
        }
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/org/archives/update/info", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The index is reset in each callback so the next submit starts uploading from the
                // first photo.
                upDataImgPosition = 0;
                dissMissDialog();
                MyApp.getInstance().ShowToast("更新成功");
                edAllDetail.setText("");
                // Clears the field list rather than the list passed to setMoImg, then rebinds it
                // so the photo row starts empty after a successful update.
                if (picList != null) {
                    picList.clear();
                }
                mPicView_1.removeNullImageView();
                mPicView_1.setImgeList(picList);
            }

            @Override
            public void noLogin() {
                upDataImgPosition = 0;
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                upDataImgPosition = 0;
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);

            }
        });
    }
}
