/*
 * Shows one society's page (image, description, staff list, QR code and a membership action area)
 * and runs the exit-application flow. The page loads through getSocietyPage once a sid is known:
 * setSid loads at once if the fragment is already set up, otherwise onActivityCreated loads it. An
 * EventBus refresh, a matching activity result and a successful application each reload the page.
 * Exiting starts in onExitClick, whose dialog collects a reason and pictures; uploadpic sends the
 * pictures one at a time, and after the last succeeds it calls societyApply, which posts the
 * request as JSON. buttonFlag, reason, mImgAdressList and upDataImgPosition carry state between
 * these steps.
 */
package com.dalsarex.welvenia.mvp.Associations.view.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.ApplyJoinDialog;
import com.welvenia.basic.Widget.HorizontalPicView;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.welvenia.basic.net.Code;
import com.google.gson.Gson;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.Associations.bean.SocietyPageData;
import com.dalsarex.welvenia.mvp.Associations.bean.SocietyPageResult;
import com.dalsarex.welvenia.mvp.Associations.bean.SteamBean;
import com.dalsarex.welvenia.mvp.Associations.bean.SubmitSocityApply;
import com.dalsarex.welvenia.mvp.Associations.event.RefreshClubInfo;
import com.dalsarex.welvenia.mvp.Associations.view.EditClubActivity;
import com.dalsarex.welvenia.mvp.Associations.view.ExchangeSocietyAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社团信息
 */
public class AssociationInfoFragment extends Fragment {

