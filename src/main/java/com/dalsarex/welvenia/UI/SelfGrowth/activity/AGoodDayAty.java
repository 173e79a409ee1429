/*
 * Records a good deed as text, a type picked from a wheel popup, and optional photos, then posts
 * it to the server. On start it uses a default type (id 5) and looks up a cached draft by dataType
 * and that id. If a draft exists, its type, text and pictures are restored, and later edits to the
 * text and type are written back to it. getData loads the type list into the popup. Submitting
 * checks that the text is not empty, uploads the pictures one at a time, then saves the entry,
 * deletes the draft and finishes with result 134.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ExChange.ExImage;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.adapter.ExChangeSocietyAdp;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.AGoodType;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.DataCache;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AGoodDayAty extends BaseRequActivity {

    /**
     * The same request codes are used to launch the picture view, in the permission callback and
     * in onActivityResult: 1001 is the camera and 1002 the gallery.
     */
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    private WheelBottomPopWindow aGoodDayTypePopupWindow;
    /**
     * Draft record for this screen. It is null when no draft is cached, and then no text or type
     * change is saved anywhere.
     */
    private DataCache dataCache;


    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.tvOldSociety)
    KeyValueView tvOldSociety;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    private List<ExImage> exImageList = new ArrayList<>();
    private ExChangeSocietyAdp exChangeSocietyAdp;
    private HorizontalPicView mPicView_1;
    /**
     * Empty list given to the picture view when the draft holds no saved image paths.
     */
    private List<String> picList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_a_good_day;
    }

    @Override
    public void initView() {

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("日行一善");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // Passes 990 as the length limit to MaxLengthWatcher for the reason field.
        edReason.addTextChangedListener(new MaxLengthWatcher(990, edReason, this));

        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);


        // Id 5 does two jobs: it is the key for the draft lookup, and it is the type submitted if
        // the user never picks one.
        aGoodType = new AGoodType();
        aGoodType.setId(5);
        aGoodType.setName("好人好事");

        // The lookup always uses the default id 5. If a draft is found, the type stored in it then
        // replaces the default.
        dataCache = cacheDao.getDataCache(dataType, aGoodType.getId());
        if (dataCache != null) {
            aGoodType.setId(dataCache.getRecordType());
            aGoodType.setName(dataCache.getRecordTypeName());
            tvOldSociety.setValue(dataCache.getRecordTypeName());

            String one = dataCache.getOneText();
            if (!TextUtils.isEmpty(one)) {
                edReason.setText(one);
                edReason.setSelection(one.length());//将光标追踪到内容的最后
            }

            if (!TextUtils.isEmpty(dataCache.getJsonImageSrc())) {
                // The draft stores picture paths as a JSON array of strings.
                ArrayList<String> dbSelectPic = GsonUtil.getInstance().fromJsonList(dataCache.getJsonImageSrc(), String.class);
                mPicView_1.setImgeList(dbSelectPic);
            } else {
                mPicView_1.setImgeList(picList);
            }

        }


        //添加文本的监听
        edReason.addTextChangedListener(new MyTextWatcher(edReason));


        // Confirm gets the GradeTarget built in getData, whose sid is the type id turned into a
        // string. It is parsed back to an int, then updates the label, the current type and the
        // draft's type, if a draft exists.
        aGoodDayTypePopupWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                int recordId = Integer.parseInt(gradeTarget.sid);
                String name = gradeTarget.sname;
                tvOldSociety.setValue(name);
                aGoodType.setId(recordId);
                aGoodType.setName(name);

                if (dataCache != null) {
                    dataCache.setRecordType(recordId);
                    dataCache.setRecordTypeName(name);
                    dataCache.update();
                }
            }

            @Override
            public void Cancle() {

            }
        });
    }

    private final int OPEN_CANMER = 111;
    private AGoodType aGoodType;
    private List<GradeTarget> typeData = new ArrayList<>();
    private int dataType = 1;

    @Override
    public void getData() {

        // The loading dialog is shown here, and each of the three callbacks dismisses it.
        showDialog();
        Map<String, Object> map = new HashMap<String, Object>();

        ToolsUtil.needLogicIsLoginForPost(AGoodDayAty.this, "https://api.example:32070/educiotaction/get/moralType/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The response data is turned back into JSON and read as a list of AGoodType. A
                // null result becomes an empty list, so the popup still gets a list.
                List<AGoodType> aGoodTypes = gsonUtil.fromJsonList(gson.toJson(base.getData()), AGoodType.class);
                if (aGoodTypes == null) aGoodTypes = new ArrayList<AGoodType>();


                // Each type becomes a GradeTarget of (id as a string, name) for the wheel, and is
                // appended to typeData.
                for (int i = 0; i < aGoodTypes.size(); i++) {
                    AGoodType at = aGoodTypes.get(i);
                    typeData.add(new GradeTarget(at.getId() + "", at.getName()));
                }

                aGoodDayTypePopupWindow.setData(typeData);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera request is handled here. If permission is granted, the camera opens with
        // a URI from the picture view; if not, a toast asks the user to allow the camera.
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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

        // The camera result is handed to HorizontalPicView without checking resultCode. The
        // gallery result is used only when the intent carries a "files" string list.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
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
        // The back key goes through Goback, the same path as the header back button. Returning
        // true marks the key as consumed.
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

    @OnClick({R.id.tv_submit, R.id.tvOldSociety})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvOldSociety:
                if (aGoodDayTypePopupWindow != null) {
                    aGoodDayTypePopupWindow.showPopWindow(view);
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }


    /**
     * Checks that the trimmed text is not empty, then starts the upload chain with an empty list
     * that collects the returned file names.
     */
    private void submit() {
        String reason = edReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            MyApp.getInstance().ShowToast("请填写记录内容");
            return;
        }

        // The dialog stays up through every upload and is dismissed only in ssSubmit's callbacks.
        showDialog();
        List<String> fns = new ArrayList<>();
        setMoImg(mPicView_1.getPicList(), fns);


    }

    /**
     * Index of the next picture to upload. It is kept between calls and reset to 0 when the save
     * fails or login is missing, so a new submit starts again from the first picture.
     */
    int upDataImgPosition = 0;

    /**
     * Uploads the picture at upDataImgPosition, and when it finishes, success or failure, moves
     * the index on and calls itself. Once the index passes the last picture it calls ssSubmit.
     * With 3 pictures it uploads indexes 0, 1 and 2; index 3 is greater than 2, so it submits. A
     * failed upload is skipped, so fns can be shorter than picList. A null or empty list goes
     * straight to ssSubmit.
     */
    private void setMoImg(final List<String> picList, final List<String> fns) {
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                // The file name comes from ToolsUtil.returnPhotoName applied to the path, and 400
                // is passed along to the upload helper.
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // The upload response is parsed into a Code, and its fn value is added to
                        // the list of names.
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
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

    /**
     * Reads the text again and builds the request: the content, the current type id, and the
     * pictures as a JSON array only if at least one upload succeeded.
     */
    private void ssSubmit(List<String> fns) {
        String content = edReason.getText().toString().trim();

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("content", content);
        map.put("moralTypeId", aGoodType.getId());
        if (fns != null && fns.size() > 0)
            map.put("pictures", ToolsUtil.list2JsonArray(fns));

        ToolsUtil.needLogicIsLoginForPost(AGoodDayAty.this, "https://api.example:32070/educiotaction/save/goodDeedInfo", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                // On success the draft is deleted so the next visit starts empty, and result code
                // 134 is returned to the caller before closing.
                if (dataCache != null) dataCache.delete();
                setResult(134);
                finish();
            }

            @Override
            public void noLogin() {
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
     * Saves each non-empty text change to the draft, if one exists. The switch on the view id
     * limits saving to the ed_reason field.
     */
    class MyTextWatcher implements TextWatcher {

        private EditText editText;
        private String text;

        private MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            text = charSequence.toString();
            // Empty text is never saved, so clearing the field leaves the last non-empty text in
            // the draft.
            if (text.length() > 0 && dataCache != null) {
                switch (editText.getId()) {
                    case R.id.ed_reason:
                        dataCache.setOneText(text);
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
