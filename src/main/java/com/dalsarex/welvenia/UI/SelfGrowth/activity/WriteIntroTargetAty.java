/*
 * Shows one daily-introspection target taken from the launching intent and lets the user mark it
 * done or submit a written reflection with optional photos. Marking it done posts the target's
 * chooseId through ToolsUtil.needLogicIsLoginForPost and, on success, updates the on-screen state
 * without reloading. Submitting uploads each picked photo in turn through setMoImg and collects
 * the returned file names. ssSubmit then sends the text and those names in one request. Photo
 * picking is delegated to HorizontalPicView, which gets this activity's permission and activity
 * results for its two request codes; back key and back icon both leave through Goback.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.ThereIntrRecord;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：每日三省目标记录
 */
public class WriteIntroTargetAty extends BaseRequActivity {

    /**
     * Starting list handed to the picture strip; submit reads the photos back through
     * picView.getPicList(), not from this field.
     */
    private List<String> picList  = new ArrayList<>();
    private HorizontalPicView picView;

    /**
     * Request codes passed to HorizontalPicView; the camera code is also the permission request
     * code matched in onRequestPermissionsResult.
     */
    public final static int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public final static int SELECT_PIC_REQUEST_CODE_1 = 1002;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMonthMeet)
    TextView tvMonthMeet;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvBlueState)
    TextView tvBlueState;
    @BindView(R.id.ed_reason)
    EditText edReason;
    /**
     * Target being shown, read from the launching intent; a successful check-in changes its
     * isClick to 1.
     */
    private ThereIntrRecord item;
    @BindView(R.id.relCheck)
    RelativeLayout relCheck;
    @BindView(R.id.imgBlueSuc)
    ImageView imgBlueSuc;


    @Override
    public int setContentView() {
        return R.layout.aty_write_intro_target;
    }

    @Override
    public void initView() {
        //获取目标item
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The intent must carry a "bundle" extra holding a ThereIntrRecord under "item", because
        // its description is used as the hint on the next line.
        item = (ThereIntrRecord) bundle.getSerializable("item");
        edReason.setHint(item.getDesc());
        edReason.addTextChangedListener(new MaxLengthWatcher(500, edReason, this));

        // picView is tied to this activity and both request codes, so results for those codes must
        // be routed back to it in the two callbacks below.
        picView = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        picView.setImgeList(picList);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        tvTitle.setText("每日三省");
        //给界面数据赋值
        if (item != null) {
            tvName.setText(item.getIntrospectionName());
            // isClick 1 shows the completed label at 14 and the success icon; any other value
            // shows the tap-to-complete label at 16 with the icon hidden.
            if (item.getIsClick() == 1) {
                tvBlueState.setText("已完成");
                tvBlueState.setTextSize(14);
                imgBlueSuc.setVisibility(View.VISIBLE);
            } else {
                tvBlueState.setText("点击完成");
                tvBlueState.setTextSize(16);
                imgBlueSuc.setVisibility(View.GONE);
            }
            // For example, keepDays 5 and remainDays 16 give "已坚持5天    还有16天达标".
            tvMonthMeet.setText("已坚持" + item.getKeepDays() + "天    还有" + item.getRemainDays() + "天达标");
        }
    }

    @Override
    public void getData() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera permission is handled here; every other request code goes to the base
        // class.
        switch (requestCode){
            case TAKE_PIC_REQUEST_CODE_1:
                // An empty grantResults array is treated like a denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED) {
                    // 开启系统相机
                    picView.showCamera(picView.getUriFromSystemCamera());
                }else{
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }

                break;
            default: super.onRequestPermissionsResult(requestCode, permissions, grantResults); break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==TAKE_PIC_REQUEST_CODE_1){
            // resultCode is not checked here; the camera result is handed to HorizontalPicView as
            // is.
            HorizontalPicView.setTakePicResult(this,picView);
        }if(requestCode==SELECT_PIC_REQUEST_CODE_1 ){
            // The gallery picker returns paths in the "files" string list extra; a null intent or
            // missing list is ignored.
            if(data!=null&&data.getStringArrayListExtra("files")!=null){
                ArrayList<String>bundPhotoList=data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this,picView, bundPhotoList);
            }
        }
    }

    //回退拦截
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Common exit for the back icon and back key: hides the keyboard on the reflection field
     * before finishing.
     */
    private void Goback() {
        hideAllKeyBord(edReason);
        setResult(134);
        finish();
    }

    /**
     * Posts the target's chooseId and, on success, updates the screen locally. With keepDays 5 and
     * remainDays 16 the line shows 6 and 15, but the item's own counters stay unchanged.
     */
    private void checkTarget() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("chooseId", item.getChooseId());
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/appaction/save/click/state", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // With isClick at 1, later taps on relCheck no longer call checkTarget.
                item.setIsClick(1);
                tvBlueState.setText("已完成");
                tvBlueState.setTextSize(14);
                imgBlueSuc.setVisibility(View.VISIBLE);
                tvMonthMeet.setText("已坚持" + (item.getKeepDays() + 1) + "天    还有" + (item.getRemainDays() - 1) + "天达标");
            }

            @Override
            public void noLogin() {
                // Only closes the progress dialog; the target stays unchecked, so the user can tap
                // again.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @OnClick({R.id.btnSubmit,R.id.relCheck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.relCheck:
                // Check-in runs only while isClick is 0, so a completed target ignores taps.
                if (item.getIsClick() == 0) {
                    checkTarget();
                }
                break;
        }
    }

    private void submit() {
        String todayComplete = edReason.getText().toString().trim();
        // The text is trimmed first, so whitespace-only input counts as empty and nothing is sent.
        if (TextUtils.isEmpty(todayComplete)) {
            MyApp.getInstance().ShowToast("请填写三省感悟");
        } else {
            showDialog();
            // fns collects the server file names of uploaded photos; the dialog opened above stays
            // up until ssSubmit's callback closes it.
            List<String> fns = new ArrayList<>();
            setMoImg(picView.getPicList(), fns);
        }
    }

    /**
     * Index of the next photo to upload; it carries across calls, and ssSubmit sets it back to 0
     * on noLogin or failure, so a retry starts again from the first photo.
     */
    int upDataImgPosition = 0;

    /**
     * Uploads photos one at a time by calling itself from the upload callbacks. Each success or
     * failure advances the index, and once it passes the last photo ssSubmit runs. With 3 photos,
     * indices 0, 1 and 2 upload, then index 3 submits. A failed upload is skipped, so fns can be
     * shorter than picList.
     */
    private void setMoImg(List<String> picList, List<String> fns) {
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // The upload response is parsed into Code; its fn is the server file name
                        // later sent as part of "pictures".
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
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
                ssSubmit(fns);
            }
        } else {
            ssSubmit(fns);
        }
    }
    /**
     * Builds the record request: chooseId always, "content" only when the trimmed text is
     * non-empty, and "pictures" as a JSON array only when at least one upload returned a name.
     */
    private void ssSubmit(List<String>fns){
        String remark = edReason.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("chooseId", item.getChooseId());
        if (!TextUtils.isEmpty(remark)) {
            map.put("content", remark);
        }
        if (null != fns && fns.size() > 0) {
            map.put("pictures", ToolsUtil.list2JsonArray(fns));
        }

        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/appaction/save/introspection/record", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                // Sets the same result code as Goback, so the caller gets the same result whether
                // the user submitted or backed out.
                setResult(134);
                finish();
            }

            @Override
            public void noLogin() {
                upDataImgPosition=0;
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                upDataImgPosition=0;
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
