/*
 * Lets the user write a post with a title, body, pictures, file attachments and either a private
 * flag or a list of chosen recipients, then send it as published (status "1") or saved (status
 * "3"). getData asks the server for a draft; if the draft has a non-empty title, its fields,
 * recipients, pictures and private flag fill the form, and its mid is kept for the later submit.
 * Submitting first checks the inputs. It then uploads pictures one at a time through setMoImg and
 * attachments one at a time through submitFile, each calling itself again from its upload
 * callback. Finally ssSbumit posts the assembled JSON. Recipients arrive from the picker activity
 * under request code 10000 and from EventBus events of type 11.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubAccessory;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubWorkPlaceEx;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubWpExMan;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.WorkPlaceExBean;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.WorkPlaceExSendBean;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MettingNotice.ScrollEditText;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SelectPromoterActivity;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.SCheckBox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 职场心得发布/编辑
 */
public class WorkPlaceExperSendAty extends BaseRequActivity {

    @BindView(R.id.tvTitleH)
    TextView tvTitleH;

    @BindView(R.id.etTitle)
    ScrollEditText etTitle;

    @BindView(R.id.tvRdContentH)
    TextView tvRdContentH;

    @BindView(R.id.et_input_reason)
    ScrollEditText etInputContent;

    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    /*-----------公开权限----------------*/
    @BindView(R.id.scb_report)
    SCheckBox scbCheckBox;
    /**
     * When the checkbox is checked the post is private: this recipient row is hidden and ssSbumit
     * sends onlyself "0" with no recipients. When unchecked, the row is shown and submit requires
     * at least one recipient.
     */
    @BindView(R.id.key_up_identity)
    KeyValueView keyUpIdentity;

    @BindView(R.id.rel_Accessory)
    RelativeLayout relAccessory;

    @BindView(R.id.accessory)
    RecyclerView accessory;
    /**
     * Wraps the accessory RecyclerView; its selection result comes back under request code 10001.
     */
    private AccessoryView accessoryView;

    private HorizontalPicView mPicView_1;
    /**
     * Request codes handed to HorizontalPicView; 1001 is also the permission request code handled
     * in onRequestPermissionsResult.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /**
     * Image list shown by mPicView_1, replaced by the draft's list in getData; submit reads
     * mPicView_1.getPicList() rather than this field.
     */
    private List<String> picList = new ArrayList<>();

    /**
     * Chosen recipients: replaced as a whole by picker results and draft data, appended to by
     * EventCallBack, and read by submit's check and by ssSbumit.
     */
    private List<PromoterDataItem> supervices = new ArrayList<>();
    /**
     * Group selection from the picker, sent back to it on reopen; it is not part of the submitted
     * body.
     */
    private HashMap<String, Integer> chooseGroup = new HashMap<>();
    /**
     * Attachment list for the upload chain, filled from accessoryView by submitFile while it is
     * empty.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();

    /**
     * Set by the button pressed before submit; ssSbumit sends it as the status string and uses it
     * to pick the success toast.
     */
    private int submitStatus = 1;//1发布  3保存

    private List<SubAccessory> subAccessList = new ArrayList<>();

    /**
     * Draft id from getData; ssSbumit adds it to the body only when it is non-empty.
     */
    private String mid = "";

    @Override
    public int setContentView() {
        return R.layout.aty_workplace_ex_send;
    }

