/*
 * Builds and sends either a class-change or a dorm-change application, chosen by the jumpType in
 * the launching intent's bundle (1 is class, 2 is dorm). initView adapts the header, hint and type
 * picker to that mode and wires the picture strip, back, history and submit actions. submit checks
 * the inputs, then setMoImg uploads the chosen pictures one at a time through chained callbacks
 * and collects the server file names in fns. When every picture has been tried, ssSubmit posts the
 * reason, the dorm type and the file names to the endpoint for the mode. A success sets result
 * code 121 and closes the screen; a failure resets the upload index so a retry starts again from
 * the first picture.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen shared by both application kinds; every mode-specific branch tests jumpType.
 */
public class ExchangeClsDormAty extends BaseRequActivity {
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.tvExchangeType)
    KeyValueView tvExchangeType;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    private HorizontalPicView mPicView_1;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;     // 调用系统相机请求码
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    private List<String> picList = new ArrayList<>();
    private int jumpType = 1;  //1 调班申请  2 调宿申请
    private List<GradeTarget> typeData = new ArrayList<>();
    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * 0 means no dorm change type has been chosen yet, and submit rejects dorm requests while it
     * stays 0; the picker sets it to 1 or 2.
     */
    private int type = 0;   //类型
    /**
     * Index of the next picture to upload. The asynchronous upload callbacks advance it, and the
     * failure and noLogin paths of the final post put it back to 0.
     */
    int upDataImgPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_exchange_cls_dor;
    }

    @Override
    public void initView() {
        // The caller must put a Bundle under the key "bundle"; when that bundle has no jumpType,
        // the screen falls back to class-change mode.
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Intent intent = new Intent(ExchangeClsDormAty.this, ExchangeClsDormHistoryAty.class);
                // The history screen reads this as "changeType", so it lists records of the same
                // kind as this screen.
                intent.putExtra("changeType", jumpType);
                startActivity(intent);
            }
        });

        if (jumpType == 1) {
            headLayoutModel.setTitle("调班申请");
            edReason.setHint("请填写调班原因，限200字内...");
            edReason.addTextChangedListener(new MaxLengthWatcher(200, edReason, this));
            tvExchangeType.setVisibility(View.GONE);
        } else {     //调宿
            headLayoutModel.setTitle("调宿申请");
            edReason.setHint("请填写调宿原因，限200字内...");
            edReason.addTextChangedListener(new MaxLengthWatcher(200, edReason, this));
            tvExchangeType.setVisibility(View.VISIBLE);

            // The sid strings become the ctype value sent to the server, so they must stay
            // parseable integers.
            typeData.add(new GradeTarget("1", "跨宿舍调整"));
            typeData.add(new GradeTarget("2", "本宿舍调整"));
            mPopupTypeWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
                @Override
                public void Confirm(Object obj) {
                    GradeTarget gradeTarget = (GradeTarget) obj;
                    tvExchangeType.setValue(gradeTarget.getSname());
                    // For example, picking the entry with sid "2" sets type to 2, which ssSubmit
                    // later sends as ctype 2.
                    type = Integer.parseInt(gradeTarget.getSid());
                }

                @Override
                public void Cancle() {

                }
            });
            mPopupTypeWindow.setData(typeData);
        }

        // The picture view fills imgListLL and uses these two request codes, which
        // onRequestPermissionsResult and onActivityResult match when the camera or picker returns.
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        tvExchangeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup exists only in dorm mode, and this row is hidden in class mode, so
                // only dorm mode can reach this click.
                mPopupTypeWindow.showPopWindow(v);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

    }

    /**
     * Checks run in order and stop at the first failure: a dorm request needs a chosen type before
     * its reason is checked, and a class request needs only a reason.
     */
    private void submit() {
        String reason = edReason.getText().toString().trim();
        if (jumpType == 1) {
            if (TextUtils.isEmpty(reason)) {
                MyApp.getInstance().ShowToast("请填写调班原因");
                return;
            }
        } else {
            if (type == 0) {
                MyApp.getInstance().ShowToast("请选择调宿类型");
                return;
            }
            if (TextUtils.isEmpty(reason)) {
                MyApp.getInstance().ShowToast("请填写调宿原因");
                return;
            }
        }
        // The progress dialog stays up through all uploads and is dismissed only in ssSubmit's
        // callbacks.
        showDialog();
        // A fresh list for each submission collects the file names the server returns for uploaded
        // pictures.
        List<String> fns = new ArrayList<>();
        setMoImg(mPicView_1.getPicList(), fns);
    }

    // 逐张上传图片，全部处理完后提交申请
    private void setMoImg(List<String> picList, List<String> fns) {

        // Recursion drives the uploads: each callback moves the index on by one and calls this
        // method again. With three pictures, indexes 0, 1 and 2 are uploaded in turn; at index 3
        // the test fails and the request is posted. With no pictures, the request is posted at
        // once.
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
                        // Only successful uploads add a name, so fns can hold fewer entries than
                        // there are pictures.
                        fns.add(code.getFn());
                        upDataImgPosition = upDataImgPosition + 1;
                        setMoImg(picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        // A failed upload skips that picture instead of stopping, so the
                        // application can still go out without it.
                        upDataImgPosition = upDataImgPosition + 1;
                        setMoImg(picList, fns);
                    }
                });
            } else {
                ssSubmit(fns);
            }
        } else {
            ssSubmit(fns);
        }

    }

    /**
     * Posts the application after uploads finish; the reason is read from the field again rather
     * than reused from submit.
     */
    private void ssSubmit(List<String> fns) {
        String url;
        String content = edReason.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        if (jumpType == 1) {
            url = "https://app-server.example:32070/moral/target/tools/applyExChangeClass";
        } else {
            url = "https://app-server.example:32070/moral/target/tools/applyExChangeDormitory";
            map.put("ctype", type);//调宿类型:1跨宿舍调整 2本宿舍调整
        }
        map.put("reason", content);
        // The imgs field is left out entirely when no picture was uploaded.
        if (fns != null && fns.size() > 0) {
            map.put("imgs", ToolsUtil.list2JsonArray(fns));
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("申请成功!");
                // Result code 121 tells the launching screen that an application went through.
                setResult(121);
                finish();
            }

            @Override
            public void noLogin() {
                // Resetting the index lets a later submit upload every picture again from the
                // start.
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

    @Override
    public void getData() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1: {
                // A denied or cancelled permission request gives an empty array, which the length
                // test sends to the denial toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {        //照相后,压缩读取照片
            // The camera result is read through the picture view itself; the returned intent is
            // not used.
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            // A picker that returns no data, or no "files" list, leaves the picture strip as it
            // was.
            if (data == null) {
                return;
            }
            if (data.getStringArrayListExtra("files") == null) {
                return;
            }
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same Goback path as the header back button and is
        // consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //返回
    private void Goback() {
        finish();
    }
}
