/*
 * Shows one decree's detail screen and lets the user reply to it, end it, or take the third type's
 * action. It reads the id and type from the launching intent's "bundle" extra and posts them to
 * the detail endpoint. It then flattens the response into a main item, a report item and the
 * comments for a multi-type RecyclerView adapter. Each click sets submitType, and the later
 * submission posts JSON to the option endpoint and reloads the details on success. Image replies
 * go through a bottom popup (album or camera), upload each file, then commit with the returned
 * names. Submissions use the decreeid returned by getData, so details must have loaded first.
 */
package com.dalsarex.welvenia.UI.DecreeIssued.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.imagecompress.Flora;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.DecreeIssued.adapter.DecressDetailsAdp;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.DecressCommnetsBean;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.DecressDetailBean;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.DecressDetailData;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.DecressDetailMainBean;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.DecressReportBean;
import com.dalsarex.welvenia.UI.DecreeIssued.dialog.ReplyAndChoosePicDialog;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.UI.Photo.ImgFileListActivity;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.PopWindow.CustomPopuWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类的介绍 政令--详情
 * <p>
 * submitType---》政令提交的操作类型
 * 1---》结束
 * 2---》回复
 */
public class DecressDetailsAty extends BaseRequActivity implements ReplyAndChoosePicDialog.OnSendMsgClickListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Holds btnOne and btnTwo; initBottomLayout shows it for types 2 and 3 and hides it for type
     * 1.
     */
    @BindView(R.id.ll_container_bottom)
    LinearLayout llContainerBottom;

    /**
     * Row with the reply box and image button; it is visible only for type 1, where replying is
     * the sole action.
     */
    @BindView(R.id.ll_edt)
    LinearLayout llEdt;

    @BindView(R.id.edt_reply)
    TextView edtReply;

    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @BindView(R.id.btn_one)
    Button btnOne;

    @BindView(R.id.btn_two)
    Button btnTwo;

    /**
     * Id from the launching intent, used only as the key of the detail request; submissions use
     * decreeid from the response instead.
     */
    private String decreeId;

    /**
     * Rebuilt in place on every detail load: index 0 is the main bean, index 1 the report, then
     * one entry per comment. The adapter is constructed with this same list.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private DecressDetailsAdp decressDetailsAdp;
    private CustomPopuWindow cpw;
    /**
     * File URI for the next camera shot, stored before the permission request so that both
     * onRequestPermissionsResult and the request-11 result branch can reuse it.
     */
    private Uri uriFromSystemCamera;
    /**
     * Request code for the runtime permission request only; the camera activity itself is started
     * with request code 11.
     */
    private final int OPEN_CANMER = 111;
    /**
     * Assigned before the double-click filter, so a filtered click still updates it;
     * onSelectPicClick anchors the image popup to this view.
     */
    View btnView;//最近一次点击的View
    /**
     * One instance, created in initView and reused by every showInputDialog call; its send,
     * pick-image and dismiss events come back to this activity.
     */
    ReplyAndChoosePicDialog dialog;
    /**
     * Counts successful album uploads in the current batch; it is reset to 0 before each batch,
     * and the reply is committed only when it reaches the batch size.
     */
    private int tagUpload = 0;
    /**
     * 用于记录传递的图片是否成功，如果失败了，就不走下去了
     */
    private boolean isUploadFail = false;

    /**
     * 政令详情的类型
     */
    private int decressType = 1;
    /**
     * 网络请求返回的id
     */
    private String decreeid;
    //提交的操作类型
    private int submitType;

    /**
     * Refreshed from every detail response and passed into the main bean; for type 2 a true value
     * hides the end button.
     */
    private boolean finish;//政令是否已结束

    @Override
    public int setContentView() {
        return R.layout.layout_decress_details;
    }

    /**
     * getBundleExtra must return a bundle here, since the id is read from it without a null check.
     * A missing "decressType" makes getInt return 0, which matches no case in initBottomLayout.
     * The type is read before initBottomLayout and setDecressType, which both depend on it.
     */
    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        decreeId = bundle.getString("id");
        decressType = bundle.getInt("decressType");
        initTitle();
        initEdit();
        //底部两个按钮
        initBottomLayout();
        decressDetailsAdp = new DecressDetailsAdp(mList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(decressDetailsAdp);
        decressDetailsAdp.setDecressType(decressType);

        dialog = new ReplyAndChoosePicDialog(this);
        dialog.setOnSendMsgClickListener(this);
    }

    /**
     * 根据政令类型显示底部按钮或回复输入框
     */
    private void initBottomLayout() {
        // Type 1 replies through the text row with submitType 2. Type 2 shows both buttons and
        // leaves submitType to the click handler. Type 3 hides btnOne, so only btnTwo remains,
        // submitting type 3. Any other value leaves both layouts as the layout file defines them.
        switch (decressType) {
            case 1:
                submitType = 2;
                llContainerBottom.setVisibility(View.GONE);
                llEdt.setVisibility(View.VISIBLE);
                break;
            case 2:

                llContainerBottom.setVisibility(View.VISIBLE);
                llEdt.setVisibility(View.GONE);
                break;
            case 3:
                llContainerBottom.setVisibility(View.VISIBLE);
                llEdt.setVisibility(View.GONE);
                submitType = 3;
                btnOne.setVisibility(View.GONE);
                break;
        }
    }

    private void initEdit() {
        edtReply.setHint("输入回复内容(限200字)");
    }

    /**
     * Title is left empty; the header's back action simply closes the activity.
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    /**
     * Loading dialog is shown here and dismissed in every callback branch. submit also calls this
     * method after a successful post, so the screen reloads after each action.
     */
    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("decreeid", decreeId);
        map.put("type", decressType);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teach/decree/detail", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                Log.e("TAG", "政令数据:" + returnStr);
                dissMissDialog();
                // List is cleared rather than replaced so the adapter's reference stays the same
                // list that is then passed to setNewData.
                if (mList == null) {
                    mList = new ArrayList<>();
                } else {
                    mList.clear();
                }
                DecressDetailData decressDetailData = gson.fromJson(returnStr, DecressDetailData.class);
                DecressDetailBean data = decressDetailData.getData();
                if (data != null) {
                    // Server-side id saved for commitReply and the end-task payload, which both
                    // send it as "decreeid".
                    decreeid = data.getDecreeid();
                    finish = data.isFinish();
                    int stype = data.getStype();
                    // Only type 2 shows the end button, so only then is it hidden once the decree
                    // is finished; type 3 already hid it in initBottomLayout.
                    if (decressType == 2) {

                        if (finish) {
                            btnOne.setVisibility(View.GONE);
                        }

                    }


                    String title = data.getTitle();
                    String tip = data.getTip();
                    List<ChildsBean> childs = data.getChilds();

                    // stype decides in the adapter whether the result-report part is shown, and it
                    // is also stored in the main bean.
                    decressDetailsAdp.setResultReportVisible(stype);

                    List<String> imgs = data.getImgs();


                    int state = data.getState();
                    // Header fields are combined into one item so that they render as the first
                    // row.
                    DecressDetailMainBean mainBean = new DecressDetailMainBean(title, tip, stype, finish, state, imgs, childs);
                    mList.add(mainBean);

                    DecressReportBean report = data.getReport();
                    mList.add(report);

                    List<DecressCommnetsBean> comments = data.getComments();
                    mList.addAll(comments);


                    decressDetailsAdp.setNewData(mList);


                }
            }

            // Not-logged-in case only closes the loading dialog and leaves the list unchanged.
            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 开始提交任务评论
     *
     * @param replyStr
     */
    private void commitReply(String replyStr, ArrayList<String> photoList) {
        // Payload keys are decreeid (from the last detail load), content and type = submitType.
        // "imgs" is added only for a non-empty list, so text-only replies omit the key. For
        // example, "ok" with one uploaded name gives
        // {"decreeid":…,"content":"ok","type":2,"imgs":[name]}.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("decreeid", decreeid);
        map.put("content", replyStr);
        map.put("type", submitType);
        if (photoList != null && photoList.size() > 0) {
            map.put("imgs", photoList);
        }
        String result = gson.toJson(map);
        submit(result);
    }

    /**
     * 提交政令操作
     *
     * @param result
     */
    private void submit(String result) {
        // Posts the serialized JSON as the request body. On success the reload is posted to the UI
        // thread because getData touches views. On failure both the toast and the dismissal run on
        // the UI thread.
        ToolsUtil.postToJson(this, "https://school.example:32070/teach/decree/option", result, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast(err);
                        dissMissDialog();
                    }
                });
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_add, R.id.edt_reply, R.id.btn_one, R.id.btn_two})
    public void onViewClicked(View view) {
        // The last clicked view is kept even when the click is then rejected as a fast double
        // click.
        btnView = view;
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.edt_reply:
                // Tapping the reply box opens the input dialog as a normal reply (type 2) instead
                // of editing inline.
                submitType = 2;
                showInputDialog("输入回复内容(限200字)");
                break;
            case R.id.iv_add:
                // Image button clears any earlier dialog text, so an image reply started here has
                // empty content.
                replyStr = "";
                initPopurWindow(view);
                break;
            case R.id.btn_one:
                // Type 1 is set for consistency, but the end dialog builds its own payload with
                // type 1 and does not go through commitReply.
                submitType = 1;
                showEndTaskDialog();
                break;
            case R.id.btn_two:
                submitType = 3;
                showInputDialog("输入回复内容(限200字)");
                break;
        }
    }

    /**
     * 结束任务是直接点的按钮，肯定不会有文本了
     */
    private void showEndTaskDialog() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextContent("确定结束任务吗？", "结束后如还有未发起的业务汇报也将不再发起，停止执行状态（剩余时间/超出时间）的计算。", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {

            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
                // Ending sends only decreeid and type 1, with no content or images; decreeid must
                // already be set by getData.
                Map<String, Object> map = new HashMap<>();
                map.put("decreeid", decreeid);
                map.put("type", 1);
                String result = gson.toJson(map);
                submit(result);

            }
        });
        textDialog.show();

    }

    /**
     * 提交回复的dialog
     */
    private void showInputDialog(String value) {

        // Length limit is set before show. The window is then dimmed, pinned to the bottom and
        // widened to the full display width; the attributes are applied after show so they take
        // effect on the shown window.
        dialog.setMaxLength(200);
        dialog.show();

        backgroundAlpha(0.6f);
        dialog.setEditTextHint(value);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle); // 添加动画
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // 宽度铺满屏幕

        lp.width = display.getWidth();

        dialog.getWindow().setAttributes(lp);

    }

    /**
     * 选择图片的弹窗
     *
     * @param parentView
     */
    private void initPopurWindow(View parentView) {
        // Each call builds a new popup. Its dismiss listener undoes the 0.6 dimming applied right
        // after showing it, whichever of the three actions closes it.
        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, this, -1, -2);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object o) {
                ((TextView) ((View) o).findViewById(R.id.title_tv)).setText("选择图片");
                TextView tv = (TextView) ((View) o).findViewById(R.id.changeinfo_popupwindow_tv);
                TextView tv2 = (TextView) ((View) o).findViewById(R.id.changeinfo_popupwindow_tv2);
                TextView tv3 = (TextView) ((View) o).findViewById(R.id.changeinfo_popupwindow_tv3);

//                取消
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });
//                从相册选择
                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Album picker is started with code 677; onActivityResult matches that
                        // number against resultCode, so the picker is expected to return it as its
                        // result code.
                        NewIntentUtil.haveResultNewActivity(DecressDetailsAty.this, ImgFileListActivity.class, 677, null);
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });
//                拍照
                tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                        // New camera file name is the current time in milliseconds plus ".jpg",
                        // inside the directory returned by createSingleFileUrl for the
                        // take-picture folder. The file is not created here; the camera app writes
                        // it.
                        File file = new File(FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath()) + File.separator + System.currentTimeMillis() + ".jpg");
                        uriFromSystemCamera = Uri.fromFile(file);
                        // Runtime permission check applies from API 23. Only CAMERA is checked,
                        // but the request also asks for the storage permissions; without a grant,
                        // the camera is opened from onRequestPermissionsResult instead.
                        if (Build.VERSION.SDK_INT >= 23) {
                            // 检查该权限是否已经获取
                            int checkCallPhonePermission = ContextCompat.checkSelfPermission(DecressDetailsAty.this, Manifest.permission.CAMERA);
                            // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
                            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                                // 如果没有授予该权限，就去提示用户请求
                                ActivityCompat.requestPermissions(DecressDetailsAty.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, OPEN_CANMER);
                            } else {
                                showCamera(uriFromSystemCamera);
                            }
                        } else {
                            showCamera(uriFromSystemCamera);
                        }
                    }
                });
            }

            @Override
            public void twoParamCallback(Object o, Object o2) {

            }
        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        cpw.showAtLocationFormBottom(parentView, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * 系统拍照
     *
     * @param uriFromSystemCamera
     */
    private void showCamera(Uri uriFromSystemCamera) {
        // EXTRA_OUTPUT makes the camera write to the given file, so the request-11 result reads
        // the photo from uriFromSystemCamera rather than from the result intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFromSystemCamera);
        startActivityForResult(intent, 11);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {//授权成功或失败回调
        switch (requestCode) {
            case OPEN_CANMER:
                // Only grantResults[0] is checked, which is CAMERA because it is first in the
                // requested array.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showCamera(uriFromSystemCamera);
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 上传文件
     *
     * @param photoName
     * @param path
     * @param netUrlList
     * @param size
     */
    private void uploadPic(String photoName, String path, ArrayList<String> netUrlList, int size) {
        // Every file in an album batch shares netUrlList and tagUpload. Names are added in
        // completion order, not selection order. With size 3, the third success brings tagUpload
        // to 3 and commits the reply with all three names. A failed upload never increments the
        // counter, so that batch is not committed.
        ToolsUtil.upLoadFileForBack(this, photoName, path, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Log.i("TAG", "上传图片返回结果：" + returnStr);
                Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                netUrlList.add(code.getFn());
                tagUpload++;
                if (tagUpload == size) {
                    commitReply(replyStr, netUrlList);
                    dissMissDialog();
                }
            }

            @Override
            public void onFailure(String err) {
                ToastUtil.showLogToast(DecressDetailsAty.this, err);
                dissMissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album branch keys on resultCode, while the camera and reload branches key on
        // requestCode.
        if (resultCode == 677) {//相册选择返回，拍照返回标识是 11
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            if (bundPhotoList != null && bundPhotoList.size() > 0) {
                showDialog();
                isUploadFail = false;
                tagUpload = 0;
                ArrayList<String> netUrlList = new ArrayList<>();
                int size = bundPhotoList.size();
                for (int i = 0; i < bundPhotoList.size(); i++) {
                    String path = bundPhotoList.get(i);
                    // This concatenated path is used only to derive the upload name; the file
                    // actually uploaded is the original selected path.
                    String tempFilePath = MyApp.getApp().getTempFile().getPath() + bundPhotoList.get(i);
                    String photoName = ToolsUtil.returnPhotoName(tempFilePath);
                    uploadPic(photoName, path, netUrlList, size);
                    // isUploadFail is reset before the loop and set only by the camera upload's
                    // failure handler. Uploads are asynchronous, so this check runs right after
                    // each upload has been started, not after it has finished.
                    if (isUploadFail) {
                        return;
                    }
                }

            }
        } else if (requestCode == 11) {
            // Branch proceeds only if the camera wrote the target file; resultCode is not checked,
            // so file existence is the test.
            if (uriFromSystemCamera != null) {
                String uriFromSys = uriFromSystemCamera.getPath();
                File file = new File(uriFromSys);
                if (file.exists()) {
                    showDialog();
                    // Photo is compressed to at most 600 kB with one compression task into the
                    // temp folder. The compressed path is then uploaded, and its single returned
                    // name is committed with the current replyStr.
                    Flora.with(this).maxFileSize(600)                  //压缩到多少kB
                            .compressTaskNum(1)                       //开启的子线程数量,即同时压缩的图片数量
                            .safeMemory(2)                             //安全调用内存
                            .diskDirectory(MyApp.getApp().getTempFile())       //压缩后的图片保存路径
                            .load(file)//传入要压缩的图片文件
                            .compress(new com.dalsarex.welvenia.Base.imagecompress.callback.Callback<String>() {
                                @Override
                                public void callback(String compressedPath) {
                                    String photoName = ToolsUtil.returnPhotoName(compressedPath);
                                    ToolsUtil.upLoadFileForBack(DecressDetailsAty.this, photoName, compressedPath, 400, new UpLoadPicCallback() {
                                        @Override
                                        public void onSuccess(String returnStr) {
                                            dissMissDialog();
                                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                                            ArrayList<String> netPicUrlList = new ArrayList<>();
                                            Log.i("TAG", "评论上传图片返回的数据:" + returnStr);
                                            netPicUrlList.add(code.getFn());
                                            commitReply(replyStr, netPicUrlList);
                                            dissMissDialog();
                                        }

                                        @Override
                                        public void onFailure(String err) {
                                            isUploadFail = true;
                                            ToastUtil.showLogToast(DecressDetailsAty.this, err);
                                            dissMissDialog();
                                        }
                                    });
                                }
                            });

                }
            }
        } else if (requestCode == 101) {
            // Request 101 triggers a plain reload of the details.
            getData();
        }
    }

    @Override
    public void onSendMsgClick(String msg) {
        // Empty text is not submitted. Non-empty text is committed with an empty image list, so
        // the payload carries no "imgs" key and uses the submitType set by the last click.
        if (TextUtils.isEmpty(msg)) {
            MyApp.getInstance().ShowToast(msg);
        } else {
            commitReply(msg, new ArrayList<>());
        }
    }

    /**
     * Text typed in the dialog before picking an image, carried into the upload callbacks. iv_add
     * clears it, and onSelectPicClick sets it.
     */
    private String replyStr = "";

    /**
     * Dialog text is saved before the picker opens, because the album or camera result arrives
     * later through onActivityResult. The popup is anchored to the last clicked view.
     */
    @Override
    public void onSelectPicClick(String msg) {
        replyStr = msg;
        initPopurWindow(btnView);
    }

    @Override
    public void onDismissClick() {

    }
}
