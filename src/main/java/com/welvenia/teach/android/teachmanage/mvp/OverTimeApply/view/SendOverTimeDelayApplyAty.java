/*
 * Shows an existing overtime record and lets the user submit an adjusted duration together with a
 * reason. startAty passes the record id as "aid". initView reads it back, configures the title,
 * role selector and stepper, and asks the presenter for the record's detail when the id is
 * non-empty. updateView, the contract callback, fills the read-only form by position in the
 * detail's child list, caps the stepper at the recorded duration and builds an image gallery. On
 * submit, checkForm validates the stepper and the reason, and the view's submitPic callback runs
 * submitData to send the id, hours and remark. submitInfoSuccess then returns RESULT_OK and closes
 * the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.Widget.AddReduceView;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.WorkOvertimeDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.ISendOverTimeDelayApplyContract;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean.SubOverTimeDelayApply;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.dialog.OverTimeDelayApplyDialog;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.presenter.SendOverTimeDelayApplyPresenter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.CarApplyHistoryAty;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mPresenter, used throughout, is inherited from BaseActivity and holds the presenter created by
 * setPresenter.
 */
public class SendOverTimeDelayApplyAty extends BaseActivity<ISendOverTimeDelayApplyContract.Presenter> implements ISendOverTimeDelayApplyContract.View {


    @BindView(R.id.titleView)
    TitleHeadView mTitleView;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @BindView(R.id.picView)
    PicView picView;
    @BindView(R.id.keyReason)//事由
    KeyEditTextView keyReason;
    @BindView(R.id.keyIdentity)//角色
    IdentitySelectView keyIdentity;
    @BindView(R.id.keyDepart)//申请部门
    KeyEditTextView keyDepart;
    @BindView(R.id.keyPerson)
    KeyEditTextView keyPerson;
    @BindView(R.id.keyStartTime)//开始时间
    KeyEditTextView keyStartTime;
    @BindView(R.id.keyEndTime)//结束时间
    KeyEditTextView keyEndTime;
    @BindView(R.id.keyDuration)//时长
    KeyEditTextView keyDuration;
    @BindView(R.id.keyOffWorkCardTime)//下班打卡时间
    KeyEditTextView keyOffWorkCardTime;
    /**
     * Holds the requested value, with a minimum of 1 and, once a detail has arrived, a maximum
     * equal to the recorded duration.
     */
    @BindView(R.id.addReduceView)//调整时长
    AddReduceView addReduceView;
    @BindView(R.id.keyDelayReason)//延时原因
    KeyEditTextView keyDelayReason;

    /**
     * Visible only when the detail carries images.
     */
    @BindView(R.id.hscImage)
    HorizontalScrollView hscImage;
    /**
     * Cleared and refilled on each updateView that has images.
     */
    @BindView(R.id.ll_horizontalImage_gallery)
    LinearLayout llimages;

    /**
     * Set by updateView and stays null until a detail arrives.
     */
    private WorkOvertimeDetailBean detailBean;
    /**
     * The record id, sent back as rid on submit; when it is empty, no detail is requested.
     */
    private String aid = "";

    public static void startAty(Context context, String aid) {
        Bundle bundle = new Bundle();
        // initView reads this same "aid" key, and also accepts it nested under a "bundle" extra.
        bundle.putString("aid", aid);
        NewIntentUtil.ParamtoNewActivity(context, SendOverTimeDelayApplyAty.class, bundle);
    }

    @Override
    protected ISendOverTimeDelayApplyContract.Presenter setPresenter() {
        return new SendOverTimeDelayApplyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_send_overtime_delay_apply;
    }

    @Override
    protected void initView() {
        super.initView();
        // Falls back to the nested "bundle" extra when there are no extras or the extras contain
        // that key, so both the direct and the nested way of passing parameters are read.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        aid = bundle.getString("aid");
        initTitle();
        initIdentity();
        // Without an id the form stays empty and no detail request is made.
        if (!TextUtils.isEmpty(aid)) {
            mPresenter.workOvertimeDetail(aid);
        }
        initPicView();
        // Only the stepper's base setup happens here; its maximum is set later, when the detail
        // reaches updateView.
        initAddReduce();
    }

