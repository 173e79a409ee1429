/*
 * Screen that shows the result notice for one evaluation. getData reads title, evaid, type,
 * relationid and showType from the "bundle" extra and posts them with order 1. The response holds
 * an up list and a down list. Up items are headed by a course or class average label chosen by
 * type, and the last up item gets a distinct style. Down items are headed by a data details label
 * on their first row only. Both lists are appended, up first, to the shared list that backs the
 * adapter. Tapping linCount on a down row opens the detail notice screen.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvluationResultNofityAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultNotifyBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultNotifyDown;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultNotifyUp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 本人 考评结果通知 专用页面
 */
public class EvaluationResultNotifyAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    /**
     * Sent as the request's "type" and copied onto every item; values 1 and 2 select the course
     * average heading, and any other value selects the class average heading.
     */
    private int type = 2;

    /**
     * The adapter receives this same list at construction; each request clears it and refills it.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    private EvluationResultNofityAdp evluationResultNofityAdp;
    private String title = "";

    /**
     * Fallback evaid, used only when no "bundle" extra is supplied.
     */
    private String evaid = "100";

    private String relationid = "";

    /**
     * Not used on this screen beyond being forwarded unchanged to the detail screen.
     */
    private int showType = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_evalue_exam_mode;
    }

    @Override
    public void initView() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(title);
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        evluationResultNofityAdp = new EvluationResultNofityAdp(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(evluationResultNofityAdp);
        evluationResultNofityAdp.setOnItemChildClickListener(this);

        // The adapter shows this view whenever its data is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);

        evluationResultNofityAdp.setEmptyView(view);


    }

    @Override
    public void getData() {
        if (null != getIntent().getBundleExtra("bundle")) {
            title = getIntent().getBundleExtra("bundle").getString("title");
            evaid = getIntent().getBundleExtra("bundle").getString("evaid");
            // getInt returns 0 when "type" is absent from the bundle, replacing the default of 2.
            type = getIntent().getBundleExtra("bundle").getInt("type");
            relationid = getIntent().getBundleExtra("bundle").getString("relationid");
            showType = getIntent().getBundleExtra("bundle").getInt("showType", 0);
        }
        getEvaResultNofityFromNet(true, 1);
    }


    //请求结果通知接口数据
    private void getEvaResultNofityFromNet(boolean hasDialog, int order) {
        showDialog();
        // Clearing the list first stops a repeat request from appending onto the previous rows.
        if (list.size() != 0) {
            list.clear();
        }
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("evaid", evaid);
        postMap.put("type", type);
        // Unlike the progress screen, order is sent here as a string.
        postMap.put("order", String.valueOf(order));
        postMap.put("relationid", relationid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_EVA_RESULT_NOFITY, postMap, new IsLoginCallback() {
            @Override
            public void login(String infoData) {
                dissMissDialog();
                //解析结果数据
                EvaResultNotifyBean mEvaResultBean = gson.fromJson(infoData, EvaResultNotifyBean.class);
                // If parsing yields null, setNewData is not called.
                if (mEvaResultBean != null) {
                    List<EvaResultNotifyUp> up = mEvaResultBean.getUp();
                    if (!isListNull(up)) {
                        List<EvaResultNotifyUp> list2 = new ArrayList<>();
                        int size = up.size();
                        for (int i = 0; i < size; i++) {
                            EvaResultNotifyUp evaluationResultUp = up.get(i);
                            // Example with three up items: i = 0 gets the heading and style 2, i =
                            // 1 gets style 2, and i = 2 gets style 3; a single item gets both the
                            // heading and style 3.
                            EvaResultNotifyUp evaResultUp = createUpBean(type, evaluationResultUp, i, size);
                            list2.add(evaResultUp);
                        }
                        // Up rows are added before down rows, so adapter positions of down rows
                        // start after the last up row.
                        list.addAll(list2);
                    }

                    List<EvaResultNotifyDown> down = mEvaResultBean.getDown();
                    if (!isListNull(down)) {
                        List<EvaResultNotifyDown> list1 = new ArrayList<>();
                        int size = down.size();
                        for (int i = 0; i < size; i++) {
                            EvaResultNotifyDown evaluationResultDown = down.get(i);
                            EvaResultNotifyDown evaResultDown = createDownBean(type, evaluationResultDown, i, size);
                            list1.add(evaResultDown);
                        }
                        list.addAll(list1);
                    }
                    evluationResultNofityAdp.setNewData(list);
                }


            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Changes the given item in place and returns the same object; the heading is set only at
     * position 0.
     */
    private EvaResultNotifyUp createUpBean(int type, EvaResultNotifyUp beanMulitItem, int position, int size) {
        if (position == 0) {
            beanMulitItem.setTitle((type == 1 || type == 2) ? "课程平均分" : "班级平均分");
        }
        if (position == size - 1) {
            beanMulitItem.setStyle(3);
        } else {
            beanMulitItem.setStyle(2);
        }
        beanMulitItem.setType(type);
        return beanMulitItem;
    }

    private EvaResultNotifyDown createDownBean(int type, EvaResultNotifyDown beanMulitItem, int position, int size) {
        if (position == 0) {
            beanMulitItem.setTitle("数据详情");
        } else {
            // Rows after the first get an explicit empty title, so only the first down row shows
            // the heading.
            beanMulitItem.setTitle("");
        }
        beanMulitItem.setType(type);
        return beanMulitItem;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that it goes through Goback, just as the title bar's back
        // action does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回
     */
    private void Goback() {
        finish();

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast below holds only if linCount sits on down rows; a click from an up row would
        // throw ClassCastException.
        if (view.getId() == R.id.linCount) {

            EvaResultNotifyDown up = (EvaResultNotifyDown) adapter.getData().get(position);

            Bundle bundle = new Bundle();
            bundle.putInt("showType", showType);
            bundle.putString("evaid", evaid);
            // The detail screen receives the clicked row's id together with this screen's evaid
            // and showType.
            bundle.putString("id", up.getId());

            ARouterHelper.getInstance().build(this, "/studentModule/evaluation/EvaluationDetailNotifyAty", bundle, 1);
        }
    }
}
