/*
 * Runs one self-test session: it obtains a test record id (rid), loads the question list and shows
 * one DoExerciseFragment per question in a ViewPager. getData first creates a rid from sid, type
 * and client when none was passed, then fetches the list. handleData builds the fragments and
 * jumps to the saved question. Each page change sends the answer of the page being left through
 * commitAnswer. Hand-in goes through hand and a confirm dialog, then requestCOmmit submits the rid
 * and opens ExerciseReportActivity. mPosition is the shared index of the page whose answer is sent
 * next.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.guide.NewbieGuide;
import com.welvenia.basic.Base.guide.model.GuidePage;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.KeyBoardUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.Widget.Dialog.MessageDialog;
import com.welvenia.teach.android.course.Widget.Dialog.SeleSubDialog;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.AnswerBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.CommitAnswerBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.CreateTestIdBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseOptionBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseResponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseResponseDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SheetBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SubInfoDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.TestIdBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.callback.AnswerCallback;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment.DoExerciseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   : 自测答题界面
 */
public class SelfTestActivity extends BaseRequActivity implements AnswerCallback {

    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    /**
     * Holds the same fragments as mPagerAdapter, in the same order, typed as DoExerciseFragment so
     * onActivityResult can reach them by page index.
     */
    private List<DoExerciseFragment> mExerciseFragment;
    @BindView(R.id.tv_num)
    TextView mTvNum;

    private String mTitle = "";
    /**
     * The index of the page whose answer the next commitAnswer call sends; onPageSelected updates
     * it only after sending.
     */
    private int mPosition = 0;
    private int mTotalSize = 0;     //总题数
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    /**
     * Null until handleData runs; commitAnswer reads each question's rid and the next question's
     * qid from it.
     */
    private List<TestIdBean> mMIdList;
    private String mSid;
    private int mType;
    private String mRid;
    /**
     * A value of 1 makes handleData open at the first question instead of the saved one; the same
     * value is sent to Api.idTestList.
     */
    private int redo;
    private int client;

    @Override
    public int setContentView() {
        return R.layout.activity_do_exercises;
    }

