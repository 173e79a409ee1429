/*
 * Shows the details of one submitted request, approves or rejects it, and sends the decision back.
 * onCreate binds the views and calls initView, which reads the mtype, id and relationid extras,
 * prepares the input dialog and posts a query. The query response is parsed into
 * classMeetingExpReadData, which fills the header, the status icon, the content, the review-flow
 * list and a strip of image thumbnails. The two buttons store a decision code in type and open the
 * dialog. The dialog's send callback then posts the entered text together with type and the ids
 * from the loaded data, and closes the activity with result 105 once the post succeeds.
 */
package com.dalsarex.welvenia_student.mvp.main_task.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Interface.SimpleBean;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.dalsarex.welvenia_student.Model.MainTask.ClassMeetingExpReadData;
import com.dalsarex.welvenia_student.Model.MainTask.ClassMeetingExpReadMold;
import com.dalsarex.welvenia_student.Model.MainTask.FlowAudit;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.ReviewProgressAdapter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 调宿舍 调班详情
 */
@Route(path = "/studentModule/main_task/ClassMeetingExpReadActivity", name = " 调宿、调班审核详情")
public class ClassMeetingExpReadActivity extends BaseActivity implements ComonChatInputDialog.OnSendMsgClickListener {
    private HeadLayoutModel headLayoutModel;
    @BindView(R.id.class_meet_exp_read_user_img)
    RImageView userImg;
    @BindView(R.id.class_meet_exp_read_time)
    TextView timeName;
    @BindView(R.id.class_meet_exp_read_user_name)
    TextView userName;
    @BindView(R.id.complaint_review_info_node)
    TextView infoNote;
    @BindView(R.id.img_list_ll)
    LinearLayout imgListLL;
    @BindView(R.id.btn_ok)
    TextView btn_ok;
    @BindView(R.id.btn_cancle)
    TextView btn_cancle;
    @BindView(R.id.review_progress_hlv)
    HeaderListView revivew_progress;
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @BindView(R.id.relatlayout)
    RelativeLayout relativeLayou_1;
    @BindView(R.id.relallayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.title_tognugo)
    TextView title_name;
    @BindView(R.id.timt_finish)
    TextView item_finish;
    @BindView(R.id.text_check)
    TextView textCheck;
    @BindView(R.id.image_type)
    ImageView imageType;
    @BindView(R.id.hscImage)
    HorizontalScrollView hscImage;
    @BindView(R.id.relative_head)
    RelativeLayout relativeHead;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * mtype is the launch mode read from the intent. type is the decision code, "2" or "3", set by
     * Onclick and read later by onSendMsgClick.
     */
    private String mtype, type;

    private ClassMeetingExpReadData classMeetingExpReadData;

