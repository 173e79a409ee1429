/*
 * Shows fee-payment statistics for one term: a two-column grid of eight summary tiles, and a
 * bottom list of per-group counts that can be grouped four ways, searched and sorted. Loading
 * starts in initView with a semester request. getSemesterdata then picks the first term and asks
 * the presenter for the top summary (getSemauredata) and the bottom list (getSearchResult), whose
 * replies arrive through querytopconditions and querybottomconditionsxx. The fields sematurid,
 * tuition, classtype, mClassname and the three sort codes together make up each bottom request, so
 * each control changes one of them and calls getSearchResult again. setbottomdata rebuilds the
 * bottom adapter on each reply, and tapping a row opens TuitionStatisticsAty for that row.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.FoldableRecyclerViewAdapter;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.DeleteEditText;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPayRStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter.PayRegisterStaticsOneaadapter;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter.PayRegisterStatisticsBottomAdapter;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter.PayRegisterStatisticsTopAdapter;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRequestBottomBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRstatiscsTopBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRstatisticsTopData;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRstauebottomChildbean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRstauebottombean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaySematueBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter.PayRStatisticsPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费登记-统计
 * 各个片段复用
 */
public class PayRegisterStatisticsFrag extends BaseFragment<IPayRStatisticsContract.Presenter> implements IPayRStatisticsContract.View {

    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.rp_radio_one)
    Radio rpRadioOne;
    @BindView(R.id.rp_radio_two)
    Radio rpRadioTwo;
    @BindView(R.id.rp_radio_thress)
    Radio rpRadioThress;
    @BindView(R.id.rp_radio_four)
    Radio rpRadioFour;
    @BindView(R.id.et_search)
    DeleteEditText etSearch;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.recyclerview_top)
    RecyclerView recyclerviewTop;
    @BindView(R.id.textOne)
    TextView textOne;
    @BindView(R.id.textTwo)
    TextView textTwo;
    @BindView(R.id.textThress)
    TextView textThress;
    @BindView(R.id.textFour)
    TextView textFour;
    @BindView(R.id.recyler_bottom)
    RecyclerView recylerBottom;

    @BindView(R.id.time_selector)
    LinearLayout timeSelector;
    @BindView(R.id.tv_nodatatop)
    TextView tv_nodatatop;
    @BindView(R.id.textView)
    TextView textView;

    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * Fallback out type for getOutType when the arguments lack one; being static, it holds the
     * value from the latest newInstance call.
     */
    static String outtype = "";

    /**
     * tabType is static, so each call overwrites the value for every instance of this fragment.
     * The most recent newInstance call wins. outType is also kept in this instance's arguments.
     */
    public static PayRegisterStatisticsFrag newInstance(String tabType, String outType) {
        PayRegisterStatisticsFrag fragment = new PayRegisterStatisticsFrag();
        Bundle args = new Bundle();
        args.putString("outType", outType);
        fragment.setArguments(args);
        outtype = outType;
        PayRegisterStatisticsFrag.tabType = tabType;
        return fragment;
    }

    /**
     * Prefers this instance's own argument, so each fragment keeps the out type it was created
     * with; the static value is used only when arguments are missing or lack the key.
     */
    private String getOutType() {
        Bundle args = getArguments();
        return args != null && args.containsKey("outType") ? args.getString("outType") : outtype;
    }

    private PayRegisterStatisticsTopAdapter payRegisterStatisticsTopAdapter;
    private PayRegisterStatisticsBottomAdapter paybadapter;
    private PayRegisterStaticsOneaadapter payoneadapter;
    /**
     * Semester options for the wheel popup, rebuilt from each semester reply; the first entry
     * becomes the default term.
     */
    private List<GradeTarget> semuredata = new ArrayList<>();
    /**
     * Id of the term that every top and bottom query uses; empty until the first semester reply
     * arrives, then set from the first entry or from the popup choice.
     */
    private String sematurid = "";

    private List<PaySematueBean> sematueBean;
    /**
     * The eight summary tiles, refilled in place by querytopconditions; this same list was given
     * to the top adapter.
     */
    private List<PayRstatiscsTopBean> datalist = new ArrayList<>();
    /**
     * Fee category sent as the top query's second argument and as the bottom request's ptype: "1",
     * "2" or "3" as set by queryData, "1" by default.
     */
    private String tuition = "1";
    //班级分类
    private int classtype = 0;
    /**
     * Search text sent as sreach; empty means no filter, and the delete icon resets it to empty.
     */
    private String mClassname = "";

    static String tabType = "1";

    /**
     * Sort codes for the three count columns, sent with every bottom request: 0 before a header is
     * first tapped, then 1 and 2 alternately as issetting toggles them.
     */
    private int pullpartpayup = 0;//全部缴清
    private int pullpartpartpay = 0;//部分缴交
    private int pullpartpaup_3 = 0;//全部待收


    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_pay_register_statistics;
    }

    @Override
    protected void initView(View view) {
        etSearch.setHint("请搜索内容");
        payRegisterStatisticsTopAdapter = new PayRegisterStatisticsTopAdapter(R.layout.paystaticstop_top_viewhoulder, datalist);
        // Two columns, so the eight tiles built in querytopconditions fill four rows.
        GridLayoutManager gm = new GridLayoutManager(getActivity(), 2);
        gm.setOrientation(GridLayoutManager.VERTICAL);//设置滑动方向（纵向滑动）
        recyclerviewTop.setLayoutManager(gm);

        // Pads each tile by 30 px on the left, right and top and 20 px below; the values are raw
        // pixels, not density-scaled.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 30;
                outRect.top = 30;
                outRect.bottom = 20;
                outRect.right = 30;
            }
        };
        recyclerviewTop.addItemDecoration(itemDecoration);
        recyclerviewTop.setAdapter(payRegisterStatisticsTopAdapter);

        // Starts the load chain: the semester reply in getSemesterdata sets the term, and only
        // then are the top and bottom queries issued.
        mPresenter.querySemesterdata();
        editView();//搜索
        radioView();//班级分类切换
    }

    //单选切换班级分类
    private void radioView() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The id is read from the group rather than from i; when nothing is checked it
                // matches no branch and no query is made.
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                // Each branch sets classtype, renames the first column heading, empties the
                // grouped and raw lists, and reruns the bottom query.
                if (checkedRadioButtonId == R.id.rp_radio_one) {
                    classtype = 0;
                    textOne.setText("班级");//班级
                    if (mdata.size() != 0) {
                        mdata.clear();
                    }
                    if (mresultdata.size() != 0) {
                        mresultdata.clear();
                    }
                    getSearchResult();
                } else if (checkedRadioButtonId == R.id.rp_radio_two) {
                    classtype = 1;//年级
                    textOne.setText("年级");//年级

                    if (mdata.size() != 0) {
                        mdata.clear();
                    }
                    if (mresultdata.size() != 0) {
                        mresultdata.clear();
                    }
                    getSearchResult();
                } else if (checkedRadioButtonId == R.id.rp_radio_thress) {
                    classtype = 2;//院系
                    textOne.setText("院系/课部");//院系

                    if (mdata.size() != 0) {
                        mdata.clear();
                    }
                    if (mresultdata.size() != 0) {
                        mresultdata.clear();
                    }
                    getSearchResult();
                } else if (checkedRadioButtonId == R.id.rp_radio_four) {
                    classtype = 3;//专业
                    textOne.setText("专业");//专业

                    if (mdata.size() != 0) {
                        mdata.clear();
                    }
                    if (mresultdata.size() != 0) {
                        mresultdata.clear();
                    }
                    getSearchResult();
                }
            }
        });
    }

    //搜索
    private void editView() {
        // The delete icon drops the search term and reloads the unfiltered list for the current
        // term, grouping and sort.
        etSearch.setOnDeleteClickListener(new DeleteEditText.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {//删除图标监听
                if (mresultdata.size() != 0) {
                    mresultdata.clear();
                }
                mClassname = "";
                getSearchResult();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Search, next and done all trigger a search; other actions return false so the
                // widget keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    String trim = etSearch.getText().toString().trim();
                    // Blank input only shows a toast and consumes the action, leaving mClassname
                    // and the shown list unchanged.
                    if (TextUtils.isEmpty(trim)) {
                        MyApp.getInstance().ShowToast("请输入搜索内容");
                        return true;
                    } else {
                        // Writes the trimmed text back and moves the cursor to its end, so the
                        // later read yields the same trimmed value.
                        etSearch.setText(trim);
                        etSearch.setSelection(trim.length());
                    }
                    hideSoftInput();
                    if (mresultdata.size() != 0) {
                        mresultdata.clear();
                    }
                    mClassname = etSearch.getText().toString().trim();
                    getSearchResult();
                    return true;
                }
                return false;
            }
        });

    }


    @Override
    protected IPayRStatisticsContract.Presenter setPresenter() {
        return new PayRStatisticsPresenter();
    }

    private void initSmartfresh() {
    }

    //修改之后需要重新请求头部数据
    public void queryData(String pageType) {
        // Maps a page type to the fee category; an unknown type leaves tuition as it was.
        if ("page_tuition".equals(pageType)) {
            tuition = "1";
        } else if ("page_tuition_and_fees".equals(pageType)) {
            tuition = "2";
        } else if ("page_logistics".equals(pageType)) {
            tuition = "3";
        }
        if (mresultdata.size() != 0) {
            mresultdata.clear();
        }
        // Clearing first makes checking the first option a change even if it was already checked,
        // so the group listener can switch to class grouping and rerun the bottom query.
        radiogroup.clearCheck();
        rpRadioOne.setChecked(true);
        // Reloading semesters resets the term to the first entry and requeries both top and bottom
        // data for the new category.
        mPresenter.querySemesterdata();

    }

    @OnClick({R.id.time_selector, R.id.linear_payup, R.id.linear_partpay, R.id.linear_paup_3})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.time_selector://时间筛选器
                // The popup exists only after a non-empty semester reply; before that the tap does
                // nothing.
                if (mPopupTypeWindow != null) {
                    mPopupTypeWindow.showPopWindow(timeSelector);
                }
                break;
            case R.id.linear_payup://全部缴清
                // Toggles this column's sort code between 1 and 2 and swaps its arrow icon; the
                // other columns keep their codes, and all three are sent together.
                isflase = issetting(isflase, 1);
                if (mdata.size() != 0) {
                    mdata.clear();
                }
                if (mresultdata.size() != 0) {
                    mresultdata.clear();
                }
                getSearchResult();
                break;
            case R.id.linear_partpay://部分缴交
                isIsflase_1 = issetting(isIsflase_1, 2);

                if (mdata.size() != 0) {
                    mdata.clear();
                }
                if (mresultdata.size() != 0) {
                    mresultdata.clear();
                }
                getSearchResult();
                break;
            case R.id.linear_paup_3://全部待缴
                isIsflase_2 = issetting(isIsflase_2, 3);

                if (mdata.size() != 0) {
                    mdata.clear();
                }
                if (mresultdata.size() != 0) {
                    mresultdata.clear();
                }
                getSearchResult();
                break;
        }
    }

    @Override
    public void getSemesterdata(List<PaySematueBean> data) {
        // semuredata is cleared before the null check, so an empty reply leaves no options there,
        // while sematurid, the label and any earlier popup object stay unchanged.
        this.sematueBean = data;
        if (semuredata.size() != 0) {
            semuredata.clear();
        }
        if (sematueBean == null || sematueBean.isEmpty()) {
            return;
        }
        // Copies each term's id and name into a GradeTarget, the item type the wheel popup is
        // given.
        for (int i = 0; i < sematueBean.size(); i++) {
            PaySematueBean sematueBean = this.sematueBean.get(i);
            GradeTarget gradeTarget = new GradeTarget();
            gradeTarget.setSid(sematueBean.getTermid());
            gradeTarget.setSname(sematueBean.getTermn());
            semuredata.add(gradeTarget);
        }
        // The semester list has at least one entry here. The
        // first entry becomes the default semester and label.
        GradeTarget gradeTarget = semuredata.get(0);
        sematurid = gradeTarget.getSid();
        Log.e("xxxxxxxxxxxxxxx", sematurid);

        textView.setText((gradeTarget.getSname()));

        // Both queries use the sematurid just set; their replies come back through
        // querytopconditions and querybottomconditionsxx.
        getSemauredata();
        getSearchResult();//执行一次搜索，进入一次默认加载

        // A new popup is built on each non-empty semester reply, replacing any earlier one;
        // Confirm makes the chosen term current, updates the label and reloads both parts.
        mPopupTypeWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTargetnow = (GradeTarget) obj;
                sematurid = gradeTargetnow.getSid();
                Log.e("xxxxxxxxxxxxxxx", sematurid);
                String sname = gradeTargetnow.getSname();
                textView.setText(sname);

                getSemauredata();//查看该学期下的数据
                // Only the raw list is cleared here; the grouped lists are emptied when the bottom
                // reply arrives.
                mresultdata.clear();
                getSearchResult();


            }

            @Override
            public void Cancle() {
            }
        });
        mPopupTypeWindow.setData(semuredata);


    }

    /*  初始化-获取根据学期获取统计数据*/
    @Override/*头部*/
    public void querytopconditions(PayRstatisticsTopData data) {
        // With data, the tiles are rebuilt and shown; otherwise the grid is hidden and the top
        // no-data text shown, while the old tiles stay in datalist.
        if (StringUtils.isNotNull(data)) {
            tv_nodatatop.setVisibility(View.GONE);
            recyclerviewTop.setVisibility(View.VISIBLE);
            if (datalist.size() != 0) {
                datalist.clear();
            }
            // Builds eight tiles in fixed order: four student counts turned into text with
            // String.valueOf, then four amounts passed on as the bean gives them. For example, a
            // payable total of 120 shows as the tile "应缴学生" with value "120".
            for (int j = 0; j < 8; j++) {
                if (j == 0) {
                    PayRstatiscsTopBean topBean = new PayRstatiscsTopBean();
                    topBean.setName("应缴学生");
                    topBean.setValue(String.valueOf(data.getPayabletotal()));
                    datalist.add(topBean);
                } else if (j == 1) {
                    PayRstatiscsTopBean topBean = new PayRstatiscsTopBean();
                    topBean.setName("全部缴清");
                    topBean.setValue(String.valueOf(data.getFullpaidtotal()));
                    datalist.add(topBean);
                } else if (j == 2) {
                    PayRstatiscsTopBean topBean = new PayRstatiscsTopBean();
                    topBean.setName("部分缴交");
                    topBean.setValue(String.valueOf(data.getPartpaidtotal()));
                    datalist.add(topBean);
                } else if (j == 3) {
                    PayRstatiscsTopBean topBean = new PayRstatiscsTopBean();
                    topBean.setName("全部未缴");
                    topBean.setValue(String.valueOf(data.getAllouttotal()));
                    datalist.add(topBean);
                } else if (j == 4) {
                    PayRstatiscsTopBean topBean = new PayRstatiscsTopBean();
                    topBean.setName("应收学费");
                    topBean.setValue(data.getPayablesum());
                    datalist.add(topBean);
                } else if (j == 5) {
                    PayRstatiscsTopBean topBean = new PayRstatiscsTopBean();
                    topBean.setName("实收学费");
                    topBean.setValue(data.getPaidsum());
                    datalist.add(topBean);
                } else if (j == 6) {
                    PayRstatiscsTopBean topBean = new PayRstatiscsTopBean();
                    topBean.setName("剩余待收");
                    topBean.setValue(data.getUnpaidsum());
                    datalist.add(topBean);
                } else if (j == 7) {
                    PayRstatiscsTopBean topBean = new PayRstatiscsTopBean();
                    topBean.setName("全部待收");
                    topBean.setValue(data.getAllunpaidsum());
                    datalist.add(topBean);
                }
            }
            // Passing the refilled list to setNewData makes the adapter show the eight new tiles.
            payRegisterStatisticsTopAdapter.setNewData(datalist);
        } else {
            tv_nodatatop.setVisibility(View.VISIBLE);
            recyclerviewTop.setVisibility(View.GONE);
        }
    }

    /**
     * Raw bottom rows from the latest reply, which setbottomdata reads.
     */
    List<PayRstauebottombean> mresultdata = new ArrayList<>();
    /**
     * Flattened copies of the rows for the class-level list; cleared on each reply so rows do not
     * pile up across queries.
     */
    List<PayRstauebottombean> newbean = new ArrayList();

    /*  获取根据学期获取统计数据*/
    @Override/*底部*/
    public void querybottomconditionsxx(List<PayRstauebottombean> data) {
        // All three lists are cleared before filling because setbottomdata only appends; a null
        // reply leaves the bottom list empty.
        mresultdata.clear();// 数据
        mdata.clear();
        newbean.clear();
        if (data != null) {
            mresultdata.addAll(data);
        }
        setbottomdata(mresultdata);
    }

    public void setbottomdata(List<PayRstauebottombean> data) {
        // Class grouping shows a flat list, any other grouping a foldable list of parents with
        // children; a new adapter is created on every call in either case.
        if (classtype == 0) {//班级
            if (data != null) {
                for (int j = 0; j < data.size(); j++) {
                    // Each row is copied into a new bean with tagposition set to its index in the
                    // reply, e.g. the third row gets 2.
                    PayRstauebottombean rstauebottombean = new PayRstauebottombean();
                    rstauebottombean.setAllunpaidtotal(data.get(j).getAllunpaidtotal());
                    rstauebottombean.setBaseid(data.get(j).getBaseid());
                    rstauebottombean.setBasename(data.get(j).getBasename());
                    rstauebottombean.setClasstotal(data.get(j).getClasstotal());
                    rstauebottombean.setFullpaidtotal(data.get(j).getFullpaidtotal());
                    rstauebottombean.setPartpaidtotal(data.get(j).getPartpaidtotal());
                    rstauebottombean.setStype(data.get(j).getStype());

                    rstauebottombean.setTagposition(j);
                    newbean.add(rstauebottombean);
                }
            }
            payoneadapter = new PayRegisterStaticsOneaadapter(R.layout.payreg_bottom_one_viewoulder, newbean);
            recylerBottom.setLayoutManager(new LinearLayoutManager(getActivity()));
            recylerBottom.setAdapter(payoneadapter);
            payoneadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Clicks are ignored when the list is empty or when PreventRepeatCilck reports
                    // a quick repeat.
                    List<PayRstauebottombean> data = adapter.getData();
                    if (data != null && data.size() > 0) {
                        //防止连续点击
                        if (PreventRepeatCilck.isFastDoubleClick()) {
                            return;
                        }
                        PayRstauebottombean item = payoneadapter.getItem(position);
                        // Opens the detail screen for the clicked row's baseid in the current term
                        // and fee category, with the out type from getOutType.
                        TuitionStatisticsAty.startTuitionStatisticsAty(getActivity(), tuition, item.getBaseid(), sematurid
                                , false, getOutType());

                    }
                }
            });

        } else {//年级:1;院系:2;专业:3

            paybadapter = new PayRegisterStatisticsBottomAdapter(getActivity(), R.layout.payreg_bottom_parent_viewoulder, R.layout.payreg_bottom_child_viewoulder, mdata);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recylerBottom.setLayoutManager(manager);
            recylerBottom.setAdapter(paybadapter);
            paybadapter.setOnItemClickLitener(new FoldableRecyclerViewAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // View type 0 is treated as a parent row and 1 as a child row; other types do
                    // nothing.
                    switch (paybadapter.getItemViewType(position)) {
                        case 0:///父布局
                            //防止连续点击
                            if (PreventRepeatCilck.isFastDoubleClick()) {
                                return;
                            }
                            PayRstauebottombean itemdata = (PayRstauebottombean) paybadapter.getItem(position);
                            // A parent tap only flips the expand flag on the row bean.
                            if (itemdata.isExpand()) {
                                itemdata.setExpand(false);
                            } else {
                                itemdata.setExpand(true);
                            }
                            break;
                        case 1://子布局
                            //防止连续点击
                            if (PreventRepeatCilck.isFastDoubleClick()) {
                                return;
                            }
                            final PayRstauebottomChildbean childbeandata = (PayRstauebottomChildbean) paybadapter.getItem(position);
                            // A child tap opens the detail screen with the child's cid, where the
                            // flat list passes a baseid.
                            TuitionStatisticsAty.startTuitionStatisticsAty(getActivity(), tuition,
                                    childbeandata.getCid(), sematurid, false, getOutType());

                            break;
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
            // units is mdata itself, so the units added below go into the list the adapter was
            // built with.
            List<FoldableRecyclerViewAdapter.Unit<PayRstauebottombean, PayRstauebottomChildbean>> units = mdata;

            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    PayRstauebottombean grade = data.get(i);
                    // Every group starts collapsed; setData is called after each added unit, so
                    // after the loop the adapter holds all of them.
                    grade.setExpand(false);
                    FoldableRecyclerViewAdapter.Unit<PayRstauebottombean, PayRstauebottomChildbean> unit = new FoldableRecyclerViewAdapter.Unit<>(grade, grade.getClassList());
                    units.add(unit);
                    paybadapter.setData(units);
                }
            }
        }
    }

    /**
     * Requests the top summary for the current term and fee category; its reply fills the grid in
     * querytopconditions.
     */
    public void getSemauredata() {
        mPresenter.querytopconditions(sematurid, tuition);
    }

    /**
     * Foldable units for grade, department and major groupings; each pairs a row with its
     * getClassList children.
     */
    List<FoldableRecyclerViewAdapter.Unit<PayRstauebottombean, PayRstauebottomChildbean>> mdata = new ArrayList<>();

    private boolean flag = false;

    private void getSearchResult() {
        // Every request carries the full current state, so changing one control keeps the term,
        // category, grouping, search text and all three sort codes.
        PayRequestBottomBean payRequestBottomBean = new PayRequestBottomBean();
        payRequestBottomBean.setTermid(sematurid);
        payRequestBottomBean.setPtype(tuition);
        payRequestBottomBean.setStype(classtype);
        payRequestBottomBean.setSreach(mClassname);

        payRequestBottomBean.setFullpaidsort(pullpartpayup);
        payRequestBottomBean.setPartpaidsort(pullpartpartpay);
        payRequestBottomBean.setAllunpaidsort(pullpartpaup_3);
        // Logs the request as JSON through Gson before sending it.
        YLWLog.d("参数：" + new Gson().toJson(payRequestBottomBean));
        mPresenter.querybottomconditions(payRequestBottomBean);
    }

    /**
     * Toggle state for each sort column, passed into issetting and replaced by its result; false
     * means the next tap sorts with code 1.
     */
    boolean isflase = false;
    boolean isIsflase_1 = false;
    boolean isIsflase_2 = false;

    /**
     * Takes a column's toggle state and returns it flipped. From false it sets that column's code
     * to 1 with the down arrow; from true it sets 2 with the up arrow. For example, three taps on
     * the fully paid column send 1, then 2, then 1 again. A setvalue outside 1 to 3 changes no
     * code or icon but still flips the flag.
     */
    public boolean issetting(boolean isIsflase, int setvalue) {
        if (isIsflase) {
            isIsflase = false;
            if (setvalue == 1) {
                pullpartpayup = 2;
                image1.setImageResource(R.drawable.ic_sort_triangle_up_333333);
            } else if (setvalue == 2) {
                pullpartpartpay = 2;
                image2.setImageResource(R.drawable.ic_sort_triangle_up_333333);
            } else if (setvalue == 3) {
                pullpartpaup_3 = 2;
                image3.setImageResource(R.drawable.ic_sort_triangle_up_333333);
            }

        } else {
            if (setvalue == 1) {
                pullpartpayup = 1;
                image1.setImageResource(R.drawable.ic_sort_triangle_down_333333);
            } else if (setvalue == 2) {
                pullpartpartpay = 1;
                image2.setImageResource(R.drawable.ic_sort_triangle_down_333333);
            } else if (setvalue == 3) {
                pullpartpaup_3 = 1;
                image3.setImageResource(R.drawable.ic_sort_triangle_down_333333);

            }
            isIsflase = true;
        }
        return isIsflase;
    }

}
