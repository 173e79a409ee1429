/*
 * Displays one teaching evaluation's results as a list whose first item is a summary header and
 * whose other items are result rows, grouped by teacher, subject, class or school. getData reads
 * the evaluation from the intent, loads the summary into mThreeDataBean, then loads the teacher
 * list. Each list load builds a new header from that summary and the four sort flags, and caches
 * the header plus rows in mDataMap under an order/type/tab key. Adapter callbacks for grouping,
 * class tabs and child clicks drive later loads, sort toggles and navigation, and they set
 * mChoiceIndex, mTagid and mTabList first, because the cache key and the header read them.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaluationResultAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaTabResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaTabResultDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ThreeDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * gson, showDialog and dissMissDialog are not declared here, so the request callbacks below rely
 * on them being inherited through BaseRequActivity.
 */
public class EvaluationResultAty extends BaseRequActivity {

    public static final String EVA_MANAGE_ITEM_BEAN = "eva_manage_item_bean";

    /**
     * One list holds both item kinds: a ThreeDataBean header at position 0 and EvaResultDataBean
     * rows after it, both MultiItemEntity.
     */
    @BindView(R.id.lv_result)
    RecyclerView lvResult;

    private HeadLayoutModel mHeadLayoutModel;

    /**
     * The choice and the request type use different numbering. Teacher sends type 2, subject sends
     * type 1, class sends type 3. School goes to the separate all-results endpoint, where 4 is
     * used only for the cache key, the header and the rows.
     */
    private int mChoiceIndex = 1;//1 按老师 2 按学科 3按班级 4按学校
    /**
     * Summary parsed from GET_EVA_RESULT. createThreeDataBean copies its max/min ids, range, rate,
     * result, type and childs into every header, so it must be loaded before a list response can
     * be shown.
     */
    private ThreeDataBean mThreeDataBean;
    /**
     * Class tabs from the tab request. Every grouping switch clears them, so they are non-empty
     * only in the class grouping. Their presence decides whether tagid is sent and whether headers
     * carry tabs.
     */
    private List<EvaTabResultDataBean> mTabList = new ArrayList<>();
    /**
     * The adapter's data. Each load clears it and copies a cached list into it with addAll, so
     * clearing it never empties a cache entry.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Every stored list starts with its header ThreeDataBean at index 0, and updataValue depends
     * on that. Only successful responses are stored, so a failed load is requested again next
     * time.
     */
    private HashMap<String, List<MultiItemEntity>> mDataMap = new HashMap<>();//缓存数据 key 排序 + 类型 根据key 来取对应数据
    private EvaluationResultAdp mResultAdp;

    /**
     * 排序状态 1 从高往底 0 反之
     */
    private int mQueryOrderIndex_1 = 1;//按老师排序
    private int mQueryOrderIndex_2 = 1;//按学科排序
    private int mQueryOrderIndex_3 = 1;//按班级排序
    private int mQueryOrderIndex_4 = 1;//按学校排序

    /**
     * Shown in the header as the teaching name and passed as the title to the result detail
     * screen.
     */
    private String mTeachingName = "";
    /**
     * Sent as evaid with every request and passed on to the detail, progress and comparison
     * screens.
     */
    private String mTeachingId = "";
    /**
     * Passed on as the int showType, or as the string teaching_type to the progress screen.
     * Defaults to 0 when the extra is absent.
     */
    private int mTeachingState = 0;

    /**
     * Empty outside the class grouping or after a failed tab request. For type 3 it is part of the
     * cache key, so each tab's list is cached separately.
     */
    private String mTagid = "";//班级模式下的tab选中的tag id
    private List<EvaResultDataBean> mResultData;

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

        // getStringExtra returns null when the extra is missing, and that null would then go out
        // as evaid.
        mTeachingName = getIntent().getStringExtra("teaching_name");
        mTeachingId = getIntent().getStringExtra("teaching_id");
        mTeachingState = getIntent().getIntExtra("teaching_state", 0);

