/*
 * Shows an intro page with a back image and a start button. The start button hands
 * IntroTargetSelAty, request code 1 and an empty bundle to NewIntentUtil.haveResultNewActivity.
 * When a child returns result 134, this screen passes the same result to its own caller and
 * closes, so a finished flow also skips back past the intro.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

public class EveryDayIntroAty extends BaseRequActivity {

    @BindView(R.id.btnGo)
    Button btnGo;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    public int setContentView() {
        return R.layout.aty_everyday_intro;
    }

    @Override
    public void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goback();
            }
        });
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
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
        // Only the result code is checked, so 134 from any request closes this screen.
        if (resultCode == 134) {
            setResult(134);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the back image.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }

}
