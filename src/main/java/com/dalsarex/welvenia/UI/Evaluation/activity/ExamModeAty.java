/*
 * Shows an assessment template as an expandable list. It reads title and mid from the "bundle"
 * extra and posts mid as "id". From the response's item list, each item's options are attached as
 * sub-items with the parent id copied into lastId. All items are added to the shared list. When
 * showSwitch is set, a trailing ExamModeBuildBean with a numbered comment tip is appended.
 * ExamModeAdp is then given the list and expanded so options appear under their items.
 * updateModeSelectState flips an option's selected flag and redraws that one row.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.ExamModeAdp;
import com.dalsarex.welvenia.UI.Evaluation.bean.ExamModeBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.ExamModeBuildBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.ExamModeItemBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.ExamModeItemOptionBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:考核模板
 */
public class ExamModeAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;

    private ExamModeAdp examModeAdp;
    private String title = "";
    private String mid = "";
    private List<MultiItemEntity> list = new ArrayList<>();
    private ExamModeBuildBean buildBean;

    @Override
    public int setContentView() {
        return R.layout.aty_evalue_exam_mode;
    }

    @Override
    public void initView() {
        // The launching intent must carry a "bundle" extra, because there is no null check here
        // and a missing extra throws a NullPointerException.
        title = getIntent().getBundleExtra("bundle").getString("title");
        mid = getIntent().getBundleExtra("bundle").getString("mid");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // The list is already built at its declaration, so the else branch runs and swaps in a
        // fresh empty list before the adapter receives it.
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
        Map<String, Object> map = new HashMap<>();
        map.put("id", mid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/org/eva/template/query", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // A null result from getRequestEntity, or null data, leaves the list empty.
                ExamModeBean bean = (ExamModeBean) gsonUtil.getRequestEntity(returnStr, ExamModeBean.class);
                if (bean != null) {
                    buildBean = bean.getData();
                    if (buildBean != null) {
                        List<ExamModeItemBean> examModeItemBeens = buildBean.getItemList();
                        // With an empty item list nothing is added, not even the comment row, and
                        // setNewData is never called.
                        if (!isListNull(examModeItemBeens)) {
                            for (ExamModeItemBean eib : examModeItemBeens) {
                                List<ExamModeItemOptionBean> itemOptionBeans = eib.getItemChild();
                                // Each item must have a non-null child list, because it is
                                // iterated without a check.
                                for (ExamModeItemOptionBean option : itemOptionBeans) {
                                    option.setLastId(eib.getId());
                                    // Sub-items registered here are what expandAll later inserts
                                    // as option rows.
                                    eib.addSubItem(option);
                                }
                            }
                            list.addAll(examModeItemBeens);
                            if (buildBean.isShowSwitch()) {
                                ExamModeBuildBean modeBean = new ExamModeBuildBean();
                                modeBean.setName(buildBean.getName());
                                // The tip is numbered one past the item count. With four items in
                                // the list, it reads "5、" followed by the template's comment tip.
                                // Options are not counted, because at this point they are
                                // sub-items inside their parents, not entries in the list.
                                modeBean.setCommenttip((list.size() + 1) + "、" + buildBean.getCommenttip());
                                list.add(modeBean);
                            }
                            examModeAdp.setNewData(list);
                            // After expanding, adapter positions include option rows as well as
                            // item rows.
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void Goback() {
        finish();
    }

    /**
     * 切换选中状态
     */
    private void updateModeSelectState(ExamModeItemOptionBean optionBean, int position) {
        optionBean.setSelected(!optionBean.getSelected());
        examModeAdp.notifyItemChanged(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity entity = (MultiItemEntity) examModeAdp.getData().get(position);

        switch (view.getId()) {
            default:
                break;
        }
    }

}
