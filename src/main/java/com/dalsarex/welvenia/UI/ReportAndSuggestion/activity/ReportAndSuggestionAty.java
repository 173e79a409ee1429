/*
 * Shows a form for sending a suggestion or report (title, details, a chosen recipient, optional
 * pictures and an anonymous flag) and posts it to the server. On start, getData fetches how many
 * anonymous submissions the user has already made, and the checkbox listeners read that result
 * from mCountBean. The recipient is picked in a second screen and returned through
 * onActivityResult. submit checks the fields, then uploadpic sends the pictures one at a time,
 * collecting the returned file names. It then calls getRequestResultFromNet, which posts
 * everything gathered in mSubmitBean.
 */
package com.dalsarex.welvenia.UI.ReportAndSuggestion.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.AnonymousCountBean;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.SubmitBean;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.TeacherBean;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.SCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the submit button and the recipient row, so both taps go through
 * the double-click guard in onClick.
 */
public class ReportAndSuggestionAty extends BaseRequActivity implements View.OnClickListener {
    @BindView(R.id.et_theme)
    EditText etTheme;
    @BindView(R.id.tv_receive_obj)
    TextView tvReceiveObj;
    @BindView(R.id.rl_receive_obj)
    RelativeLayout rlReceiveObj;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.scb_checkbox)
    SCheckBox scbCheckbox;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private HeadLayoutModel mHeadLayoutModel;

    /**
     * Set from the picker's result in onActivityResult, and sent back to the picker under the
     * "techer" extra whenever it is opened again.
     */
    private TeacherBean mTeacherBean;

    /**
     * Both codes are handed to HorizontalPicView, so camera and gallery results, and the camera
     * permission result, come back to this activity under these values.
     */
    public static final int TAKE_PIC_REQUEST_CODE = 1111;
    public static final int SELECT_PIC_REQUEST_CODE = 1112;
    private HorizontalPicView mPicView;


    /**
     * Collects the request fields over the screen's life: anonymous from initView and the
     * checkbox, receiver from the picker result, and title, details and imgs during submit and
     * uploadpic.
     */
    private SubmitBean mSubmitBean = new SubmitBean();

    /**
     * Stays null until the anonymous-count request succeeds; the checkbox click listener checks
     * for that before allowing a toggle.
     */
    private AnonymousCountBean.DataBean mCountBean;
    private String mAnonymousCount = "";

    @Override
    public int setContentView() {
        return R.layout.aty_report_and_suggestion;

    }

    @Override
    public void initView() {
        initTitleBar();
        btnSubmit.setOnClickListener(this);
        rlReceiveObj.setOnClickListener(this);
        // The checkbox starts unchecked, so anonymous is set to "0" to match before any user
        // action.
        scbCheckbox.initChecked(false);
        mSubmitBean.setAnonymous("0");
        scbCheckbox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                if (isChecked) {
                    mSubmitBean.setAnonymous("1");
                    tvTips.setVisibility(View.VISIBLE);
                    // Shows the monthly limit and how many anonymous submissions have been used
                    // this month, both taken from the fetched count.
                    tvTips.setText("（每月限" + mCountBean.getTotal() + "次,本月已提交" + mCountBean.getAnonymousCount() + "次）");

                } else {
                    mSubmitBean.setAnonymous("0");
                    tvTips.setVisibility(View.GONE);
                }
            }
        });
        // Taps decide whether the box toggles. It toggles only when the count is known and parses
        // below 3: with "2" it toggles, with "3" a toast is shown instead. With no count yet, the
        // tap does nothing.
        scbCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCountBean != null && !TextUtils.isEmpty(mCountBean.getAnonymousCount()))
                    if (Integer.valueOf(mCountBean.getAnonymousCount()) < 3)
                        scbCheckbox.toggle();
                    else
                        MyApp.getInstance().ShowToast("已超出本月匿名提交次数");

            }
        });
        etTheme.setHint("请输入对学校或老师的建议&举报（限15字）....");
        edContent.setHint("详情字段的填写导语改为“请围绕本次建议&举报的主题展开详细阐述（限2000字）");
        // Caps the theme at 15 characters and the details at 2000; the theme also blocks spaces
        // and line breaks.
        ViewUtil.setEditTextFilterInputMaxLength(this, etTheme, 15);
        ViewUtil.setEditTextInhibitInputSpaceAndEnter(etTheme);
        ViewUtil.setEditTextFilterInputMaxLength(this, edContent, 2000);
        mPicView = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE, SELECT_PIC_REQUEST_CODE);
        mPicView.setImgeList(null);


    }

    @Override
    public void getData() {
        // The anonymous count is loaded with the progress dialog shown, so the checkbox becomes
        // usable only after this returns.
        getAnonymousCountFromNet(true);
    }


    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("建议&举报");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                ReportAndSuggestionAty.this.finish();

            }
        });
        mHeadLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                if (!ViewUtil.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    NewIntentUtil.haveResultNewActivity(ReportAndSuggestionAty.this, ReportSuggesHistoryAty.class, 1, bundle);
                }
            }
        });
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped, so one tap on submit starts only one upload-and-post
        // chain.
        if (!ViewUtil.isFastDoubleClick())
            switch (v.getId()) {
                case R.id.btn_submit://提交
                    submit();
                    break;
                case R.id.rl_receive_obj: // 接受对象
                    Intent intent = new Intent(ReportAndSuggestionAty.this, ReportedStaffListAty.class);
                    intent.putExtra("techer", mTeacherBean);
                    // Request code 100 is the value onActivityResult checks before reading the
                    // chosen recipient.
                    startActivityForResult(intent, 100);
                    break;
                default:
                    break;

            }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    mPicView.showCamera(mPicView.getUriFromSystemCamera());
                } else {
                    // permission denied
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PIC_REQUEST_CODE) {
            HorizontalPicView.setTakePicResult(this, mPicView);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE) {
            // Without a "files" list there is nothing to add, so the method returns before
            // touching the picture view.
            if (data == null || data.getStringArrayListExtra("files") == null)
                return;
            ArrayList<String> bundPhotoList =
                    data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(this, mPicView, bundPhotoList);

        }
        // A confirmed pick copies the recipient's username into the label and its userid into the
        // request's receiver field.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mTeacherBean = (TeacherBean) data.getSerializableExtra("techer");
            tvReceiveObj.setText(mTeacherBean.getUsername());
            mSubmitBean.setReceiver(mTeacherBean.getUserid());

        }
    }

    /**
     * Trims both text fields and stores them, then checks title, details and receiver in that
     * order; the first empty one shows a toast and stops. Pictures are uploaded only when all
     * checks pass.
     */
    private void submit() {
        String theme = etTheme.getText().toString().trim();
        String content = edContent.getText().toString().trim();
        mSubmitBean.setTitle(theme);
        mSubmitBean.setDetails(content);
        if (TextUtils.isEmpty(mSubmitBean.getTitle())) {
            MyApp.getInstance().ShowToast("请输入主题");
        } else if (TextUtils.isEmpty(mSubmitBean.getDetails())) {
            MyApp.getInstance().ShowToast("请输入对学校或老师的建议或举报");
        } else if (TextUtils.isEmpty(mSubmitBean.getReceiver())) {
            MyApp.getInstance().ShowToast("请选择接收对象");
        } else if (TextUtils.isEmpty(mSubmitBean.getDetails())) {
            MyApp.getInstance().ShowToast("请围绕本次建议的主题展开详细阐述");
        } else {
            // mPicNetAddress is the list that collects the server file names as each upload
            // completes.
            uploadpic(true, mPicView.getPicList(), mPicNetAddress);
        }

    }


    /**
     * Both fields outlive a single call because the upload chain moves forward through
     * asynchronous callbacks; upDataImgPosition is the index of the next picture to send.
     */
    private List<String> mPicNetAddress = new ArrayList<>();
    int upDataImgPosition = 0;

    /**
     * Works as a recursive chain: each successful upload adds the returned name to fns, moves the
     * index on, and calls itself again without a new dialog. With two pictures, index 0 gives [a],
     * index 1 gives [a,b], and index 2 is past the end, so imgs becomes "a,b" and the form is
     * posted.
     */
    public void uploadpic(boolean isShowDailog, List<String> picList, List<String> fns) {
        if (isShowDailog)
            showDialog();


        if (null != picList && picList.size() > 0) { //有图片上传
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        uploadpic(false, picList, fns);

                    }

                    @Override
                    public void onFailure(final String err) {
                        // Dialog and toast calls must run on the UI thread. A failure ends the
                        // chain, so the remaining pictures are not sent and nothing is posted.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                MyApp.getInstance().ShowToast(err);
                            }
                        });

                    }
                });

            } else {

                mSubmitBean.setImgs(createImgsParam(fns));
                getRequestResultFromNet(false);
            }
        } else {   //提交数据
            // With no pictures the imgs field is sent as an empty string and the form is posted at
            // once.
            mSubmitBean.setImgs("");
            getRequestResultFromNet(false);
        }

    }

    /**
     * Joins the names with commas and no trailing comma: [a,b,c] gives "a,b,c", and an empty list
     * gives "".
     */
    private String createImgsParam(List<String> fns) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < fns.size(); i++) {
            if (i == fns.size() - 1) {
                s.append(fns.get(i));
            } else {
                s.append(fns.get(i));
                s.append(",");
            }
        }

        return s.toString();
    }

    /**
     * Callers pass false because uploadpic has already shown the dialog.
     */
    private void getRequestResultFromNet(boolean isShowDailog) {
        if (isShowDailog)
            showDialog();


        // The map keys are the field names the post sends, all taken from mSubmitBean.
        Map<String, Object> map = new HashMap<>();
        map.put("title", mSubmitBean.getTitle());
        map.put("receiver", mSubmitBean.getReceiver());
        map.put("details", mSubmitBean.getDetails());
        map.put("imgs", mSubmitBean.getImgs());
        map.put("anonymous", mSubmitBean.getAnonymous());
        // On login success the dialog is closed, a success toast is shown and the screen finishes.
        // The other two callbacks only close the dialog, and onFailure also shows the error.
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-server.example:32070/welvenia/app/add/suggest/accuse", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("xxxfff", "login: " + returnStr);
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                ReportAndSuggestionAty.this.finish();

            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * Posts an empty body. A parsed response replaces mCountBean, which the checkbox listeners use
     * for the limit tip and the below-3 check.
     */
    private void getAnonymousCountFromNet(boolean isShowDailog) {
        if (isShowDailog)
            showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-server.example:32070/welvenia/app/get/anonymous/count", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("xxxfff", "login: " + returnStr);
                dissMissDialog();
                AnonymousCountBean countBean = gson.fromJson(returnStr, AnonymousCountBean.class);
                // If parsing yields null, mCountBean keeps its old value, which is null on first
                // load, and anonymous toggling stays blocked.
                if (countBean != null)
                    mCountBean = countBean.getData();

            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
