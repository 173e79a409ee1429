/*
 * Runs a homework session for the record id (rid) taken from the "bundle" extra. It fetches the
 * ordered question ids, builds one DoHomeWorkFragment per question in a swipeable pager, and posts
 * each question's answer to the server when the user leaves its page. mPosition tracks the page
 * being answered. On a swipe it is updated only after the page being left has been committed.
 * Submitting counts unanswered questions, asks for confirmation, posts the commit and opens
 * CustomExerciseActivity. Back exits after confirmation and saves the current page first. Through
 * AnswerCallback, a fragment can advance the pager with doNext.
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
import com.welvenia.teach.android.course.Widget.Dialog.SeleHomeWorkSubDialog;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.CommitHomeWorkBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkIdBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkResponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkSheetBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkSubInfoBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.OptAnswerBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.OptsBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.callback.AnswerCallback;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment.DoHomeWorkFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeworkActivity extends BaseRequActivity implements AnswerCallback {
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    @BindView(R.id.tv_num)
    TextView mTvNum;

    /**
     * Zero-based index of the page being answered; it is also the index into mIdList and
     * mExerciseFragment.
     */
    private int mPosition = 0;
    /**
     * Number of questions; it stays 0 until handleData runs.
     */
    private int mTotalSize = 0;
    /**
     * Record id sent with every request of this screen.
     */
    private String mRid;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;

    /**
     * Holds the same fragments as the adapter, in the same order, so onActivityResult can reach
     * the current page's fragment by index.
     */
    private List<DoHomeWorkFragment> mExerciseFragment;
    /**
     * Question ids in server order; index i belongs to page i.
     */
    private List<HomeWorkIdBean> mIdList;

    @Override
    public int setContentView() {
        return R.layout.activity_home_work;
    }

    @Override
    public void initView() {
        // The launching intent must carry a Bundle extra named "bundle" holding "rid"; without it
        // this line fails.
        mRid = getIntent().getBundleExtra("bundle").getString("rid");

        mExerciseFragment = new ArrayList<>();

        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        //设置可滑动的方向
        mViewpager.setAllowedSwipeDirection(SwipeDirection.all);
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(0);

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides the keyboard so that a text answer's input does not stay open over the
                // next page.
                KeyBoardUtils.hideInputForce(HomeworkActivity.this);

                //提交当前题目的答案
                commitAnswer(mPosition);

                // Runs only after commitAnswer, so the commit above used the index of the page
                // being left.
                mPosition = position;
                // Builds the counter in two colours, for example position 2 of 10 shows "3"
                // followed by "/10".
                SpannableStringBuilder spannableStringBuilder = new SpanUtils().append(position + 1 + "")
                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize)
                        .setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                mTvNum.setText(spannableStringBuilder);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        initGuide();
    }

    private void initGuide() {
        // Shows the guide page under the label "guide_test" at most 3 times; a tap anywhere closes
        // it.
        NewbieGuide.with(this)
                .setLabel("guide_test")
                .setShowCounts(3)//控制显示次数
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.layout_guide, R.id.ll_guide_test)
                        .setEverywhereCancelable(true)
                )
                .show();
    }

    /**
     * 提交答案
     */
    private void commitAnswer(int pos) {
        // Reads the answer state the fragment on page pos has collected.
        DoHomeWorkFragment fragment = (DoHomeWorkFragment) mPagerAdapter.getItem(pos);
        HomeWorkSubInfoBean dataBean = fragment.getDataBean();

        // A page whose question data never loaded posts nothing.
        if (StringUtils.isNotNull(dataBean)) {
            Map answerMap = dataBean.getAnswerMap();
            List opts = new ArrayList<>();
            // Sends one entry per option, in option order: the chosen answer from answerMap when
            // the option's bid is a key, else a blank entry with that bid. For example, with 4
            // options and only the second chosen, the result is blank, chosen, blank, blank.
            for (OptsBean optsBean : dataBean.getOpts()) {
                if (answerMap != null && answerMap.containsKey(optsBean.getBid())) {//如果选中了,就把选项id返回给后台
                    opts.add(answerMap.get(optsBean.getBid()));
                } else {
                    OptAnswerBean optAnswerBean = new OptAnswerBean();
                    optAnswerBean.setBid(optsBean.getBid());
                    optAnswerBean.setAcontent("");
                    opts.add(optAnswerBean);
                }
            }

            CommitHomeWorkBean commitHomeWorkBean = new CommitHomeWorkBean();
            commitHomeWorkBean.setRid(mRid);
            // aid is this question's id, and cid is the id the server should resume at. With 10
            // questions, pos 3 sends the id at index 4, and pos 9 sends its own id.
            commitHomeWorkBean.setAid(mIdList.get(pos).getBid());
            commitHomeWorkBean.setAsanpid(dataBean.getQaid());
            //如果是最后一题,就把当前题传给后台
            if (pos == mTotalSize - 1) {
                commitHomeWorkBean.setCid(mIdList.get(pos).getBid());
            } else {
                //如果不是最后一题,就把下一题传给后台
                commitHomeWorkBean.setCid(mIdList.get(pos + 1).getBid());
            }
            commitHomeWorkBean.setOpts(opts);

            if (dataBean.getAtype() == 4) {//主观题,添加文件id
                commitHomeWorkBean.setFn(dataBean.getFn());
            }
            commitHomeWorkBean.setType(dataBean.getAtype());

            // Serialized with the gson instance inherited from the base activity.
            String json = gson.toJson(commitHomeWorkBean);
            YLWLog.i("提交参数:" + json);
            answerQuestion(json);
        }
    }

    /**
     * 答题,把答案保存到服务器
     */
    private void answerQuestion(String json) {
        // The save does not block paging: success is only logged, and failure shows a toast with
        // no retry.
        ToolsUtil.postToJson(this, Api.subSave, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String response) {
                YLWLog.i("保存成功：" + response);
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public void getData() {
        // With an empty rid no request is made, and the pager stays empty.
        if (!TextUtils.isEmpty(mRid)) {
            requestTestIdList(mRid);
        }
    }

    /**
     * 获取试卷所有题目的id
     */
    private void requestTestIdList(String rid) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, Api.homeWorkList, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.i("返回：" + result);
                // The loading dialog is closed before parsing, so it also closes if the data turns
                // out empty.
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

    /**
     * 处理数据
     */
    private void handleData(String result) {
        // The server's index is a 1-based resume point. With 10 questions, index 10 means all are
        // answered and opens the last page (9). Index 4 opens page 3. Index 0 would give -1, so it
        // is clamped to page 0.
        HomeWorkResponseBean homeWorkResponseBean = gson.fromJson(result, HomeWorkResponseBean.class);
        if (StringUtils.isNotNull(homeWorkResponseBean)) {
            HomeWorkDataBean data = homeWorkResponseBean.getData();
            if (StringUtils.isNotNull(data)) {
                mIdList = data.getList();

                //如果已经答完了题,默认显示最后一题,如果是第一次做,从index开始答题
                if (data.getIndex() == mIdList.size()) {
                    mPosition = mIdList.size() - 1;
                } else {
                    mPosition = data.getIndex() - 1;
                    if (mPosition < 0) {//防止服务器返回index是0
                        mPosition = 0;
                    }
                }

                // Set only after the resume page is worked out, and used below for the counter and
                // the fragment loop.
                mTotalSize = mIdList.size();

                // The counter starts at 1 of the total.
                SpannableStringBuilder spannableStringBuilder = new SpanUtils().append("1")
                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize)
                        .setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                mTvNum.setText(spannableStringBuilder);

                //加载题目
                for (int i = 0; i < mTotalSize; i++) {
                    DoHomeWorkFragment fragment = DoHomeWorkFragment.create(mIdList.get(i), this, mRid);
                    mExerciseFragment.add(fragment);
                    mPagerAdapter.addFragment(fragment);
                }
                // The adapter is attached only once every fragment has been added, so the pager
                // sees the full count.
                mViewpager.setAdapter(mPagerAdapter);

                //设置默认选中
                mViewpager.setCurrentItem(mPosition);
            }
        }
    }

    @OnClick({R.id.tv_num, R.id.tv_comit, R.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Opens the question sheet at the current page; choosing an entry moves the pager to that
        // index, and onCollect does nothing here.
        if (id == R.id.tv_num) {
            new SeleHomeWorkSubDialog.Builder(this)
                    .setCurrentPosition(mPosition)
                    .setType(0, mPosition + 1, mRid)
                    .setListener(new SeleHomeWorkSubDialog.OnListener() {

                        @Override
                        public void onSelected(BaseDialog dialog, HomeWorkSheetBean sheetBean, int pos) {
                            mPosition = pos;
                            mViewpager.setCurrentItem(pos);
                            dialog.dismiss();
                        }

                        @Override
                        public void onCollect(String collect, int pos) {
                        }
                    })
                    .show();
        } else if (id == R.id.tv_comit) {
            // Saves the current page first so that its answer is posted before the unanswered
            // count and the confirmation.
            commitAnswer(mPosition);
            hand();
        } else if (id == R.id.iv_back) {
            Goback();
        }
    }

    private void hand() {
        // A page counts as unanswered when its data is missing, or when its answerMap is null or
        // empty and fn is null. For example, with 10 pages, 7 chosen answers, 1 file answer and 2
        // blank pages, the message reports 2.
        int noAnswer = 0;
        List<BaseLazyFragment> allFragment = mPagerAdapter.getAllFragment();
        for (BaseLazyFragment fragment : allFragment) {
            DoHomeWorkFragment exerciseFragment = (DoHomeWorkFragment) fragment;
            HomeWorkSubInfoBean dataBean = exerciseFragment.getDataBean();

            if (StringUtils.isNotNull(dataBean)) {
                //选择题或者判断题是否是空
                if ((dataBean.getAnswerMap() != null && dataBean.getAnswerMap().size() != 0)
                        //主观题是否是空
                        || StringUtils.isNotNull(dataBean.getFn())) {
                    //不是空
                } else {
                    noAnswer++;
                }
            } else {
                noAnswer++;
            }
        }


        if (noAnswer == 0) {
            showDialogCommit("确定要交卷吗？");
        } else {
            showDialogCommit("还有" + noAnswer + "道题没做，确定交卷？");
        }
    }

    /**
     * Auto-dismiss is off, so each listener closes the dialog itself; only confirm sends the
     * commit.
     */
    private void showDialogCommit(String content) {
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
                }).show();
    }

    private void requestCOmmit() {
        // Shows the loading dialog; the success and failure callbacks both close it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", mRid);
        ToolsUtil.needLogicIsLoginForPost(this, Api.homeworkCommit, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.i("返回：" + result);
                dissMissDialog();

                // Passes rid and type 1 to the next screen, then finishes this one so that back
                // does not return to the submitted paper.
                Bundle bundle = new Bundle();
                bundle.putString("rid", mRid);
                bundle.putInt("type", 1);
                NewIntentUtil.ParamtoNewActivity(HomeworkActivity.this,
                        CustomExerciseActivity.class, bundle);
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
        // Returning true stops the default back handling, so the activity closes only through
        // Goback's confirm.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * On confirm, posts the current page's answer and finishes at once, without waiting for the
     * save result.
     */
    private void Goback() {
        new MessageDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("确定要退出该次练习的所有题目吗？")
                .setConfirm("确定")
                .setCancel("取消")
                .setAutoDismiss(false)
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        //提交当前题目
                        commitAnswer(mPosition);

                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Called by a fragment through AnswerCallback. On the last page nothing happens; otherwise the
     * page change triggers onPageSelected, which saves the page left.
     */
    @Override
    public void doNext() {
        //如果不是最后一页
        if (mPosition != mTotalSize - 1) {
            mViewpager.setCurrentItem(mPosition + 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the fragment on the current page, found through
        // mExerciseFragment, which shares the adapter's order.
        DoHomeWorkFragment doHomeWorkFragment = mExerciseFragment.get(mPosition);
        doHomeWorkFragment.onActivityResult(requestCode, resultCode, data);
    }
}
