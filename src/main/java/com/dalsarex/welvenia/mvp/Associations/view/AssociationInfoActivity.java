/*
 * Shows one association's detail page and lets the user apply to join, apply to leave, ask for a
 * change or open the editor. getData requests the page for the id taken from the intent. The reply
 * fills the header, member counts and teacher strip, and decides which action buttons show. Join
 * and exit both open an ApplyJoinDialog whose callback stores the reason and request type in
 * fields, uploads the dialog's pictures one at a time, then lets societyApply post the request. A
 * successful apply, or a return from the editor, reloads the page.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.ApplyJoinDialog;
import com.welvenia.basic.Widget.HorizontalPicView;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.Associations.bean.SocietyPageData;
import com.dalsarex.welvenia.mvp.Associations.bean.SocietyPageResult;
import com.dalsarex.welvenia.mvp.Associations.bean.SteamBean;
import com.dalsarex.welvenia.mvp.Associations.bean.SubmitSocityApply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc: 社团详情界面
 */

public class AssociationInfoActivity extends BaseRequActivity {



    @BindView(R.id.iv_assoc_img)
    ImageView iv_assoc_img   ;

    @BindView(R.id.tv_desc)
     TextView tv_desc      ;

    @BindView(R.id.tv_members)
     TextView tv_members      ;

    @BindView(R.id.tv_max_members)
     TextView tv_max_members     ;
    @BindView(R.id.btn_state)
     Button btn_state    ;

    @BindView(R.id.ll_change)
    LinearLayout ll_change;

    @BindView(R.id.btn_adjustment)
     Button btn_adjustment;

    @BindView(R.id.btn_exit)
    Button btn_exit;
    @BindView(R.id.tv_editor)
    TextView mTvEditor;

    @BindView(R.id.iv_back_action)
    View iv_back_action;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Read from the intent in initView and reused by every reload, change request and apply
     * request.
     */
    private String sid            ;     // 社团id
    /**
     * First entry of the last page reply; null until a reply with data arrives. The editor click
     * and the join capacity check read it.
     */
    private SocietyPageData societyPageData  ;
    private String  sName       ;           // 社团名称
    /**
     * Set from the dialog text before the upload chain starts, then read by uploadpic when it
     * finally calls societyApply.
     */
    private String reason = "";
    /**
     * Server file names of uploaded pictures, in upload order; cleared before each new upload
     * chain.
     */
    private List<String> mImgAdressList = new ArrayList<>();
    private ApplyJoinDialog applyJoinDialog; //申请加入弹窗
    /**
     * Passed as the request type to societyApply, so it must be set before uploadpic runs.
     */
    private int buttonFlag = 0;//0 默认 1申请加入  2申请退出
    /**
     * Index of the next picture to upload; advanced on each success and reset to 0 on a failure or
     * when a new chain starts.
     */
    private int upDataImgPosition = 0;  // 图片上传的位置

    @Override
    public int setContentView() {
        return R.layout.host_aty_accociation_info;
    }

    @Override
    public void initView() {

        // getData later sends this id; the editor link stays hidden until a reply grants edit
        // rights.
        sid   = getIntent().getStringExtra("sid") ;
        mTvEditor.setVisibility(View.GONE);
        initTitleBar();
    }

    @Override
    public void getData() {
        getSocietyPage(sid);
    }



    @OnClick({R.id.iv_back_action,R.id.tv_editor})
    public void onViewCliked(View view){

        switch (view.getId()){
            case R.id.tv_editor:
                // Opens the editor with the current page values and request code 1903, which makes
                // onActivityResult reload the page on return.
                EditClubActivity.startEditClub(this, societyPageData.getSname(), societyPageData.getImg(), societyPageData.getDesc(), String.valueOf(societyPageData.getMaxnum()), societyPageData.getSid(), 1903);
                break;
            case R.id.iv_back_action:
                finish();
                break;
        }
    }

    private void initTitleBar() {

    }


