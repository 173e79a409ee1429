/*
 * Builds an application screen for a class change or, when launched with a jumpType other than 1,
 * a dormitory change, with a written reason, optional photos and a confirmation tick. initView
 * picks titles, hints and the type picker by jumpType. submit validates the input, shows a dialog
 * and starts setMoImg, which uploads photos one at a time through the shared upDataImgPosition
 * counter. setMoImg then hands the returned names to ssSubmit, which posts the JSON request. The
 * dialog opened in submit is closed only in ssSubmit's callbacks, so every path out of setMoImg
 * must reach ssSubmit.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(name = "调班调宿申请", path = "/studentModule/main/ExchangeClsDormAty")
public class ExchangeClsDormAty extends BaseRequActivity {

    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;

    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.tvExchangeType)
    KeyValueView tvExchangeType;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.tvChangeTxt)
    TextView tvChangeTxt;
    @BindView(R.id.imgSelect)
    ImageView imgSelect;
    @BindView(R.id.titleView)
    TitleHeadView mTitleView;

    private PictureSelectorView pictureSelectorView;
    private List<String> picList = new ArrayList<>();
    /**
     * 1 selects the class-change texts and endpoint; any other value read from the intent selects
     * dormitory change.
     */
    private int jumpType = 1;//默认是调班
    /**
     * Created only in the dormitory branch of initView and stays null for class changes, where
     * tvExchangeType is hidden.
     */
    private WheelBottomPopWindow mPopupTypeWindow; //调宿类型选择
    private List<GradeTarget> typeData = new ArrayList<>();
    /**
     * Dormitory change kind taken from the picked GradeTarget id. 0 means none has been chosen and
     * blocks submit; a pick sets 1 or 2. It is sent as ctype.
     */
    private int type = 0;
    /**
     * Confirmation tick state; it drives both the image's selected look and whether btnSubmit is
     * enabled.
     */
    private boolean isCheckClsDorm = false;

    @Override
    public int setContentView() {
        return R.layout.stu_aty_exchange_cls_dor;
    }

    @Override
    public void initView() {
        hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);

        // Defaults to 1 when the extra is absent, so a plain launch opens class change.
        jumpType = getIntent().getIntExtra("jumpType", 1);

        mTitleView.setHeight(150.0F);

        // The history screen is opened in the same mode, passed as changeType.
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View mView) {
                //跳转到历史记录
                Intent intent = new Intent(ExchangeClsDormAty.this, ExchangeClsDormHistoryAty.class);
                intent.putExtra("changeType", jumpType);
                startActivity(intent);
            }
        });

        edReason.addTextChangedListener(new MaxLengthWatcher(5000, edReason, this));

        if (jumpType == 1) {
            //直接调班
            mTitleView.setTitleViewBackground(R.mipmap.stu_tbsq_bg);
            mTitleView.setMainTitle(getString(R.string.student_exchange_class_title));
            mTitleView.setSecondTitle(getString(R.string.student_exchange_class_subtitle));
            edReason.setHint("请填写班级调整详细原因");
            tvChangeTxt.setText("已提前与班主任沟通，达成一致意见");
            tvExchangeType.setVisibility(View.GONE);
        } else {
            mTitleView.setTitleViewBackground(R.mipmap.stu_tssq_bg);
            mTitleView.setMainTitle(getString(R.string.student_exchange_dorm_title));
            mTitleView.setSecondTitle(getString(R.string.student_exchange_dorm_subtitle));
            edReason.setHint("请填写宿舍调整详细原因");
            tvChangeTxt.setText("已提前与班主任、宿管老师沟通，达成一致意见");
            tvExchangeType.setVisibility(View.VISIBLE);
            // These ids are parsed as ints in Confirm, so they must stay numeric: 跨宿舍调整 gives type
            // 1 and 本宿舍调整 gives 2.
            typeData.add(new GradeTarget("1", "跨宿舍调整"));
            typeData.add(new GradeTarget("2", "本宿舍调整"));
            mPopupTypeWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
                @Override
                public void Confirm(Object obj) {
                    GradeTarget targert = (GradeTarget) obj;
                    tvExchangeType.setValue(targert.getSname());
                    type = Integer.parseInt(targert.getSid());
                }

                @Override
                public void Cancle() {

                }
            });

            mPopupTypeWindow.setData(typeData);
        }


        mTitleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View mView) {
                Goback();
            }
        });

        // Photo picker over recycler_picture. Its picks come back through onActivityResult below
        // and are read in submit via getSelectData.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        pictureSelectorView.setAddRes(R.mipmap.stu_picview_add);

        tvExchangeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupTypeWindow.showPopWindow(view);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();

            }
        });
        // Starts unticked with submit disabled. Each tap on imgSelect flips the flag and keeps the
        // image and the button in step.
        imgSelect.setSelected(isCheckClsDorm);
        btnSubmit.setEnabled(isCheckClsDorm);
        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCheckClsDorm = !isCheckClsDorm;
                imgSelect.setSelected(isCheckClsDorm);
                btnSubmit.setEnabled(isCheckClsDorm);
            }
        });
    }

    private void submit() {
        String reason = edReason.getText().toString().trim();
        // Checked again here even though the button is disabled while unticked.
        if(!isCheckClsDorm){
            MyApp.getInstance().ShowToast("请勾选已沟通");
            return;
        }

        if (jumpType == 1) {
            //调班
            if (TextUtils.isEmpty(reason)) {
                MyApp.getInstance().ShowToast("请填写调班原因");
                return;
            }
        } else {
            // Dormitory requests check the type before the reason, so with neither filled in, the
            // type prompt shows first.
            if (type == 0) {
                MyApp.getInstance().ShowToast("请选择调宿类型");
                return;
            } else if (TextUtils.isEmpty(reason)) {
                MyApp.getInstance().ShowToast("请填写调宿原因");
                return;
            }
        }

        // The dialog stays up across all uploads and the final post; ssSubmit's callbacks dismiss
        // it.
        showDialog();

        List<String> data = pictureSelectorView.getSelectData();
        // A fresh list on each submit collects the server file names returned by the uploads.
        List<String> fileNames = new ArrayList<>();
        setMoImg(data, fileNames);
    }


    /**
     * Uploads data[upDataImgPosition], advances the index in the callback and calls itself, so
     * uploads run strictly one after another. With three photos it uploads indices 0, 1 and 2,
     * then at 3 (past size minus one) calls ssSubmit. A failed upload still advances, so that
     * photo is left out of fileNames. With no photos, ssSubmit runs at once.
     */
    private void setMoImg(final List<String> data, final List<String> fileNames) {
        if (data != null && data.size() > 0) {
            if (upDataImgPosition <= data.size() - 1) {
                final String item = data.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(item);
                Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + item);
                ToolsUtil.upLoadFileForBack(this, photoName, item, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String body) {
                        Log.i("TAG", "评论上传图片参数返回结果：" + body);
                        // The upload response body is parsed as Code, and its getFn value is kept
                        // as the stored file name.
                        Code code = GsonUtil.getInstance().getRequestEntity(body, Code.class);
                        fileNames.add(code.getFn());
                        //递归调用
                        upDataImgPosition = upDataImgPosition + 1;

                        setMoImg(data, fileNames);

                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        upDataImgPosition = upDataImgPosition + 1;
                        setMoImg(data, fileNames);
                    }
                });

            } else {
                ssSubmit(fileNames);
            }
        } else {
            ssSubmit(fileNames);
        }

    }

    /**
     * Index of the next photo to upload, shared by every setMoImg call. It is reset to 0 only in
     * ssSubmit's failure branch, so a retry after a failed post uploads all photos again.
     */
    int upDataImgPosition = 0;


    /**
     * Posts to the class or dormitory endpoint depending on jumpType. ctype is added only for
     * dormitory requests, and imgs only when at least one upload returned a name, so failed photo
     * uploads still let the text go through.
     */
    private void ssSubmit(List<String> fileNames) {
        // The reason is read again from the field rather than passed in from submit.
        String reason = edReason.getText().toString().trim();

        String url = "";
        Map params = new HashMap();
        if (jumpType == 1) {
            url = HttpUrlUtil.BASE_URL + "moral/target/tools/applyExChangeClass/body";
        } else {
            url = HttpUrlUtil.BASE_URL + "moral/target/tools/applyExChangeDormitory/body";
            params.put("ctype", type);

        }
        params.put("reason", reason);
        if (fileNames != null && fileNames.size() > 0) {
            params.put("imgs", fileNames);
        }

        ToolsUtil.postToJson(this, url, gson.toJson(params), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功，请等待审批结果");
                setResult(121);
                finish();
            }

            @Override
            public void onFailure(String errorInfo) {
                // Resets the upload index so the next submit starts from the first photo, then
                // closes the dialog and shows the server's error text.
                upDataImgPosition = 0;
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorInfo);
            }
        });

    }


    @Override
    public void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that photos picked or taken in other activities reach the picker.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent through Goback, the same path as the title's back
        // arrow.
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