    @Override
    public void initView() {
        // Needed for EventCallBack to receive events; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(WorkPlaceExperSendAty.this);
        headLayoutModel.setTitle("职场心得");
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // 跳转到历史
                Bundle bundle = new Bundle();
                // Opens the history screen for a result with request code 1.
                NewIntentUtil.haveResultNewActivity(WorkPlaceExperSendAty.this, WorkPlaceExperHisAty.class, 1, bundle);
            }
        });
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        formTextView(tvTitleH, "心得主题", "*");
        formTextView(tvRdContentH, "心得内容", "*");

        mPicView_1 = new HorizontalPicView(WorkPlaceExperSendAty.this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);

        // Starts unchecked, so the recipient row is visible; the listener below toggles it on each
        // change.
        scbCheckBox.initChecked(false);
        scbCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChange(View v, boolean isCheck) {
                if (isCheck) {
                    keyUpIdentity.setVisibility(View.GONE);
                } else {
                    keyUpIdentity.setVisibility(View.VISIBLE);
                }
            }
        });

        initWordLimit();
        initSelAccessory();

    }


    private void initSelAccessory() {
        accessoryView = new AccessoryView(this, accessory, 10001);
    }


    /**
     * Renders oneTxt followed by twoTxt in a red-tinted font, e.g. a label plus a red "*" on the
     * two fields that submit requires.
     */
    private void formTextView(TextView tv, String oneTxt, String twoTxt) {
        String htmlStr;


        htmlStr = oneTxt + "<font color='#FA7770'>" + twoTxt + "</font>";

        tv.setText(Html.fromHtml(htmlStr));
    }

    private void initWordLimit() {
        // Title is capped at 20 characters and body at 5000 through ToolsUtil.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etTitle, 20, true);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etInputContent, 5000, true);


    }

    @Override
    public void getData() {
        // The loading dialog is dismissed in each of the three callback branches.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(WorkPlaceExperSendAty.this, "https://server.example:32070/api/wkexp/draftdata", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                WorkPlaceExSendBean bean = (WorkPlaceExSendBean) gsonUtil.getRequestEntity(returnStr, WorkPlaceExSendBean.class);
                if (bean != null) {
                    WorkPlaceExBean spe = bean.getData();
                    // A draft is applied only when it has a non-empty title; otherwise the form
                    // stays blank and mid stays empty.
                    if (spe != null && !TextUtils.isEmpty(spe.getTitle())) {
                        mid = spe.getMid();
                        etTitle.setText(spe.getTitle());
                        etInputContent.setText(spe.getContent());
                        supervices = spe.getWkexpuserlist();
                        setSupervice(supervices);
                        picList = spe.getPic();
                        mPicView_1.setImgeList(picList);
                        // Applies the same visibility rule as the checkbox listener to the
                        // restored flag.
                        if (spe.isOnlySelf()) {
                            scbCheckBox.initChecked(true);
                            keyUpIdentity.setVisibility(View.GONE);
                        } else {
                            scbCheckBox.initChecked(false);
                            keyUpIdentity.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                dissMissDialog();
            }
        });

    }

    /**
     * With one recipient the label is just the first name; with several it is the first name plus
     * "等N人", e.g. three people with first name "A" gives "A等3人". An empty list clears the label.
     */
    public void setSupervice(List<PromoterDataItem> supervices) {
        if (!isListNull(supervices)) {
            int size = supervices.size();
            if (size == 1) {
                keyUpIdentity.setValue(supervices.get(0).getRealname());
            } else {
                keyUpIdentity.setValue(supervices.get(0).getRealname() + "等" + size + "人");
            }

        } else {
            keyUpIdentity.setValue("");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                // A value of 0 equals PackageManager.PERMISSION_GRANTED. An empty grantResults
                // counts as not granted.
                if (grantResults.length > 0 && grantResults[0] == 0) {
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

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For requests 107, 15 and 10000 a null Intent ends handling; this protects the 10000
        // branch, which reads data directly.
        if ((requestCode == 107
                || requestCode == 15
                || requestCode == 10000) && data == null) {
            return;
        } else {
            // The camera result is taken through the HorizontalPicView helper, not from the
            // Intent.
            if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
                HorizontalPicView.setTakePicResult(WorkPlaceExperSendAty.this, mPicView_1);
            } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
                // Gallery paths come back under "files"; if that list is absent, the pictures are
                // left unchanged.
                if (data != null && data.getStringArrayListExtra("files") != null) {
                    ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                    HorizontalPicView.setSelectPicResult(WorkPlaceExperSendAty.this, mPicView_1, bundPhotoList);
                }
            } else if (requestCode == 10000) {

                // Replaces both the recipient list and the group map with the picker's returned
                // selection, under the same keys sent in onViewClicked.
                supervices = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                chooseGroup = (HashMap<String, Integer>) data.getSerializableExtra("chooseGroup");

                setSupervice(supervices);
            } else if (resultCode == RESULT_OK && requestCode == 10001) {
                List<CallSelectData> fileInfo = AccessoryView.getPathForData();
                accessoryView.setData(fileInfo);

            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        // The back key goes through Goback, which finishes the activity, and returns true to mark
        // the event as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }

        return b;
    }

    /**
     * Runs on the main thread because it updates keyUpIdentity. Each type-11 event appends one
     * person. The label adds pname in parentheses, e.g. "A(B)等2人", unlike setSupervice's plain
     * form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople event) {
        PromoterDataItem dataItem = event.getDataItem();
        if (dataItem != null && event.getType() == 11) {
            supervices.add(dataItem);
            if (!isListNull(supervices)) {
                int size = supervices.size();
                PromoterDataItem item = supervices.get(0);
                if (size == 1) {
                    keyUpIdentity.setValue(item.getRealname() + "(" + item.getPname() + ")");
                } else {
                    keyUpIdentity.setValue(item.getRealname() + "(" + item.getPname() + ")" + "等" + size + "人");
                }

            }

        }
    }

    @OnClick({R.id.btn_ok, R.id.btn_save, R.id.rel_Accessory, R.id.key_up_identity})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_ok:
                // btn_ok publishes with status 1 and btn_save saves with status 3; both share the
                // same checks and upload chain.
                submitStatus = 1;
                submit();
                break;
            case R.id.btn_save:
                submitStatus = 3;
                submit();
                break;
            case R.id.rel_Accessory:
                accessoryView.SelAccessoryPopShow(5);
                break;
            case R.id.key_up_identity:
                bundle = new Bundle();
                bundle.putString("tab_title", "选择接收者");
                // Opens the picker with type 12, a limit of 1000 and the current selection; the
                // result returns under request code 10000.
                bundle.putInt("type", 12);
                bundle.putInt("limitNum", 1000);
                bundle.putString("title_type", "搜索并选择接收者");
                bundle.putSerializable("choosePersons", (Serializable) supervices);
                bundle.putSerializable("chooseGroup", chooseGroup);
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 10000, bundle);
                break;
        }
    }

    /**
     * Checks run in order: title, then body, then recipients unless the post is private. The first
     * failure shows a toast and stops before the dialog opens.
     */
    private void submit() {
        String title = etTitle.getText().toString().trim();
        String content = etInputContent.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            MyApp.getInstance().ShowToast("请输入心得主题");
            return;
        } else if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("请输入心得内容");
            return;
        } else if (!scbCheckBox.isChecked() && isListNull(supervices)) {
            MyApp.getInstance().ShowToast("请选择接收对象");
            return;
        }

        showDialog();
        //根据选的本地图片，获取图片名字
        List<String> fns = new ArrayList<>();
        // fns gathers the server file names of pictures in list order; the chain ends in ssSbumit,
        // whose callbacks dismiss the dialog.
        setMoImg(mPicView_1.getPicList(), fns);
    }

    /**
     * Positions in the picture and attachment lists, advanced by each upload callback and reset to
     * 0 only when the final post fails.
     */
    int upDataImgPosition = 0;//记录第几张图片上传
    int upDataDocPosition = 0;//记录第几个文档上传

    /**
     * Handles one picture per call, then calls itself again. Once the index passes the end (e.g. 3
     * pictures and index 3, which is greater than 2), it hands off to submitFile.
     */
    private void setMoImg(final List<String> picList, final List<String> fns) {
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                final String photoName = ToolsUtil.returnPhotoName(moItem);
                // Entries starting with "http" are already remote, so only their name is recorded
                // and nothing is uploaded.
                if (moItem.startsWith("http")) {
                    fns.add(photoName);
                    upDataImgPosition++;
                    setMoImg(picList, fns);
                } else {
                    Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                    ToolsUtil.upLoadFileForBack(WorkPlaceExperSendAty.this, photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Log.i("TAG", "评论上传图片参数返回结果：" + returnStr);
                            Code code = (Code) (GsonUtil.getInstance()).getRequestEntity(returnStr, Code.class);
                            fns.add(code.getFn());
                            upDataImgPosition++;
                            setMoImg(picList, fns);
                        }

                        @Override
                        public void onFailure(String err) {
                            // A failed upload only advances the index, so that picture is left out
                            // of fns while the rest continue.
                            upDataImgPosition++;
                            setMoImg(picList, fns);
                        }
                    });
                }
            } else {
                // 图片上传完了，接着上传文档
                submitFile(fns);
            }
        } else {
            submitFile(fns);
        }
    }

    public void submitFile(final List<String> fns) {

        // Filled only while empty, so later calls in the same chain keep the same list that the
        // index walks.
        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }

        if (!isListNull(callSelectDatas)) {
            // Same one-per-call pattern as setMoImg: each successful upload stores the returned fn
            // with the item's title as a SubAccessory, and a failure skips the item.
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
                String filepath = moItem.getFilepath();//要上传的文件全路径
                final String title = moItem.getTitle();//要上传的文件名字
                ToolsUtil.upLoadFileForBack(WorkPlaceExperSendAty.this, title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        String dn = code.getFn();
                        subAccessList.add(new SubAccessory(dn, title));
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
                ssSbumit(fns);
            }

        } else {
            ssSbumit(fns);
        }
    }

    /**
     * Re-reads the title and body from the fields and builds the body from them, the uploaded
     * picture names, copies of the attachment records, the visibility choice and the status. It
     * then posts the result as JSON.
     */
    private void ssSbumit(List<String> fns) {
        String title = etTitle.getText().toString().trim();
        String content = etInputContent.getText().toString().trim();

        SubWorkPlaceEx spe = new SubWorkPlaceEx();

        spe.setTitle(title);
        spe.setContent(content);
        // pic is left unset when no picture name was collected; attachment likewise when no upload
        // succeeded.
        if (!isListNull(fns)) {
            spe.setPic(fns);
        }

        if (!isListNull(subAccessList)) {
            List<SubAccessory> say = new ArrayList<>();
            for (SubAccessory pd : subAccessList) {
                SubAccessory sa = new SubAccessory();
                sa.setFn(pd.getFn());
                sa.setSource(pd.getSource());
                say.add(sa);
            }
            spe.setAttachment(say);
        }

        // Private posts send onlyself "0" and no recipients; otherwise onlyself "1" and each
        // recipient's userid and pid.
        if (scbCheckBox.isChecked()) {
            spe.setOnlyself("0");
        } else {
            List<SubWpExMan> ips = new ArrayList<>();
            for (PromoterDataItem pd : supervices) {
                SubWpExMan si = new SubWpExMan();
                si.setUserid(pd.getUserid());
                si.setPid(pd.getPid());
                ips.add(si);
            }
            spe.setOnlyself("1");
            spe.setWkexpuser(ips);
        }

        //1发布  3保存
        if (submitStatus == 1) {
            spe.setStatus("1");
        } else {
            spe.setStatus("3");
        }

        // mid is included only when getData loaded a draft.
        if (!TextUtils.isEmpty(mid)) {
            spe.setMid(mid);
        }

        ToolsUtil.postToJson(WorkPlaceExperSendAty.this, "https://server.example:32070/api/wkexp/savesubmit", gson.toJson(spe), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {

                if (submitStatus == 1) {
                    MyApp.getInstance().ShowToast("发布成功");
                } else {
                    MyApp.getInstance().ShowToast("保存成功");
                }
                // Dialog dismissal is posted to the UI thread from within the callback.
                WorkPlaceExperSendAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

                finish();
            }

            @Override
            public void onFailure(String err) {
                // Resets both indexes and clears the stored attachment records, so the next submit
                // press uploads again from the first picture and attachment.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                subAccessList.clear();

                MyApp.getInstance().ShowToast(err);

                WorkPlaceExperSendAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

            }
        });
    }

    private void Goback() {
        finish();
    }


    /**
     * Unregisters from EventBus after super.onDestroy, matching the registration in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
