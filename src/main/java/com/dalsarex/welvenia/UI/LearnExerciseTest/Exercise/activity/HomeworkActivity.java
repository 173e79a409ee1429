/*
 * Runs a paged homework session for one record id. getData asks the server for the question id
 * list, and handleData builds one DoHomeWorkFragment per id and puts them in the ViewPager. When a
 * page is swiped away, its answers are posted to a per-question save endpoint. mPosition holds the
 * current page index; page changes, the answer-sheet dialog, doNext, the exit dialog and
 * submission all read or update it. Submitting counts the unanswered pages, asks for confirmation,
 * posts the submit request and then opens CustomExerciseActivity.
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
import com.dalsarex.welvenia.UI.Dialogs.SeleHomeWorkSubDialog;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.CommitHomeWorkBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkIdBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkResponseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkSheetBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkSubInfoBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.OptAnswerBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.OptsBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.callback.AnswerCallback;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.fargment.DoHomeWorkFragment;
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

public class HomeworkActivity extends BaseRequActivity implements AnswerCallback {

    /**
     * Swipe direction is set to all in initView, so the user can move freely between questions.
     */
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    /**
     * Filled only by handleData. commitAnswer reads it by page index to get the current and next
     * question ids, so it must be loaded before any answer is committed.
     */
    private List<HomeWorkIdBean> mIdList;
    /**
     * Holds the same fragments, in the same order, as the pager adapter, so an index here matches
     * a pager page. onActivityResult uses it to find the fragment to forward to.
     */
    private List<DoHomeWorkFragment> mExerciseFragment;
    /**
     * Index of the page whose answers are saved on the next commit. It can be preset by handleData
     * from the server's index and is updated on every page change.
     */
    private int mPosition = 0;
    private int mTotalSize = 0;//一共0道题
    private String mRid;//id

    @Override
    public int setContentView() {
        return R.layout.activity_home_work;
    }

    @Override
    public void initView() {
        // Requires the launching intent to carry a Bundle extra under "bundle" with a "rid"
        // string; getData skips the request when rid is empty.
        mRid = getIntent().getBundleExtra("bundle").getString("rid");
        mExerciseFragment = new ArrayList<>();
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mViewpager.setAllowedSwipeDirection(SwipeDirection.all);
        // The adapter is still empty at this point, so this uses its count before any fragments
        // are added.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                KeyBoardUtils.hideInputForce(HomeworkActivity.this);
                //先把当前页面对应的题目答案进行填写保存
                 commitAnswer(mPosition);
                mPosition = position;
                // Pages are zero-based but the counter is one-based: position 2 of 5 questions
                // shows "3/5", with the current number in the darker colour.
                int num = position + 1;
                SpannableStringBuilder builder = new SpanUtils()
                        .append("" + num)
                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize)
                        .setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                mTvNum.setText(builder);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //引导图
        initGuide();
    }


    private void initGuide() {
        // Shows a one-page overlay from R.layout.layout_guide under the label "guide_test" with a
        // show count of 3; tapping anywhere dismisses it.
        NewbieGuide.with(this).setLabel("guide_test")
                .setShowCounts(3)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.layout_guide, R.id.ll_guide_test)
                        .setEverywhereCancelable(true)
                ).show();
    }

    /**
     * 保存参数
     * @param position
     */
    private void commitAnswer(int position) {
        // Casts the adapter item, so every page added to the adapter must be a DoHomeWorkFragment.
        // If the fragment has no data bean yet, nothing is sent.
        DoHomeWorkFragment exerciseFragment = (DoHomeWorkFragment) mPagerAdapter.getItem(position);
        HomeWorkSubInfoBean mDataBean = exerciseFragment.getDataBean();
        if (StringUtils.isNotNull(mDataBean)) {
            Map<String, OptAnswerBean> answerMap = mDataBean.getAnswerMap();
            List<OptAnswerBean> answerList = new ArrayList<>();
            List<OptsBean> childs = mDataBean.getOpts();
            // Builds one entry per option in the order of getOpts. For example, options A, B, C
            // with only B in the answer map give [A with "", B's stored answer, C with ""], so the
            // server always receives every option id.
            for (OptsBean c : childs) {
                //集合中包括空值时，也需要添加进入
                if (answerMap != null && answerMap.containsKey(c.getBid())) {
                    answerList.add(answerMap.get(c.getBid()));
                } else {
                    //没选相应选项的Key也要记录进入，而且值为空
                    OptAnswerBean answerBean = new OptAnswerBean();
                    answerBean.setBid(c.getBid());
                    answerBean.setAcontent("");
                    answerList.add(answerBean);
                }
            }
            CommitHomeWorkBean commitAnswerBean = new CommitHomeWorkBean();
            commitAnswerBean.setRid(mRid);
            // aid is this question's id from the id list; asanpid comes from the fragment's own
            // data bean.
            commitAnswerBean.setAid(mIdList.get(position).getBid());
            commitAnswerBean.setAsanpid(mDataBean.getQaid());
            //最后一题,cid赋自己
            if (position == mTotalSize - 1) {
                commitAnswerBean.setCid(mIdList.get(position).getBid());
            } else {
                //取下一道题目id
                commitAnswerBean.setCid(mIdList.get(position + 1).getBid());
            }
            commitAnswerBean.setOpts(answerList);
            //类型为简答题
            if (mDataBean.getAtype() == 4) {
                commitAnswerBean.setFn(mDataBean.getFn());
            }
            commitAnswerBean.setType(mDataBean.getAtype());
            String jsonCommit = gson.toJson(commitAnswerBean);
            YLWLog.i("提交参数:" + jsonCommit);
            // The save result is not awaited. On success it is only logged, and a failure just
            // shows a toast, so navigation continues either way.
            answerQuestion(jsonCommit);

        }

    }

    private void answerQuestion(String jsonCommit) {
        ToolsUtil.postToJson(this, "https://api.example:32070/course/student/work/topic/single/save", jsonCommit, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {

                YLWLog.i("保存成功：" + returnStr);
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public void getData() {
        // Without a rid no request is made, and the pager stays empty.
        if (!TextUtils.isEmpty(mRid)) {
            //请求总idList
            requestTestIdList(mRid);
        }
    }

    /**
     * 获取idList
     *
     * @param id
     */
    private void requestTestIdList(String id) {

        Map<String, Object> map = new HashMap<>();
        map.put("rid", id);

        // Only login and onFailure dismiss the loading dialog; noLogin does nothing here.
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/course/work/questions/all",
                map, new IsLoginCallback() {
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

    //处理idList返回数据
    private void handleData(String returnStr) {

        HomeWorkResponseBean responseBean = gson.fromJson(returnStr, HomeWorkResponseBean.class);
        if (StringUtils.isNotNull(responseBean)) {
            HomeWorkDataBean dataBean = responseBean.getData();
            if (StringUtils.isNotNull(dataBean)) {
                // The server's index selects the starting page. If it equals the list size, the
                // last page is used (5 questions, index 5 → page 4); otherwise the page is index
                // minus 2 (index 3 → page 1).
                mIdList = dataBean.getList();
                if (dataBean.getIndex() == mIdList.size()) {
                    mPosition = mIdList.size() - 1;
                } else {
                    //当前请求到索引值
                    mPosition = dataBean.getIndex() - 2;
                }
                mTotalSize = mIdList.size();
                // The counter starts at "1/total" regardless of the computed start page;
                // onPageSelected rewrites it after navigation.
                SpannableStringBuilder builder = new SpanUtils()
                        .append("1")
                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                        .append("/" + mTotalSize)
                        .setForegroundColor(getResources().getColor(R.color.color_999999))
                        .create();
                mTvNum.setText(builder);
                //取出总数先数据存一份
                for (int i = 0; i < mTotalSize; i++) {
                    HomeWorkIdBean idBean = mIdList.get(i);
                    DoHomeWorkFragment exerciseFragment = DoHomeWorkFragment.create(idBean, this, mRid);
                    mExerciseFragment.add(exerciseFragment);
                    mPagerAdapter.addFragment(exerciseFragment);
                }
                // The adapter is attached only after every fragment has been added, and then the
                // pager jumps to the start page computed above.
                mViewpager.setAdapter(mPagerAdapter);
                mViewpager.setCurrentItem(mPosition);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_comit, R.id.tv_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Goback();
                break;
            case R.id.tv_comit:
                //交卷
                commitAnswer(mPosition);
                hand();
                break;
            case R.id.tv_num://答题卡
                // The tapped counter opens the answer-sheet dialog. Choosing an entry updates
                // mPosition and moves the pager to that page.
                new SeleHomeWorkSubDialog.Builder(this)
                        .setCurrentPosition(mPosition)
                        .setType(0, mPosition + 1, mRid)
                        .setListener(new SeleHomeWorkSubDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, HomeWorkSheetBean item, int position) {
                                mPosition = position;
                                mViewpager.setCurrentItem(position);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCollect(String qid, int type) {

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
        //统计未作答的题目数
        int tagNum = 0;
        // Walks every fragment in the adapter. A page counts as unanswered when it has no data
        // bean, or when its answer map is null or empty and fn is also null.
        List<BaseLazyFragment> list = mPagerAdapter.getAllFragment();
        for (BaseLazyFragment f : list) {
            DoHomeWorkFragment fragment = (DoHomeWorkFragment) f;
            HomeWorkSubInfoBean mDataBean = fragment.getDataBean();
            if (StringUtils.isNotNull(mDataBean)) {
                if (mDataBean.getAnswerMap() != null && mDataBean.getAnswerMap().size() != 0 || StringUtils.isNotNull(mDataBean.getFn()) ) {

                } else {

                    tagNum++;
                }

            } else {
                tagNum++;
            }
        }
        // The count only changes the dialog wording; submission is allowed in both cases. For
        // example, 2 unanswered pages give "还有2道题没做，确定交卷？".
        if (tagNum == 0) {
            String s = "确定要交卷吗？";
            showDialogCommit(s);
        } else {
            String s = "还有" + tagNum + "道题没做，确定交卷？";
            showDialogCommit(s);
        }
    }

    /**
     * Auto-dismiss is off, so each button dismisses the dialog itself; only confirm goes on to the
     * submit request.
     */
    private void showDialogCommit(String s) {
        new MessageDialog.Builder(this)
                .setTitle("交卷")
                .setMessage(s)
                .setConfirm("确定").setCancel("取消")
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

    /**
     * Submits the whole record by rid alone; per-question answers were already saved by
     * commitAnswer. On success it opens CustomExerciseActivity with rid and type 1 and finishes
     * this activity; on failure it shows a toast and stays.
     */
    private void requestCOmmit() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", mRid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/course/bank/student/work/submit",
                map, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {

                        YLWLog.i("返回：" + returnStr);
                        dissMissDialog();
                        //交卷成功后跳转
                        Bundle bundle = new Bundle();
                        bundle.putString("rid", mRid);
                        bundle.putInt("type", 1);
                        NewIntentUtil.ParamtoNewActivity(HomeworkActivity.this, CustomExerciseActivity.class, bundle);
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
        boolean result;
        // Consumes the back key by returning true, so the system does not close the activity
        // directly; Goback's dialog decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            result = true;
        } else {
            // 如果不处理, 一定要返回 super.onKeyDown(keyCode, event)
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * 退出
     */
    private void Goback() {
        // Both the back key and the back button end here. Confirming saves the current page's
        // answers, then dismisses the dialog and finishes.
        new MessageDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("确定要退出该次练习的所有题目吗？")
                .setConfirm("确定").setCancel("取消")
                .setAutoDismiss(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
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

    /**
     * Called by a fragment through AnswerCallback to move forward. On the last page nothing
     * happens; otherwise the page change triggers onPageSelected, which saves the page being left.
     */
    @Override
    public void doNext() {
        if (mPosition != mTotalSize - 1) {
            mViewpager.setCurrentItem(mPosition + 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //交给当前题目页面处理
        DoHomeWorkFragment f = mExerciseFragment.get(mPosition);
        f.onActivityResult(requestCode, resultCode, data);
    }
}
