/*
 * Shows an exam-mode questionnaire as an expandable list. initView takes the title and mid from
 * the intent's "bundle" extra, sets up the header and attaches an adapter over the list field to
 * the RecyclerView. getData then posts mid as "id" through the login-checked request. On success
 * it hangs each question's options under that question, appends the questions and an optional
 * trailing entry to the list, and expands everything. The header back action and the back key both
 * just finish the activity.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.ExamModeAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ExamModeBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ExamModeBuildBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ExamModeItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ExamModeItemOptionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考试模式
 */
public class ExamModeAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;

    /**
     * Created in initView over list; getData's callback pushes loaded entries through it, so it
     * has to exist before a response arrives.
     */
    private ExamModeAdp examModeAdp;
    private String title = "";
    private String mid = "";
    /**
     * Payload of the last successful response; its name, comment title and tip are copied into the
     * trailing entry.
     */
    private ExamModeBuildBean buildBean;
    /**
     * Top-level entries shown by the adapter: the questions and, when switching is shown, one
     * ExamModeBuildBean at the end. Options are not added here directly; they hang under their
     * question as sub-items.
     */
    private List<MultiItemEntity> list = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.stu_aty_evalue_exam_mode;
    }

    @Override
    public void initView() {

        // The launcher must put a Bundle under "bundle" holding "title" and "mid"; without it
        // getBundleExtra returns null and this line throws.
        title = getIntent().getBundleExtra("bundle").getString("title");
        mid = getIntent().getBundleExtra("bundle").getString("mid");

        HeadLayoutModel headerMdl = new HeadLayoutModel(this);
        headerMdl.setTitle(title);
        headerMdl.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        if (list == null) {
            list.clear();
        } else {
            list = new ArrayList<>();
        }
        examModeAdp = new ExamModeAdp(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(examModeAdp);
        examModeAdp.setOnItemChildClickListener(this);

    }


    @Override
    public void getData() {
        showDialog();

        Map<String, Object> modelMap = new HashMap<>();
        modelMap.put("id", mid);

        ToolsUtil.needLogicIsLoginForPost(ExamModeAty.this, HttpUrlUtil.EVALUE_EXAM_MODE, modelMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                ExamModeBean bean = gsonUtil.getRequestEntity(result, ExamModeBean.class);
                if (bean != null) {
                    buildBean = bean.getData();
                    if (buildBean != null) {
                        List<ExamModeItemBean> itemList = buildBean.getItemList();

                        // When isListNull is true for the item list, the adapter is not updated at
                        // all.
                        if (!isListNull(itemList)) {
                            for (ExamModeItemBean itemBean : itemList) {
                                for (ExamModeItemOptionBean optionBean : itemBean.getItemChild()) {
                                    // Each option records its question's id and becomes that
                                    // question's sub-item, which is what expandAll later opens.
                                    optionBean.setLastId(itemBean.getId());
                                    itemBean.addSubItem(optionBean);
                                }
                            }
                            list.addAll(itemList);
                            if (buildBean.isShowSwitch()) {//显示切换
                                ExamModeBuildBean modeBuildBean = new ExamModeBuildBean();
                                modeBuildBean.setName(buildBean.getName());
                                modeBuildBean.setCommenttitle(buildBean.getCommenttitle());
                                // The tip is numbered after the questions. With 3 questions in
                                // list, list.size() + 1 is 4 and the text becomes "4、" followed by
                                // the tip; the two ints are summed before concatenation starts.
                                modeBuildBean.setCommenttip(list.size() + 1 + "、" + buildBean.getCommenttip());
                                list.add(modeBuildBean);
                            }
                            // setNewData must come first because expandAll works on the adapter's
                            // current data, opening every question to show its options.
                            examModeAdp.setNewData(list);
                            examModeAdp.expandAll();
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });

    }

    /**
     * Consumes the back key by returning true after finishing, so the default back handling never
     * runs; other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 监控/拦截/屏蔽返回键
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }


    /**
     * Flips one option's selected flag and redraws only the row at position, which must be that
     * option's adapter position.
     */
    private void updateModeSelectState(ExamModeItemOptionBean optionBean, int position) {
        optionBean.setSelected(!optionBean.getSelected());
        examModeAdp.notifyItemChanged(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's flattened data, so with questions expanded it can point
        // at an option row as well as a question.
        MultiItemEntity item = examModeAdp.getData().get(position);
        switch (view.getId()) {
            case R.id.imgSelect:

                break;
            case R.id.relContent:

                break;
            default:
                break;
        }
    }
}
