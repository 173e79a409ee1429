/*
 * Shows one self-test question for answering and stores the answers and attached pictures in the
 * fetched SubInfoDataBean, which the host reads through getDataBean. create stores the TestIdBean
 * and AnswerCallback, initView sets the 1000-character limit and builds the list adapter, and the
 * lazy initData posts rid and qid before handleData picks the layout by type. Type 4 uses a scroll
 * view with a text box and a horizontal picture strip whose changes restart the sequential upload
 * chain in upLoadPic; other types fill the RecyclerView with title and option or gap rows.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.fargment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.imagecompress.Flora;
import com.dalsarex.welvenia.Base.imagecompress.callback.Callback;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.SelfTestActivity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.DoExerciseAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.AnswerBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseOptionBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseTitleBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.GapFillBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ImgBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SubInfoDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SubInfoResponse;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.TestIdBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.callback.AnswerCallback;
import com.dalsarex.welvenia.Utils.MaxTextLengthFilter;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoExerciseFragment extends BaseLazyFragment<SelfTestActivity> {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.tv_sub_type)
    TextView mTvSubType;
    @BindView(R.id.tv_sub_text)
    TextView mTvSubText;
    @BindView(R.id.ed_reason)
    EditText mEdtReason;
    private TestIdBean mTestIdBean;
    private DoExerciseAdapter mDoExerciseAdapter;
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Forwarded the adapter's option-selection event; may be null, which is checked before each
     * use.
     */
    private AnswerCallback mAnswerCallback;
    /**
     * Null until a status-200 response arrives; the text watcher and the upload chain write
     * answers and images into it.
     */
    private SubInfoDataBean mDataBean;

    public void setExercise(TestIdBean testIdBean) {
        mTestIdBean = testIdBean;
    }

    public void setAnswerCallback(AnswerCallback answerCallback) {
        mAnswerCallback = answerCallback;
    }

    public SubInfoDataBean getDataBean() {
        return mDataBean;
    }

    public static DoExerciseFragment create(TestIdBean testIdBean, AnswerCallback answerCallback) {
        DoExerciseFragment fragment = new DoExerciseFragment();
        fragment.setExercise(testIdBean);
        fragment.setAnswerCallback(answerCallback);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_do_exercise;
    }

    @Override
    protected void initView() {
        // Caps the answer box at 1000 characters, passing the message text to the filter.
        mEdtReason.setFilters(new InputFilter[]{new MaxTextLengthFilter(1000, "输入的内容限制不超过1000字")});
        initAdapter();
    }

    private void initAdapter() {
        mDoExerciseAdapter = new DoExerciseAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerview.setAdapter(mDoExerciseAdapter);
        mDoExerciseAdapter.setSeleOption(new DoExerciseAdapter.SeleOption() {
            @Override
            public void sele() {
                if (mAnswerCallback != null) {
                    mAnswerCallback.doNext();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Without a TestIdBean nothing is requested and the list stays empty.
        if (StringUtils.isNotNull(mTestIdBean)) {
            requestSubData();
        }
    }

    private void requestSubData() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", mTestIdBean.getRid());
        map.put("qid", mTestIdBean.getQid());
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(),
                "https://api.example:32070/course/org/self/test/unfinished/exercise/question", map, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        dissMissDialog();
                        handleData(returnStr);
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String err) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
    }

    private void handleData(String returnStr) {
        SubInfoResponse response = gson.fromJson(returnStr, SubInfoResponse.class);
        // A non-200 status leaves the screen unchanged; on 200 the data is stored first because
        // the watcher, the upload chain and getDataBean all read mDataBean.
        if (response.getStatus() == 200) {
            mDataBean = response.getData();
            mDoExerciseAdapter.setExercise(mDataBean);
            int type = mDataBean.getType();
            // Precondition for this type: at least one child, since the first child's oid keys the
            // typed answer in the answer map.
            if (type == 4) {//问答
                // The strip gets the request codes that onActivityResult and
                // onRequestPermissionsResult match on.
                mPicView_1 = new HorizontalPicView(getAttachActivity(), imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
                mPicView_1.setImgeList(picList);
                mPicView_1.setOnDeleteListener(new HorizontalPicView.OnDeleteListener() {
                    @Override
                    public void onDelete(String deletePath) {
                        // Deleting a picture restarts the chain at index 0 with an empty result
                        // list, rebuilding the saved images from the pictures that remain.
                        tagUpload = 0;
                        mImgBeanList.clear();
                        upLoadPic();
                    }
                });
                mRecyclerview.setVisibility(View.GONE);
                mScrollview.setVisibility(View.VISIBLE);
                mTvSubType.setText("问答");
                mTvSubText.setText(mDataBean.getQname());
                ExerciseOptionBean optionBean = mDataBean.getChilds().get(0);
                // A saved answer is put into the map and the box by hand, before the watcher is
                // attached, so this setText does not go through afterTextChanged.
                if (!TextUtils.isEmpty(optionBean.getOname())) {
                    AnswerBean answerBean=new AnswerBean();
                    answerBean.setOid(optionBean.getOid());
                    answerBean.setAcontent(optionBean.getOname());
                    mDataBean.getAnswerMap().put(optionBean.getOid(), answerBean);
                    mEdtReason.setText(optionBean.getOname());
                }
                mEdtReason.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Every edit rewrites the content of the answer keyed by the first child's
                        // oid, reusing the stored AnswerBean when there is one.
                        String oid = mDataBean.getChilds().get(0).getOid();
                        AnswerBean answerBean;
                        if (mDataBean.getAnswerMap().get(oid) != null) {
                            answerBean = mDataBean.getAnswerMap().get(oid);
                        } else {
                            answerBean = new AnswerBean();
                        }
                        answerBean.setOid(oid);
                        answerBean.setAcontent(editable.toString());
                        mDataBean.getAnswerMap().put(oid, answerBean);
                    }
                });
                // Images already on the server are listed by URL and recorded in netImgMap so
                // upLoadPic reuses their ImgBeans instead of uploading again; this list replaces
                // the picList set above.
                if (StringUtils.isNotNull(mDataBean.getImgs())) {
                    List<String> netImgList = new ArrayList<>();
                    netImgMap.clear();
                    for (ImgBean imgBean : mDataBean.getImgs()) {
                        netImgList.add(imgBean.getUrl());
                        netImgMap.put(imgBean.getUrl(), imgBean);
                    }
                    mPicView_1.setImgeList(netImgList);
                }
            } else {
                mRecyclerview.setVisibility(View.VISIBLE);
                mScrollview.setVisibility(View.GONE);
                // Types 0 to 2 get option rows and type 3 gets gap rows; any other value adds no
                // rows.
                if (type == 0 || type == 1 || type == 2) {
                    addOption(mDataBean);
                } else {
                    if (type == 3) {//填空
                        addGap(mDataBean);
                    }
                }
            }
            mDoExerciseAdapter.setNewData(mList);
        }
    }

    /**
     * Adds a title row, then one GapFillBean per child carrying its oid and its oname as the
     * current answer; a null child list leaves only the title.
     */
    private void addGap(SubInfoDataBean dataBean) {
        ExerciseTitleBean titleBean = new ExerciseTitleBean();
        titleBean.setTag("填空");
        titleBean.setExerciseTitle(dataBean.getQname());
        mList.add(titleBean);
        List<ExerciseOptionBean> childBeanList = dataBean.getChilds();
        List<GapFillBean> list = new ArrayList<>();
        if (StringUtils.isNotNull(childBeanList)) {
            for (ExerciseOptionBean c : childBeanList) {
                GapFillBean gapFillBean = new GapFillBean();
                gapFillBean.setOid(c.getOid());
                gapFillBean.setAnswer(c.getOname());
                list.add(gapFillBean);
            }
            mList.addAll(list);
        }
    }

    /**
     * Each option is stamped with the question type before all options are appended; unlike
     * addGap, the child list must not be null.
     */
    private void addOption(SubInfoDataBean exercise) {
        int type = exercise.getType();
        ExerciseTitleBean titleBean = new ExerciseTitleBean();
        titleBean.setExerciseTitle(exercise.getQname());
        if (type == 0) {
            titleBean.setTag("单选");
            mList.add(titleBean);
        } else if (type == 1) {
            titleBean.setTag("多选");
            mList.add(titleBean);
        } else if (type == 2) {
            titleBean.setTag("判断");
            mList.add(titleBean);
        }
        List<ExerciseOptionBean> childBeanList = exercise.getChilds();
        for (ExerciseOptionBean option : childBeanList) {
            option.setExerciseType(type);
        }
        mList.addAll(childBeanList);
    }

    /**
     * The camera opens only when the first permission result is granted; other request codes go to
     * the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 图片选择
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    private HorizontalPicView mPicView_1;
    /**
     * URL of each image already on the server mapped to its ImgBean; filled in handleData and read
     * by upLoadPic and noUpload.
     */
    private Map<String, ImgBean> netImgMap = new HashMap<>();
    private List<String> picList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PIC_REQUEST_CODE_1 && resultCode == Activity.RESULT_OK) {
            // Only a completed capture is compressed, and then every picture is uploaded again
            // from the first.
            File file = new File(mPicView_1.getUriFromSystemCamera().getPath());
            // Flora compresses the captured file with one task into the app temp directory, and
            // the callback saves the result in the strip before the chain restarts.
            Flora.with(getActivity())
                    .maxFileSize(600)
                    .compressTaskNum(1)
                    .safeMemory(2)
                    .diskDirectory(MyApp.getApp().getTempFile())
                    .load(file)
                    .compress(new Callback<String>() {
                        @Override
                        public void callback(String s) {
                            mPicView_1.dissMissDialog();
                            mPicView_1.showAndSaveImg(s);
                            tagUpload = 0;
                            mImgBeanList.clear();
                            upLoadPic();
                        }
                    });
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {//选择的图片
            // Selected paths come from the files extra; without it nothing changes and no upload
            // starts.
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(getAttachActivity(), mPicView_1, bundPhotoList);
                tagUpload = 0;
                mImgBeanList.clear();
                upLoadPic();
            }
        }
    }

    /**
     * tagUpload is the index of the next picture to handle; uploadGeneration identifies the
     * current chain so callbacks from an earlier chain can be told apart.
     */
    private int tagUpload = 0;
    private int uploadGeneration = 0;
    /**
     * Results of the current chain in picture order; each step stores this list into mDataBean.
     */
    List<ImgBean> mImgBeanList = new ArrayList<>();

    private void upLoadNet(String photoName, String photoPath) {
        // The generation is captured when the upload starts so the success callback can tell
        // whether the chain has been restarted since.
        final int generation = uploadGeneration;
        ToolsUtil.upLoadFile(getAttachActivity(), photoName, photoPath, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // A callback from an earlier chain returns without touching the list or the index,
                // so it cannot add a stray image or skip a picture in the new chain.
                if (generation != uploadGeneration) {
                    return;
                }
                YLWLog.i(tagUpload + "标记");
                Code code = gson.fromJson(returnStr, Code.class);
                ImgBean imgBean = new ImgBean();
                imgBean.setFn(code.getFn());
                imgBean.setSource(code.getSource());
                imgBean.setType(0);
                mImgBeanList.add(imgBean);
                int upLoadNum = mPicView_1.getPicList().size();
                mDataBean.setImgs(mImgBeanList);
                // Advancing the index and calling upLoadPic again keeps the uploads strictly one
                // after another.
                tagUpload++;
                upLoadPic();
            }

            @Override
            public void onFailure(String err) {
                // On failure the chain stops at this picture; the dialog dismissal and toast run
                // on the UI thread and are skipped when the fragment has no activity.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("图片上传失败~");
                    }
                });
            }
        });
    }

    /**
     * Reuses the ImgBean of a picture already on the server and moves to the next one with no
     * network call.
     */
    private void noUpload(String photoPath) {
        mImgBeanList.add(netImgMap.get(photoPath));
        mDataBean.setImgs(mImgBeanList);
        tagUpload++;
        upLoadPic();
    }

    // Uploads pictures one by one; already uploaded network images are reused without uploading
    private void upLoadPic() {
        // Index 0 means a fresh chain, so the generation is bumped to invalidate callbacks still
        // pending from the previous one.
        if (tagUpload == 0) {
            uploadGeneration++;
        }
        int upLoadNum = mPicView_1.getPicList().size();
        // Example: pictures [server URL, local path]. Index 0 is in netImgMap, so its ImgBean is
        // reused and the index becomes 1; index 1 uploads as "<millis>tag_1.png", its success adds
        // a second ImgBean and the index becomes 2, equal to the count, so the chain ends.
        if (tagUpload < upLoadNum) {
            String photoName = System.currentTimeMillis() + "tag_" + tagUpload + ".png";
            String photoPath = mPicView_1.getPicList().get(tagUpload);
            if (netImgMap.containsKey(photoPath)) {
                noUpload(photoPath);
            } else {
                upLoadNet(photoName, photoPath);
            }
        }
    }
}
