/*
 * Shows the detail of one exam result: it reads class id, exam id and exam type from the "bundle"
 * extra of the starting intent, posts them to the server, and fills seven text views from the
 * first record returned. onCreate sets the layout and binds the views, then initView reads the
 * extras, sets up the header and starts queryData. The loading dialog shown before the request is
 * dismissed in each of the three callback branches, whatever the outcome.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.MainTool.TestResultInfoDetail;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestResultInfoActivity extends BaseActivity {


    /**
     * These three values are copied from the intent extras in initView and sent as request
     * parameters. examtype is also read again in the response callback to decide whether the
     * makeup label is shown.
     */
    private String classid;
    private String examid;
    private int examtype;

    @BindView(R.id.test_result_info_title)
    TextView resultInfoTitleTV;
    @BindView(R.id.test_result_info_makeup)
    TextView resultInfoMakeupTV;
    @BindView(R.id.test_result_info_num)
    TextView resultInfoNumTV;
    @BindView(R.id.test_result_info_teacher)
    TextView resultInfoTeacherTV;
    @BindView(R.id.test_result_info_semester)
    TextView resultInfoSemesterTV;
    @BindView(R.id.test_result_info_exam_name)
    TextView resultInfoExamNameTV;
    @BindView(R.id.test_result_info_exam_type)
    TextView resultInfoExamTypeTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result_info);

        // Binding must come after setContentView so the annotated views exist, and before initView
        // so the response callback finds the TextView fields already assigned.
        ButterKnife.bind(this);

        initView();
    }

    public void initView() {
        // The caller must attach a Bundle under the key "bundle"; getBundleExtra returns null when
        // it is absent, and the chained getString then throws a NullPointerException.
        classid = getIntent().getBundleExtra("bundle").getString("classid");
        examid = getIntent().getBundleExtra("bundle").getString("examid");
        // A missing examtype defaults to 0, which later hides the makeup label.
        examtype = getIntent().getBundleExtra("bundle").getInt("examtype",0);
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle("考试成绩详情");

        queryData();
    }

    private void queryData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classid);
        map.put("examId", examid);
        // The exam type goes to the server under the key "state", not "examtype".
        map.put("state", examtype);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/moral/target/tools/findstudentsourceinfo", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                if (baseMode == null) {
                    return;
                }
                // The generic data payload is serialized back to JSON and parsed again as a list
                // of TestResultInfoDetail, which turns it into typed objects.
                List<TestResultInfoDetail> dailtaList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), TestResultInfoDetail.class);
                if (dailtaList!=null && dailtaList.size()>0){
                    // Only the first record is displayed; any further records in the list are
                    // ignored.
                    TestResultInfoDetail resultInfoDetail = dailtaList.get(0);
                    if (resultInfoDetail!=null){
                        resultInfoTitleTV.setText( resultInfoDetail.getCoursename()+"成绩出炉啦!");
                        // Type 0 hides the makeup label entirely (GONE, so it takes no space). Any
                        // other value, for example 1, shows it with the record's own exam type
                        // text.
                        if (examtype ==0){
                            resultInfoMakeupTV.setVisibility(View.GONE);
                        }else {
                            resultInfoMakeupTV.setVisibility(View.VISIBLE);
                            resultInfoMakeupTV.setText(resultInfoDetail.getExamtype());
                        }
                        // Concatenating with an empty string turns the value into a String, so the
                        // CharSequence overload of setText is used; a null value shows as the text
                        // "null".
                        resultInfoNumTV.setText(""+resultInfoDetail.getScore());
                        resultInfoTeacherTV.setText(""+resultInfoDetail.getRealname());
                        resultInfoSemesterTV.setText(""+resultInfoDetail.getTermname());
                        resultInfoExamNameTV.setText(""+resultInfoDetail.getResname());
                        resultInfoExamTypeTV.setText(""+resultInfoDetail.ownerTypeName());
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // The failure message is shown unchanged as a toast.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
