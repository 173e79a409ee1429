/*
 * Shows one record, chosen by the "rid" string in the launching intent's "bundle" extra:
 * queryDetail fetches it and updateUi fills one of two field layouts by dtype, and picks the
 * action controls (confirm button, handle layout, reply box) by otype and isVerify. Confirmations,
 * replies and closures all go through emergenciesReply, which posts a JSON body and reloads the
 * detail on success. A reply first runs uploadpic, which uploads the picked pictures one at a time
 * and collects the returned file names in mImgAdressList. The shared state is otype and dtype from
 * the latest load, plus dataList, the full comment list, of which the adapter may show only the
 * last three. The adapter and picture view are built in initView, and updateUi and uploadAndSubmit
 * use both.
 */
package com.dalsarex.welvenia.UI.SafetyWarning.activity;

import android.content.Context;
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.SafetyWarning.adapter.EventCommentAdapter;
import com.dalsarex.welvenia.UI.SafetyWarning.bean.EmergenciesData;
import com.dalsarex.welvenia.UI.SafetyWarning.bean.EmergenciesResult;
import com.dalsarex.welvenia.UI.SafetyWarning.bean.EmgCommentBean;
import com.dalsarex.welvenia.UI.SafetyWarning.bean.EmgReplyBean;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Dialog.EmergenciesDialog;
import com.dalsarex.welvenia.Widget.Dialog.TipsDialog;
import com.dalsarex.welvenia.Widget.Dialog.WarningDialog;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 事件，隐患详情界面
 */
