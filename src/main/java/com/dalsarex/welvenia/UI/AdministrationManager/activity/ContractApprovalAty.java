/*
 * Builds and submits a contract-approval request. initView loads the applicant's department from
 * the server and sets up the date picker, the photo strip, the attachment list and a list of
 * process lines that starts with one blank row. submit checks the required fields in order and
 * copies them into fields. It then uploads photos one at a time, then attachments one at a time,
 * and finally posts the whole form as JSON. The upload indexes and the list of uploaded
 * attachments live in fields and are reset only when the final post fails.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AdministrationManager.adapter.AddContractDetailAdp;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.SubConAppro;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubAccessory;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelPartolSendManAty;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyEditTextView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * description：合同审批 发起表单
 */
public class ContractApprovalAty extends BaseRequActivity {

    /**
     * This code serves both the camera-permission callback and the photo-taking result.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1   = 1001;
    /**
     * Request code for the album picker; its result carries the chosen paths under "files".
     */
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;

    @BindView(R.id.imgPic)
    ImageView imgPic;

    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;

    @BindView(R.id.relAddprocess)
    RelativeLayout relAddprocess;//添加流程

    @BindView(R.id.keyIdentity)
    KeyValueView     keyIdentity;//申请部门

    @BindView(R.id.keyEt1)
    KeyEditTextView  keyEt1;//合同名称

    @BindView(R.id.keyEt2)
    KeyEditTextView  keyEt2;//合同编号

    @BindView(R.id.keyDate)
    KeyValueView     keyDate;//签约日期

    @BindView(R.id.keyEt3)
    KeyEditTextView keyEt3;//我方单位名称

    @BindView(R.id.keyEt4)
    KeyEditTextView keyEt4;//我方单位代表

    @BindView(R.id.keyEt5)
    KeyEditTextView keyEt5;//对方单位名称

    @BindView(R.id.keyEt6)
    KeyEditTextView keyEt6;//对方单位代表

    @BindView(R.id.scroll_list_view)
    ScrolListView             scListView;//添加的流程

    private AddContractDetailAdp adp;
    private HorizontalPicView mPicView_1;
    private List<String>      picList     = new ArrayList<>();
    /**
     * Attachments to upload; it is copied from accessoryView only when empty, on the first pass
     * through submitFile.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();

    @BindView(R.id.btnSubmit)
    Button           btnSubmit;//提交
    private Person   person;
    /**
     * Attachments already uploaded, each pairing the server's returned name with the file's title.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();

    private DatePicker picker;

    @BindView(R.id.accessory)
    RecyclerView       accessory;//附件
    private AccessoryView accessoryView;
    /**
     * Rows of the process list; empty rows are dropped when the request is built.
     */
    private List<String>  datas;


    @Override
    public int setContentView() {
        return R.layout.aty_contract_approval;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("合同审批");
        // Both the header back button and the hardware back key finish the screen through Goback.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        initWordLimit();
        initDatePicker();
        getSendMeId();
        initSelPic();
        initSelAccessory();
        initRecyclerView();
    }

    @Override
    public void getData() {

    }


    private void initWordLimit() {
    }

    /**
     * Snapshots of the form fields, taken in submit and read in ssSbumit when the request is
     * assembled.
     */
    String str1 = "";
    String str2 = "";
    String str3 = "";
    String str4 = "";
    String str5 = "";
    String str6 = "";

    String stime = "";

