package com.welvenia.homeschool.mvp.notice.view;

import android.content.Intent;
import android.view.View;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Widget.LinePathView;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;

import java.io.File;
import java.io.IOException;

/**
 * 签名: the user signs on a LinePathView; "ok" saves the strokes as a PNG in the cache folder and
 * returns its path as "imagePath" with RESULT_OK (the caller uploads it), "clear" wipes the pad.
 */
public class SignActivity extends BaseActivity {

    private LinePathView lpvSign;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView() {
        super.initView();
        lpvSign = findViewById(R.id.lpv_sign);
        findViewById(R.id.tv_sign_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_sign_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lpvSign.clear();
            }
        });
        findViewById(R.id.tv_sign_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // An untouched pad is refused, so an empty picture is never returned.
        if (!lpvSign.getTouched()) {
            MyApplication.getInstance().ShowToast("请先签名");
            return;
        }
        // The millisecond timestamp gives each save its own file name in the cache directory, so
        // saves made at different milliseconds never share a file. path is final because the
        // anonymous listener reads it.
        final String path = new File(getCacheDir(), "sign_" + System.currentTimeMillis() + ".png").getAbsolutePath();
        try {
            // The result and finish happen only in onSaveSucc. On IOException the screen stays
            // open and shows a toast, and no result is set.
            lpvSign.save(path, true, 10, new LinePathView.SaveListener() {
                @Override
                public void onSaveSucc() {
                    Intent intent = new Intent();
                    intent.putExtra("imagePath", path);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        } catch (IOException e) {
            MyApplication.getInstance().ShowToast("签名保存失败");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The callers open this screen without animation; it closes the same way.
        overridePendingTransition(0, 0);
    }
}