public class EmergenciesDetailAty extends BaseRequActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.tv_mtitle)
    TextView tv_mtitle;  //标题
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_state)
    TextView tv_state;  //状态
    @BindView(R.id.tv_ftime)
    TextView tv_ftime;  //发生时间
    @BindView(R.id.tv_place)
    TextView tv_place; //地点
    @BindView(R.id.tv_ruser)
    TextView tv_ruser;
    @BindView(R.id.tv_type)
    TextView tv_type;  //类别
    @BindView(R.id.tv_level)
    TextView tv_level; //等级
    @BindView(R.id.tv_descript)
    TextView tv_descript; //描述
    @BindView(R.id.tv_report_user)
    TextView tv_report_user; //汇报人
    @BindView(R.id.tv_report_time)
    TextView tv_report_time;  //汇报时间
    @BindView(R.id.tv_responsible_user)
    TextView tv_responsible_user;
    @BindView(R.id.tv_record_user)
    TextView tv_record_user;
    @BindView(R.id.tv_warn_type)
    TextView tv_warn_type;  //预警类别
    @BindView(R.id.tv_warn_place)
    TextView tv_warn_place; //预警地点
    @BindView(R.id.tv_warn_level)
    TextView tv_warn_level; //预警等级
    @BindView(R.id.tv_warn_descript)
    TextView tv_warn_descript; //预警描述
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_main_user)
    TextView tv_main_user;
    @BindView(R.id.iv_related_arrow)
    ImageView iv_related_arrow;
    @BindView(R.id.iv_extend)
    ImageView iv_extend;   //展开收起
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_more_comment)
    TextView tv_more_comment;  //加载更多
    @BindView(R.id.ll_record_members)
    LinearLayout ll_record_members;
    @BindView(R.id.ll_detail_info)
    LinearLayout ll_detail_info;
    @BindView(R.id.ll_img_gallery)
    LinearLayout ll_img_gallery;
    @BindView(R.id.ll_emergencies)
    LinearLayout ll_emergencies;
    @BindView(R.id.ll_warning)
    LinearLayout ll_warning;
    @BindView(R.id.ll_reply_layout)
    LinearLayout ll_reply_layout;
    @BindView(R.id.et_reply)
    EditText et_reply;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.ll_handle_layout)
    LinearLayout ll_handle_layout;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_pic_layout)
    LinearLayout ll_pic_layout;

    /**
     * Request codes 1901 and 1902 are handed to HorizontalPicView, and onActivityResult uses them
     * to tell a camera result from a gallery selection.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1901;                 // 拍照
    public static final int SELECT_PIC_REQUEST_CODE_1 = TAKE_PIC_REQUEST_CODE_1 + 1; // 选择图片
    private HorizontalPicView mPicView;                                                 // 图片选择的view

    private EventCommentAdapter adapter;
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Replaced on every updateUi by the server's comment list, or by a new empty list, so it
     * always holds the full list even when the adapter shows only the tail.
     */
    private List<EmgCommentBean> dataList = new ArrayList<>();
    private EmergenciesDialog emergenciesDialog = null;
    private WarningDialog warningDialog = null;
    private TipsDialog tipsDialog = null;
    private ComonChatInputDialog closeDialog;
    /**
     * File names returned by successful uploads, in upload order; cleared before each reply upload
     * and after a reply succeeds, and sent as the reply's imgs.
     */
    private List<String> mImgAdressList = new ArrayList<>();
    /**
     * Index of the next picture to upload; it advances in the upload callbacks and is reset to 0
     * only once every picture has been tried.
     */
    private int upDataImgPosition = 0;  // 图片上传下标
    /**
     * Taken from the latest loaded detail; it decides which controls are visible, is sent as rtype
     * with every reply, and changes what the back key does.
     */
    private int otype;
    private String rid = "";
    /**
     * Defaults to 0, so before the first load finishes the title-bar icon and the tip texts use
     * the dtype 0 variants.
     */
    private int dtype = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_emergencies_detail;
    }

    @Override
    public void initView() {
        // The caller must supply a "bundle" extra holding "rid"; every request from this screen
        // sends this value.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        initTitleBar();
        // Unlimited max lines together with no horizontal scrolling make long input wrap onto new
        // lines; the watcher gets 200, the same limit the hint text states.
        et_reply.setMaxLines(Integer.MAX_VALUE);
        et_reply.addTextChangedListener(new MaxLengthWatcher(200, et_reply, this));
        et_reply.setHorizontallyScrolling(false);
        et_reply.setOnEditorActionListener(this);

        // Created once and reused; showCloseDialog registers a new send listener on it on each
        // call.
        this.closeDialog = new ComonChatInputDialog(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new CommItemDecoration(mContext, LinearLayout.VERTICAL, getResources().getColor(R.color.line_gray), 1));
        adapter = new EventCommentAdapter(this, dataList);
        recyclerview.setAdapter(adapter);

        // The picture view gets the strip container and both request codes, so the picker
        // activities it starts report back through onActivityResult.
        mPicView = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView.setOnPicSizeListener(new HorizontalPicView.OnPicSizeListener() {
            @Override
            public void onSize(int size) {
                // The picture strip is visible only while at least one picture is picked.
                if (size == 0) {
                    imgListLL.setVisibility(View.GONE);
                } else {
                    imgListLL.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only IME_ACTION_SEND returns false and starts the upload and reply; any other editor
        // action is reported as consumed.
        boolean isConsume = true;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                isConsume = false;
                this.uploadAndSubmit();
                break;
        }
        return isConsume;
    }

    private void uploadAndSubmit() {//  这里上传图片
        final String myMsg = et_reply.getText().toString().trim();
        List<String> picList = mPicView.getPicList();
        // Submitting is blocked only when the text and the picture list are both empty, so a reply
        // with pictures and no text goes through with an empty comment.
        if (TextUtils.isEmpty(myMsg) && picList.size() == 0) {
            MyApp.getInstance().ShowToast("请输入回复内容");
        } else {
            // Cleared so that names from an earlier attempt are not attached to this reply.
            mImgAdressList.clear();
            uploadpic(new UploadFinish() {
                @Override
                public void onUploadFinish() {
                    // The reply targets the cid of the last comment in the full dataList, not in
                    // the shown tail; with no comments cid stays empty and emergenciesReply leaves
                    // it unset.
                    String cid = "";
                    if (dataList.size() > 0) {
                        cid = dataList.get(dataList.size() - 1).getCid();
                    }
                    emergenciesReply(cid, myMsg, 1);
                }
            });
        }
    }


    @Override
    public void getData() {
        queryDetail();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("");
        // The title bar gets a 25 by 25 right-hand icon whose tap opens the detail-rule dialog for
        // the current dtype.
        mHeadLayoutModel.setRightImgParams(25, 25, R.mipmap.ic_rule_detail);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // Each dialog is built on the first tap and reused after that; a dtype other than
                // 0 or 1 makes the icon do nothing.
                if (dtype == 0) {
                    if (emergenciesDialog == null) {
                        emergenciesDialog = new EmergenciesDialog(EmergenciesDetailAty.this);
                        emergenciesDialog.initDialog();
                        emergenciesDialog.show();
                    } else {
                        emergenciesDialog.show();
                    }

                } else if (dtype == 1) {
                    if (warningDialog == null) {
                        warningDialog = new WarningDialog(EmergenciesDetailAty.this);
                        warningDialog.initDialog();
                        warningDialog.show();
                    } else {
                        warningDialog.show();
                    }
                }
            }
        });
    }

    private void updateUi(EmergenciesData detailData) {
        int state = detailData.getState();
        // States 0 to 3, 5 and 6 show a text label from getStateText; state 4 shows the image
        // instead; any other value leaves both views as they were.
        if (state == 0 || state == 1 || state == 2 || state == 3 || state == 5 || state == 6) {
            iv_state.setVisibility(View.GONE);
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText(getStateText(state));
        } else if (state == 4) {
            iv_state.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.GONE);
        }

        // Stored before the layout is chosen because the title bar, the tip dialogs and the close
        // confirmation read it later.
        dtype = detailData.getDtype();
        tv_mtitle.setText(detailData.getRname());

        // Any dtype other than 0 falls into the second layout.
        if (dtype == 0) {
            ll_emergencies.setVisibility(View.VISIBLE);
            ll_warning.setVisibility(View.GONE);
            tv_ftime.setText(detailData.getFtime());
            tv_place.setText(detailData.getRfname());
            // With no ruser the search link replaces the arrow; both lead to RelatedMembersAty
            // through onClickEvent.
            if (TextUtils.isEmpty(detailData.getRuser())) {
                iv_related_arrow.setVisibility(View.GONE);
                tv_search.setVisibility(View.VISIBLE);
            } else {
                iv_related_arrow.setVisibility(View.VISIBLE);
                tv_search.setVisibility(View.GONE);
            }
            tv_ruser.setText(detailData.getRuser());
            tv_ruser.setTextColor(getResources().getColor(R.color.blue));
            tv_type.setText(detailData.getCtype());
            tv_level.setText(detailData.getLevel());
            tv_descript.setText(detailData.getDescript());
        } else {
            ll_emergencies.setVisibility(View.GONE);
            ll_warning.setVisibility(View.VISIBLE);

            tv_warn_type.setText(detailData.getCtype());
            tv_warn_place.setText(detailData.getRfname());
            tv_warn_level.setText(detailData.getStype());
            tv_warn_descript.setText(detailData.getDescript());
        }
        tv_report_user.setText(detailData.getRlname());
        tv_report_time.setText(detailData.getCtime());
        tv_main_user.setText(detailData.getLname());
        tv_responsible_user.setText(detailData.getDname());
        String repName = detailData.getRepname();
        if (TextUtils.isEmpty(repName)) {
            ll_record_members.setVisibility(View.GONE);
        } else {
            ll_record_members.setVisibility(View.VISIBLE);
            tv_record_user.setText(detailData.getRepname());
        }
        // 记录人一栏始终隐藏
        ll_record_members.setVisibility(View.GONE);

        //图片
        List<String> imglist = detailData.getImgs();
        showPic(imglist);

        // All three control groups are hidden first, so a reload after a reply shows only what the
        // new otype and isVerify allow.
        btn_confirm.setVisibility(View.GONE);
        ll_handle_layout.setVisibility(View.GONE);
        ll_reply_layout.setVisibility(View.GONE);

        int isVerify = detailData.getIsVerify();
        otype = detailData.getOtype();
        // otype 0 shows only the reply box.
        if (otype == 0) {  //  待确认  ====  责任人显示 回复按钮和textView
            ll_reply_layout.setVisibility(View.VISIBLE);
            et_reply.setHint("请补充事件相关内容（限200字）...");
        } else if (otype == 1) { // 待处理
            // With otype 1, isVerify 0 shows the confirm button and isVerify 1 shows the handle
            // layout; other isVerify values leave everything hidden.
            if (isVerify == 0) { //待验收 显示确认按钮
                btn_confirm.setVisibility(View.VISIBLE);
            } else if (isVerify == 1) { //未确认验收 显示按钮和回复
                ll_handle_layout.setVisibility(View.VISIBLE);
            }
        } else if (otype == 2) { //待验收  责任人 显示按钮 和回复框 非最高台账显示按钮 最高或者旧的显示回复框
            // With otype 2, isVerify 0 shows the confirm button and any other value shows the
            // reply box.
            if (isVerify == 0) {//待验收 显示按钮
                btn_confirm.setVisibility(View.VISIBLE);
            } else {  //显示文本框
                ll_reply_layout.setVisibility(View.VISIBLE);
            }
        } else if (otype == 3) { //已关闭  不显示按钮
            btn_confirm.setVisibility(View.GONE);
            ll_handle_layout.setVisibility(View.GONE);
            ll_reply_layout.setVisibility(View.GONE);
        }
        // A null or empty list becomes a new list, so the size check, subList and the cid lookup
        // in uploadAndSubmit all work on it.
        dataList = detailData.getComments();
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<>();
        }
        int size = dataList.size();
        // Only the last three comments are shown at first; with 5 comments the link reports 2
        // folded and subList(2, 5) shows items 2, 3 and 4, a view backed by dataList.
        if (size > 3) {
            tv_more_comment.setVisibility(View.VISIBLE);
            tv_more_comment.setText("折起了" + (size - 3) + "条历史消息");
            List<EmgCommentBean> tempList = dataList.subList(size - 3, size);
            adapter.setDataList(tempList);
        } else {
            tv_more_comment.setVisibility(View.GONE);
            adapter.setDataList(dataList);
        }

        // Only state 4 changes ll_bottom here; no code in this class makes it visible again.
        if (state == 4) {
            ll_bottom.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_reration_member, R.id.tv_main_tips, R.id.tv_respons_tips, R.id.tv_record_tips, R.id.ll_extend,
            R.id.tv_more_comment, R.id.btn_confirm, R.id.btn_close, R.id.btn_reply,
            R.id.btn_handle, R.id.tv_search, R.id.btn_add_pic})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_main_tips:
                // Each tip dialog takes its texts from the dtype 0 or dtype 1 string set; other
                // dtype values show nothing.
                if (dtype == 0) {
                    showTipsDialog(getString(R.string.deal_main_title), getString(R.string.emg_main_message), getString(R.string.emg_main_content));
                } else if (dtype == 1) {
                    showTipsDialog(getString(R.string.deal_main_title), getString(R.string.warning_main_message), getString(R.string.warning_main_content));
                }
                break;
            case R.id.tv_respons_tips:
                if (dtype == 0) {
                    showTipsDialog(getString(R.string.deal_respons_title), getString(R.string.emg_respons_message), getString(R.string.emg_respons_content));
                } else if (dtype == 1) {
                    showTipsDialog(getString(R.string.deal_respons_title), getString(R.string.warning_respons_message), getString(R.string.warning_respons_content));
                }
                break;
            case R.id.tv_record_tips:
                if (dtype == 0) {
                    showTipsDialog(getString(R.string.deal_record_title), getString(R.string.emg_record_message), getString(R.string.emg_record_content));
                } else if (dtype == 1) {
                    showTipsDialog(getString(R.string.deal_record_title), getString(R.string.warning_record_message), getString(R.string.warning_record_content));
                }
                break;
            case R.id.ll_extend:
                // Toggles the detail block and switches the arrow icon to match the new state.
                int visibility = ll_detail_info.getVisibility();
                if (visibility == View.VISIBLE) {
                    ll_detail_info.setVisibility(View.GONE);
                    iv_extend.setBackgroundResource(R.mipmap.small_down);
                } else {
                    ll_detail_info.setVisibility(View.VISIBLE);
                    iv_extend.setBackgroundResource(R.mipmap.small_up);
                }
                break;
            case R.id.tv_more_comment:
                // Shows the full list from the latest load in place of the three-item tail.
                adapter.setDataList(dataList);
                tv_more_comment.setVisibility(View.GONE);
                break;
            case R.id.btn_add_pic:
                mPicView.showSelPicPop();
                break;
            case R.id.btn_confirm:  //确认验收
                // Confirmation sends ctype 0 with an empty cid and comment; the success handler
                // only reloads the detail.
                emergenciesReply("", "", 0);
                break;
            case R.id.btn_close: //关闭事件 || 隐患
                // Closing takes two steps: this input dialog, which rejects empty text, then
                // closeTipsDialog's confirmation, which sends ctype 2 with the typed reason.
                showCloseDialog("请简述关闭原因，是误报或是重复上报？ 或是处理完结手动结束？200字内，必填");
                break;
            case R.id.btn_reply:  //回复事件 || 隐患
                // Swaps the handle layout for the reply box; with otype 1 the back key swaps them
                // back.
                ll_reply_layout.setVisibility(View.VISIBLE);
                ll_handle_layout.setVisibility(View.GONE);
                break;
            case R.id.btn_handle:  //申请处理事件
                ToastUtil.showLogToast(mContext, "正在努力开发中，即将上线");
                break;
            case R.id.ll_reration_member:
            case R.id.tv_search:
                // RelatedMembersAty gets rid under request code 1, which matches neither picture
                // code, so onActivityResult does nothing with its result.
                Bundle bundle = new Bundle();
                bundle.putString("rid", rid);
                NewIntentUtil.haveResultNewActivity(this, RelatedMembersAty.class, 1, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Posts rid through the login-checking helper; only a successful, logged-in response is
     * parsed, and updateUi runs only when the result has non-null data.
     */
    public void queryDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/service/app/som/emergencies/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("returnStr==", returnStr);
                EmergenciesResult result = gson.fromJson(returnStr, EmergenciesResult.class);
                final EmergenciesData detailData = result.getData();
                if (detailData != null) {
                    updateUi(detailData);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * The ctype values used in this class are 0 for confirm, 1 for reply and 2 for close; each is
     * sent with rid and with the current otype as rtype.
     */
    public void emergenciesReply(String cid, String comment, final int ctype) {
        EmgReplyBean emgReplyBean = new EmgReplyBean();
        emgReplyBean.setRid(rid);
        if (!TextUtils.isEmpty(cid)) {
            emgReplyBean.setCid(cid);
        }
        emgReplyBean.setRtype(otype);
        emgReplyBean.setCtype(ctype);
        emgReplyBean.setComment(comment);
        // imgs is never null in the request body; it is an empty list when nothing was uploaded.
        if (mImgAdressList.size() > 0) {
            emgReplyBean.setImgs(mImgAdressList);
        } else {
            emgReplyBean.setImgs(new ArrayList<>());
        }
        String resultJson = gson.toJson(emgReplyBean);
        Log.d("emgReply json ===", resultJson);
        ToolsUtil.postToJson(this, "https://api.example:32070/service/app/som/emergencies/reply", resultJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Log.d("emgReply succ==", returnStr);
                // Both callbacks switch to the UI thread with runOnUiThread before they touch
                // views.
                EmergenciesDetailAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ctype == 0) {
                            queryDetail();
                        } else if (ctype == 1) { //回复
                            // After a successful reply, the keyboard, input text, collected names
                            // and picked pictures are all cleared before the reload, so the next
                            // reply starts empty.
                            hideInput();
                            et_reply.setText("");
                            mImgAdressList.clear();
                            mPicView.reset();
                            imgListLL.setVisibility(View.GONE);
                            queryDetail();
                        } else if (ctype == 2) { //关闭
                            queryDetail();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                EmergenciesDetailAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

    /**
     * An empty or null list only hides the section; previous tiles are removed and rebuilt only
     * when there are pictures to show.
     */
    private void showPic(List<String> imglist) {
        if (imglist == null || imglist.size() == 0) {
            ll_pic_layout.setVisibility(View.GONE);
        } else {
            ll_pic_layout.setVisibility(View.VISIBLE);
            ll_img_gallery.removeAllViews();
            for (int i = 0; i < imglist.size(); i++) {
                // Copied to a final local so that each tile's listener keeps its own index.
                final int mPosition = i;
                final String imgUrl = imglist.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, ll_img_gallery, false);
                RImageView img = view.findViewById(R.id.img);
                ImageLoadUtils.load(this, img, imgUrl, R.mipmap.img_head_defaut);

                img.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Tiles with an empty URL do not open the viewer; the others pass their
                        // index and the whole list, cast to ArrayList, to AlbmWatcherAty.
                        if (!TextUtils.isEmpty(imgUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", mPosition);
                            bundle.putStringArrayList("imgList", (ArrayList<String>) imglist);
                            NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
                        }
                    }
                });
                ll_img_gallery.addView(view);
            }
        }
    }

    /**
     * Called once every picked picture has been tried, so the reply is sent only after the uploads
     * end.
     */
    public interface UploadFinish {
        void onUploadFinish();
    }

    /**
     * Uploads run one at a time: each callback advances upDataImgPosition and calls this method
     * again. With 3 pictures, positions 0, 1 and 2 upload in turn, then position 3 passes the end,
     * so the index resets and uploadFinish runs.
     */
    public void uploadpic(final UploadFinish uploadFinish) { // 图片上传
        List<String> picList = mPicView.getPicList();
        Log.d("picList==", picList.toString());
        // With no pictures the callback runs at once and upDataImgPosition is not touched.
        if (picList == null || picList.size() <= 0) {
            uploadFinish.onUploadFinish();
        } else {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400,
                        new UpLoadPicCallback() {
                            @Override
                            public void onSuccess(String returnStr) {
                                // The response is parsed as Code and its fn value is the stored
                                // file name sent later in imgs.
                                Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                                mImgAdressList.add(code.getFn());
                                upDataImgPosition++;
                                uploadpic(uploadFinish);
                            }

                            @Override
                            public void onFailure(String err) {
                                // A failed upload is skipped rather than retried, so
                                // mImgAdressList can end up with fewer names than pictures picked.
                                upDataImgPosition++;
                                uploadpic(uploadFinish);
                            }
                        });
            } else {
                // Resetting here makes the next call start from the first picture.
                upDataImgPosition = 0;
                uploadFinish.onUploadFinish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {  // 拍照
            // A camera result is handed to the picture view without checking data, since the
            // captured picture is not read from the intent here.
            HorizontalPicView.setTakePicResult(this, mPicView);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) { //选图
            // A gallery result is used only when it carries a "files" string list.
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView, bundPhotoList);
            }
        }
    }

    private void showTipsDialog(String title, String message, String content) {
        // A new dialog is built on every call; the field keeps only the most recent one.
        tipsDialog = new TipsDialog(this);
        tipsDialog.initDialog();
        tipsDialog.setTitleText(title);
        tipsDialog.setMessageText(message);
        tipsDialog.setContentText(content);
        tipsDialog.show();
    }

    ///////////////////////////// 关闭弹窗
    private void closeTipsDialog(final String msg) {
        // Asks for confirmation with a title that depends on dtype; only the right-hand button
        // sends the close request, and the left and middle buttons just dismiss.
        final TextDialog textDialog = new TextDialog(this);
        String title = "";
        if (dtype == 0) {
            title = "关闭事件后，该事件将处理完结，是否确定关闭？";
        } else {
            title = "关闭隐患后，该隐患将处理完结，是否确定关闭？";
        }
        textDialog.simpleTextDialog(title, "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                // 中间按钮
                textDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                // 左按钮
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                // 右按钮
                emergenciesReply("", msg, 2);
                // The dialog is dismissed right after the request starts; the result shows up as a
                // reload or an error toast.
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }

    private void showCloseDialog(final String value) {
        // The dialog is shown before its window is configured: it is pinned to the bottom, given
        // the mystyle animation, and stretched to the display width.
        closeDialog.setMaxLength(200);
        closeDialog.show();
        closeDialog.setEditTextHint(value);
        Window window = closeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = closeDialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        closeDialog.getWindow().setAttributes(lp);

        closeDialog.setOnSendMsgClickListener(new ComonChatInputDialog.OnSendMsgClickListener() {
            @Override
            public void onSendMsgClick(String msg) {
                // Empty text shows a toast and leaves the dialog open; any other text goes on to
                // the confirmation dialog.
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showLogToast(mContext, "内容不能为空");
                } else {
                    closeTipsDialog(msg);
                }
            }

            @Override
            public void onDismissClick() {
            }
        });
    }

    //隐藏键盘
    protected void hideInput() {
        // If the window has no decor view yet, nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Maps states 0 to 6 to labels by index; updateUi calls it only for states 0 to 3, 5 and 6, so
     * state 5 gives "待整改".
     */
    private String getStateText(int state) {
        String[] arr = {"待处理", "正在处理", "待汇报", "已汇报", "已关闭", "待整改", "已验收"};
        if (state >= 0 && state <= arr.length) {
            return arr[state];
        } else {
            return "";
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean needKill = true;
        // Back with the reply box open and otype 1 returns to the handle layout and keeps the
        // screen; in every other case back closes the activity, and the key is reported as
        // handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int replyVisibility = ll_reply_layout.getVisibility();
            if (replyVisibility == View.VISIBLE && otype == 1) {
                ll_handle_layout.setVisibility(View.VISIBLE);
                ll_reply_layout.setVisibility(View.GONE);
            } else {
                finish();
            }
        } else {
            // Any key other than back gets the default handling.
            needKill = super.onKeyDown(keyCode, event);
        }
        return needKill;
    }
}
