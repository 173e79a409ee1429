/*
 * Imports payment data from a spreadsheet. It shows the header of a tuition item, lets the user
 * pick an xls or xlsx file and one of two options, uploads the file, and then passes the upload's
 * fn, the file title and the option flag to the presenter. A picked file arrives in
 * onActivityResult, which builds the file list and swaps the picker row for it; deleting an item
 * swaps the picker row back. Submission runs submitFile, whose upload callback calls ssSubmit to
 * check the choices before calling the presenter. queryfile gets the presenter's answer and closes
 * the screen with result 615 on code 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPayRsFileTemplateContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter.ImportFileAdp;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TuitionHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter.PayFileTemplatePresenter;

import java.util.ArrayList;
import java.util.List;

public class ImportDAty extends BaseActivity<IPayRsFileTemplateContract.Presenter> implements IPayRsFileTemplateContract.View {
    @BindView(R.id.text_classname)
    TextView textClassname;
    @BindView(R.id.text_seal)
    TextView textSeal;
    @BindView(R.id.text_conent_1)
    TextView textConent1;
    @BindView(R.id.text_conent_2)
    TextView textConent2;
    @BindView(R.id.button_deatils)
    Button buttonDeatils;
    @BindView(R.id.lienar)
    LinearLayout lienar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.image_one)
    CheckBox imageOne;
    @BindView(R.id.image_two)
    CheckBox imageTwo;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    private AccessoryView accessoryView;

    private ImportFileAdp importFileAdp;
    private List<CallSelectData> resultfileInfo;
    private TuitionHeadBean headBean;
    /**
     * fn and filaname are filled only by a successful upload and stay empty otherwise.
     */
    private String fn = "";
    private String filaname = "";
    /**
     * Option sent to the server: "0" when imageOne was checked last, "1" for imageTwo. It starts
     * at "0" while neither box is checked, which is why ssSubmit checks the boxes themselves.
     */
    private String flag = "0";
    @Override
    protected IPayRsFileTemplateContract.Presenter setPresenter() {
        return new PayFileTemplatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_import_daty;
    }

    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle("导入数据");
        //顶部接值传值
        headBean = (TuitionHeadBean) getIntent().getBundleExtra("bundle").getSerializable("headBean");
        if (headBean != null) {
            textClassname.setText(headBean.getMajor());
            textConent1.setText(headBean.getInfo_01());
            textConent2.setText(headBean.getInfo_02());
            // States 0 and 1 get their own labels in the same colour; any other state keeps the
            // layout's own text in textSeal.
            if (headBean.getState() == 0) {
                textSeal.setText("进行中");
                textSeal.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff9638));
            } else if (headBean.getState() == 1) {
                textSeal.setText("缴费完成");
                textSeal.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff9638));
            }
        }
        /**
         * 设置不同 文件类型 以及读取文件路径
         * parmars
         *      fileTypes
         * */
        String [] fileTypes = {"xls","xlsx"};
        // 10001 is the request code the picker result comes back with, and onActivityResult
        // matches on it; fileTypes limits the choice to spreadsheet files.
        accessoryView = new AccessoryView(getActivity(),recycler,10001,fileTypes);
        // Starts with the picker row shown and the empty file list hidden.
        isfalse(false);
        initcheck();
    }

    // 设置 点击事件 都吃进行Check
    private void initcheck() {
        // The two boxes work as a pair: checking either one clears the other, and flag records
        // which one was checked last. Unchecking a box leaves flag as it was.
        imageOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (imageTwo.isChecked()){
                    imageTwo.setChecked(false);
                }
                if (isChecked){
                    flag = "0";
                    imageOne.setChecked(true);
                }else {
                    imageOne.setChecked(false);
                }
            }
        });
        imageTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (imageOne.isChecked()){
                    imageOne.setChecked(false);
                }
                if (isChecked){
                    flag = "1";
                    imageTwo.setChecked(true);
                }else {
                    imageTwo.setChecked(false);
                }
            }
        });
    }

    @OnClick({R.id.button_deatils, R.id.button_submit, R.id.lienar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_deatils://缴费详情

                break;
            case R.id.lienar://选择附件
                accessoryView.SelAccessoryPopShow(1);
                break;
            case R.id.button_submit://确认
                submitFile();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 10001 :
                    /*
                     * 选择文件结果
                     * 显示选中文件列表，首先需要接收选择的结果
                     * */
                    resultfileInfo = AccessoryView.getPathForData();
                    if (accessoryView != null){
                        // A new adapter is built for each pick, which replaces the earlier list
                        // and its delete listener.
                        importFileAdp = new ImportFileAdp(this,resultfileInfo);
                        recycler.setLayoutManager(new LinearLayoutManager(this));
                        recycler.setAdapter(importFileAdp);
                        importFileAdp.setDataList(resultfileInfo);//一定要

                        // The delete listener has to be set on each new adapter; without it,
                        // deleting an item would not bring the picker row back.
                        adapterdeleteitem(importFileAdp);
                        isfalse(true);
                    }
                    break;
            }
        }
    }

    /*
     * 接口回调，删除item进行状态设置
     * */
    private void adapterdeleteitem(ImportFileAdp importFileAdp) {
        importFileAdp.setOnDeleteClickListenter(new ImportFileAdp.onDeleteClickListenter() {
            @Override
            public void onclicklistenter(int selectposition) {
                // Any deletion shows the picker row again, whatever position was removed and
                // however many items remain.
                isfalse(false);
            }
        });
    }

    //选择附件
    public void isfalse(boolean havaData){
        if (havaData){//true 显示
            recycler.setVisibility(View.VISIBLE);
            lienar.setVisibility(View.GONE);
        }else {//false 不显示
            recycler.setVisibility(View.GONE);
            lienar.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Index of the file to upload. It starts at 0 and nothing in this class changes it, so only
     * the first listed file is sent.
     */
    int upDataDocPosition = 0;
    private List<CallSelectData> callSelectDatas = new ArrayList<>();

    //提交缴费模版文件
    public void submitFile() {
        /**
         * 选择文件
         * 单文件上传
         * 上传文件后，获取fn
         * 再调接口上传 fn
         * */
        //当用户没有进行选择  而寻找队列中的位置 空指针
        if (callSelectDatas.size() == 0 && importFileAdp != null
                && importFileAdp.getdatalist() != null
                && importFileAdp.getdatalist().size() > 0 ) {
            // The adapter's list is copied only while callSelectDatas is still empty; once it is
            // filled, it is kept for later submits.
            callSelectDatas = importFileAdp.getdatalist();
        }
        if (!ToolsUtil.isListNull(callSelectDatas)) {
            //获取需要上传的 附件
            CallSelectData entity = callSelectDatas.get(upDataDocPosition);
            // The picked file's path is uploaded and its title becomes the file name sent to the
            // presenter.
            String filepath = entity.getFilepath();
            String title  = entity.getTitle();
            // On failure the user is told the upload failed and submission does not proceed.
            ToolsUtil.upLoadFileForBack(getActivity(), title, filepath, 0, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String body) {
                    // The upload response body is parsed as Code, and its fn identifies the
                    // uploaded file in the later presenter call.
                    Code code =  GsonUtil.getInstance().getRequestEntity(body,Code.class);
                    String fn = code.getFn();
                    ImportDAty.this.filaname = title;
                    ImportDAty.this.fn = fn;

                    // The two options are checked only after the upload, so a file is uploaded
                    // even when neither box is checked.
                    ssSubmit();
                }

                @Override
                public void onFailure(String body) {
                    MyApp.getApp().ShowToast("上传失败");
                }
            });
        } else {
            // With no file in either list, ssSubmit stops at the attachment check if an option is
            // checked, or at the option check if not.
            ssSubmit();
        }
    }

    private void ssSubmit() {
        if (!imageOne.isChecked() && !imageTwo.isChecked()){
            MyApp.getApp().ShowToast("请选择一项");
            return;
        }
        // Guards the path from submitFile's else branch; after a successful upload the list is
        // never empty here.
        if (callSelectDatas.size() == 0){
            MyApp.getApp().ShowToast("请选择附件");
            return;
        }
        // Example: with imageTwo checked and one uploaded file, this sends the stored fn, that
        // file's title and flag "1".
        mPresenter.submitpaymentfile(fn,filaname,flag);
    }

    @Override
    public void queryfile(int modleIds) {
        // Only 200 closes the screen; any other value leaves it open with no message. Result 615
        // tells the caller the import succeeded.
        if (modleIds == 200) {
            MyApp.getInstance().ShowToast("导入成功");
            setResult(615);
            finish();
        }
    }
}
