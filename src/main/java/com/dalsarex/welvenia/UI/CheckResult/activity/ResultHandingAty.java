/*
 * Lets the user write a text reply, attach optional pictures, and post both along with ids taken
 * from the launching intent. initView reads the user image, name, cid, scroceid and content from
 * the "bundle" extra, shows them, and attaches a HorizontalPicView to the horizontal list. That
 * view gets camera and picker results through onRequestPermissionsResult and onActivityResult.
 * Tapping submit uploads the pictures one at a time through setMoImg and collects the returned
 * names in fns; intsubmit then posts the text with those names joined by commas. The submitting
 * flag blocks further taps until the text check, login check or post fails, or until the activity
 * finishes on success.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultHandingAty extends BaseRequActivity {
    /**
     * HorizontalPicView is given both codes, so its camera and picker launches, and the permission
     * request, come back to this activity under these values.
     */
    public final static int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public final static int SELECT_PIC_REQUEST_CODE_1 = 1002;

    @BindView(R.id.reimggs)
    RImageView reimggs;
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.text_content)
    TextView text_content;
    @BindView(R.id.publish_editext)
    EditText publish_editext;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.submits_s)
    Button submits_s;

    /**
     * cid and scroceid are posted as "cid" and "scoreid" in intsubmit; content is only displayed.
     */
    private String cid;
    private String scroceid;
    private String content;
    private HorizontalPicView mPicView_1;


    @Override
    public int setContentView() {
        return R.layout.activity_result_handing_aty;

    }

    @Override
    public void initView() {

        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                ResultHandingAty.this.finish();
            }
        });
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(null);
        String userimg = getIntent().getBundleExtra("bundle").getString("userimg");
        String sname = getIntent().getBundleExtra("bundle").getString("sname");
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        scroceid = getIntent().getBundleExtra("bundle").getString("scroceid");
        content = getIntent().getBundleExtra("bundle").getString("content");

        ImageLoadUtils.load(this, reimggs, userimg);

        text_name.setText(sname);
        text_content.setText(content);

        mPicView_1.getPicList();


    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera code is handled here; any other code goes to the superclass.
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                // When the permission is granted the camera opens with a URI from the picture
                // view; when it is denied only a toast is shown.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results are handed to HorizontalPicView whatever the resultCode is.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(ResultHandingAty.this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            // The picker returns its paths in a "files" string list; if the intent or the list is
            // missing, the pictures stay unchanged.
            if (data == null || data.getStringArrayListExtra("files") == null)
                return;
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(ResultHandingAty.this, mPicView_1, bundPhotoList);
        }
    }

    @OnClick({R.id.submits_s})
    public void onClick(View view) {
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
                setMoImg(mPicView_1.getPicList(), fns);
                break;

            default:
                break;
        }
    }

    /**
     * Names returned by successful uploads, in picture order; intsubmit sends them as "fimgs".
     */
    List<String> fns = new ArrayList<>();

    /**
     * Index of the next picture to upload; setMoImg reads it and each upload callback advances it.
     */
    int upDataImgPosition = 0;

    /**
     * True while pictures are uploading or the form is being posted.
     */
    private boolean submitting = false;

    /**
     * Works as a recursive chain: each upload callback advances upDataImgPosition and calls this
     * method again, so uploads run one after another. When the index passes the last picture, or
     * there are no pictures, it closes the dialog and posts. Example: with 3 pictures where the
     * second upload fails, positions 0, 1 and 2 are tried, fns gets two names, and intsubmit runs
     * at position 3.
     */
    private void setMoImg(final List<String> picList, final List<String> fns) {
        if (picList == null || picList.size() <= 0) {
            dissMissDialog();
            intsubmit(fns);
            return;
        }
        if (upDataImgPosition <= picList.size() - 1) {
            final String moItem = picList.get(upDataImgPosition);
            final String photoName = ToolsUtil.returnPhotoName(moItem);//上传
            ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {

                    Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                    fns.add(code.getFn());

                    upDataImgPosition++;

                    setMoImg(picList, fns);
                }

                @Override
                public void onFailure(String err) {
                    // A failed upload is skipped, not retried, and the submit goes on with the
                    // remaining pictures.
                    upDataImgPosition++;
                    setMoImg(picList, fns);
                }
            });

        } else {
            dissMissDialog();
            intsubmit(fns);

        }
    }

    /**
     * The text is checked only after all uploads finish. An empty reply shows a toast and clears
     * submitting; the next tap clears fns and uploads the pictures again.
     */
    private void intsubmit(List<String> fns) {
        String edit = publish_editext.getText().toString().trim();
        if (TextUtils.isEmpty(edit)) {
            MyApp.getInstance().ShowToast("请填写完成后提交");
            submitting = false;

        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("cid", cid);
            map.put("scoreid", scroceid);
            map.put("content", edit);
            // "fimgs" is left out of the request when no picture name was collected.
            if (fns.size() > 0) {
                String img = buildFns(fns);
                map.put("fimgs", img);

            }
            ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/educiotteach/teacher/check/processing", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    // Success finishes the activity, so submitting is not reset here.
                    MyApp.getInstance().ShowToast("提交成功");
                    ResultHandingAty.this.finish();

                }

                @Override
                public void noLogin() {
                    // A failed login check clears submitting without showing a message.
                    submitting = false;
                }

                @Override
                public void onFailure(String err) {
                    MyApp.getInstance().ShowToast(err);
                    submitting = false;

                }
            });
        }

    }

    @Override
    public void getData() {
    }

    /**
     * Joins the names with commas and no trailing comma: ["a","b","c"] gives "a,b,c", and an empty
     * list gives "".
     */
    private String buildFns(List<String> fns) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < fns.size(); i++) {
            if (fns.size() - 1 == i) {
                s.append(fns.get(i));
            } else {
                s.append(fns.get(i));
                s.append(",");
            }
        }

        return s.toString();
    }


}
