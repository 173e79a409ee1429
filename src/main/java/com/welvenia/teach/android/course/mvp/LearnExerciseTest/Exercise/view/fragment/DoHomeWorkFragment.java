/*
 * Loads one homework question from the server and collects the user's answer for it, either as
 * chosen options, gap fills, or free text with pictures. The question detail is fetched with the
 * set work id and the id bean's qaid, and it is parsed in handleData. For atype 4 the scroll view
 * with a text box and picture picker is shown; other types fill mList with a title item followed
 * by option or gap items for the adapter. Answers go into the data bean's answer map. Picked
 * pictures are processed one at a time in order, and the resulting fn list is then written back to
 * the data bean.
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
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.DoHomeWorkAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseTitleBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.FnsBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.GapFillBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkIdBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkSubDetailResponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkSubInfoBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.OptAnswerBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.OptsBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.callback.AnswerCallback;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.SelfTestActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoHomeWorkFragment extends BaseLazyFragment<SelfTestActivity> {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Shared with the adapter; addGap and addOption only append to it, and handleData hands it
     * over with setNewData.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private DoHomeWorkAdapter mHomeWorkAdapter;
    private String mWorkid;
    private HomeWorkIdBean mIdBean;
    /**
     * Parsed question detail; the answer map, the fn list and the text watcher all write into this
     * object, and getDataBean exposes it.
     */
    private HomeWorkSubInfoBean mDataBean;
    private AnswerCallback mAnswerCallback;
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
    private PictureSelectorView pictureSelectorView;
    /**
     * Keyed by sfn, filled from images the question already has on the server; upLoadPic uses it
     * to tell these apart from newly picked local files.
     */
    private Map<String,FnsBean> netImgMap=new HashMap<>();

    public void setWorkid(String workid) {
        mWorkid = workid;
    }

    public void setExercise(HomeWorkIdBean exerciseBean) {
        mIdBean = exerciseBean;
    }

    public void setAnswerCallback(AnswerCallback answerCallback) {
        mAnswerCallback = answerCallback;
    }
    public HomeWorkSubInfoBean getDataBean(){
        return mDataBean;
    }
    /**
     * Values are set through setters on a new instance, so create (or the setters) must run before
     * initData, which reads mIdBean and mWorkid.
     */
    public static DoHomeWorkFragment create(HomeWorkIdBean exerciseBean, AnswerCallback answerCallback, String workid) {
        DoHomeWorkFragment doHomeFragment = new DoHomeWorkFragment();
        doHomeFragment.setExercise(exerciseBean);
        doHomeFragment.setWorkid(workid);
        doHomeFragment.setAnswerCallback(answerCallback);
        return doHomeFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_do_home_work;
    }

    @Override
    protected void initView() {
        // Caps the reason text at 1000 characters; the filter shows its own message when input is
        // cut.
        mEdtReason.setFilters(new InputFilter[]{new MaxTextLengthFilter(1000, "输入的内容限制不超过1000字")});
        initAdapter();
    }

    private void initAdapter() {
        mHomeWorkAdapter = new DoHomeWorkAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerview.setAdapter(mHomeWorkAdapter);
        // When the adapter reports a selection, the fragment moves on through the AnswerCallback,
        // if one was given.
        mHomeWorkAdapter.setSeleOption(new DoHomeWorkAdapter.SeleOption() {
            @Override
            public void sele() {
                if (mAnswerCallback!=null) {
                    mAnswerCallback.doNext();
                }
            }
        });
    }
    @Override
    protected void initData() {
        // Without an id bean no request is made and the views stay empty.
        if (StringUtils.isNotNull(mIdBean)) {
            requestSubData();
        }
    }

    private void requestSubData() {
        showProgDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("workid",mWorkid);
        map.put("rid",mIdBean.getQaid());
        // Posts workid and rid; on success the raw response body goes to handleData, on failure
        // the message is shown as a toast.
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.homeWorkDetail, map, new IsLoginCallback() {
            @Override
            public void noLogin() {
            }
            @Override
            public void login(String data) {
                dissMissDialog();
                handleData(data);
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void handleData(String data) {
        HomeWorkSubDetailResponseBean responseBean = gson.fromJson(data, HomeWorkSubDetailResponseBean.class);
        // Any status other than 200 leaves the views and mDataBean unchanged.
        if (responseBean.getStatus() == 200) {
            mDataBean = responseBean.getData();
            mHomeWorkAdapter.setExercise(mDataBean);
            int atype = mDataBean.getAtype();
            if (atype == 4) { //问答
                // The picture picker is created only here, for atype 4; onActivityResult and
                // upLoadPic both use it.
                pictureSelectorView = new PictureSelectorView(getAttachActivity(),recycler_picture,0);
                pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
                    @Override
                    public void delete(int postition) {
                        // Removing a picture restarts processing from index 0 under a new
                        // generation, so the fn list is rebuilt from the remaining selection.
                        tagUpload = 0;
                        uploadGen++;
                        mImgBeanList.clear();
                        upLoadPic();
                    }
                });
                mRecyclerview.setVisibility(View.GONE);
                mScrollview.setVisibility(View.VISIBLE);
                mTvSubType.setText("问答");
                mTvSubText.setText(mDataBean.getAname());
                //这里取第一个选项
                List<OptsBean> optsBeanList = mDataBean.getOpts();
                if (StringUtils.isNotNull(optsBeanList)) {
                    OptsBean optsBean = optsBeanList.get(0);
                    String aMark = optsBean.getAmark();
                    if (!TextUtils.isEmpty(aMark)) {
                        // The saved answer is put into the map by hand because the text watcher is
                        // attached only after setText, so this setText does not reach it.
                        OptAnswerBean optAnswerBean = new OptAnswerBean(); //这里生成一个OptAnswerBean提交
                        optAnswerBean.setBid(optsBean.getBid());
                        optAnswerBean.setAcontent(aMark);
                        mDataBean.getAnswerMap().put(optsBean.getBid(), optAnswerBean);
                        mEdtReason.setText(aMark);
                    }
                }
                // Each edit writes the whole current text into the first option's answer entry,
                // reusing an existing entry for that bid or creating one.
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
                                String key = optsBean.getBid();
                                OptAnswerBean optAnswerBean;
                                if (mDataBean.getAnswerMap().get(key) != null) {
                                    optAnswerBean = mDataBean.getAnswerMap().get(key);
                                } else {
                                    optAnswerBean = new OptAnswerBean();
                                }
                                optAnswerBean.setBid(key);
                                optAnswerBean.setAcontent(s.toString());
                                mDataBean.getAnswerMap().put(key, optAnswerBean);
                            }
                        }
                    }
                });

                //加载网络图片数据
                if (StringUtils.isNotNull(optsBeanList)){
                    OptsBean optsBean = optsBeanList.get(0);
                    // Existing images are shown by sfn and recorded in netImgMap; the fn list is
                    // set to their server fn values, so an untouched selection keeps them.
                    if (StringUtils.isNotNull(optsBean.getFns())) {
                        List<String> fnlist=new ArrayList<>();
                        List<String> sfnList=new ArrayList<>();
                        netImgMap.clear();
                        for (FnsBean fnsBean : optsBean.getFns()) {
                            sfnList.add(fnsBean.getSfn());
                            netImgMap.put(fnsBean.getSfn(),fnsBean);//加入数据
                            fnlist.add(fnsBean.getFn());
                        }
                        mDataBean.setFn(fnlist);
                        pictureSelectorView.addLocalMediaString(sfnList);
                    }

                }
            } else {
                mRecyclerview.setVisibility(View.VISIBLE);
                mScrollview.setVisibility(View.GONE);
                // Types 0 to 2 go to addOption and 3 to addGap; any other atype adds no items.
                if (atype == 0 || atype == 1 || atype == 2) { //0 :单选,1:多选,2:判断
                    addOption(mDataBean);
                } else if (atype == 3) { //填空
                    addGap(mDataBean);
                }
            }
            mHomeWorkAdapter.setNewData(mList);
        }
    }

    /**
     * Adds a title tagged as a gap fill, then one GapFillBean per option, with the bid as oid and
     * amark as the prefilled answer. With three options, mList gains four items.
     */
    private void addGap(HomeWorkSubInfoBean exercise) {
        ExerciseTitleBean titleBean = new ExerciseTitleBean();
        titleBean.setTag("填空");
        titleBean.setExerciseTitle(exercise.getAname());
        mList.add(titleBean);
        List<OptsBean> answerList = exercise.getOpts();
        List<GapFillBean> gapFillBeanList = new ArrayList<>();
        if (StringUtils.isNotNull(answerList)) {
            for (OptsBean optsBean : answerList) {
                GapFillBean gapFillBean = new GapFillBean();
                gapFillBean.setOid(optsBean.getBid());
                gapFillBean.setAnswer(optsBean.getAmark());
                gapFillBeanList.add(gapFillBean);
            }
            mList.addAll(gapFillBeanList);
        }
    }

    /**
     * Adds a title tagged by atype, then every option stamped with atype so the adapter can render
     * single choice, multiple choice or true/false the same list way.
     */
    private void addOption(HomeWorkSubInfoBean exercise) {
        int atype = exercise.getAtype();
        ExerciseTitleBean titleBean = new ExerciseTitleBean();
        titleBean.setExerciseTitle(exercise.getAname());
        if (atype == 0) {
            titleBean.setTag("单选");
            mList.add(titleBean);
        } else if (atype == 1) {
            titleBean.setTag("多选");
            mList.add(titleBean);
        } else if (atype == 2) {
            titleBean.setTag("判断");
            mList.add(titleBean);
        }
        List<OptsBean> optList = exercise.getOpts();
        for (OptsBean optsBean : optList) {
            optsBean.setExerciseType(atype);
        }
        mList.addAll(optList);
    }
    /**
     * Index of the next selected picture to process, which also equals the number already
     * processed in the current pass.
     */
    private int tagUpload = 0;
    // Incremented whenever processing restarts, so results of an earlier pass are ignored
    private int uploadGen = 0;
    /**
     * Processed pictures in selection order; upLoadPic reads their fn values once every picture is
     * handled.
     */
    List<FnsBean> mImgBeanList = new ArrayList<>();
    private  List<String> imgs=new ArrayList<>();
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        // Only photo-pick and camera results restart processing; other request codes are passed to
        // the picker alone.
        if (requestCode == pictureSelectorView.SELECT_PHOTO_REQUEST_CODE || requestCode == pictureSelectorView.TAKE_PHOTO_REQUEST_CODE) {
            tagUpload = 0;
            uploadGen++;
            mImgBeanList.clear();
            upLoadPic();
        }
    }
    private void upLoadNet(String fileName,String data) {
        // Captures the pass this upload belongs to. If the user changes the selection while it is
        // in flight, uploadGen moves from 1 to 2, and the late onSuccess sees 1 != 2 and is
        // dropped.
        final int gen = uploadGen;
        ToolsUtil.upLoadFile(getAttachActivity(),fileName, data, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                if (gen != uploadGen) return;
                YLWLog.i(tagUpload + "");
                // Builds the image record from the upload response, then advances the index and
                // calls upLoadPic again, so at most one upload of a pass is in flight at a time.
                Code code = gson.fromJson(data, Code.class);
                FnsBean fnsBean = new FnsBean();
                fnsBean.setFn(code.getFn());
                fnsBean.setSfn(code.getSource());
                fnsBean.setUrl(code.getUrl());
                fnsBean.setType(0);
                mImgBeanList.add(fnsBean);
                tagUpload++;
                upLoadPic();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the chain stops: tagUpload stays put and the data bean's fn list is
                // not rewritten in this pass.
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
     * Handles a picture that is already on the server: its stored record is reused with url set to
     * its sfn, and no request is made.
     */
    private void noUpload(String data){
        FnsBean fnsBean = netImgMap.get(data);
        fnsBean.setUrl(fnsBean.getSfn());
        mImgBeanList.add(fnsBean);
        tagUpload++;
        upLoadPic();
    }
    /**
     * One step of the sequential pass. With three selected pictures where the first came from the
     * server, index 0 is reused, 1 and 2 are uploaded, and at index 3 the three fn values are
     * written. An empty selection writes an empty list at once.
     */
    private void upLoadPic() {
        int limitNub = pictureSelectorView.getSelectData().size();
        if (tagUpload >=limitNub ) {
            List<String> fnlist = new ArrayList<>();
            for (FnsBean fnsBean : mImgBeanList) {
                fnlist.add(fnsBean.getFn());
            }
            mDataBean.setFn(fnlist);
            return;
        }
        // The timestamp plus the index gives each upload in a pass its own file name.
        String fileName=System.currentTimeMillis()+"tag_" + tagUpload + ".png";
        String data=pictureSelectorView.getSelectData().get(tagUpload);
        if (netImgMap.containsKey(data)){
            noUpload(data);
        }else{
            upLoadNet(fileName,data);
        }
    }
}
