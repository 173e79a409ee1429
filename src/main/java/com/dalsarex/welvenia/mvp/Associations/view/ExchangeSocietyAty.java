/*
 * Screen for applying to move from one society to another: the user picks the current and the
 * wanted society through SelPartolSendManAty, writes a reason, ticks a confirmation toggle and may
 * attach pictures. initView may prefill the current society from intent extras, and it wires the
 * header, the toggle and the picture selector. On submit the input is checked, pictures are
 * uploaded one by one with their returned names gathered in a list, and then the request is
 * posted. A loading dialog spans that whole chain. selType, upDataImgPosition and the two selected
 * Person fields are the state that the click handlers, onActivityResult and the upload callbacks
 * share.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.bean.Person;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeSocietyAty extends BaseRequActivity{

    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.tvOldSociety)
    KeyValueView tvOldSociety;
    @BindView(R.id.tvNewSociety)
    KeyValueView tvNewSociety;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.imgSelect)
    ImageView imgSelect;

    private List<String> picList = new ArrayList<>();
    /**
     * Confirmation toggle state; imgSelect's click listener flips it, and submitChange requires it
     * to be true before anything is sent.
     */
    private boolean isCheckClsDorm = false;
    private PictureSelectorView pictureSelectorView;
    private int selType = 0;      //2 所在社团 3 想要去的社团
    /**
     * Set either from the intent defaults or from a picker result; submitChange refuses to go on
     * while either society is null, and ssSubmit reads their sids.
     */
    private Person oldSociety;
    private Person newSociety;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    public final static int  SELECT_PIC_REQUEST_CODE_1 = 1002;   // 选取图片请求码
    public final static int  TAKE_PIC_REQUEST_CODE_1 = 1001;     // 拍照图片请求码

    private String defaultSid = "";
    private String defaultSname = "";

    @Override
    public void initView() {
        // The current society is prefilled only when both extras are non-empty; if either is
        // missing or empty, oldSociety stays null and must be picked by hand.
        defaultSid = getIntent().getStringExtra("defaultSid");
        defaultSname = getIntent().getStringExtra("defaultSname");
        if(!TextUtils.isEmpty(defaultSname) && !TextUtils.isEmpty(defaultSid)){
            tvOldSociety.setValue(defaultSname);
            oldSociety = new Person();
            oldSociety.setSid(defaultSid);
            oldSociety.setSname(defaultSname);
        }

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("社团调整");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle_22_22);
        // The header's right icon opens the application history, passing changeType 3.
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                //查看申请记录
                Intent intent = new Intent(mContext, ExchangeClsDormHistoryAty.class);
                intent.putExtra("changeType",3);
                startActivity(intent);
            }
        });

        edReason.addTextChangedListener(new MaxLengthWatcher(200,edReason, this));

        pictureSelectorView = new PictureSelectorView(this,recycler_picture,0);
        // The toggle's selected state is set from the flag here and after each click, so the icon
        // and the flag stay in step.
        imgSelect.setSelected(isCheckClsDorm);
        //是否确定
        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCheckClsDorm = !isCheckClsDorm;
                imgSelect.setSelected(isCheckClsDorm);
            }
        });
    }

    @Override
    public void getData() {

    }
    @Override
    public int setContentView() {
        return R.layout.aty_exchange_society;
    }

    @OnClick({R.id.tvOldSociety, R.id.tvNewSociety, R.id.btnSubmit})
    public void onViewClicked(View view) {
        // Both society fields launch the same picker with request code 1. Only selType, stored
        // before launching and also sent as the bundle's type, tells the result handler which
        // field the choice belongs to.
        switch (view.getId()) {
            case R.id.tvOldSociety:
            {
                selType = 2;
                Bundle bundle = new Bundle();
                bundle.putInt("type", selType);
                NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class,1,bundle);
            }
                break;
            case R.id.tvNewSociety:
            {
                selType = 3;
                Bundle bundle = new Bundle();
                bundle.putInt("type", selType);
                NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class,1,bundle);
            }
                break;
            case R.id.btnSubmit:
            {
                submitChange();
            }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is first passed to the picture selector, whatever its codes.
        pictureSelectorView.onActivityResult(requestCode,resultCode,data);

        // Only result code 129 is treated as a picked Person under selSendMan. It goes to the old
        // or the new society according to the selType set by the last picker click; any other
        // selType leaves both unchanged.
        if(resultCode == 129){
            Person person = (Person) data.getSerializableExtra("selSendMan");
            if(selType == 2){
                oldSociety = person;
                tvOldSociety.setValue(person.getSname());
            }else if(selType == 3){
                newSociety = person;
                tvNewSociety.setValue(person.getSname());
            }

        }
    }

    /**
     * 调动位置
     */
    private void submitChange(){
        // Checks run in a fixed order and stop at the first failure with a toast: confirmation,
        // current society, wanted society, then a non-empty trimmed reason. With nothing filled
        // in, only the confirmation message shows.
        String reason = edReason.getText().toString().trim();

        if(!isCheckClsDorm){
            MyApp.getInstance().ShowToast("请确认已沟通");
            return;
        }
        if(oldSociety == null){
            MyApp.getInstance().ShowToast("请选择所在社团");
            return;
        }
        if(newSociety == null){
            MyApp.getInstance().ShowToast("请选择想要去的社团");
            return;
        }
        if(TextUtils.isEmpty(reason)){
            MyApp.getInstance().ShowToast("请填写社团调整原因");
            return;
        }

        // The dialog stays up across all uploads and is dismissed on a failed upload or in the
        // submit callbacks.
        showDialog();
        List<String> fns = new ArrayList<>();
        List<String> selectData = pictureSelectorView.getSelectData();
        setMoImg(selectData,fns);
    }


    /**
     * Index of the next picture to upload; it persists between calls and is reset to 0 when an
     * upload or the submission fails or login is missing.
     */
    int upDataImgPosition = 0;
    /**
     * Uploads pictures one at a time, each success starting the next. With three pictures,
     * indices 0, 1 and 2 upload, then index 3 passes the end and submits. A failed upload stops
     * the submit and shows the error. An empty or null list submits at once.
     */
    private void setMoImg(final List<String> picList, final List<String> fns){
        if(picList != null && picList.size() > 0){
            if(upDataImgPosition > picList.size()-1){
                ssSubmit(fns);
            }else{//递归
                String path = picList.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(this,ToolsUtil.returnPhotoName(path), path, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String bean) {
                        // The response is parsed as Code and its fn is appended. Because the next
                        // upload only starts from here, fns keeps the pictures' order.
                        Code data = GsonUtil.getInstance().getRequestEntity(bean, Code.class);
                        fns.add(data.getFn());
                        upDataImgPosition++;
                        setMoImg(picList,fns);
                    }
                    @Override
                    public void onFailure(String msg) {
                        upDataImgPosition = 0;
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(msg);
                    }
                });
            }
        }else{
            ssSubmit(fns);
        }

    }



    private void ssSubmit(List<String> fns){
        // The reason is read again from the field rather than passed in, and it is trimmed the
        // same way as in submitChange.
        String reason = edReason.getText().toString().trim();
        Map<String, Object> params;
        params = new HashMap<>();
        params.put("reason", reason);
        params.put("oldSociety", oldSociety.getSid());
        params.put("newSociety", newSociety.getSid());

        // imgs is sent only when at least one upload added a name to fns, as a JSON array built
        // from that name list.
        if(fns != null && fns.size() > 0)
            params.put("imgs", ToolsUtil.list2JsonArray(fns));

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.APPLY_EXCHANGE_SOCIETY, params, new IsLoginCallback() {
            @Override
            public void login(String bean) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("申请成功");
                setResult(121);
                finish();
            }
            @Override
            public void noLogin() {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

            // The back key is consumed and goes through Goback, the same path as the header back
            // action; other keys fall through to the default handling.
            case KeyEvent.KEYCODE_BACK:
                //返回按钮
                Goback();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {

        finish();
    }
}
