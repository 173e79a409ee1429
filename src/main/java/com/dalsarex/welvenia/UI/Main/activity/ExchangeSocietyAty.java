/*
 * Lets the user request a move from one society to another by picking the current and target
 * societies on a selection screen, ticking a confirmation toggle, entering a reason of up to 200
 * characters and attaching photos. On submit the fields are checked, then the photos are uploaded
 * one at a time by a self-calling chain that collects the returned file names before a single post
 * is sent. The field selType records which society field the selection screen is filling. The
 * field upDataImgPosition records how far the upload chain has reached.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelPartolSendManAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeSocietyAty extends BaseRequActivity {

    @BindView(R.id.tvOldSociety)
    KeyValueView tvOldSociety;
    @BindView(R.id.tvNewSociety)
    KeyValueView tvNewSociety;
    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Both codes go to HorizontalPicView so that camera and gallery results come back tagged. The
     * permission callback also reuses the take-photo code.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;   //拍照
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;  //选择照片
    private HorizontalPicView mPicView_1;
    private List<String> picList = new ArrayList<>();
    /**
     * Bound to the imgSelect toggle. submitChange refuses to proceed while it is false.
     */
    private boolean isCheckClsDorm = false;
    @BindView(R.id.imgSelect)
    ImageView imgSelect;
    /**
     * Set to 2 for the current society or 3 for the target society just before the selection
     * screen opens, so onActivityResult knows which field to fill.
     */
    private int selType = 0;
    private String defaultSid = "",defaultSname = "";
    private Person oldSociety,newSociety;

    @Override
    public int setContentView() {
        return R.layout.aty_exchange_society;
    }

    @Override
    public void initView() {

        defaultSid = getIntent().getStringExtra("defaultSid");
        defaultSname = getIntent().getStringExtra("defaultSname");
        // Both extras must be non-empty to prefill the current society. Otherwise oldSociety stays
        // null and the user has to pick it.
        if(!TextUtils.isEmpty(defaultSname)&&!TextUtils.isEmpty(defaultSid)){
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
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Intent intent = new Intent(mContext,ExchangeClsDormHistoryAty.class);
                // Opens the shared history screen with changeType 3.
                intent.putExtra("changeType",3);
                startActivity(intent);
            }
        });
        // Caps the reason at 200 characters.
        edReason.addTextChangedListener(new MaxLengthWatcher(200,edReason,this));

        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);//多选图片
        // The picker works on picList, but uploads read the list back through getPicList at submit
        // time.
        mPicView_1.setImgeList(picList);
        imgSelect.setSelected(isCheckClsDorm);
        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCheckClsDorm = !isCheckClsDorm;
                imgSelect.setSelected(isCheckClsDorm);
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:                   //  调用系统相机申请拍照权限回调
                // Only the first grant result is checked. Neither branch of this case calls super;
                // only other request codes are forwarded.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {  //允许权限，有调用相机拍照。
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {   //拒绝权限，弹出提示框。
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                    return;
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

        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {      //调用系统相机拍照
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {  //选择照片后返回
            // A gallery result without a "files" list is ignored.
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
            }
        }
        // This check is separate from the request-code checks above. The selection screen answers
        // with 0x81 and a Person under "selSendMan". For example, tapping tvNewSociety sets
        // selType to 3, so the returned Person becomes newSociety.
        if(resultCode == 0x81){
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

    private void submitChange(){
        String reason = edReason.getText().toString().trim();
        // The checks run in this order, and only the first failing one shows its toast.
        if(!isCheckClsDorm){
            MyApp.getInstance().ShowToast("请确认已沟通");
            return;
        }else if(oldSociety == null){
            MyApp.getInstance().ShowToast("请选择所在社团");
            return;
        }else if(newSociety == null){
            MyApp.getInstance().ShowToast("请选择想要去的社团");
            return;
        }else if(TextUtils.isEmpty(reason)){
            MyApp.getInstance().ShowToast("请填写社团调整原因");
            return;
        }
        // The dialog stays up through every upload and is dismissed only in ssSubmit's callbacks.
        showDialog();
        // Starts the upload chain with an empty list of file names.
        setMoImg(mPicView_1.getPicList(),new ArrayList<String>());

    }

    /**
     * The index of the next photo to upload. It is reset to 0 on noLogin or failure so that a
     * retry starts again from the first photo.
     */
    int upDataImgPosition = 0;

    /**
     * Each upload callback moves the index forward and calls this method again. With three photos,
     * positions 0, 1 and 2 are uploaded, then position 3 exceeds size-1 and ssSubmit runs. With no
     * photos, ssSubmit runs at once.
     */
    private void setMoImg(final List<String> picList, final List<String> fns) {
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // The response is parsed as Code, and only its fn value is kept for the
                        // submission.
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        // A failed upload is skipped without adding a name, so fns can end up
                        // shorter than picList.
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

    private void ssSubmit(List<String> fns){
        String content = edReason.getText().toString().trim();
        // oldSociety and newSociety are non-null here, because this method is reached only after
        // submitChange has checked them.
        Map<String, Object> map = new HashMap<>();
        map.put("reason",content);
        map.put("oldSociety",oldSociety.getSid());
        map.put("newSociety",newSociety.getSid());
        // The "imgs" key is left out entirely when no upload succeeded.
        if (fns != null && fns.size() > 0) {
            map.put("imgs", ToolsUtil.list2JsonArray(fns));
        }
        // needLogicIsLoginForPost reports the outcome through one of three callbacks: login on
        // success, noLogin, or onFailure with an error message.
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/moral/target/tools/applyExChangeSociety", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("申请成功");
                // Hands result code 0x79 back to the caller before closing.
                setResult(0x79);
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
     * Both society fields open the same selection screen with request code 1, passing selType in
     * the bundle under "type".
     */
    @OnClick({R.id.tvOldSociety, R.id.btnSubmit,R.id.tvNewSociety})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tvOldSociety:
                selType = 2;
                Bundle bundle = new Bundle();
                bundle.putInt("type", selType);
                NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class, 1,bundle);
                break;
            case R.id.btnSubmit:
                submitChange();
                break;
            case R.id.tvNewSociety:
                selType = 3;
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", selType);
                NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class, 1,bundle2);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through Goback, which only finishes the activity.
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
}