    /**
     * 社团详情成功请求数据
     */
    private void getSocietyPage(final String  societyId) {

        Map<String, Object> map = new HashMap<String,Object>();
        map.put("sid", societyId);

        // The only parameter is the association id; ToolsUtil does the login check, and the
        // noLogin case does nothing here.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SOCIETY_PAGE, map,new IsLoginCallback() {
            @Override
            public void noLogin() {

            }
            @Override
            public void login(String responseStr) {
                YLWLog.d("getSocietyPage==",responseStr);
                // Only the first entry of the data list is used; an empty or missing list falls to
                // the else branch, which only shows the no-picture image.
                SocietyPageResult  socity = gson.fromJson(responseStr, SocietyPageResult.class);
                     List<SocietyPageData>  spList   = socity.getData();
                     if (spList != null && spList.size() > 0){
                         societyPageData = spList.get(0);
                         sName       = societyPageData.getSname();
                         tv_title.setText(societyPageData.getSname());
                         // An empty image URL shows the no-picture resource instead of starting a
                         // load.
                         if (TextUtils.isEmpty(societyPageData.getImg())){
                             ImageLoadUtils.load(mContext,iv_assoc_img,R.mipmap.ic_assoc_no_pic);
                         }else {
                             ImageLoadUtils.load(mContext,iv_assoc_img,societyPageData.getImg(),R.mipmap.img_head_defaut);
                         }

                         tv_desc.setText(societyPageData.getDesc());
                         // Members display as the current count plus "/max", e.g. exnum 12 and
                         // maxnum 30 show 12 and /30.
                         tv_members.setText(societyPageData.getExnum() + "");
                         tv_max_members.setText("/" + societyPageData.getMaxnum());

                         //dbutton 1申请加入 2调整 3待审核 4不显示按钮
                         int dbutton = societyPageData.getDbutton();
                         // The colour is reset before the branches, so only state 3 ends up grey
                         // after a reload.
                         btn_state.setBackgroundColor(getResources().getColor(R.color.main_color));
                         // In state 2 the single button is hidden and the row holding the adjust
                         // and exit buttons is shown; any value outside 1 to 4 leaves visibility
                         // as it was.
                         if (dbutton == 1){
                             btn_state.setVisibility(View.VISIBLE);
                             btn_state.setText("申请加入");
                             ll_change.setVisibility(View.GONE);
                         }else if (dbutton == 2){
                             btn_state.setVisibility(View.GONE);
                             ll_change.setVisibility(View.VISIBLE);
                         }else if (dbutton == 3){
                             btn_state.setVisibility(View.VISIBLE);
                             btn_state.setText("申请待审核中");
                             btn_state.setBackgroundColor(getResources().getColor(R.color.grey_clicked_bg));
                             btn_state.setEnabled(false);
                             btn_state.setClickable(false);
                             ll_change.setVisibility(View.GONE);
                         }else if (dbutton == 4){
                             btn_state.setVisibility(View.GONE);
                             ll_change.setVisibility(View.GONE);

                         }

                         //编辑权限 1显示，其他不显示
                         if (societyPageData.getEbutton() == 1){
                             mTvEditor.setVisibility(View.VISIBLE);
                         } else {
                             mTvEditor.setVisibility(View.GONE);
                         }

                         // 老师列表
                         List<SteamBean>  steamList = societyPageData.getSteam();
                         // The teacher cards are rebuilt on each load, and clearing the old
                         // children first keeps a reload from duplicating them.
                         LinearLayout galleryFlow = (LinearLayout) findViewById(R.id.id_gallery);
                         galleryFlow.removeAllViews();
                         for (int i = 0; i < steamList.size(); i++) {
                             SteamBean steamBean = steamList.get(i);
                             // Inflating against the parent without attaching gives the item its
                             // layout params; it is added explicitly at the end of the loop.
                             View view = LayoutInflater.from(mContext).inflate(R.layout.host_item_ssoc_teacher, galleryFlow, false);

                             ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);
                             iv_head.setScaleType(ImageView.ScaleType.CENTER_CROP);
                             TextView tv_tname = (TextView) view.findViewById(R.id.tv_tname);
                             TextView tv_pname = (TextView) view.findViewById(R.id.tv_pname);

                             ImageLoadUtils.loadCircle(mContext, iv_head, steamBean.getImg(),R.mipmap.ic_circle_default_head);
                             tv_tname.setText(steamBean.getName());
                             tv_pname.setText(steamBean.getPostname());

                             galleryFlow.addView(view);
                         }
                     }else {
                         iv_assoc_img.setImageResource(R.mipmap.ic_assoc_no_pic);
                     }
               }
            @Override
            public void onFailure(String result) {
                // The image view is checked for null because the reply can arrive after unbind has
                // set the bound fields to null.
                if (iv_assoc_img  != null )    iv_assoc_img.setImageResource(R.mipmap.ic_assoc_no_pic);
                YLWLog.d("getSocietyPage",result);
            }
        });
    }

    // 申请调整
    @OnClick(R.id.btn_adjustment)
    public void onAdjustmentClick() {
        Intent exchangeSocietyAty = new Intent(this,ExchangeSocietyAty.class);
        // The current name and id go to the change screen as its defaults.
        exchangeSocietyAty.putExtra("defaultSname",sName);
        exchangeSocietyAty.putExtra("defaultSid",sid);
        startActivityForResult(exchangeSocietyAty,113);
    }
    // 申请退出
    @OnClick(R.id.btn_exit)
    public void onExitClick() {
        // The type is set before the dialog opens, so the upload chain submits an exit. Unlike a
        // join, an empty reason is accepted.
        buttonFlag = 2;
        reason = "";
        applyJoinDialog = new ApplyJoinDialog(this,"申请退出", "申请退出理由");
        applyJoinDialog.initDialog(new ApplyJoinDialog.ResultCallback() {
            @Override
            public void callback(String value) {
                reason = value;
                mImgAdressList.clear();
                upDataImgPosition = 0;
                HorizontalPicView horizontalPicView = applyJoinDialog.getmPicView();
                // Starts the sequential picture upload. Once every picture has uploaded,
                // uploadpic calls societyApply with type 2.
                uploadpic(false,horizontalPicView.getPicList(),mImgAdressList);
            }
        });
        applyJoinDialog.show();
    }

    // 申请按钮
    @OnClick(R.id.btn_state)
    public void onApplyBtnClick() {
        reason = "";
        applyJoinDialog = new ApplyJoinDialog(this,"申请加入", "申请加入理由");
        applyJoinDialog.initDialog(new ApplyJoinDialog.ResultCallback() {
            @Override
            public void callback(String value) {
                // An empty reason only shows a prompt; no upload and no request start.
                if (TextUtils.isEmpty(value)){
                     mSialog("请填写加入原因");
                     return;
                }
                reason = value;
                // The type is set only after the reason passes, so a rejected attempt leaves the
                // earlier value.
                buttonFlag = 1;
                mImgAdressList.clear();
                upDataImgPosition = 0;
                HorizontalPicView horizontalPicView = applyJoinDialog.getmPicView();
                uploadpic(false,horizontalPicView.getPicList(),mImgAdressList);
            }
        });
        applyJoinDialog.show();

    }

    /*申请加入/退出请求*/
    private void societyApply(final String sid,final int type,String reason,List<String> picS){

        // A join is refused on the client when the cached count is at or over the limit. With
        // maxnum 30, exnum 30 to 59 shows the "full" message and 60 or more shows the "too many
        // applicants" message. Exits skip this check, and so does a join made before the page has
        // loaded.
        if (type == 1 && societyPageData != null){
              int exnum = societyPageData.getExnum();
              int maxnum = societyPageData.getMaxnum();
              if (exnum >= maxnum){
                   if (exnum >= (maxnum * 2)){
                       mSialog("该社团申请人数较多，请选择其他社团");
                   }else {
                       mSialog("社团人数已满");
                   }
                  return;
              }
        }

        SubmitSocityApply socityApply = new SubmitSocityApply();
        socityApply.setSid(sid);
        socityApply.setReason(reason);
        socityApply.setType(type);  //类型，1申请加入 2申请退出
        socityApply.setPics(picS);
        // The body is the JSON form of SubmitSocityApply, serialised with the activity's gson
        // instance.
        String jsonStr = gson.toJson(socityApply);

        YLWLog.d("societyApply json ===",jsonStr);
        ToolsUtil.postToJson(this,HttpUrlUtil.SOCIETY_APPLY,jsonStr, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                YLWLog.d("societyApply succ==",result);
                // The success handler moves to the UI thread before showing the dialog and
                // reloading, so the buttons are redrawn from the server's new state.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSialog("申请成功，待审批");
                        getSocietyPage(sid);
                    }
                });
            }

            @Override
            public void onFailure(final String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(err)){
                            // For errors containing 10004 or 10005, the "code:" prefix and the
                            // text 10004 are removed before display, e.g. "code:10004 full"
                            // becomes " full". Other errors show unchanged, and an empty error
                            // shows nothing.
                            if (err.contains("10004") || err.contains("10005")){
                                String msg = err.replace("code:", "");
                                msg = msg.replace("10004", "");
                                ToastUtil.showLogToast(mContext,msg);
                            }else {
                                ToastUtil.showLogToast(mContext,err);
                            }
                        }
                    }
                });
            }
        });
    }



    /**
     * Shows a message dialog on the UI thread, so network callbacks can call it directly. Each of
     * the dialog's buttons only dismisses it.
     */
    private void mSialog(final String title){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final TextDialog textDialog = new TextDialog(AssociationInfoActivity.this);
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
        });
    }


    /**
     * @param picList            图片地址
     * @param pmImgAdressList 将上传成功后的地址添加的集合中
     */
    public void uploadpic(final boolean isShowDialog, final List<String> picList, final List<String> pmImgAdressList) {
        // The recursive steps pass false, so the progress dialog is not opened again for each
        // picture.
        if(isShowDialog){
            showDialog();
        }
        if (picList != null && picList.size() > 0) {
            // Recursive chain: one upload at a time, in list order. Each success advances the
            // index and recurses, so the order of the URLs matches the order of the pictures.
            if (upDataImgPosition <= picList.size() - 1) {
                String path = picList.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(path), path, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Code entity = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                        // Only the returned file name is kept.
                        pmImgAdressList.add(entity.getFn());
                        upDataImgPosition++;
                        uploadpic(false, picList, pmImgAdressList);
                    }
                    @Override
                    public void onFailure(String err) {
                        // A failure resets the index and ends the chain without sending a request.
                        // Names already collected stay in the list until the next attempt clears
                        // it.
                        upDataImgPosition = 0;
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            } else {
                // All pictures uploaded; the request is sent with their file names.
                societyApply(sid,buttonFlag,reason,pmImgAdressList);
            }
        } else {
            // With no pictures, the request goes out at once with the empty name list.
            societyApply(sid,buttonFlag,reason,pmImgAdressList);
        }
    }

    /*权限申请返回结果*/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1901:
                // grantResults[0] is read directly, so the result must hold at least one entry. On
                // a grant, the open dialog's picture view starts the camera.
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    HorizontalPicView horizontalPicView = applyJoinDialog.getmPicView();
                    horizontalPicView.showCamera(horizontalPicView.getUriFromSystemCamera());
                }else{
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

        // 1901 passes a camera shot and 1902 a picked list under "files" to the dialog's picture
        // view, and 1903 reloads after the editor. The first two read applyJoinDialog, so a dialog
        // must already have been opened.
        if (requestCode == 1901) {
            HorizontalPicView.setTakePicResult(this,applyJoinDialog.getmPicView());
        } else if (requestCode == 1902) {
            if (data == null || data.getStringArrayListExtra("files") == null) {
                return;
            }
            ArrayList<String> photoList = data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(this,applyJoinDialog.getmPicView(),photoList);
        } else if(requestCode == 1903){
            getSocietyPage(sid);
        }
    }



}
