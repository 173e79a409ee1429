/*
 * Loads one self-test question by rid and qid and lets the user answer it. Questions of types 0 to
 * 3 appear as rows in DoExerciseAdapter. Type 4 instead shows a scroll view with a text box, whose
 * text is kept in the question's answer map, and a picture picker. Picked pictures go through a
 * chain one at a time: upLoadPic handles the picture at index tagUpload, reusing server images
 * found in netImgMap and uploading the rest, and each success moves the index forward and calls
 * upLoadPic again. Every pick or delete restarts the chain under a new uploadGen, and the results
 * in mImgBeanList are stored as the question's images, which the host reads through getDataBean.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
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

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.MaxTextLengthFilter;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.DoExerciseAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.AnswerBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseOptionBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseTitleBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.GapFillBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ImgBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SubInfoDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SubInfoResponse;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.TestIdBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.callback.AnswerCallback;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.SelfTestActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoExerciseFragment extends BaseLazyFragment<SelfTestActivity> {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_sub_type)
    TextView mTvSubType;
    @BindView(R.id.tv_sub_text)
    TextView mTvSubText;
    @BindView(R.id.ed_reason)
    EditText mEdtReason;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * Rows for question types 0 to 3; handleData fills it and passes it to the adapter.
     */
    List<MultiItemEntity> mList = new ArrayList<>();

    private DoExerciseAdapter mDoExerciseAdapter;

    private TestIdBean mTestIdBean;


    /**
     * Told through doNext when the adapter reports a selection; it may be null.
     */
    private AnswerCallback mAnswerCallback;

    public void setExercise(TestIdBean mTestIdBean) {
        this.mTestIdBean = mTestIdBean;
    }

    public void setAnswerCallback(AnswerCallback mAnswerCallback) {
        this.mAnswerCallback = mAnswerCallback;
    }

    /**
     * Null until the server answers with status 200. The text watcher and the upload chain write
     * answers and images into it.
     */
    private SubInfoDataBean mDataBean;

    public SubInfoDataBean getDataBean() {
        return mDataBean;
    }

    /**
     * The TestIdBean must be set before initData runs, since it supplies rid and qid for the
     * request.
     */
    public static DoExerciseFragment create(TestIdBean testIdBean, AnswerCallback callback) {
        DoExerciseFragment fragment = new DoExerciseFragment();
        fragment.setExercise(testIdBean);
        fragment.setAnswerCallback(callback);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_do_exercise;
    }

    @Override
    protected void initView() {
        // 最大输入长度
        mEdtReason.setFilters(new InputFilter[]{new MaxTextLengthFilter(1000, "输入的内容限制不超过1000字")});
        initAdapter();
    }

    private void initAdapter() {
        mDoExerciseAdapter = new DoExerciseAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerview.setAdapter(mDoExerciseAdapter);
        // When the adapter reports a pick, the host is told so it can move on; nothing happens if
        // no callback was set.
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
        // With no TestIdBean no request is made and the list stays empty.
        if (StringUtils.isNotNull(mTestIdBean)) {
            requestSubData();
        }
    }

    private void requestSubData() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", mTestIdBean.getRid());
        map.put("qid", mTestIdBean.getQid());
        // The progress dialog shown above is closed on both login and failure before the JSON is
        // handled or the message is toasted.
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.subInfo, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                handleData(json);
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }


    /**
     * A status other than 200 leaves the data, the views and the list untouched.
     */
    private void handleData(String json) {
        SubInfoResponse response = gson.fromJson(json, SubInfoResponse.class);
        if (response.getStatus() == 200) {
            mDataBean = response.getData();
            mDoExerciseAdapter.setExercise(mDataBean);

            int type = mDataBean.getType();
            if (type == 4) {
                // The picture picker is created only here, for type 4 questions.
                pictureSelectorView =new PictureSelectorView(getAttachActivity(),recycler_picture,0);
                // Deleting a picture shifts the positions of the rest, so the chain restarts from
                // index 0 with a new generation and an empty result list.
                pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
                                @Override
                                public void delete(int pos) {
                                    tagUpload=0;
                                    uploadGen++;
                                    mImgBeanList.clear();
                                    upLoadPic();
                                }
                            });

                mRecyclerview.setVisibility(View.GONE);
                mScrollview.setVisibility(View.VISIBLE);
                mTvSubType.setText("问答");
                mTvSubText.setText(mDataBean.getQname());

                // Type 4 stores its answer under the first child's oid, and that child's oname
                // holds any earlier text. The text is put in the map and the box before the
                // watcher is attached, so this setText does not trigger the watcher.
                ExerciseOptionBean optionBean = mDataBean.getChilds().get(0);
                if (!TextUtils.isEmpty(optionBean.getOname())) {
                    AnswerBean answerBean = new AnswerBean();
                    answerBean.setOid(optionBean.getOid());
                    answerBean.setAcontent(optionBean.getOname());
                    mDataBean.getAnswerMap().put(optionBean.getOid(), answerBean);
                    mEdtReason.setText(optionBean.getOname());
                }
                mEdtReason.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit updates or creates the AnswerBean for that oid with the full
                        // current text. Typing "b" after "a" leaves acontent as "ab".
                        String oid = mDataBean.getChilds().get(0).getOid();
                        AnswerBean answerBean;
                        if (mDataBean.getAnswerMap().get(oid) != null) {
                            answerBean = mDataBean.getAnswerMap().get(oid);
                        } else {
                            answerBean = new AnswerBean();
                        }
                        answerBean.setOid(oid);
                        answerBean.setAcontent(s.toString());
                        mDataBean.getAnswerMap().put(oid, answerBean);
                    }
                });


                // Images already on the server are shown in the picker. netImgMap remembers each
                // image's ImgBean by url so that upLoadPic reuses it instead of uploading it
                // again.
                if (StringUtils.isNotNull(mDataBean.getImgs())){
                    List<String> imgStrList = new ArrayList<>();
                    netImgMap.clear();
                    for (ImgBean imgBean : mDataBean.getImgs()) {
                        imgStrList.add(imgBean.getUrl());
                        netImgMap.put(imgBean.getUrl(),imgBean);
                    }
                    pictureSelectorView.addLocalMediaString(imgStrList);
                }
            } else {
                mRecyclerview.setVisibility(View.VISIBLE);
                mScrollview.setVisibility(View.GONE);


                // Types 0 to 2 become a title plus options, and type 3 becomes a title plus gap
                // rows; other types add no rows.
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

            mDoExerciseAdapter.setNewData(mList);
        }
    }


    /**
     * Adds a title row, then one GapFillBean per child, copying the oid and using the child's
     * oname as the prefilled answer. With null children only the title is added.
     */
    private void addGap(SubInfoDataBean bean) {
        ExerciseTitleBean titleBean = new ExerciseTitleBean();
        titleBean.setTag("填空");
        titleBean.setExerciseTitle(bean.getQname());
        mList.add(titleBean);
        List<ExerciseOptionBean> childs = bean.getChilds();
        List<GapFillBean> gapFillBeans = new ArrayList<>();
        if (StringUtils.isNotNull(childs)) {
            for (ExerciseOptionBean option : childs) {
                GapFillBean fillBean = new GapFillBean();
                fillBean.setOid(option.getOid());
                fillBean.setAnswer(option.getOname());
                gapFillBeans.add(fillBean);
            }
            mList.addAll(gapFillBeans);
        }
    }


    /**
     * Only types 0 to 2 get a title row. Every child is stamped with the question type before
     * being added after the title.
     */
    private void addOption(SubInfoDataBean bean) {
        int type = bean.getType();

        ExerciseTitleBean titleBean = new ExerciseTitleBean();
        titleBean.setExerciseTitle(bean.getQname());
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


        List<ExerciseOptionBean> childs = bean.getChilds();
        for (ExerciseOptionBean optionBean : childs) {
            optionBean.setExerciseType(type);
        }

        mList.addAll(childs);
    }

    private PictureSelectorView pictureSelectorView;
    // Images already on the server, keyed by url; these are not uploaded again
    private Map<String, ImgBean> netImgMap =new HashMap<>();




    /**
     * The result goes to the picker first so its selection is up to date. For pick or photo
     * requests, the whole current selection is then processed again from index 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureSelectorView.onActivityResult(requestCode,resultCode,data);
        if (requestCode==pictureSelectorView.SELECT_PHOTO_REQUEST_CODE||requestCode==pictureSelectorView.TAKE_PHOTO_REQUEST_CODE){
            tagUpload=0;
            uploadGen++;
            mImgBeanList.clear();
            upLoadPic();
        }


    }

    // Index of the next selected picture to process
    private int tagUpload=0;
    // Incremented whenever processing restarts, so results of an earlier pass are ignored
    private int uploadGen=0;
    /**
     * One ImgBean per processed picture, in selection order; it is cleared on every restart.
     */
    List<ImgBean>mImgBeanList=new ArrayList<>();



    /**
     * Captures the current generation so that a success arriving after a restart is ignored. On
     * success it builds an ImgBean from the returned fn and source with type 0, appends it, stores
     * the list on the question, moves the index forward and continues the chain.
     */
    private void upLoadNet(String fileName,String url){
        final int gen = uploadGen;
        ToolsUtil.upLoadFile(getAttachActivity(), fileName,
                url, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String json) {
                        if (gen != uploadGen) return;
                        YLWLog.i(tagUpload+"标记");

                        Code code = gson.fromJson(json, Code.class);
                        ImgBean imgBean = new ImgBean();
                        imgBean.setFn(code.getFn());
                        imgBean.setSource(code.getSource());
                        imgBean.setType(0);
                        mImgBeanList.add(imgBean);

                        int size = pictureSelectorView.getSelectData().size();

                        mDataBean.setImgs(mImgBeanList);
                        tagUpload++;
                        upLoadPic();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Skips the toast when the fragment is detached. Because the index is not
                        // advanced, the chain stops at the failed picture until the next restart.
                        Activity activity = getActivity();
                        if (activity == null) return;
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
     * A known server image is reused at once and the chain continues synchronously, so each reused
     * picture adds one call level.
     */
    private void noUpload(String url){
        mImgBeanList.add(netImgMap.get(url));
        tagUpload++;
        upLoadPic();
    }

    /**
     * Stores the list on the question before the bounds check, so the question's images always
     * match what has been processed, even when the chain ends. Example: a selection of [known url,
     * local path] reuses index 0, uploads index 1, and then stops at index 2 with two ImgBeans.
     */
    private void upLoadPic() {
        mDataBean.setImgs(mImgBeanList);
        int size = pictureSelectorView.getSelectData().size();
        if (tagUpload>=size) return;


            // The name combines the current time and the index, ending in "tag_1.png" for the
            // second picture.
            String fileName = System.currentTimeMillis() +"tag_"+tagUpload+".png";
            String url = pictureSelectorView.getSelectData().get(tagUpload);
            if (netImgMap.containsKey(url)){
                noUpload(url);
            }else {
                upLoadNet(fileName,url);
            }

    }

}
