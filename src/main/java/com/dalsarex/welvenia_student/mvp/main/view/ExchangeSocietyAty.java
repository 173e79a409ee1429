/*
 * Screen where a student asks to move from one society to another. The current society can be
 * preset from the "defaultSid" and "defaultSname" extras, or picked in SelPartolSendManAty like
 * the new one; selType records which field the returned Person fills. Submitting is possible only
 * after the check box is ticked. submitChange validates the form, setMoImg uploads the chosen
 * pictures one by one and collects their returned fn values, and ssSubmit posts the reason, both
 * society ids and those values as JSON. On success the screen finishes with result 121.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.bean.Person;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.partol.SelPartolSendManAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>调社团页面</p>
 */
@Route(path = "/studentModule/main/ExchangeSocietyAty", name = "调社团")
public class ExchangeSocietyAty extends BaseRequActivity {

    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;

    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.tvOldSociety)
    KeyValueView tvOldSociety;
    @BindView(R.id.tvNewSociety)
    KeyValueView tvNewSociety;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.imgSelect)
    ImageView imgSelect;
    @BindView(R.id.titleView)
    TitleHeadView mTitleView;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    private PictureSelectorView pictureSelectorView;
    private List<String> picList = new ArrayList<>();
    /**
     * Ticked state of the check box. It also enables btnSubmit, and submitChange checks it again.
     */
    private boolean isCheckClsDorm = false;
    /**
     * Chosen societies. Only getSid is sent to the server, while getSname is what the fields
     * display.
     */
    private Person oldSociety;
    private Person newSociety;
    /**
     * Set to 2 when picking the old society and 3 for the new one. onActivityResult reads it to
     * decide which field gets the returned person.
     */
    private int selType = 0;

    private String defaultSid = "";
    private String defaultSname = "";


    @Override
    public int setContentView() {
        return R.layout.stu_aty_exchange_society;
    }

    @Override
    public void initView() {
        hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);
        defaultSid = getIntent().getStringExtra("defaultSid");
        defaultSname = getIntent().getStringExtra("defaultSname");
        // Both extras must be non-empty to preset the old society; otherwise it stays null until
        // the user picks one.
        if (!TextUtils.isEmpty(defaultSname)&& !TextUtils.isEmpty(defaultSid)){
            tvOldSociety.setValue(defaultSname);
            oldSociety = new Person();
            oldSociety.setSid(defaultSid);
            oldSociety.setSname(defaultSname);
        }
        initTitle();
        // The reason watcher is given a limit of 5000.
        edReason.addTextChangedListener(new MaxLengthWatcher(5000, edReason, this));
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        pictureSelectorView.setAddRes(R.mipmap.stu_picview_add);
        // The box starts unticked, so the submit button starts disabled.
        imgSelect.setSelected(isCheckClsDorm);
        btnSubmit.setEnabled(isCheckClsDorm);
        //勾选已沟通
        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCheckClsDorm = !isCheckClsDorm;
                imgSelect.setSelected(isCheckClsDorm);
                btnSubmit.setEnabled(isCheckClsDorm);
            }
        });
    }

    @Override
    public void getData() {

    }
    private void initTitle() {
        mTitleView.setTitleViewBackground(R.mipmap.stu_sttz_bg);
        mTitleView.setMainTitle(getString(R.string.student_exchange_society_title));
        mTitleView.setSecondTitle(getString(R.string.student_exchange_society_subtitle));
        mTitleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // The right action opens the history list with changeType 3, the society records.
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Intent intent1= new Intent(mContext, ExchangeClsDormHistoryAty.class);
                intent1.putExtra("changeType",3);
                startActivity(intent1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the picture selector first, before the check for a picked person.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        // Result code 129 carries a Person under "selSendMan". Any other result leaves both
        // societies unchanged.
        if (resultCode==129){
            Person person =(Person)data.getSerializableExtra("selSendMan");
            // Picking for the old side replaces any default preset from the extras.
            if(selType==2){
                oldSociety = person;
                tvOldSociety.setValue(person.getSname());
            }else if(selType==3){
                newSociety = person;
                tvNewSociety.setValue(person.getSname());
            }
        }
    }

    private void submitChange() {
        String strReason = edReason.getText().toString().trim();
        // The checks run in this order and stop at the first failure, each with its own toast.
        if (!isCheckClsDorm) {
            MyApp.getInstance().ShowToast("请勾选已沟通");
            return;
        }
        if (oldSociety == null) {
            MyApp.getInstance().ShowToast("请选择所在社团");
            return;
        }
        if (newSociety == null) {
            MyApp.getInstance().ShowToast("请选择想要去的社团");
            return;
        }
        if (TextUtils.isEmpty(strReason)) {
            MyApp.getInstance().ShowToast("请填写社团调整原因");
            return;
        }
        showDialog();
        // fns collects the server's fn value for each uploaded picture, in upload order.
        final List<String> fns = new ArrayList<>();
        // Uploads run one at a time; ssSubmit is called only once every picture has been uploaded.
        setMoImg(pictureSelectorView.getSelectData(),fns);
    }

    /**
     * Cursor into the picture list. It lives outside the upload chain, so it is reset when an
     * upload or the final submit fails.
     */
    int upDataImgPosition = 0;
    /**
     * 上传图片返回FN
     */
    private void setMoImg( final List<String> imgs, final List<String> fns) {
        // A null or empty selection goes straight to ssSubmit with no images.
        if (imgs != null && imgs.size() > 0) {
            //还有未上传的图片
            if (upDataImgPosition <= imgs.size()-1){
                String path = imgs.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(path), path, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                        // A success records the fn, advances the cursor and calls this method
                        // again for the next picture.
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(imgs,fns);
                    }
                    @Override
                    public void onFailure(String error) {
                        // A retry after this failure uploads every picture again, into the new fns
                        // list that submitChange creates.
                        upDataImgPosition = 0;
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(error);
                    }
                });
            }else{
                ssSubmit(fns);
            }

        }else{
            ssSubmit(fns);
        }
    }

    private void ssSubmit(List<String> fns) {
        // The reason is read again from the field rather than passed in from submitChange.
        String strReason = edReason.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("reason", strReason);
        params.put("oldSociety",oldSociety.getSid());
        params.put("newSociety",newSociety.getSid());
        // The "imgs" key is left out when no picture was uploaded.
        if (fns != null && fns.size() > 0) {
            params.put("imgs",fns);
        }
        ToolsUtil.postToJson(this,HttpUrlUtil.BASE_URL + "moral/target/tools/applyExChangeSociety/body",
                gson.toJson(params), new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("提交成功，请等待审批结果");
                        // Result code 121 tells the caller that a request was submitted.
                        setResult(121);
                        finish();
                    }

                    @Override
                    public void onFailure(String error) {
                        // Reset so a resubmit uploads the pictures from the first one again.
                        upDataImgPosition = 0;
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(error);
                    }
                });
    }

    @OnClick({R.id.btnSubmit, R.id.tvOldSociety, R.id.tvNewSociety})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnSubmit) {//提交
            submitChange();
        } else if (id == R.id.tvOldSociety) {//旧社团
            // Both pickers use request code 1 and pass selType as "type", so the returned person
            // is told apart only by selType.
            selType = 2;
            Bundle bundleOldBlock = new Bundle();
            bundleOldBlock.putInt("type", selType);
            NewIntentUtil.haveResultNewActivity(this,
                    SelPartolSendManAty.class, 1, bundleOldBlock);
        } else if (id == R.id.tvNewSociety) {//新社团
            selType = 3;
            Bundle bundleNewBlock = new Bundle();
            bundleNewBlock.putInt("type", selType);
            NewIntentUtil.haveResultNewActivity(this,
                    SelPartolSendManAty.class, 1, bundleNewBlock);
        }
    }

    /**
     * 返回事件处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Goback and is reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void Goback() {
        finish();
    }
}
