/*
 * Runs one self-test session as a pager of question pages. getData either resumes the record id
 * passed in as "rid", or first creates a record from sid, type and client. It then fetches the
 * question list, builds one DoExerciseFragment per question and opens the saved page or the first
 * one. A page's answers are submitted when it is left by paging, by the commit button or by a
 * confirmed exit, using mPosition, mMIdList and mTotalSize, which hold data only after handleData
 * has run. Hand-in counts unanswered pages, asks for confirmation, submits the record and opens
 * ExerciseReportActivity.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.guide.NewbieGuide;
import com.dalsarex.welvenia.Base.guide.model.GuidePage;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.MessageDialog;
import com.dalsarex.welvenia.UI.Dialogs.SeleSubDialog;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.AnswerBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.CommitAnswerBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.CreateTestIdBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseOptionBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseResponseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseResponseDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SheetBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SubInfoDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.TestIdBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.callback.AnswerCallback;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.fargment.DoExerciseFragment;
import com.dalsarex.welvenia.Utils.KeyBoardUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.SpanUtils;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.Widget.SwipeDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * @Description: 自测
 */
public class SelfTestActivity extends BaseRequActivity implements AnswerCallback {
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    private List<DoExerciseFragment> mExerciseFragment;
    /**
     * Index of the page being shown; onPageSelected reads it as the page being left before
     * updating it.
     */
    private int mPosition = 0;
    /**
     * Question entries from the server in page order, filled by handleData; commitAnswer takes the
     * rid and the next qid from it.
     */
    private List<TestIdBean> mMIdList;
    private int mTotalSize = 0;
    private int mType;
    private String mTitle = "";
    private String mSid;
    private int client;
    private String mRid;
    /**
     * Read from the intent and sent with the question-list request. A value of 1 makes handleData
     * open the first page instead of the ranked one.
     */
    private int redo;

    @Override
    public int setContentView() {
        return R.layout.activity_do_exercises;
    }

