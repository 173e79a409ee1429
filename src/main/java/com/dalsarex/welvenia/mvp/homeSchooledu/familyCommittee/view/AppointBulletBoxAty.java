/*
 * Activity on layout aty_appoint_bullet_box that can show a two-button confirm dialog through
 * TextDialog. showDialog builds the dialog with a prompt, two button labels and a
 * DialogActionCallBack, then shows it, and either side button closes it.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.view;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.TextDialog;

public class AppointBulletBoxAty extends BaseActivity
{
    @Override
    protected int getLayoutId()
    {
        return R.layout.aty_appoint_bullet_box;
    }

    @Override
    protected void initView()
    {
        super.initView();
    }

    public void showDialog()
    {
        // Each call makes a fresh dialog held in a local that the anonymous callback captures, so
        // both buttons dismiss this same instance.
        TextDialog confeirDeleteDialog = new TextDialog(this);
        confeirDeleteDialog.initThinkAboutDialog
                (
                        "确定要撤销" + "\"" + "\"" + "的职务吗?",
                        "取消", "确定", new DialogActionCallBack()
                        {
                            @Override
                            public void buttonActionCallback()
                            {

                            }

                            @Override
                            public void leftActionCallback()
                            {
                                // The left and right buttons only dismiss, so neither choice
                                // triggers further work here.
                                confeirDeleteDialog.dismiss();
                            }

                            @Override
                            public void rightActionCallback()
                            {
                                confeirDeleteDialog.dismiss();
                            }
                        }
                );
        confeirDeleteDialog.show();
    }

}
