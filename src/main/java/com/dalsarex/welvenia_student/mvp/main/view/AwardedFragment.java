/*
 * Shows a sectioned list of check records for one date range, type and query flag, with paging
 * inside each section. create stores the four query values. initView builds the row list, the
 * scroll layout and the adapter. initData calls requestNet, which turns the reply into up to three
 * sections: a header row, its records and, when the section is full, a look-more row. Tapping a
 * record opens a detail screen chosen by mType. Tapping a look-more row calls requestMore, which
 * inserts that section's next page just above the tapped row.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamDetailAty;
import com.dalsarex.welvenia_student.mvp.main.Model.CheckTitleEntity;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuData;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia_student.mvp.main.Model.LookMoreBean;
import com.dalsarex.welvenia_student.mvp.main.adapter.CheckListAdp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AwardedFragment extends BaseLazyFragment<SupervisionAndCheckAty>
{

    @BindView(R.id.mReclerview)
    RecyclerView mReclerview;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Page sent by requestNet; it is private and never changed in this class, so the first load
     * always asks for page 1.
     */
    private int mPage = 1;
    /**
     * Page size for the first load; the checks against 10 when building sections match this value.
     */
    private int mPageSize = 10;
    private View emptyView;
    /**
     * Start and end of the date range, sent unchanged as begin and end in both requestNet and
     * requestMore.
     */
    private String mBegin;
    private String mEnd;
    private CheckListAdp mCheckListAdp;

    /**
     * Backing rows for the adapter, mixing header, record and look-more entities; requestNet
     * appends to it and then hands the same list to setNewData.
     */
    private List<MultiItemEntity> mList;
    /**
     * Chooses header labels and the click target: 2 and 1 are handled, and any other value builds
     * no sections and opens nothing on click.
     */
    private int mType;
    /**
     * Only forwarded to the server as queryFlag in each request.
     */
    private int mQueryFlag;

    public AwardedFragment()
    {
    }

    public void setBegin(String begin)
    {
        mBegin = begin;
    }

    public void setEnd(String end)
    {
        mEnd = end;
    }

    public void setType(int type)
    {
        mType = type;
    }

    public void setQueryFlag(int queryFlag)
    {
        mQueryFlag = queryFlag;
    }

    /**
     * Factory that stores the query values through the setters before the fragment is shown, so
     * the first request already has them.
     */
    public final static AwardedFragment create(String begin, String end, int type, int queryFlag)
    {
        AwardedFragment fragment = new AwardedFragment();
        fragment.setBegin(begin);
        fragment.setEnd(end);
        fragment.setType(type);
        fragment.setQueryFlag(queryFlag);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_award_deduction;
    }

    @Override
    protected void initView()
    {
        emptyView = LayoutInflater.from(getAttachActivity()).inflate(R.layout.view_no_data, null);
        // On a repeated view creation the existing list is emptied, so rows from an earlier load
        // are not shown again; otherwise it is created.
        if (StringUtils.isNotNull(mList))
        {
            mList.clear();
        } else
        {
            mList = new ArrayList<>();
        }
        // initAdapter must run after mList exists, because the adapter is built over that list.
        initRefresh();
        initAdapter();
    }

    private void initAdapter()
    {
        mCheckListAdp = new CheckListAdp(mList);
        mReclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mReclerview.setAdapter(mCheckListAdp);
        // Only the record body and the look-more row react; any other child id falls through the
        // switch and does nothing.
        mCheckListAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                switch (view.getId())
                {
                    case R.id.item_check_content:
                    {
                        // The cast assumes a record row sits at this position; for mType 2 its
                        // rid, cid and tid go into a bundle for the route path, and for mType 1
                        // the detail screen gets cid, class id, rule id, child-check and source.
                        JianDuItemDatalist datalist = (JianDuItemDatalist) mCheckListAdp.getData().get(position);
                        if (mType == 2)
                        {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "1");
                            bundle.putString("rid", datalist.getRid());
                            bundle.putString("cid", datalist.getCid());
                            bundle.putString("teacherid", datalist.getTid());
                            ARouterHelper.getInstance().build("/teachManage/TeachingStaffSuperviseInspect/NewTeacherReportedCcAty", bundle);
                        }
                        else if (mType == 1)
                        {
                            // Integer.parseInt throws NumberFormatException if childcheck is null
                            // or not a number, so this value has to arrive as digits.
                            ExamDetailAty.startDetail(getAttachActivity()
                                    , datalist.getCid(), "0"
                                    , datalist.getClassid(), datalist.getRuleid()
                                    , Integer.parseInt(datalist.getChildcheck()), datalist.getSource(), 3);
                        }

                        break;
                    }
                    case R.id.ll_look_more:
                    {
                        // The cast assumes a look-more row here; passing its adapter position lets
                        // requestMore insert the new records exactly where this row sits.
                        LookMoreBean bean = (LookMoreBean) mCheckListAdp.getData().get(position);
                        requestMore(bean, position);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData()
    {
        requestNet();
    }

    /**
     * Posts the stored range, type and flag with mPage and mPageSize, then builds section rows
     * from the reply and appends them to mList.
     */
    public void requestNet()
    {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("begin", mBegin);
        map.put("end", mEnd);
        map.put("page", mPage);
        map.put("size", mPageSize);
        map.put("type", mType);
        map.put("queryFlag", mQueryFlag);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), HttpUrlUtil.STUDENT_SOM_JIANDUJIANCHA, map, new IsLoginCallback()
        {
            @Override
            public void login(String result)
            {
                dissMissDialog();
                JianDuData jianDuData = gson.fromJson(result, JianDuData.class);
                JianDuItemData data = jianDuData.getData();
                // If the reply has no data, nothing is added and setNewData is skipped, so the
                // list keeps whatever it showed before.
                if (StringUtils.isNotNull(data))
                {
                    List<JianDuItemDatalist> stList = data.getStList();
                    List<JianDuItemDatalist> cdList = data.getCdList();
                    List<JianDuItemDatalist> dmList = data.getDmList();
                    // Sections are appended in fixed order (st, then cd, then dm); a list that
                    // fails isNotNull skips its whole section, header included.
                    if (mType == 2)
                    {
                        if (StringUtils.isNotNull(stList))
                        {
                            CheckTitleEntity stEntity = new CheckTitleEntity();
                            stEntity.setTitle("教职工 " + data.getStTotal() + "人次");
                            stEntity.setLeft("考核指标");
                            stEntity.setMiddle("教职工");
                            stEntity.setRight("得分");
                            mList.add(stEntity);
                            mList.addAll(stList);
                            // Each section gets a "look more" row at 10 or more items, a full
                            // page of mPageSize.
                            if (stList.size() >= 10)
                            {
                                LookMoreBean moreBean = new LookMoreBean();
                                // The row's type (1, 2 or 3) records which of stList, cdList or
                                // dmList it pages, so requestMore reads the matching list.
                                // Example: 10 records give a look-more row, 9 give none.
                                moreBean.setType(1);
                                mList.add(moreBean);
                            }
                        }
                        if (StringUtils.isNotNull(cdList))
                        {
                            CheckTitleEntity stEntity = new CheckTitleEntity();
                            stEntity.setTitle("部门 " + data.getCdTotal() + "次");
                            stEntity.setLeft("考核指标");
                            stEntity.setMiddle("部门");
                            stEntity.setRight("得分");
                            mList.add(stEntity);
                            mList.addAll(cdList);
                            if (cdList.size() >= 10)
                            {
                                LookMoreBean moreBean = new LookMoreBean();
                                moreBean.setType(2);
                                mList.add(moreBean);
                            }
                        }
                        if (StringUtils.isNotNull(dmList))
                        {
                            CheckTitleEntity stEntity = new CheckTitleEntity();
                            stEntity.setTitle("部门 " + data.getDmTotal() + "次");
                            stEntity.setLeft("考核指标");
                            stEntity.setMiddle("院系");
                            stEntity.setRight("得分");
                            mList.add(stEntity);
                            mList.addAll(dmList);
                            if (dmList.size() >= 10)
                            {
                                LookMoreBean moreBean = new LookMoreBean();
                                moreBean.setType(3);
                                mList.add(moreBean);
                            }
                        }
                    }
                    else if (mType == 1)
                    {
                        // Same section layout as the mType 2 branch, with different labels;
                        // look-more types 1 to 3 still map to the st, cd and dm lists.
                        if (StringUtils.isNotNull(stList))
                        {
                            CheckTitleEntity stEntity = new CheckTitleEntity();
                            stEntity.setTitle("学生 " + data.getStTotal() + "人次");
                            stEntity.setLeft("考核指标");
                            stEntity.setMiddle("学生");
                            stEntity.setRight("得分");
                            mList.add(stEntity);
                            mList.addAll(stList);
                            if (stList.size() >= 10)
                            {
                                LookMoreBean moreBean = new LookMoreBean();
                                moreBean.setType(1);
                                mList.add(moreBean);
                            }
                        }
                        if (StringUtils.isNotNull(cdList))
                        {
                            CheckTitleEntity stEntity = new CheckTitleEntity();
                            stEntity.setTitle("班级 " + data.getCdTotal() + "次");
                            stEntity.setLeft("考核指标");
                            stEntity.setMiddle("班级");
                            stEntity.setRight("得分");
                            mList.add(stEntity);
                            mList.addAll(cdList);
                            if (cdList.size() >= 10)
                            {
                                LookMoreBean moreBean = new LookMoreBean();
                                moreBean.setType(2);
                                mList.add(moreBean);
                            }
                        }
                        if (StringUtils.isNotNull(dmList))
                        {
                            CheckTitleEntity stEntity = new CheckTitleEntity();
                            stEntity.setTitle("宿舍 " + data.getDmTotal() + "次");
                            stEntity.setLeft("考核指标");
                            stEntity.setMiddle("宿舍");
                            stEntity.setRight("得分");
                            mList.add(stEntity);
                            mList.addAll(dmList);
                            if (dmList.size() >= 10)
                            {
                                LookMoreBean moreBean = new LookMoreBean();
                                moreBean.setType(3);
                                mList.add(moreBean);
                            }
                        }
                    }
                    // Passes the same list object the adapter was built over, after every section
                    // has been appended.
                    mCheckListAdp.setNewData(mList);
                }
            }

            @Override
            public void onFailure(String message)
            {
                // Failure only closes the dialog and shows the server message; no rows are added.
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }

            @Override
            public void noLogin()
            {

            }
        });
    }

    private void initRefresh()
    {
        // Pure scroll mode with these over-scroll settings gives only a drag-and-bounce effect; no
        // refresh listener is set, so pulling starts no request.
        mRefreshLayout.setDragRate(0.5f);
        mRefreshLayout.setReboundDuration(300);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableOverScrollBounce(true);    //是否启用越界回弹
        mRefreshLayout.setEnablePureScrollMode(true);    //是否启用纯滚动模式
        mRefreshLayout.setEnableOverScrollDrag(true);        //是否启用越界拖动（仿苹果效果）
        mRefreshLayout.setEnableNestedScroll(true);        //是否启用嵌套滚动

    }

    /**
     * 加载更多
     */
    private void requestMore(LookMoreBean moreBean, int position)
    {
        // Uses the row's own page and size, so each section pages on its own, apart from the other
        // sections and from mPage.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("begin", mBegin);
        map.put("end", mEnd);
        map.put("page", moreBean.getPage());
        map.put("size", moreBean.getPageSize());
        map.put("type", mType);
        map.put("queryFlag", mQueryFlag);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), HttpUrlUtil.STUDENT_SOM_CHECK_LOOK_MORE, map, new IsLoginCallback()
        {
            @Override
            public void login(String result)
            {
                dissMissDialog();
                JianDuData jianDuData = gson.fromJson(result, JianDuData.class);
                JianDuItemData data = jianDuData.getData();
                if (StringUtils.isNotNull(data))
                {
                    List<JianDuItemDatalist> stList = data.getStList();
                    List<JianDuItemDatalist> cdList = data.getCdList();
                    List<JianDuItemDatalist> dmList = data.getDmList();
                    // Only the list matching the row's type is read; the other lists in the reply
                    // are ignored.
                    if (moreBean.getType() == 1)
                    {
                        if (StringUtils.isNotNull(stList))
                        {
                            // The page advances only after a usable reply, so a failed or empty
                            // call repeats the same page on the next tap.
                            moreBean.mPage = moreBean.mPage + 1;
                            // Inserting at the row's position pushes the look-more row down by the
                            // list size. Example: row at 12 and 4 records arrive; the records fill
                            // 12 to 15 and the row moves to 16, which is lastPosition.
                            mCheckListAdp.addData(position, stList);
                            int lastPosition = position + stList.size();
                            // Fewer than 10 records is taken as the last page, so the look-more
                            // row at lastPosition is removed; with exactly 10 it stays for another
                            // tap.
                            if (stList.size() < 10)
                            {
                                mCheckListAdp.remove(lastPosition);
                            }
                        }
                    }
                    else if (moreBean.getType() == 2)
                    {
                        if (StringUtils.isNotNull(cdList))
                        {
                            moreBean.mPage = moreBean.mPage + 1;
                            mCheckListAdp.addData(position, cdList);
                            int lastPosition = position + cdList.size();
                            if (cdList.size() < 10)
                            {
                                mCheckListAdp.remove(lastPosition);
                            }
                        }
                    }
                    else if (moreBean.getType() == 3)
                    {
                        if (StringUtils.isNotNull(dmList))
                        {
                            moreBean.mPage = moreBean.mPage + 1;
                            mCheckListAdp.addData(position, dmList);
                            int lastPosition = position + dmList.size();
                            if (dmList.size() < 10)
                            {
                                mCheckListAdp.remove(lastPosition);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message)
            {
                // On failure the page is not advanced and the look-more row stays, so tapping
                // again repeats the same request.
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }

            @Override
            public void noLogin()
            {

            }
        });
    }
}
