/*
 * Shows the results of one teaching evaluation as a list whose first row is a summary header and
 * whose later rows are result entries. On start it reads the evaluation id, name and state from
 * the launching intent and posts for the summary. Only after that request succeeds does it ask for
 * the by-teacher list, because every header is built from the stored summary. The header's radio
 * buttons pick one of four views, and its score area flips that view's sort order. Each (order,
 * type) result is cached in a map and copied into the single list the adapter shows. Taps on
 * header areas and rows open detail, progress or comparison screens, each started for a result
 * with request code 1.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.EvaluationResultAdp;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaResultBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaResultDataBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.ThreeDataBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 评教结果页面
 */
public class EvaluationResultAty extends BaseRequActivity {

    /**
     * Receives the header and result rows; its layout manager and adapter are set in initAdapter.
     */
    @BindView(R.id.lv_result)
    RecyclerView lvResult;

    public static final String EVA_MANAGE_ITEM_BEAN = "eva_manage_item_bean";

    private EvaluationResultAdp mResultAdp;// 评教结果列表适配器

    private List<EvaResultDataBean> mResultData;// 评价结果实体类

    /**
     * Summary parsed from the first request. createThreeDataBean copies its fields into each
     * header, so it must be set before any list request reaches that method.
     */
    private ThreeDataBean mThreeDataBean;// 评价范围、合格率、评价结果实体类

    /**
     * Also decides which of the four order slots a score toggle edits and which screen a row tap
     * opens.
     */
    private int mChoiceIndex = 1;// 选择的状态标识：1：按老师查看;2:按课程查看;3:按班级查看;4:查看全部

    /**
     * The one list handed to the adapter. Each load clears it and refills it from a separate list
     * that is kept in the cache, so clearing it never empties a cache entry.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    /**
     * Keys come from createSaveMark, e.g. "1&2" for the teacher view in descending order. Each
     * value starts with a ThreeDataBean header, which updataValue relies on.
     */
    private HashMap<String, List<MultiItemEntity>> mDataMap = new HashMap<>();// 数据缓存

    /**
     * Each of these four starts at 1, so the first load of any view asks for descending order. The
     * score toggle keeps each field equal to the matching slot in every cached header.
     */
    private int mQueryOrderIndex_1 = 1;// 按老师查看： 0升序 1降序

    private int mQueryOrderIndex_2 = 1;// 按课程查看

    private int mQueryOrderIndex_3 = 1;// 按班级查看

    private int mQueryOrderIndex_4 = 1;// 查看全部

    private HeadLayoutModel mHeadLayoutModel;// TitleBar模块

