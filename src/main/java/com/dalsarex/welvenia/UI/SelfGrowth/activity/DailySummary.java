/*
 * Collects a daily summary form and keeps the typed text in a local cache row. The form holds a
 * done list, an open list, a third field whose label and request key depend on user type, a remark
 * and pictures. initView fills the fields from the cache row, and each keystroke writes back to
 * that same row through MyTextWatcher. On submit, the two required fields are checked. setMoImg
 * then uploads the pictures one at a time, tracking progress in upDataImgPosition, and ssSubmit
 * posts the form with the file names the server returned. On success it sets result 134 for the
 * caller and closes.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.DataCache;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DailySummary extends BaseRequActivity {

    /**
     * Chooses the request key the third field is sent under. It stays true unless the user type is
     * 2.
     */
    private boolean isStudent = true;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.edTodayComplete)
    EditText edTodayComplete;

    @BindView(R.id.edTodayUndone)
    EditText edTodayUndone;

    @BindView(R.id.tvWork)
    TextView tvWork;

    @BindView(R.id.edConsortWork)
    EditText edConsortWork;

    @BindView(R.id.edRemark)
    EditText edRemark;

    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;

    /**
     * This empty list is given to the picture view when the cache row has no stored images.
     */
    private List<String> picList = new ArrayList<String>();

    private HorizontalPicView mPicView_1;

    /**
     * Also used as the camera permission request code, so both onRequestPermissionsResult and
     * onActivityResult branch on it.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;

    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;

    private DataCache dataCache;

    /**
     * Key of the cache row this screen reads and updates.
     */
    private int dataType = 4;

    @Override
    public int setContentView() {
        return R.layout.aty_deily_summary;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("每日总结");
        headLayoutModel.setBackActionCallBack(back -> Goback());
        // Types 1 and 2 set the third field's label and hint. Any other type keeps the layout's
        // text while isStudent stays true, so that field is sent as "awareness".
        if (MyApp.getInstance().getUserType() == 1) {
            isStudent = true;
            tvWork.setText("今日感悟");
            edConsortWork.setHint("写一写你今天的感悟...");
        } else if (MyApp.getInstance().getUserType() == 2) {
            isStudent = false;
            tvWork.setText("需协调工作");
            edConsortWork.setHint("简述需协调的工作...");
        }
        // Each field gets two watchers: this group saves text to the cache, and the next group
        // adds a MaxLengthWatcher with 500.
        edTodayComplete.addTextChangedListener(new MyTextWatcher(edTodayComplete));
        edTodayUndone.addTextChangedListener(new MyTextWatcher(edTodayUndone));
        edConsortWork.addTextChangedListener(new MyTextWatcher(edConsortWork));
        edRemark.addTextChangedListener(new MyTextWatcher(edRemark));

        edTodayComplete.addTextChangedListener(new MaxLengthWatcher(500, edTodayComplete, this));
        edTodayUndone.addTextChangedListener(new MaxLengthWatcher(500, edTodayUndone, this));
        edConsortWork.addTextChangedListener(new MaxLengthWatcher(500, edConsortWork, this));
        edRemark.addTextChangedListener(new MaxLengthWatcher(500, edRemark, this));

        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);

        // dataCache may be null here; MyTextWatcher then skips saving, yet the submit success path
        // uses it without a check, so a cache row must exist for this type.
        dataCache = cacheDao.getDataCache(dataType);
        // With no cache row, nothing is restored and setImgeList is never called.
        if (dataCache != null) {
            String one = dataCache.getOneText();
            String two = dataCache.getTwoText();
            String there = dataCache.getThereText();
            String four = dataCache.getFourText();
            if (!TextUtils.isEmpty(one)) {
                edTodayComplete.setText(one);
                // Puts the cursor at the end of the restored text.
                edTodayComplete.setSelection(one.length());
            }
            if (!TextUtils.isEmpty(two)) {
                edTodayUndone.setText(two);
                edTodayUndone.setSelection(two.length());
            }
            if (!TextUtils.isEmpty(there)) {
                edConsortWork.setText(there);
                edConsortWork.setSelection(there.length());
            }
            if (!TextUtils.isEmpty(four)) {
                edRemark.setText(four);
                edRemark.setSelection(four.length());
            }
            if (!TextUtils.isEmpty(dataCache.getJsonImageSrc())) {
                // Stored image paths are kept as a JSON array of strings.
                ArrayList<String> dbSelectPic = GsonUtil.getInstance().fromJsonList(dataCache.getJsonImageSrc(), String.class);
                mPicView_1.setImgeList(dbSelectPic);
            } else {
                mPicView_1.setImgeList(picList);
            }
        }

    }

    @Override
    public void getData() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                // 0 is PackageManager.PERMISSION_GRANTED. Once permission is granted, the camera
                // is opened straight away.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            // Selected paths arrive under the "files" extra. A missing intent or extra leaves the
            // picture list unchanged.
            if (data != null) {
                if (data.getStringArrayListExtra("files") != null) {
                    ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                    HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Goback, like the header back arrow, so the keyboard is hidden
        // before closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        hideAllKeyBord(edConsortWork);
        finish();
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        String todayComplete = edTodayComplete.getText().toString().trim();
        String todayUndone = edTodayUndone.getText().toString().trim();
        // The text is trimmed, so a field holding only spaces counts as empty. Only the first
        // missing field gets a toast.
        if (TextUtils.isEmpty(todayComplete)) {
            MyApp.getInstance().ShowToast("请填写今日完成事项");
        } else if (TextUtils.isEmpty(todayUndone)) {
            MyApp.getInstance().ShowToast("请填写今日未完成事项");
        } else {
            // The dialog stays open until ssSubmit's callback dismisses it.
            showDialog();
            List<String> fns = new ArrayList<>();
            setMoImg(mPicView_1.getPicList(), fns);
        }
    }

    // Uploads the pictures one after another, then submits the summary
    private void setMoImg(List<String> picList, List<String> fns) {
        // Each upload callback calls this method again with the same lists, so uploads run in
        // sequence with the index field as the loop counter. A failed upload is skipped. For
        // example, with three pictures and the second failing, fns holds two names when the index
        // reaches 3, and ssSubmit runs.
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(DailySummary.this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        // The name returned by the server for the upload is what gets submitted,
                        // not the local path.
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }
                });
            } else {
                ssSubmit(fns);
            }
        } else {
            ssSubmit(fns);
        }
    }

    private void ssSubmit(List<String> fns) {
        String todayComplete = edTodayComplete.getText().toString().trim();
        String todayUndone = edTodayUndone.getText().toString().trim();
        String consortWork = edConsortWork.getText().toString().trim();
        String remark = edRemark.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("finished", todayComplete);
        map.put("unfinished", todayUndone);
        // The same field goes under a different key for each kind of user. Empty optional fields
        // are left out of the map entirely.
        if (isStudent) {
            if (!TextUtils.isEmpty(consortWork)) {
                map.put("awareness", consortWork);
            }
        } else {
            if (!TextUtils.isEmpty(consortWork)) {
                map.put("needConcert", consortWork);
            }
        }
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        // The pictures key appears only when at least one upload succeeded.
        if (fns != null) {
            if (fns.size() > 0) {
                map.put("pictures", ToolsUtil.list2JsonArray(fns));
            }
        }
        ToolsUtil.needLogicIsLoginForPost(DailySummary.this, "https://server.example:32070/appaction/save/dailySummaryInfo", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                // The cached draft is removed after a successful post, so the next visit starts
                // with empty fields.
                dataCache.delete();
                // Result 134 tells the calling screen that the summary was saved.
                setResult(134);
                finish();
            }

            @Override
            public void noLogin() {
                // Resetting the index lets a later submit upload every picture again, starting
                // from the first.
                upDataImgPosition = 0;
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                upDataImgPosition = 0;
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Index of the next picture to upload, shared by setMoImg and the submit callbacks.
     */
    int upDataImgPosition = 0;

    /**
     * Copies one EditText into its matching cache field, which is chosen by the view's id.
     */
    class MyTextWatcher implements TextWatcher {
        private String text;
        private EditText editText;

        private MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            text = charSequence.toString();
            // Empty text is never written, so clearing a field leaves its last non-empty text in
            // the cache row.
            if (dataCache != null && text.length() > 0) {
                switch (editText.getId()) {
                    case R.id.edTodayComplete:
                        dataCache.setOneText(text);
                        // Each change is written to the row at once, not on leaving the screen.
                        dataCache.update();
                        break;
                    case R.id.edTodayUndone:
                        dataCache.setTwoText(text);
                        dataCache.update();
                        break;
                    case R.id.edConsortWork:
                        dataCache.setThereText(text);
                        dataCache.update();
                        break;
                    case R.id.edRemark:
                        dataCache.setFourText(text);
                        dataCache.update();
                        break;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
