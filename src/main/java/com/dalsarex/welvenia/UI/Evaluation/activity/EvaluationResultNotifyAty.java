/*
 * Shows evaluation results as one scrolling list with two sections. It reads title, evaid, type,
 * relationid and showType from the "bundle" extra, then posts evaid, type, a sort order and
 * relationid through ToolsUtil.needLogicIsLoginForPost. The response's up and down lists are
 * merged into the shared field list, up rows first, and handed to EvluationResultNofityAdp with
 * setNewData. Each row is given its section heading, style and type before it is added. Tapping
 * linCount on a down row opens EvaluationDetailNotifyAty for a result, passing evaid, the row id
 * and showType.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.EvluationResultNofityAdp;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaResultNotifyBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaResultNotifyDown;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaResultNotifyUp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 评价展示-设置相关
 */
public class EvaluationResultNotifyAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;

    private EvluationResultNofityAdp evluationResultNofityAdp;
    private int type = 2;        //类型（1、2 显示课程平均分，其它显示班级平均分）
    private List<MultiItemEntity> list = new ArrayList<>();
    private String title = "";
    /**
     * These defaults hold only when the intent has no "bundle" extra; otherwise getData overwrites
     * them, with null for any string key the bundle lacks.
     */
    private String evaid = "100";
    private String relationid = "";
    /**
     * Not used for display here; it is only forwarded in the bundle to the detail screen.
     */
    private int showType = 0;


    @Override
    public int setContentView() {
        return R.layout.aty_evalue_exam_mode;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // The adapter gets the same list instance that each request later clears and refills.
        evluationResultNofityAdp = new EvluationResultNofityAdp(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(evluationResultNofityAdp);
        evluationResultNofityAdp.setOnItemChildClickListener(this);

        // Inflated without a parent; the adapter shows it while the list has no rows, for example
        // when both up and down come back empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        evluationResultNofityAdp.setEmptyView(emptyView);
    }

    @Override
    public void getData() {
        // When the extra is absent, every field keeps its declared default and the request still
        // runs.
        if (getIntent().getBundleExtra("bundle") != null) {
            title = getIntent().getBundleExtra("bundle").getString("title");
            evaid = getIntent().getBundleExtra("bundle").getString("evaid");
            type = getIntent().getBundleExtra("bundle").getInt("type");
            relationid = getIntent().getBundleExtra("bundle").getString("relationid");
            showType = getIntent().getBundleExtra("bundle").getInt("showType", 0);  //传给详情页
        }
        // Order 1 is the only sort order this class ever requests.
        getEvaResultNofityFromNet(true, 1);
    }

    /**
     * 评价网络请求
     */
    private void getEvaResultNofityFromNet(boolean isShowDialog, int order) {
        // Every one of the three callback branches below dismisses this dialog.
        showDialog();
        // Clearing before the request keeps rows from an earlier response from piling up ahead of
        // the new ones.
        if (list.size() != 0) {
            list.clear();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("evaid", evaid);
        map.put("type", type);
        // The sort order is sent as a string, while type is sent as an int.
        map.put("order", String.valueOf(order));   //排序
        map.put("relationid", relationid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/app/eva/result/query/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // A null bean leaves the adapter untouched.
                EvaResultNotifyBean bean = gson.fromJson(returnStr, EvaResultNotifyBean.class);
                if (bean != null) {
                    List<EvaResultNotifyUp> ups = bean.getUp();

                    // Up rows are appended before down rows, so the up section always comes first
                    // in the adapter.
                    if (!isListNull(ups)) {
                        List<MultiItemEntity> tempList = new ArrayList<>();
                        int size = ups.size();
                        for (int i = 0; i < size; i++) {
                            EvaResultNotifyUp upBean = ups.get(i);
                            // Example with three up items: index 0 gets the heading and style 2,
                            // index 1 gets style 2, and index 2 gets style 3.
                            MultiItemEntity mei = createUpBean(type, upBean, i, size);
                            tempList.add(mei);
                        }
                        list.addAll(tempList);
                    }
                    List<EvaResultNotifyDown> downs = bean.getDown();
                    if (!isListNull(downs)) {
                        List<MultiItemEntity> temp2List = new ArrayList<>();
                        int size = downs.size();
                        for (int i = 0; i < size; i++) {
                            EvaResultNotifyDown downBean = downs.get(i);
                            MultiItemEntity mei = createDownBean(type, downBean, i, size);
                            temp2List.add(mei);
                        }
                        list.addAll(temp2List);
                    }
                    // The adapter is re-bound to the same list object, which now holds only this
                    // response's rows.
                    evluationResultNofityAdp.setNewData(list);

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


    /**
     * The given bean is modified and returned, not copied. Type 1 or 2 gives the heading "课程平均分",
     * and any other type gives "班级平均分". Only index 0 is titled; later up items keep whatever title
     * came from the JSON. With a count of 1, the single item gets both the heading and style 3.
     */
    private EvaResultNotifyUp createUpBean(int type, EvaResultNotifyUp b, int position, int count) {
        if (position == 0) {
            b.setTitle(type == 1 ? "课程平均分" : type == 2 ? "课程平均分" : "班级平均分");
        }
        if (position == count - 1) {
            b.setStyle(3);   //最后一项样式
        } else {
            b.setStyle(2);
        }
        b.setType(type);
        return b;
    }

    private EvaResultNotifyDown createDownBean(int type, EvaResultNotifyDown b, int position, int count) {
        if (position == 0) {
            // Titles after index 0 are set to empty explicitly, so the heading can appear only on
            // the first down row, whatever the JSON carried.
            b.setTitle("数据详情");  //仅第一项显示标题
        } else {
            b.setTitle("");
        }
        b.setType(type);
        return b;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and goes through the same Goback path as the header's back
        // arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.linCount:
                // The cast requires that linCount exists only in down-row layouts. The position
                // indexes adapter.getData(), which is the merged list.
                EvaResultNotifyDown o = (EvaResultNotifyDown) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("showType", showType);
                bundle.putString("evaid", evaid);
                bundle.putString("id", o.getId());
                // The detail screen is started for a result with request code 1.
                NewIntentUtil.haveResultNewActivity(this, EvaluationDetailNotifyAty.class, 1, bundle);
                break;
            default:
                break;
        }
    }
}