    /**
     * Filled in getData. The id is sent as evaid in every request and passed to the opened
     * screens. The state is forwarded as showType (int) or teaching_type (string).
     */
    private String mTeachingName = "";
    private String mTeachingId = "";
    private int mTeachingState = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_evaluation_result;
    }

    @Override
    public void initView() {
        initTitleBar();
        initAdapter();
    }

    @Override
    public void getData() {
        // All three values come from a Bundle stored under the extra "bundle", and getBundleExtra
        // is called again for each one.
        mTeachingName = getIntent().getBundleExtra("bundle").getString("teaching_name");
        mTeachingId = getIntent().getBundleExtra("bundle").getString("teaching_id");
        mTeachingState = getIntent().getBundleExtra("bundle").getInt("teaching_state");

        // Only the summary is requested here; its success callback chains the first list request.
        getScopeAndrateAndResultFromNet(true);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The adapter starts with no data. This listener fires when a header radio button changes.
        // Each case requests that view using the order kept in the header, so a view reopens with
        // the order last chosen for it.
        mResultAdp = new EvaluationResultAdp(this, null, new EvaluationResultAdp.EvaOnCheckedChangeListener() {
            @Override
            public void setEvaOnCheckedChangeListener(RadioGroup group, int checkedId, ThreeDataBean item) {
                switch (checkedId) {
                    // The view index and the request type differ: teacher sends type 2, course
                    // sends type 1 and class sends type 3. Row taps below use the same mapping.
                    case R.id.rb_by_teacher: {// 按老师查看
                        mChoiceIndex = 1;
                        // 获取 按老师查看的评价结果信息
                        getEvaResultByTypeFromNet(true, item.getQueryOrderIndex_1(), 2);
                        break;
                    }
                    case R.id.rb_by_course: {// 按课程查看
                        mChoiceIndex = 2;
                        // 获取 按课程查看的评价结果信息
                        getEvaResultByTypeFromNet(true, item.getQueryOrderIndex_2(), 1);
                        break;
                    }
                    case R.id.rb_by_class: {// 按班级查看
                        mChoiceIndex = 3;
                        // 获取 按班级查看的评价结果信息
                        getEvaResultByTypeFromNet(true, item.getQueryOrderIndex_3(), 3);
                        break;
                    }
                    case R.id.rb_by_all: {// 查看全部
                        mChoiceIndex = 4;
                        // 获取 全部评价结果信息
                        getEvaResultAllFromNet(true, item.getQueryOrderIndex_4(), 4);
                        break;
                    }
                }

            }
        });
        lvResult.setLayoutManager(new LinearLayoutManager(this));
        lvResult.setAdapter(mResultAdp);
        mResultAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ThreeDataBean item;
                Bundle bundle;
                Bundle bundle1;
                switch (view.getId()) {
                    // Toggles the current view's sort order. A value of 1 (descending) becomes 0
                    // and shows the ascending icon; any other value becomes 1 and shows the
                    // descending icon.
                    case R.id.ll_score: {
                        item = (ThreeDataBean) adapter.getItem(position);
                        ImageView img = (ImageView) adapter.getViewByPosition(lvResult, position, R.id.img_score_sort);

                        // 按老师查看
                        if (mChoiceIndex == 1) {
                            int queryOrderIndex_1 = item.getQueryOrderIndex_1();
                            if (queryOrderIndex_1 == 1) {
                                item.setQueryOrderIndex_1(0);
                                img.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ascending_order_up));
                            } else {
                                item.setQueryOrderIndex_1(1);
                                img.setImageDrawable(getResources().getDrawable(R.mipmap.descending_order_x));
                            }
                            // The new order is copied into the field and into every cached header
                            // so all headers agree. The list is then fetched again: for example,
                            // teacher at 1 becomes 0, which asks for key "0&2", served from the
                            // cache if it was loaded before.
                            mQueryOrderIndex_1 = item.getQueryOrderIndex_1();
                            updataValue(mChoiceIndex, mQueryOrderIndex_1);

                            getEvaResultByTypeFromNet(true, item.getQueryOrderIndex_1(), 2);
                        } else if (mChoiceIndex == 2) {// 按课程查看
                            int queryOrderIndex_2 = item.getQueryOrderIndex_2();
                            if (queryOrderIndex_2 == 1) {
                                item.setQueryOrderIndex_2(0);
                                img.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ascending_order_up));
                            } else {
                                item.setQueryOrderIndex_2(1);
                                img.setImageDrawable(getResources().getDrawable(R.mipmap.descending_order_x));
                            }
                            mQueryOrderIndex_2 = item.getQueryOrderIndex_2();
                            updataValue(mChoiceIndex, mQueryOrderIndex_2);

                            getEvaResultByTypeFromNet(true, item.getQueryOrderIndex_2(), 1);
                        } else if (mChoiceIndex == 3) {// 按班级查看
                            int queryOrderIndex_3 = item.getQueryOrderIndex_3();
                            if (queryOrderIndex_3 == 1) {
                                item.setQueryOrderIndex_3(0);
                                img.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ascending_order_up));
                            } else {
                                item.setQueryOrderIndex_3(1);
                                img.setImageDrawable(getResources().getDrawable(R.mipmap.descending_order_x));
                            }
                            mQueryOrderIndex_3 = item.getQueryOrderIndex_3();
                            updataValue(mChoiceIndex, mQueryOrderIndex_3);

                            // mChoiceIndex is 3 here, the same type the class radio button sends,
                            // so both paths share the cache key "n&3".
                            getEvaResultByTypeFromNet(true, item.getQueryOrderIndex_3(), mChoiceIndex);
                        } else {// 查看全部
                            int queryOrderIndex_4 = item.getQueryOrderIndex_4();
                            if (queryOrderIndex_4 == 1) {
                                item.setQueryOrderIndex_4(0);
                                img.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ascending_order_up));
                            } else {
                                item.setQueryOrderIndex_4(1);
                                img.setImageDrawable(getResources().getDrawable(R.mipmap.descending_order_x));
                            }
                            mQueryOrderIndex_4 = item.getQueryOrderIndex_4();
                            updataValue(mChoiceIndex, mQueryOrderIndex_4);

                            getEvaResultAllFromNet(true, item.getQueryOrderIndex_4(), 4);
                        }
                        break;
                    }
                    case R.id.ll_data_comparison: {// 数据比较
                        bundle1 = new Bundle();
                        bundle1.putString("teaching_id", mTeachingId);
                        // The comparison screen receives only the evaluation id.
                        NewIntentUtil.haveResultNewActivity(EvaluationResultAty.this, EvaDataCompareAty.class, 1, bundle1);

                        break;
                    }
                    case R.id.rl_highest_score: {
                        RadioGroup rg3 = (RadioGroup) adapter.getViewByPosition(lvResult, position, R.id.rg_3);
                        // Acts only when the header's rb_result tab is checked, opening the detail
                        // screen for the summary's highest-score id.
                        if (rg3.getCheckedRadioButtonId() == R.id.rb_result) {
                            bundle = new Bundle();
                            ThreeDataBean o = (ThreeDataBean) adapter.getData().get(position);
                            bundle.putInt("showType", mTeachingState);
                            bundle.putString("evaid", mTeachingId);
                            bundle.putString("id", o.getMaxid());
                            NewIntentUtil.haveResultNewActivity(EvaluationResultAty.this, EvaluationDetailNotifyAty.class, 1, bundle);
                        }
                        break;
                    }
                    case R.id.rl_lowest_score: {
                        RadioGroup rg_3 = (RadioGroup) adapter.getViewByPosition(lvResult, position, R.id.rg_3);
                        // With rb_rate checked it opens the progress screen, passing state and id
                        // as strings. With rb_result checked it opens the detail for the
                        // lowest-score id. Any other tab does nothing.
                        if (rg_3.getCheckedRadioButtonId() == R.id.rb_rate) {
                            bundle1 = new Bundle();
                            bundle1.putString("teaching_type", String.valueOf(mTeachingState));
                            bundle1.putString("teaching_id", String.valueOf(mTeachingId));
                            NewIntentUtil.haveResultNewActivity(EvaluationResultAty.this, EvaluationProgressAty.class, 1, bundle1);
                        } else if (rg_3.getCheckedRadioButtonId() == R.id.rb_result) {
                            bundle1 = new Bundle();
                            ThreeDataBean o = (ThreeDataBean) adapter.getData().get(position);
                            bundle1.putInt("showType", mTeachingState);
                            bundle1.putString("evaid", mTeachingId);
                            bundle1.putString("id", o.getMinid());
                            NewIntentUtil.haveResultNewActivity(EvaluationResultAty.this, EvaluationDetailNotifyAty.class, 1, bundle1);
                        }
                        break;
                    }
                    case R.id.root_view: {
                        // The item at this position is cast to EvaResultDataBean, so this child id
                        // must belong only to result rows and never to the header at index 0.
                        EvaResultDataBean o = (EvaResultDataBean) adapter.getData().get(position);
                        bundle1 = new Bundle();
                        bundle1.putInt("showType", mTeachingState);
                        bundle1.putString("evaid", mTeachingId);
                        // In the all view a row opens its own detail by id. In the other views it
                        // opens the grouped result screen for the row's relationid, with type
                        // mapped as in the requests (teacher 2, course 1, class 3).
                        if (mChoiceIndex == 4) {
                            bundle1.putString("id", o.getId());
                            NewIntentUtil.haveResultNewActivity(EvaluationResultAty.this, EvaluationDetailNotifyAty.class, 1, bundle1);
                        } else {
                            bundle1.putString("title", mTeachingName);
                            bundle1.putString("relationid", o.getRelationid());
                            if (mChoiceIndex == 1) {
                                bundle1.putInt("type", 2);
                            } else if (mChoiceIndex == 2) {
                                bundle1.putInt("type", 1);
                            } else if (mChoiceIndex == 3) {
                                bundle1.putInt("type", 3);
                            }
                            NewIntentUtil.haveResultNewActivity(EvaluationResultAty.this, EvaluationResultNotifyAty.class, 1, bundle1);

                        }

                        break;
                    }
                }
            }
        });
    }

    /**
     * 获取 评价范围、合格率、评价结果
     */
    private void getScopeAndrateAndResultFromNet(boolean isShowDailog) {
        if (isShowDailog) {
            this.showDialog();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("evaid", mTeachingId);

        // Posts the evaluation id through ToolsUtil. The outcome arrives in one of three
        // callbacks, and each of them closes the dialog.
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-server.example:32070/campus/eva/result", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("xxxfff", "login: " + returnStr);
                dissMissDialog();
                // Stored before the list request below, because the non-empty path of
                // createThreeDataBean reads this field without a null check.
                mThreeDataBean = gson.fromJson(returnStr, ThreeDataBean.class);
                // 获取 按老师查看的评价结果信息
                getEvaResultByTypeFromNet(false, 1, 2);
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
     * 获取 按老师、按课程、按班级查看的评价结果信息
     */
    public void getEvaResultByTypeFromNet(boolean isShowDailog, final int order, final int type) {
        // 防止重复请求网络，需要在缓存中找
        String saveMark = createSaveMark(order, type);
        // A cache hit skips the network; for example, course ascending ("0&1") is served from the
        // map once loaded.
        if (!mDataMap.containsKey(saveMark)) {
            if (isShowDailog) {
                this.showDialog();
            }
            Map<String, Object> map = new HashMap<>();
            map.put("evaid", mTeachingId);
            // Order and type are sent as strings.
            map.put("order", String.valueOf(order));
            map.put("type", String.valueOf(type));

            ToolsUtil.needLogicIsLoginForPost(this, "https://school-server.example:32070/campus/eva/result/query", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    Log.d("xxxfff", "login: " + returnStr);
                    dissMissDialog();
                    EvaResultBean evaResultBean = gson.fromJson(returnStr, EvaResultBean.class);
                    List<EvaResultDataBean> data = evaResultBean.getData();
                    // An empty result still shows a header with its bottom view flag off, and that
                    // header is cached. If the summary has not arrived yet, the list is left as it
                    // was and nothing is cached, so the next call for this key asks again.
                    if (data == null || data.size() == 0) {
                        if (mThreeDataBean != null) {
                            if (mList.size() != 0) {
                                mList.clear();
                            }
                            List<MultiItemEntity> tempList = new ArrayList<>();
                            tempList.add(createThreeDataBean(order, type, false));

                            mList.addAll(tempList);
                            mDataMap.put(saveMark, tempList);
                            mResultAdp.setNewData(mList);
                        }
                        return;
                    }

                    if (mList.size() != 0) {
                        mList.clear();
                    }

                    // 使用的是临时数据
                    List<MultiItemEntity> tempList = new ArrayList<>();

                    // The header goes first, then every row tagged with the query type, keeping
                    // the header at index 0 where updataValue reads it.
                    tempList.add(createThreeDataBean(order, type, true));
                    for (int i = 0; i < data.size(); i++) {
                        EvaResultDataBean evaResultDataBean = data.get(i);
                        evaResultDataBean.setQueryType(type);
                        tempList.add(evaResultDataBean);
                    }

                    mList.addAll(tempList);
                    // tempList goes into the cache while mList receives a copy of its items, so
                    // clearing mList on the next load leaves this entry intact.
                    mDataMap.put(saveMark, tempList);
                    mResultAdp.setNewData(mList);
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
        } else {
            // On a hit the cached items are copied into mList. These include the header, whose
            // order slots updataValue may have changed since it was stored.
            if (mList.size() != 0) {
                mList.clear();
            }
            mList.addAll(mDataMap.get(saveMark));
            mResultAdp.setNewData(mList);
        }

    }

    /**
     * 获取 全部评价结果信息
     */
    public void getEvaResultAllFromNet(boolean isShowDailog, final int order, final int type) {
        // 防止重复请求网络，需要在缓存中找
        String saveMark = createSaveMark(order, type);
        // Uses the same cache as the by-type request; keys end in "&4" because type is always 4
        // here.
        if (!mDataMap.containsKey(saveMark)) {
            if (isShowDailog) {
                this.showDialog();
            }
            Map<String, Object> map = new HashMap<>();
            map.put("evaid", mTeachingId);
            map.put("order", String.valueOf(order));
            ToolsUtil.needLogicIsLoginForPost(this, "https://school-server.example:32070/campus/eva/result/all", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    Log.d("xxxfff", "login: " + returnStr);
                    dissMissDialog();
                    EvaResultBean evaResultBean = gson.fromJson(returnStr, EvaResultBean.class);
                    List<EvaResultDataBean> data = evaResultBean.getData();
                    // An empty result returns with the list and cache unchanged. The previous view
                    // stays on screen, and the next call for this key asks the server again.
                    if (data == null || data.size() == 0) {
                        return;
                    }
                    if (mList.size() != 0) {
                        mList.clear();
                    }
                    List<MultiItemEntity> tempList = new ArrayList<>();
                    // As in the by-type request, the header is placed first so index 0 is always a
                    // ThreeDataBean.
                    tempList.add(createThreeDataBean(order, type, true));
                    for (int i = 0; i < data.size(); i++) {
                        EvaResultDataBean evaResultDataBean = data.get(i);
                        evaResultDataBean.setQueryType(type);
                        tempList.add(evaResultDataBean);
                    }
                    mList.addAll(tempList);
                    mDataMap.put(saveMark, tempList);
                    mResultAdp.setNewData(mList);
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
        } else {
            if (mList.size() != 0) {
                mList.clear();
            }
            mList.addAll(mDataMap.get(saveMark));
            mResultAdp.setNewData(mList);
        }
    }

    /**
     * 创建一个统计数据的实体类
     */
    private ThreeDataBean createThreeDataBean(int order, int type, boolean isShowBottomView) {
        // Builds a fresh header for the selected view. That view's slot takes the requested order
        // and the other three take the stored fields; e.g. in the course view with order 0 the
        // slots are (mQueryOrderIndex_1, 0, mQueryOrderIndex_3, mQueryOrderIndex_4).
        ThreeDataBean bean = new ThreeDataBean();
        bean.setQueryType(type);
        if (mChoiceIndex == 1) {
            bean.setQueryOrderIndex_1(order);
            bean.setQueryOrderIndex_2(mQueryOrderIndex_2);
            bean.setQueryOrderIndex_3(mQueryOrderIndex_3);
            bean.setQueryOrderIndex_4(mQueryOrderIndex_4);
        } else if (mChoiceIndex == 2) {
            bean.setQueryOrderIndex_1(mQueryOrderIndex_1);
            bean.setQueryOrderIndex_2(order);
            bean.setQueryOrderIndex_3(mQueryOrderIndex_3);
            bean.setQueryOrderIndex_4(mQueryOrderIndex_4);
        } else if (mChoiceIndex == 3) {
            bean.setQueryOrderIndex_1(mQueryOrderIndex_1);
            bean.setQueryOrderIndex_2(mQueryOrderIndex_2);
            bean.setQueryOrderIndex_3(order);
            bean.setQueryOrderIndex_4(mQueryOrderIndex_4);
        } else {
            bean.setQueryOrderIndex_1(mQueryOrderIndex_1);
            bean.setQueryOrderIndex_2(mQueryOrderIndex_2);
            bean.setQueryOrderIndex_3(mQueryOrderIndex_3);
            bean.setQueryOrderIndex_4(order);
        }
        // The summary values are read from mThreeDataBean, which must already be set or this line
        // fails.
        bean.setMaxid(mThreeDataBean.getMaxid());
        bean.setMinid(mThreeDataBean.getMinid());
        bean.setRange(mThreeDataBean.getRange());
        bean.setRate(mThreeDataBean.getRate());
        bean.setResult(mThreeDataBean.getResult());
        bean.setType(mThreeDataBean.getType());
        bean.setTeachingName(mTeachingName);
        // false only for an empty by-type result; every list with rows passes true.
        bean.setShowBottomView(isShowBottomView);
        bean.setChilds(mThreeDataBean.getChilds());
        return bean;
    }

    /**
     * 更新升降序排列
     */
    private void updataValue(int index, int v) {
        // Writes v into slot index of the header at position 0 of every cached list; any index
        // other than 1 to 3 is treated as the all view. Every cached list begins with a
        // ThreeDataBean, so the cast holds.
        for (Map.Entry<String, List<MultiItemEntity>> e : mDataMap.entrySet()) {
            ThreeDataBean bean = (ThreeDataBean) e.getValue().get(0);
            if (index == 1) {
                bean.setQueryOrderIndex_1(v);
            } else if (index == 2) {
                bean.setQueryOrderIndex_2(v);
            } else if (index == 3) {
                bean.setQueryOrderIndex_3(v);
            } else {
                bean.setQueryOrderIndex_4(v);
            }
        }
    }

    /**
     * 根据升降序排序和类型组合唯一标识
     */
    private String createSaveMark(int order, int type) {
        // Joins order and type with '&', e.g. order 1 and type 3 give "1&3". Since order is 0 or 1
        // and type is 1 to 4, there are at most eight keys.
        return order + "&" + type;
    }

    /***
     * 初始化title
     */
    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("查看评教结果");
        // The back action only finishes this screen; it sets no result.
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

}
