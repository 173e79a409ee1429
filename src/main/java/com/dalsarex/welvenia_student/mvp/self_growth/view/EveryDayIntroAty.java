/*
 * Intro screen with a back image and a go button. Go opens IntroTargetSelAty for a result, with
 * request code 1 and an empty bundle. If a child screen returns result code 134, this screen
 * passes 134 on to its own caller and closes; any other result leaves it open.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.R;

public class EveryDayIntroAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btnGo)
    Button btnGo;


    @Override
    public int setContentView() {
        return R.layout.aty_everyday_intro;
    }

    @Override
    public void initView() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                NewIntentUtil.haveResultNewActivity(EveryDayIntroAty.this, IntroTargetSelAty.class, 1, bundle);
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so 134 closes this screen whatever the request code
        // was.
        switch (resultCode){
            case 134:
                setResult(134);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed and simply finishes the screen, the same as the back image.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback(){
        finish();
    }
}
