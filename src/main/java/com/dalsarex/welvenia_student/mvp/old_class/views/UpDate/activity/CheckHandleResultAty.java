/*
 * Lets the user submit a handling result, made of a required text and optional pictures, for the
 * item whose id arrives in the launch extras. When submit is tapped, the text is validated and put
 * into the reused request map. With no pictures, the map is submitted at once. With pictures, they
 * are uploaded one at a time: each upload callback records the returned name and starts the next
 * upload, and after the last one the names are added under "fimgs" and the map is submitted. The
 * presenter's submit callback closes the screen on success or shows its message on failure.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views.UpDate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.CheckHandleResultPresenter;
import com.dalsarex.welvenia_student.mvp.old_class.ICheckHandleResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/studentModule/old_class/CheckHandleResultAty", name = "监督检查-处理结果提交")
public class CheckHandleResultAty extends BaseActivity<ICheckHandleResultContract.Presenter> implements ICheckHandleResultContract.View {

    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.rv_picture)
    RecyclerView recyclerPicture;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private PictureSelectorView pictureSelectorView;
    /**
     * Holds the names returned by the uploads, in upload order; it is cleared at the start of each
     * submit so a retry does not append to an earlier list.
     */
    List<String> picList =new ArrayList<>();
    /**
     * picPos counts the uploads finished so far and is also the index of the next picture to send;
     * picSize is the number of pictures selected when submit was tapped.
     */
    private int picPos;
    private int picSize;
    private String rid = "";  //条目id
    Map<String, Object> map =new HashMap<>();

    /**
     * Stores rid under the key "rid", which initView reads back, so the two keys must stay
     * identical.
     */
    public static void start(Context context,String rid) {
        Bundle bundle = new Bundle();
        bundle.putString("rid",rid);
        NewIntentUtil.ParamtoNewActivity(context, CheckHandleResultAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_check_handle_result;
    }

    @Override
    protected void initView() {
        super.initView();
        rid = getIntent().getStringExtra("rid");
        initTitle();
        // Limits the handling-result text to 1000 characters.
        etReason.addTextChangedListener(new MaxLengthWatcher(1000,etReason,this)); //限制处理结果长度
        // The selector renders into recyclerPicture and is later queried with getSelectData, both
        // at submit time and for each following upload.
        pictureSelectorView = new PictureSelectorView(this, recyclerPicture, 0);  //选择图片

    }

    @Override
    protected ICheckHandleResultContract.Presenter setPresenter() {
        return new CheckHandleResultPresenter();
    }

    /**
     * 标题
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("处理结果");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    /**
     * 提交处理结果
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        String strContent = etReason.getText().toString().trim();
        // The text is trimmed first, so input made only of whitespace is also rejected here.
        if (TextUtils.isEmpty(strContent)){
            MyApp.getInstance().ShowToast("请输入简诉理由");
            return;
        }
        // The map is a field and is reused, so the "fimgs" key from an earlier attempt is removed
        // here.
        map.put("rid",rid);
        map.put("content",strContent);
        map.remove("fimgs");

        List<String> compressPathList = pictureSelectorView.getSelectData();
        // Example: with three pictures, picture 0 is uploaded here, the callbacks upload pictures
        // 1 and 2, and the third callback submits the map with three names.
        if (StringUtils.isNotNull(compressPathList)) {
            //有选择图片，开始上传
            picPos = 0;
            picList.clear();
            mPresenter.uploadImage(compressPathList.get(0));
            picSize=compressPathList.size();
        } else {
            //无选择图片，直接提交
            mPresenter.submitHandleResult(map);
        }
    }
    @Override
    public void onCallBackUpload(Code code) {
        // Example: on the second callback picList holds two names and picPos becomes 2; with
        // picSize 3, picture 2 is uploaded next.
        picList.add(code.getFn());
        picPos++;
        //继续上传下一张图片，全部上传完毕后提交处理结果
        if (picPos < picSize) {
            // Reads the selection again by index, so the selection must not change while the
            // upload chain runs.
            mPresenter.uploadImage(pictureSelectorView.getSelectData().get(picPos));
        } else {
            map.put("fimgs",picList);
            mPresenter.submitHandleResult(map);
        }
    }

    @Override
    public void submitCallBack(boolean iFlag, String msg) {
        // On failure the screen stays open with its text and pictures, so tapping submit again
        // rebuilds the map and restarts the uploads.
        if (iFlag) {
            finish();
        } else {
            MyApp.getInstance().ShowToast(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the selector so pictures picked in another screen reach it.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }

}
