/*
 * Form for handling one result. It shows an image, name and content from the launching bundle and
 * takes a remark and optional pictures. A submit tap calls setMoImg, which uploads the picture at
 * upDataImgPosition and calls itself again from the success callback, collecting the returned
 * names in fns. Once every picture is uploaded, or none are selected, intsubmit checks the remark
 * and posts cid, scoreid, content and the comma-joined names. The submitting flag blocks double
 * submits and is reset on every failure path; a successful post closes the activity.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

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
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultHandingAty extends BaseRequActivity {
    /**
     * Built in initView on recycler_picture; it holds the selected pictures, and onActivityResult
     * must be forwarded to it.
     */
    private PictureSelectorView pictureSelectorView;
    @BindView(R.id.reimggs)
    RImageView reimggs;
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.text_content)
    TextView text_content;
    @BindView(R.id.publish_editext)
    EditText publish_editext;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;


    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;

    @BindView(R.id.submits_s)
    Button submits_s;
    private String cid;
    /**
     * Read from the bundle key "scroceid" but posted under the key "scoreid".
     */
    private String scroceid;
    private String content;
    /**
     * Names the server returned for each uploaded picture, in upload order; emptied at the start
     * of each submit.
     */
    List<String> fns = new ArrayList<>();
    /**
     * Index of the next picture to upload; reset to 0 on each submit and advanced only after a
     * successful upload.
     */
    int upDataImgPosition = 0;
    /**
     * True while pictures are uploading or the form is being posted.
     */
    private boolean submitting = false;

    @Override
    public int setContentView() {
        return R.layout.activity_result_handing_aty;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(ResultHandingAty.this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                ResultHandingAty.this.finish();
            }
        });
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        // Every extra is read from a bundle named "bundle"; the launching intent must carry it or
        // these lines throw.
        String img = getIntent().getBundleExtra("bundle").getString("userimg");
        String sname = getIntent().getBundleExtra("bundle").getString("sname");
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        scroceid = getIntent().getBundleExtra("bundle").getString("scroceid");
        content = getIntent().getBundleExtra("bundle").getString("content");

        ImageLoadUtils.load(ResultHandingAty.this,reimggs,img);
        text_name.setText(sname);
        text_content.setText(content);

    }

    @Override
    public void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to the picture selector so it can take in the pictures it
        // asked for.
        pictureSelectorView.onActivityResult(requestCode, resultCode,
                data);

    }

    @OnClick(R.id.submits_s)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.submits_s:
                // Ignores taps while a submit is in progress; each new submit starts from the
                // first picture with an empty name list.
                if (submitting) {
                    break;
                }
                submitting = true;
                upDataImgPosition = 0;
                fns.clear();
                setMoImg(pictureSelectorView.getSelectData(),fns);
                break;

        }
        }

    /**
     * Uploads run strictly one after another, because the next upload starts only from the
     * previous one's success callback. Example: with 3 pictures, uploads run for positions 0, 1
     * and 2; position then becomes 3, which is greater than size-1 = 2, so intsubmit gets 3 names.
     * A null or empty list goes straight to intsubmit with no names.
     */
    private void setMoImg(final List<String> picList,final List<String> fns) {

        if(picList!=null&&picList.size()>0) {
        if (upDataImgPosition <= picList.size() - 1) {
            String url = picList.get(upDataImgPosition);
            String filePath = ToolsUtil.returnPhotoName(url);
            ToolsUtil.upLoadFileForBack(ResultHandingAty.this, filePath, url, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String s) {
                    Code code = GsonUtil.getInstance().getRequestEntity(s, Code.class);
                    // The name parsed from the upload response is kept so the form can refer to
                    // that picture.
                    fns.add(code.getFn());
                    upDataImgPosition++;
                    setMoImg(picList, fns);
                }

                @Override
                public void onFailure(String exception) {
                    // A failed upload ends the chain; the names gathered so far are dropped by the
                    // next submit.
                    MyApp.getInstance().ShowToast(exception);
                    submitting = false;
                }
            });

        } else {
            dissMissDialog();
            intsubmit(fns);
        }
    }
        else
        {
            dissMissDialog();
            intsubmit(fns);
        }


}

    private void intsubmit(List<String> fns) {
        // Trimming makes a remark of only spaces count as empty.
        String remark=publish_editext.getText().toString().trim();
        // An empty remark stops the submit even when uploads have already finished; the next
        // submit uploads the pictures again.
        if(TextUtils.isEmpty(remark)){
            MyApp.getInstance().ShowToast("请填写完成后提交");
            submitting = false;
            return;
        }

        Map<String,Object>stringObjectMap=new HashMap<>();
        stringObjectMap.put("cid",cid);
        stringObjectMap.put("scoreid",scroceid);
        stringObjectMap.put("content",remark);
        // fimgs is sent only when at least one picture was uploaded.
        if(fns.size()>0)
        {
            stringObjectMap.put("fimgs",buildFns(fns));

        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHECK_UP_DETAAIL, stringObjectMap, new IsLoginCallback() {
            @Override
            public void login(String s) {
             // submitting is left true here because the activity is finishing.
             MyApp.getInstance().ShowToast("提交成功");
             ResultHandingAty.this.finish();

            }

            @Override
            public void noLogin() {
                // Resetting the flag lets the user tap submit again after logging in.
                submitting = false;
            }

            @Override
            public void onFailure(String exception) {
                MyApp.getInstance().ShowToast(exception);
                submitting = false;
            }
        });




    }

    /**
     * Joins the names with commas and no trailing comma. Example: ["a","b","c"] gives "a,b,c", a
     * single name gives "a", and an empty list gives "".
     */
    private String buildFns(List<String> fns) {
        StringBuilder sb=new StringBuilder();
        for (int i=0;i<fns.size();i++){

            if(fns.size()-1==i){
                sb.append(fns.get(i));
            }
            else
            {
                sb.append(fns.get(i));
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
