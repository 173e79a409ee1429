/*
 * Collects a written handling result and optional pictures for the record named by rid, then
 * submits them through the presenter. Submitting with blank text stops with a toast. With no
 * pictures selected, the map is sent at once. Otherwise pictures are uploaded one at a time, and
 * each upload callback starts the next. After the last upload, the returned file names go into the
 * map under fimgs and the result is submitted; success closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.ICheckHandleResultContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.CheckHandleResultPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理结果
 */
@Route(path = "/teachManage/sanitationExamine/CheckHandleResultAty", name = "监督检查-处理结果提交")
public class CheckHandleResultAty extends BaseActivity<ICheckHandleResultContract.Presenter> implements ICheckHandleResultContract.View {
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.rv_picture)
    RecyclerView recyclerPicture;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * These fields drive the sequential upload: picPos counts finished uploads and picSize is the
     * number of pictures selected when submit was pressed.
     */
    List<String> picList = new ArrayList<>();
    private PictureSelectorView pictureSelectorView;
    private int picSize;
    private int picPos;

    private String rid = "";
    /**
     * The request map is reused across submits, which is why fimgs is removed before each attempt.
     */
    Map<String, Object> map = new HashMap<>();

    public static void start(Context context, String rid){
        Bundle bundle =new Bundle();
        bundle.putString("rid",rid);

        NewIntentUtil.ParamtoNewActivity(context,CheckHandleResultAty.class,bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.aty_check_handle_result;
    }

    @Override
    protected void initView() {
        super.initView();

        // Only the nested "bundle" extra is read here, and rid falls back to an empty string when
        // it is absent.
        Bundle bl = getIntent().getBundleExtra("bundle");
        rid = bl.getString("rid", "");

        initTitle();
        // Attaches a MaxLengthWatcher with a limit of 1000 to the reason field.
        etReason.addTextChangedListener(new MaxLengthWatcher(1000, etReason, this));
        pictureSelectorView = new PictureSelectorView(this, recyclerPicture, 0);

    }


    @Override
    protected ICheckHandleResultContract.Presenter setPresenter() {
        return new CheckHandleResultPresenter();
    }

    private void initTitle(){
        HeadLayoutModel model=new HeadLayoutModel(this);
        model.setTitle("处理结果");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                CheckHandleResultAty.this.finish();
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Rapid repeated taps are ignored, so one press does not start two upload chains or
        // submits.
        if (PreventRepeatCilck.isFastDoubleClick()){
            return;
        }

        String content = etReason.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("请输入简诉理由");
            return;
        }

        map.put("rid", rid);
        map.put("content",content);
        // Removing fimgs stops an earlier attempt's picture list from riding along with a
        // text-only submit.
        map.remove("fimgs");

        List<String> selectData = pictureSelectorView.getSelectData();
        if (StringUtils.isNotNull(selectData)) {
            // The counters are reset before the first upload, and picSize comes from the same
            // selection the callback reads later.
            picPos = 0;
            picList.clear();
            mPresenter.uploadImage(selectData.get(0));
            picSize = selectData.size();
        } else {
            mPresenter.submitHandleResult(map);
        }

    }

    @Override
    public void onCallBackUpload(Code code) {
        picList.add(code.getFn());
        picPos++;
        // With 3 pictures: after the first callback picPos is 1, so picture 1 is uploaded. After
        // the third callback picPos is 3, which is not below 3, so the map is submitted.
        if (picPos < picSize) {
            List<String> selectData = pictureSelectorView.getSelectData();
            mPresenter.uploadImage(selectData.get(picPos));
        } else {
            map.put("fimgs", picList);
            mPresenter.submitHandleResult(map);
        }
    }


    @Override
    public void submitCallBack(boolean isSuc, String msg) {
        if (isSuc) {
            finish();
        }else{
            // On failure the screen stays open and shows the presenter's message.
            MyApp.getInstance().ShowToast(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the picture selector view.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }

}