    @Override
    public void initView() {
        mSid = getIntent().getBundleExtra("bundle").getString("sid");
        mType = getIntent().getBundleExtra("bundle").getInt("type");
        client = getIntent().getBundleExtra("bundle").getInt("client");
        mRid = getIntent().getBundleExtra("bundle").getString("rid");
        redo = getIntent().getBundleExtra("bundle").getInt("redo");
        mExerciseFragment = new ArrayList<>();
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mViewpager.setAllowedSwipeDirection(SwipeDirection.all);
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides the keyboard, then submits the page being left while mPosition still holds
                // its index, and only then points mPosition at the new page.
                KeyBoardUtils.hideInputForce(SelfTestActivity.this);
                commitAnswer(mPosition);
                mPosition = position;
                // The counter is 1-based: selecting index 2 of 10 questions shows "3/10", with the
                // number in one color and "/10" in another.
                position = position + 1;
                SpannableStringBuilder ssb = new SpanUtils()
                        .append("" + position).setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize).setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                mTvNum.setText(ssb);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        initGuide();

    }

    private void initGuide() {
        NewbieGuide.with(this)
                .setLabel("guide_test")
                .setShowCounts(3)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.layout_guide, R.id.ll_guide_test)
                        .setEverywhereCancelable(true))
                .show();
    }

    /**
     * 提交问题
     */
    private void commitAnswer(int mPosition) {
        // The parameter hides the field of the same name. Fragments exist only after handleData,
        // which also sets mMIdList, so this check keeps the list lookups below from running before
        // the question list has arrived.
        if (StringUtils.isNotNull(mPagerAdapter.getAllFragment())) {
            DoExerciseFragment exerciseFragment = (DoExerciseFragment) mPagerAdapter.getItem(mPosition);
            SubInfoDataBean mDataBean = exerciseFragment.getDataBean();
            // A page whose question data has not loaded has no data bean, and nothing is sent for
            // it.
            if (StringUtils.isNotNull(mDataBean)) {
                YLWLog.i("参数QID:" + mDataBean.getQid());
                Map<String, AnswerBean> answerMap = mDataBean.getAnswerMap();
                CommitAnswerBean commitAnswerBean = new CommitAnswerBean();
                List<AnswerBean> answerList = new ArrayList<>();
                List<ExerciseOptionBean> childs = mDataBean.getChilds();
                // Sends one answer per option, in option order. It uses the stored answer when the
                // user gave one; otherwise it sends an entry with the option id and empty content.
                for (ExerciseOptionBean c : childs) {
                    if (answerMap != null && answerMap.containsKey(c.getOid())) {
                        answerList.add(answerMap.get(c.getOid()));
                    } else {
                        AnswerBean answerBean = new AnswerBean();
                        answerBean.setOid(c.getOid());
                        answerBean.setAcontent("");
                        answerList.add(answerBean);
                    }
                }
                commitAnswerBean.setQid(mDataBean.getQid());
                commitAnswerBean.setRid(mMIdList.get(mPosition).getRid());
                // nextQid is the qid of the following page, or the page's own qid on the last
                // page. With 5 questions, index 2 sends the qid at index 3, and index 4 sends its
                // own.
                if (mPosition == mTotalSize - 1) {
                    commitAnswerBean.setNextQid(mMIdList.get(mPosition).getQid());
                } else {
                    commitAnswerBean.setNextQid(mMIdList.get(mPosition + 1).getQid());
                }
                commitAnswerBean.setList(answerList);
                // Only questions of type 4 carry their images along.
                if (mDataBean.getType() == 4) {
                    commitAnswerBean.setImgs(mDataBean.getImgs());
                }
                String jsonCommit = gson.toJson(commitAnswerBean);
                YLWLog.i("提交参数:" + jsonCommit);
                answerQuestion(jsonCommit);
            }

        }
    }

    private void answerQuestion(String jsonCommit) {
        // Success needs no handling here and a failure only shows a toast; nothing else reacts to
        // the outcome.
        ToolsUtil.postToJson(this, "https://api.example:32070/course/org/self/test/exercise/option/submit", jsonCommit, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public void getData() {
        // TextUtils.isEmpty covers both a missing and an empty rid, such as the empty rid sent by
        // SeleSelfTestActiviy, which leads to creating a new record first.
        if (TextUtils.isEmpty(mRid)) {
            requestTestId();
        } else {
            requestTestIdList(mRid);
        }
    }

    private void requestTestId() {
        // The dialog opened here stays up through the chained requestTestIdList call, whose
        // callbacks close it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("sid", mSid);
        map.put("type", mType);
        map.put("client", client);
        YLWLog.i("返回A：" + map.toString());
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/course/org/self/test/exercise", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.i("返回：" + returnStr);
                CreateTestIdBean idBean = gson.fromJson(returnStr, CreateTestIdBean.class);
                if (StringUtils.isNotNull(idBean)) {
                    // The record id from this reply replaces mRid, so later answer submits and the
                    // hand-in use the new record.
                    mRid = idBean.getData();
                    requestTestIdList(mRid);
                }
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

    private void requestTestIdList(String s) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", s);
        // type is fixed at 1 here, unlike the creating request, which sends mType.
        map.put("type", 1);
        map.put("redo", redo);
        YLWLog.i("返回B：" + map.toString());
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/course/org/self/test/exercise/all/question", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.i("返回：" + returnStr);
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
        ExerciseResponseBean responseBean = gson.fromJson(returnStr, ExerciseResponseBean.class);
        if (StringUtils.isNotNull(responseBean)) {
            ExerciseResponseDataBean dataBean = responseBean.getData();
            if (StringUtils.isNotNull(dataBean)) {
                // mTotalSize follows the server's list, and the counter starts at "1/total" before
                // any page is selected.
                mMIdList = dataBean.getList();
                String rand = dataBean.getRank();
                mTotalSize = mMIdList.size();
                SpannableStringBuilder ssb = new SpanUtils()
                        .append("1").setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize).setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                mTvNum.setText(ssb);
                // testPos ends at the last entry whose rank equals the reply's rank, and stays 0
                // when none matches.
                int testPos = 0;
                for (int i = 0; i < mTotalSize; i++) {
                    TestIdBean testIdBean = mMIdList.get(i);
                    if (rand.equals(testIdBean.getRank())) {
                        testPos = i;
                    }
                    // Fragments go into mExerciseFragment and the pager adapter in the same order,
                    // so an index means the same page in both; onActivityResult relies on this.
                    DoExerciseFragment exerciseFragment = DoExerciseFragment.create(testIdBean, this);
                    mExerciseFragment.add(exerciseFragment);
                    mPagerAdapter.addFragment(exerciseFragment);
                }
                // The adapter is attached only after every page has been added.
                mViewpager.setAdapter(mPagerAdapter);
                // With redo equal to 1 the session opens on the first page. Otherwise it opens on
                // the ranked page, and when that page is not 0 the pager's selection callback
                // moves mPosition and the counter there.
                if (redo == 1) {
                    mViewpager.setCurrentItem(0);
                }else {
                    mViewpager.setCurrentItem(testPos);
                }

            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_comit, R.id.tv_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Goback();
                break;
            // Submits the current page first, since paging alone has not submitted it, then checks
            // for unanswered questions.
            case R.id.tv_comit:
                commitAnswer(mPosition);
                hand();
                break;
            case R.id.tv_num:
                // The answer-sheet dialog is given the current index, the 1-based question number
                // and mRid.
                new SeleSubDialog.Builder(this)
                        .setCurrentPosition(mPosition)
                        .setType(0, mPosition + 1, mRid)
                        .setListener(new SeleSubDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, SheetBean item, int position) {
                                // The page-change callback submits the page being left, then
                                // sets mPosition to the selected page.
                                mViewpager.setCurrentItem(position);
                                mPosition = position;
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * 交卷
     */
    private void hand() {
        // A page counts as unanswered when its data has not loaded, or when it has no stored
        // answers and no images. For example, 3 such pages out of 10 put the count 3 into the
        // message.
        int tagNum = 0;
        List<BaseLazyFragment> allFragment = mPagerAdapter.getAllFragment();
        for (BaseLazyFragment f : allFragment) {
            DoExerciseFragment fragment = (DoExerciseFragment) f;
            SubInfoDataBean mDataBean = fragment.getDataBean();
            if (StringUtils.isNotNull(mDataBean)) {
                if (mDataBean.getAnswerMap() == null || mDataBean.getAnswerMap().size() == 0) {
                    if (!StringUtils.isNotNull(mDataBean.getImgs())) {
                        tagNum++;
                    }
                }
            } else {
                tagNum++;
            }
        }

        String s = "";
        // Both outcomes open the same confirmation; only the message differs.
        if (tagNum == 0) {
            s = "确定要交卷吗？";
            showDialogCommit(s);
        } else {
            s = "还有" + tagNum + "道题没做，确定交卷？";
            showDialogCommit(s);
        }
    }

    private void showDialogCommit(String s) {
        // Auto-dismiss is off, so each listener closes the dialog itself before acting.
        new MessageDialog.Builder(this)
                .setTitle("交卷")
                .setMessage(s)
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
        // Submits the whole record by rid. The login callback opens ExerciseReportActivity for the
        // same rid and closes this screen.
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/course/org/self/test/exercise/submit", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.i("返回：" + returnStr);
                dissMissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("rid", mRid);
                NewIntentUtil.ParamtoNewActivity(SelfTestActivity.this, ExerciseReportActivity.class, bundle);
                finish();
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // The back key is consumed here and routed to the exit confirmation instead of closing the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * 退出
     */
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
                        // Leaving submits the current page first, so its answers are saved with
                        // the record.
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
        // Called by a page through AnswerCallback. On the last page it does nothing; elsewhere the
        // resulting page change submits the current answers through onPageSelected.
        if (mPosition != mTotalSize - 1) {
            mViewpager.setCurrentItem(mPosition + 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the fragment of the page currently shown.
        DoExerciseFragment f = mExerciseFragment.get(mPosition);
        f.onActivityResult(requestCode, resultCode, data);
    }
}
