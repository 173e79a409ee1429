/*
 * Lists evaluation templates fetched from the server and lets the user either open one or pick one
 * to hand back to the caller. initView reads the type from the launching bundle, sets the header
 * title and wires the adapter's two callbacks. getData then posts the request and gives the parsed
 * list to that same adapter. Confirm opens ExamModeAty for a template, while checkContent returns
 * the template with result code 127 and closes. The back key just finishes.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.SelectCallBack;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.EvaluMouldAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 评教模板获取  未作分页评教模板获取
 */

public class EvaluationMouldAty extends BaseRequActivity {

    @BindView(R.id.tvTop)
    TextView tvTop;
    @BindView(R.id.lv_data)
    ListView lvData;

    /**
     * Defaults to 1 unless the launching bundle says otherwise. A value of 1 gives the browsing
     * title and any other value the choosing title, and the adapter receives the same value.
     */
    private int type = 1;
    private EvaluMouldAdp evaluMouldAdp;
    public int setContentView() {
        return R.layout.aty_evaluation_mould;
    }

    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The caller must supply a Bundle under the extra key "bundle", because the result of
        // getBundleExtra is used without a check.
        type = bundle.getInt("type",1);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        if(type == 1){
            headLayoutModel.setTitle("评教模板");
        }else{
            headLayoutModel.setTitle("选择评教模板");
        }
        evaluMouldAdp = new EvaluMouldAdp<>(this);
        evaluMouldAdp.setType(type);
        lvData.setAdapter(evaluMouldAdp);
        evaluMouldAdp.setResultCallBack(new SelectCallBack() {
            @Override
            public void Confirm(Object obj) {
                EvaluationManage evaluationManage = (EvaluationManage) obj;
                if(evaluationManage!=null){
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title",evaluationManage.getName());
                    bundle1.putString("mid",evaluationManage.getTeachingId());
                    // The template name goes in as title and its teaching id as mid, with request
                    // code 1, so any result from ExamModeAty comes back to this activity.
                    NewIntentUtil.haveResultNewActivity(EvaluationMouldAty.this, ExamModeAty.class,1,bundle1);
                }
            }
        });
        evaluMouldAdp.setSelContent(new EvaluMouldAdp.SelContent() {
            @Override
            public void checkContent(Object obj) {
                EvaluationManage evaluationManage = (EvaluationManage) obj;
                if (evaluationManage != null) {
                    Intent intent = new Intent();
                    intent.putExtra("selectMould",evaluationManage);
                    // A caller must check for result code 127 and read the chosen EvaluationManage
                    // from the extra selectMould.
                    setResult(127,intent);
                    finish();
                }
            }
        });

    }

    public void getData() {
        showDialog();
        Map<String, Object> objectMap = new HashMap<>();
        String url = "https://server.example:32070/org/eva/template/list";
        ToolsUtil.needLogicIsLoginForPost(this, url, objectMap, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                // Only the data part of the response is turned back into JSON and parsed as a list
                // of EvaluationManage. A null result becomes an empty list, so setData never
                // receives null.
                List<EvaluationManage> list = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), EvaluationManage.class);
                if (list == null) {
                    list = new ArrayList<>();
                }
                evaluMouldAdp.setData(list);

            }

            @Override
            public void noLogin() {
                // Every outcome of the request dismisses the dialog that getData opened, so it
                // cannot stay on screen.
                dissMissDialog();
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
        // Back is consumed and returns true, so it does not reach the superclass. Finishing sets
        // no result, so a caller that is waiting for a template sees the default canceled result.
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