    private void initDatePicker() {
        picker = new DatePicker(this, 0);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        // Calendar.MONTH is zero-based, so one is added. The picker allows January 1 of last year
        // through the same month and day five years ahead, and starts on today.
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setTitleText("请选择签约日期");
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(mYear - 1, 1, 1);
        picker.setRangeEnd(mYear + 5, mMonth, mDay);
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The parts are joined with "-" and written to keyDate, which submit later reads
                // back as stime.
                String time = year + "-" + month + "-" + day;
                keyDate.setValue(time);
            }
        });
    }

    //选择照片
    private void initSelPic() {
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);
        mPicView_1.setOnPicSizeListener(new HorizontalPicView.OnPicSizeListener() {
            @Override
            public void onSize(int size) {
                // The photo strip is hidden while empty, and the add-photo button is hidden once
                // Constant.MAX_SELECT_PHOTO_SIZE photos are chosen.
                if (size == 0) {
                    imgListLL.setVisibility(View.GONE);
                } else {
                    imgListLL.setVisibility(View.VISIBLE);
                }

                if (size == Constant.MAX_SELECT_PHOTO_SIZE) {//选择照片限制
                    imgPic.setVisibility(View.GONE);
                } else {
                    imgPic.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //选中附件
    private void initSelAccessory() {
        // 10001 is the request code that onActivityResult matches to load the chosen attachments.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    //申请人信息
    private void getSendMeId() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Sets the applicant's default post and department from the first entry returned. If the
        // list comes back empty, person stays null and submit will stop until a department is
        // picked.
        ToolsUtil.needLogicIsLoginForPost(this, "https://app.example:32070/wxw/task/check/getmypostdepart", map, new IsLoginCallback() {
            @Override
            public void login(final String returnStr) {
                dissMissDialog();

                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                List<Person> persons = gsonUtil.fromJsonList(gson.toJson(base.getData()), Person.class);

                if (persons == null || persons.size() == 0) {
                    List<Person> personlist = new ArrayList<>();
                    return;
                }
                person = persons.get(0);

                keyIdentity.setValue(person.getDname());


            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(final String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void initRecyclerView() {
        datas = new ArrayList<>();
        // A single blank entry gives the process list one input row at start.
        datas.add("");

        adp = new AddContractDetailAdp(this);
        scListView.setAdapter(adp);
        adp.setData(datas);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                // Only the first grant result is checked. If granted, the camera opens straight
                // away; otherwise a toast asks the user to enable the camera permission.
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

        // Only request codes 107 and 15 return early on null data; other codes go on to the checks
        // below.
        if (requestCode == 107 || requestCode == 15) {
            if (data == null) {
                return;
            }
        }

        // Result code 129 is checked before the request code and carries the Person chosen on the
        // department screen. It replaces the default applicant and then returns.
        if (resultCode == 129) {
            person = (Person) data.getSerializableExtra("selSendMan");
            if (person != null) {
                keyIdentity.setValue(person.getDname());
            }
            return;
        }

        // The photo-taking result is handled whatever the result code is.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {//相册
            if (data == null || data.getStringArrayListExtra("files") == null) {
                return;
            }
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");//注意KEY
            HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
        } else if (resultCode == RESULT_OK && requestCode == 10001) {
            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            accessoryView.setData(fileInfo);
        }
    }

    @OnClick({R.id.relSelPic,
            R.id.relAddprocess,
            R.id.keyDate,
            R.id.rel_Accessory,
            R.id.keyIdentity,
            R.id.btnSubmit})
    public void onViewClicked(final View view) {
        // Rapid repeat taps are ignored, which also keeps a double tap on submit from starting two
        // upload chains.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.relSelPic:
                mPicView_1.showSelPicPop();

                break;
            case R.id.keyDate:

                if (picker != null) {
                    picker.show();
                }
                break;
            case R.id.rel_Accessory://选择附件
                accessoryView.SelAccessoryPopShow(1);

                break;
            case R.id.relAddprocess:
                // Appends a blank process row and redraws the list.
                datas.add("");
                adp.notifyDataSetChanged();
                break;
            case R.id.keyIdentity://申请部门
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 1);
                bundle1.putString("title", "选择申请部门");
                // Opens the selection screen in mode 1 with a title. Its reply is caught by the
                // result-code-129 branch in onActivityResult.
                NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class, RESULT_FIRST_USER, bundle1);
                break;
            case R.id.btnSubmit:
                submit();
                break;
            default:
                break;


        }
    }

    private void submit() {


        // Check order: department, contract name, number, signing date, our unit name, other unit
        // name. The first blank one shows a toast and stops; both representatives are optional.
        if (person == null) {
            MyApp.getInstance().ShowToast("请选择申请部门");
            return;
        }

        str1 = keyEt1.getRightValue();
        if (TextUtils.isEmpty(str1)) {
            MyApp.getInstance().ShowToast("请填写合同名称");
            return;
        }

        str2 = keyEt2.getRightValue();
        if (TextUtils.isEmpty(str2)) {
            MyApp.getInstance().ShowToast("请填写合同编号");
            return;
        }
        stime = keyDate.getRightValue();
        if (TextUtils.isEmpty(stime)) {
            MyApp.getInstance().ShowToast("请选择签约日期");
            return;
        }
        str3 = keyEt3.getRightValue();
        if (TextUtils.isEmpty(str3)) {
            MyApp.getInstance().ShowToast("请填写我方单位名称");
            return;
        }
        str4 = keyEt4.getRightValue();
        str5 = keyEt5.getRightValue();
        if (TextUtils.isEmpty(str5)) {
            MyApp.getInstance().ShowToast("请填写对方单位名称");
            return;
        }
        str6 = keyEt6.getRightValue();


        // The dialog stays up through all uploads and is dismissed only in the callbacks of the
        // final post.
        showDialog();
        List<String> fns = new ArrayList<>();
        setMoImg(mPicView_1.getPicList(), fns);
    }

    //上传图片
    int upDataImgPosition = 0;
    /**
     * Index of the next attachment to upload. Like upDataImgPosition above it, it survives between
     * submit calls and is reset only when the final post fails.
     */
    int upDataDocPosition = 0;

    /**
     * Each upload callback, success or failure, advances the index and calls this again, so photos
     * go up one after another. A failed upload is skipped. With three photos where the second
     * fails, fns ends with two names before submitFile runs.
     */
    private void setMoImg(final List<String> picList, final List<String> fns) {
        if (picList != null && picList.size() > 0) {
            // Same as index < size: once every photo has been tried, control passes to the
            // attachment uploads.
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                final String photoName = ToolsUtil.returnPhotoName(moItem);// 图片唯一标识
                Log.i("TAG", "评论上传图片参数 " + "photoName:" + photoName + "  moItem:" + moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(final String returnStr) {

                        Log.i("TAG", "评论上传图片参数返回结果：" + returnStr);
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        // Keeps the server's stored name for the photo; these names become the
                        // request's image list.
                        fns.add(code.getFn());

                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }
                });

            } else {
                submitFile(fns);
            }
        } else {
            submitFile(fns);
        }
    }

    public void submitFile(final List<String> fns) {
        // The list is loaded only while empty, so later recursive calls keep the same list and
        // index.
        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if (!isListNull(callSelectDatas)) {
            // Same recursive pattern as setMoImg: each callback advances upDataDocPosition, and
            // failures are skipped before ssSbumit runs.
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                final CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
                String filepath = moItem.getFilepath();
                final String title = moItem.getTitle();
                ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(final String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        String dn = code.getFn();
                        // Pairs the server's file name with the original title so both can be
                        // sent.
                        subAccessList.add(new SubAccessory(dn, title));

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
                ssSbumit(fns);
            }
        } else {
            ssSbumit(fns);
        }
    }

    /**
     * Assembles the request from the chosen person's post and department IDs and the field
     * snapshots taken in submit.
     */
    private void ssSbumit(List<String> fns) {
        SubConAppro sc = new SubConAppro();
        sc.setPostid(person.getPid());
        sc.setDepartid(person.getDid());

        sc.setName(str1);
        sc.setCnumber(str2);
        sc.setStime(stime);
        sc.setMname(str3);
        sc.setMuser(str4);
        sc.setOname(str5);
        sc.setOuser(str6);

        // The image list is set only when at least one photo upload succeeded.
        if (!isListNull(fns))
            sc.setImgs(fns);
        if (!isListNull(subAccessList)) {
            // Only the first uploaded attachment goes into the request's file name and source
            // name.
            sc.setFname(subAccessList.get(0).getFn());
            sc.setSname(subAccessList.get(0).getSource());
        }

        if (!isListNull(datas)) {

            List<String> temps = new ArrayList<>();
            // Blank process rows are dropped, for example ["", "step A", ""] becomes ["step A"].
            for (int i = 0; i < datas.size(); i++) {
                if (!TextUtils.isEmpty(datas.get(i))) {
                    temps.add(datas.get(i));
                }
            }
            sc.setContents(temps);
        }
        ToolsUtil.postToJson(this, "https://app.example:32070/welvenia/administrative/contract", gson.toJson(sc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // On success the screen closes, with the dialog dismissal posted to the UI thread
                // first.
                finish();
            }

            @Override
            public void onFailure(String err) {
                // Resetting the indexes and clearing the uploaded attachments means a retried
                // submit uploads everything again from the start without duplicate entries.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky EventBus event and unregisters this screen from the default bus.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    public int position = 0;

    private void Goback() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and routed to Goback, so it finishes the screen the same
        // way the header button does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