    private ComonChatInputDialog dialog;
    /**
     * Backing list for the review-flow adapter. It is refilled from the response each time
     * Meetinglist finds a non-empty flow.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();
    private int unRevivewcount;
    private int itemWidth;
    private int dpLeft = 0;
    private int dpTop = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_meeting_exp_read);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // Padding for the image strip, converted once from 15dp and 5dp to pixels.
        dpLeft = DensityUtil.dip2px(this, 15);
        dpTop = DensityUtil.dip2px(this, 5);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        headLayoutModel = new HeadLayoutModel(this);
        String title = getIntent().getStringExtra("title");
        mtype = getIntent().getStringExtra("mtype");
        // equals is called directly on the extra, so the launching intent must supply mtype. The
        // values "2" and "3" hide the bottom bar and relativeLayou_1 and show relativeLayout. Any
        // other value keeps the layout's own visibility.
        if (mtype.equals("2") || mtype.equals("3")) {
            lin_bottom.setVisibility(View.GONE);
            relativeLayou_1.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
        }
        // A single dialog is created and reused by every button press. Registering this activity
        // as its listener routes the entered text to onSendMsgClick.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(ClassMeetingExpReadActivity.this);

        itemWidth = (MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(this, 15) * 2) / 3 - 15;

        // The id and relationid extras are sent as the idStr and relationid parameters of the
        // detail query.
        queryData(getIntent().getStringExtra("id"), getIntent().getStringExtra("relationid"));
    }

    private void queryData(String id, String relationid) {
        Map<String, Object> params = new HashMap<>();
        params.put("idStr", id);
        params.put("relationid", relationid);
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QR_CLASS_MEET_EX_INFO, params, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object result) {
                classMeetingExpReadData = gson.fromJson(result.toString(), ClassMeetingExpReadData.class);
                // An expired token opens the login screen, but execution carries on to the
                // isSuccess check, so a failed response still shows its message.
                if (classMeetingExpReadData.isTokenInvalidate())
                    ToolsUtil.jumpLoginAty(ClassMeetingExpReadActivity.this);
                if (!classMeetingExpReadData.isSuccess()) {
                    MyApp.getInstance().ShowToast(classMeetingExpReadData.getMsg());
                    return;
                }
                // Data is stored in classMeetingExpReadData and read again by onSendMsgClick, which
                // sends nothing until a response with data has arrived.
                if (classMeetingExpReadData.getData() != null) {
                    ClassMeetingExpReadMold classMeetingExpReadMold = classMeetingExpReadData.getData();
                    unRevivewcount = classMeetingExpReadMold.getUnReviewedCount();
                    item_finish.setText(classMeetingExpReadMold.getFinishTime());
                    ImageLoadUtils.load(ClassMeetingExpReadActivity.this, userImg, classMeetingExpReadMold.getUserimg(), R.mipmap.img_head_defaut);
                    userName.setText(classMeetingExpReadMold.getName());
                    timeName.setText("提交时间：" + classMeetingExpReadMold.getFinishTime());
                    title_name.setText(classMeetingExpReadMold.getTitle());

                    // Status 2 shows the approved icon and status 3 the rejected icon, and both
                    // hide textCheck. Any other status shows textCheck and hides the icon; in the
                    // first two cases the icon's visibility is left as the layout sets it.
                    switch (classMeetingExpReadMold.getStatus()) {
                        case 2:
                            textCheck.setVisibility(View.GONE);
                            imageType.setImageResource(R.mipmap.icon_audit);
                            break;
                        case 3:
                            textCheck.setVisibility(View.GONE);
                            imageType.setImageResource(R.mipmap.icon_audit_reject);
                            break;
                        default:
                            textCheck.setVisibility(View.VISIBLE);
                            imageType.setVisibility(View.GONE);
                            break;
                    }

                    // The title depends on mtype and on the unreviewed count from the response.
                    // For example, mtype "1" with a count of 4 hides the head and the divider line
                    // and sets the title to 待处理(4). Modes "0" and "3" show both views with their
                    // own labels and the count, and mode "2" uses a fixed title. Any other value
                    // leaves the title unchanged.
                    if (!TextUtils.isEmpty(mtype)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mtype.equals("1")) {
                                    relativeHead.setVisibility(View.GONE);
                                    viewLine.setVisibility(View.GONE);
                                    headLayoutModel.setTitle("待处理" + "(" + unRevivewcount + ")");
                                } else if (mtype.equals("3")) {
                                    relativeHead.setVisibility(View.VISIBLE);
                                    viewLine.setVisibility(View.VISIBLE);
                                    headLayoutModel.setTitle("未通过" + "(" + unRevivewcount + ")");
                                } else if (mtype.equals("0")) {
                                    relativeHead.setVisibility(View.VISIBLE);
                                    viewLine.setVisibility(View.VISIBLE);
                                    headLayoutModel.setTitle("未完成" + "(" + unRevivewcount + ")");
                                } else if (mtype.equals("2")) {
                                    relativeHead.setVisibility(View.VISIBLE);
                                    viewLine.setVisibility(View.VISIBLE);
                                    headLayoutModel.setTitle("班会心得");
                                }
                            }
                        });

                    }
                    // The content view is filled only for non-empty text; otherwise it keeps its
                    // layout visibility.
                    if (!TextUtils.isEmpty(classMeetingExpReadMold.getContent())) {
                        infoNote.setVisibility(View.VISIBLE);
                        infoNote.setText(classMeetingExpReadMold.getContent());
                    }
                    Meetinglist(classMeetingExpReadMold);
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onPostStart() {

            }
        });
    }

    private void Meetinglist(ClassMeetingExpReadMold classMeetingExpReadMold) {

        // The flow entries are copied into mDataList by reference, so the bean types that
        // convertData sets on the same objects afterwards are also seen through mDataList. A new
        // adapter is attached on each call.
        if (classMeetingExpReadMold.getFlow() != null && classMeetingExpReadMold.getFlow().size() > 0) {
            mDataList.clear();
            mDataList.addAll(classMeetingExpReadMold.getFlow());
            convertData(classMeetingExpReadMold.getFlow());
            ReviewProgressAdapter reviewProgressAdapter = new ReviewProgressAdapter(this, mDataList);
            revivew_progress.setAdapter(reviewProgressAdapter);
        }

        if (classMeetingExpReadMold.getImgs() != null && classMeetingExpReadMold.getImgs().size() > 0) {
            createImageList(classMeetingExpReadMold.getImgs());
        }
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void Onclick(View view) {
        switch (view.getId()) {
//            同意
            case R.id.btn_ok:
                type = "2";
                showInputDialog("请输入同意理由，100字以内，必填。");
                break;
//            拒绝
            case R.id.btn_cancle:
                type = "3";
                showInputDialog("请输入拒绝理由，100字以内，必填。");
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is shown before its window is adjusted. The window is then anchored to the
     * bottom, animated with the mystyle style, and stretched to the full width of the display.
     */
    private void showInputDialog(String s) {
        dialog.show();
        dialog.setEditTextHint(s);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    //图片
    private void createImageList(final List<String> imgs) {
        if (ToolsUtil.isListNull(imgs))
            return;
        imgListLL.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hscImage.setPadding(dpLeft, dpTop, 0, dpTop);
        hscImage.setLayoutParams(params);
        for (int i = 0; i < imgs.size(); i++) {
            final String imgUrl = imgs.get(i);
            // Each thumbnail is inflated against imgListLL without being attached, so its layout
            // params come from the parent, and it is then added explicitly.
            View view = LayoutInflater.from(context).inflate(R.layout.item_show_pic, imgListLL, false);
            RImageView imageView = (RImageView) view.findViewById(R.id.img);
            ImageLoadUtils.load(context, imageView, imgUrl, R.mipmap.img_head_defaut);
            // Each listener captures its own index and URL. Tapping the third thumbnail therefore
            // opens the viewer at position 2 with the whole list. The cast needs imgs to be an
            // ArrayList at runtime.
            final int mPosition = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击查看大图
                    // 传位置，与完整imgs数据
                    watchLargeImage(imgUrl, mPosition, (ArrayList<String>) imgs);
                }
            });
            imgListLL.addView(view);
        }
    }

    //查看大图
    private void watchLargeImage(String url, int position, ArrayList<String> imgs) {
        if (!TextUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putInt("imgposition", position);
            bundle.putStringArrayList("imgList", imgs);
            NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
        }
    }

    /**
     * Marks the first flow entry as bean type 1 and every later entry as type 2. For example,
     * three entries become 1, 2, 2. An empty list changes nothing.
     */
    public void convertData(List<FlowAudit> list) {
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                list.get(i).setBeanType(1);
            } else {
                list.get(i).setBeanType(2);
            }
        }
    }

    @Override
    public void onSendMsgClick(String msg) {
//        提交评论
        if (classMeetingExpReadData == null || classMeetingExpReadData.getData() == null) {
            return;
        }
        ClassMeetingExpReadMold classMeetingExpReadMold = classMeetingExpReadData.getData();
        // The ids for the decision come from the loaded data rather than from the launching
        // intent.
        String id = classMeetingExpReadMold.getIdStr();
        String relationid = classMeetingExpReadMold.getRelationid();
        Map<String, Object> params = new HashMap<>();
        params.put("idStr", id);
        params.put("reason", msg);
        // type carries the code recorded by the last button press, "2" for approve or "3" for
        // reject.
        params.put("type", type);
        params.put("relationid", relationid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QR_CLASS_FLOWCM, params, new IsLoginCallback() {
            @Override
            public void login(String isLogin) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                setResult(105);
                finish();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public void onDismissClick() {
    }
}
