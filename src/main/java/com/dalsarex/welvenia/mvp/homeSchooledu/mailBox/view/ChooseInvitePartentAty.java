/*
 * Screen for choosing parents to invite: it inflates its layout, sets a fixed header title and
 * opens InvitePartentAty when the invite button is tapped.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.view;

import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

/**
 * 选择邀请家长
 */
public class ChooseInvitePartentAty extends BaseActivity {


    @BindView(R.id.btn_invite)
    Button btnInvite;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_choose_invite_partent;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
    }

    private void initTitle() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("选择家长");
    }

    /**
     * ButterKnife routes taps on btn_invite here; no selection or other extras are passed to the
     * invite screen.
     */
    @OnClick(R.id.btn_invite)
    public void onViewClicked() {
        //邀请家长
        NewIntentUtil.noParamtoNewActivity(this, InvitePartentAty.class);
    }
}
