/*
 * Lets a student record one daily reflection item ("每日三省"), passed in as a ThereIntrRecord inside
 * the intent's "bundle" extra. initView fills the header from that record, and tapping relCheck
 * posts its chooseId to mark the item done, then updates the counters on screen. Submitting first
 * checks that the reflection text is not blank. It then uploads the pictures chosen in the
 * PictureSelectorView one after another, collecting the server file names, and posts the text and
 * names together. The field upDataImgPosition carries the upload position between those
 * asynchronous callbacks, and leaving by back arrow, back key or a successful save sets result
 * code 134 and finishes.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.ThereIntrRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:写三省
 */
public class WriteIntroTargetAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.imgBlueSuc)
    ImageView imgBlueSuc;
    @BindView(R.id.tvBlueState)
    TextView tvBlueState;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMonthMeet)
    TextView tvMonthMeet;
    @BindView(R.id.ed_reason)
    EditText edReason;

    @BindView(R.id.relCheck)
    RelativeLayout relCheck;

    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * Record this screen works on, read from the intent in initView and updated in place once it
     * is marked done.
     */
    private ThereIntrRecord item;
    private List<String> picList = new ArrayList<>();


    private PictureSelectorView pictureSelectorView;

    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;

    @Override
    public int setContentView() {
        return R.layout.aty_write_intro_target;
    }

    @Override
    public void initView() {

        Bundle bundle = getIntent().getBundleExtra("bundle");
        item = (ThereIntrRecord) bundle.getSerializable("item");
        edReason.setHint(item.getDesc());

        // Reflection text gets a MaxLengthWatcher with 500 as its limit.
        edReason.addTextChangedListener(new MaxLengthWatcher(500,edReason,WriteIntroTargetAty.this));
        // Picture picker drawn in recycler_picture; submit reads its chosen paths, and
        // onActivityResult hands it every activity result.
        pictureSelectorView = new PictureSelectorView(this,recycler_picture,0);


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        tvTitle.setText("每日三省");

        if(item != null) {
            tvName.setText(item.getIntrospectionName());
            // isClick 1 shows the done label at 14sp with the tick icon; any other value shows the
            // prompt at 16sp with the icon hidden.
            if(item.getIsClick() == 1){
                tvBlueState.setText("已完成");
                tvBlueState.setTextSize(14);
                imgBlueSuc.setVisibility(View.VISIBLE);
            }else {
                tvBlueState.setText("点击完成");
                tvBlueState.setTextSize(16);
                imgBlueSuc.setVisibility(View.GONE);
            }
            // Example: keepDays 5 and remainDays 10 give "已坚持5天    还有10天达标".
            tvMonthMeet.setText("已坚持" + item.getKeepDays() + "天" + "    还有" + item.getRemainDays() + "天达标");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes on to the picture selector, with no filtering by request code here.
        pictureSelectorView.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the back arrow, so result 134 is set;
        // returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Nothing is fetched; the screen works only from the record in the intent.
     */
    @Override
    public void getData() {


    }

    /**
     * Hides the keyboard opened by edReason before closing, then reports 134, the same code a
     * successful save uses.
     */
    private void Goback() {

        hideAllKeyBord(edReason);
        setResult(134);
        finish();
    }

    /**
     * 点击完成3省事件
     */
    private void checkTarget(){

        showDialog();
        Map<String,Object> map = new HashMap<>();
        // Only the record's chooseId is sent to mark it done; the dialog shown above is dismissed
        // in each callback below.
        map.put("chooseId", item.getChooseId());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SAVE_THERE_INROSP_TARGET, map, new IsLoginCallback() {
            @Override
            public void login(String des) {
                dissMissDialog();
                // On success the record's flag and the header change locally without a reload:
                // with keepDays 5 and remainDays 10 the line now reads 6 and 9, while item still
                // holds 5 and 10.
                item.setIsClick(1);
                tvBlueState.setText("已完成");
                tvBlueState.setTextSize(14);
                imgBlueSuc.setVisibility(View.VISIBLE);
                tvMonthMeet.setText("已坚持" + (item.getKeepDays() +1) + "天" + "    还有" + (item.getRemainDays() -1) + "天达标");


            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }
    @OnClick({R.id.relCheck, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relCheck:

                // Only a record not yet done (isClick 0) sends the request, so taps after a
                // success do nothing.
                if(item.getIsClick() == 0){
                    checkTarget();
                }

                break;
            case R.id.btnSubmit:  // 保存事件
                submit();
                break;
        }
    }


    private void submit() {


        // Blank or whitespace-only text stops the save with a toast, and nothing is uploaded or
        // sent.
        if(TextUtils.isEmpty(edReason.getText().toString().trim())){

            MyApp.getInstance().ShowToast("请填写三省感悟");
            return;
        }

        showDialog();
        List<String> picList = pictureSelectorView.getSelectData();      //拿到所有的图片路径
        // A fresh name list on every submit means a retry after a failure starts over and uploads
        // every picture again from index 0.
        List<String> fileNames = new ArrayList<>();                      //所有的图片的后台名字
        setMoImg(picList,fileNames);
    }

    /**
     * Index of the next picture to upload. It persists across calls, so it is reset to 0 whenever
     * an upload or the final save fails; a successful save closes the screen instead.
     */
    int upDataImgPosition = 0;
    //上传图片，重要方法，循环上传图片
    private void setMoImg(final List<String> picList, final List<String> fileNames){
        // With no pictures the save goes straight to ssSubmit with the empty name list.
        if(picList != null && picList.size() > 0){
            // True while index 0..size-1 remains; once the index reaches size, every picture has
            // been uploaded.
            if(upDataImgPosition <= picList.size() - 1){//未上传完
                String picPath = picList.get(upDataImgPosition);
                // Uploads one picture at a time; the next starts only from this success callback,
                // so fileNames stays in picList order.
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(picPath), picPath, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                        // Each response is parsed as Code, and its fn value is the server name
                        // recorded for this picture.
                        fileNames.add(code.getFn());
                        upDataImgPosition++;
                        // Recursing with the same lists moves to the next index; with 3 pictures,
                        // indexes 0, 1 and 2 upload and the call at index 3 falls through to
                        // ssSubmit.
                        setMoImg(picList, fileNames);
                    }
                    @Override
                    public void onFailure(String msg) {
                        // A failed upload abandons the save and drops back to index 0; the names
                        // collected so far are not reused.
                        upDataImgPosition = 0;
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(msg);
                    }
                });
            }
            else {//上传完了
                ssSubmit(fileNames);
            }
        }
        else{
            ssSubmit(fileNames);
        }
    }


    private void ssSubmit(List<String> fileNames) {

        String reason = edReason.getText().toString().trim();

        Map<String,Object> map = new HashMap<>();
        map.put("chooseId",item.getChooseId());

        // content is sent only when non-blank, and pictures only when at least one name exists, as
        // a JSON array string.
        if(!TextUtils.isEmpty(reason)){
            map.put("content",reason);
        }
        if(fileNames != null && fileNames.size() > 0){
            String jsonArr = ToolsUtil.list2JsonArray(fileNames);
            map.put("pictures",jsonArr);
        }

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SAVE_THERE_INOSP_CONTENT, map, new IsLoginCallback() {
            @Override
            public void login(String des) {
                dissMissDialog();
                // Success closes the screen with result 134, so the upload index needs no reset
                // here.
                MyApp.getInstance().ShowToast("提交成功");
                setResult(134);
                finish();
            }

            @Override
            public void noLogin() {
                // Both non-success outcomes reset the upload index so the next submit restarts
                // from the first picture.
                upDataImgPosition = 0;
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                upDataImgPosition = 0;
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }
}
