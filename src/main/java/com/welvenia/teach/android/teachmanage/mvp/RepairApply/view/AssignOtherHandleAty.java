package com.welvenia.teach.android.teachmanage.mvp.RepairApply.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.IAssignOtherContract;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.SubRepair;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.prsenter.AssignOtherPresenter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckPersonBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.PersonUtil;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.CheckMeetingPersonAty;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.util.ReplayUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Hands a repair ("rid") over to another person: who takes it, why, and optional pictures. The
 * pictures are uploaded first, then the assignment is sent; RESULT_OK tells the detail to reload.
 */
public class AssignOtherHandleAty extends BaseActivity<IAssignOtherContract.Presenter> implements IAssignOtherContract.View {
    @BindView(R.id.keyEtMan)
    KeyValueView keyEtMan;
    @BindView(R.id.keyReason)
    KeyEditTextView keyReason;
    @BindView(R.id.picView)
    PicView picView;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    /**
     * Stays "" when the bundle or the key is missing, and the assignment is then sent with an
     * empty rid.
     */
    private String rid = "";
    /**
     * Passed to the picker and read on confirm. The first selected user in it becomes the
     * assignee.
     */
    private final CheckPersonBean handlerGroup = new CheckPersonBean();

    public static void startAty(Context context, String rid) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        // Started for a result with request code 1, so the caller gets RESULT_OK after a
        // successful assignment.
        NewIntentUtil.haveResultNewActivity(context, AssignOtherHandleAty.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_assign_other_handle;
    }

    @Override
    protected IAssignOtherContract.Presenter setPresenter() {
        return new AssignOtherPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        new HeadLayoutModel(this).setTitle("指派他人");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing bundle is tolerated here rather than failing.
        rid = bundle != null ? bundle.getString("rid", "") : "";
        // The random tag pairs this screen with the picker's result event.
        keyEtMan.setTag(TimeUtil.getRandomInt(5) + "");
        // The group carries the same tag as the field, so the picker's result event can be matched
        // at onEventMeetCheckResultEvents.
        handlerGroup.setTag(keyEtMan.getTag().toString());
        picView.checkViewStyle(1);
        picView.setLeftValue("");
        // At most 9 pictures can be chosen.
        picView.setMaxSelectPicLengh(9);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album request is forwarded to picView. Other request codes are ignored here.
        if (requestCode == picView.getPhotoAlbumReqCode()) {
            picView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetCheckResultEvents(MeetCheckResultEvents msg) {
        // Events with no tag or with another screen's tag are dropped, so a picker opened
        // elsewhere cannot fill this field.
        if (msg == null || TextUtils.isEmpty(msg.getTag()) || !msg.getTag().equals(keyEtMan.getTag().toString())) {
            return;
        }
        CheckPersonBean group = ReplayUtil.getEventObj(msg, handlerGroup);
        keyEtMan.setValue(PersonUtil.getPersonStr(group.getSelUsers()));
    }

    @OnClick({R.id.keyEtMan, R.id.btnCancel, R.id.btnConfirm})
    public void onClick(View view) {
        // Rapid repeat taps are ignored, so one confirm cannot start two uploads.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        // The keyboard is hidden before any action, including cancel.
        ToolsUtil.hideInputManager(getActivity(), btnConfirm);
        int id = view.getId();
        if (id == R.id.keyEtMan) {
            // The group and its tag are passed along, so the event that comes back carries the tag
            // checked at onEventMeetCheckResultEvents.
            CheckMeetingPersonAty.singleTabStart(getActivity(), "选择指派人", getString(R.string.str_search_choose_adjustable),
                    handlerGroup, handlerGroup.getTag(), true, false);
        } else if (id == R.id.btnCancel) {
            finish();
        } else if (id == R.id.btnConfirm) {
            // An assignee is checked first, then the reason. Pictures are optional.
            if (ToolsUtil.isListNull(handlerGroup.getSelUsers())) {
                MyApp.getInstance().ShowToast("请选择指派人");
                return;
            }
            if (TextUtils.isEmpty(keyReason.getRightValue())) {
                MyApp.getInstance().ShowToast("请输入指派说明");
                return;
            }
            // Pictures are uploaded first, starting from an empty result list. The assignment is
            // only sent from the submitPic callback, so an upload failure never sends it.
            mPresenter.submitPic(picView.getPicList(), new ArrayList<Filebean>(), this);
        }
    }

    @Override
    public void submitPic(final List<Filebean> list) {
        // The callback may arrive off the main thread, so views are read on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first selected user is assigned. The list was non-empty when confirm
                // was tapped.
                StaffBean man = handlerGroup.getSelUsers().get(0);
                SubRepair repair = new SubRepair();
                repair.setRid(rid);
                repair.setUserid(man.getUserid());
                repair.setPostid(man.getPid());
                repair.setRemark(keyReason.getRightValue());
                // imgs stays unset when no picture was uploaded.
                if (!ToolsUtil.isListNull(list)) {
                    repair.setImgs(list);
                }
                mPresenter.submitData(repair);
            }
        });
    }

    @Override
    public void uploadPicFail() {
        // Nothing is sent after this, and the screen stays open so the user can try again.
        ToastUtil.showLogToast(this, getString(R.string.str_upload_pic_fail));
    }

    @Override
    public void submitInfoSuccess(BaseResponse str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApp.getInstance().ShowToast("指派成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void submitError(String str) {
        // The server message is shown as is, and the screen stays open.
        MyApp.getInstance().ShowToast(str);
    }
}
