/*
 * Invitation screen that shares a download link with a QR image through WeChat or QQ, or closes
 * when back is pressed. For user type 21 the layout's default texts remain; for every other type,
 * the first line is replaced and the second line is hidden. The user type also picks the share
 * title and description.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.dalsarex.welvenia.R;
import com.welvenia.basic.Utils.PlatformShareManager;

@Route(path = "/userModule/userSystem/InvitePartentAty")
public class InvitePartentAty extends BaseActivity {

    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_text_one)
    TextView tvTextOne;
    @BindView(R.id.tv_text_two)
    TextView tvTextTwo;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_invite_partent;

    }

    @Override
    protected void initView() {
        super.initView();
        // Only user type 21 keeps both default text lines; every other type gets the replacement
        // heading and loses the second line.
        if (MyApp.getInstance().getUserType() != 21) {
            tvTextOne.setText("欢迎加入智校通");
            tvTextTwo.setVisibility(View.GONE);
        }
    }

    /**
     * The back button also routes through here, so the QR bitmap is decoded and saved even when
     * the screen is only closing.
     */
    @OnClick({R.id.tv_wechat, R.id.img_back, R.id.tv_qq, R.id.tv_message})
    public void onViewClicked(View view) {
        PlatformShareManager mPlatformShareManager = new PlatformShareManager(this);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.welvenia_qr_core);
        // The QR resource is saved to a local file on each click, and that path is passed as the
        // share image.
        String picPath = mPlatformShareManager.getBitmapPath(bitmap);//保存图片到本地用于分享
        String linkUrl = "http://download.example/down/client.apk";
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_wechat:
                // Type 21 gets the parent-oriented title and text, while any other type gets the
                // school-management wording; the QQ branch below mirrors this choice.
                if (MyApp.getInstance().getUserType() == 21) {
                    mPlatformShareManager.shareLink("加入智校通，一起经历孩子的成长",
                            "家校联育无缝对接，全面了解孩子在校表现和成长", picPath, linkUrl, Wechat.NAME);
                } else {
                    mPlatformShareManager.shareLink("加入智校通，一起学习，一起成长",
                            "智校通SOM智慧管理系统，精益治校，智慧管理", picPath, linkUrl, Wechat.NAME);
                }
                break;
            // tv_message is bound to this handler but has no case, so tapping it only prepares the
            // share image.
            case R.id.tv_qq:
                if (MyApp.getInstance().getUserType() == 21) {
                    mPlatformShareManager.shareLink("加入智校通，一起经历孩子的成长",
                            "家校联育无缝对接，全面了解孩子在校表现和成长", picPath, linkUrl, QQ.NAME);
                } else {
                    mPlatformShareManager.shareLink("加入智校通，一起学习，一起成长",
                            "智校通SOM智慧管理系统，精益治校，智慧管理", picPath, linkUrl, QQ.NAME);
                }
                break;
        }
    }
}