    private void initTitle() {
        mTitleView.setTitleViewBackground(R.mipmap.jbsq_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_overtime_delay_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_overtime_secend_title));
        mTitleView.setQustionImgVisible();
        mTitleView.setQustionCallback(new TitleHeadView.QustionCallback() {
            @Override
            public void callback() {
                // A new dialog is built and shown on each tap of the question icon.
                OverTimeDelayApplyDialog.Builder builder = new OverTimeDelayApplyDialog.Builder(SendOverTimeDelayApplyAty.this);
                builder.show();
            }
        });
        //初始化加班记录按钮
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // Overtime history is opened through CarApplyHistoryAty with the
                // "over_time_apply_history" key.
                CarApplyHistoryAty.startCarApplyHistoryAty(SendOverTimeDelayApplyAty.this, "over_time_apply_history");
            }
        });
    }

    private void initIdentity() {
        keyIdentity.setTitle(getString(R.string.str_approve_identity));
        keyIdentity.setHint(getString(R.string.str_selected));
        // The role selector is display only: clicks are disabled and its value comes from the
        // detail.
        keyIdentity.setViewClick(false);
        keyIdentity.setHasStar(true);
    }

    private void initPicView() {
    }

    private void initAddReduce(){
        addReduceView.setLeftKey(getString(R.string.teach_str_overtime_delay_unit));
        addReduceView.setCountExceedIconState(true);
        // Minimum 1 with a step of 0.5, so the stepper moves through 1, 1.5, 2 and so on;
        // checkForm repeats the lower-bound check.
        addReduceView.setMinRange(1);
        addReduceView.setOperateNumber(0.5f);
        addReduceView.build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only photo-album results go to picView; the image viewer started by watchLargeImage with
        // request code 1 is not forwarded.
        if (requestCode == picView.getPhotoAlbumReqCode()) {
            picView.onActivityResult(requestCode, resultCode, data);
        }

    }

    @OnClick({R.id.tvSubmit, R.id.keyPerson, R.id.keyStartTime, R.id.keyEndTime})
    public void onClick(View view) {
        // A shared fast-click guard drops a second tap in quick succession.
        if (ViewUtil.isFastDoubleClick()) return;
        // The keyboard is hidden for every bound click, before branching on the id.
        ToolsUtil.hideInputManager(getActivity(), tvSubmit);
        // Only the submit button acts here; taps on person, start time or end time reach the
        // default branch.
        switch (view.getId()) {
            case R.id.tvSubmit:
                if (checkForm()) {
                    List<String> list = new ArrayList<>();
                    List<String> paths = new ArrayList<>();
                    // No pictures are collected on this screen, so both lists are empty; the flow
                    // continues in the view's submitPic callback.
                    mPresenter.submitPic(paths, list);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void updateView(WorkOvertimeDetailBean bean) {
        // A null bean leaves the form and detailBean unchanged.
        if (bean != null) {
            detailBean = bean;
            List<SpstBean> childList = detailBean.getChilds();
            if (!ToolsUtil.isListNull(childList)) {
                // Children are mapped by position, not by type: 0 role, 1 department, 2 person, 3
                // start, 4 end, 5 duration, 6 reason, 7 clock-out time, 8 the adjustable duration.
                // Extra children are ignored, and missing ones leave their fields unset.
                for (int i = 0, size = childList.size(); i < size; i++) {
                    SpstBean child = childList.get(i);
                    child.getStType();
                    String stValue = child.getSt();
                    if (i == 0) {
                        keyIdentity.setValue(stValue);
                    } else if (i == 1) {
                        keyDepart.setRightValue(stValue);
                    } else if (i == 2) {
                        keyPerson.setRightValue(stValue);
                    } else if (i == 3) {
                        keyStartTime.setRightValue(stValue);
                    } else if (i == 4) {
                        keyEndTime.setRightValue(stValue);
                    } else if (i == 5) {
                        keyDuration.setRightValue(stValue);
                    } else if (i == 6) {
                        keyReason.setRightValue(stValue);
                    } else if(i == 7){
                        keyOffWorkCardTime.setRightValue(stValue);
                    } else if (i == 8) {
                        try {
                            // Removes the "小时" unit text before parsing. For example, "2.5小时"
                            // gives 2.5, which becomes both the stepper's maximum and its current
                            // value.
                            float time = Float.parseFloat(stValue.replaceAll("小时", ""));
                            addReduceView.setMaxRange(time);
                            addReduceView.setRightValue(time);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if(!ToolsUtil.isListNull(detailBean.getImgs())){
                    hscImage.setVisibility(View.VISIBLE);
                }else{
                    hscImage.setVisibility(View.GONE);
                }
                //加载图片
                final List<String> imgs = detailBean.getImgs();
                if (!ToolsUtil.isListNull(imgs)) {
                    View view;
                    RImageView imageview;
                    // Old thumbnails are removed first, so repeated detail loads do not stack
                    // images.
                    llimages.removeAllViews();
                    for (int i = 0; i < imgs.size(); i++) {
                        // The index and url are copied to final locals, so each click listener
                        // opens the image it was built for.
                        final int mPosition = i;
                        final String imgUrl = imgs.get(i);
                        view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, llimages, false);
                        imageview = view.findViewById(R.id.img);
                        ImageLoadUtils.load(this, imageview, imgUrl, R.mipmap.img_head_defaut);
                        imageview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The whole list is passed with the tapped index, so the viewer
                                // can page through all images.
                                watchLargeImage(imgUrl, mPosition, (ArrayList<String>) imgs);
                            }
                        });
                        llimages.addView(view);
                    }
                }
            }
        }
    }

    @Override
    public void submitPic(List<String> fns) {
        // submitData reads widget values, so it is posted to the UI thread; runOnUiThread runs it
        // at once when already on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(fns);
            }
        });
    }

    @Override
    public void uploadPicFail() {
        ToastUtil.showLogToast(this, getString(R.string.str_upload_pic_fail));
    }

    @Override
    public void submitInfoSuccess(BaseResponse response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApp.getInstance().ShowToast(getString(R.string.submit_succ));
                // RESULT_OK tells the caller that a submission happened before the screen
                // finishes.
                setResult(RESULT_OK);
                Goback();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetCheckResultEvents(MeetCheckResultEvents events) {
        // Null events and events with an empty tag are dropped.
        if (events == null || TextUtils.isEmpty(events.getTag())) return;
        events.getTag().equals(keyPerson.getTag().toString());
    }


    private void watchLargeImage(String url, int position, ArrayList<String> imageUrls) {
        // An empty url opens nothing.
        if (!TextUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putInt("imgposition", position);
            bundle.putStringArrayList("imgList", imageUrls);
            // Request code 1 is not handled in onActivityResult.
            NewIntentUtil.haveResultNewActivityDown(this, AlbmWatcherAty.class, 1, bundle);
        }
    }

    /**
     * 验证信息
     */
    public boolean checkForm() {
        // For example, a value of 0.5 fails here, while 1 or more passes.
        if (addReduceView.getRightValue() < 1) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_special_approve_reason_hint3));
            return false;
        }
        // The delay reason is the only text the user must supply.
        if (TextUtils.isEmpty(keyDelayReason.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_overtime_delay_reason_hint));
            return false;
        }
        return true;
    }

    /**
     * 提交数据
     */
    private void submitData(List<String> fns) {
        SubOverTimeDelayApply param = new SubOverTimeDelayApply();
        // rid is the id from the launch bundle, sent as is.
        param.setRid(aid);
        // The float becomes text by concatenation, so 1.5f is sent as "1.5" and 2f as "2.0".
        param.setHour(addReduceView.getRightValue()+"");
        param.setRemark(keyDelayReason.getRightValue());

        mPresenter.submitInfo(param);
    }


    private void Goback() {
        SendOverTimeDelayApplyAty.this.finish();
    }

}