    @BindView(R.id.iv_assoc_img)
    ImageView iv_assoc_img;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.btn_state)
    Button btn_state;

    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;

    @BindView(R.id.tv_qr_text)
    TextView tv_qr_text;

    @BindView(R.id.ll_change)
    LinearLayout ll_change;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.ll_ewm)
    LinearLayout mLlEwm;

    @BindView(R.id.tv_edit_assoc)
    TextView tv_edit_assoc;

    @BindView(R.id.tv_assoc_qr_title)
    TextView tv_assoc_qr_title;

    /**
     * Holds the first entry of the last loaded page and stays null until a load returns data;
     * onEditClick and the capacity check in societyApply test for that.
     */
    private SocietyPageData societyPageData;

    /**
     * Empty until a page loads; onQrCodeClick opens the viewer only when this is non-empty.
     */
    private String qrcodeImg="";

    /**
     * Set through setSid and read by every reload and by the application request.
     */
    private String sid="";

    /**
     * Application type sent with the request (1 join, 2 exit, per societyApply's doc); onExitClick
     * sets it to 2 before the upload chain reads it.
     */
    private int buttonFlag = 0;

    private String reason = "";

    /**
     * Created by onExitClick; the permission and activity-result handlers reach its picture view,
     * so they depend on this dialog having been created first.
     */
    private ApplyJoinDialog applyJoinDialog;

    /**
     * Collects the file name returned by each successful upload, in picture order; it is cleared
     * before each exit application so names from an earlier attempt are not sent again.
     */
    private List<String> mImgAdressList = new ArrayList<>();

    /**
     * Index of the next picture to upload; it is advanced after each success and reset to 0 on
     * failure and before each new application.
     */
    private int upDataImgPosition = 0;

    /**
     * Created in onActivityCreated; setSid treats it being non-null as the sign that the views are
     * bound and a load can start.
     */
    private Gson gson;

    /**
     * The arguments bundle carries nothing; the society id arrives later through setSid.
     */
    public static AssociationInfoFragment newInstance() {
        AssociationInfoFragment fragment = new AssociationInfoFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.host_fragment_association_info, container, false);
        ButterKnife.bind(this, contentView);
        // Registering here pairs with unregistering in onDestroyView, so refresh events reach the
        // fragment only while its view exists.
        EventBus.getDefault().register(this);
        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The user type picks which parts show: type 1 hides the edit link but shows the bottom
        // bar and QR block, type 21 hides all three, and any other type shows all three.
        int userType = MyApp.getInstance().getUserType();
        if(userType == 1){
            tv_edit_assoc.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            mLlEwm.setVisibility(View.VISIBLE);
        }else if(userType == 21){
            tv_edit_assoc.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            mLlEwm.setVisibility(View.GONE);
        }else{
            tv_edit_assoc.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            mLlEwm.setVisibility(View.VISIBLE);
        }
        // gson must be set before any load, because the load callback parses with it; setSid also
        // checks it to decide whether to load by itself.
        gson = new Gson();
        if (sid != null) { // the society was chosen before this page was attached
            getSocietyPage(sid);
        }

    }

    /**
     * 加载社团信息
     * @param sid
     */
    private void getSocietyPage(String sid) {

        Map<String,Object> params = new HashMap<>();
        params.put("sid", sid);

        // The request goes through the login-checking post helper. On success the response is
        // parsed and only the first society in its data list is shown; on failure the error is
        // only logged, and noLogin does nothing.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SOCIETY_PAGE, params, new IsLoginCallback() {
            @Override
            public void login(String result) {

                Log.d("getSocietyPage==",result);
                SocietyPageResult societyPageResult = gson.fromJson(result,SocietyPageResult.class);
                List<SocietyPageData> societyPageDataList = societyPageResult.getData();

                // A missing or empty data list leaves the page exactly as it was, including values
                // shown by an earlier load.
                if (societyPageDataList != null && societyPageDataList.size() > 0) {
                    societyPageData = societyPageDataList.get(0);
                    if(TextUtils.isEmpty(societyPageData.getImg())){
                        ImageLoadUtils.load(getActivity(), iv_assoc_img,R.mipmap.ic_assoc_no_pic );
                    }else{
                        ImageLoadUtils.load(getActivity(), iv_assoc_img, societyPageData.getImg(),R.mipmap.ic_assoc_no_pic );
                    }
                    tv_desc.setText(societyPageData.getDesc());

                    // dbutton picks the action area: 1 and 3 show the state button with different
                    // text, 2 shows the change-society row instead, and 4 hides both; any other
                    // value leaves both visibilities unchanged.
                    int dbutton = societyPageData.getDbutton();
                    // The background is reset to the main color on every load before branching,
                    // because state 3 replaces it with grey.
                    btn_state.setBackgroundColor(getResources().getColor(R.color.main_color));
                    if(dbutton ==1){ //未加入
                        btn_state.setVisibility(View.VISIBLE);
                        btn_state.setText("申请加入");
                        ll_change.setVisibility(View.GONE);
                    }else if(dbutton == 2){//加入，切换新社团
                        btn_state.setVisibility(View.GONE);
                        ll_change.setVisibility(View.VISIBLE);
                    }else if(dbutton == 3){//申请待审核中
                        btn_state.setVisibility(View.VISIBLE);
                        btn_state.setText("申请待审核中");
                        btn_state.setBackgroundColor(getResources().getColor(R.color.grey_clicked_bg));
                        btn_state.setEnabled(false);
                        btn_state.setClickable(false);
                        ll_change.setVisibility(View.GONE);
                    }else if(dbutton ==4) {//隐藏
                        btn_state.setVisibility(View.GONE);
                        ll_change.setVisibility(View.GONE);
                    }
                    // 设置教职工列表
                    List<SteamBean> steamBeanList = societyPageData.getSteam();
                    // The staff container is looked up in the hosting activity's view tree, not in
                    // this fragment's inflated view.
                    LinearLayout teachersLayout = (LinearLayout) getActivity().findViewById(R.id.id_gallery);
                    // 清除掉原来的View
                    teachersLayout.removeAllViews();

                    // Each staff member gets a freshly inflated row with a circular head image,
                    // name and post name, added in list order.
                    for (int i = 0; i < steamBeanList.size(); i++) {  // 循环添加teacherlayout
                        SteamBean teacher = steamBeanList.get(i);

                        View mTeacherView = LayoutInflater.from(getActivity()).inflate(R.layout.host_item_ssoc_teacher, teachersLayout, false);
                        ImageView ivImg = (ImageView) mTeacherView.findViewById(R.id.iv_head);
                        TextView tvName = (TextView) mTeacherView.findViewById(R.id.tv_tname);
                        TextView tv_pname = (TextView) mTeacherView.findViewById(R.id.tv_pname);

                        ImageLoadUtils.loadCircle(getActivity(), ivImg, teacher.getImg(),R.mipmap.ic_circle_default_head);
                        tvName.setText(teacher.getName());
                        tv_pname.setText(teacher.getPostname());
                        teachersLayout.addView(mTeacherView);
                    }

                    // The QR URL is kept so that tapping the QR image can open it in the viewer.
                    qrcodeImg = societyPageData.getQrcode();
                    ImageLoadUtils.load(getActivity(),iv_qrcode,qrcodeImg,R.mipmap.img_head_defaut);
                    tv_qr_text.setText(societyPageData.getCodestr());
                    tv_assoc_qr_title.setText(societyPageData.getSname());
                }

            }

            @Override
            public void onFailure(String error) {
                Log.e("getSocietyPage",error);
            }

            @Override
            public void noLogin() {

            }
        });

    }

    @OnClick(R.id.iv_qrcode)
    public void onQrCodeClick() {
        // The viewer receives the single QR URL as imgList with position 0.
        if (!TextUtils.isEmpty(qrcodeImg)) {
            Bundle bundle3 = new Bundle();
            bundle3.putInt("imgposition",0);
            bundle3.putString("imgList", qrcodeImg);
            NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherStrAty.class, 1, bundle3);
        }
    }

    @OnClick(R.id.tv_edit_assoc)
    public void onEditClick(){

        // Editing is offered only after a page has loaded; the name, image, description, maximum
        // member count as text and id are passed on with request code 1903.
        if (societyPageData != null) {
            EditClubActivity.startEditClub(getActivity(),societyPageData.getSname(),societyPageData.getImg(),
                    societyPageData.getDesc(),String.valueOf(societyPageData.getMaxnum()),
                    societyPageData.getSid(),1903);
        }

    }

    @OnClick(R.id.btn_state)
    public void onAdjustmentClick(){

        // The change-society screen gets the current name (empty before any load) and the sid;
        // onActivityResult reloads when request 113 comes back with result 121.
        Intent intent = new Intent(getActivity(), ExchangeSocietyAty.class);
        intent.putExtra("defaultSname",societyPageData == null ? "":societyPageData.getSname());
        intent.putExtra("defaultSid",sid);
        startActivityForResult(intent,113);

    }

    @OnClick(R.id.ll_exit)
    public void onExitClick(){

        // Marks the coming request as an exit (type 2) and clears any earlier reason before the
        // dialog opens.
        buttonFlag = 2;
        reason = "";
        applyJoinDialog = new ApplyJoinDialog(getActivity(),"申请退出", "申请退出理由");
        applyJoinDialog.initDialog(new ApplyJoinDialog.ResultCallback() {
            @Override
            public void callback(String reason) {
                // An empty reason only shows a prompt and sends nothing; otherwise the reason is
                // stored and the upload chain starts from picture 0 with an empty name list.
                if (TextUtils.isEmpty(reason)) {
                    mSialog("请填写退出原因");
                } else {
                    AssociationInfoFragment.this.reason = reason;
                    mImgAdressList.clear();
                    upDataImgPosition = 0;
                    HorizontalPicView mPicView = applyJoinDialog.getmPicView();
                    uploadpic(false, mPicView.getPicList(), mImgAdressList);
                }
            }
        });
        applyJoinDialog.show();

    }



    /**
     * 社团申请
     *
     * @param sid
     * @param type 类型(1=加入,2=退出)
     * @param ps   原因
     */
    private void societyApply(final String sid, int type, String ps, List<String> picList) {

        //加入时，申请人数达到上限人数2倍及以上提醒“该社团申请人数较多，请选择其他社团”，达到上限人数提醒“社团人数已满”
        if(type == 1 && this.societyPageData != null){
            // Only join requests with a loaded page reach this capacity check; exits skip it.
            int exnum = societyPageData.getExnum();
            int maxnum = societyPageData.getMaxnum();
             // With maxnum 30, exnum 60 or more shows the crowded message, exnum 30 to 59 shows
             // the full message, and in both cases nothing is sent; below 30 the request goes
             // ahead.
             if(exnum >= maxnum){
                 if(exnum >= maxnum *2){
                     mSialog("该社团申请人数较多，请选择其他社团");
                 }else{
                     mSialog("社团人数已满");
                 }
               return;
             }
        }

        // The request body combines the sid, reason, type and uploaded file names, and is posted
        // as JSON.
        SubmitSocityApply submitApply = new SubmitSocityApply();
        submitApply.setSid(sid);
        submitApply.setReason(ps);
        submitApply.setType(type);
        submitApply.setPics(picList);

        String json = gson.toJson(submitApply);
        Log.d("societyApply json ===", json);

        ToolsUtil.postToJson(getActivity(), HttpUrlUtil.SOCIETY_APPLY, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                Log.e("societyApply succ==",result);
                // Network callbacks may run off the main thread, so UI work is posted back;
                // nothing is shown once the fragment has been detached.
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have detached between posting and running, so the
                        // notice and reload are skipped in that case.
                        if (getActivity() == null) {
                            return;
                        }
                        mSialog("申请成功，待审批");
                        // Reloading after success lets the action area reflect the new membership
                        // state.
                        getSocietyPage(sid);
                    }
                });

            }

            @Override
            public void onFailure(String err) {
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(err)) {
                            // Errors containing 10004 or 10005 lose the "code:" prefix, and 10004
                            // itself is also removed. For example, "code:10004 Full" becomes "
                            // Full", while "code:10005 X" becomes "10005 X". Other non-empty
                            // errors are toasted unchanged, and empty ones are ignored.
                            if(err.contains("10004") || err.contains("10005")){
                                String msg = err.replace("code:","");
                                msg = msg.replace("10004","");
                                MyApp.getInstance().ShowToast(msg);
                            }else{
                                MyApp.getInstance().ShowToast(err);
                            }

                        }
                    }
                });
            }
        });
    }

    /**
     * Shows a single-message dialog whose buttons all just dismiss it; it is used for prompts and
     * notices that need no decision.
     */
    private void mSialog(String content){
        TextDialog textDialog = new TextDialog(getActivity());
        textDialog.simpleTextDialog(content, getString(R.string.cancle), getString(R.string.sure), new DialogActionCallBack() {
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

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        // The id is stored first so that any later reload, refresh event or application uses it.
        this.sid = sid;
        if (gson != null) { // else onActivityCreated loads it
            getSocietyPage(sid);
        }
    }

    /**
     * Runs on the main thread; each RefreshClubInfo event reloads the page for the current sid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(RefreshClubInfo data) {

        getSocietyPage(sid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    //逐张上传图片到服务器，全部完成后提交申请
    public void uploadpic(boolean isUp, List<String> picList, List<String> fns) {
        // Works through picList by recursion: each success appends the returned name, advances the
        // index and calls this method again, until the index passes the last picture and
        // societyApply runs. For example, with 2 pictures it uploads index 0, then index 1, then
        // submits with 2 names. With no pictures it submits at once with the current name list.
        if (picList != null && picList.size() > 0) {
            // upDataImgPosition is reset to zero before each exit application.
            if (upDataImgPosition <= picList.size() - 1) {
                String filePath = picList.get(upDataImgPosition);
                final String fileName = ToolsUtil.returnPhotoName(filePath);
                ToolsUtil.upLoadFileForBack(getActivity(), fileName, filePath, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String json) {
                        Code code = GsonUtil.getInstance().getRequestEntity(json, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        uploadpic(false, picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        // A failed upload ends the chain without submitting and resets the index,
                        // so the next attempt starts again from the first picture.
                        upDataImgPosition = 0;
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            } else {
                //开始执行对应网路请求
                societyApply(sid, buttonFlag, reason, fns);
            }
        } else {
            //开始执行对应网路请求
            societyApply(sid, buttonFlag, reason, fns);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // For request code 1901, a granted result opens the camera through the exit dialog's
        // picture view, so that dialog must already exist; other codes go to the superclass.
        switch (requestCode) {
            case 1901:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 同意调用相机权限
                    HorizontalPicView mPicView = applyJoinDialog.getmPicView();
                    mPicView.showCamera(mPicView.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 1901 and 1902 hand the taken or chosen pictures to the exit dialog's picture view;
        // 113 with result 121 reloads the page after the change-society screen.
        if (requestCode == 1901) { //拍照返回
            HorizontalPicView mPicView = applyJoinDialog.getmPicView();
            HorizontalPicView.setTakePicResult(getActivity(), mPicView);
        } else if (requestCode == 1902) { //选择照片返回
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> files = data.getStringArrayListExtra("files");
                HorizontalPicView mPicView = applyJoinDialog.getmPicView();
                HorizontalPicView.setSelectPicResult(getActivity(), mPicView, files);
            }
        }else if(requestCode == 113){
            if (resultCode == 121) {
               getSocietyPage(sid);
            }
        }
    }
}
