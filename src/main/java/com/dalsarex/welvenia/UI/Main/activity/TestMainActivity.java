/*
 * Runs a quiz screen. The id passed in the intent bundle is posted to the question service, and
 * the returned questions fill the list adapter. After the user confirms, each question's picked
 * options are scored and posted back. Scoring in setAnswer writes correctness and display text
 * onto the same question objects and tallies rightNum. When the submission succeeds, the scored
 * questions, the server's summary and rightNum go to the analysis screen and this one finishes.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.SubAnswer;
import com.dalsarex.welvenia.UI.Main.Model.SubOption;
import com.dalsarex.welvenia.UI.Main.Model.TestMain;
import com.dalsarex.welvenia.UI.Main.Model.TestMainData;
import com.dalsarex.welvenia.UI.Main.Model.TestOption;
import com.dalsarex.welvenia.UI.SelfGrowth.activity.AnswerAnalysisAty;
import com.dalsarex.welvenia.UI.SelfGrowth.adapter.TestAnswerAdp;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.AnswerBean;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.AnswerTotal;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestMainActivity extends BaseRequActivity {

    @BindView(R.id.lvData)
    ListView lvData;
    @BindView(R.id.button)
    Button button;
    private TestAnswerAdp testAnswerAdp;
    /**
     * Null until the query returns data, and submit does nothing while it is null or empty. These
     * same objects are later scored and handed to the analysis screen.
     */
    private List<TestMainData> testMainData;
    private String articleid;
    /**
     * Count of questions judged right. setAnswer builds it during submit, and submit resets it to
     * zero first so a repeated submit does not add to an earlier count.
     */
    private int rightNum = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_test_main;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("测一测");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                // The right button confirms giving up and closes the screen; the left button only
                // dismisses the dialog.
                TextDialog confeirDeleteDialog = new TextDialog(TestMainActivity.this);
                confeirDeleteDialog.simpleTextDialog("确定放弃本次测试吗?", "取消", "确定", new DialogActionCallBack() {
                    @Override
                    public void buttonActionCallback() {

                    }

                    @Override
                    public void leftActionCallback() {
                        confeirDeleteDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        confeirDeleteDialog.dismiss();
                        Goback();
                    }
                });
                confeirDeleteDialog.show();
            }
        });
        testAnswerAdp =new TestAnswerAdp(this);
        lvData.setAdapter(testAnswerAdp);

        // The caller must supply a bundle under "bundle" that holds the item id under "id"; the id
        // is also kept in articleid.
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        articleid = bundle.getString("id");
        getDatss(articleid);
    }

    public void getDatss(String articleid) {
        showDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("artid",articleid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://service.example:32070/appaction/supervisor/test/queryQuestion", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // Questions reach the adapter only when the parsed response and its data list are
                // both present; otherwise the list stays as it was.
                TestMain testMain = gson.fromJson(returnStr,TestMain.class);
                if (testMain!=null && testMain.getData()!=null) {
                    testMainData = testMain.getData();
                    if (testMainData == null) testMainData = new ArrayList<>();
                    testAnswerAdp.setData(testMainData);
                }

            }

            @Override
            public void noLogin() {
                // The non-success branches only dismiss the progress dialog; onFailure also toasts
                // the error.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                dissMissDialog();
            }


        });


    }

    @Override
    public void getData() {


    }


    private void submit(){
        if (testMainData!=null && testMainData.size()>0) {
            rightNum=0;
            showDialog();
            SubAnswer sa = new SubAnswer();
            // The whole submission carries the practice id of the first question only.
            sa.setPracticeid(testMainData.get(0).getPracticeid());
            List<SubOption> answerList = new ArrayList<SubOption>();
            int size=testMainData.size();
            for (int i=0;i<size;i++){
                SubOption sop = new SubOption();
                TestMainData answer = testMainData.get(i);
                // setAnswer builds the option labels sent for this question. As a side effect it
                // also marks the question right or wrong and updates rightNum.
                List<String> answers = setAnswer(answer);
                sop.setSnapid(answer.getSnapid());
                sop.setAnswer(answers);
                answerList.add(sop);
            }
            sa.setAnswerList(answerList);
            ToolsUtil.postToJson(this, "https://service.example:32070/appaction/supervisor/test/submitAnswer", gson.toJson(sa), new UpLoadPicCallback(){

                @Override
                public void onSuccess(String rturnStr) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast("提交成功");
                    // Navigation happens only when the response parses and has a data object.
                    // Otherwise the success toast still shows and this screen stays open.
                    AnswerBean answerBean = gson.fromJson(rturnStr,AnswerBean.class);
                    if (answerBean!=null){
                        AnswerTotal answer = answerBean.getData();
                        if (answer!=null){

                            Bundle bundle = new Bundle();
                            // The question list is cast to Serializable to go in the bundle, and
                            // it carries the correctness and text fields that setAnswer wrote.
                            bundle.putSerializable("answer", (Serializable) testMainData);
                            bundle.putSerializable("answerTotal", answer);
                            bundle.putInt("rightNum",rightNum);
                            // Starts the analysis screen with request code 1, then finishes this
                            // one right away.
                            NewIntentUtil.haveResultNewActivity(TestMainActivity.this, AnswerAnalysisAty.class,
                                    1, bundle);
                            Goback();
                        }
                    }
                }

                @Override
                public void onFailure(String err) {
                    MyApp.getInstance().ShowToast(err);
                    dissMissDialog();
                }


            });
        }

    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        TextDialog confeirDeleteDialog = new TextDialog(TestMainActivity.this);
        // Submission starts only from the dialog's right button.
        confeirDeleteDialog.simpleTextDialog("您确定要提交测试吗?", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {

            }

            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                confeirDeleteDialog.dismiss();
               submit();
            }
        });

        confeirDeleteDialog.show();
    }

    //统计对错问题
    private List<String> setAnswer(TestMainData answer) {

        // Scores one question and returns the option labels the user picked. Type 1 is treated as
        // multi-choice and checked by whether the answer string contains each label. Every other
        // type is checked by exact equality of label and answer.
        List<TestOption> optlist = answer.getOptionList();
        List<String> answerStrs=new ArrayList<>();
        if (optlist!=null && optlist.size()>0){
            int size = optlist.size();
            StringBuffer sb = new StringBuffer();
            StringBuffer ssb = new StringBuffer();
            if (answer.getType()==1){//1 多选

                // The first multi-choice pass counts the picks and builds the correct-answer text
                // from each option whose label appears in the answer string.
                int selCount=0;
                for (int i=0;i<size;i++){

                    TestOption opt = optlist.get(i);
                    if (opt.isSelect())selCount++;
                    // An option counts as part of the correct text when the answer string
                    // contains its label. With answer "AB", both "A" and "B" match.
                    if (answer.getAnswer().contains(opt.getOption())){
                        sb.append(opt.getOption()+"、"+opt.getOname()+"    ");
                    }
                }
                // With nothing picked, only the display strings are set. Correctness and rightNum
                // are left untouched, and the returned list stays empty.
                if (selCount==0){
                    ssb.append("");
                    answer.setCorrectStr(sb.toString());
                    answer.setMeSelStr(ssb.toString());
                }else {

                    // The answer starts as right and is marked wrong on the first picked option
                    // that fails. rightNum is taken down only once, however many picks fail.
                    answer.setCorrect(true);
                    rightNum++;
                    boolean wrong = false;
                    // Only picked options are checked, so with answer "AB" picking just A stays
                    // right. Picking A and C nets rightNum +1 then -1, which is 0.
                    for (int i=0;i<size;i++){
                        TestOption opt = optlist.get(i);
                        if (opt.isSelect()){
                            answerStrs.add(opt.getOption());
                            ssb.append(opt.getOption()+"、"+opt.getOname()+"    ");
                            // This check, like the correct-text check above, looks at the option
                            // label.
                            if (!answer.getAnswer().contains(opt.getOption())){
                                answer.setCorrect(false);
                                if (!wrong) rightNum--;
                                wrong = true;
                            }
                        }
                    }
                    answer.setCorrectStr(sb.toString());
                    answer.setMeSelStr(ssb.toString());
                }

            }else {

                // For any other type, a pick counts as right only when its label equals the whole
                // answer string. If several options are selected, the last one sets the selection
                // text, but each one is returned.
                for (int i=0;i<size;i++){

                    TestOption opt = optlist.get(i);
                    if (opt.isSelect()){
                        if (opt.getOption().equals(answer.getAnswer())) {
                            answer.setCorrect(true);
                            rightNum++;
                        }
                        answer.setMeSelStr(opt.getOption()+"、"+opt.getOname());
                        answerStrs.add(opt.getOption());
                    }
                    // The correct text comes from the option whose label equals the answer,
                    // whether or not that option was picked.
                    if (opt.getOption().equals(answer.getAnswer())){
                        answer.setCorrectStr(opt.getOption()+"、"+opt.getOname());
                    }
                }
            }
        }
        // A question with no picks is sent with the single label "0" rather than an empty list.
        if (answerStrs.size()==0){
            answerStrs.add("0");
        }
        return answerStrs;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key finishes the screen at once, without the give-up confirmation that
        // the header's back button shows.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback(){
        finish();
    }

}
