/*
 * Screen for writing a suggestion or report to one chosen staff member, with an optional anonymous
 * flag, pictures and file attachments. initView wires up the widgets and restores any saved draft,
 * getData fetches this month's anonymous count, and onPause writes the draft back unless a
 * submission has succeeded. Everything the form edits is mirrored into the single mSubmitBean.
 * Submitting checks the text fields and receiver, uploads pictures one at a time and then
 * attachments one at a time (each upload's success starts the next), and only after the last
 * upload posts the whole bean as JSON.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia_student.mvp.old_class.bean.reportcache.ReplyCacheBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.AnonymousCountBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.ReplyFileBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.SubmitBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.TeacherBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(name = "举报&建议主界面", path = "/studentModule/report_suggestion/ReportAndSuggestionAty")
public class ReportAndSuggestionAty extends BaseRequActivity implements View.OnClickListener {

    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rl_receive_obj)
    RelativeLayout rlReceiveObj;
    @BindView(R.id.tv_receive_obj)
    TextView tvReceiveObj;

    @BindView(R.id.scb_checkbox)
    SCheckBox scbCheckbox;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.et_theme)
    EditText etTheme;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.iv_add_file)
    ImageView iv_add_file;
    @BindView(R.id.ll_add_file)
    RelativeLayout ll_add_file;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    private HeadLayoutModel mHeadLayoutModel;

    /**
     * Set only after the server accepts a submission; onPause saves the draft only while this is
     * false.
     */
    private boolean isSubmitSuccess = false;

    /**
     * The chosen receiver, set from the staff list result or rebuilt from the draft. It is passed
     * to the staff list so the current choice goes with it, and it is saved into the draft.
     */
    private TeacherBean mTeacherBean;

    /**
     * Request body built up as the user edits: anonymous flag, title, details, receiver and post
     * id. At submit time it also gets the uploaded picture and file lists.
     */
    private SubmitBean mSubmitBean = new SubmitBean();

    private PictureSelectorView pictureSelectorView; // 图片
    private AccessoryView accessoryView; // 附件

    private String mAnonymousCount = "";
    /**
     * This month's anonymous usage from the server. It stays null until that request succeeds, and
     * while it is null the checkbox ignores taps and no usage tip is shown.
     */
    private AnonymousCountBean.DataBean mCountBean;

    @Override
    public int setContentView() {
        return R.layout.aty_report_and_suggestion;
    }


    /**
     * Key for the draft in CacheUtils; saving, reading and deleting must all use this same key.
     */
    public static final String CACHE_TAG = "ReportAndSuggestionAty";


    @Override
    public void initView() {

        initTitleBar();

        btnSubmit.setOnClickListener(this);
        rlReceiveObj.setOnClickListener(this);
        ll_add_file.setOnClickListener(this);

        // Keeps the anonymous flag in mSubmitBean as "1" or "0" in step with the box, and shows
        // the monthly usage tip only when the count is known.
        scbCheckbox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                if (isChecked) {
                    mSubmitBean.setAnonymous("1");
                    if (mCountBean != null) {
                        tvTips.setText("（每月限" + mCountBean.getTotal() + "次,本月已提交" + mCountBean.getAnonymousCount() + "次）");
                        tvTips.setVisibility(View.VISIBLE);
                    }
                } else {
                    mSubmitBean.setAnonymous("0");
                    tvTips.setVisibility(View.GONE);
                }
            }
        });

        // Toggling happens here, not on a plain tap. A checked box can always be unchecked; checking
        // flips the box under 3 anonymous submissions this month, and at 3 or more a toast is shown.
        // A count that is not a number throws NumberFormatException.
        scbCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no count yet, or an empty count, a tap changes nothing. Example: count "2"
                // with the box unchecked gives 2 < 3, so it toggles on; count "3" while unchecked
                // shows the toast; count "3" with the flag already "1" toggles off.
                if (mCountBean != null && !TextUtils.isEmpty(mCountBean.getAnonymousCount())){
                    if ("1".equals(mSubmitBean.getAnonymous()) || Integer.valueOf(mCountBean.getAnonymousCount()) < 3) {
                        scbCheckbox.toggle();
                    } else {
                        MyApp.getInstance().ShowToast("已超出本月匿名提交次数");
                    }
                }
            }
        });

        etTheme.setHint("请输入对学校或老师的建议&举报（限50字）....");
        edContent.setHint("详情字段的填写导语改为“请围绕本次建议&举报的主题展开详细阐述（限5000字）");

        // The theme is capped at 50 characters and the details at 5000, matching the limits in the
        // hints.
        ViewUtil.setEditTextFilterInputMaxLength(this, etTheme, 50);
        ViewUtil.setEditTextInhibitInputSpaceAndEnter(etTheme);
        ViewUtil.setEditTextFilterInputMaxLength(this, edContent, 5000);

        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        // 10001 is the request code for the attachment picker; onActivityResult checks the same
        // value, so the two must stay equal.
        accessoryView = new AccessoryView(this, accessory, 10001);

        // The draft is restored after both selector views exist, because restoring fills them.
        setEchoUI();


    }

    @Override
    public void getData() {

        // Opens the loading dialog for the count request; each of the three callbacks dismisses
        // it.
        getAnonymousCountFromNet(true);

    }

    private void initTitleBar() {
        titleView.setMainTitle("建议&举报");
        titleView.setSecondTitle("举报事实 传递建议");
        titleView.setTitleViewBackground(R.mipmap.ic_suggest_topbar_bg);
        titleView.showBottomSpace(true);
        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                // Ignores quick repeated taps and opens the history screen with an empty bundle.
                if (ViewUtil.isFastDoubleClick()) return;
                Bundle bundle = new Bundle();
                NewIntentUtil.haveResultNewActivity(ReportAndSuggestionAty.this, ReportSuggesHistoryAty.class, 1, bundle);
            }
        });
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
    }


    @Override
    public void onClick(View v) {

        // One guard covers all three clickable views, so a quick double tap cannot start two
        // submissions or open two pickers.
        if (ViewUtil.isFastDoubleClick()) return;

        int id = v.getId();
        if (id == R.id.btn_submit) {
            submit();
        } else if (id == R.id.rl_receive_obj) {
            Intent intent = new Intent(this, ReportedStaffListAty.class);
            // The current choice, which may be null, is sent under the key "techer", and the
            // result is read back under the same key.
            intent.putExtra("techer", mTeacherBean);
            startActivityForResult(intent, 100);
        } else if (id == R.id.ll_add_file) {
            accessoryView.SelAccessoryPopShow(9);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the picture selector first, whatever its request code, so it can
        // pick out its own requests.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);

        // Attachment picker result: the selection is read from AccessoryView's static
        // getPathForData and shown in the list.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            List<CallSelectData> list = AccessoryView.getPathForData();
            accessoryView.setData(list);
        }

        // Staff list result: the chosen teacher's name is shown, and its user id and post id
        // become the receiver fields of the request.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mTeacherBean = (TeacherBean) data.getSerializableExtra("techer");

            tvReceiveObj.setText(mTeacherBean.getUsername());

            mSubmitBean.setReceiver(mTeacherBean.getUserid());
            mSubmitBean.setPostid(mTeacherBean.getPostid());

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause before a successful submit, including going to the background or opening a
        // picker, saves the current form as a draft.
        if (!isSubmitSuccess) {
            saveCache();
        }
    }

    // 回显界面
    private void setEchoUI() {
        // Reads the draft saved under CACHE_TAG; with no draft the form starts non-anonymous.
        ReplyCacheBean cacheBean = getCache();
        if (cacheBean != null) {
            // Only "0" restores a non-anonymous form; any other stored flag restores it as
            // anonymous. The tip text is filled only if the count has already arrived.
            if ("0".equals(cacheBean.getIsChecked())) {
                scbCheckbox.initChecked(false);
                mSubmitBean.setAnonymous("0");
                tvTips.setVisibility(View.GONE);
            } else {
                scbCheckbox.initChecked(true);
                mSubmitBean.setAnonymous("1");
                if (mCountBean != null) {
                    tvTips.setText("（每月限" + mCountBean.getTotal() + "次,本月已提交" + mCountBean.getAnonymousCount() + "次）");
                    tvTips.setVisibility(View.VISIBLE);
                }
            }

            String theme = cacheBean.getTitle();
            // Empty text is not restored, so the fields keep their hints.
            if (!TextUtils.isEmpty(theme)) {
                etTheme.setText(theme);
                mSubmitBean.setTitle(theme);
            }

            String content = cacheBean.getContent();
            if (!TextUtils.isEmpty(content)) {
                edContent.setText(content);
                mSubmitBean.setDetails(content);
            }

            // 回显教师
            String userName = cacheBean.getUserName();
            String userId = cacheBean.getUserId();
            String postid = cacheBean.getPostid();

            // A teacher is rebuilt only when name, user id and post id are all present, so a
            // partial record never sets a receiver that submit would accept.
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(postid)) {
                mTeacherBean = new TeacherBean();
                mTeacherBean.setUsername(userName);
                mTeacherBean.setUserid(userId);
                mTeacherBean.setPostid(postid);

                mSubmitBean.setReceiver(userId);
                mSubmitBean.setPostid(postid);
                tvReceiveObj.setText(mTeacherBean.getUsername());
            }

            List<String> imageList = cacheBean.getImagelist();
            if (imageList != null && imageList.size() != 0) {
                // Saved picture paths go back into the picture selector.
                pictureSelectorView.addLocalMediaString(imageList);
            }

            List<FileEntity> filelist = cacheBean.getFilelist();
            // Saved files are passed through FileUtil.checkFileUrl2, and the result feeds both the
            // file picker state and the visible attachment list.
            List<FileEntity> netList = FileUtil.checkFileUrl2(filelist);
            accessoryView.setPickManagerFile(netList);
            List<CallSelectData> list = accessoryView.getFileData(netList);
            accessoryView.setData(list);
        }else{
            scbCheckbox.initChecked(false);
            mSubmitBean.setAnonymous("0");
        }
    }


    // 保存缓存
    private void saveCache() {
        ReplyCacheBean replyCacheBean = new ReplyCacheBean();

        // Text is trimmed before saving, the same way submit trims it.
        String theme = etTheme.getText().toString().trim();
        String content = edContent.getText().toString().trim();

        replyCacheBean.setTitle(theme);
        replyCacheBean.setContent(content);
        // 教师
        if (mTeacherBean != null) {
            replyCacheBean.setUserName(mTeacherBean.getUsername());
            replyCacheBean.setUserId(mTeacherBean.getUserid());
            replyCacheBean.setPostid(mTeacherBean.getPostid());
        }
        // 图片
        List<String> imageList = pictureSelectorView.getSelectData();
        replyCacheBean.setImagelist(imageList);
        // 文件
        List<FileEntity> fileList = PickerManager.getInstance().getFiles();
        replyCacheBean.setFilelist(fileList);

        // 匿名状态
        replyCacheBean.setIsChecked(mSubmitBean.getAnonymous());

        CacheUtils.saveCache(this, CACHE_TAG, replyCacheBean);
    }


    // 获取缓存
    private ReplyCacheBean getCache() {
        return CacheUtils.getCacheEntityBean(this, CACHE_TAG, ReplyCacheBean.class);
    }

    // 删除缓存
    private void deleteCache() {
        CacheUtils.deleteCache(this, CACHE_TAG);
    }



    /**
     * Validates title, then details, then receiver, stopping with a toast at the first empty one.
     * The trimmed texts are written into the bean before checking.
     */
    private void submit() {
        // 主题
        String theme = etTheme.getText().toString().trim();
        // 内容
        String content = edContent.getText().toString().trim();

        mSubmitBean.setTitle(theme);
        mSubmitBean.setDetails(content);

        if (TextUtils.isEmpty(mSubmitBean.getTitle())) {
            MyApp.getInstance().ShowToast("请输入主题");
            return;
        }

        if (TextUtils.isEmpty(mSubmitBean.getDetails())) {
            MyApp.getInstance().ShowToast("请输入对学校或老师的建议或举报");
            return;
        }

        if (TextUtils.isEmpty(mSubmitBean.getReceiver())) {
            MyApp.getInstance().ShowToast("请选择接收对象");
            return;
        }

        if (TextUtils.isEmpty(mSubmitBean.getDetails())) {
            MyApp.getInstance().ShowToast("请围绕本次建议的主题展开详细阐述");
            return;
        }

        // Accumulators and positions are reset before each run, so a retry after a failed upload
        // starts from the first picture and does not repeat addresses from the failed run.
        mPicNetAddress.clear();
        upDataImgPosition = 0;

        mFileResuleAddress.clear();
        uploadFilePosition = 0;

        // Starts the chain with the dialog shown; every later step passes false, so the dialog
        // opens only once.
        uploadpic(true, pictureSelectorView.getSelectData(), mPicNetAddress);

    }

    /**
     * Index of the next picture to upload; it advances only in the success callback.
     */
    int upDataImgPosition = 0;

    /**
     * Server names of uploaded pictures, in selection order; this becomes the imgs field of the
     * request.
     */
    private List<String> mPicNetAddress = new ArrayList<>();

    // 逐张上传图片，完成后上传文件
    public void uploadpic(boolean isShowDialog, List<String> picList, List<String> fns) {

        // Uploads the picture at upDataImgPosition; on success it records the picture's fn into
        // fns and calls itself for the next one. Example with two pictures: positions 0 and 1
        // upload, then at 2 the index passes size - 1 and the chain moves to uploadFile. With no
        // pictures it goes straight to files. A failure closes the dialog, shows the message and
        // ends the chain.
        if (isShowDialog)
            showDialog();
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String path =  picList.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(this,
                        ToolsUtil.returnPhotoName(path),
                        path, 400, new UpLoadPicCallback() {
                            @Override
                            public void onSuccess(String json) {
                                Code uploadPicInfo = GsonUtil.getInstance().getRequestEntity(json, Code.class);
                                // The fn from the upload reply is the stored name of the picture.
                                fns.add(uploadPicInfo.getFn());
                                upDataImgPosition++;
                                uploadpic(false, picList, fns);
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                // Dialog and toast work is posted with runOnUiThread so it runs on
                                // the UI thread, whatever thread the callback uses.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dissMissDialog();
                                        MyApp.getInstance().ShowToast(errorMessage);
                                    }
                                });
                            }
                        });
            } else {
                uploadFile(false);
            }
        } else {
            uploadFile(false);
        }
    }

    /**
     * Index of the next attachment to upload; submit resets it.
     */
    int uploadFilePosition = 0;
    /**
     * Uploaded attachments as source and fn pairs; this becomes the files field of the request.
     */
    private List<ReplyFileBean> mFileResuleAddress = new ArrayList<>();

    // 上传文件
    public void uploadFile(boolean isShowDialog) {

        if (isShowDialog)
            showDialog();

        // The list is read fresh from the accessory view on each step of the chain.
        List<CallSelectData> mCallSelectData = accessoryView.getAccessoryList();

        // Same scheme as uploadpic: one file per call, with the next call made from the success
        // callback. The request is posted once the index runs past the last file, or at once when
        // there are no files.
        if (mCallSelectData != null && mCallSelectData.size() > 0) {
            if (uploadFilePosition <= mCallSelectData.size() - 1) {
                String path = mCallSelectData.get(uploadFilePosition).getFilepath();
                ToolsUtil.upLoadFileForBack(this,
                        ToolsUtil.returnPhotoName(path),
                        path, 0, new UpLoadPicCallback() {
                            @Override
                            public void onSuccess(String json) {
                                Code uploadPicInfo = GsonUtil.getInstance().getRequestEntity(json, Code.class);
                                ReplyFileBean replyFileBean = new ReplyFileBean();
                                // The reply's source goes into sname and its fn into filename.
                                replyFileBean.setSname(uploadPicInfo.getSource());
                                replyFileBean.setFilename(uploadPicInfo.getFn());
                                mFileResuleAddress.add(replyFileBean);
                                uploadFilePosition++;
                                uploadFile(false);
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dissMissDialog();
                                        MyApp.getInstance().ShowToast(errorMessage);
                                    }
                                });
                            }
                        });
            } else {
                // 图片和文件都上传以后，提交请求
               getRequestResultFromNet(false);
            }
        } else {
            getRequestResultFromNet(false);
        }
    }

    private String createImgsParam(List<String> listString) {

        String imgStr = "";
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < listString.size(); i++) {

            if (i == listString.size() - 1) {
                stringBuilder.append(listString.get(i));
            } else {
                stringBuilder.append(listString.get(i));
                stringBuilder.append(",");
            }
        }
        imgStr = stringBuilder.toString();
        return imgStr;
    }

    /**
     * 网络请求：提交建议&举报
     */

    private void getRequestResultFromNet(boolean isShow) {

        if (isShow) {
            showDialog();
        }

        // Both upload chains have finished by now, so these lists hold every uploaded name.
        mSubmitBean.setImgs(mPicNetAddress);
        mSubmitBean.setFiles(mFileResuleAddress);

        // The whole bean becomes the JSON body.
        String json = gson.toJson(mSubmitBean);
        YLWLog.d("submit_suggest json ===" + json);


        ToolsUtil.postToJson(this, Api.ADD_SUGGEST_NEW, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        YLWLog.d("xxxffflogin: " + json);
                        // The flag is set before finish() so that the onPause which follows does
                        // not save the draft again right after it is deleted.
                        isSubmitSuccess = true;
                        dissMissDialog();
                        // 提交成功以后，删除缓存
                        deleteCache();
                        MyApp.getInstance().ShowToast("提交成功");
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String errorMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(errorMessage);
                    }
                });
            }
        });
    }


    private void getAnonymousCountFromNet(boolean isShow) {

        if (isShow) {
            showDialog();
        }

        // Posts an empty parameter map through the login-checked helper. Only the logged-in path
        // stores the count, so if the user is not logged in or the request fails, mCountBean stays
        // null and anonymous taps do nothing.
        HashMap<String, Object> maps = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_ANONYMOUS_COUNT, maps, new IsLoginCallback() {
            @Override
            public void login(final String json) {
                YLWLog.d("login: " + json);
                dissMissDialog();
                // The parsed data object replaces mCountBean, and it may itself be null.
                AnonymousCountBean countBean = gson.fromJson(json, AnonymousCountBean.class);
                if (countBean != null) {
                    mCountBean = countBean.getData();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMessage);
            }
        });
    }

}
