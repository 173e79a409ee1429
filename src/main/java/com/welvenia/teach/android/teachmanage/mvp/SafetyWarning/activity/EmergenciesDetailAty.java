/*
 * Shows the detail screen for one safety record, named by the "rid" extra, that is either an event
 * or a routine hazard, and lets the user supplement, reply to, accept or close it. queryDetail
 * posts the rid and hands the parsed data to updateUi. updateUi fills either the event panel or
 * the hazard panel, sets the state label and picks which action controls appear from the otype and
 * isVerify fields. A reply first uploads its pictures one by one through uploadpic, collecting the
 * returned file names in mImgAdressList, and then emergenciesReply posts them with the text. Each
 * successful post clears the draft cache and reloads the detail. The draft reply text, pictures
 * and close reason are cached under a per-record key on pause and restored by setEchoUI.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.TipsDialog;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.Widget.Dialog.EmergenciesDialog;
import com.welvenia.teach.android.teachmanage.Widget.Dialog.WarningDialog;
import com.welvenia.teach.android.teachmanage.dbstorage.safetywarningcache.EmergenciesCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.weight.ReplyView;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.adapter.EventCommentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean.EmergenciesData;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean.EmergenciesResult;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean.EmgCommentBean;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean.EmgReplyBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmergenciesDetailAty extends BaseRequActivity {
    @BindView(R2.id.btn_confirm)
    Button btn_confirm;  // 验收
    @BindView(R2.id.iv_extend)
    ImageView iv_extend;  // 收缩图标
    @BindView(R2.id.ll_detail_info)
    LinearLayout ll_detail_info; // 事件或隐患信息
    @BindView(R2.id.ll_record_members)
    LinearLayout ll_record_members;   // 记录人布局
    @BindView(R2.id.tv_record_user)
    TextView tv_record_user;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.ll_handle_layout)
    LinearLayout ll_handle_layout;  // 处理 关闭 回复
    @BindView(R2.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R2.id.ll_reply_layout)
    LinearLayout ll_reply_layout;  //回复布局

    @BindView(R2.id.tv_descript)
    TextView tv_descript;  //事件描述

    @BindView(R2.id.tv_state)
    TextView tv_state;       //事件状态
    @BindView(R2.id.iv_state)
    ImageView iv_state;    //事件状态  后台统一的状态
    @BindView(R2.id.tv_more_comment)
    TextView tv_more_comment;   //查看更多回复
    @BindView(R2.id.ll_img_gallery)
    LinearLayout ll_img_gallery;
    @BindView(R2.id.replyView)
    ReplyView replyView;   // 回复控件

    //======================== 事件  =============================
    @BindView(R2.id.tv_search)
    TextView tv_search;   // 查询关联人员
    @BindView(R2.id.tv_type)
    TextView tv_type;    // 事件类型
    @BindView(R2.id.tv_report_time)
    TextView tv_report_time;  //上报时间
    @BindView(R2.id.tv_ftime)
    TextView tv_ftime;  //事件发生时间
    @BindView(R2.id.tv_place)
    TextView tv_place;  //事件发生地点
    @BindView(R2.id.ll_pic_layout)
    LinearLayout ll_pic_layout; // 图片布局
    @BindView(R2.id.iv_related_arrow)
    ImageView iv_related_arrow;  // 关联人员箭头
    @BindView(R2.id.tv_level)
    TextView tv_level;     // 事件级别
    //======================== 常规隐患 =============================
    @BindView(R2.id.tv_warn_type)
    TextView tv_warn_type;    // 隐患类型
    @BindView(R2.id. tv_warn_place)
    TextView  tv_warn_place;  // 隐患地点
    @BindView(R2.id.tv_warn_level)
    TextView  tv_warn_level;  // 重要程度
    @BindView(R2.id.tv_warn_descript)
    TextView  tv_warn_descript;   // 隐患描述
    /**
     * Adapter for the comment list; updateUi gives it either the last three comments or all of
     * them, and the fold label swaps in the full list.
     */
    private EventCommentAdapter adapter;
    /**
     * Full comment list from the latest detail response, replaced by updateUi; uploadAndSubmit
     * reads the cid of its last item even when only three rows are shown.
     */
    private List<EmgCommentBean> dataList = new ArrayList<>();
    private EmergenciesDialog emergenciesDialog = null;
    private WarningDialog warningDialog = null;
    private TipsDialog tipsDialog = null;
    @BindView(R2.id.ll_emergencies)
    LinearLayout ll_emergencies;
    @BindView(R2.id.tv_ruser)
    TextView tv_ruser;   // 关联人员
    @BindView(R2.id.tv_report_user)
    TextView tv_report_user;  // 记录人
    @BindView(R2.id.ll_warning)
    LinearLayout ll_warning; // 常规隐患
    private ComonChatInputDialog closeDialog;
    @BindView(R2.id.tv_responsible_user)
    TextView tv_responsible_user;  // 关联责任人
    @BindView(R2.id.tv_main_user)
    TextView tv_main_user;    // 关联主体
    @BindView(R2.id.tv_mtitle)
    TextView tv_mtitle;   // 标题
    /**
     * File names returned by the upload server for the reply pictures, in picture order;
     * emergenciesReply sends them as imgs, and the list is cleared before each upload run and
     * after a successful reply or close.
     */
    private List<String> mImgAdressList = new ArrayList<>();
    /**
     * Record id from the launching bundle, sent with every detail and reply request and appended
     * to the cache key.
     */
    private String rid="";
    /**
     * Record kind from the detail, 0 for event and 1 for routine hazard; it stays 0 until the
     * first detail arrives and chooses the help dialog, the tip texts and the close confirmation
     * wording.
     */
    private int dtype = 0;
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Operation type from the detail; it is sent as rtype with every reply, decides which bottom
     * controls updateUi shows and changes what the back key does.
     */
    private int otype;
    /**
     * Cache key for draft input; getData appends "_" and the rid, so drafts are kept apart per
     * record.
     */
    private String SAVE_CACHE_TAG = EmergenciesDetailAty.class.getSimpleName();
    /**
     * Last text typed in the close dialog, captured whenever that dialog is dismissed so reopening
     * it shows the same text, and written to the cache on pause.
     */
    private String mCloseInputText = "";

    @Override
    public int setContentView() {
        return R.layout.teach_aty_emergencies_detail;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // The launching intent must carry a "bundle" extra holding "rid"; without it the bundle is
        // null and reading the rid fails.
        Bundle bundle = intent.getBundleExtra("bundle");
        rid = bundle.getString("rid");
        initTitleBar();
        replyView.setEtHint(getString(R.string.teach_str_please_enter_the_reply_content));

        replyView.setReplyListener(new ReplyView.ReplyListener() {
            @Override
            public void onToReply(String msg) {
                // Resets the upload cursor and collected names so a new reply uploads from the
                // first picture again.
                upDataImgPosition = 0;
                mImgAdressList.clear();
                uploadAndSubmit(msg);
            }
        });
        // The close input dialog is built once here and reused by every showCloseDialog call.
        closeDialog = new ComonChatInputDialog(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.line_gray), 1));
        adapter = new EventCommentAdapter(this, dataList);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Rejects a reply that has neither text nor pictures; otherwise it uploads all pictures and
     * then posts a comment of ctype 1 that carries the collected names.
     */
    private void uploadAndSubmit(String myMsg) {
        List<String> picList = replyView.getPicList();
        if (TextUtils.isEmpty(myMsg) && picList.size() == 0) {
            MyApp.getInstance().ShowToast("请输入回复内容");
            return;
        }
        mImgAdressList.clear();
        uploadpic(new UploadFinish() {
            @Override
            public void onUploadFinish() {
                String cid = "";
                // The cid of the newest comment goes with the reply; with no comments it stays
                // empty and emergenciesReply leaves cid unset.
                if (dataList.size() > 0){
                    int size = dataList.size();
                    EmgCommentBean emgCommentBean = dataList.get(size-1);
                    cid = emgCommentBean.getCid();
                }
                emergenciesReply(cid,myMsg,1);
            }
        });
    }

    @Override
    public void getData() {
        // The request only needs rid, so it can start before the cache key gets the rid suffix;
        // the drafts are restored while it runs.
        queryDetail();
        // With an empty rid the key stays the bare class name and no draft is restored here.
        if (!TextUtils.isEmpty(rid)){
            SAVE_CACHE_TAG += "_"+rid;
            setEchoUI();
        }
    }

    private void initTitleBar(){
        mHeadLayoutModel=new HeadLayoutModel(this);
        TextView tvTitleBotmLine = findViewById(R.id.tvTitleBotmLine);
        tvTitleBotmLine.setVisibility(View.GONE);
        mHeadLayoutModel.setTitle("");
        mHeadLayoutModel.setRightImgParams(R.drawable.ic_question_333333);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // The help icon shows the event help dialog for dtype 0 and the hazard dialog for
                // dtype 1, each built once on first use and then reused; any other dtype does
                // nothing.
                if (dtype == 0){
                    if (emergenciesDialog == null){
                        emergenciesDialog = new EmergenciesDialog(EmergenciesDetailAty.this);
                        emergenciesDialog.initDialog();
                        emergenciesDialog.show();
                    }else{
                        emergenciesDialog.show();
                    }
                }else if (dtype == 1){
                    if (warningDialog == null){
                        warningDialog = new WarningDialog(EmergenciesDetailAty.this);
                        warningDialog.initDialog();
                        warningDialog.show();
                    }else{
                        warningDialog.show();
                    }
                }

            }
        });
    }

    /*
       0 : 待处理,
       1 : 正在处理,
       2: 待汇报,
       3: 已汇报,
       4: 已关闭,
       5: 待整改,
       6: 已验收
     */
    private void updateUi(EmergenciesData  data){

        // States 0 to 3, 5 and 6 are shown as text from getStateText; state 4 (closed) shows the
        // state image instead. Any other value leaves both views as they were.
        int state = data.getState();
        if (state == 0 || state == 1 || state == 2
                || state == 3 || state == 5 || state == 6){
            iv_state.setVisibility(View.GONE);
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText(getStateText(state));
        }else if (state == 4){
            iv_state.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.GONE);
        }

        dtype = data.getDtype();  // 0 ：事件    1 ：常规隐患
        tv_mtitle.setText(data.getRname());
        if (dtype == 0){
            ll_emergencies.setVisibility(View.VISIBLE);
            ll_warning.setVisibility(View.GONE);
            tv_ftime.setText(data.getFtime());
            tv_place.setText(data.getRfname());
            // With no related user the search prompt is shown in place of the arrow; both lead to
            // the related members screen.
            if (TextUtils.isEmpty(data.getRuser())){
                iv_related_arrow.setVisibility(View.GONE);
                tv_search.setVisibility(View.VISIBLE);
            }else{
                iv_related_arrow.setVisibility(View.VISIBLE);
                tv_search.setVisibility(View.GONE);
            }
            tv_ruser.setText(data.getRuser());  // 事件关联人员
            tv_ruser.setTextColor(getResources().getColor(R.color.main_color));
            tv_type.setText(data.getCtype());   // 事件类型
            tv_level.setText(data.getLevel());     // 事件重要程度、级别
            tv_descript.setText(data.getDescript());  // 事件描述
        }else{
            ll_emergencies.setVisibility(View.GONE);
            ll_warning.setVisibility(View.VISIBLE);
            tv_warn_type.setText(data.getCtype());   //隐患类型
            tv_warn_place.setText(data.getRfname());  // 隐患地点
            tv_warn_level.setText(data.getStype());  // 重要程度、级别
            tv_warn_descript.setText(data.getDescript());  // 隐患描述
        }

        tv_report_user.setText(data.getRlname()); // 记录人
        tv_report_time.setText(data.getCtime());  // 记录时间
        tv_main_user.setText(data.getLname());   // 关联主体
        tv_responsible_user.setText(data.getDname());  //关联责任人
        if (TextUtils.isEmpty(data.getRepname())){
            ll_record_members.setVisibility(View.GONE);
        }else{
            ll_record_members.setVisibility(View.VISIBLE);
            tv_record_user.setText(data.getRepname());
        }
        // The recorder row is hidden here after the check above, so it stays hidden whatever
        // repname holds.
        ll_record_members.setVisibility(View.GONE);   //巡查人员  常规数据目前没有用到

        showPic(data.getImgs()); // 展示图片
        // All three action areas are hidden first, so only the branch below decides which one
        // appears.
        btn_confirm.setVisibility(View.GONE);
        ll_handle_layout.setVisibility(View.GONE);
        ll_reply_layout.setVisibility(View.GONE);
        // isVerify  0 ： 可验收      1 可回复
        int isVerify = data.getIsVerify();
        otype = data.getOtype();
        // Trace: otype 0 shows the reply box as a supplement; otype 1 with isVerify 0 shows the
        // accept button, and with isVerify 1 the handle row; otype 2 with isVerify 0 shows accept,
        // otherwise the reply box; otype 3 or any other value shows nothing.
        if (otype == 0 ){  // 补充
            ll_reply_layout.setVisibility(View.VISIBLE);
            replyView.setEtHint("请补充事件相关内容（限1000字）...");
        }else if (otype == 1){ //可回复
            if (isVerify == 0){ // 可验收
                btn_confirm.setVisibility(View.VISIBLE);
            }else{
                if (isVerify == 1){  // 部门角色将只具备回复功能
                    ll_handle_layout.setVisibility(View.VISIBLE);
                }
            }
        }else if (otype == 2){
            if (isVerify == 0){  // 只能验收
                btn_confirm.setVisibility(View.VISIBLE);
            }else{
                ll_reply_layout.setVisibility(View.VISIBLE);
            }
        }else if (otype == 3){  //只能查看
            btn_confirm.setVisibility(View.GONE);
            ll_handle_layout.setVisibility(View.GONE);
            ll_reply_layout.setVisibility(View.GONE);
        }

        // A null comment list is replaced by an empty one, so the later size checks and replies
        // never see null.
        dataList = data.getComments();
        if (dataList == null || dataList.size() == 0){
            dataList = new ArrayList<>();
        }
        // Folds older comments so only the newest three show. For example, 5 comments give the
        // label "折起了2条历史消息", and subList(2, 5) shows the last three as a view over dataList.
        int psize = 3;
        int size = dataList.size();
        if (size > psize){
            List<EmgCommentBean> beanList;
            tv_more_comment.setVisibility(View.VISIBLE);
            tv_more_comment.setText("折起了"+(size-psize)+"条历史消息");
            beanList = dataList.subList(size - psize, size);
            adapter.setDataList(beanList);
        }else{
            tv_more_comment.setVisibility(View.GONE);
            adapter.setDataList(dataList);

        }
        // A closed record hides the whole bottom area, whatever otype chose above.
        if (state == 4){
            ll_bottom.setVisibility(View.GONE);
        }
    }


    @OnClick({R2.id.btn_confirm, R2.id.ll_extend,R2.id.tv_main_tips, R2.id.tv_respons_tips,R2.id.tv_record_tips,R2.id.btn_close,R2.id.btn_reply,R2.id.ll_reration_member,R2.id.tv_more_comment,R2.id.btn_handle})
    public void onClickEvent(View view) {
        // Dispatches every bound click by view id; btn_confirm posts an acceptance of ctype 0 with
        // no cid or text.
        int id = view.getId();
        if (id == R.id.ll_extend){
            // Toggles the detail block and flips the arrow icon to match its new visibility.
            if(ll_detail_info.getVisibility() == View.VISIBLE){
                ll_detail_info.setVisibility(View.GONE);
                iv_extend.setBackgroundResource(R.drawable.ic_arrow_small_down_999999_12_12);
            }else{
                ll_detail_info.setVisibility(View.VISIBLE);
                iv_extend.setBackgroundResource(R.drawable.ic_arrow_small_up_999999_12_12);
            }

        }else if(id == R.id.tv_more_comment){  //查看更多回复
            // Shows the full comment list and hides the fold label, which stays hidden until
            // updateUi folds again.
            adapter.setDataList(dataList);
            tv_more_comment.setVisibility(View.GONE);
        }else if (id == R.id.btn_confirm){
            //验收
            emergenciesReply("","",0);
        }else if (id == R.id.btn_close){  // 关闭
            // Opens the close input prefilled with any earlier unsent close reason.
            showCloseDialog("请简述关闭原因，是误报或是重复上报？ 或是处理完结手动结束？1000字内，必填",mCloseInputText);
        }else if (id == R.id.btn_reply){
            // Swaps the handle row for the reply box; with otype 1 the back key swaps them back.
            ll_reply_layout.setVisibility(View.VISIBLE);
            ll_handle_layout.setVisibility(View.GONE);
        }else if (id == R.id.ll_reration_member || id == R.id.tv_search){
            Bundle bundle = new Bundle();
            bundle.putString("rid",rid);
            // Opens the related members screen with request code 1; its result, like all results,
            // goes through onActivityResult to replyView.
            NewIntentUtil.haveResultNewActivity(this, RelatedMembersAty.class,1,bundle);

        }else if(id == R.id.tv_main_tips){
            // Tip texts differ for events and hazards; a dtype other than 0 or 1 shows no dialog.
            if (dtype == 0){ //事件
                showTipsDialog(getString(R.string.deal_main_title),getString(R.string.emg_main_message),getString(R.string.emg_main_content));
            }else if (dtype == 1){  //隐患
                showTipsDialog(getString(R.string.deal_main_title),getString(R.string.warning_main_message),getString(R.string.warning_main_content));
            }

        }else if (id == R.id.tv_respons_tips){
            if (dtype == 0){ //事件
                showTipsDialog(getString(R.string.deal_respons_title),getString(R.string.emg_respons_message),getString(R.string.emg_respons_content));
            }else if (dtype == 1){  //隐患
                showTipsDialog(getString(R.string.deal_respons_title),getString(R.string.warning_respons_message),getString(R.string.warning_respons_content));
            }

        }else if (id == R.id.tv_record_tips){
            if (dtype == 0){ //事件
                showTipsDialog(getString(R.string.deal_record_title),getString(R.string.emg_record_message),getString(R.string.emg_record_content));
            }else if (dtype == 1){  //隐患
                showTipsDialog(getString(R.string.deal_record_title),getString(R.string.warning_record_message),getString(R.string.warning_record_content));
            }
        }else if (id == R.id.btn_handle){
            //正在开发中，即将上线
            ToastUtil.showLogToast(mContext,"正在努力开发中，即将上线");
        }
    }

    /**
     * 事件详情
     */
    public void queryDetail() {
        // Posts the rid and, when logged in, parses the response through EmergenciesResult; null
        // data leaves the screen unchanged, a failure shows a toast and the not-logged-in case
        // does nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("rid",rid);
        ToolsUtil.needLogicIsLoginForPost(this,HttpUrlUtil.EMERGENCIES_DETAIL, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Logs the raw detail response.
                Log.d("returnStr==",returnStr);
                EmergenciesData result = gson.fromJson(returnStr, EmergenciesResult.class).getData();
                if (result != null){
                    updateUi(result);
                }
            }
            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
            @Override
            public void noLogin() {
            }
        });
    }

    // 回复 验收 0   自己回复 1   关闭 2
    public void emergenciesReply(String cid, String comment,int ctype) {
        // ctype is 0 for accept, 1 for comment and 2 for close; cid is set only when non-empty and
        // rtype always carries the current otype.
        EmgReplyBean replyBean = new EmgReplyBean();
        replyBean.setRid(rid);
        if (!TextUtils.isEmpty(cid)){
            replyBean.setCid(cid);
        }
        replyBean.setRtype(otype);
        replyBean.setCtype(ctype);  //  评论类型  (0 ： 验收    1 ： 评论  2   关闭 ）
        replyBean.setComment(comment);   // 内容
        // imgs is never null: it holds the uploaded names or an empty list.
        if (mImgAdressList.size() > 0){
            replyBean.setImgs(mImgAdressList);
        }else{
            List<String> imgs = new ArrayList<>();
            replyBean.setImgs(imgs);
        }
        String  json = gson.toJson(replyBean);
        YLWLog.d("emgReply succ=="+json);
        ToolsUtil.postToJson(this, HttpUrlUtil.EMERGENCIES_REPLY, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                YLWLog.d("emgReply succ=="+result);
                // The callback switches to the UI thread before touching views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any successful post drops the saved draft; comment and close also clear
                        // the collected names, the reply view and the close text before reloading,
                        // while acceptance only reloads.
                        deleteCache();
                        if (ctype == 0) {
                            // 验收
                            queryDetail();
                        } else if (ctype == 1) {
                            // 回复
                            mImgAdressList.clear();
                            replyView.clear();
                            mCloseInputText = "";
                            deleteCache();
                            queryDetail();
                        } else if (ctype == 2) {
                            // 关闭
                            mImgAdressList.clear();
                            replyView.clear();
                            mCloseInputText = "";
                            deleteCache();
                            queryDetail();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

    // 图片展示
    private void showPic(final List<String> imglist) {
        // With no images the picture block is hidden; otherwise the gallery is rebuilt from
        // scratch, so repeated updateUi calls never duplicate thumbnails.
        if (imglist == null || imglist.size() == 0){
            ll_pic_layout.setVisibility(View.GONE);
        }else{
            ll_pic_layout.setVisibility(View.VISIBLE);
            ll_img_gallery.removeAllViews();
            for (int i = 0; i < imglist.size(); i++) {
                final String  imgUrl = imglist.get(i);
                final View view_item = LayoutInflater.from(this).inflate(
                        R.layout.item_show_pic, ll_img_gallery, false);
                RImageView rimg = view_item.findViewById(R.id.img);
                ImageLoadUtils.load(this,rimg,imgUrl,R.mipmap.img_head_defaut);
                //跳转到查看图片的页面
                final int  mPosition=i;
                rimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Thumbnails with an empty URL do nothing when tapped.
                        if (!TextUtils.isEmpty(imgUrl)){
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition",mPosition);
                            bundle.putStringArrayList("imgList", (ArrayList<String>) imglist);
                            NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class,1,bundle);
                        }
                    }
                });
                ll_img_gallery.addView(view_item);
            }
        }
    }
    /**
     * Cursor into the reply picture list for the upload chain; the reply listener resets it to 0
     * before each run.
     */
    private int upDataImgPosition = 0;
    /**
     * Uploads the reply pictures one at a time. Each success advances upDataImgPosition and calls
     * this method again, and once the cursor passes the last picture the finish callback runs. A
     * failed upload stops the reply and shows the error. The finish callback also runs at once
     * when there are no pictures.
     */
    public void uploadpic(final UploadFinish uploadFinish) {
        List<String> picList = replyView.getPicList();
        YLWLog.d("picList==", picList.toString());
        if (picList != null && picList.size() > 0){
            // Trace with two pictures: cursor 0 uploads the first and adds its name, cursor 1 adds
            // the second, and cursor 2 is past the end, so the finish callback runs.
            if (upDataImgPosition <= picList.size()-1){
                final String imagePath = picList.get(upDataImgPosition);
                // The upload name comes from returnPhotoName for the local path.
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(imagePath), imagePath, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Code requestEntity = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                        // Names are added only on success and in upload order, so mImgAdressList
                        // matches the picture order.
                        mImgAdressList.add(requestEntity.getFn());
                        upDataImgPosition++;
                        // The next call reads the picture list again from replyView.
                        uploadpic(uploadFinish);
                    }

                    @Override
                    public void onFailure(String err) {
                        // On failure the cursor and names stay as they are and the finish callback
                        // never runs; the next reply attempt resets both.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MyApp.getInstance().ShowToast(err);
                            }
                        });
                    }
                });
            }else{
                uploadFinish.onUploadFinish();
            }
        }else{
            uploadFinish.onUploadFinish();
        }

    }

    /**
     * Single callback that uploadpic runs once all pictures are uploaded, or at once when there
     * are none.
     */
    public interface UploadFinish{
        void onUploadFinish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including request code 1 from the related members and image viewer
        // screens, is also passed to replyView.
        replyView.onActivityResult(requestCode,resultCode,data);
    }

    // 操作按钮的弹窗
    private void showTipsDialog(String title,String message,String content){
        // A new TipsDialog is built for every tap, and the field keeps only the latest one.
        tipsDialog = new TipsDialog(this);
        tipsDialog.initDialog();
        tipsDialog.setTitleText(title);
        tipsDialog.setMessageText(message);
        tipsDialog.setContentText(content);
        tipsDialog.show();
    }

    /**
     * Asks for confirmation with wording for an event when dtype is 0 and for a hazard otherwise;
     * only the right button "确定" posts the close (ctype 2) with the entered reason, and the other
     * two callbacks just dismiss.
     */
    private void closeTipsDialog(final String msg){
        final TextDialog textDialog = new TextDialog(this);
        String content = "";
        if (dtype == 0){
            content = "关闭事件后，该事件将处理完结，是否确定关闭？";
        }else{
           content = "关闭隐患后，该隐患将处理完结，是否确定关闭？";
        }
        textDialog.simpleTextDialog(content, "取消", "确定", new DialogActionCallBack() {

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
                emergenciesReply("",msg,2);
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }

    // 关闭事件输入框
    private void showCloseDialog(String hint,String injectValue) {
        // Sets the 1000-character limit that the hint asks for, then shows the dialog before
        // setting its hint and any earlier text.
        closeDialog.setMaxLength(1000);
        closeDialog.show();
        closeDialog.setEditTextHint(hint);
        // Earlier text is injected only when non-empty, so an empty value keeps whatever the
        // dialog already holds.
        if (!TextUtils.isEmpty(injectValue)){
            closeDialog.setEditTextValue(injectValue);
        }
        Window dialogWindow = closeDialog.getWindow();
        // Pins the dialog to the bottom with its own animation and stretches it to the full
        // display width.
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        WindowManager m = getWindowManager();
        dialogWindow.setWindowAnimations(R.style.mystyle);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = closeDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为全屏
        closeDialog.getWindow().setAttributes(p);     //设置生效
        closeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // On any dismissal the current text is kept in mCloseInputText, so an unsent
                // reason survives reopening and goes to the cache on pause.
                mCloseInputText = closeDialog.getEditTextValue();
                dialog.dismiss();
            }
        });
        closeDialog.setOnSendMsgClickListener(new ComonChatInputDialog.OnSendMsgClickListener() {
            @Override
            public void onSendMsgClick(String msg) {
                // An empty reason is refused with a toast; otherwise the confirmation dialog
                // decides whether to send.
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showLogToast(mContext,"内容不能为空");
                    return;
                }
                closeTipsDialog(msg);
            }

            @Override
            public void onDismissClick() {

            }
        }); //点击发送消息的回调
    }

    /**
     * 隐藏软键盘
     */
    protected void hideInput() {
        // Hides the soft keyboard for this window; when the decor view is not yet created nothing
        // happens.
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (v != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Maps state codes to labels by array index, in the order listed above updateUi; for example
     * state 5 gives "待整改", and negative codes give an empty string.
     */
    private String getStateText(int state) {
        String stateText = "";
        String stateTextsArr[] = {"待处理","正在处理","待汇报","已汇报","已关闭","待整改","已验收"};

        int stateTextsArrLenght = stateTextsArr.length;
        if (state >= 0 && state <= stateTextsArrLenght){
            stateText = stateTextsArr[state];
        }
        return stateText;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back consumes the key: with the reply box open and otype 1 it returns to the handle row,
        // and in any other case it closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ll_reply_layout.getVisibility() == View.VISIBLE && otype == 1){
                ll_handle_layout.setVisibility(View.VISIBLE);
                ll_reply_layout.setVisibility(View.GONE);
            }else{
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the draft on every pause, so it is restored the next time this record is opened.
        saveCache();
    }

    /**
     * Restores only non-empty draft fields, leaving the reply view's defaults for anything
     * missing.
     */
    private void setEchoUI(){
        EmergenciesCacheBean cache = getCache(); //缓存
        if (cache != null){
            String inputText = cache.getInputText();
            if (!TextUtils.isEmpty(inputText)){
                replyView.setEtText(inputText);
            }

            String closeInputText = cache.getCloseInputText();
            if (!TextUtils.isEmpty(closeInputText)){
                mCloseInputText = closeInputText;
            }

            List<String> imagelist = cache.getImagelist();
            if (imagelist != null && imagelist.size() != 0){
                replyView.setPicList(imagelist);
            }
        }
    }

    /**
     * Writes the reply text and picture list every time, and the close text only when non-empty;
     * each save replaces the entry under the same key.
     */
    private void saveCache(){
        EmergenciesCacheBean cacheBean = new EmergenciesCacheBean();
        String inputText = replyView.getInputText();
        List<String> picList = replyView.getPicList();
        if (!TextUtils.isEmpty(mCloseInputText)){
            cacheBean.setCloseInputText(mCloseInputText);
        }
        cacheBean.setInputText(inputText);
        cacheBean.setImagelist(picList);
        CacheUtils.saveCache(EmergenciesDetailAty.this,SAVE_CACHE_TAG,cacheBean);
    }

    private EmergenciesCacheBean getCache(){
        // Returns the cached draft for the current key, or whatever CacheUtils gives when none is
        // stored.
        EmergenciesCacheBean cacheBean = CacheUtils.getCacheEntityBean(EmergenciesDetailAty.this,SAVE_CACHE_TAG,EmergenciesCacheBean.class);
        return cacheBean;
    }

    private void deleteCache(){
        // Removes the draft after a successful post so sent content is not restored later.
        CacheUtils.deleteCache(EmergenciesDetailAty.this,SAVE_CACHE_TAG);
    }
}
