/*
 * Removes a member from a society: it shows the member's name and avatar from the extras, takes a
 * reason of up to 200 characters and optional pictures, and sends them as a type 3 society apply.
 * On remove, setMoImg uploads the pictures one at a time, storing each returned name in fns, and
 * calls itself from the upload callback until every picture is done, then submit posts the JSON.
 * upDataImgPosition and fns are shared across this chain and both are reset on failure, so the
 * next tap starts again from the first picture. On success the screen finishes and posts
 * EventPageFinish.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.Associations.bean.MembersBean;
import com.dalsarex.welvenia.mvp.Associations.bean.SubmitSocityApply;
import com.dalsarex.welvenia.mvp.form.common.eventbus.EventPageFinish;
import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ScrollHorizontalListView;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HorizontalPicView;
import com.welvenia.basic.net.Code;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 把一位成员移出社团（extras：memberBean、sid）：填写原因、可附图片，提交后以 type 3 的社团申请发出。
 */
public class MoveOutSocietyAty extends BaseRequActivity {

    @BindView(R.id.iv_head_icon)
    RImageView ivHeadIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_remove)
    TextView tvRemove;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * Both request codes go to HorizontalPicView and are matched in onActivityResult to tell a
     * camera result from a gallery result.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;

    private HorizontalPicView mPicView_1;
    /**
     * Names are added in upload order; a response that parses to null adds nothing, so this list
     * can be shorter than the picture list.
     */
    private final List<String> fns = new ArrayList<>();
    /**
     * Index of the next picture to upload; it reaches the list size when all are done.
     */
    private int upDataImgPosition = 0;
    private MembersBean membersBean;
    private String sid;

    @Override
    public int setContentView() {
        return R.layout.dialog_move_out_society;
    }

    @Override
    public void initView() {
        // The caller must put memberBean and sid in a Bundle stored under the key "bundle".
        membersBean = (MembersBean) getIntent().getBundleExtra("bundle").getSerializable("memberBean");
        sid = getIntent().getBundleExtra("bundle").getString("sid");
        tvName.setText(membersBean.getSn());
        ImageLoadUtils.load(this, ivHeadIcon, membersBean.getImg(), R.mipmap.img_head_defaut);
        etInputReason.addTextChangedListener(new MaxLengthWatcher(200, etInputReason, this));
        // The view with id recycler_picture must be a ScrollHorizontalListView for this cast to
        // hold.
        mPicView_1 = new HorizontalPicView(this, (ScrollHorizontalListView) recycler_picture,
                TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
    }

    @Override
    public void getData() {
    }

    /** 依次上传图片，全部成功后提交（一张失败则停止并提示） */
    private void setMoImg(final SubmitSocityApply submitBean, final List<String> picList) {
        // With two pictures this uploads index 0, then 1; at index 2 the condition fails and
        // submit runs. A null or empty list goes straight to submit.
        if (picList != null && upDataImgPosition <= picList.size() - 1) {
            String moItem = picList.get(upDataImgPosition);
            ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(moItem), moItem, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    Code code = GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                    if (code != null) {
                        fns.add(code.getFn());
                    }
                    upDataImgPosition++;
                    // Calling itself only from the success callback keeps uploads strictly
                    // sequential.
                    setMoImg(submitBean, picList);
                }

                @Override
                public void onFailure(String err) {
                    // Failure stops the chain without submitting and clears progress so a retry
                    // re-uploads every picture.
                    upDataImgPosition = 0;
                    fns.clear();
                    MyApp.getInstance().ShowToast(err);
                }
            });
        } else {
            submit(submitBean);
        }
    }

    private void submit(final SubmitSocityApply submitBean) {
        // The pics field is set only when at least one upload returned a name.
        if (!fns.isEmpty()) {
            submitBean.setPics(fns);
        }
        ToolsUtil.postToJson(this, HttpUrlUtil.SOCIETY_APPLY, gson.toJson(submitBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                upDataImgPosition = 0;
                MyApp.getInstance().ShowToast("移出成功");
                finish();
                // EventPageFinish goes out on the default EventBus after this screen finishes.
                EventBus.getDefault().post(new EventPageFinish());
            }

            @Override
            public void onFailure(String err) {
                upDataImgPosition = 0;
                fns.clear();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is handled whatever the resultCode, while the gallery result needs a
        // non-null "files" list.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1 && data != null
                && data.getStringArrayListExtra("files") != null) {
            HorizontalPicView.setSelectPicResult(this, mPicView_1, data.getStringArrayListExtra("files"));
        }
    }

    @OnClick({R.id.tv_cancle, R.id.tv_remove})
    public void onViewClicked(View view) {
        // Fast repeat taps are dropped so one removal does not start two upload chains.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.tv_cancle) {
            finish();
        } else if (view.getId() == R.id.tv_remove) {
            // A reason is required; pictures are optional.
            if (TextUtils.isEmpty(etInputReason.getText().toString())) {
                MyApp.getInstance().ShowToast("请填写移出原因");
                return;
            }
            SubmitSocityApply bean = new SubmitSocityApply();
            bean.setSid(sid);
            bean.setStid(membersBean.getStid());
            bean.setType(3);
            bean.setReason(etInputReason.getText().toString());
            // The picture list is read at tap time, so pictures added later are not part of this
            // submission.
            setMoImg(bean, mPicView_1.getPicList());
        }
    }
}
