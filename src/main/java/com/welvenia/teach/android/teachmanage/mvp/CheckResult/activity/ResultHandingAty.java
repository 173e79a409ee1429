/*
 * Lets the user write a reply of up to 200 characters, with optional pictures, for the item given
 * by cid and scroceid, and posts it. initView reads the ids and display text from the nested
 * "bundle" extra and fills the header views. A tap on submit uploads the selected pictures one
 * after another, collecting the returned file names in fns; intsubmit then posts the text, the ids
 * and the joined names. The submitting flag guards the whole chain and is cleared on each path
 * that stops short of finishing.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.events.UpdatePageEvent;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交结果的相关内容
 */
public class ResultHandingAty extends BaseRequActivity {

    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;

    @BindView(R.id.reimggs)
    RImageView reimggs;
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.text_content)
    TextView text_content;
    @BindView(R.id.publish_editext)
    EditText publish_editext;
    @BindView(R.id.submits_s)
    Button submits_s;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    private PictureSelectorView pictureSelectorView;
    private String cid;
    private String scroceid;
    private String content;

    /**
     * Shared by the upload chain: cleared at each submit and filled in picture order.
     */
    List<String> fns = new ArrayList<>();//上传之后的fns
    /**
     * Index of the next picture to upload; reset to 0 at each submit and advanced only after an
     * upload succeeds.
     */
    int upDataImgPosition = 0;
    /**
     * True while pictures are uploading or the form is being posted.
     */
    private boolean submitting = false;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_result_handing;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        // All values come from the nested "bundle" extra; cid and scroceid are later sent as the
        // request's cid and scoreid.
        String userimg = getIntent().getBundleExtra("bundle").getString("userimg");
        String sname = getIntent().getBundleExtra("bundle").getString("sname");
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        scroceid = getIntent().getBundleExtra("bundle").getString("scroceid");
        content = getIntent().getBundleExtra("bundle").getString("content");
        ImageLoadUtils.load(this, reimggs, userimg);
        text_name.setText(sname);
        text_content.setText(content);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, publish_editext, 200, true);
    }

    @Override
    public void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to pictureSelectorView after the base handling.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick({R.id.submits_s})
    public void onClick(View view) {
        // A fast repeat tap returns here before the keyboard is hidden; the submitting check below
        // covers taps spread further apart.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        ToolsUtil.hideInputManager(this, submits_s);
        switch (view.getId()) {
            case R.id.submits_s:
                // Ignores taps while a submit is in progress; each new submit starts from the
                // first picture with an empty name list.
                if (submitting) {
                    break;
                }
                submitting = true;
                upDataImgPosition = 0;
                fns.clear();
                setMoImg(pictureSelectorView.getSelectData(), fns);
                break;
        }
    }

    //上传图片
    private void setMoImg(List<String> list, List<String> fns) {
        // Recursive upload chain: each success adds its fn and calls back in for the next index,
        // so uploads run one at a time in list order; with no pictures, or once the index passes
        // the last one, it goes to intsubmit. With two pictures: upload 0, upload 1, then
        // intsubmit with two names.
        if (list != null && list.size() > 0) {
            if (upDataImgPosition <= list.size() - 1) {
                String imgPath = list.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(imgPath), imgPath, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // The response is parsed as Code and its fn is kept; that name, not the
                        // local path, is what the post sends.
                        Code codedata = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                        fns.add(codedata.getFn());
                        upDataImgPosition++;
                        setMoImg(list, fns);
                    }

                    @Override
                    public void onFailure(String response) {
                        // A failed upload ends the chain without posting; names already in fns are
                        // discarded by the next submit.
                        MyApp.getInstance().ShowToast(response);
                        submitting = false;
                    }
                });
            } else {
                dissMissDialog();
                intsubmit(fns);
            }
        } else {
            dissMissDialog();
            intsubmit(fns);
        }
    }

    /**
     * Runs only after the upload chain. The trimmed text must be non-empty; otherwise submitting
     * is cleared and the next tap uploads every picture again. fimgs is added only when at least
     * one name was collected.
     */
    private void intsubmit(List<String> fns) {
        String contents = publish_editext.getText().toString().trim();
        if (TextUtils.isEmpty(contents)) {
            MyApp.getInstance().ShowToast("请填写完成后提交");
            submitting = false;
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("scoreid", scroceid);
        map.put("content", contents);
        if (fns.size() > 0) {
            map.put("fimgs", buildFns(fns));
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHECK_UP_DETAAIL, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                MyApp.getInstance().ShowToast("提交成功");
                // Subscribers are told to refresh before this screen returns RESULT_OK and closes;
                // submitting stays set because the activity is finishing.
                EventBus.getDefault().post(new UpdatePageEvent(33, "updateSupeviseCheck"));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String response) {
                MyApp.getInstance().ShowToast(response);
                submitting = false;
            }

            // Without a login nothing is shown here; only the guard is cleared so the user can tap
            // again.
            @Override
            public void noLogin() {
                submitting = false;
            }
        });
    }

    /**
     * Joins names with commas and no trailing comma, so [a, b, c] gives "a,b,c"; an empty list
     * would give an empty string, though intsubmit calls this only with at least one name.
     */
    private String buildFns(List<String> fns) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fns.size(); i++) {
            if (fns.size() - 1 == i) {
                sb.append(fns.get(i));
            } else {
                sb.append(fns.get(i));
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
