/*
 * Lets the user write a letter to a child, parents or a teacher, pick recipients, add photos and
 * file attachments, and post it to the server. The launching intent's "type" string picks the
 * header and the numeric letterType that is sent with the letter. Sending is a chain of steps:
 * submit checks the text, setMoImg uploads the photos one at a time, submitFile then uploads the
 * attachments one at a time, and ssSbumit posts the assembled SendMessageBean. The chain shares
 * the two position counters and the result lists, which submit resets first. Recipients come back
 * from the picker screen as an EventBus event that rebuilds userList and the summary label.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.CommonForm.TitleHeadView;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubAccessory;
import com.dalsarex.welvenia.UI.MettingNotice.ScrollEditText;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.UserBean;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.FileBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.PeopleBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.SendMessageBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.event.SelectPeopleBackEvent;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WriteLetterAty extends BaseActivity {
    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.et_theme)
    ScrollEditText etTheme;
    @BindView(R.id.tvRdContentH)
    TextView tvRdContentH;
    @BindView(R.id.et_input)
    ScrollEditText etInput;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.rel_Accessory)
    RelativeLayout relAccessory;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.key_up_identity)
    KeyValueView keyUpIdentity;
    @BindView(R.id.ll_modify_reason)
    LinearLayout llModifyReason;
    @BindView(R.id.btn_send)
    Button btnSend;
    private AccessoryView accessoryView;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 0x3e9;  //照相
    public static final int SELECT_PIC_REQUEST_CODE_1 = 0x3ea; //相册
    private HorizontalPicView mPicView_1;
    private String type;
    /**
     * Attachments being uploaded for the current send; submit replaces it with an empty list so
     * that submitFile fills it from accessoryView.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    private List<SubAccessory> subAccessList = new ArrayList<>();
    private List<String> picList = new ArrayList<>();

    /**
     * Chosen recipients as delivered by the picker event; handed back to the picker together with
     * type each time it is opened.
     */
    private Map<String, PeopleBean> checkMap = new HashMap<>();
    /**
     * A single bean is reused for every send; each send overwrites all six of its fields.
     */
    SendMessageBean sendMessageBean = new SendMessageBean();
    /**
     * Stays 0 when type matches none of the three strings; it is sent both as the letter type and
     * as the history filter.
     */
    private int letterType;// 1教师，2孩子，3家长

    @Override
    protected int getLayoutId() {
        return R.layout.aty_write_letter;
    }

    @Override
    protected void initView() {
        super.initView();
        // The activity must be started with a "bundle" extra holding "type", because
        // getBundleExtra returns null when that extra is absent and the getString call would then
        // throw.
        type = getIntent().getBundleExtra("bundle").getString("type");
        initTitle();
        initSelAccessory();
        // The subject is capped at 50 characters and the body at 5000.
        ViewUtil.setEditTextFilterInputMaxLength(this, etTheme, 50);
        ViewUtil.setEditTextFilterInputMaxLength(this, etInput, 5000);
        // The photo strip is bound to both request codes, so its camera and gallery results come
        // back through onActivityResult below.
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);
    }

    private void initTitle() {
        // Only the child letter loads a recipient on its own (getChildInfo); the other two types
        // rely on the picker.
        if ("letter_to_kid".equals(type)) {
            letterType = 2;
            titleView.setTitleViewBackground(R.mipmap.letter_to_kid);
            titleView.setMainTitle("致信孩子");
            titleView.setSecondTitle("沟通教育 建立桥梁");
            getChildInfo();
        } else if ("letter_to_parents".equals(type)) {
            letterType = 3;
            titleView.setTitleViewBackground(R.mipmap.letter_to_elder);
            titleView.setMainTitle("致信家长");
            titleView.setSecondTitle("家校联育 传递建议");
        } else if ("letter_to_teacher".equals(type)) {
            letterType = 1;
            titleView.setTitleViewBackground(R.mipmap.letter_to_elder);
            titleView.setMainTitle("致信老师");
            titleView.setSecondTitle("家校联育 传递建议");
        }
        titleView.showBottomSpace(true);
        // The right header action opens the history list with request code 1, filtered by the
        // current letterType.
        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "历史记录");
                bundle.putString("type", "letter_history");
                bundle.putInt("hisType", letterType);
                NewIntentUtil.haveResultNewActivity(WriteLetterAty.this, GeneralHistoryAty.class,1,bundle);
            }
        });
    }

    private void initSelAccessory() {
        // 10001 is the request code the attachment picker reports back with; it matches the case
        // in onActivityResult.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These codes are swallowed by the empty branch, but the resultCode check below still runs
        // for them.
        if (requestCode == 10000
                || requestCode == 15
                || requestCode == 107) {
            // these request codes are not handled on this screen
        } else if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            // Camera results are forwarded without checking resultCode; the photo view reads the
            // result itself.
            HorizontalPicView.setTakePicResult(WriteLetterAty.this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            // A gallery result counts only if it carries a "files" string list.
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(WriteLetterAty.this, mPicView_1, bundPhotoList);
            }
        }
        // Attachment picks are applied only on RESULT_OK, and they are read from AccessoryView's
        // static getter rather than from the intent.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    List<CallSelectData> fileInfo = AccessoryView.getPathForData();
                    accessoryView.setData(fileInfo);
                    break;
            }
        }

    }

    @OnClick({R.id.rel_Accessory, R.id.key_up_identity, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_Accessory:
                accessoryView.SelAccessoryPopShow(5);
                break;
            case R.id.key_up_identity:
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putSerializable("selectPeople", (Serializable) checkMap);
                NewIntentUtil.haveResultNewActivity(WriteLetterAty.this, SelectLetterPeopleAty.class, 1, bundle);
                break;
            case R.id.btn_send:
                String title = etTheme.getText().toString().trim();
                String content = etInput.getText().toString().trim();
                // submit reads both fields again itself, so the two locals above do not affect
                // sending.
                submit();

                break;
        }
    }

    /**
     * Index of the next photo and the next attachment to upload; the upload callbacks advance
     * them, and submit resets both to 0.
     */
    int upDataImgPosition = 0;
    int upDataDocPosition = 0;

    private void submit() {
        String title = etTheme.getText().toString().trim();
        String content = etInput.getText().toString().trim();
        // Input is checked after trimming, subject first, so whitespace-only text counts as
        // missing and stops the send with a toast.
        if (TextUtils.isEmpty(title)) {
            MyApp.getInstance().ShowToast("请输入主题");
            return;
        } else if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("请输入详情内容");
            return;
        } else {
            sendMessageBean.setTitle(title);
            sendMessageBean.setContent(content);
            // Results from an earlier send are cleared here, so pressing send again does not add
            // to the previous photo names or files.
            upDataImgPosition = 0;
            upDataDocPosition = 0;
            fns.clear();
            fileList.clear();
            subAccessList.clear();
            callSelectDatas = new ArrayList<>();
            setMoImg(mPicView_1.getPicList(), fns);
        }
    }

    /**
     * fileList gathers uploaded attachments as name plus source; userList is rebuilt from the
     * picker event.
     */
    List<FileBean> fileList = new ArrayList<>();
    List<UserBean> userList = new ArrayList<>();

    /**
     * Server-side names of the uploaded photos, in upload order.
     */
    List<String> fns = new ArrayList<>();

    /**
     * Uploads the photo at upDataImgPosition, and each callback moves the index forward and calls
     * back in. Failed uploads are skipped, not retried. With two photos where the second fails:
     * index 0 uploads and its name is added, index 1 fails, index 2 is past the end, and
     * submitFile gets a one-name list. A null or empty list goes straight to submitFile.
     */
    private void setMoImg(List<String> picList, List<String> fns) {
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Log.i("TAG", "评论上传图片参数返回结果：" + returnStr);
                        // The name kept for the photo is the fn field of the parsed response.
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition = upDataImgPosition + 1;
                        setMoImg(picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition = upDataImgPosition + 1;
                        setMoImg(picList, fns);
                    }
                });
            } else {
                submitFile(fns);
            }
        } else {
            submitFile(fns);
        }

    }

    public void submitFile(List<String> fns) {
        // Because submit empties this list, the first call reads the current attachments. Later
        // calls in the same chain find it non-empty and keep the same list.
        if(callSelectDatas.size() == 0){
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if (StringUtils.isNotNull(callSelectDatas)) {
            // Uses the same index-driven chain as the photos. Each success adds both a
            // SubAccessory and a FileBean under the returned name, and a failure only moves the
            // index forward.
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
                String filepath = moItem.getFilepath();
                String title = moItem.getTitle();
                ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        String dn = code.getFn();
                        subAccessList.add(new SubAccessory(dn, title));
                        fileList.add(new FileBean(dn, code.getSource()));
                        upDataDocPosition++;
                        submitFile(fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataDocPosition++;
                        submitFile(fns);
                    }
                });
            } else {
                // The post happens only once the index has passed the last attachment, or at once
                // when there are none.
                ssSbumit(fns);
            }
        } else {
            ssSbumit(fns);
        }
    }

    private void ssSbumit(List<String> fns) {
        // The subject and body were already set in submit; this adds the photo names, uploaded
        // files, letter type and recipients.
        sendMessageBean.setImgs(fns);
        sendMessageBean.setFiles(fileList);
        sendMessageBean.setType(letterType);
        sendMessageBean.setUsers(userList);

        // The bean is sent as the request body, the call runs on the schedulers from RxSchedulers,
        // and bindToLife ties the subscription to this activity's lifecycle.
        XRetrofit.create(ApiService.class).letterSendMessage(XRetrofit.getRequestBody(sendMessageBean))
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(this.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        YLWLog.e("JDJFJ");
                        // Only status 200 shows the success toast; this method shows nothing for
                        // any other status.
                        if (response.status == 200) {
                            MyApp.getInstance().ShowToast("提交成功");
                        }
                    }
                });
    }


    List<PeopleBean> peopleList = new ArrayList<>();

    /**
     * Runs on the main thread because it updates the recipient label. It replaces checkMap with
     * the event's map and rebuilds userList (userid, pid) and peopleList from the map's entries,
     * in the order the map iterates them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectPeople(SelectPeopleBackEvent event) {
        peopleList.clear();
        userList.clear();
        checkMap = event.getMap();
        for (Map.Entry<String, PeopleBean> entry : checkMap.entrySet()) {
            String key = entry.getKey();
            PeopleBean mapValue = entry.getValue();
            UserBean bean = new UserBean(mapValue.userid, mapValue.pid);
            userList.add(bean);
            peopleList.add(mapValue);
        }
        // The map must hold at least one entry here, since get(0) on an empty list throws. For
        // parents the label is the name, or with three people "A等3人". For teachers it is "A(X)",
        // or "A(X)等3人", where X is pname. For the child type the label is left unchanged.
        if ("letter_to_parents".equals(type)) {
            if (peopleList.size() == 1) {
                String username = peopleList.get(0).username;
                keyUpIdentity.setValue(username);
            } else {
                keyUpIdentity.setValue(peopleList.get(0).username + "等" + peopleList.size() + "人");
            }
        } else if ("letter_to_teacher".equals(type)) {
            if (peopleList.size() == 1) {
                PeopleBean peopleBean = peopleList.get(0);
                keyUpIdentity.setValue(peopleBean.username + "(" + peopleBean.pname + ")");
            } else {
                PeopleBean peopleBean = peopleList.get(0);
                keyUpIdentity.setValue(peopleBean.username + "(" + peopleBean.pname + ")" + "等" + peopleList.size() + "人");
            }
        }

    }

    /**
     * Fetches the child's details and shows the username in the recipient field when data is
     * present; it does not add that child to userList.
     */
    public void getChildInfo() {
        XRetrofit.create(ApiService.class).letterChildInfo()
                .compose(RxSchedulers.<BaseResponse<PeopleBean>>observable())
                .compose(this.<BaseResponse<PeopleBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PeopleBean>>() {
                    @Override
                    protected void onResult(BaseResponse<PeopleBean> response) {
                        if (response.data != null) {
                            PeopleBean data = response.data;
                            keyUpIdentity.setValue(data.username);
                        }
                    }
                });
    }
}
