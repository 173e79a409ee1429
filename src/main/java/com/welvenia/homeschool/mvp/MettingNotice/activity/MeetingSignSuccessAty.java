/*
 * Shows the result of a successful meeting sign-in: the user's avatar, name, meeting theme and
 * time, all taken from a SignCodeResultBean. It can be opened through startAty or through its
 * route path, and initView accepts the values either directly in the Intent extras or nested in a
 * "bundle" extra. A detail link then opens one of two meeting detail screens, chosen by the type
 * the screen was launched with.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.bean.SignCodeResultBean;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.ruffian.library.widget.RImageView;

@Route(name = "家长会签到成功", path = "/homeschool/MettingNotice/MeetingSignSuccessAty")
public class MeetingSignSuccessAty extends BaseActivity {

    @BindView(R.id.iv_user_img)
    RImageView iv_user_img;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Null when no "resultBean" was passed; updateView and the detail click then both skip their
     * work.
     */
    private SignCodeResultBean dataBean;
    /**
     * Launch type, 0 when absent; only 7 and 8 lead anywhere from the detail click.
     */
    private int type;

    public static void startAty(Context context, SignCodeResultBean bean, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("resultBean", bean);
        NewIntentUtil.haveResultNewActivity(context, MeetingSignSuccessAty.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_meeting_sign_success;
    }

    /**
     * Adds no presenter of its own; the screen reads everything it shows from the Intent.
     */
    @Override
    protected BaseContract.BasePresenter setPresenter() {
        return super.setPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle mBundle = getIntent().getExtras();
        // Falls back to the nested "bundle" extra when the top-level extras are missing or lack
        // "type"; "resultBean" is then looked up only in whichever bundle was chosen.
        if(null == mBundle || !mBundle.containsKey("type")){
            mBundle = getIntent().getBundleExtra("bundle");
        }
        type = (null != mBundle && mBundle.containsKey("type")) ? mBundle.getInt("type") : 0;
        dataBean = (null != mBundle && mBundle.containsKey("resultBean")) ? (SignCodeResultBean) mBundle.getSerializable("resultBean") : null;

        initTitleBar();
        updateView();
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("");
    }

    public void updateView(){
        if (dataBean != null) {
            ImageLoadUtils.load(getActivity(), iv_user_img, dataBean.getImg(), R.mipmap.default_avatar_bg);
            tv_username.setText(dataBean.getRealname());
            tv_content.setText(dataBean.getTheme());
            // The time line is the str_meeting_time text followed directly by the bean's time.
            tv_time.setText(this.getString(R.string.str_meeting_time) + dataBean.getTime());
        }

    }

    @OnClick({ R.id.tv_metting_detail})
    public void onViewClicked(View view) {
        //防抖
        if(ViewUtil.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_metting_detail:
                if (dataBean == null) {
                    return;
                }
                String meetingId = dataBean.getMeetingId();
                // Type 7 opens MettingDetailActivity and type 8 opens ParentMettingDetailAty, both
                // with -1 and true; any other type, including the default 0, ignores the tap.
                if (type == 7) {
                    MettingDetailActivity.startAty(getActivity(), meetingId, -1, true);
                } else if (type == 8) {
                    ParentMettingDetailAty.startAty(getActivity(), meetingId, -1, true);
                }
                break;

        }
    }


}
