// Stand-in for Graffiti (cn.hzw.graffiti) GraffitiActivity: takes GraffitiParams under "key_graffiti_params",
// lets the user draw on the picture in DoodleActivityNew and returns the saved file under "key_image_path".
// Needs a manifest entry.
package cn.hzw.graffiti;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.hzw.doodle.DoodleActivityNew;
import cn.hzw.doodle.DoodleParams;
import cn.hzw.doodle.util.FormActivityResultUtil;

public class GraffitiActivity extends Activity {
    public static final String KEY_PARAMS = "key_graffiti_params";
    public static final String KEY_IMAGE_PATH = DoodleActivityNew.KEY_IMAGE_PATH;
    private static final int DOODLE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        GraffitiParams params = getIntent().getParcelableExtra(KEY_PARAMS);
        if (params == null || params.mImagePath == null) {
            setResult(DoodleActivityNew.RESULT_ERROR);
            finish();
            return;
        }
        DoodleParams doodleParams = new DoodleParams();
        doodleParams.mImagePath = params.mImagePath;
        doodleParams.mSavePath = params.mSavePath;
        doodleParams.mSavePathIsDir = params.mSavePathIsDir;
        doodleParams.mPaintPixelSize = params.mPaintSize;
        DoodleActivityNew.startActivityForResult(this, doodleParams, DOODLE,
                FormActivityResultUtil.FormActivityResultType.NONE.getType(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DoodleActivityNew's result, cancel included, is relayed unchanged rather than produced
        // here.
        setResult(resultCode, data);
        finish();
    }
}
