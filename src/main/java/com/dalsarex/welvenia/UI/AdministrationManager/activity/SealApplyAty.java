/*
 * Collects a seal-use application and sends it as JSON. The form gathers the applying department
 * identity, the seal type, the use date, one or more file detail rows, a remark, photos and
 * attachments. The identity is first filled from the server and can be replaced by a pick from
 * another screen. On submit the fields are checked. Photos are then uploaded one at a time, and
 * after them the attachments one at a time; each upload callback starts the next. Only then is the
 * form posted. The two upload counters, the collected file names and the uploaded attachment list
 * are fields shared across that callback chain.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AdministrationManager.adapter.AddSealDetailAdp;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.SealDetail;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.SubmitSeal;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubAccessory;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelPartolSendManAty;
import com.dalsarex.welvenia.UI.FinancialManager.Interface.PaymentValueCallBack;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form screen for a seal-use application; every value is kept in fields until submit() reads them.
 */
public class SealApplyAty extends BaseRequActivity {

    @BindView(R.id.keySealType)
    KeyValueView keySealType;
    @BindView(R.id.keyIdentity)
    KeyValueView keyIdentity;
    @BindView(R.id.keyDate)
    KeyValueView keyDate;
    @BindView(R.id.relSelPic)
    RelativeLayout relSelPic;
    @BindView(R.id.imgPic)
    ImageView imgPic;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.et_input_reason)
    EditText etRemark;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;

    private HorizontalPicView mPicView_1;
    private AccessoryView accessoryView;
    private DatePicker picker;
    private WheelBottomPopWindow typePop;
    /**
     * Null until the seal type picker is confirmed; submit() refuses to continue while it is null.
     */
    private GradeTarget typeTarget;  //印章类型
    /**
     * The sid codes, not the list order, are what gets sent: the invoice seal has sid 5 and sits
     * before "other", which has sid 4.
     */
    private List<GradeTarget> sealType = new ArrayList<>();

    private List<GradeTarget> fileTypes = new ArrayList<>();
    private WheelBottomPopWindow fileTypePop;
    /**
     * Set either from the first entry of the server's post list or from the identity picker's
     * result; its pid and did become the post and department ids in the request.
     */
    private Person person;
    /**
     * Handed to the picture view at start; submit() reads the view's getPicList() rather than this
     * field.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Grows with each uploaded attachment; only its first entry is sent, and it is cleared when
     * the final post fails.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();

    /**
     * These request codes serve both the camera permission request and the camera or gallery
     * result.
     */
    public final static int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public final static int SELECT_PIC_REQUEST_CODE_1 = 1002;

    @BindView(R.id.relAddprocess)
    RelativeLayout relAddprocess;
    @BindView(R.id.scroll_list_view)
    ScrolListView scListView;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    private AddSealDetailAdp adp;
    /**
     * File detail rows; the list starts with one blank row, and every non-null row needs a name, a
     * type and a copy count before submit goes on.
     */
    private List<SealDetail> datas;
    /**
     * Index of the detail row whose file type picker is open; the adapter callback sets it and the
     * file type picker's confirm reads it.
     */
    public int position  = 0;

    /**
     * Filled from the date field during submit() and then copied into the request.
     */
    private  String stime = "";

    @Override
    public int setContentView() {
        return R.layout.aty_seal_apply;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("用印申请");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        initWordLimit();

        // Starts an asynchronous request under a loading dialog; the identity field stays empty
        // until it returns.
        getSendMeId();

        getSealType();

        // The confirm handler of this picker uses datas and adp, which initRecyclerView creates at
        // the end of this method; this only works because confirm runs later, after a user tap.
        getFileType();

        initDatePicker();

        initSelPic();

        initSelAccessory();

        initRecyclerView();
    }

    @Override
    public void getData() {

    }


    private void initWordLimit() {
        // Caps the remark at 500 characters.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etRemark, 500, true);
    }


    /**
     * Fills the seal type list and builds its wheel picker; confirming stores the chosen item and
     * shows its name.
     */
    private void getSealType() {
        sealType.add(new GradeTarget("0", "公章"));
        sealType.add(new GradeTarget("1", "法人章"));
        sealType.add(new GradeTarget("2", "财务章"));
        sealType.add(new GradeTarget("3", "合同章"));
        sealType.add(new GradeTarget("5", "发票章"));
        sealType.add(new GradeTarget("4", "其他"));
        typePop = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object mode) {
                typeTarget = (GradeTarget) mode;
                keySealType.setValue(typeTarget.sname);
            }

            @Override
            public void Cancle() {

            }
        });
        typePop.setData(sealType);
    }

    /**
     * The file type picker is shared by all detail rows; on confirm it writes the chosen sid and
     * name into row position and redraws the list.
     */
    private void getFileType() {
        fileTypes.add(new GradeTarget("0", "规章制度"));
        fileTypes.add(new GradeTarget("1", "通知通告"));
        fileTypes.add(new GradeTarget("2", "法律文书"));
        fileTypes.add(new GradeTarget("3", "商务合同"));
        fileTypes.add(new GradeTarget("4", "财务单据"));
        fileTypes.add(new GradeTarget("5", "其他类别"));
        fileTypePop = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object mode) {
                GradeTarget fileTarget = (GradeTarget) mode;
                if (fileTarget != null) {
                    datas.get(position).setType(fileTarget.getSid());
                    datas.get(position).setTypeName(fileTarget.getSname());
                    adp.notifyDataSetChanged();
                }
            }

            @Override
            public void Cancle() {

            }
        });

        fileTypePop.setData(fileTypes);
    }

    /**
     * Asks the server for the user's posts with an empty parameter map and uses the first returned
     * entry as the default identity.
     */
    private void getSendMeId() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/wxw/task/check/getmypostdepart", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();

                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                List<Person> persons = gsonUtil.fromJsonList(gson.toJson(base.getData()), Person.class);

                if (persons != null && persons.size() != 0) {
                    person = persons.get(0);
                    keyIdentity.setValue(person.getDname());
                } else
                    persons = new ArrayList<>();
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


    /*选择使用日期*/
    private void initDatePicker() {
        picker = new DatePicker(this, 0);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        final int mYear = calendar.get(Calendar.YEAR);
        final int mMonth = calendar.get(Calendar.MONTH) + 1;
        final int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setTitleText("请选择使用日期");
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(mYear - 1, 1, 1);
        picker.setRangeEnd(mYear + 5, mMonth, mDay);
        picker.setSelectedItem(mYear, mMonth, mDay);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The date is joined with hyphens; submit() later reads it back from keyDate as
                // the use date.
                String time = year + "-" + month + "-" + day;
                keyDate.setValue(time);
            }
        });

    }

    /**
     * The horizontal picture strip is hidden when empty, and the add-picture button is hidden once
     * the count reaches Constant.MAX_SELECT_PHOTO_SIZE.
     */
    private void initSelPic() {
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);
        mPicView_1.setOnPicSizeListener(new HorizontalPicView.OnPicSizeListener() {
            @Override
            public void onSize(int size) {
                if (size == 0) {
                    imgListLL.setVisibility(View.GONE);
                } else {
                    imgListLL.setVisibility(View.VISIBLE);
                }

                if (size == Constant.MAX_SELECT_PHOTO_SIZE) {
                    imgPic.setVisibility(View.GONE);
                } else {
                    imgPic.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /*选择附件*/
    private void initSelAccessory() {
        // Request code 10001 is matched in onActivityResult to load the chosen attachments.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    /**
     * Starts the details list with one blank row; tapping a row's type field records that row's
     * index and opens the shared file type picker.
     */
    private void initRecyclerView() {
        datas = new ArrayList<>();
        datas.add(new SealDetail());
        adp = new AddSealDetailAdp<SealDetail>(this);
        scListView.setAdapter(adp);
        adp.setData(datas);
        adp.setPaymentValueCallBack(new PaymentValueCallBack() {
            @Override
            public void onClicker(int position, int typeClick) {
              // The callback parameter hides the field, so the qualified name is needed to store
              // the row index in the activity.
              SealApplyAty.this.  position = position;
                if (fileTypePop != null) {
                    hideAllKeyBord(etRemark);
                    fileTypePop.showPopWindow(scListView, "请选择文件类别");
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera request is handled here; if the permission was granted the camera opens,
        // otherwise a toast explains that it is off.
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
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

        // For request codes 107 and 15 a missing result intent ends handling early.
        if (requestCode == 107 || requestCode == 15) {
            if (data == null)
                return;
        }

        // Result code 129 is tested before any request code, so the identity picker's answer
        // (opened with request 1) wins whatever request it came back on.
        if (resultCode == 129) {
            person = (Person) data.getSerializableExtra("selSendMan");
            if (person != null) {
                keyIdentity.setValue(person.getDname());
            }
        } else if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            if (data != null) {
                if (data.getStringArrayListExtra("files") != null) {
                    ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                    HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            accessoryView.setData(fileInfo);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean dealed;
        // The hardware back key goes through Goback, like the header's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            dealed = true;
        } else {
            dealed = super.onKeyDown(keyCode, event);
        }
        return dealed;
    }

    private void Goback() {
        finish();
    }

    @OnClick({R.id.keyIdentity, R.id.relAddprocess, R.id.keyDate, R.id.relSelPic, R.id.btnSubmit, R.id.rel_Accessory,R.id.keySealType})
    public void onViewClicked(View view) {
        // Taps that come too quickly after the previous one are dropped, which keeps the submit
        // chain from starting twice.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.keyIdentity:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("title", "选择申请身份");
                // Opens the identity picker with type 1 and request code 1; the chosen Person
                // comes back with result code 129.
                NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class, 1, bundle);
                break;
            case R.id.relAddprocess:
                // Appends a blank detail row that the user fills in through the adapter.
                SealDetail detail = new SealDetail();
                datas.add(detail);
                adp.notifyDataSetChanged();
                break;
            case R.id.keyDate:
                if (picker != null) {
                    picker.show();
                }
                break;
            case R.id.relSelPic:
                mPicView_1.showSelPicPop();
                break;
            case R.id.rel_Accessory:
                accessoryView.SelAccessoryPopShow(1);
                break;
            case R.id.keySealType:
                if (typePop != null) {
                    hideAllKeyBord(etRemark);
                    typePop.showPopWindow(view, "请选择所需印章");
                }
                break;
            case R.id.btnSubmit:
                submit();
                break;
        }
    }

    /**
     * Checks run in this order: identity, seal type, date, then each detail row. The first failure
     * shows a toast and stops. After that the photo upload chain starts with a new, empty list of
     * file names.
     */
    private void submit() {


        if (person == null) {
            MyApp.getInstance().ShowToast("请选择用印部门身份");
            return;
        }

        if (typeTarget == null) {
            MyApp.getInstance().ShowToast("请选择印章类型");
            return;
        }

        stime = keyDate.getRightValue();
        if (TextUtils.isEmpty(stime)) {
            MyApp.getInstance().ShowToast("请选择使用日期");
            return;
        }

        if(isListNull(datas)){
            MyApp.getInstance().ShowToast("请填写用印明细");
            return;
        }

        String hint = "";

        for(int i = 0; i< datas.size();i++){
            SealDetail item = datas.get(i);
            if(item != null){
                // The hint uses a 1-based row number; a second row with no name shows
                // "请填写用印文件(2)的文件名称".
                hint ="用印文件("+(i+1)+")的";
                if(TextUtils.isEmpty(item.getName())){
                    MyApp.getInstance().ShowToast("请填写"+hint+"文件名称");
                    return;

                }
                if(TextUtils.isEmpty(item.getType())){
                    MyApp.getInstance().ShowToast("请选择"+hint+"文件类别");
                    return;

                }
                if(TextUtils.isEmpty(item.getFilepart())){
                    MyApp.getInstance().ShowToast("请填写"+hint+"文件份数");
                    return;

                }


            }
        }

        // The dialog shown here is dismissed only after the final post, whether it succeeds or
        // fails.
        showDialog();
        List<String> fns = new ArrayList<>();
        setMoImg(mPicView_1.getPicList(),fns);
    }

    /**
     * Index of the next photo to upload; it persists between calls and is reset only when the
     * final post fails.
     */
    int upDataImgPosition = 0;
    /**
     * Uploads picList[upDataImgPosition]. On success it keeps the returned file name, then moves
     * the index on and calls itself, whether the upload worked or not. Once the index passes the
     * end, or there are no photos, it hands over to submitFile. With 3 photos where the second
     * fails, fns ends with 2 names.
     */
    private void setMoImg(List<String> picList,List<String> fns) {

        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {

                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);

                Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Log.i("TAG", "评论上传图片参数返回结果：" + returnStr);
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(picList,fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition++;
                        setMoImg(picList,fns);
                    }
                });
            } else {
                submitFile(fns);
            }
        } else {
            submitFile(fns);
        }
    }


    /**
     * Index of the next attachment to upload; it works like upDataImgPosition.
     */
    int upDataDocPosition = 0;
    private List<CallSelectData> callSelectDatas = new ArrayList<>();

    public void submitFile(List<String> fns) {
        // The attachment list is loaded from the view only while the cached list is empty, so
        // recursive calls keep walking the same list.
        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }

        if (!isListNull(callSelectDatas)) {
            if (upDataDocPosition <= callSelectDatas.size() - 1) {

                CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
                String filepath = moItem.getFilepath();
                String title = moItem.getTitle();
                // Each attachment is uploaded under its title; on success the returned file name
                // and the title are stored together, and a failed upload is skipped in the same
                // way as photos.
                ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        String dn = code.getFn();
                        subAccessList.add(new SubAccessory(dn,title));
                        upDataDocPosition++;
                        submitFile(fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataDocPosition++;
                        submitFile(fns);
                    }
                });
            } else {
                // Once every attachment has been tried, or none were chosen, the form itself is
                // posted.
                ssSbumit(fns);
            }
        } else {
            ssSbumit(fns);
        }
    }

    /**
     * Optional parts are set only when they are present: the remark if not blank, the images if
     * any name came back, and only the first uploaded attachment's name and title.
     */
    private void ssSbumit(List<String> fns) {
        SubmitSeal ss = new SubmitSeal();
        ss.setPostid(person.getPid());
        ss.setDepartid(person.getDid());
        ss.setType(typeTarget.getSid());
        ss.setStime(stime);

        String remark = etRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(remark))
            ss.setRemark(remark);

        if (!isListNull(fns))
            ss.setImgs(fns);

        if (!isListNull(subAccessList)) {
            ss.setFname(subAccessList.get(0).getFn());
            ss.setSname(subAccessList.get(0).getSource());
        }

        if(!isListNull(datas))
            ss.setDetails(datas);
        // On success the dialog is closed on the UI thread and the screen ends. On failure the
        // counters go back to 0 and the uploaded attachments are cleared, so the next submit
        // uploads everything again from the start.
        ToolsUtil.postToJson(this, "https://server.example:32070/svc/administrative/signet", gson.toJson(ss), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {

                MyApp.getInstance().ShowToast("提交成功");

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
                // Without this reset the next submit would begin past the end of both lists and
                // would post without uploading any photo or attachment.
                upDataImgPosition = 0;
                upDataDocPosition  = 0;
                subAccessList.clear();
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
