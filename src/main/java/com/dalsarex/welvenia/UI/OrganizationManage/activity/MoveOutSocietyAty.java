/*
 * Removes a member from a society with a written reason and optional pictures. initView fills the
 * member card from the "memberBean" extra and wires a picture picker into the horizontal list;
 * onActivityResult feeds camera and gallery results back into that picker. Tapping remove checks
 * the reason and builds a type 3 request. It then uploads the chosen pictures one at a time and
 * posts the request as JSON. On success the page closes and EventPageFinish is posted.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.MembersBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.SubmitSocityApply;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 移出社团
 */
public class MoveOutSocietyAty extends BaseRequActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_remove)
    TextView tvRemove;
    @BindView(R.id.iv_head_icon)
    RImageView ivHeadIcon;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    private HorizontalPicView mPicView_1;
    private List<String> picList = new ArrayList<>();
    /**
     * Uploaded file names collected by setMoImg; cleared before each submission.
     */
    private List<String> fns = new ArrayList<>();
    /**
     * Index of the next picture to upload in setMoImg; it advances on both success and failure and
     * is reset to 0 when the final request returns.
     */
    int upDataImgPosition = 0;
    /**
     * Request codes handed to HorizontalPicView and matched again in onActivityResult.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    private MembersBean membersBean;
    private String sid;

    @Override
    public int setContentView() {
        return R.layout.dialog_move_out_society;
    }

    @Override
    public void initView() {
        membersBean = (MembersBean) getIntent().getBundleExtra("bundle").getSerializable("memberBean");
        sid = getIntent().getBundleExtra("bundle").getString("sid");
        tvName.setText(membersBean.getSn());
        ImageLoadUtils.load(MoveOutSocietyAty.this, ivHeadIcon, membersBean.getImg());
        // Caps the reason at 200 characters.
        etInputReason.addTextChangedListener(new MaxLengthWatcher(200, etInputReason, this));
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1,
                SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);
    }

    @Override
    public void getData() {

    }

    // 逐张上传图片，全部处理完后提交申请
    private void setMoImg(final SubmitSocityApply submitBean, final List<String> picList, final List<String> fns) {
        // Uploads are chained through their callbacks, and each finished upload moves the index on
        // and calls this method again until it passes the last picture. For example, with three
        // pictures where the second fails, fns ends with two names. The index goes 0, 1, 2, 3
        // before ssSupCheck runs.
        if (null != picList && picList.size() > 0) {

            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(MoveOutSocietyAty.this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(submitBean, picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        // A failed upload is skipped, not retried, so the request still goes out
                        // with the pictures that did upload.
                        upDataImgPosition++;
                        setMoImg(submitBean, picList, fns);
                    }
                });
            } else {
                ssSupCheck(submitBean, fns);
            }
        } else {

            ssSupCheck(submitBean, fns);
        }
    }

    private void ssSupCheck(final SubmitSocityApply submitBean, final List<String> fns) {

        // pics is only set when at least one upload succeeded; otherwise the field is left unset.
        if (null != fns && fns.size() > 0) {

            submitBean.setPics(fns);
        }
        ToolsUtil.postToJson(MoveOutSocietyAty.this, "https://api.campus.example:32070/welvenia/student/society/apply", gson.toJson(submitBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Log.e("TAG", "接口" + gson.toJson(submitBean));
                // Resetting the index lets a later submission start again from the first picture.
                upDataImgPosition = 0;

                MyApp.getInstance().ShowToast("移出成功");
                finish();
                EventBus.getDefault().post(new EventPageFinish());
            }

            @Override
            public void onFailure(String err) {
                upDataImgPosition = 0;
                // Only the text before the first "code" is toasted, e.g. "Timeout code 504" shows
                // "Timeout "; an error without "code" shows nothing.
                if (err.contains("code")) {
                    int index = err.indexOf("code");
                    String substring = err.substring(0, index);
                    MyApp.getInstance().ShowToast(substring);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            // Camera results are read by HorizontalPicView itself; gallery results arrive as the
            // "files" string list.
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1 && data != null) {
            if (data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
            }
        }
    }

    @OnClick({R.id.tv_cancle, R.id.tv_remove})
    public void onViewClicked(View view) {
        // Taps that ViewUtil reports as too fast are dropped before any action runs.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_remove:
                moveOutSociety();
                break;
            default:
                break;
        }
    }

    private void moveOutSociety() {
        // An empty reason blocks submission with a toast.
        if (TextUtils.isEmpty(etInputReason.getText().toString())) {
            MyApp.getInstance().ShowToast("请填写移出原因");
        } else {
            SubmitSocityApply bean = new SubmitSocityApply();
            bean.setSid(sid);
            bean.setStid(membersBean.getStid());
            // Type 3 marks this request as a removal.
            bean.setType(3);
            bean.setReason(etInputReason.getText().toString());
            // fns is cleared so names from an earlier attempt are not sent again.
            fns.clear();
            setMoImg(bean, mPicView_1.getPicList(), fns);
        }
    }
}
