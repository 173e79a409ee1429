/*
 * Collects a business trip declaration and posts it to the server as JSON. The declaration holds
 * an identity (post), a reason, a trip type, editable detail rows with a summed total, photos and
 * document attachments. initView sets up the widgets and the starting trip type, and getData seeds
 * the detail rows, wires the total recalculation and fetches a default identity. On submit, the
 * form is validated, then photos and then documents are uploaded one at a time through chained
 * callbacks, and ssSbumit builds and posts the payload. The upload indexes and subAccessList are
 * shared across that chain and are reset only when the final post answers.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AdministrationManager.adapter.BussinessTripAdapter;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.TripDeclarationBean;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.TripDetailBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubAccessory;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelPartolSendManAty;
import com.dalsarex.welvenia.UI.MettingNotice.ScrollEditText;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolListView;
import com.dalsarex.welvenia.Widget.SingleCheckView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessTripDeclarationAty extends BaseRequActivity {


    @BindView(R.id.keyIdentity)
    KeyValueView keyIdentity;
    @BindView(R.id.et_reason)
    ScrollEditText et_reason;
    @BindView(R.id.radio_group)
    SingleCheckView radio_group;
    @BindView(R.id.tv_total_fee)
    TextView tv_total_fee;
    @BindView(R.id.scroll_list_view)
    ScrolListView scrollListView;
    @BindView(R.id.ll_add_file)
    RelativeLayout ll_add_file;
    @BindView(R.id.iv_add_file)
    ImageView iv_add_file;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    private BussinessTripAdapter adapter;
    /**
     * Detail rows shared with the adapter; the add-item click appends here and hands the same list
     * back to the adapter.
     */
    private List<TripDetailBean> dataList = new ArrayList<>();
    private Person person;
    /**
     * Identity id sent as postid; set either from the server default in getSendMeId or from the
     * selector result in onActivityResult, and null if neither happened.
     */
    private String postid;

    private HeadLayoutModel mHeadLayoutModel;
    private HorizontalPicView mPicView;
    /**
     * Filled from accessoryView on the first submitFile call while empty, and never cleared
     * afterwards, so a later submit reuses the first list.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>();

    /**
     * 1 for the in-city option, 2 otherwise; decides how detail times are formatted in ssSbumit
     * and which time checks changeType applies.
     */
    private int tripType = 1;

    /**
     * totalFee and reason are captured in submit and read later in ssSbumit, after the uploads
     * finish.
     */
    private String totalFee = "";
    private String reason = "";

    public static final int TAKE_PIC_REQUEST_CODE_1 = 1901;
    /**
     * Camera and picker request codes (1901 and 1902) shared by the picture view, the permission
     * result and onActivityResult.
     */
    public static final int SELECT_PIC_REQUEST_CODE_1 = TAKE_PIC_REQUEST_CODE_1 + 1;
    /**
     * Index of the next photo to upload; it advances on both success and failure, and returns to 0
     * only in the post callbacks of ssSbumit.
     */
    private int upDataImgPosition = 0;

    int upDataDocPosition = 0;


    private AccessoryView accessoryView;
    /**
     * Uploaded documents as server name plus title; ssSbumit sends only the first entry.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_business_trip_declaration;
    }

    @Override
    public void initView() {
        initTitleBar();

        // The starting type follows the radio group's initial value, so it matches what the user
        // sees before any change.
        String tripTypeValue = radio_group.getValue();
        if ("市内出差".equals(tripTypeValue)) {
            tripType = 1;
        } else {
            tripType = 2;
        }

        // Caps the reason at 100 characters.
        et_reason.addTextChangedListener(new MaxLengthWatcher(100, et_reason, this));

        radio_group.setOnRadioCheckListener(new SingleCheckView.OnRadioCheckListener() {
            @Override
            public void oncheck(String value) {
                changeType(value);
            }
        });

        ScrollHorizontalListView imgListLL = findViewById(R.id.imgListLL);
        mPicView = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView.setImgeList(null);

        initSelAccessory();

    }


    private void initTitleBar() {

        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("出差申报");

    }


    @Override
    public void getData() {

        // The list always starts with one detail row.
        dataList.add(new TripDetailBean());

        adapter = new BussinessTripAdapter(this);
        adapter.setData(dataList);
        // The adapter receives the type as well, and changeType updates it again whenever the
        // radio changes.
        adapter.setTripType(tripType);

        scrollListView.setAdapter(adapter);


        // Sums every row's money as BigDecimal, with a blank amount counting as 0. For example,
        // "12.5", "" and "7.50" give 20.00. Only a sum whose text is exactly "0" clears the label,
        // so "0.00" is still shown.
        adapter.setOnMoneyChangeListener(new BussinessTripAdapter.OnMoneyChangeListener() {
            @Override
            public void onMoneyChange() {
                List<TripDetailBean> datas = adapter.getData();
                BigDecimal totalMoneny = new BigDecimal("0");
                try {
                    for (int i = 0; i < datas.size(); i++) {
                        TripDetailBean bean = datas.get(i);
                        String itemMoney = bean.getMoney();
                        if (TextUtils.isEmpty(itemMoney)) {
                            itemMoney = "0";
                        }
                        BigDecimal bignumItem = new BigDecimal(itemMoney);
                        totalMoneny = bignumItem.add(totalMoneny);
                    }
                    String total = totalMoneny.toString();
                    if ("0".equals(total)) {
                        tv_total_fee.setText("");
                    } else {
                        tv_total_fee.setText(total);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        getSendMeId();

    }


    private void initSelAccessory() {
        // 10001 is the request code that onActivityResult checks before reading the picked
        // documents.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @OnClick({
            R.id.btn_submit,
            R.id.keyIdentity,
            R.id.ll_add_item,
            R.id.ll_add_file})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            // Opens the identity selector with request code 1; its pick comes back as resultCode
            // 129 in onActivityResult.
            case R.id.keyIdentity:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("title", "选择出差身份");
                NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class, 1, bundle);
                break;

            case R.id.ll_add_item:

                // A new blank row does not change the total, because blank amounts count as 0.
                dataList.add(new TripDetailBean());
                adapter.setData(dataList);

                break;

            case R.id.btn_submit:

                submit();

                break;

            case R.id.ll_add_file:

                accessoryView.SelAccessoryPopShow(1);

                break;

        }

    }


    private void getSendMeId()
    {
        Map<String, Object> map = new HashMap<>();
        String url = "https://server.example:32070/wxw/task/check/getmypostdepart";
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Re-serializes the response data and parses it as a Person list; the first entry
                // becomes the default identity, shown as "sname(s)".
                List<Person> persons = gsonUtil.fromJsonList(gson.toJson(base.getData()), Person.class);
                if (persons != null && persons.size() != 0) {
                    person = persons.get(0);
                    postid = person.getPid();
                    keyIdentity.setValue(person.getSname() + "(" + person.getS() + ")", R.color.main_text);
                } else {
                    // With no identity returned, the label stays unset and postid stays null
                    // unless one is picked later.
                    persons = new ArrayList<>();
                }
            }


            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

                MyApp.getInstance().ShowToast(err);
            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                // An empty grant array (an interrupted request) counts as a denial: a toast is
                // shown and the camera is not opened.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                    return;
                }

                mPicView.showCamera(mPicView.getUriFromSystemCamera());
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Photo results are handled without checking resultCode, and the identity and document
        // checks below still run in the same call.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1 && data != null && data.getStringArrayListExtra("files") != null) {

            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(this, mPicView, bundPhotoList);
        }

        // Any result carrying code 129 is read as an identity pick, whatever requestCode it came
        // with.
        if (resultCode == 129) {

            person = (Person) data.getSerializableExtra("selSendMan");

            if (person != null) {
                keyIdentity.setValue(person.getSname() + "(" + person.getS() + ")", R.color.main_text);
                postid = person.getPid();
            }

        } else if (resultCode == (-1) && requestCode == 10001) {
            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            accessoryView.setData(fileInfo);
        }

    }


    private void submit() {
        // Checks the reason first, then each row's destination, start and end in turn, and stops
        // at the first gap. A row 2 with no start time gives "请选择行程明细(2)的开始时间".
        reason = et_reason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showLogToast(this, "请输入出差事由");
            return;
        }
        // The total is read from the label, so a zero sum is sent as "".
        totalFee = tv_total_fee.getText().toString();
        List<TripDetailBean> list = adapter.getData();
        boolean checkFlag = false;
        String noticStr = "";
        for (int i = 0; i < list.size(); i++) {
            TripDetailBean item = list.get(i);
            String hint = "行程明细(" + (i + 1) + ")的";
            if (TextUtils.isEmpty(item.getTarget())) {
                checkFlag = true;
                noticStr = "请填写" + hint + "行程目的地";
                break;
            }
            if (TextUtils.isEmpty(item.getStarttime())) {
                checkFlag = true;
                noticStr = "请选择" + hint + "开始时间";
                break;
            }
            if (TextUtils.isEmpty(item.getEndtime())) {
                checkFlag = true;
                noticStr = "请选择" + hint + "结束时间";
                break;
            }
        }
        if (checkFlag) {
            ToastUtil.showLogToast(mContext, noticStr);
            return;
        }

        // The dialog stays up through every upload and is dismissed only in the post callbacks.
        showDialog();

        List<String> fns = new ArrayList<>();
        setMoImg(mPicView.getPicList(), fns);
    }

    /**
     * Uploads one photo per call, then re-enters from the callback with the index advanced. With 3
     * photos, indexes 0, 1 and 2 are uploaded, and at index 3 (> 2) the chain moves on to
     * documents. A failed upload is skipped, so fns can end up shorter than picList.
     */
    private void setMoImg(List<String> picList, List<String> fns) {
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition > picList.size() - 1) {
                // 发送动作
                submitFile(fns);
                return;
            }

            String moItem = picList.get(upDataImgPosition);

            String photoName = ToolsUtil.returnPhotoName(moItem);
            YLWLog.i("评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
            ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    YLWLog.i("评论上传图片参数返回结果：" + returnStr);
                    Code code = GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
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
    }


    /**
     * Works like setMoImg, but for document attachments. Each finished upload re-enters with
     * upDataDocPosition advanced, until the index passes the end and ssSbumit is called.
     */
    public void submitFile(List<String> fns) {

        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }

        if (isListNull(callSelectDatas)) {
            // 发送动作
            ssSbumit(fns);
            return;
        }

        if (upDataDocPosition > callSelectDatas.size() - 1) {
            // 发送动作
            ssSbumit(fns);
            return;
        }
        CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
        String filepath = moItem.getFilepath();
        final String title = moItem.getTitle();
        // 发送动作
        ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Code code = GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                String dn = code.getFn();
                // Keeps the server file name together with the title shown to the user, so the
                // payload can carry both.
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

    }

    private void ssSbumit(List<String> fns) {


        TripDeclarationBean tripDeclarationBean = new TripDeclarationBean();
        tripDeclarationBean.setPostid(postid);  //  设置身份
        tripDeclarationBean.setReason(reason);
        tripDeclarationBean.setType(tripType);
        tripDeclarationBean.setTotal(totalFee);
        if (!isListNull(fns))
            tripDeclarationBean.setImgs(fns);  //  设置图片
        // Only the first successfully uploaded document is sent, as fname and sname.
        if (!isListNull(callSelectDatas) && !subAccessList.isEmpty()) {
            tripDeclarationBean.setFname(subAccessList.get(0).getFn());
            tripDeclarationBean.setSname(subAccessList.get(0).getSource());
        }

        List<TripDetailBean> resultList = new ArrayList<>();

        List<TripDetailBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            TripDetailBean item = list.get(i);

            // For type 2, each time is expected as a day, a space, then a 上午/下午 marker. A value "X
            // 下午" becomes starttime "X" with stype 2; 上午 gives 1, and any other marker gives 2.
            if (tripType == 2) {

                String[] stime = item.getStarttime().split(" ");
                String[] etime = item.getEndtime().split(" ");

                TripDetailBean resultBean = new TripDetailBean();
                resultBean.setStarttime(stime[0]);
                resultBean.setStype(stime[1].equals("上午") ? 1 : 2);
                resultBean.setEndtime(etime[0]);
                resultBean.setEtype(etime[1].equals("上午") ? 1 : 2);
                resultBean.setTarget(item.getTarget());
                resultBean.setDuration(item.getDuration());
                resultBean.setMoney(item.getMoney());
                resultBean.setVehicle(item.getVehicle());

                resultList.add(resultBean);
            } else if (tripType == 1) {

                // In-city rows are sent as they are, with full times and no half-day fields.
                resultList.add(item);

            }
        }

        tripDeclarationBean.setDetails(resultList);

        String resultJson = gson.toJson(tripDeclarationBean);

        YLWLog.d(resultJson);

        String url = "https://server.example:32070/welvenia/administrative/trip";

        // On success, the UI thread resets the upload state and closes the screen. On failure, the
        // same state is reset first, so a retry uploads every photo and document again from the
        // start.
        ToolsUtil.postToJson(this, url, resultJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                YLWLog.d(returnStr);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        upDataImgPosition = 0;
                        upDataDocPosition = 0;
                        subAccessList.clear();
                        ToastUtil.showLogToast(mContext, "提交申报成功");
                        finish();
                    }
                });


            }

            @Override
            public void onFailure(String err) {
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


    // 改变类型
    private void changeType(String value) {

        // Type 1 times carry no 上午/下午 marker, and type 2 times always do. On a switch, any one row
        // whose non-empty start or end time has the other type's format causes start, end and
        // duration to be cleared on every row. Rows that already match, or are empty, are kept.
        if ("市内出差".equals(value)) {
            tripType = 1;
            List<TripDetailBean> list = adapter.getData();
            for (TripDetailBean bean : list) {

            if (!TextUtils.isEmpty(bean.getEndtime()) && (bean.getEndtime().contains("上午") || bean.getEndtime().contains("下午"))) {
                for (int i = 0; i < list.size(); i++) {
                    TripDetailBean tripBean = list.get(i);
                    tripBean.setEndtime("");
                    tripBean.setStarttime("");
                    tripBean.setDuration("");
                }
            }
            if (!TextUtils.isEmpty(bean.getStarttime()) && (bean.getStarttime().contains("上午") || bean.getStarttime().contains("下午"))) {
                for (int i = 0; i < list.size(); i++) {
                    TripDetailBean tripBean = list.get(i);
                    tripBean.setEndtime("");
                    tripBean.setStarttime("");
                    tripBean.setDuration("");
                }
            }
            }

        } else {
            tripType = 2;
            List<TripDetailBean> list = adapter.getData();
            for (TripDetailBean bean : list) {

            if (!TextUtils.isEmpty(bean.getEndtime()) && (!bean.getEndtime().contains("上午") && !bean.getEndtime().contains("下午"))) {
                for (int i = 0; i < list.size(); i++) {
                    TripDetailBean tripBean = list.get(i);
                    tripBean.setEndtime("");
                    tripBean.setStarttime("");
                    tripBean.setDuration("");
                }
            }
            if (!TextUtils.isEmpty(bean.getStarttime()) && (!bean.getStarttime().contains("上午") && !bean.getStarttime().contains("下午"))) {
                for (int i = 0; i < list.size(); i++) {
                    TripDetailBean tripBean = list.get(i);
                    tripBean.setEndtime("");
                    tripBean.setStarttime("");
                    tripBean.setDuration("");
                }
            }
            }

        }
        adapter.setTripType(tripType);

    }

}
