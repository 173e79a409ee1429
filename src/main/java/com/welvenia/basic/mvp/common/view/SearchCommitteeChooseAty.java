/*
 * Searches parent-committee members by name and lets the user tick them, keeping the ticks in step
 * with a committee tree and a teacher selection received through EventBus. A sticky
 * SeachCommitteeAndTeacherEvents supplies the full committee tree, the chosen-committee map keyed
 * by fid, the teacher list and map, and the selection cap. Pressing search on the keyboard asks
 * the presenter for matches. parentCommitteeCallback flattens the returned three-level tree into
 * the third-level beans it shows and restores their ticks from the map. Ticking a row updates the
 * map, mirrors the state into the full tree and posts NotifiyAdapterEvents; submit posts the lists
 * and maps in a CommitteTeacherResultEvents.
 */
package com.welvenia.basic.mvp.common.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.ISelectorParentCommitteeContract;
import com.welvenia.basic.mvp.common.adapter.CommitteeSearchAdapter;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelTwoBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.CommitteTeacherResultEvents;
import com.welvenia.basic.mvp.common.event.NotifiyAdapterEvents;
import com.welvenia.basic.mvp.common.event.SeachCommitteeAndTeacherEvents;
import com.welvenia.basic.mvp.common.presenter.ParentsCommitteeChoosePresenter;
import com.welvenia.basic.net.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchCommitteeChooseAty extends BaseActivity<ISelectorParentCommitteeContract.Presenter> implements ISelectorParentCommitteeContract.View, BaseQuickAdapter.OnItemChildClickListener {
  @BindView(R.id.rv_search)
  RecyclerView mRvSearch;
  @BindView(R.id.layout_no_data)
  LinearLayout mNoDataView;
  @BindView(R.id.tvSelPerson)
  TextView mTvSelPerson;
  @BindView(R.id.lin_bottom)
  LinearLayout linBottom;
  @BindView(R.id.activity_mainsearch_et)
  EditText mEdtSearch;
  @BindView(R.id.img_search_clean)
  ImageView imgSearchClean;

  private String mHint;
  private List<MultiItemEntity> mCommitteeList;
  private CommitteeSearchAdapter mCommitteeSearchAdapter;
  /**
   * Cap on committee plus teacher selections; it stays effectively unlimited until a
   * SeachCommitteeAndTeacherEvents sets it.
   */
  private int maxNum = Integer.MAX_VALUE;
  /**
   * Flattened third-level beans on screen; created by the first search response, then cleared and
   * refilled by each later one.
   */
  private List<ParentCommitteeLevelThreeBean> mShowList;
  /**
   * Chosen committee members keyed by fid; also the source of the check states restored onto new
   * search results.
   */
  private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();
  private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
  private List<MultiItemEntity> mTeacherList;

  @Override
  protected ISelectorParentCommitteeContract.Presenter setPresenter() {
    return new ParentsCommitteeChoosePresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_search_choose_parent;
  }

  @Override
  public void initView() {
    initEdt();
    mCommitteeSearchAdapter = new CommitteeSearchAdapter(mShowList);
    mRvSearch.setLayoutManager(new LinearLayoutManager(this));
    mRvSearch.setAdapter(mCommitteeSearchAdapter);
    // Only child clicks are handled, and onItemChildClick reacts only to the rl_item view.
    mCommitteeSearchAdapter.setOnItemChildClickListener(this);
  }

  /**
   * 初始化搜索
   */
  private void initEdt() {
    mEdtSearch.setHint("请输入搜索家委的名字");

    //添加对搜索输入框的监听
    mEdtSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // Shows the clear icon only while the box holds text.
        if (charSequence.length() <= 0) {
          imgSearchClean.setVisibility(View.GONE);
        } else {
          imgSearchClean.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
    //回车搜索按钮
    mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is consumed; other actions return false so the default
        // handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

          // An empty query sends no request and shows a toast instead.
          if (TextUtils.isEmpty(mEdtSearch.getText())) {
            MyApp.getInstance().ShowToast(mHint);
            return true;
          } else {
            mPresenter.requestParentCommitteeData(mEdtSearch.getText().toString());
            return true;
          }
        }
        return false;
      }
    });
  }

  @OnClick({R.id.tv_cancle, R.id.tvSubmit, R.id.img_search_clean})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.tv_cancle) {
      finish();
    } else if (id == R.id.img_search_clean) {
      mEdtSearch.setText("");
    } else if (id == R.id.tvSubmit) {
      // Results are posted only when either list passes StringUtils.isNotNull, but the screen
      // closes in both cases.
      if (StringUtils.isNotNull(mTeacherList) || StringUtils.isNotNull(mCommitteeList))
        EventBus.getDefault().post(new CommitteTeacherResultEvents(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap));
      finish();
    }
  }

  /**
   * As a sticky main-thread subscriber it gets the last posted event when it registers, even if
   * that event was posted before this screen opened.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void EventCallBack(SeachCommitteeAndTeacherEvents events) {
    mCommitteeList = events.getCommitteeList();
    mCommitteeMap = events.getCommitteeMap();

    mTeacherList = events.getTeacherList();
    mChooseTeacherMap = events.getChooseTeacherMap();
    maxNum = events.getMaxNum();
    setCheckCount();
  }


  /**
   * Adds teacher and committee selections, counting a null map as zero; for example, 2 teachers
   * and 3 members give 5.
   */
  public int getCheckCount() {
    int num = 0;
    int num1 = 0;
    if (mChooseTeacherMap != null)
      num1 = mChooseTeacherMap.size();
    if (mCommitteeMap != null)
      num = mCommitteeMap.size();

    return num1 + num;
  }

  private void setCheckCount() {
    int count = getCheckCount();
    mTvSelPerson.setText("已选：" + count + "人");
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.rl_item) {
      ParentCommitteeLevelThreeBean mThreeBean = mCommitteeSearchAdapter.getItem(position);
      //已选人数
      int checkNum = getCheckCount();

      // The map is keyed by fid, so the fid check below always holds. A stored bean with the same
      // fid but a different pid is refused as the same person chosen twice.
      if (mCommitteeMap.containsKey(mThreeBean.getFid())) {
        ParentCommitteeLevelThreeBean temBean = mCommitteeMap.get(mThreeBean.getFid());
        if (!(temBean.getFid().equals(mThreeBean.getFid()) && temBean.getPid().equals(mThreeBean.getPid()))) {
          MyApp.getInstance().ShowToast("同一个人不能多次选择~");
          return;
        }
      } else {
        //不包含数据才去判断是否超出上限
        if (checkNum > maxNum - 1) {
          // Reached only for a new selection when checkNum > maxNum - 1, that is, when the cap is
          // full. With maxNum 3 and 3 chosen, 3 > 2 blocks a fourth, while unticking a chosen row
          // skips this check.
          MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");
          return;
        }
      }

      // Any state other than 2, including the half state 1, becomes 2, and 2 becomes 0; the map
      // then gains or drops the fid to match.
      mThreeBean.setCheckState(mThreeBean.getCheckState() != 2 ? 2 : 0);
      //0 未选中 1 半选中 2 选中
      if (mThreeBean.getCheckState() == 2) {
        mCommitteeMap.put(mThreeBean.getFid(), mThreeBean);
      } else if (mThreeBean.getCheckState() == 0) {
        mCommitteeMap.remove(mThreeBean.getFid());
      }
      mCommitteeSearchAdapter.notifyDataSetChanged();

      // Copies the new state onto the matching bean in the full tree, so that whatever responds to
      // NotifiyAdapterEvents below sees the same tick.
      changeStateStaff(mThreeBean);
      setCheckCount();
      EventBus.getDefault().post(new NotifiyAdapterEvents());
    }
  }

  /**
   * Walks the full three-level tree and gives threeBean's check state to every third-level bean
   * whose fid and pid both match. Levels whose lists fail StringUtils.isNotNull are skipped.
   */
  private void changeStateStaff(ParentCommitteeLevelThreeBean threeBean) {
    for (MultiItemEntity item : mCommitteeList) {
      if (item instanceof ParentCommitteeLevelOneData) {
        List<ParentCommitteeLevelTwoBean> mLevelTwoBc = ((ParentCommitteeLevelOneData) item).getSubItems();
        if (StringUtils.isNotNull(mLevelTwoBc)) {
          for (ParentCommitteeLevelTwoBean mLTBean : mLevelTwoBc) {
            List<ParentCommitteeLevelThreeBean> mLevelThreeBc = mLTBean.getSubItems();
            if (StringUtils.isNotNull(mLevelThreeBc)) {
              for (ParentCommitteeLevelThreeBean mCurThreeBean : mLevelThreeBc) {
                boolean isBigBean = mCurThreeBean.getFid().equals(threeBean.getFid()) && mCurThreeBean.getPid().equals(threeBean.getPid());
                if (isBigBean) {
                  mCurThreeBean.setCheckState(threeBean.getCheckState());
                }
              }
            }
          }
        }
      }
    }
  }

  @Override
  public void parentCommitteeCallback(BaseResponse<List<ParentCommitteeLevelOneData>> baseResponse) {
    if (mShowList == null) {
      mShowList = new ArrayList<>();
    } else {
      mShowList.clear();
    }
    // Any status other than 200 skips the flattening and toasts a non-empty msg, leaving the
    // cleared list so that the no-data view shows.
    if (baseResponse.status == 200) {
      //判断返回的数据
      if (!StringUtils.isNotNull(baseResponse.data)) {
        // An empty result shows the cleared list and the no-data view.
        mCommitteeSearchAdapter.setNewData(mShowList);
        mNoDataView.setVisibility(View.VISIBLE);
        return;
      }
      // Appends each third-level bean in tree order and copies its check state from the map only
      // when the stored bean's fid and pid both match.
      for (ParentCommitteeLevelOneData levelOneData : baseResponse.data) {
        List<ParentCommitteeLevelTwoBean> mLevelTwoBc = levelOneData.getSubItems();
        if (StringUtils.isNotNull(mLevelTwoBc)) {
          for (ParentCommitteeLevelTwoBean levelTwoBc : mLevelTwoBc) {
            List<ParentCommitteeLevelThreeBean> mLevelThreeBc = levelTwoBc.getSubItems();
            if (StringUtils.isNotNull(mLevelThreeBc)) {
              for (ParentCommitteeLevelThreeBean levelTreeBean : mLevelThreeBc) {
                mShowList.add(levelTreeBean);
                if (mCommitteeMap.containsKey(levelTreeBean.getFid())) {
                  ParentCommitteeLevelThreeBean temBean = mCommitteeMap.get(levelTreeBean.getFid());
                  if (temBean.getFid().equals(levelTreeBean.getFid()) && temBean.getPid().equals(levelTreeBean.getPid())) {
                    levelTreeBean.setCheckState(temBean.getCheckState());
                  }
                }
              }
            }
          }
        }
      }
    } else {
      if (!TextUtils.isEmpty(baseResponse.msg))
        MyApp.getInstance().ShowToast(baseResponse.msg);
    }
    mCommitteeSearchAdapter.setNewData(mShowList);
    // The no-data view is hidden only when at least one bean was collected.
    mNoDataView.setVisibility(mShowList.isEmpty() ? View.VISIBLE : View.GONE);

  }
}
