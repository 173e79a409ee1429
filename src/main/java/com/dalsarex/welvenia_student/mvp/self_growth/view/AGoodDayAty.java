/*
 * Screen where a student records a good deed with text, a type and pictures, then submits it.
 * initView looks up a local draft keyed by category 1 and the default type id 5, restores its
 * type, text and pictures, and wires a text watcher and a type picker that write back into that
 * draft. getData loads the selectable types into the picker. Submitting uploads the selected
 * pictures one at a time, collects the file names the server returns, then posts the content, type
 * id and those names. On success it deletes the draft and finishes with result 134.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ExChange.ExImage;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.adapter.ExChangeSocietyAdp;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.AGoodType;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.DataCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AGoodDayAty extends BaseRequActivity {

    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;// 拍照结果返回
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;// 选择照片结果返回

    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.tvOldSociety)
    KeyValueView tvOldSociety;
    private PictureSelectorView pictureSelectorView;

    private ExChangeSocietyAdp exChangeSocietyAdp;
    private List<ExImage> exImageList = new ArrayList<>();


    /**
     * A wheel picker of types: getData fills it, and tapping the type label opens it.
     */
    private WheelBottomPopWindow aGoodDayTypePopupWindow;
    /**
     * The type sent as moralTypeId. It starts as id 5, and the draft or a picker choice can
     * replace it.
     */
    private AGoodType aGoodType;


    public CacheDao cacheDao;
    private List<String> picList = new ArrayList<>();
    private final int OPEN_CANMER = 111;

    @Override
    public int setContentView() {
        return R.layout.aty_a_good_day;
    }

    private DataCache dataCache;// 存放草稿的实体类

    private int dataType = 1;// 从一善的分类中寻找草稿相对应的那个

    @Override
    public void initView() {

        // Must exist before the draft lookup further down.
        cacheDao = new CacheDao();

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("日行一善");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // This watcher is added before the draft text is restored, so the restoring setText passes
        // through it. The draft-saving watcher is added only later.
        edReason.addTextChangedListener(new MaxLengthWatcher(990, edReason, this));
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);

        aGoodType = new AGoodType();
        aGoodType.setId(5);
        aGoodType.setName("好人好事");

        // 读取草稿
        dataCache = cacheDao.getDataCache(dataType, aGoodType.getId());
        // When a draft exists, its stored type replaces the default id 5 and name, and the label
        // shows the draft's type name.
        if (dataCache != null) {
            aGoodType.setId(dataCache.getRecordType());
            aGoodType.setName(dataCache.getRecordTypeName());
            tvOldSociety.setValue(dataCache.getRecordTypeName());


            String contant = dataCache.getOneText();
            if (!TextUtils.isEmpty(contant)) {
                edReason.setText(contant);
                // Puts the caret after the restored text; a 12-character draft leaves it at
                // position 12.
                edReason.setSelection(contant.length());
            }

            // 读取草稿的图片
            if (!TextUtils.isEmpty(dataCache.getJsonImageSrc())) {
                // The draft keeps picture paths as a JSON string array, which is parsed back into
                // a list for the selector.
                List<String> imgs = GsonUtil.getInstance().fromJsonList(dataCache.getJsonImageSrc(), String.class);
                pictureSelectorView.addLocalMediaString(imgs);
            }

        }
        // Registered after the draft text is restored, so restoring does not write the same text
        // straight back into the draft.
        edReason.addTextChangedListener(new MyTextWatcher(edReason));
        // Confirm turns the chosen item's string sid back into an int; for example, sid "7"
        // becomes id 7. That id is used as moralTypeId on submit and is also written into the
        // draft together with the name.
        aGoodDayTypePopupWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget gradeTarget = (GradeTarget) object;
                int id = Integer.parseInt(gradeTarget.sid);
                String name = gradeTarget.sname;
                tvOldSociety.setValue(name);
                aGoodType.setId(id);
                aGoodType.setName(name);

                // 草稿缓存
                dataCache.setRecordType(id);
                dataCache.setRecordTypeName(name);
                dataCache.update();
            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * Picker items built from the server's types, each holding its id as a string in sid.
     */
    private List<GradeTarget> typeData = new ArrayList<>();

    @Override
    public void getData() {
        // The progress dialog opened here is dismissed on each of the three callback paths.
        showDialog();
        HashMap<String, Object> mapParams = new HashMap<String, Object>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.A_GOOD_DAY, mapParams, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(response);
                // The response's data is turned back into JSON and parsed as a list of types. A
                // null result becomes an empty list, so the loop adds nothing.
                List<AGoodType> aGoodTypes = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), AGoodType.class);
                if (aGoodTypes == null) {
                    aGoodTypes = new ArrayList<>();
                }
                for (int i = 0; i < aGoodTypes.size(); i++) {
                    AGoodType type = aGoodTypes.get(i);
                    // Converts the int id to a string for GradeTarget; Confirm parses it back.
                    typeData.add(new GradeTarget("" + type.getId(), type.getName()));
                }
                aGoodDayTypePopupWindow.setData(typeData);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the picture selector, which handles its own camera and gallery
        // request codes.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Goback, the same path as the header's back button. Returning
        // true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @OnClick({R.id.tv_submit, R.id.tvOldSociety})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;

            case R.id.tvOldSociety:
                if (aGoodDayTypePopupWindow != null) {
                    aGoodDayTypePopupWindow.showPopWindow(view);
                }
                break;
        }
    }

    private void submit() {
        String inputString = edReason.getText().toString().trim();

        // Empty or all-whitespace text stops the submit before any picture upload starts.
        if (TextUtils.isEmpty(inputString)) {
            MyApp.getInstance().ShowToast("请填写记录内容");
            return;
        }

        showDialog();
        // Starts empty on each submit and collects the server file names in upload order.
        List<String> list = new ArrayList<>();
        List<String> picList = pictureSelectorView.getSelectData();
        setMoImg(picList, list);
    }

    /**
     * Index of the next picture to upload. It is shared across calls to setMoImg and reset to 0
     * when an upload or the final save fails or the user is not logged in.
     */
    int upDataImgPosition = 0;

    //递归上传多张图片
    private void setMoImg(final List<String> picList, final List<String> fileNames) {
        if (picList != null && picList.size() > 0) {
            // Runs once the index has moved past the last picture, meaning every upload has
            // succeeded.
            if (upDataImgPosition <= picList.size() - 1) {
                // With three paths, positions 0, 1 and 2 upload in turn. After the third success
                // the index is 3, the check fails, and ssSubmit runs with three names.
                String imgUrl = picList.get(upDataImgPosition);
                String imgUrlName = ToolsUtil.returnPhotoName(imgUrl);
                ToolsUtil.upLoadFileForBack(this, imgUrlName, imgUrl, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // On each success the server's file name is appended, the index moves on,
                        // and the method calls itself for the next picture, so the names stay in
                        // picture order.
                        Code cd = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                        fileNames.add(cd.getFn());
                        upDataImgPosition++;
                        setMoImg(picList, fileNames);
                    }

                    @Override
                    public void onFailure(String imgUr1) {
                        //上传图片失败
                        upDataImgPosition = 0;
                        // Resetting to 0 makes a later submit upload again from the first picture
                        // into a fresh name list.
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(imgUr1);
                    }
                });
            } else {
                ssSubmit(fileNames);
            }
        } else {
            // With no pictures selected, the save is posted at once with an empty name list.
            ssSubmit(fileNames);
        }
    }


    private void ssSubmit(List<String> picList1) {

        // The content is read from the field again here, trimmed the same way submit checks it.
        String inputString = edReason.getText().toString().trim();

        Map<String, Object> mapParams = new HashMap<>();

        mapParams.put("content", inputString);
        mapParams.put("moralTypeId", aGoodType.getId());
        if (picList1 != null && picList1.size() > 0) {
            // The uploaded file names are sent as a JSON array, and the key is left out when there
            // are none.
            mapParams.put("pictures", ToolsUtil.list2JsonArray(picList1));
        }

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SAVE_GOOD_DEED_INFO, mapParams, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");

                // 完成后删除本地草稿
                dataCache.delete();
                // On a successful save the caller receives result code 134.
                setResult(134);
                finish();
            }

            @Override
            public void noLogin() {
                // The next submit starts uploading from the first picture again.
                upDataImgPosition = 0;
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                upDataImgPosition = 0;
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }

    /**
     * 输入内容时同步保存草稿
     */
    class MyTextWatcher implements TextWatcher {
        /**
         * Holds the latest text of the watched field.
         */
        private String s;
        private EditText editText;

        private MyTextWatcher(EditText e) {
            this.editText = e;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.s = s.toString();
            // Only non-empty text is saved, so clearing the field leaves the last non-empty text
            // in the draft.
            if (this.s.length() > 0) {
                // Draft text is saved only for the reason field.
                if (editText.getId() == R.id.ed_reason) {
                    dataCache.setOneText(this.s);
                    dataCache.update();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
