/*
 * Shows one society's page and lets the user apply to leave it or switch to another. The host
 * passes the society id through setSid, which loads the page with getSocietyPage and fills the
 * image, description, action buttons, staff gallery and QR code from the first returned entry.
 * Leaving starts in onExitClick: uploadpic uploads the dialog's pictures one at a time, then
 * societyApply posts the request and reloads the page on success. The page also reloads on a
 * RefreshClubInfo event and when the exchange screen returns result code 121.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.fragment;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.activity.ExchangeSocietyAty;
import com.dalsarex.welvenia.UI.OrganizationManage.activity.EditClubActivity;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.SocietyPageData;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.SocietyPageResult;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.SteamBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.SubmitSocityApply;
import com.dalsarex.welvenia.UI.OrganizationManage.event.RefreshClubInfo;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.ApplyJoinDialog;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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

    @BindView(R.id.tv_assoc_qr_title)
    TextView tv_assoc_qr_title;

    /**
     * QR image URL from the last load. It stays empty until a page loads, and onQrCodeClick opens
     * the viewer only when it is non-empty.
     */
    private String qrcodeImg = "";

    private Gson gson;
    /**
     * First entry of the last successful load, or null before one. The edit, adjustment and
     * join-limit checks read it.
     */
    private SocietyPageData societyPageData;

    /**
     * Society id given by setSid. Every reload and the apply request send it, so they send an
     * empty value until the host sets it.
     */
    private String sid = "";
    /**
     * Reason typed in the exit dialog. It is cleared on each exit click and read only when
     * uploadpic finally submits.
     */
    private String reason = "";
    /**
     * onExitClick sets this to 2. uploadpic sends it as the apply type, and societyApply checks
     * capacity only when it is 1.
     */
    private int buttonFlag = 0;  // 1.申请加入 2.申请退出

    @BindView(R.id.tv_edit_assoc)
    TextView tv_edit_assoc;

    /**
     * A new dialog is created on each exit click. The permission and activity-result handlers
     * reach its picture view, so they expect the dialog to exist.
     */
    private ApplyJoinDialog applyJoinDialog;

    /**
     * Collects server file names as uploads succeed. It is cleared before each submission and
     * becomes the pics list sent by societyApply.
     */
    private List<String> mImgAdressList = new ArrayList<>();//提交申请所需要的图片地址
    /**
     * Index of the next picture to upload. It is reset to 0 before each submission from the exit
     * dialog.
     */
    private int upDataImgPosition = 0;// 上传图片第几张


    public AssociationInfoFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle stays empty; the society id arrives later through setSid.
     */
    public static AssociationInfoFragment newInstance() {
        AssociationInfoFragment fragment = new AssociationInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_association_info, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so RefreshClubInfo events reach the
        // fragment only while its view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // User type 1 gets no edit link; every other type sees it.
        if (MyApp.getInstance().getUserType() == 1) {
            tv_edit_assoc.setVisibility(View.GONE);
        } else {
            tv_edit_assoc.setVisibility(View.VISIBLE);
        }

        // gson is first created here, so getSocietyPage and societyApply must not run before
        // onActivityCreated.
        gson = new Gson();
    }

    /**
     * Posts the society id. When the callback reports a logged-in response, it parses the reply
     * into SocietyPageResult and rebuilds the page from the first list entry. An empty or null
     * list leaves every view and societyPageData unchanged. noLogin does nothing, and onFailure
     * only logs.
     */
    private void getSocietyPage(String sid) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://campus.example:32070/welvenia/student/society/page", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("getSocietyPage==", returnStr);
                SocietyPageResult societyPageResult = gson.fromJson(returnStr, SocietyPageResult.class);
                List<SocietyPageData> list = societyPageResult.getData();
                if (list != null && list.size() > 0) {
                    societyPageData = list.get(0);

                    if (TextUtils.isEmpty(societyPageData.getImg())) {
                        ImageLoadUtils.load(getActivity(), iv_assoc_img, R.mipmap.ic_assoc_no_pic);
                    } else {
                        ImageLoadUtils.load(getActivity(), iv_assoc_img, societyPageData.getImg(), R.mipmap.ic_assoc_no_pic);
                    }

                    tv_desc.setText(societyPageData.getDesc());
                    // dbutton selects the action area. 1 shows the join button, 2 shows the
                    // adjust-and-exit row, 3 shows a grey, disabled pending button, and 4 hides
                    // both. Any other value keeps the visibility from the previous load.
                    int state = societyPageData.getDbutton();
                    // The background is reset to the main colour before branching, because only
                    // state 3 sets the grey one.
                    btn_state.setBackgroundColor(getResources().getColor(R.color.main_color));
                    if (state == 1) {
                        // 全局显示 申请加入
                        btn_state.setVisibility(View.VISIBLE);
                        btn_state.setText("申请加入");
                        ll_change.setVisibility(View.GONE);
                    } else if (state == 2) {
                        //全局显示 调整 退出
                        btn_state.setVisibility(View.GONE);
                        ll_change.setVisibility(View.VISIBLE);
                    } else if (state == 3) {
                        //全局显示 申请待审核中
                        btn_state.setVisibility(View.VISIBLE);
                        btn_state.setText("申请待审核中");
                        btn_state.setBackgroundColor(getResources().getColor(R.color.grey_clicked_bg));
                        btn_state.setEnabled(false);
                        btn_state.setClickable(false);
                        ll_change.setVisibility(View.GONE);
                    } else if (state == 4) {
                        //全局什么都不显示
                        btn_state.setVisibility(View.GONE);
                        ll_change.setVisibility(View.GONE);
                    }

                    List<SteamBean> steamBeanList = societyPageData.getSteam();

                    // The gallery is looked up in the host activity's views, not in this
                    // fragment's own layout. It is cleared first so a reload does not append a
                    // second set of staff rows.
                    LinearLayout id_gallery = (LinearLayout) getActivity().findViewById(R.id.id_gallery);
                    id_gallery.removeAllViews();
                    // Adds one item_ssoc_teacher row per staff entry, in list order, with the head
                    // image, name and post name. Each row is inflated with attachToRoot false and
                    // then added explicitly.
                    for (int i = 0; i < steamBeanList.size(); i++) {
                        SteamBean steamBean = steamBeanList.get(i);
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_ssoc_teacher, id_gallery, false);

                        RImageView img = (RImageView) view.findViewById(R.id.iv_head);
                        TextView tv_tname = (TextView) view.findViewById(R.id.tv_tname);
                        TextView tv_pname = (TextView) view.findViewById(R.id.tv_pname);

                        ImageLoadUtils.load(getActivity(), img, steamBean.getImg(), R.mipmap.img_head_defaut);
                        tv_tname.setText(steamBean.getName());
                        tv_pname.setText(steamBean.getPostname());

                        id_gallery.addView(view);
                    }

                    // Saved so onQrCodeClick can open the same image full size.
                    qrcodeImg = societyPageData.getQrcode();
                    ImageLoadUtils.load(getActivity(), iv_qrcode, qrcodeImg, R.mipmap.img_head_defaut);
                    tv_qr_text.setText(societyPageData.getCodestr());
                    tv_assoc_qr_title.setText(societyPageData.getSname());
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                Log.e("getSocietyPage", err);
            }
        });
    }

    /**
     * Opens AlbmWatcherStrAty with request code 1, passing the saved QR URL as the imgList string
     * at position 0. onActivityResult has no branch for code 1, so the viewer's result is not
     * acted on here.
     */
    @OnClick(R.id.iv_qrcode)
    public void onQrCodeClick() {
        if (!TextUtils.isEmpty(qrcodeImg)) {
            Bundle bundle = new Bundle();
            bundle.putInt("imgposition", 0);
            bundle.putString("imgList", qrcodeImg);
            NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherStrAty.class, 1, bundle);
        }
    }

    @OnClick(R.id.tv_edit_assoc)
    public void onEditClick() {
        // Does nothing until a page has loaded. societyPageData is null until then.
        if (societyPageData == null) {
            return;
        }
        // maxnum is passed as text by concatenating it with an empty string.
        EditClubActivity.startEditClub(getActivity(), societyPageData.getSname(),
                societyPageData.getImg(), societyPageData.getDesc(), societyPageData.getMaxnum() + "", societyPageData.getSid());
    }

    @OnClick(R.id.tv_qr_adjustment)
    public void onAdjustmentClick() {
        // Started with request code 113; onActivityResult reloads the page only when it returns
        // result code 121. Before the first load, the current society name falls back to an empty
        // string.
        Intent intent=new Intent(getActivity(), ExchangeSocietyAty.class);
        intent.putExtra("defaultSname",societyPageData==null?"":societyPageData.getSname());
        intent.putExtra("defaultSid",sid);
        startActivityForResult(intent,113);
    }


    /**
     * Sets the apply type to exit, clears the old reason and opens a dialog for a reason and
     * pictures. An empty reason only shows a prompt and keeps nothing. A filled reason resets the
     * upload list and index, then starts the upload chain that ends in societyApply.
     */
    @OnClick(R.id.tv_qr_exit)
    public void onExitClick() {
        buttonFlag = 2;
        reason = "";
        applyJoinDialog = new ApplyJoinDialog(getActivity(), "申请退出", "申请退出理由");
        applyJoinDialog.initDialog(new ApplyJoinDialog.ResultCallback() {
            @Override
            public void callback(String text) {
                if (TextUtils.isEmpty(text)) {
                    mSialog("请填写退出原因");
                } else {
                    reason = text;
                    // These two must be reset together. uploadpic reads its position from
                    // upDataImgPosition and appends to this list, so leftovers from an earlier
                    // attempt would skip pictures or resend old file names.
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
     * Builds a SubmitSocityApply from the arguments, serialises it with gson and posts it as JSON.
     * For type 1 it first refuses when the loaded page shows exnum at or above maxnum. With maxnum
     * 4, exnum 5 shows the full message, exnum 8 or more shows the too-many-applicants message,
     * and nothing is sent. With no loaded page, this check is skipped.
     */
    private void societyApply(final String sid, int type, String reason, List<String> pics) {

        if (type == 1) {
            if (societyPageData != null) {
                int exnum = societyPageData.getExnum();
                int maxnum = societyPageData.getMaxnum();
                if (exnum >= maxnum) {
                    if (exnum >= maxnum * 2) {
                        mSialog("该社团申请人数较多，请选择其他社团");
                    } else {
                        mSialog("社团人数已满");
                    }
                    return;
                }
            }
        }

        SubmitSocityApply submitBean = new SubmitSocityApply();
        submitBean.setSid(sid);
        submitBean.setReason(reason);
        submitBean.setType(type);
        submitBean.setPics(pics);

        String resultJson = gson.toJson(submitBean);
        Log.d("societyApply json ===", resultJson);
        ToolsUtil.postToJson(getActivity(), "https://campus.example:32070/welvenia/student/society/apply", resultJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String returnStr) {
                Log.e("societyApply succ==", returnStr);
                // Results are posted to the UI thread for dialogs and toasts. The activity is
                // checked before posting and again inside, because the fragment can be detached in
                // between.
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        mSialog("申请成功，待审批");
                        // Reloads with the sid captured as a final parameter, so the refreshed
                        // dbutton state reflects the new application.
                        getSocietyPage(sid);
                    }
                });
            }

            @Override
            public void onFailure(final String err) {
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(err)) {
                            // For a message containing either code, the text is toasted with
                            // "code:" and "10004" removed. Any other non-empty message is toasted
                            // as it is, and an empty one is dropped.
                            if (err.contains("10004") || err.contains("10005")) {
                                String temp2 = err.replace("code:", "").replace("10004", "");
                                MyApp.getInstance().ShowToast(temp2);
                            } else {
                                MyApp.getInstance().ShowToast(err);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows a TextDialog with the given title and cancel/confirm labels. Every button only
     * dismisses it, so it acts as a plain notice.
     */
    private void mSialog(String title) {
        final TextDialog textDialog = new TextDialog(getActivity());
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

    public String getSid() {
        return sid;
    }

    /**
     * Entry point for the host. Storing the id also triggers a load, so call it after
     * onActivityCreated, and again whenever the society changes.
     */
    public void setSid(String sid) {
        this.sid = sid;
        getSocietyPage(sid);
    }

    /**
     * Runs on the main thread and reloads using the last sid given to setSid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(RefreshClubInfo event) {
        getSocietyPage(sid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uploads the chosen pictures one at a time, recursing from each callback, then submits. With
     * three pictures it uploads index 0, 1 and 2 in order and appends each returned file name to
     * fns. A failed upload only advances the index, so that picture is left out. Once the index
     * passes the last picture, or when the list is null or empty, societyApply runs with sid,
     * buttonFlag, reason and whatever names were collected.
     */
    public void uploadpic(final boolean isShowDailog, final List<String> picList, final List<String> fns) {
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                //逐张上传图片，全部处理完后提交申请
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(getActivity(), photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // Each success parses the reply as Code and keeps its fn. Advancing the
                        // index before recursing is what moves the chain to the next picture.
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition = upDataImgPosition + 1;
                        uploadpic(false, picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition = upDataImgPosition + 1;
                        uploadpic(false, picList, fns);
                    }
                });
            } else {
                societyApply(sid, buttonFlag, reason, fns);
            }
        } else {
            societyApply(sid, buttonFlag, reason, fns);
        }
    }

    /**
     * Request 1901 is treated as the camera permission. A grant (result 0, PERMISSION_GRANTED)
     * opens the camera through the dialog's picture view; otherwise a toast asks the user to
     * enable it. Other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1901:
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    HorizontalPicView mPicView = applyJoinDialog.getmPicView();
                    mPicView.showCamera(mPicView.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * 1901 hands a camera result to the dialog's picture view, and 1902 passes a picker's "files"
     * list to it when present; both ignore resultCode. 113 with result 121 means the exchange
     * screen reported a change, so the page reloads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1901) {
            HorizontalPicView mPicView = applyJoinDialog.getmPicView();
            HorizontalPicView.setTakePicResult(getActivity(), mPicView);
        } else if (requestCode == 1902) {
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView mPicView = applyJoinDialog.getmPicView();
                HorizontalPicView.setSelectPicResult(getActivity(), mPicView, bundPhotoList);
            }
        }else if (requestCode == 113 &&  resultCode== 121 ) {
            getSocietyPage(sid);
        }
    }
}