        // Starts the load chain: summary first, then the first list. The dialog opened here is
        // closed in the summary callback.
        getScopeAndrateAndResultFromNet(true);
    }

    private void initAdapter() {
        // The adapter starts with null data, and rows arrive later through setNewData. The first
        // listener handles grouping switches: each branch resets mTabList and mTagid so a
        // non-class header carries no tabs and no tagid is sent, then loads with the order stored
        // in the tapped header for that grouping.
        mResultAdp = new EvaluationResultAdp(this, null, new EvaluationResultAdp.EvaOnCheckedChangeListener() {
            @Override
            public void setEvaOnCheckedChangeListener(RadioGroup group, int checkedId, ThreeDataBean currentThreeBean) {
                if (checkedId == R.id.rb_by_teacher) {
                    mChoiceIndex = 1;
                    mTabList.clear();
                    mTagid = "";
                    // Teacher uses request type 2, following the request numbering (1 subject, 2
                    // teacher, 3 class), not mChoiceIndex.
                    getEvaResultByTypeFromNet(true, currentThreeBean.getQueryOrderIndex_1(), 2);
                } else if (checkedId == R.id.rb_by_course) {
                    mChoiceIndex = 2;
                    mTabList.clear();
                    mTagid = "";
                    getEvaResultByTypeFromNet(true, currentThreeBean.getQueryOrderIndex_2(), 1);
                } else if (checkedId == R.id.rb_by_class) {
                    mChoiceIndex = 3;
                    mTabList.clear();
                    mTagid = "";
                    // The class grouping fetches its tabs first. getEvaTabResult selects the first
                    // tab and only then loads the list.
                    getEvaTabResult(true, currentThreeBean.getQueryOrderIndex_3(), 3);
                } else if (checkedId == R.id.rb_by_all) {
                    mChoiceIndex = 4;
                    mTabList.clear();
                    mTagid = "";
                    // School uses its own endpoint, which takes no type parameter.
                    getEvaResultAllFromNet(true, currentThreeBean.getQueryOrderIndex_4(), 4);
                }
            }
        }, new EvaluationResultAdp.EvaOnClassTabCheckedChangeListener() {
            @Override
            public void setEvaOnClassTabCheckedChangeListener(ThreeDataBean currentThreeBean, EvaTabResultDataBean currentBeanClass) {
                // A null tab is ignored, and the current list stays as it is.
                if (currentBeanClass != null) {
                    // Must be set before the load, because both the cache key and the tagid
                    // parameter are read from mTagid.
                    mTagid = currentBeanClass.getTagid();

                    //对应的上拉下拉类型
                    getEvaResultByTypeFromNet(true, currentThreeBean.getQueryOrderIndex_3(), 3);
                }
            }
        });

        lvResult.setLayoutManager(new LinearLayoutManager(this));
        lvResult.setAdapter(mResultAdp);

        // Child clicks work as follows. The row root opens a detail. The two score slots open the
        // best or worst result, or progress. The comparison link opens the compare screen. The
        // score label toggles sorting. Every launch uses request code 1.
        mResultAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root_view:
                        // Only rows are EvaResultDataBean, so this branch assumes the clicked
                        // position is a result row, not the header at 0.
                        EvaResultDataBean evaResultDataBean = (EvaResultDataBean) adapter.getData().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putInt("showType", mTeachingState);
                        bundle.putString("evaid", mTeachingId);
                        // School rows open by their own id. Other groupings open by relationid
                        // plus a type that maps mChoiceIndex back to request numbering: teacher 2,
                        // subject 1, class 3.
                        if (mChoiceIndex == 4) {
                            // 学校维度。跳到综合评教详情
                            bundle.putString("id", evaResultDataBean.getId());
                            ARouterHelper.getInstance().build(EvaluationResultAty.this, "/studentModule/evaluation/EvaluationDetailNotifyAty", bundle, 1);
                        } else {
                            // 老师、学科、班级维度，根据 type 区分：1-学科 2-老师 3-班级。跳到评教结果详情
                            bundle.putString("title", mTeachingName);
                            bundle.putString("relationid", evaResultDataBean.getRelationid());
                            if (mChoiceIndex == 1) {
                                // 按老师维度
                                bundle.putInt("type", 2);
                            } else if (mChoiceIndex == 2) {
                                // 按学科维度
                                bundle.putInt("type", 1);

                            } else if (mChoiceIndex == 3) {
                                // 按班级维度
                                bundle.putInt("type", 3);
                            }
                            NewIntentUtil.haveResultNewActivity(EvaluationResultAty.this, EvaluationResultNotifyAty.class, 1, bundle);
                        }
                        break;

                    case R.id.rl_highest_score:
                        // The header's radio group rg_3 decides what the score slots mean. The
                        // highest-score slot reacts only when the result button is checked.
                        RadioGroup cb = (RadioGroup) adapter.getViewByPosition(lvResult, position, R.id.rg_3);

                        if (cb.getCheckedRadioButtonId() == R.id.rb_result) {
                            Bundle bundle1 = new Bundle();
                            ThreeDataBean bean = (ThreeDataBean) adapter.getData().get(position);
                            bundle1.putInt("showType", mTeachingState);
                            bundle1.putString("evaid", mTeachingId);
                            bundle1.putString("id", bean.getMaxid());
                            ARouterHelper.getInstance().build(EvaluationResultAty.this, "/studentModule/evaluation/EvaluationDetailNotifyAty", bundle1, 1);

                        }
                        break;
                    case R.id.rl_lowest_score:
                        RadioGroup cb1 = (RadioGroup) adapter.getViewByPosition(lvResult, position, R.id.rg_3);

                        // With rate checked, the lowest slot opens the progress screen, and it
                        // passes the id and state as strings. With result checked, it opens the
                        // lowest-scoring detail through minid.
                        if (cb1.getCheckedRadioButtonId() == R.id.rb_rate) {
                            // 进度
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("teaching_type", mTeachingState + "");
                            bundle2.putString("teaching_id", mTeachingId + "");
                            NewIntentUtil.haveResultNewActivity(EvaluationResultAty.this, EvaluationProgressAty.class, 1, bundle2);
                        } else if (cb1.getCheckedRadioButtonId() == R.id.rb_result) {
                            // 最低分
                            Bundle bundle2 = new Bundle();
                            ThreeDataBean bean = (ThreeDataBean) adapter.getData().get(position);
                            bundle2.putInt("showType", mTeachingState);
                            bundle2.putString("evaid", mTeachingId);
                            bundle2.putString("id", bean.getMinid());
                            ARouterHelper.getInstance().build(EvaluationResultAty.this, "/studentModule/evaluation/EvaluationDetailNotifyAty", bundle2, 1);
                        }

                        break;
                    case R.id.ll_data_comparison:
                        // 数据比较
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("teaching_id", mTeachingId);
                        NewIntentUtil.haveResultNewActivity(EvaluationResultAty.this, EvaDataCompareAty.class, 1, bundle3);
                        break;

                    case R.id.ll_score:
                        // 评教分 升序降序
                        ThreeDataBean mThreeDataBean = (ThreeDataBean) adapter.getItem(position);
                        ImageView img_score_sort = (ImageView) adapter.getViewByPosition(lvResult, position, R.id.img_score_sort);
                        // Only the active grouping's flag flips: 1 becomes 0 with an up triangle,
                        // and any other value becomes 1 with a down triangle. The header here is a
                        // local that shadows the mThreeDataBean field, so the summary is
                        // untouched. Example: teacher at 1, one tap sets 0, updataValue writes 0
                        // into every cached header's teacher slot, and key "0&2" is loaded or read
                        // from the cache.
                        if (mChoiceIndex == 1) {//按老师
                            if (mThreeDataBean.getQueryOrderIndex_1() == 1) {
                                mThreeDataBean.setQueryOrderIndex_1(0);
                                img_score_sort.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_triangle_up_333333));
                            } else {
                                mThreeDataBean.setQueryOrderIndex_1(1);
                                img_score_sort.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_triangle_down_333333));
                            }

                            // The field must follow the header, because createThreeDataBean reads
                            // it to give headers built in other groupings the same teacher order.
                            mQueryOrderIndex_1 = mThreeDataBean.getQueryOrderIndex_1();
                            //更新最外层的queryorder
                            updataValue(mChoiceIndex, mQueryOrderIndex_1);
                            getEvaResultByTypeFromNet(true, mThreeDataBean.getQueryOrderIndex_1(), 2);
                        } else if (mChoiceIndex == 2) {//按学科

                            if (mThreeDataBean.getQueryOrderIndex_2() == 1) {
                                mThreeDataBean.setQueryOrderIndex_2(0);
                                img_score_sort.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_triangle_up_333333));

                            } else {
                                mThreeDataBean.setQueryOrderIndex_2(1);
                                img_score_sort.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_triangle_down_333333));
                            }
                            mQueryOrderIndex_2 = mThreeDataBean.getQueryOrderIndex_2();
                            //更新最外层的queryorder
                            updataValue(mChoiceIndex, mQueryOrderIndex_2);
                            //对应的上拉下拉类型
                            getEvaResultByTypeFromNet(true, mThreeDataBean.getQueryOrderIndex_2(), 1);
                        } else if (mChoiceIndex == 3) {//按班级

                            // mTagid is kept, so the new order loads for the selected tab under
                            // key "order&3&tagid".
                            if (mThreeDataBean.getQueryOrderIndex_3() == 1) {
                                mThreeDataBean.setQueryOrderIndex_3(0);
                                img_score_sort.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_triangle_up_333333));
                            } else {
                                mThreeDataBean.setQueryOrderIndex_3(1);
                                img_score_sort.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_triangle_down_333333));
                            }
                            mQueryOrderIndex_3 = mThreeDataBean.getQueryOrderIndex_3();
                            //更新最外层的queryorder
                            updataValue(mChoiceIndex, mQueryOrderIndex_3);
                            // 对应的上拉下拉类型
                            getEvaResultByTypeFromNet(true, mThreeDataBean.getQueryOrderIndex_3(), 3);
                        } else {
                            // Any mChoiceIndex other than 1 to 3 is treated as school and reloads
                            // through the all-results endpoint.
                            if (mThreeDataBean.getQueryOrderIndex_4() == 1) {
                                mThreeDataBean.setQueryOrderIndex_4(0);
                                img_score_sort.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_triangle_up_333333));
                            } else {
                                mThreeDataBean.setQueryOrderIndex_4(1);
                                img_score_sort.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_triangle_down_333333));
                            }
                            mQueryOrderIndex_4 = mThreeDataBean.getQueryOrderIndex_4();
                            updataValue(mChoiceIndex, mQueryOrderIndex_4);
                            getEvaResultAllFromNet(true, mThreeDataBean.getQueryOrderIndex_4(), 4);
                        }

                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * 获取范围 进度 & 结果（总分）
     */
    private void getScopeAndrateAndResultFromNet(boolean show) {
        // The summary request passes only evaid. On noLogin or failure the dialog just closes,
        // with a toast on failure, mThreeDataBean stays null and no list is requested.
        if (show) {
            showDialog();
        }
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("evaid", mTeachingId);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_EVA_RESULT, mParams, new IsLoginCallback() {
            @Override
            public void login(String resultSuccess) {
                Log.d("xxxfff", "login: " + resultSuccess);
                dissMissDialog();
                mThreeDataBean = gson.fromJson(resultSuccess, ThreeDataBean.class);

                // Order 1 and type 2 match the starting mChoiceIndex (teacher) and
                // mQueryOrderIndex_1. show is false because the dialog was closed just above, so
                // the first list loads without reopening it.
                getEvaResultByTypeFromNet(false, 1, 2);

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String e) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(e);
            }
        });
    }

    /**
     * 获取按班级维度 对应的tab
     */
    private void getEvaTabResult(boolean show, final int order, final int type) {
        // Opens no dialog itself, but closes one on response. The caller's show flag is forwarded
        // to the list load that follows. That load runs after success and after failure, so the
        // class grouping gets a header either way. After noLogin nothing further loads.
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("evaid", mTeachingId);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_EVA_TAB_RESULT, mParams, new IsLoginCallback() {
            @Override
            public void login(String resultSuccess) {
                Log.d("xxxfff", "login: " + resultSuccess);
                dissMissDialog();
                EvaTabResultBean resultData = gson.fromJson(resultSuccess, EvaTabResultBean.class);
                List<EvaTabResultDataBean> data = resultData.getData();
                // Tabs are replaced on each response, not appended.
                if (mTabList.size() != 0) {
                    mTabList.clear();
                }
                // When no tabs come back, mTagid keeps its previous value, which is "" after a
                // grouping switch, and no tagid is sent.
                if (data != null && data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        EvaTabResultDataBean evaTabResultDataBean = data.get(i);
                        // The first tab is marked checked and becomes mTagid, so the first list
                        // loaded matches the highlighted tab. All others are set unchecked.
                        if (i == 0) {
                            mTagid = evaTabResultDataBean.getTagid();
                            evaTabResultDataBean.setCheckd(true);
                        } else {
                            evaTabResultDataBean.setCheckd(false);
                        }
                    }
                    mTabList.addAll(data);
                }

                //tab 拿完之后再拿maxid minid tag对应的列表信息
                getEvaResultByTypeFromNet(show, order, type);
            }


            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String e) {
                dissMissDialog();
                // On failure the tabs and tag are cleared, so the class list is requested without
                // tagid under key "order&3&". The toast comes after that request is started.
                if (mTabList.size() != 0) {
                    mTabList.clear();
                }
                mTagid = "";
                getEvaResultByTypeFromNet(show, order, type);
                MyApp.getInstance().ShowToast(e);
            }
        });
    }

    /**
     * @param type 类型
     *             1 按学科 2 按老师 3 按班级 4按学校
     */
    public void getEvaResultByTypeFromNet(boolean show, final int order, final int type) {

        // 每个类型的拼接去保存的字段
        String mSaveKey = createSaveMark(order, type, mTagid);

        // On a cache hit the stored list is shown with no dialog and no request. Otherwise the
        // method posts GET_EVA_RESULT_BY_TYPE and caches the parsed result. Example: order 1 and
        // type 2 give key "1&2". Order 0 and type 3 with tab t7 give "0&3&t7".
        if (!mDataMap.containsKey(mSaveKey)) {
            if (show) {
                showDialog();
            }
            Map<String, Object> mParams = new HashMap<>();
            mParams.put("evaid", mTeachingId);
            mParams.put("order", order + "");
            mParams.put("type", type + "");
            // tagid is sent only when the tag is non-empty and tabs are loaded. Outside the class
            // grouping, or after a failed tab request, the list is not filtered by class.
            if (!TextUtils.isEmpty(mTagid) && mTabList.size() != 0) {
                mParams.put("tagid", mTagid);//班级维度
            }

            ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_EVA_RESULT_BY_TYPE, mParams, new IsLoginCallback() {
                @Override
                public void login(String resultSuccess) {
                    Log.d("xxxfff", "login: " + resultSuccess);
                    dissMissDialog();
                    EvaResultBean resultData = gson.fromJson(resultSuccess, EvaResultBean.class);
                    List<EvaResultDataBean> resultList = resultData.getData();

                    // Cleared on every successful response, before deciding what, if anything, is
                    // added back.
                    if (mList.size() != 0) {
                        mList.clear();
                    }

                    if (resultList != null && resultList.size() != 0) {
                        List<MultiItemEntity> multDataList = new ArrayList<>();
                        // The header goes first, with showBottomView false when rows exist. Each
                        // row is tagged with the request type so it carries its grouping.
                        multDataList.add(createThreeDataBean(order, type, false));
                        for (int i = 0; i < resultList.size(); i++) {
                            EvaResultDataBean evaResultDataBean = resultList.get(i);
                            evaResultDataBean.setQueryType(type);
                            multDataList.add(evaResultDataBean);
                        }


                        mList.addAll(multDataList);
                        mDataMap.put(mSaveKey, multDataList);

                        mResultAdp.setNewData(mList);
                    } else {
                        // With no rows, the header alone is shown with showBottomView true. This
                        // happens only when the summary exists, because createThreeDataBean reads
                        // mThreeDataBean. Otherwise nothing is cached or handed to the adapter.
                        if (mThreeDataBean != null) {//如果 resultList 是空的 也要显示控件
                            List<MultiItemEntity> multDataList = new ArrayList<>();
                            multDataList.add(createThreeDataBean(order, type, true));

                            mList.addAll(multDataList);
                            mDataMap.put(mSaveKey, multDataList);
                            mResultAdp.setNewData(mList);
                        }
                    }
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                // A failure leaves the cache unchanged, so the same key is requested again on the
                // next attempt.
                @Override
                public void onFailure(String e) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(e);
                }
            });
        } else {
            // The cached header may have been changed by updataValue since it was stored, so it
            // shows the current sort flags.
            if (mList.size() != 0) {
                mList.clear();
            }
            mList.addAll(mDataMap.get(mSaveKey));
            mResultAdp.setNewData(mList);
        }

    }

    /**
     * @param type 类型
     *             1 按学科 2 按老师 3 按班级 4 按学校
     */
    public void getEvaResultAllFromNet(boolean show, final int order, final int type) {

        // 每个类型的拼接去保存的字段
        String mSaveKey = createSaveMark(order, type, mTagid);
        // Same flow as getEvaResultByTypeFromNet, but against GET_EVA_ALL_RESULT with only evaid
        // and order. type is used just for the key, header and rows. With type 4 the key is
        // "order&4", so mTagid has no effect.
        if (!mDataMap.containsKey(mSaveKey)) {
            if (show) {
                showDialog();
            }
            Map<String, Object> mParams = new HashMap<>();
            mParams.put("evaid", mTeachingId);
            mParams.put("order", order + "");
            ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_EVA_ALL_RESULT, mParams, new IsLoginCallback() {
                @Override
                public void login(String resultSuccess) {
                    Log.d("xxxfff", "login: " + resultSuccess);
                    dissMissDialog();
                    EvaResultBean resultData = gson.fromJson(resultSuccess, EvaResultBean.class);
                    List<EvaResultDataBean> resultList = resultData.getData();
                    if (mList.size() != 0) {
                        mList.clear();
                    }
                    // Same layout as the other loader: header first, then rows tagged with type.
                    // Without rows, only a header with the bottom view shown is stored.
                    if (resultList != null && resultList.size() != 0) {
                        List<MultiItemEntity> multDataList = new ArrayList<>();
                        multDataList.add(createThreeDataBean(order, type, false));
                        for (int i = 0; i < resultList.size(); i++) {
                            EvaResultDataBean evaResultDataBean = resultList.get(i);
                            evaResultDataBean.setQueryType(type);
                            multDataList.add(evaResultDataBean);
                        }

                        mList.addAll(multDataList);
                        mDataMap.put(mSaveKey, multDataList);
                        mResultAdp.setNewData(mList);
                    } else {
                        if (mThreeDataBean != null) {//如果 resultList 是空的 也要显示控件
                            List<MultiItemEntity> multDataList = new ArrayList<>();
                            multDataList.add(createThreeDataBean(order, type, true));
                            mList.addAll(multDataList);
                            mDataMap.put(mSaveKey, multDataList);
                            mResultAdp.setNewData(mList);
                        }
                    }
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String e) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(e);
                }
            });
        } else {
            if (mList.size() != 0) {
                mList.clear();
            }
            mList.addAll(mDataMap.get(mSaveKey));
            mResultAdp.setNewData(mList);
        }

    }

    /**
     * 获取对应的数据 添加到第一个item中
     *
     * @param showBottomView 当前数据是否显示底部view
     * @return
     */
    private ThreeDataBean createThreeDataBean(int order, int type, boolean showBottomView) {
        // Builds a new header on each call. The active grouping's sort slot takes the order
        // argument, and the other slots take the field values. Example: mChoiceIndex 2, order 0,
        // after a teacher toggle left mQueryOrderIndex_1 at 0, gives slots 0, 0, 1, 1.
        ThreeDataBean threeDataBean = new ThreeDataBean();

        // Stores the request type on the header itself, because the shown data carries no grouping
        // flag of its own.
        threeDataBean.setQueryType(type);//有些数据缺少维度的标识 统一在这里加一个type
        if (mChoiceIndex == 1) {
            threeDataBean.setQueryOrderIndex_1(order);
            threeDataBean.setQueryOrderIndex_2(mQueryOrderIndex_2);
            threeDataBean.setQueryOrderIndex_3(mQueryOrderIndex_3);
            threeDataBean.setQueryOrderIndex_4(mQueryOrderIndex_4);
        } else if (mChoiceIndex == 2) {
            threeDataBean.setQueryOrderIndex_1(mQueryOrderIndex_1);
            threeDataBean.setQueryOrderIndex_2(order);
            threeDataBean.setQueryOrderIndex_3(mQueryOrderIndex_3);
            threeDataBean.setQueryOrderIndex_4(mQueryOrderIndex_4);
        } else if (mChoiceIndex == 3) {
            threeDataBean.setQueryOrderIndex_1(mQueryOrderIndex_1);
            threeDataBean.setQueryOrderIndex_2(mQueryOrderIndex_2);
            threeDataBean.setQueryOrderIndex_3(order);
            threeDataBean.setQueryOrderIndex_4(mQueryOrderIndex_4);
        } else {
            threeDataBean.setQueryOrderIndex_1(mQueryOrderIndex_1);
            threeDataBean.setQueryOrderIndex_2(mQueryOrderIndex_2);
            threeDataBean.setQueryOrderIndex_3(mQueryOrderIndex_3);
            threeDataBean.setQueryOrderIndex_4(order);
        }


        // Precondition: mThreeDataBean must be non-null here, since its summary fields are read
        // without a check.
        threeDataBean.setMaxid(mThreeDataBean.getMaxid());
        threeDataBean.setMinid(mThreeDataBean.getMinid());
        threeDataBean.setRange(mThreeDataBean.getRange());
        threeDataBean.setRate(mThreeDataBean.getRate());
        threeDataBean.setResult(mThreeDataBean.getResult());
        threeDataBean.setType(mThreeDataBean.getType());
        threeDataBean.setTeachingName(mTeachingName);
        threeDataBean.setShowBottomView(showBottomView);
        threeDataBean.setChilds(mThreeDataBean.getChilds());
        // Tabs are attached only when some are loaded, that is in the class grouping. In other
        // groupings the header's classTab is left unset.
        if (mTabList.size() != 0) {
            threeDataBean.setClassTab(mTabList);//班级维度模式
        }
        return threeDataBean;
    }

    /**
     * 更新所有key类型的threebean数据
     *
     * @param queryOrderIndex
     */
    private void updataValue(int choiceIndex, int queryOrderIndex) {
        // Walks every cached list and sets only the choiceIndex slot of its header at index 0.
        // Other groupings' headers then show the new order when revisited. Example: after a
        // teacher toggle to 0, switching to subject and back reads 0 from the header and loads key
        // "0&2".
        Iterator iterator = mDataMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            List<MultiItemEntity> entryValue = (List<MultiItemEntity>) entry.getValue();
            ThreeDataBean threeDataBean = (ThreeDataBean) entryValue.get(0);
            if (choiceIndex == 1) {
                threeDataBean.setQueryOrderIndex_1(queryOrderIndex);
            } else if (choiceIndex == 2) {
                threeDataBean.setQueryOrderIndex_2(queryOrderIndex);
            } else if (choiceIndex == 3) {
                threeDataBean.setQueryOrderIndex_3(queryOrderIndex);
            } else {
                threeDataBean.setQueryOrderIndex_4(queryOrderIndex);
            }
        }
    }

    /**
     * 根据类型 create 保存数据的key
     *
     * @param queryOrderIndex
     * @param type
     * @return
     */
    private String createSaveMark(int queryOrderIndex, int type, String tagid) {
        StringBuilder sb = new StringBuilder();
        // Only type 3 includes the tag, so each class tab gets its own entry, and other types
        // ignore any tagid passed in. Example: (1, 2, "") gives "1&2", and (0, 3, "t7") gives
        // "0&3&t7".
        if (3 == type) {//班级维度 添加tag id 方便区分
            sb.append(queryOrderIndex).append("&").append(type).append("&").append(tagid);
        } else {
            sb.append(queryOrderIndex).append("&").append(type);
        }
        return sb.toString();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);

        mHeadLayoutModel.setTitle("查看评教结果");
        // The title bar's back action closes this screen.
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

}