    @Override
    public void initView() {
        // All extras come from the Bundle under "bundle". Missing int extras read as 0, and
        // missing strings as null.
        mSid = getIntent().getBundleExtra("bundle").getString("sid");
        mType = getIntent().getBundleExtra("bundle").getInt("type");
        client = getIntent().getBundleExtra("bundle").getInt("client");
        mRid = getIntent().getBundleExtra("bundle").getString("rid");
        redo = getIntent().getBundleExtra("bundle").getInt("redo");
        mExerciseFragment = new ArrayList<>();
        mPagerAdapter = new BaseFragmentAdapter<BaseLazyFragment>(getSupportFragmentManager());
        mViewpager.setAllowedSwipeDirection(SwipeDirection.all);
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides the keyboard so that typed input does not stay open over the next
                // question.
                KeyBoardUtils.hideInputForce(SelfTestActivity.this);
                //提交答案
                commitAnswer(mPosition);
                mPosition = position;
                //设置题号
                SpannableStringBuilder spannableStringBuilder = new SpanUtils().append("" + (position + 1))
                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize)
                        .setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                // The counter shows the one-based page over the total; for example, selecting
                // index 4 of 10 questions shows "5/10".
                mTvNum.setText(spannableStringBuilder);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        initGuide();
    }

    // 初始化引导
        private void initGuide() {
                NewbieGuide.with(this)
                        .setLabel("guide_test")
                        .setShowCounts(3)
                        .addGuidePage(GuidePage.newInstance()
                                .setLayoutRes(R.layout.course_layout_guide,R.id.ll_guide_test)
                                .setEverywhereCancelable(true))
                        .show();
        }

    /**
     * Sends the answer of the question at position to Api.optionSubmit. It does nothing until
     * fragments exist or while that fragment has no data bean.
     */
    private void commitAnswer(int position) {
        if (!StringUtils.isNotNull(mPagerAdapter.getAllFragment())) {
            return;
        }
        SubInfoDataBean infoDataBean = ((DoExerciseFragment) mPagerAdapter.getItem(position)).getDataBean();
        if (StringUtils.isNotNull(infoDataBean)) {
            YLWLog.i("参数QID:" + infoDataBean.getQid());
            Map<String, AnswerBean> map = infoDataBean.getAnswerMap();
            List<AnswerBean> answerBeans = new ArrayList<>();
            // Builds one AnswerBean per option, in option order. For example, options A, B and C
            // with only B in the answer map yield a blank A, the stored B and a blank C.
            for (ExerciseOptionBean optionBean : infoDataBean.getChilds()) {
                if (map != null && map.containsKey(optionBean.getOid())) {
                    answerBeans.add(map.get(optionBean.getOid()));
                } else {
                    AnswerBean answerBean = new AnswerBean();
                    answerBean.setOid(optionBean.getOid());
                    answerBean.setAcontent("");
                    answerBeans.add(answerBean);
                }
            }
            CommitAnswerBean answerBean = new CommitAnswerBean();
            answerBean.setQid(infoDataBean.getQid());
            answerBean.setRid(mMIdList.get(position).getRid());
            // The last question uses its own qid as nextQid. With 10 questions, position 9 sends
            // qid 9, while position 3 sends the qid of item 4.
            if (position == mTotalSize - 1) {
                answerBean.setNextQid(mMIdList.get(position).getQid());
            } else {
                answerBean.setNextQid(mMIdList.get(position + 1).getQid());
            }
            answerBean.setList(answerBeans);
            // Only questions of type 4 carry images in the submission.
            if (infoDataBean.getType() == 4) {
                answerBean.setImgs(infoDataBean.getImgs());
            }
            String json = gson.toJson(answerBean);
            YLWLog.i("提交参数:" + json);
            // The answer is submitted with no wait for the result: success is ignored and failure
            // only shows a toast.
            answerQuestion(json);

        }
    }


    private void answerQuestion(String json) {
        ToolsUtil.postToJson(this, Api.optionSubmit, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    @Override
    public void getData() {
        // TextUtils.isEmpty treats both null and "" as missing, so either one leads to creating a
        // new record.
        if (TextUtils.isEmpty(mRid)) {
            requestTestId();
        } else {
            requestTestIdList(mRid);
        }
    }

    //获取测试id
    private void requestTestId() {
        // On success this dialog stays up; the callbacks of requestTestIdList dismiss it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("sid", mSid);
        map.put("type", mType);
        map.put("client", client);
        YLWLog.i("返回A：" + map.toString());
        ToolsUtil.needLogicIsLoginForPost(this, Api.exercise, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.i("返回：" + result);
                CreateTestIdBean testIdBean = gson.fromJson(result, CreateTestIdBean.class);
                if (StringUtils.isNotNull(testIdBean)) {
                    // Stores the new rid, because commitAnswer's caller chain, the answer-sheet
                    // dialog and requestCOmmit all use mRid later.
                    mRid = testIdBean.getData();
                    requestTestIdList(mRid);
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }

    //列表
    private void requestTestIdList(String rid) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        // The list request always sends type 1, whatever mType holds.
        map.put("type", 1);
        map.put("redo", redo);
        YLWLog.i("返回B：" + map.toString());
        ToolsUtil.needLogicIsLoginForPost(this, Api.idTestList, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.i("返回：" + result);
                dissMissDialog();
                handleData(result);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }

    private void handleData(String result) {
        // Parses the question list, creates one fragment per question and places the pager at the
        // saved question.
        ExerciseResponseBean bean = gson.fromJson(result, ExerciseResponseBean.class);
        if (StringUtils.isNotNull(bean)) {
            ExerciseResponseDataBean dateBean = bean.getData();
            if (StringUtils.isNotNull(dateBean)) {
                mMIdList = dateBean.getList();
                String rank = dateBean.getRank();
                // mTotalSize feeds the page counter and the last-question checks in commitAnswer
                // and doNext.
                mTotalSize = mMIdList.size();
                int currentPostion = 0;
                SpannableStringBuilder spannableStringBuilder = new SpanUtils().append("1")
                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize)
                        .setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                mTvNum.setText(spannableStringBuilder);
                for (int i = 0; i < mTotalSize; i++) {
                    TestIdBean testIdBean = mMIdList.get(i);
                    // rank must not be null here. When several items match, the last one wins, and
                    // when none match the start stays at 0.
                    if (rank.equals(testIdBean.getRank())) {
                        currentPostion = i;
                    }
                    // The activity is passed as the AnswerCallback, which lets a fragment call
                    // doNext.
                    DoExerciseFragment doExerciseFragment = DoExerciseFragment.create(testIdBean, this);
                    mExerciseFragment.add(doExerciseFragment);
                    mPagerAdapter.addFragment(doExerciseFragment);
                }
                // The adapter is set only after every fragment has been added.
                mViewpager.setAdapter(mPagerAdapter);
                if (redo == 1) {
                    mViewpager.setCurrentItem(0);
                } else {
                    mViewpager.setCurrentItem(currentPostion);
                }

            }
        }
    }


    @OnClick({R.id.tv_num, R.id.tv_comit,R.id.iv_back})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_num) {
            // Opens the answer-sheet dialog at the current question. Choosing an entry moves the
            // pager, and that page change sends the current answer.
            new SeleSubDialog.Builder(this)
                    .setCurrentPosition(mPosition)
                    .setType(0, mPosition + 1, mRid)
                    .setListener(new SeleSubDialog.OnListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, SheetBean item, int currentPosition) {
                            // onPageSelected sends the answer of the page being left, then sets
                            // mPosition to the chosen page.
                            mViewpager.setCurrentItem(currentPosition);
                            mPosition = currentPosition;
                            dialog.dismiss();
                        }
                    }).show();
        } else if (viewId == R.id.tv_comit) {
            // Sends the current page's answer first, because no page change happens before
            // hand-in.
            commitAnswer(mPosition);
            hand();
        } else if (viewId == R.id.iv_back) {
            Goback();
        }
    }

    /**
     * Counts questions as unanswered when the fragment has no data bean, or when it has neither
     * stored answers nor images. For example, 7 answered out of 10 gives a count of 3 in the
     * confirm message.
     */
    private void hand() {
        int fragmentStatus = 0;
        for (BaseLazyFragment item : mPagerAdapter.getAllFragment()) {
            DoExerciseFragment fragment = (DoExerciseFragment) item;
            SubInfoDataBean bean = fragment.getDataBean();
            if (StringUtils.isNotNull(bean)) {

                if ((bean.getAnswerMap() != null && bean.getAnswerMap().size() != 0) || StringUtils.isNotNull(bean.getImgs())) {

                } else {
                    fragmentStatus++;
                }
            } else {
                fragmentStatus++;
            }
        }

        if (fragmentStatus == 0) {
            showDialogCommit( "确定要交卷吗？");
        } else {
            showDialogCommit( "还有" + fragmentStatus + "道题没做，确定交卷？");
        }
    }

    private void showDialogCommit(String content) {
        // Auto-dismiss is off, so each listener branch dismisses the dialog itself.
        new MessageDialog.Builder(this)
                .setTitle("交卷")
                .setMessage(content)
                .setConfirm("确定")
                .setCancel("取消")
                .setAutoDismiss(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        requestCOmmit();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void requestCOmmit() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", mRid);
        // Any login callback counts as success: the reply is only logged, then the report opens
        // for this rid.
        ToolsUtil.needLogicIsLoginForPost(this, Api.testSubmit, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.i("返回：" + result);
                dissMissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("rid", mRid);
                NewIntentUtil.ParamtoNewActivity(SelfTestActivity.this, ExerciseReportActivity.class, bundle);
                // Finishing means that back from the report does not return to the test.
                finish();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed and routed to the same confirm dialog as the back icon;
            // other keys keep the default handling.
            case KeyEvent.KEYCODE_BACK:
                Goback();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        new MessageDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("未完成练习会保存在练习记录中")
                .setConfirm("确定")
                .setCancel("取消")
                .setAutoDismiss(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Sends the current page's answer before finishing, so the last viewed
                        // question is saved with the record.
                        commitAnswer(mPosition);
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void doNext() {
        // Called by a fragment through AnswerCallback. It moves forward one page except on the
        // last question, and that page change sends the current answer.
        if (mPosition != mTotalSize - 1) {
            mViewpager.setCurrentItem(mPosition + 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the fragment of the page currently shown, since mExerciseFragment
        // is indexed the same way as the pager.
        mExerciseFragment.get(mPosition).onActivityResult(requestCode, resultCode, data);
    }


}
