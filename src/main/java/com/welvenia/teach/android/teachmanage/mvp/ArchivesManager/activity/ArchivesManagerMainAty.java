/*
 * Shows one teacher's or student's archive record, loaded by user id, and lets the user change its
 * status, status date, remark and pictures and then submit them. initView reads type and userid
 * from the launching bundle, fills the status options and builds the status wheel and date picker;
 * getData then loads the record into the header, detail rows and status fields. Submitting goes
 * from the confirm dialog to updataInfo, then setMoImg, which uploads the selected pictures one at
 * a time using upDataImgPosition as a shared cursor, and finally ssSubmit, which posts the
 * collected file names. workTypeId, workTypeName, workDate and isShowWorkDate are shared by the
 * pickers, the loaded record and the submit.
 */
package com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.PartolPerson;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.bean.PartolPersonBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 档案主界面
 */
public class ArchivesManagerMainAty extends BaseRequActivity {
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.edAllDetail)
    EditText edAllDetail;

    @BindView(R.id.tvInWorkType)
    KeyValueView tvInWorkType;//在职状态
    @BindView(R.id.tvInWorkDate)
    KeyValueView tvInWorkDate;//时间

    @BindView(R.id.linContent)
    LinearLayout linContent;//工作类型

    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;//头像

    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * Read from the launching bundle: 0 picks the staff title, status codes 101–106 and the
     * teacher url; other values pick the student set.
     */
    private int type = 0;//0教师档案 1学生档案
    private String userid = "";
    private String title = "";
    private String space = "";
    /**
     * Record returned by getData; it stays null until a load succeeds, and the avatar click does
     * nothing while it is null.
     */
    private PartolPerson person;
    /**
     * Status options for the wheel. initView fills them before setWorkType hands the list to the
     * pop window, so that order in initView matters.
     */
    private List<GradeTarget> typeData = new ArrayList<>();
    private DatePicker picker;
    private WheelBottomPopWindow mPopupTypeWindow;

    /**
     * Tracks whether the date row is visible; ssSubmit sends time only when this is true.
     */
    private boolean isShowWorkDate = false;

    private String workTypeId = "";//在职状态id
    private String workTypeName = "";//在职状态名称
    /**
     * Starts as today's date from setDatePicker, then may be replaced by a loaded end time or a
     * picked date.
     */
    private String workDate = "";//状态日期

    /**
     * Owns the picture grid in recycler_picture; its selection feeds updataInfo, and it receives
     * every activity result.
     */
    private PictureSelectorView pictureSelectorView;
    //上传图片的位置
    int upDataImgPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_arch_manag_main;
    }

    @Override
    public void initView() {
        // Expects the intent to carry a "bundle" extra holding userid and type; without that
        // extra, getBundleExtra returns null and this line throws.
        userid = getIntent().getBundleExtra("bundle").getString("userid");
        type = getIntent().getBundleExtra("bundle").getInt("type");

        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        // Staff archives have no registration number, so that row is hidden and the name is padded
        // down to fill the gap.
        if (type == 0) {
            title = "教职工档案管理";
            tvNumber.setVisibility(View.GONE);
            tvName.setPadding(0, DensityUtil.dip2px(this, 15), 0, 0);
            typeData.add(new GradeTarget("101", "正式在职" + space));
            typeData.add(new GradeTarget("102", "实习生在职" + space));
            typeData.add(new GradeTarget("103", "试聘期在职 " + space));
            typeData.add(new GradeTarget("104", "离职" + space));
            typeData.add(new GradeTarget("105", "开除" + space));
            typeData.add(new GradeTarget("106", "临时在职" + space));
        } else {
            title = "学生档案管理";
            tvNumber.setVisibility(View.VISIBLE);
            typeData.add(new GradeTarget("1", "在校" + space));
            typeData.add(new GradeTarget("2", "实习" + space));
            typeData.add(new GradeTarget("3", "休学" + space));
            typeData.add(new GradeTarget("4", "辍学" + space));
            typeData.add(new GradeTarget("5", "转学" + space));
            typeData.add(new GradeTarget("6", "毕业" + space));
            typeData.add(new GradeTarget("8", "开除" + space));
        }
        mHeadLayoutModel.setTitle(title);
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });


        // Caps the remark at 200 characters through the watcher and runs the shared input filter
        // on each edit.
        edAllDetail.addTextChangedListener(new MaxLengthWatcher(200, edAllDetail, this));

        edAllDetail.setFilters(new InputFilter[]{ToolsUtil.getEdtInputFilter()});

        //图片
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);

        // Built after typeData is filled, so the wheel gets the full list of options.
        setWorkType();//在职状态选择器
        setDatePicker();//时间
    }

    @Override
    public void getData() {
        // Posts userId to the teacher or student archive url behind the login check; each of the
        // three callbacks closes the loading dialog opened here.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        String url = "";
        if (type == 0) {
            url = HttpUrlUtil.ARCHIVES_TEACHER;
        } else if (type == 1) {
            url = HttpUrlUtil.ARCHIVES_STUDENT;
        }
        params.put("userId", userid);
        ToolsUtil.needLogicIsLoginForPost(this, url, params,
                new IsLoginCallback() {
                    @Override
                    public void login(String ResultStr) {
                        dissMissDialog();
                        // If parsing yields null or the response has no data, the screen stays as
                        // initView left it.
                        PartolPersonBean personBean = gsonUtil.getRequestEntity(ResultStr, PartolPersonBean.class);
                        if (personBean != null) {
                            person = personBean.getData();
                            if (person != null) {

                                tvName.setText(person.getUsername());
                                ImageLoadUtils.load(ArchivesManagerMainAty.this, imgUserHeadico, person.getUserimg(), R.mipmap.img_head_defaut);
                                //入职  或 入学 日期
                                if (type == 0) {
                                    tvDate.setText("入职日期：" + person.getTime());
                                } else {
                                    tvNumber.setText("学籍号：" + person.getUserNo());
                                    tvDate.setText("入学日期：" + person.getTime());
                                }
                                //工作类型
                                setDetail(person.getChilds());

                                //在职状态
                                workTypeId = person.getState() + "";
                                // The integer state is kept as a string id for submitting and
                                // mapped to its label, which is empty for an unknown code.
                                // workTypeName must be set before isShowData, because that method
                                // builds the date row's key from it.
                                workTypeName = getStateStr(person.getState());
                                //是否显示 离职/休学时间
                                isShowData(workTypeId);

                                tvInWorkType.setValue(workTypeName);
                                // The loaded end time replaces today's date only for staff 104 and
                                // 105 and for any student status except 1; otherwise workDate
                                // keeps the date set in setDatePicker.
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
                    public void onFailure(String message) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(message);
                    }
                });
    }

    /*
    工作状态选择器
     */
    private void setWorkType() {
        // On confirm, the chosen item's sid and name become the current status and the date row is
        // shown or hidden to match; cancel changes nothing.
        mPopupTypeWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget model = (GradeTarget) obj;
                workTypeId = model.getSid();
                workTypeName = model.getSname();
                tvInWorkType.setValue(workTypeName);
                isShowData(workTypeId);
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupTypeWindow.setData(typeData);
    }

    /*
    时间
     */
    private void setDatePicker() {
        // Year-month-day picker for the status date, one third of the screen tall. Its range runs
        // from 1990-01-01 to one year past the year, month and day fields that also preselect it.
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        int screenHeight = MyApp.getInstance().getScreenHeight();
        picker.setHeight(screenHeight / 3);// 设置选择器高度
        picker.setCancelTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));//取消文字颜色
        picker.setSubmitTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(MyApp.getInstance().getResources().getColor(R.color.date_pick_top_bg));
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);


        // 设置日期区间
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(year + 1, month, day);
        picker.setSelectedItem(year, month, day);
        // Today's date is the default, so a submit without picking still sends a date; getData may
        // overwrite it.
        workDate = getCurrentYMD();
        tvInWorkDate.setValue(workDate + space);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker's strings are joined with dashes; for example "2020", "05" and "09"
                // give "2020-05-09".
                workDate = year + "-" + month + "-" + day;
                tvInWorkDate.setValue(workDate + space);
            }
        });
    }

    /**
     * Adds one key/value row per item, and a null or empty list adds none. Rows are appended to
     * linContent without clearing it first.
     */
    private void setDetail(List<GradeTarget> list) {
        if (!isListNull(list)) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                addContentView(list.get(i));
            }
        }
    }

    /**
     * 显示工作类型条目
     */
    private void addContentView(GradeTarget target) {
        // A null target still inflates a row but never adds it to linContent.
        View inflate = LayoutInflater.from(this).inflate(R.layout.archives_item, null);
        KeyValueView view = (KeyValueView) inflate.findViewById(R.id.keyValueView);
        if (target != null) {
            view.setKey(target.getSid());
            view.setValue(target.getSname());
            linContent.addView(inflate);
        }
    }

    /**
     * Shows the date row for staff 104 and 105 and for student 3, 4, 5 and 6, keyed with
     * workTypeName plus 日期. For example, picking 104 (离职) shows the row as 离职日期, while picking 101
     * hides it and ssSubmit then leaves out time.
     */
    private void isShowData(String workTypeId) {
        if (workTypeId.equals("105") || workTypeId.equals("104") || workTypeId.equals("3") || workTypeId.equals("4") ||
                workTypeId.equals("5") || workTypeId.equals("6")) {
            isShowWorkDate = true;
            tvInWorkDate.setVisibility(View.VISIBLE);
            tvInWorkDate.setKey(workTypeName + "日期");
        } else {
            isShowWorkDate = false;
            tvInWorkDate.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the picture selector whatever its request code, including the
        // result from the avatar viewer.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through Goback, the same path as the header's back
        // button.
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
     * Only the right button (确定) starts the upload and update chain; the left button just closes
     * the dialog.
     */
    private void checkDialog() {
        final TextDialog confeirDeleteDialog = new TextDialog(this);
        confeirDeleteDialog.simpleTextDialog("档案信一旦更新将会发生改变\n是否确定提交?", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                confeirDeleteDialog.dismiss();
                updataInfo();
            }

            @Override
            public void buttonActionCallback() {

            }
        });
        confeirDeleteDialog.show();
    }

    /**
     * 更新档案信息
     */
    private void updataInfo() {
        // The loading dialog opened here stays up through all uploads and the final post.
        // Whichever callback ends the chain closes it.
        showDialog();
        final ArrayList<String> fns = new ArrayList<>();
        List<String> selectData = pictureSelectorView.getSelectData();
        setMoImg(selectData, fns);
    }

    /**
     * 依次上传选中的图片，全部处理完后提交
     */
    private void setMoImg(final List<String> picList, final List<String> fns) {
        // With no pictures, the flow goes straight to submit with an empty name list.
        if (picList == null || picList.size() <= 0) {
            ssSubmit(fns);
        } else {
            // Uploads the picture at the cursor; each success records the returned name and
            // recurses. With three pictures the chain uploads positions 0, 1 and 2, then at 3
            // takes the else branch and submits. The uploads run strictly one after another, so
            // fns keeps the selection order.
            if (upDataImgPosition <= picList.size() - 1) {
                String path = picList.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(path), path, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // The server's returned file name is collected, not the local path.
                        Code posterResult = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                        fns.add(posterResult.getFn());
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed upload stops the submit; the selection stays for another try.
                        upDataImgPosition = 0;
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(msg);
                    }
                });
            } else {
                ssSubmit(fns);
            }
        }
    }

    /**
     * 图片上传完成后,提交档案信息
     */
    private void ssSubmit(List<String> fns) {

        // Builds the update from userId and the state id, adds time only when the date row is
        // shown, and sends the trimmed remark, or an empty string when there is none.
        String etString = edAllDetail.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userid);
        params.put("state", workTypeId);

        if (isShowWorkDate) {
            params.put("time", workDate);
        }
        if (!TextUtils.isEmpty(etString)) {
            params.put("remark", etString);
        } else {
            params.put("remark", "");
        }

        // imgs carries a JSON array of the uploaded names, or an empty string when no pictures
        // were sent.
        if (fns != null && fns.size() > 0) {
            params.put("imgs", ToolsUtil.list2JsonArray(fns));
        } else {
            params.put("imgs", "");
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.UPDATE_ARCHIVES_INFO, params,
                new IsLoginCallback() {
                    @Override
                    public void login(String ResultStr) {
                        // Success resets the cursor and clears the remark and picture selection;
                        // the loaded record is not fetched again.
                        upDataImgPosition = 0;
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("更新成功");
                        edAllDetail.setText("");
                        pictureSelectorView.removeAllData();
                    }

                    @Override
                    public void noLogin() {
                        // Each outcome resets the cursor, so the next submit uploads again from
                        // the first picture.
                        upDataImgPosition = 0;
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String message) {
                        upDataImgPosition = 0;
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(message);
                    }
                });
    }


    @OnClick({R.id.tv_submit, R.id.tvInWorkType, R.id.tvInWorkDate, R.id.imgUserHeadico})
    public void onViewClicked(View view) {
        // All four clickable views reach this handler through the listeners set in
        // ArchivesManagerMainAty_ViewBinding.
        int id = view.getId();
        if (id == R.id.tv_submit) {
            checkDialog();
        } else if (id == R.id.tvInWorkType) {
            // The pop window and picker are assigned in initView; these checks skip clicks that
            // come while they are still null.
            if (mPopupTypeWindow != null) {
                mPopupTypeWindow.showPopWindow(view);
            }
        } else if (id == R.id.tvInWorkDate) {
            if (picker != null) {
                picker.show();
            }
        } else if (id == R.id.imgUserHeadico) {
            // Opens the image viewer with the record's single image url at position 0 and request
            // code 1.
            if (person != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", 0);
                bundle.putString("imgList", person.getUserimg());
                NewIntentUtil.haveResultNewActivityDown(this, AlbmWatcherStrAty.class, 1, bundle);
            }
        }
    }

    /**
     * 获取对应状态
     */
    private String getStateStr(int state) {
        // Staff codes 101–106 and student codes 1–6 and 8 share one switch, and since they do not
        // overlap, type need not be checked. Any other code, such as 7, returns an empty string.
        String state_STR = "";
        switch (state) {
            case 101:
                state_STR = "正式在职";
                break;
            case 102:
                state_STR = "实习生在职";
                break;
            case 103:
                state_STR = "试聘期在职";
                break;
            case 104:
                state_STR = "离职";
                break;
            case 105:
                state_STR = "开除";
                break;
            case 106:
                state_STR = "临时在职";
                break;
            case 1:
                state_STR = "在校";
                break;
            case 2:
                state_STR = "实习";
                break;
            case 3:
                state_STR = "休学";
                break;
            case 4:
                state_STR = "辍学";
                break;
            case 5:
                state_STR = "转学";
                break;
            case 6:
                state_STR = "毕业";
                break;
            case 8:
                state_STR = "开除";
                break;
        }
        return state_STR;
    }

}
