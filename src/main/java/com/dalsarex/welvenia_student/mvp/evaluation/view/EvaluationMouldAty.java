/*
 * Shows a list of evaluation templates fetched from the server, below a three-column grid of fixed
 * category chips. startAty puts an int type into a Bundle. initView reads that type back and uses
 * it to choose the title ("评教模板" for 1, "选择评教模板" for anything else). It hands the type and two
 * callbacks to the list adapter. One callback opens ExamModeAty for a template. The other returns
 * the template to the caller with result code 127 and closes the screen. getData posts the list
 * request and passes the parsed templates to the same adapter.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.SelectCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaluMouldAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.ExamEvaModeAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ExamTopModeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EvaluationMouldAty extends BaseRequActivity {
    @BindView(R.id.tvTop)
    TextView tvTop;
    @BindView(R.id.rvType)
    RecyclerView rvType;
    @BindView(R.id.lv_data)
    ListView lvData;
    private ExamEvaModeAdp examEvaModeAdp;
    private List<ExamTopModeBean> examTopModeBeanList;
    private EvaluMouldAdp evaluMouldAdp;
    /**
     * Defaults to 1 and is overwritten in initView. The value is also passed to the adapter, so it
     * decides both the title and the adapter's mode.
     */
    private int type = 1;

    public EvaluationMouldAty() {
    }

    @Override
    public int setContentView() {
        return R.layout.stu_aty_evaluation_mould;
    }

    /**
     * The type goes under the key "type", which initView reads from the Bundle extra named
     * "bundle".
     */
    public static void startAty(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        NewIntentUtil.haveResultNewActivity(context, EvaluationMouldAty.class, 1, bundle);
    }

    @Override
    public void initView() {
        // Requires the intent to carry a Bundle extra named "bundle". Only the int inside it falls
        // back to 1 when absent.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        HeadLayoutModel model = new HeadLayoutModel(this);
        if (type == 1) {
            model.setTitle("评教模板");
        } else {
            model.setTitle("选择评教模板");
        }
        initTopType();
        evaluMouldAdp = new EvaluMouldAdp(this);
        // The type is set before the adapter is attached to the ListView, so the adapter already
        // has it when rows are first drawn.
        evaluMouldAdp.setType(type);
        lvData.setAdapter(evaluMouldAdp);
        evaluMouldAdp.setResultCallBack(new SelectCallBack() {
            @Override
            public void Confirm(int pos, Object item) {

                // The adapter must hand back an EvaluationManage. A null item is ignored rather
                // than starting the next screen.
                EvaluationManage manage = (EvaluationManage) item;
                if (manage != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", manage.getName());
                    bundle.putString("mid", manage.getTeachingId());
                    // The template's name travels as "title" and its teaching id as "mid".
                    NewIntentUtil.haveResultNewActivity(EvaluationMouldAty.this, ExamModeAty.class, 1, bundle);
                }
            }
        });

        evaluMouldAdp.setSelContent(new EvaluMouldAdp.SelContent() {
            @Override
            public void checkContent(Object data) {

                EvaluationManage manage = (EvaluationManage) data;
                if (manage != null) {

                    Intent intent = new Intent();
                    intent.putExtra("selectMould", manage);
                    // The caller reads the chosen template back from the "selectMould" extra, with
                    // result code 127.
                    setResult(127, intent);
                    finish();
                }


            }
        });

    }


    private void initTopType() {
        examTopModeBeanList = new ArrayList<>();

        // Six fixed categories with ids "0" to "5". Only "0" (所有) starts checked.
        examTopModeBeanList.add(new ExamTopModeBean("0", "所有", true));
        examTopModeBeanList.add(new ExamTopModeBean("1", "综合类", false));
        examTopModeBeanList.add(new ExamTopModeBean("2", "教学能力", false));
        examTopModeBeanList.add(new ExamTopModeBean("3", "教学态度", false));
        examTopModeBeanList.add(new ExamTopModeBean("4", "教学效果", false));
        examTopModeBeanList.add(new ExamTopModeBean("5", "其他模板", false));
        examEvaModeAdp = new ExamEvaModeAdp(R.layout.stu_item_rv_radio_child);
        // Three columns lay the six chips out in two rows.
        rvType.setLayoutManager(new GridLayoutManager(this, 3));
        rvType.setAdapter(examEvaModeAdp);
        examEvaModeAdp.setNewData(examTopModeBeanList);


        examEvaModeAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_child_name) {

                    ExamTopModeBean examTopModeBean = null;
                    // Single selection: every chip is rewritten, so the tapped position ends up as
                    // the only checked one.
                    for (int i = 0; i < examTopModeBeanList.size(); i++) {
                        examTopModeBean = examTopModeBeanList.get(i);
                        if (i == position) {
                            examTopModeBean.setCheck(true);
                        } else {
                            examTopModeBean.setCheck(false);
                        }
                    }

                    MyApp.getInstance().ShowToast(examTopModeBean.getTypeName());
                    // The whole grid is redrawn because two chips change state at once: the old
                    // selection and the new one.
                    adapter.notifyDataSetChanged();

                }
            }
        });

    }


    @Override
    public void getData() {
        // Each of the three callbacks below dismisses this dialog.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.EVALUATION_MOULD_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                BaseMode basemodel = ToolsUtil.jsonToBaseMode(json);
                // The data payload is turned back into JSON and parsed as a list. A null result
                // becomes an empty list, so the adapter never receives null.
                ArrayList<EvaluationManage> data = gsonUtil.fromJsonList(gson.toJson(basemodel.getData()), EvaluationManage.class);
                if (data == null) {
                    data = new ArrayList<>();
                }

                evaluMouldAdp.setData(data);
            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String json) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(json);
            }
        });

    }


    /**
     * Back is consumed here and ends in finish(). No setResult call is made on this path, so the
     * caller sees a cancelled result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    private void Goback() {
        finish();
    }


}
