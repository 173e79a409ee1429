/*
 * Runs a quiz for one article and submits the learner's choices for grading. initView reads the
 * article id from the launching intent and calls getDatss, which loads the questions into
 * testMainData and gives that same list to the list adapter. The submit button asks for
 * confirmation, then submit runs setAnswer on each question, which marks it correct or not, fills
 * its display strings and updates rightNum. submit then posts the chosen option codes and, on
 * success, opens the analysis screen with the questions, the totals and rightNum, and finishes.
 * The header's back action asks before leaving, while the hardware back key leaves at once.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.SubAnswer;
import com.dalsarex.welvenia_student.mvp.main.Model.SubOption;
import com.dalsarex.welvenia_student.mvp.main.Model.TestMain;
import com.dalsarex.welvenia_student.mvp.main.Model.TestMainData;
import com.dalsarex.welvenia_student.mvp.main.Model.TestOption;
import com.dalsarex.welvenia_student.mvp.self_growth.adapter.TestAnswerAdp;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.AnswerBean;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.AnswerTotal;
import com.dalsarex.welvenia_student.mvp.self_growth.view.AnswerAnalysisAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 测试主页面
 */
public class TestMainActivity extends BaseRequActivity {

    /**
     * The questions stay null until the first load succeeds. The adapter holds this same list, and
     * setAnswer writes grading results into its elements.
     */
    private List<TestMainData> testMainData;
    private String articleid;
    /**
     * The number of questions graded correct in the current submission. It is reset at the start
     * of each submit.
     */
    private int rightNum = 0;
    @BindView(R.id.lvData)
    ListView lvData;
    @BindView(R.id.button)
    Button button;
    private TestAnswerAdp testAnswerAdp;

    @Override
    public int setContentView() {
        return R.layout.activity_test_main;
    }

