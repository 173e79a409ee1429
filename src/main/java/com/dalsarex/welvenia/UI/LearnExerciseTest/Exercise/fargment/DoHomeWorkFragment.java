/*
 * Shows one homework question, fetched from the server by work id and question id, and records the
 * student's answer on the returned HomeWorkSubInfoBean. After initData posts the request,
 * handleData picks a layout from the question's atype. Types 0 to 3 become title and option rows
 * in the shared mList for DoHomeWorkAdapter. Type 4 shows a free-text box plus a
 * HorizontalPicView, and the text is written into the bean's answer map as it is typed. Every add,
 * pick or delete of a picture restarts a one-at-a-time upload of the whole picture list, which
 * rebuilds mImgBeanList in list order.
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
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.DoHomeWorkAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseTitleBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.FnsBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.GapFillBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkIdBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkSubDetailResponseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkSubInfoBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.OptAnswerBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.OptsBean;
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

/**
 * The host is SelfTestActivity; mIdBean and mWorkid must be set before initData runs, which
 * create() arranges.
 */
public class DoHomeWorkFragment extends BaseLazyFragment<SelfTestActivity> {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Rows handed to the adapter: an ExerciseTitleBean first, then OptsBean or GapFillBean rows;
     * handleData only appends, it never clears.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private DoHomeWorkAdapter mHomeWorkAdapter;
    private HomeWorkIdBean mIdBean;
    private AnswerCallback mAnswerCallback;
    private String mWorkid;
    private HomeWorkSubInfoBean mDataBean;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.tv_sub_type)
    TextView mTvSubType;
    @BindView(R.id.tv_sub_text)
    TextView mTvSubText;
    @BindView(R.id.ed_reason)
    EditText mEdtReason;
    private HorizontalPicView mPicView_1;
    /**
     * Maps the display path (sfn) of each picture already stored on the server to its FnsBean, so
     * upLoadPic can reuse it instead of sending it again.
     */
    private Map<String, FnsBean> netImgMap = new HashMap<>();
    private List<String> picList = new ArrayList<>();
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /**
     * Index into the picture view's list of the next picture to handle; 0 means a new pass is
     * starting.
     */
    private int tagUpload = 0;
    /**
     * Pass counter, bumped each time tagUpload starts from 0, so callbacks from an older pass can
     * tell they are stale and stop.
     */
    private int uploadRound = 0;
    private List<String> imgs = new ArrayList<>();
    /**
     * Upload results in picture order; after a finished pass it holds one FnsBean per picture.
     */
    List<FnsBean> mImgBeanList = new ArrayList<>();

    public void setWorkid(String workid) {
        mWorkid = workid;
    }

    public void setExercise(HomeWorkIdBean idBean) {
        this.mIdBean = idBean;
    }

    public void setAnswerCallback(AnswerCallback answerCallback) {
        mAnswerCallback = answerCallback;
    }

    public HomeWorkSubInfoBean getDataBean() {
        return mDataBean;
    }

    /**
     * Factory that sets the question id bean, work id and answer callback in one step, before the
     * fragment is attached.
     */
    public static DoHomeWorkFragment create(HomeWorkIdBean idBean, AnswerCallback answerCallback, String workid) {
        DoHomeWorkFragment doHomeWorkFragment = new DoHomeWorkFragment();
        doHomeWorkFragment.setExercise(idBean);
        doHomeWorkFragment.setWorkid(workid);
        doHomeWorkFragment.setAnswerCallback(answerCallback);
        return doHomeWorkFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_do_home_work;
    }

    @Override
    protected void initView() {
        // Caps the free-text answer at 1000 characters; the filter is given the message to show
        // when input goes past the limit.
        mEdtReason.setFilters(new InputFilter[]{new MaxTextLengthFilter(1000, "输入的内容限制不超过1000字")});
        initAdapter();
    }

    private void initAdapter() {
        mHomeWorkAdapter = new DoHomeWorkAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerview.setAdapter(mHomeWorkAdapter);
        // Each option pick the adapter reports is forwarded as doNext, which tells the owner to
        // move on; nothing happens when no callback was set.
        mHomeWorkAdapter.setSeleOption(new DoHomeWorkAdapter.SeleOption() {
            @Override
            public void sele() {
                if (mAnswerCallback != null)
                    mAnswerCallback.doNext();
            }
        });
    }

    @Override
    protected void initData() {
        // The request needs mIdBean for its rid field, so nothing is loaded if
        // StringUtils.isNotNull rejects it.
        if (StringUtils.isNotNull(mIdBean)) {
            requestSubData();
        }
    }

    private void requestSubData() {
        showProgDialog();
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("workid", mWorkid);
        // The server finds the question by the pair workid plus rid, the qaid of the id bean.
        paraMap.put("rid", mIdBean.getQaid());

        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://coursehost.example:32070/course/work/question/parsing", paraMap, new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // The dialog is closed before parsing, so an exception in handleData does not
                // leave it open.
                handleData(returnStr);
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void handleData(String returnStr) {
        HomeWorkSubDetailResponseBean response = gson.fromJson(returnStr, HomeWorkSubDetailResponseBean.class);
        // Any status other than 200 returns quietly: mDataBean stays as it was and the list is not
        // refreshed.
        if (response.getStatus() != 200) {
            return;
        }
        mDataBean = response.getData();
        mHomeWorkAdapter.setExercise(mDataBean);
        int type = mDataBean.getAtype();

        // Type 4 is a written answer with pictures: it uses the scroll view and edit box instead
        // of the recycler list, and it adds nothing to mList.
        if (type == 4) {
            mPicView_1 = new HorizontalPicView(getAttachActivity(), imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
            mPicView_1.setImgeList(picList);
            // A delete changes the picture list, so the whole upload pass starts again from index
            // 0 with an empty result list.
            mPicView_1.setOnDeleteListener(new HorizontalPicView.OnDeleteListener() {
                @Override
                public void onDelete(String delPath) {
                    tagUpload=0;
                    mImgBeanList.clear();
                    upLoadPic();
                }
            });

            mRecyclerview.setVisibility(View.GONE);
            mScrollview.setVisibility(View.VISIBLE);
            mTvSubType.setText("问答");
            mTvSubText.setText(mDataBean.getAname());
            List<OptsBean> optsBeanList = mDataBean.getOpts();
            if(StringUtils.isNotNull(optsBeanList)) {
                OptsBean optsBean = optsBeanList.get(0);
                // An existing answer (amark) is seeded into the answer map before the watcher is
                // added, so setText below does not go through the watcher. The edit box
                // shows the stored amark.
                if (!TextUtils.isEmpty(optsBean.getAmark())) {
                    OptAnswerBean answerBean = new OptAnswerBean();
                    answerBean.setBid(optsBean.getBid());
                    answerBean.setAcontent(optsBean.getAmark());
                    mDataBean.getAnswerMap().put(optsBean.getBid(), answerBean);
                    mEdtReason.setText(optsBean.getAmark());
                }
            }
            // Every edit writes the box's full text into the answer map under the first option's
            // bid. An answer bean already in the map is reused, so fields set elsewhere are kept,
            // and there is one entry per bid.
            mEdtReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (StringUtils.isNotNull(optsBeanList)) {
                        OptsBean optsBean = optsBeanList.get(0);
                        if (StringUtils.isNotNull(optsBean)) {
                            String id = optsBean.getBid();
                            OptAnswerBean optAnswerBean;
                            if (mDataBean.getAnswerMap().get(id) != null) {
                                optAnswerBean = mDataBean.getAnswerMap().get(id);
                            } else {
                                optAnswerBean = new OptAnswerBean();
                            }
                            optAnswerBean.setBid(id);
                            optAnswerBean.setAcontent(s.toString());
                            mDataBean.getAnswerMap().put(id, optAnswerBean);
                        }
                    }
                }
            });
            // Pictures from an earlier answer are loaded by their sfn path; those same paths
            // become the keys of netImgMap, which later lets them skip re-upload.
            if (StringUtils.isNotNull(optsBeanList)) {
                OptsBean optsBean = optsBeanList.get(0);
                if (StringUtils.isNotNull(optsBean.getFns())) {
                    List<String> netImgList = new ArrayList<>();
                    List<String> showNetImgList = new ArrayList<>();
                    netImgMap.clear();
                    for (FnsBean fnsBean : optsBean.getFns()) {
                        showNetImgList.add(fnsBean.getSfn());
                        netImgMap.put(fnsBean.getSfn(), fnsBean);

                        netImgList.add(fnsBean.getFn());
                    }
                    // The bean keeps the server file names (fn) of the existing pictures, while
                    // the view shows their sfn paths.
                    mDataBean.setFn(netImgList);
                    mPicView_1.setImgeList(showNetImgList);
                }
            }
        } else {
            mRecyclerview.setVisibility(View.VISIBLE);
            mScrollview.setVisibility(View.GONE);
            // Types 0 to 2 share option rows and type 3 is fill-in-the-blank; any other type adds
            // no rows, but the adapter is still refreshed.
            switch (type) {

                case 0:
                case 1:
                case 2:
                    addOption(mDataBean);
                    break;
                case 3:
                    addGap(mDataBean);
                    break;
            }
        }
        // Hands the adapter the same list instance that addOption and addGap filled.
        mHomeWorkAdapter.setNewData(mList);
    }

    /*填空题*/
    private void addGap(HomeWorkSubInfoBean dataBean) {
        ExerciseTitleBean title = new ExerciseTitleBean();
        title.setTag("填空");
        title.setExerciseTitle(dataBean.getAname());
        mList.add(title);

        List<OptsBean> mChildBeanList = dataBean.getOpts();
        List<GapFillBean> list = new ArrayList<>();

        if (StringUtils.isNotNull(mChildBeanList)) {
            for (OptsBean c : mChildBeanList) {
                GapFillBean gapFillBean = new GapFillBean();
                gapFillBean.setOid(c.getBid());
                gapFillBean.setAnswer(c.getAmark());
                list.add(gapFillBean);
            }
            mList.addAll(list);
        }
    }


    /*判断，多选，单选*/
    private void addOption(HomeWorkSubInfoBean metaDataBean) {
        // The atype read here picks the title tag and is also copied onto each option, so the
        // adapter can draw single choice, multiple choice or true/false rows from the option
        // alone.
        int type = metaDataBean.getAtype();
        ExerciseTitleBean title = new ExerciseTitleBean();
        title.setExerciseTitle(metaDataBean.getAname());
        if (type == 0) {
            title.setTag("单选");
            mList.add(title);
        } else if (type == 1) {
            title.setTag("多选");
            mList.add(title);
        } else if (type == 2) {
            title.setTag("判断");
            mList.add(title);
        }

        List<OptsBean> mChildBeanList = metaDataBean.getOpts();
        // Options are added to the list as they are, so the adapter works on the same OptsBean
        // objects the data bean holds.
        for (OptsBean option : mChildBeanList) {
            option.setExerciseType(type);//类型设置给子选项bean
        }
        mList.addAll(mChildBeanList);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // The camera permission reuses the take-picture request code; the camera opens only if
            // the first result is granted, and a toast is shown otherwise, including when the
            // result array is empty.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera writes to the URI the picture view chose beforehand, so the result is read
        // from that path rather than from the Intent.
        if (TAKE_PIC_REQUEST_CODE_1 == requestCode && resultCode == Activity.RESULT_OK) {
            File file = new File(mPicView_1.getUriFromSystemCamera().getPath());// 直接启动摄像头会立刻保存之前指定的路径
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
                            tagUpload=0;
                            mImgBeanList.clear();
                            upLoadPic();

                        }
                    });
        } else if (SELECT_PIC_REQUEST_CODE_1 == requestCode) {
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(getAttachActivity(), mPicView_1, bundPhotoList);
                tagUpload=0;
                mImgBeanList.clear();
                upLoadPic();
            }
        }

    }

    /**
     * 上传到服务器
     */
    private void upLoadNet(String photoName, String photoPath) {
        // The pass number is captured now. If a delete or new picture has restarted the pass
        // before this reply arrives, round no longer matches and the reply is dropped, which keeps
        // results from two passes from mixing in mImgBeanList.
        final int round = uploadRound;
        ToolsUtil.upLoadFile(getAttachActivity(), photoName, photoPath, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                if (round != uploadRound) {
                    return;
                }
                YLWLog.i("" + tagUpload);
                // Builds a FnsBean from the reply (fn, source as sfn, url, type 0) and moves on to
                // the next index, so pictures go up one at a time and in order.
                Code code = gson.fromJson(returnStr, Code.class);
                FnsBean imgBean = new FnsBean();
                imgBean.setFn(code.getFn());
                imgBean.setSfn(code.getSource());
                imgBean.setUrl(code.getUrl());
                imgBean.setType(0);
                mImgBeanList.add(imgBean);
                tagUpload++;
                upLoadPic();

            }

            @Override
            public void onFailure(String err) {
                // A failed upload ends the pass at this index: tagUpload is not advanced, so
                // nothing more is sent until a picture change restarts from 0.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("图片上传失败~");
                    }
                });
            }
        });
    }

    /*已在服务器上的图片不再上传，直接沿用原地址*/
    private void noUpload(String photoPath) {
        // A picture already on the server is counted at once: its stored bean gets its sfn as url,
        // and the pass moves on.
        FnsBean upLoadFns = netImgMap.get(photoPath);
        upLoadFns.setUrl(upLoadFns.getSfn());
        mImgBeanList.add(upLoadFns);
        tagUpload++;
        upLoadPic();
    }

    private void upLoadPic() {
        // Each call handles the picture at tagUpload and returns; the next index is reached from
        // the success callback or from noUpload. Example with three pictures where only the second
        // is in netImgMap: index 0 uploads, index 1 is reused, index 2 uploads, then tagUpload is
        // 3 and the pass ends.
        int upLoadNum = mPicView_1.getPicList().size();
        if (tagUpload == 0) {
            uploadRound++;
        }

        if (tagUpload < upLoadNum) {
            // Names are the current time in milliseconds, then "tag_", then the index and ".png",
            // so the third picture of a pass is sent as "<millis>tag_2.png".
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
