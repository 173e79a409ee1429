/*
 * Shows the result of a successful meeting sign-in: the user's avatar, real name, the meeting
 * theme and its time, all taken from a SignCodeResultBean passed in through the intent. startAty
 * packs the bean and a caller type into a Bundle, and initView reads both back before updateView
 * fills the views. Tapping the detail view opens one of two meeting detail screens depending on
 * that type. The screen does no loading of its own.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.bean.SignCodeResultBean;
import com.ruffian.library.widget.RImageView;

public class MeetingSignSuccessAty extends BaseActivity {

    @BindView(R.id.iv_user_img)
    RImageView iv_user_img;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;

    private SignCodeResultBean dataBean;
    /**
     * Chosen by the caller: 7 opens MettingDetailActivity and 8 opens ParentMettingDetailAty; any
     * other value makes the detail tap do nothing.
     */
    private int type;

    public static void startAty(Context context, SignCodeResultBean bean,int type) {
        Bundle bundle =new Bundle();
        bundle.putInt("type",type);
        // The bean travels as a Serializable, so the screen receives its own deserialized copy.
        bundle.putSerializable("resultBean",bean);
        NewIntentUtil.haveResultNewActivity(context, MeetingSignSuccessAty.class,1,bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_meeting_sign_success;
    }

    @Override
    protected void initView() {
        super.initView();
        type=getIntent().getBundleExtra("bundle").getInt("type");
        // Null if the key is absent, in which case updateView leaves every view as laid out.
        dataBean=(SignCodeResultBean) getIntent().getBundleExtra("bundle").getSerializable("resultBean");
        initTitleBar();
        updateView();
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // An empty title, so the header shows only the head layout.
        headLayoutModel.setTitle("");

    }

    @Override
    protected BaseContract.BasePresenter setPresenter() {
        // No presenter of its own; whatever the base class supplies is used.
        return super.setPresenter();
    }



    public void updateView() {
        if (dataBean != null) {
            ImageLoadUtils.load(getActivity(),iv_user_img,dataBean.getImg(),R.mipmap.default_avatar_bg);
            tv_username.setText(dataBean.getRealname());
            tv_content.setText(dataBean.getTheme());
            // The time is shown after a localized label, for example the label followed by the
            // bean's time string.
            tv_time.setText(getString(R.string.str_meeting_time) +  dataBean.getTime());
        }
    }

    @OnClick({R.id.tv_metting_detail})
    public void onViewClicked(View view) {
        // This check works alongside the binding's debouncing and blocks a second tap that arrives
        // shortly after the first.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_metting_detail:
                String meetingId = dataBean.getMeetingId();
                // Both branches pass -1 as the state for the meeting detail screen.
                if (type == 7) {//老师
                    MettingDetailActivity.startAty(getActivity(), meetingId, -1);
                } else if (type == 8) {
                    // The parent screen is opened directly, with "meetingId" and "state" placed in
                    // the bundle.
                    Bundle bundle=new Bundle();
                    bundle.putString("meetingId",meetingId);
                    bundle.putInt("state",-1);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), ParentMettingDetailAty.class,bundle);
                }
                break;
        }
    }
}
