/*
 * Runs the complaint form: the user enters a title and body, attaches pictures through a
 * HorizontalPicView, picks complaint targets on another screen, and submits. Each target-picker
 * result with result code 107 or 108 replaces selPersons, shows it through a SeledCompaintAp list,
 * and appends matching IsCompdatas entries to list. A submit is refused while list is empty.
 * Submitting uploads pictures one at a time in a callback chain that advances the shared index
 * upDataImgPosition and collects the returned file names. It then posts isCompliationData as JSON.
 * selPersons and list are kept in the same order, so a removal at one position applies to both.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.IsComplaint;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Model.MainUser.IsCompdatas;
import com.dalsarex.welvenia.Model.MainUser.IsCompliationData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelecedIsComplaintActivity;
import com.dalsarex.welvenia.UI.Examine.adapter.SeledCompaintAp;
import com.dalsarex.welvenia.UI.Main.activity.ComplaintHistoryAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InitiateComplaintActivity extends BaseActivity{

    @BindView(R.id.title_edt)
    EditText titleEdt;
    @BindView(R.id.body_edt)
    EditText bodyEdt;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    /**
     * Built in initView with picList as its image list; submit reads the pictures back through
     * getPicList.
     */
    private HorizontalPicView mPicView_1;
    private List<String> picList = new ArrayList<>();
    /**
     * Each code is handed to HorizontalPicView and matched again in onRequestPermissionsResult
     * (camera) and onActivityResult.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    @BindView(R.id.initiate_image)
    ImageView initiate_image;

    /**
     * The request body: isparams sets its data as targets are added, and ssSubmit sets every field
     * just before posting.
     */
    private IsCompliationData isCompliationData;
    /**
     * The targets sent as data, one per selPersons entry in the same order; submit stops while
     * this is empty.
     */
    private List<IsCompdatas> list=new ArrayList<>();
    /**
     * Set by isparams to the type of the last selected entry, then sent as the complaint type.
     */
    private String typeStudentstaff;
    /**
     * Replaced by the lists in each 107/108 result and passed back to SelecedIsComplaintActivity
     * when the picker is reopened.
     */
    private List<IsComplaint> selPersons;
    private List<String> selPersonsSid;
    private SeledCompaintAp seledCompaintAp;
    @BindView(R.id.iv_datas)
    ListView iv_datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window pans instead of resizing while the soft keyboard is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_initiate_complaintt);
        // Binding must come before initView, which adds listeners to the bound EditTexts and list
        // view.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.initiate_complaintt_next_btn,R.id.initiate_image})
    public void onViewClicked(View view) {
        if (PreventRepeatCilck.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.initiate_complaintt_next_btn:  // 发起
                submit();
                break;
            case R.id.initiate_image:
                Bundle bundle = new Bundle();
                // With existing selections, the edit screen gets them and list is cleared, because
                // the returning result rebuilds it through isparams. Without selections, the
                // picker opens with an empty bundle. Both use request code 1, but the result is
                // recognised only by its result code.
                if (selPersons!=null&&selPersons.size()>0) {
                    bundle.putSerializable("selPersons", (Serializable) selPersons);
                    bundle.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
                    NewIntentUtil.haveResultNewActivity(this, SelecedIsComplaintActivity.class, 1, bundle);
                    list.clear();
                }else{
                    NewIntentUtil.haveResultNewActivity(this, IsComplaintActivity.class, 1, bundle);
                }

                break;
        }
    }

    public void initView() {
        isCompliationData = new IsCompliationData();
        // These lists start null, so they are created here; onActivityResult may later replace
        // them.
        if (selPersons == null) {
            selPersons = new ArrayList<>();
        }
        if (selPersonsSid == null) {
            selPersonsSid = new ArrayList<>();
        }
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle("投诉");
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        // The header's right image opens the complaint history with changeType 3.
        headLayoutModel.setRightActionCallBack(new HeadLayoutModelNew.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Intent intent = new Intent(context, ComplaintHistoryAty.class);
                intent.putExtra("changeType", 3);
                startActivity(intent);
            }
        });

        // The title is capped at 15 characters and the body at 200.
        titleEdt.addTextChangedListener(new MaxLengthWatcher(15,titleEdt,this));
        bodyEdt.addTextChangedListener(new MaxLengthWatcher(200,bodyEdt,this));

        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                // The camera opens only once the permission is granted; a denial shows a toast and
                // nothing else.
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
        // A camera result carries no data, while an album result must carry a "files" string list,
        // otherwise it is ignored.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {//调用相机后返回
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {//调用相册后返回
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
            }
        }

        // This check is separate from the picture branches, so it can follow either one on the
        // same call.
        if (resultCode == 108||resultCode==107) {
            selPersonsSid =(List<String>) data.getSerializableExtra("selPersonsSid");
            selPersons =(List<IsComplaint>)data.getSerializableExtra("selPersons");
            getData();
        }
    }

    /**
     * Checks run in order (title, body, targets); the first one that fails shows a toast and
     * returns before the dialog appears.
     */
    public void submit() {
        String title = titleEdt.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            MyApp.getInstance().ShowToast("请填写标题");
            return;
        }

        String content = bodyEdt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("请填写内容说明");
            return;
        }
        if (list==null||list.size()==0){
            MyApp.getInstance().ShowToast("请选择投诉对象");
            return;
        }

        // The dialog stays up through all picture uploads and is dismissed in ssSubmit's
        // callbacks.
        showDialog();
        final List<String> fns = new ArrayList<>();
        // start the image upload from the first picture on every submit
        upDataImgPosition = 0;
        setMoImg(mPicView_1.getPicList(), fns, title, content);
    }
    /**
     * Index of the next picture to upload. It is shared by submit, which resets it, and the upload
     * callbacks, which advance it.
     */
    int upDataImgPosition=0;
    /**
     * Recurses once per picture. For example, with two pictures it uploads index 0, adds its name,
     * uploads index 1, adds that name, then finds index 2 past the end and submits two names. A
     * failed upload is skipped, so fns can hold fewer names than there are pictures.
     */
    private void setMoImg(final List<String> picList, final List<String> fns, final String title, final String content) {
        // Without pictures, the complaint goes out with an empty image list.
        if (picList == null || picList.size() <= 0) {
            ssSubmit(fns, title, content);
            return;
        }

        if (upDataImgPosition <= picList.size() - 1) {
            String moItem = picList.get(upDataImgPosition);
            String photoName = ToolsUtil.returnPhotoName(moItem);
            ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                    // Status 10001 sends the user to the login screen and ends the chain without
                    // submitting.
                    if (code.getStatus() == 10001) {
                        ToolsUtil.jumpLoginAty(InitiateComplaintActivity.this);
                    } else {
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(picList, fns, title, content);
                    }
                }

                @Override
                public void onFailure(String err) {
                    upDataImgPosition++;
                    setMoImg(picList, fns, title, content);
                }
            });
        } else {
            ssSubmit(fns, title, content);
        }
    }

    /**
     * Fills every request field, then posts the JSON serialised with gson.
     */
    private void ssSubmit(List<String> fns, String title, String content) {
        isCompliationData.setTitle(title);
        isCompliationData.setContent(content);
        isCompliationData.setType(typeStudentstaff);
        isCompliationData.setImgs(fns);
        isCompliationData.setData(list);

        ToolsUtil.postToJson(this, "https://api.example:32070/wxw/my/complaintsubmit", gson.toJson(isCompliationData),
                new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        MyApp.getInstance().ShowToast("提交成功");
                        // Dismissal goes through runOnUiThread; after success the screen closes.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        finish();
                    }
                    @Override
                    public void onFailure(String err) {
                        // On failure the screen stays open with its inputs, and a new submit
                        // restarts uploads from index 0.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(err);
                    }
                });
    }

    /**
     * Builds a fresh adapter over selPersons each time a selection returns, then appends the
     * matching targets through isparams.
     */
    public void getData() {
        List<IsComplaint> newisComplaints = new ArrayList<>();
        List<String> newselPersonSid = new ArrayList<>();
        newisComplaints.addAll(selPersons);
        newselPersonSid.addAll(newselPersonSid);
        Log.e("ssssssssss",""+newisComplaints.size());
        Log.e("ssssssssss",""+newselPersonSid.size());
        seledCompaintAp = new SeledCompaintAp<IsComplaint>(this, new ISpanClick() {
            @Override
            public void onClick(int position) {
                // One position indexes both list and selPersons, which holds because isparams
                // appends in selPersons order.
                list.remove(position);
                // The user id is read before removal and then posted as an EduEvent with code 115.
                String userId = selPersons.get(position).getUserid();
                selPersons.remove(position);
                seledCompaintAp.notifyDataSetChanged();
                ListViewSetParamsUtil.setParams(iv_datas);
                EventBus.getDefault().post(new EduEvent(115,userId));
            }
        });
        seledCompaintAp.setData(selPersons);
        iv_datas.setAdapter(seledCompaintAp);
        // Called after each change to the rows, here and in the remove click.
        ListViewSetParamsUtil.setParams(iv_datas);
        isparams();
    }
    /**
     * Appends, without clearing, one IsCompdatas per selected entry, copying pid, pname and
     * userid. With three entries, three are added and the type comes from the third.
     */
    public void isparams() {
        if (selPersons != null && selPersons.size() > 0) {
            for (int i = 0; i < selPersons.size(); i++) {
                typeStudentstaff = selPersons.get(i).getType();
                IsCompdatas is = new IsCompdatas();
                is.setPid(selPersons.get(i).getPid());
                is.setPname(selPersons.get(i).getPname());
                is.setUserid(selPersons.get(i).getUserid());
                list.add(is);
                isCompliationData.setData(list);
            }
        }
    }
}