    @Override
    public void initView() {

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("测一测");
        // Leaving from the header needs a confirmation; only the right-hand "确定" button finishes
        // the screen.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                TextDialog confeirDeleteDialog = new TextDialog(TestMainActivity.this);
                confeirDeleteDialog.simpleTextDialog("确定放弃本次测试吗?", "取消", "确定", new DialogActionCallBack() {
                    @Override
                    public void leftActionCallback() {
                        confeirDeleteDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        confeirDeleteDialog.dismiss();
                        Goback();
                    }

                    @Override
                    public void buttonActionCallback() {

                    }
                });
                confeirDeleteDialog.show();
            }
        });

        testAnswerAdp = new TestAnswerAdp(this);
        lvData.setAdapter(testAnswerAdp);

        Intent intent = getIntent();
        // Needs an extra named "bundle" that holds "id". If the extra is absent, getBundleExtra
        // returns null and the next line throws.
        Bundle bundle = intent.getBundleExtra("bundle");
        articleid = bundle.getString("id");

        getDatss(articleid);

    }

    /**
     * Loads the questions for an article. The progress dialog is dismissed on every callback path:
     * logged in, not logged in and failure.
     */
    public void getDatss(String articleId) {
        showDialog();
        Map<String, Object> maps = new HashMap<>();
        maps.put("artid", articleId);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_TEST_JUESE, maps, new IsLoginCallback() {
            @Override
            public void login(String res) {

                dissMissDialog();
                TestMain testList = gson.fromJson(res, TestMain.class);
                // On a null response or missing data, this returns early and the adapter keeps
                // whatever it showed before.
                if (testList == null || testList.getData() == null) {
                    return;
                }

                testMainData = testList.getData();
                if (testMainData == null) {
                    testMainData = new ArrayList<>();
                }

                // The adapter receives the same list object that submit later grades.
                testAnswerAdp.setData(testMainData);


            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                MyApp.getInstance().ShowToast(message);
                dissMissDialog();
            }
        });
    }

    /**
     * Nothing is loaded here; loading starts from initView through getDatss.
     */
    @Override
    public void getData() {

    }

    /**
     * 提交答案
     */
    private void submit() {
        // With no questions loaded, nothing is sent and no dialog is shown.
        if (testMainData == null || testMainData.size() <= 0) {
            return;
        }

        // The count starts from zero, so pressing submit again after a failed request does not add
        // to the earlier tally.
        rightNum = 0;

        showDialog();
        SubAnswer ss = new SubAnswer();
        // The practice id is taken from the first question, so all questions are treated as
        // belonging to the same practice.
        ss.setPracticeid(testMainData.get(0).getPracticeid());
        List<SubOption> answerList = new ArrayList<>();
        SubOption subOption = null;
        TestMainData test = null;
        List<String> st = null;

        int size = testMainData.size();
        for (int i = 0; i < size; i++) {
            subOption = new SubOption();
            test = testMainData.get(i);
            // setAnswer returns the chosen codes and also sets the correct flag and display
            // strings on test.
            st = setAnswer(test);
            subOption.setSnapid(test.getSnapid());
            subOption.setAnswer(st);
            answerList.add(subOption);
        }

        ss.setAnswerList(answerList);

        // The answer object is sent as a JSON body. The callback either moves on to the results
        // screen or reports the error.
        ToolsUtil.postToJson(this, HttpUrlUtil.STUDENT_SUBMIT_ANSWER, gson.toJson(ss), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String res) {

                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");

                AnswerBean answerBean = gson.fromJson(res, AnswerBean.class);
                if (answerBean == null) {
                    return;
                }

                AnswerTotal answerTotal = answerBean.getData();
                if (answerTotal == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                // The cast works only if the runtime list is Serializable, as ArrayList is.
                bundle.putSerializable("answer", (Serializable) testMainData);
                bundle.putSerializable("answerTotal", answerTotal);
                bundle.putInt("rightNum",rightNum);

                // Starts the analysis screen with request code 1, then finishes this one.
                NewIntentUtil.haveResultNewActivity(TestMainActivity.this, AnswerAnalysisAty.class, 1, bundle);
                Goback();

            }

            @Override
            public void onFailure(String message) {
                MyApp.getInstance().ShowToast(message);
                // The screen stays open, so the user can press submit again; grading then starts
                // over from rightNum = 0.
                dissMissDialog();

            }
        });
    }


    @OnClick(R.id.button)
    public void onViewClicked() {
        // Submission runs only after the user confirms with the right-hand button.
        TextDialog confeirDeleteDialog = new TextDialog(this);
        confeirDeleteDialog.simpleTextDialog("您确定要提交测试吗?", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                confeirDeleteDialog.dismiss();
                submit();
            }

            @Override
            public void buttonActionCallback() {

            }
        });
        confeirDeleteDialog.show();

    }


    /**
     * 设置答案
     */
    private List<String> setAnswer(TestMainData test) {

        List<TestOption> option = test.getOptionList();

        TestOption da = null;
        StringBuffer sb = null;
        StringBuffer result = null;
        List<String> ss = new ArrayList<>();

        if (option != null && option.size() > 0) {

            int size = option.size();
            // A type of 1 is graded as multiple choice; any other value is graded as single
            // choice.
            int type = test.getType();             //0单选   1多选
            int mSel = 0;                          //选择的个数

            sb = new StringBuffer();
            result = new StringBuffer();

            if (type == 1) {                //多选
                for (int i = 0; i < size; i++) {
                    da = option.get(i);

                    if (da.isSelect()) {
                        mSel += 1;
                    }

                    // Matches when the answer string contains the option code, so a multi-letter
                    // answer lists each option whose code appears in it.
                    if (test.getAnswer().contains(da.getOption())) {
                        // Builds the correct-answer text. For example, answer "AC" lists options A
                        // and C, each as "code、name" followed by four spaces.
                        sb.append(da.getOption() + "、" + da.getOname() + "    ");
                    }
                }

                // If nothing is chosen, the correct flag is left unset, rightNum is not changed
                // and the "my choice" text is empty.
                if (mSel == 0) {             //没有选中项
                    result.append("");
                    test.setCorrectStr(sb.toString());
                    test.setMeSelStr(result.toString());
                } else {
                    // The question is first counted as correct and then loses that credit at most
                    // once if any chosen code is missing from the answer. For example, with answer
                    // "AB", choosing A and C gives +1 then −1, so correct is false. Only choices
                    // outside the answer remove credit: choosing only A still counts as correct.
                    test.setCorrect(true);
                    rightNum += 1;
                    boolean counted = true;

                    for (int i = 0; i < size; i++) {
                        da = option.get(i);
                        if (da.isSelect()) {
                            ss.add(da.getOption());
                            result.append(da.getOption() + "、" + da.getOname() + "    ");

                            // Like the correct-answer text, this checks the option code.
                            if (!test.getAnswer().contains(da.getOption())) {
                                test.setCorrect(false);
                                // 每道题最多扣回一次
                                if (counted) {
                                    rightNum -= 1;
                                    counted = false;
                                }
                            }
                        }
                    }

                    test.setCorrectStr(sb.toString());
                    test.setMeSelStr(result.toString());
                }

            } else {                                     //单选
                // For single choice, a chosen option is correct only if its code equals the whole
                // answer string exactly.
                for (int i = 0; i < size; i++) {
                    da = option.get(i);

                    if (da.isSelect()) {
                        if (da.getOption().equals(test.getAnswer())) {     //正确的
                            test.setCorrect(true);
                            rightNum += 1;
                        }

                        // The "my choice" text is overwritten by each chosen option, so if more
                        // than one is chosen, the last one in the list is shown.
                        test.setMeSelStr(da.getOption() + "、" + da.getOname());      //我的选项
                        ss.add(da.getOption());

                    }
                    // The correct-answer text comes from the option whose code matches, whether or
                    // not it was chosen.
                    if (da.getOption().equals(test.getAnswer())) {
                        test.setCorrectStr(da.getOption() + "、" + da.getOname());      //正确选项
                    }
                }
            }

        }

        if (ss.size() == 0) {
            // The placeholder "0" keeps each question's answer list from being empty.
            ss.add("0");
        }


        return ss;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key finishes the screen at once, without the confirmation that the
        // header's back action shows.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }


}
