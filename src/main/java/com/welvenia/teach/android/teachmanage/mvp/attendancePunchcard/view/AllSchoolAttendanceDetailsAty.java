/*
 * Shows a school's attendance records split into normal and abnormal lists on two tabs, with a
 * search by name. startAty packs type and both lists into a bundle, and initView reads them back,
 * replacing null lists with empty ones. type (1 for normal, anything else for abnormal) picks the
 * starting tab and which list searching and clearing the search box use. Selecting a tab resets
 * type to match it, and tapping a row opens PersonAttendanceAty for that person.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AllShoolAttendanceDetailAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendancePersonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：全校考勤统计详情
 */
public class AllSchoolAttendanceDetailsAty extends BaseActivity implements XTabLayout.OnTabSelectedListener {
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * 1 selects the normal list and any other value the abnormal one; onTabSelected writes 1 or 2.
     */
    private int type;
    private List<AttendancePersonBean> normalList;
    private List<AttendancePersonBean> abnormalList;
    private AllShoolAttendanceDetailAdp adp;

    /**
     * Both lists are stored as Serializable, so callers must pass serializable list
     * implementations such as ArrayList.
     */
    public static void startAty(Context mContext, int type, List<AttendancePersonBean> normalList, List<AttendancePersonBean> abnormalList) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("normalList", (Serializable) normalList);
        bundle.putSerializable("abnormalList", (Serializable) abnormalList);
        NewIntentUtil.ParamtoNewActivity(mContext, AllSchoolAttendanceDetailsAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_all_school_attendance_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getInt("type");
        normalList = (List<AttendancePersonBean>) bundle.getSerializable("normalList");
        abnormalList = (List<AttendancePersonBean>) bundle.getSerializable("abnormalList");
        // Null lists become empty so setData and searchData can run without null checks and show
        // the no-data text.
        if (normalList == null) {
            normalList = new ArrayList<>();
        }
        if (abnormalList == null) {
            abnormalList = new ArrayList<>();
        }
        // initAdp must run before initTabLayout, whose setData call uses adp.
        initTitle();
        initAdp();
        initTabLayout();
        initEditText();

    }

    private void initEditText() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box restores the full list of the current tab; non-empty text
                // filters only when the search action is pressed.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    setData(type == 1 ? normalList : abnormalList);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String data = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(data)) {
                        if (type == 1) {
                            searchData(normalList, data);
                        } else {
                            searchData(abnormalList, data);
                        }
                    }
                }
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still happens.
                return false;
            }
        });
    }

    /**
     * 根据姓名搜索
     *
     * @param normalList
     * @param data
     */
    private void searchData(List<AttendancePersonBean> normalList, String data) {
        List<AttendancePersonBean> searchList = new ArrayList<>();
        if (normalList != null && normalList.size() > 0) {
            for (int i = 0; i < normalList.size(); i++) {
                AttendancePersonBean bean = normalList.get(i);
                if (!TextUtils.isEmpty(bean.realname) && bean.realname.contains(data)) {
                    searchList.add(bean);
                }
            }
        }
        setData(searchList);
    }

    private void initTabLayout() {
        xtabLayout.addTab(xtabLayout.newTab().setText(R.string.teach_str_normal_attendance));
        xtabLayout.addTab(xtabLayout.newTab().setText(R.string.teach_str_abnormal_attendance));
        // setData is also called directly below, so the starting list appears even if select()
        // does not fire onTabSelected.
        xtabLayout.addOnTabSelectedListener(this);
        if (type == 1) {
            xtabLayout.getTabAt(0).select();
            setData(normalList);
        } else {
            xtabLayout.getTabAt(1).select();
            setData(abnormalList);
        }
    }

    /**
     * Shows the list only when StringUtils.isNotNull accepts it, and hands the list itself to the
     * adapter; otherwise the no-data text is shown.
     */
    public void setData(List<AttendancePersonBean> list) {
        if (StringUtils.isNotNull(list)) {
            rvList.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            adp.setNewData(list);
        } else {
            rvList.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void initAdp() {
        adp = new AllShoolAttendanceDetailAdp(null);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adp);
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the row's name, department id, image and user id into the bundle that
                // PersonAttendanceAty reads.
                AttendancePersonBean item = (AttendancePersonBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("realname", item.realname);
                bundle.putString("departid", item.departid);
                bundle.putString("userimg", item.img);
                bundle.putString("userid", item.userid);
                NewIntentUtil.ParamtoNewActivity(AllSchoolAttendanceDetailsAty.this, PersonAttendanceAty.class, bundle);
            }
        });

    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.teach_str_attendance_detail));
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }


    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        int position = tab.getPosition();
        // Position 0 gives type 1 and position 1 gives type 2. The search text is left in the box,
        // but the new tab's full list is shown.
        type = position + 1;
        if (position == 0) {
            setData(normalList);
        } else {
            setData(abnormalList);
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
