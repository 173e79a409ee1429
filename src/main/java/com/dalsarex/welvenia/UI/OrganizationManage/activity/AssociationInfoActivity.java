/*
 * Shows one society's page and lets the student apply to join it, apply to leave it, or switch to
 * another society. initView reads the sid extra, and getData loads the page with it. The response
 * fills the header, image, member counts and teacher row, and its dbutton value chooses which
 * buttons appear. Join and leave both open an ApplyJoinDialog; uploadpic then sends the chosen
 * pictures one at a time and collects the returned file names in mImgAdressList. Finally
 * societyApply posts the request and reloads the page on success. buttonFlag, reason and
 * upDataImgPosition are shared across these steps, so each dialog callback resets them before
 * uploading.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.activity.ExchangeSocietyAty;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.SocietyPageData;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.SocietyPageResult;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.SteamBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.SubmitSocityApply;
import com.dalsarex.welvenia.Utils.ApplyJoinDialog;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssociationInfoActivity extends BaseRequActivity {

    /**
     * Holds the text typed in the dialog, which uploadpic reads when it finally calls
     * societyApply.
     */
    private String reason = "";
    /**
     * Holds the file names returned by each successful picture upload, in upload order, and is
     * sent as pics in the submit request.
     */
    private List<String> mImgAdressList = new ArrayList<>();
    private ApplyJoinDialog applyJoinDialog;
    /**
     * Sets the request type for societyApply: the join button sets 1 and the exit button sets 2.
     */
    private int buttonFlag = 0;
    /**
     * Index, in the dialog's picture list, of the next picture that uploadpic will send.
     */
    private int upDataImgPosition = 0;

    @BindView(R.id.iv_assoc_img)
    ImageView iv_assoc_img;
    @BindView(R.id.tv_members)
    TextView tv_members;
    @BindView(R.id.tv_max_members)
    TextView tv_max_members;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.btn_state)
    Button btn_state;
    @BindView(R.id.btn_adjustment)
    Button btn_adjustment;
    @BindView(R.id.btn_exit)
    Button btn_exit;
    private HeadLayoutModel mHeadLayoutModel;

    @BindView(R.id.ll_change)
    LinearLayout ll_change;


    private SocietyPageData societyPageData;
    /**
     * Read from the intent in initView, and null if the extra is absent.
     */
    private String sid;//social id;
    /**
     * Filled from the loaded page and passed to ExchangeSocietyAty as its default.
     */
    private String sName;//social name;

    @Override
    public int setContentView() {
        return R.layout.activity_accociation_info;
    }

    @Override
    public void initView() {
        sid = getIntent().getStringExtra("sid");
        initTitleBar();
    }

    @Override
    public void getData() {
        // Relies on sid having been read in initView.
        getSocietyPage(sid);
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
    }

    /**
     * 获取单个社团信息
     * @param sid
     */
    private void getSocietyPage(final String sid) {

        Map<String, Object> map = new HashMap<>();
        map.put("sid", sid);

        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/api/student/society/page", map, new IsLoginCallback() {
            @Override
            public void login(final String returnStr) {
                Log.d("getSocietyPage==", returnStr);
                // Only the first SocietyPageData entry is used, and an empty or null list leaves
                // the screen untouched.
                SocietyPageResult societyPageResult = gson.fromJson(returnStr, SocietyPageResult.class);
                final List<SocietyPageData> list = societyPageResult.getData();
                if (list != null && list.size() > 0) {
                    societyPageData = list.get(0);
                    sName = societyPageData.getSname();
                    mHeadLayoutModel.setTitle(societyPageData.getSname());

                    if (TextUtils.isEmpty(societyPageData.getImg())) {
                        ImageLoadUtils.load(mContext, iv_assoc_img, R.mipmap.ic_assoc_no_pic);
                    } else {
                        ImageLoadUtils.load(mContext, iv_assoc_img, societyPageData.getImg(), R.mipmap.img_head_defaut);
                    }
                    tv_desc.setText(societyPageData.getDesc());
                    // Members are shown as a count and a "/max" label; for example, exnum 12 and
                    // maxnum 30 give "12" and "/30".
                    tv_members.setText(societyPageData.getExnum()+"");
                    tv_max_members.setText("/" + societyPageData.getMaxnum());

                    // Any value outside 1 to 4 leaves the buttons' visibility as it was before.
                    int state = societyPageData.getDbutton();
                    // The colour is reset to the main colour first, so that only state 3 ends up
                    // grey.
                    btn_state.setBackgroundColor(getResources().getColor(R.color.main_color));
                    if (state == 1) {//未申请
                        btn_state.setVisibility(View.VISIBLE);
                        btn_state.setText("申请加入");
                        ll_change.setVisibility(View.GONE);
                    } else if (state == 2) {//调整社团&&退出社团
                        btn_state.setVisibility(View.GONE);
                        ll_change.setVisibility(View.VISIBLE);
                    } else if (state == 3) {//待审核状态
                        btn_state.setVisibility(View.VISIBLE);
                        btn_state.setText("申请待审核中");
                        btn_state.setBackgroundColor(getResources().getColor(R.color.grey_clicked_bg));//待审核显示灰色
                        btn_state.setEnabled(false);
                        btn_state.setClickable(false);
                        ll_change.setVisibility(View.GONE);
                    } else if (state == 4) {
                        btn_state.setVisibility(View.GONE);
                        ll_change.setVisibility(View.GONE);
                    }


                    /**
                     * 教师头像列表
                     */
                    final List<SteamBean> steamBeanList = societyPageData.getSteam();
                    LinearLayout id_gallery = (LinearLayout) findViewById(R.id.id_gallery);
                    // Cleared first so that a reload after applying does not append a second set
                    // of teacher views.
                    id_gallery.removeAllViews();
                    for (int i = 0; i < steamBeanList.size(); i++) {
                        SteamBean steamBean = steamBeanList.get(i);
                        // Inflated with attachToRoot false, then added explicitly by addView
                        // below.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ssoc_teacher, id_gallery, false);
                        RImageView img = (RImageView) view.findViewById(R.id.iv_head);
                        TextView tv_tname = (TextView) view.findViewById(R.id.tv_tname);
                        TextView tv_pname = (TextView) view.findViewById(R.id.tv_pname);
                        ImageLoadUtils.load(mContext, img, steamBean.getImg(), R.mipmap.img_head_defaut);
                        tv_tname.setText(steamBean.getName());
                        tv_pname.setText(steamBean.getPostname());
                        id_gallery.addView(view);
                    }
                }
            }

            // No action is taken when the user is not logged in.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(final String err) {
                // Failures are only logged, and the screen keeps its previous content.
                Log.e("getSocietyPage", err);
            }
        });
    }

    /**
     * 调整社团
     */
    @OnClick(R.id.btn_adjustment)
    public void onAdjustmentClick() {
        Intent intent = new Intent(this, ExchangeSocietyAty.class);
        intent.putExtra("defaultSname", sName);
        intent.putExtra("defaultSid", sid);
        // Request code 113 marks this launch, and sid and sName let the next screen preselect the
        // current society.
        startActivityForResult(intent, 113);
    }

    /**
     * 退出社团
     */
    @OnClick(R.id.btn_exit)
    public void onExitClick() {
        // Set before the dialog so the upload chain submits an exit request; unlike joining, an
        // empty reason is accepted here.
        buttonFlag = 2;
        reason = "";
        applyJoinDialog = new ApplyJoinDialog(this, "申请退出", "申请退出理由");//申请退出,申请退出理由
        applyJoinDialog.initDialog(new ApplyJoinDialog.ResultCallback() {
            @Override
            public void callback(String text) {
                reason = text;
                // Cleared together with the index so that file names from an earlier attempt are
                // not submitted again.
                mImgAdressList.clear();
                upDataImgPosition = 0;
                HorizontalPicView mPicView = applyJoinDialog.getmPicView();
                uploadpic(false, mPicView.getPicList(), mImgAdressList);//先上传已选图片，再提交申请
            }
        });
        applyJoinDialog.show();
    }

    /**
     * 申请加入
     */
    @OnClick(R.id.btn_state)
    public void onApplyBtnClick() {
        reason = "";
        applyJoinDialog = new ApplyJoinDialog(this, "申请加入", "申请加入理由");//申请加入，申请加入理由
        applyJoinDialog.initDialog(new ApplyJoinDialog.ResultCallback() {
            @Override
            public void callback(String text) {
                // An empty reason stops here and leaves buttonFlag unchanged.
                if (TextUtils.isEmpty(text)) {
                    mSialog("请填写加入原因");

                    return;
                }

                reason = text;
                buttonFlag = 1;
                mImgAdressList.clear();
                upDataImgPosition = 0;
                HorizontalPicView mPicView = applyJoinDialog.getmPicView();
                uploadpic(false, mPicView.getPicList(), mImgAdressList);//先上传已选图片，再提交申请
            }
        });
        applyJoinDialog.show();
    }

    private void societyApply(final String sid,int type,String reason,List<String> pics) {
        //申请加入时先判断社团人数
        if(type==1&&societyPageData!=null) {
            int exnum = societyPageData.getExnum();
            int maxnum = societyPageData.getMaxnum();
            if (exnum >= maxnum) {
                // With maxnum 30, exnum 40 shows the full message, exnum 60 shows the
                // many-applicants message, and exnum 29 passes. With maxnum 0, any non-negative
                // exnum takes the many-applicants branch.
                if (exnum >= maxnum * 2) {
                    mSialog("该社团申请人数较多，请选择其他社团");
                } else {
                    mSialog("社团人数已满");
                }
                return;
            }
        }

        SubmitSocityApply submitBean = new SubmitSocityApply();
        submitBean.setSid(sid);
        submitBean.setReason(reason);
        submitBean.setType(type);
        submitBean.setPics(pics);

        // The bean is serialised with the activity's gson and posted as the JSON body.
        String resultJson = gson.toJson(submitBean);
        Log.d("societyApply json ===",resultJson);
        ToolsUtil.postToJson(this, "https://school-api.example:32070/api/student/society/apply", resultJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String RespStr) {
                Log.e("societyApply succ==", RespStr);
                // runOnUiThread keeps the dialog and the reload on the UI thread, whatever thread
                // the callback runs on.
                AssociationInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mSialog("申请成功，待审批");
                        // Reloading the page re-reads dbutton, so the buttons follow the server's
                        // new state.
                        getSocietyPage(sid);

                    }
                });
            }

            @Override
            public void onFailure(final String err) {
                AssociationInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(err)) {
                            if (err.contains("10004") || err.contains("10005")) {
                                // Only "code:" and "10004" are stripped, so "code:10004 full"
                                // toasts " full", while a 10005 message keeps its number.
                                String temp2 = err.replace("code:", "").replace("10004", "");
                                ToastUtil.showLogToast(mContext, temp2);
                            } else {
                                ToastUtil.showLogToast(mContext, err);
                            }

                        }

                    }
                });

            }
        });
    }

    /**
     * Shows a one-message dialog whose three callbacks all just dismiss it.
     */
    private void mSialog(String title){
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(title, getString(R.string.cancle), getString(R.string.sure), new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }

    /**
     * 逐张上传图片，全部处理完后提交申请
     */
    public void uploadpic(final boolean isShowDailog, final List<String> picList, final List<String> fns) {
        // Recursive calls pass false, so the progress dialog is not shown again for each picture.
        if (isShowDailog) {
            showDialog();
        }

        // With no pictures, the request is submitted straight away with whatever fns holds.
        if (picList == null || picList.size() <= 0) {
            societyApply(sid,buttonFlag, reason, fns);
            return;
        } else {
            // Once the index passes the last picture, every picture has been handled, and the
            // recursion ends here by submitting.
            if (upDataImgPosition > picList.size() - 1) {
                societyApply(sid,buttonFlag, reason, fns);
                return;
            }
            String moItem = picList.get(upDataImgPosition);

            String photoName = ToolsUtil.returnPhotoName(moItem);
            // Uploads run in a chain, not in parallel: the next upload starts only from this
            // callback. For example, with three pictures where the second fails, fns gets two
            // names, the index reaches 3, and the request is submitted.
            ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                    // fns is the same list as mImgAdressList, so the name goes straight into the
                    // submitted pics.
                    fns.add(code.getFn());
                    upDataImgPosition++;
                    uploadpic(false, picList, fns);

                }

                @Override
                public void onFailure(String err) {
                    // A failed upload is skipped, not retried, and the request still goes out with
                    // the remaining names.
                    upDataImgPosition++;
                    uploadpic(false, picList, fns);

                }
            });
        }
    }

    /**
     * 图片选择相互操作
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1901:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Assumes applyJoinDialog was created by one of the click handlers before the
                    // permission request.
                    HorizontalPicView mPicView = applyJoinDialog.getmPicView();
                    mPicView.showCamera(mPicView.getUriFromSystemCamera());//调用系统相机
                } else {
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
        // 1901 is the return from the camera and 1902 the return from the picture picker; both
        // pass their results to the dialog's picture view.
        if (requestCode == 1901) {
            HorizontalPicView mPicView = applyJoinDialog.getmPicView();
            HorizontalPicView.setTakePicResult(this, mPicView);//调用系统相机拍照
        } else if (requestCode == 1902) {
            if (data != null) {    //是否选择，没选择就不会继续
                if (data.getStringArrayListExtra("files") != null) {
                    // The "files" extra holds the chosen pictures.
                    ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                    HorizontalPicView mPicView = applyJoinDialog.getmPicView();
                    HorizontalPicView.setSelectPicResult(this, mPicView, bundPhotoList);//选择图片
                }
            }
        }
    }

}
