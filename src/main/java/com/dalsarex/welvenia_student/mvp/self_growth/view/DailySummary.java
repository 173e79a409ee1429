/*
 * Shows the daily summary form: two required text fields, an optional third field whose label and
 * payload key depend on the user type, an optional remark, and attached pictures. Each field's
 * text is written into a DataCache draft record as it is typed, and initView refills the fields
 * from that record. A successful submit deletes the record, sets result 134 and finishes.
 * onActivityResult turns picked pictures into FileBean entries, and submit hands them with the
 * form map to the presenter, which reports upload progress and the outcome back through the view
 * callbacks.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.LongPic.ImageUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.self_growth.DailySummaryContract;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.DataCache;
import com.dalsarex.welvenia_student.mvp.self_growth.presenter.DailySummaryPresenter;
import com.dalsarex.welvenia_student.mvp.self_growth.utils.UploadFileDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DailySummary extends BaseActivity<DailySummaryContract.Presenter> implements DailySummaryContract.View {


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

    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    public final static int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public final static int SELECT_PIC_REQUEST_CODE_1 = 1002;
    private PictureSelectorView pictureSelectorView;

    /**
     * Decides which payload key submit uses for the third field; it stays true when the user type
     * is neither 1 nor 2.
     */
    private boolean isStudent = true;
    /**
     * Key passed to CacheDao.getDataCache to find this form's draft record.
     */
    private int dataType=4;
    UploadFileDialog mUploadFileDialog;// 文件上传进度条

    /**
     * Image FileBeans built in onActivityResult; the shown code only appends to this list, once
     * for each picked path, and passes it whole to the presenter.
     */
    List<FileBean> mMediaList = new ArrayList<>();
    /**
     * Draft record loaded in initView; the text watchers and subitDataSuccess read and write it
     * directly.
     */
    private DataCache dataCache;//实体

    public CacheDao cacheDao;//实体数据库操作


    @Override
    protected int getLayoutId() {
        return R.layout.aty_deily_summary;
    }

    @Override
    protected DailySummaryContract.Presenter setPresenter() {
        return new DailySummaryPresenter();
    }

    @Override
    public void initView() {
        // The DAO has to exist before getDataCache is called near the end of initView.
        cacheDao=new CacheDao();

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("每日总结");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        // User types 1 and 2 get a different label and hint for the third field, and isStudent
        // records which map key submit will use for it.
        if (MyApp.getInstance().getUserType() == 1) {
            isStudent = true;
            tvWork.setText("今日感悟");
            edConsortWork.setHint("写一写你今天的感悟...");
        } else if (MyApp.getInstance().getUserType() == 2) {
            isStudent = false;
            tvWork.setText("需协调工作");
            edConsortWork.setHint("简述需协调的工作...");
        }

        // Each field gets two watchers: MyTextWatcher copies its text into the draft, and
        // MaxLengthWatcher is given a limit of 500.
        edTodayComplete.addTextChangedListener(new MyTextWatcher(edTodayComplete));
        edTodayUndone.addTextChangedListener(new MyTextWatcher(edTodayUndone));
        edConsortWork.addTextChangedListener(new MyTextWatcher(edConsortWork));
        edRemark.addTextChangedListener(new MyTextWatcher(edRemark));

        edTodayComplete.addTextChangedListener(new MaxLengthWatcher(500,edTodayComplete, this));
        edTodayUndone.addTextChangedListener(new MaxLengthWatcher(500, edTodayUndone, this));
        edConsortWork.addTextChangedListener(new MaxLengthWatcher(500,edConsortWork, this));
        edRemark.addTextChangedListener(new MaxLengthWatcher(500,edRemark, this));

        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        mUploadFileDialog = new UploadFileDialog(this);//上传进度条

        // This can be null, and in that case no field is refilled.
        dataCache=cacheDao.getDataCache(dataType);
        if (dataCache!=null){
            String oneText=dataCache.getOneText();
            String twoText=dataCache.getTwoText();
            String thereText=dataCache.getThereText();
            String fourText=dataCache.getFourText();
            // A field is filled only when its saved text is non-empty, and the cursor is moved to
            // the end of that text. setText also fires MyTextWatcher, which writes the same text
            // back into the draft.
            if (!TextUtils.isEmpty(oneText)){
                edTodayComplete.setText(oneText);
                edTodayComplete.setSelection(oneText.length());
            }
            if (!TextUtils.isEmpty(twoText)){
                edTodayUndone.setText(twoText);
                edTodayUndone.setSelection(twoText.length());
            }
            if (!TextUtils.isEmpty(thereText)){
                edConsortWork.setText(thereText);
                edConsortWork.setSelection(thereText.length());
            }
            if (!TextUtils.isEmpty(fourText)){
                edRemark.setText(fourText);
                edRemark.setSelection(fourText.length());
            }

            // Saved picture paths are stored as a JSON array of strings and given back to the
            // picture selector.
            if(!TextUtils.isEmpty(dataCache.getJsonImageSrc())){
                List<String> list =  GsonUtil.getInstance().fromJsonList(dataCache.getJsonImageSrc(), String.class);
                pictureSelectorView.addLocalMediaString(list);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector sees every result, including cancelled ones, before the RESULT_OK check
        // below.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        if (requestCode == pictureSelectorView.SELECT_PHOTO_REQUEST_CODE
                || requestCode == pictureSelectorView.TAKE_PHOTO_REQUEST_CODE) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                // For each picked path, a FileBean records the path, file name and size, plus a
                // thumbnail scaled to the dp110 dimension in both directions.
                ArrayList<String> listCompressPath = CloneObjectUtil.convertListToArrayList(pictureSelectorView.getSelectData(selectList));
                for (int i = 0; i < listCompressPath.size(); i++) {
                    String select = listCompressPath.get(i);
                    File fl = new File(select);

                    FileBean fileBean = new FileBean();
                    fileBean.type = FileBean.FILE_IMAGE_TYPE;
                    fileBean.filePath = select;
                    // If creating the thumbnail throws IOException, the bean is still added, just
                    // without a thumbnail path or size.
                    try {
                        float imageWidth = getResources().getDimension(R.dimen.dp110);
                        fileBean.thumbnailPath = ImageUtil.saveBitmapBackPath(ImageUtil.getImageBitmap(select, imageWidth, imageWidth));
                        fileBean.thumbnailSize = new File(fileBean.thumbnailPath).length();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    fileBean.oriname = fl.getName();
                    fileBean.fz = fl.length();
                    mMediaList.add(fileBean);
                }
            }

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed so that it takes the same route as the header's back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        // The keyboard is hidden before finishing so it does not stay on screen over the previous
        // activity.
        hideAllKeyBord(edConsortWork);
        finish();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Both required fields are trimmed and checked in order, completed first and then undone, and
     * only the first empty one is reported. For example, a field holding only spaces counts as
     * empty.
     */
    private void submit() {
        String temp_todayComplete = edTodayComplete.getText().toString().trim();
        String temp_todayUndone = edTodayUndone.getText().toString().trim();
        if (TextUtils.isEmpty(temp_todayComplete)) {
            MyApp.getInstance().ShowToast("请填写今日完成事项");
            return;
        } else if (TextUtils.isEmpty(temp_todayUndone)) {
            MyApp.getInstance().ShowToast("请填写今日未完成事项");
            return;
        }
        String temp_awareness = edConsortWork.getText().toString().trim();
        String temp_remark = edRemark.getText().toString().trim();
        // The two required fields are always sent, under the keys finished and unfinished.
        Map<String, Object> map = new HashMap<>();
        map.put("finished", temp_todayComplete);
        map.put("unfinished", temp_todayUndone);

        // The third field and the remark go into the map only when they are non-empty after
        // trimming.
        if (isStudent) {
            if (!TextUtils.isEmpty(temp_awareness)) {
                map.put("awareness", temp_awareness);
            }
        } else {
            if (!TextUtils.isEmpty(temp_awareness)) {
                map.put("needConcert", temp_awareness);
            }
        }
        if (!TextUtils.isEmpty(temp_remark)) {
            map.put("remark", temp_remark);
        }

        // When the selector currently holds pictures, the upload path is taken; otherwise the form
        // is submitted directly. Both calls receive mMediaList and the map.
        if (!ToolsUtil.isListNull(pictureSelectorView.getSelectData())) {
            mPresenter.sumitUploadPhoto(mMediaList, map);
        } else {
            mPresenter.sumitData(mMediaList, map);
        }
    }


    @Override
    public void onUploadSuccFile(int progress, int maxSize) {

        mUploadFileDialog.setTvUploadResult(progress, maxSize);
        if (progress == maxSize) {   // 上传所有图片完毕
            ToastUtil.showLogToast(this, "" + getString(R.string.str_all_upload_file_succ));
            mUploadFileDialog.dismiss();
        } else if (!isFinishing()) {
            mUploadFileDialog.showDialog();
        }
    }

    @Override
    public void subitDataSuccess(boolean beSuccess) {
        if (beSuccess) {
            MyApp.getInstance().ShowToast("提交成功");

            dataCache.delete();
            setResult(134);
            finish();
        } else {
            MyApp.getInstance().ShowToast("提交失败");
        }
    }

    @Override
    public void setUploadError() {
        mUploadFileDialog.dismiss();
    }

    /**
     * Writes each text change straight into the matching draft field and saves the record, picking
     * the field by the id of the EditText the watcher was built for.
     */
    class MyTextWatcher implements TextWatcher {
        private EditText editText;
        private String text;

        private MyTextWatcher(EditText inputText) {
            this.editText = inputText;
        }


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            text = charSequence.toString();
            // Empty text is skipped, so the draft keeps whatever was last saved for that field.
            if (text.length() > 0) {
                switch (editText.getId()) {
                    case R.id.edTodayComplete:
                        dataCache.setOneText(text);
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
        public void afterTextChanged(Editable editable) {


        }
    }
}
