/*
 * Lets the user pick a publish range from a two-level expandable list and returns the choice to
 * the caller. The level-one list arrives prebuilt in the launching intent's ListBinder or comes
 * from the presenter's level-one request. A tap on a level-one row stores the row in mLevelOne and
 * its position in mSelePosition and sets tagCheckOrExpand. If the row's children are not loaded
 * yet, it asks the presenter for them by rid. The presenter callbacks build TextLevelTwoBean
 * children, attach them to mLevelOne, and then expand the row or toggle its check state as
 * tagCheckOrExpand says, so these three fields must be set before each request. Submitting, or a
 * result relayed back from SearchChooseParentAty, finishes with RESULT_OK and a bundle holding
 * type and a ListBinder.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.GradeBean;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.mvp.common.bean.MajorBean;
import com.welvenia.basic.mvp.common.bean.SubBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorParentRandContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.ExpandAdapter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.ClassListBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.TextLevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.TextLevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter.ChooseParentPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChooseParentAty extends BaseActivity<ISelectorParentRandContract.Presenter> implements ISelectorParentRandContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_choose)
    RecyclerView mRvChoose;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;
    @BindView(R.id.tv_tips)
    TextView mTvTip;

    private ExpandAdapter mAdapter;

    /**
     * Level-one data behind the adapter: replaced by the binder's list in initView, cleared and
     * refilled in requestCallback, and packed into the ListBinder on submit.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    /**
     * Children under construction. The subject and major callbacks start it fresh, and
     * gradeCallback appends grades to it for rid "401" and "402" instead of starting over.
     */
    private List<TextLevelTwoBean> levelTwoList;

    /**
     * The level-one row currently being handled; the asynchronous callbacks read it, so it must
     * still be the same row when they arrive.
     */
    private TextLevelOneBean mLevelOne;

    private int type;//1.选择家长 其他.选择家委
    private static final int REQUST_CODE = 100;

    private int tagCheckOrExpand = 0;// 0 展开 1 获取到了选中状态之后根据状态改变选中状态 2 选择家长点击未分配内容属于选择家委
    /**
     * An adapter position, so it counts header rows; expandLevelOne subtracts them to get a data
     * index.
     */
    private int mSelePosition;//当前位置

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_parents;
    }

    @Override
    protected ISelectorParentRandContract.Presenter setPresenter() {
        return new ChooseParentPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTip.setHint("搜索班级");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // type falls back to 0 when absent, but the "bundle" extra itself must exist, because
        // getInt is called on it directly.
        type = bundle.getInt("type", 0);
        // Bundle.getBinder needs API 18. Below that, mList stays the empty list from its
        // declaration, so the level-one request below runs instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ListBinder binder = (ListBinder) bundle.getBinder("binder_data");
            mList = binder.getData();
            setSeleText(binder.getSeleStr());
        }
        initTitleView();
        initAdapter();
        if (StringUtils.isNotNull(mList)) {
            mAdapter.setNewData(mList);
        } else {
            // type 4 asks for level-one data as type 1; every other type is passed on unchanged.
            if (type == 4) {
                mPresenter.requestChooseParentLevelOne(1);
            } else {
                mPresenter.requestChooseParentLevelOne(type);
            }
        }
    }

    private void initAdapter() {
        mAdapter = new ExpandAdapter(mList);
        mRvChoose.setLayoutManager(new LinearLayoutManager(this));
        mRvChoose.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

    private void initTitleView() {
        WelveniaHeadLayout titHeadLayout = new WelveniaHeadLayout(this);
        if (type == 1) {
            titHeadLayout.setTitle("选择家长");
        } else {
            titHeadLayout.setTitle("选择家委");
        }
    }

    @OnClick({R.id.tvSelPerson, R.id.tvSubmit, R.id.rel_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                // An empty selection string means nothing is checked, so the screen stays open and
                // shows a toast.
                if (TextUtils.isEmpty(mAdapter.getSelect())) {
                    MyApp.getInstance().ShowToast("请选择发布范围");
                } else {
                    Bundle bundle = new Bundle();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        // The ListBinder carries both the selection text and the whole mList, so
                        // the caller can reopen this screen with the same check states.
                        bundle.putBinder("binder_data", new ListBinder(mAdapter.getSelect(), mList));
                    }
                    bundle.putInt("type", type);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.rel_null:// 未分配内容 选择家长跳转搜索页面选择家委
                // Tag 2 makes classCallBack open the search page instead of expanding or toggling
                // a row.
                tagCheckOrExpand = 2;
                // Reset first. If no row has rid "404", classCallBack receives a null mLevelOne
                // and builds children whose last-level id is null.
                mLevelOne = null;
                if (StringUtils.isNotNull(mAdapter.getData())) {
                    // The loop does not stop at a match, so if more than one row has rid "404",
                    // the last one is kept.
                    for (MultiItemEntity aty : mAdapter.getData()) {
                        if (aty instanceof TextLevelOneBean) {
                            TextLevelOneBean levelOne = (TextLevelOneBean) aty;
                            if (levelOne.getRid().equals("404")) {
                                mLevelOne = levelOne;// 记录未分配班级的一级项
                            }
                        }
                    }
                }
                mPresenter.requestClassList("");// 查询班级列表
                break;
            default:
                break;
        }
    }

    @Override
    public void requestCallback(List<TextLevelOneBean> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            // Clearing rather than replacing keeps the same list object that the adapter was built
            // with.
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.setNewData(mList);
    }

    /**
     * 科目
     */
    @Override
    public void requestSubCallback(List<SubBean> list, int type) {
        // Both branches create a new list, so children from an earlier request never mix into this
        // row.
        if (levelTwoList == null) {
            levelTwoList = new ArrayList<>();
        } else {
            levelTwoList = new ArrayList<>();
        }
        for (SubBean item : list) {
            TextLevelTwoBean levelTwoBean = new TextLevelTwoBean();
            levelTwoBean.setId(item.subid);
            levelTwoBean.setName(item.name);
            levelTwoBean.setShowType(0);
            levelTwoBean.setLastLevelId(mLevelOne.getRid());
            levelTwoList.add(levelTwoBean);
        }

        // An extra item with showType 1 and check state 2 goes after the subjects and before the
        // grades that gradeCallback will append to this same list.
        TextLevelTwoBean globleDf = new TextLevelTwoBean();
        globleDf.setShowType(1);
        globleDf.setCheckState(2);
        levelTwoList.add(globleDf);
        //查询年级
        mPresenter.queryGradeData();
    }

    /**
     * 年级
     */
    @Override
    public void gradeCallback(List<GradeBean> list) {
        // For rid "401" or "402" the list from the previous callback is kept and extended. For
        // example, 3 subjects and 2 grades give 3 + 1 + 2 = 6 children. For any other rid a new
        // list holds only grades.
        if (levelTwoList == null) {
            levelTwoList = new ArrayList<>();
        } else if (!mLevelOne.getRid().equals("401") && !mLevelOne.getRid().equals("402")) {
            levelTwoList = new ArrayList<>();
        }
        for (GradeBean item : list) {
            TextLevelTwoBean levelTwoBean = new TextLevelTwoBean();
            levelTwoBean.setId(item.getGid());
            levelTwoBean.setName(item.getGn());
            // Grades under "401" and "402" become showType 2 and start checked; these are the rows
            // of which changeStateLevelTwo keeps at least one. Under other rids they keep the
            // bean's default show type.
            if (mLevelOne.getRid().equals("401") || mLevelOne.getRid().equals("402")) {
                levelTwoBean.setShowType(2);
                levelTwoBean.setCheckState(2);
            }

            levelTwoBean.setLastLevelId(mLevelOne.getRid());
            levelTwoList.add(levelTwoBean);
        }

        mLevelOne.setChilds(levelTwoList);
        // With tag 2 neither branch runs, so the children are only stored on the row.
        if (tagCheckOrExpand == 0) {
            expandLevelOne(mSelePosition, mLevelOne);
        } else if (tagCheckOrExpand == 1) {
            changeStateLevelOne(mLevelOne, mSelePosition);
        }
    }


    /**
     * 专业
     */
    @Override
    public void majorCallBack(List<MajorBean> list) {
        if (levelTwoList == null) {
            levelTwoList = new ArrayList<>();
        } else {
            levelTwoList = new ArrayList<>();
        }
        for (MajorBean item : list) {
            TextLevelTwoBean levelTwoBean = new TextLevelTwoBean();
            levelTwoBean.setId(item.getMid());
            levelTwoBean.setName(item.getMn());
            levelTwoBean.setShowType(0);
            levelTwoBean.setLastLevelId(mLevelOne.getRid());
            levelTwoList.add(levelTwoBean);
        }
        mLevelOne.setChilds(levelTwoList);
        TextLevelTwoBean globleDf = new TextLevelTwoBean();
        globleDf.setShowType(1);
        globleDf.setCheckState(2);
        levelTwoList.add(globleDf);
        //查询年级
        mPresenter.queryGradeData();
    }


    /**
     * 全部班级
     */
    @Override
    public void classCallBack(List<ClassListBean> list) {
        if (levelTwoList == null) {
            levelTwoList = new ArrayList<>();
        } else {
            levelTwoList = new ArrayList<>();
        }
        for (ClassListBean item : list) {
            TextLevelTwoBean levelTwoBean = new TextLevelTwoBean();
            levelTwoBean.setId(item.cid);
            levelTwoBean.setName(item.cname);
            levelTwoBean.setShowType(0);
            // mLevelOne can be null here when this callback comes from the rel_null tap, so both
            // the last-level id and the setChilds call below are guarded.
            levelTwoBean.setLastLevelId(mLevelOne == null ? null : mLevelOne.getRid());
            levelTwoList.add(levelTwoBean);
        }
        if (mLevelOne != null) {
            mLevelOne.setChilds(levelTwoList);
        }
        if (tagCheckOrExpand == 0) {
            expandLevelOne(mSelePosition, mLevelOne);
        } else if (tagCheckOrExpand == 1) {
            changeStateLevelOne(mLevelOne, mSelePosition);
            // Toggling may have changed the selection, so the bottom text is rebuilt from the
            // adapter.
            setSeleText(mAdapter.getSelect());
        } else if (tagCheckOrExpand == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // The search page gets the current adapter data with an empty selection string and
                // returns its result under REQUST_CODE to onActivityResult.
                bundle.putBinder("binder_data", new ListBinder("", mAdapter.getData()));
            }
            NewIntentUtil.haveResultNewActivity(this, SearchChooseParentAty.class, REQUST_CODE, bundle);
        }
    }


    /**
     * 当前级别是否可以展开（第一项未选中时可展开）
     */
    private boolean checkCanExpand() {
        if (StringUtils.isNotNull(mAdapter) && StringUtils.isNotNull(mAdapter.getData())) {
            // The cast assumes the first data item is a TextLevelOneBean; expansion is allowed
            // only while that item's check state is 0.
            TextLevelOneBean firstTxt = (TextLevelOneBean) mAdapter.getItem(0);
            if (firstTxt.getCheckState() != 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_level_one: //点击一级列表展开
                tagCheckOrExpand = 0;
                // Row 0 never expands; it is only toggled through iv_one_state.
                if (position == 0) return;// 第一项不展开
                if (!checkCanExpand()) return;// 第一项已选中时不展开
                mLevelOne = (TextLevelOneBean) mAdapter.getItem(position);//警告（可能空指针）
                mSelePosition = position;
                // Rows with loaded children expand or collapse at once. Otherwise the presenter
                // callback finishes the work, guided by tag 0 set above.
                if (StringUtils.isNotNull(mLevelOne.getChilds())) {// 子级已加载，直接展开或折叠
                    expandLevelOne(mSelePosition, mLevelOne);
                } else {// 子级未加载，请求子级数据
                    requestChild();
                }
                break;
            case R.id.iv_one_state://一级选中状态切换
                tagCheckOrExpand = 1;
                mSelePosition = position;
                mLevelOne = (TextLevelOneBean) mAdapter.getItem(position);//警告（可能空指针）
                if (StringUtils.isNotNull(mLevelOne.getChilds())) {// 子级已加载，直接切换状态
                    changeStateLevelOne(mLevelOne, mSelePosition);
                } else {// 子级未加载，请求子级数据
                    requestChild();
                }
                // When children must be requested, the toggle happens later in a callback, and
                // changeStateLevelOne updates this text again at that point.
                setSeleText(mAdapter.getSelect());
                break;
            case R.id.iv_two_state: //二级选中状态切换
                changeStateLevelTwo((TextLevelTwoBean) mAdapter.getItem(position), position);
                setSeleText(mAdapter.getSelect());
                break;
        }
    }

    /**
     * 父级没有展开过，则去请求子级数据
     */
    private void requestChild() {
        // The rid picks the request. "401" leads through requestSubCallback to gradeCallback,
        // "402" through majorCallBack to gradeCallback, "403" straight to gradeCallback, and "404"
        // to classCallBack. Rid "4" is toggled right away at position 0, and any other rid does
        // nothing.
        if (mLevelOne.getRid().equals("401")) {// 请求科目
            mPresenter.requestSub();
        } else if (mLevelOne.getRid().equals("402")) {
            mPresenter.queryMajorData();
        } else if (mLevelOne.getRid().equals("403")) {
            mPresenter.queryGradeData();
        } else if (mLevelOne.getRid().equals("404")) {
            mPresenter.requestClassList("");
        } else if (mLevelOne.getRid().equals("4")) {// 如果没展开过，且直接点击了的自己班级纬度的选中状态，
            changeStateLevelOne(mLevelOne, 0);
        }
    }


    /**
     * 二级状态切换
     *
     * @param item
     * @param position
     */
    private void changeStateLevelTwo(TextLevelTwoBean item, int position) {
        int changeState = item.getCheckState();
        // For grade rows, when getSizerNum reports 1 the tap is refused before the state changes.
        if (item.getShowType() == 2) {// 年级至少保留一个
            if (mAdapter.getSizerNum(item) == 1) {
                MyApp.getInstance().ShowToast("至少需要选一个年级");
                return;
            }
        }
        // 0 becomes 2, and any other state becomes 0.
        item.setCheckState(changeState == 0 ? 2 : 0);// 取反
        // Only ordinary rows (showType 0) change their parent's state; grade rows and the showType
        // 1 item leave it alone.
        if (item.getShowType() == 0) {// 普通二级项同步更新一级状态
            mAdapter.changeLevelOneState(item);
        }
        mAdapter.notifyDataSetChanged();// 刷新
    }

    // 一级选中状态切换
    private void changeStateLevelOne(TextLevelOneBean item, int position) {
        int chaneState = item.getCheckState();
        item.setCheckState(chaneState == 1 || chaneState == 2 ? 0 : 2);// 部分选中或全选时取消，未选中时全选
        // Only a row that was unchecked counts as newly selected.
        if (chaneState == 0) {
            mAdapter.setNowLevelSelected(item.getRid());// 选中，则选中当前层级的层级属性纬度
        } else {
            mAdapter.setNowLevelUnSelected(item);// 取消选中，当前层级置零（包括自己班级的子级）
        }
        // When row 0 becomes fully checked, removeAllChilds takes the child rows out of the list
        // instead of a plain refresh.
        if (position == 0 && item.getCheckState() == 2) {
            mAdapter.removeAllChilds();// 移除所有的选中项子级，再刷新
        } else {
            mAdapter.notifyDataSetChanged();//刷新
        }
        setSeleText(mAdapter.getSelect());// 底部展示
    }

    /**
     * 展开或折叠操作。
     *
     * @param position ：当前item 位置
     * @param item     ： 当前层次-1的对象bean
     */
    private void expandLevelOne(int position, TextLevelOneBean item) {
        // Each call flips the state, so tapping the same row a second time collapses it.
        item.setExpandable(!item.isExpandable());// 取反赋值，第二次点击折叠
        mAdapter.notifyItemChanged(position);// 刷新
        // childNum is read before the data changes, and the row's children must not be null.
        int childNum = item.getChilds().size();// 获取二级纬度个数
        if (item.isExpandable()) {// 展开直接添加二级纬度
            // The adapter position includes header rows while the data list does not. With 1
            // header and position 3, the children go in from data index 3 and the notified range
            // starts at position 4.
            int dataPosition = position - mAdapter.getHeaderLayoutCount();
            mAdapter.getData().addAll(dataPosition + 1, item.getChilds());// 二级item添加到一级item之后
            mAdapter.notifyItemRangeInserted(position + 1, childNum);
        } else {
            // removeAll drops every data entry equal to one of the children, wherever it sits, and
            // then notifies the childNum rows after position.
            mAdapter.getData().removeAll(item.getChilds());// 折叠直接移除
            mAdapter.notifyItemRangeRemoved(position + 1, childNum);// 从当前位置的下一个起，移除childNum个
        }
    }

    /**
     * 设置选中字符串内容
     *
     * @param sb
     */
    private void setSeleText(String sb) {
        // TextUtils.isEmpty treats null as empty, so a null selection also shows the "未选择"
        // placeholder.
        if (TextUtils.isEmpty(sb)) {
            mTvSelPerson.setText("已选择: " + "未选择");
        } else {
            mTvSelPerson.setText("已选择: " + sb);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from another screen redraws the list and the bottom text, since the shared
        // beans may have changed.
        if (StringUtils.isNotNull(mAdapter)) {
            mAdapter.notifyDataSetChanged();
            setSeleText(mAdapter.getSelect());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {// 结果回执完成
            // Only a successful result from SearchChooseParentAty is handled; it is passed on to
            // this activity's caller.
            if (requestCode == REQUST_CODE) {// 启动代码匹配
                Bundle bundle = data.getExtras();
                type = bundle.getInt("type", 0);
                // Below API 18 nothing is relayed and this screen stays open.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // The binder is written back into the same bundle, so the caller receives the
                    // search page's ListBinder and type unchanged.
                    bundle.putBinder("binder_data", (ListBinder) bundle.getBinder("binder_data"));
                    bundle.putInt("type", type);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

}
