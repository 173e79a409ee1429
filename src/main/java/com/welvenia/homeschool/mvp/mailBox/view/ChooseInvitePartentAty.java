/*
 * Shows a titled screen with one invite button. The button reads the page value from the nested
 * bundle extra and routes to the invite-parent screen only when that value is letter_to_parents.
 */
package com.welvenia.homeschool.mvp.mailBox.view;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.homeschool.R;

/**
 * Module:   ChooseInvitePartentAty
 * <p>
 * Description: 选择家长
 */
public class ChooseInvitePartentAty extends BaseActivity {

    @BindView(R.id.btn_invite)
    Button btnInvite;

    private String page;

    /**
     * 获取布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.aty_choose_invite_partent;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle b = getIntent().getBundleExtra("bundle");
        // The page value comes from the nested bundle extra and defaults to an empty string, in
        // which case the invite button does nothing.
        page = b.getString("page","");
        initTitle();
    }

    private void initTitle() {
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle("选择家长");
    }

    @OnClick(R.id.btn_invite)
    public void onViewClicked() {
        //跳转邀请家长页面
        if ("letter_to_parents".equals(page)) {

            // Only the letter_to_parents page routes onward, sending type 2 in the bundle to the
            // invite-parent route.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            ARouterHelper.getInstance().build("/userModule/userSystem/InvitePartentAty", bundle);
        }
    }

}
