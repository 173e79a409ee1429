/*
 * Lets the user search for indicators by keyword, mark them added or removed, and return those
 * marks to the caller. getData reads single-choice mode, a type code and the ids already present
 * from the "bundle" extra. A search action posts the keyword and type and replaces the displayed
 * list. Each tap goes through addTarget, which flips the item's flag and records it once in
 * mAddTargets. GoBack turns those records into ChildTarget objects and returns them under
 * "newTargetList" with result code 100; in single-choice mode the first tap returns at once.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.TargetClick;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.AddTarget;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ChildTarget;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.AddTargetAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchTargetAty extends BaseRequActivity {

  @BindView(R.id.tv_cancle)
  TextView tvCancle;
  @BindView(R.id.activity_mainsearch_et)
  EditText editText;
  @BindView(R.id.img_search_clean)
  ImageView imgSearchClean;
  @BindView(R.id.recycler_target)
  RecyclerView mRecyclerView;
  private AddTargetAdapter mTargetAdapter;

  /**
   * Ids the caller already has; this list is handed to the adapter in initAdapter, and cancelling
   * a target removes its id here.
   */
  private ArrayList<String> mPresenceList = new ArrayList<>();   //选择的指标
  /**
   * mTargets is the list on screen and is replaced by each non-empty search. mAddTargets collects
   * every target touched across searches, added or cancelled, and is what GoBack returns.
   */
  private ArrayList<AddTarget> mTargets = new ArrayList<>();
  private ArrayList<AddTarget> mAddTargets = new ArrayList<>();

  private boolean mIsSingle = false;
  private int mType = 0;


  @Override
  public int setContentView() {
    return R.layout.aty_search_target;
  }

  @Override
  public void initView() {
    // Together with the focus request in initEvent, this keeps the keyboard open on entry so
    // typing can start at once.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    initAdapter();
    initEvent();
  }

  @Override
  public void getData() {
    mIsSingle = getIntent().getBundleExtra("bundle").getBoolean("isSingle",false);
    mType = getIntent().getBundleExtra("bundle").getInt("type",0);
    mPresenceList = getIntent().getBundleExtra("bundle").getStringArrayList("presenceList");
  }



  private void initAdapter() {
    mTargetAdapter = new AddTargetAdapter(this, mTargets, R.layout.item_child_exam_5, new TargetClick() {
      @Override
      public void onClick(int position, String pid) {
        addTarget(position,pid);
      }
    });
    mTargetAdapter.setPresenceList(mPresenceList);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(mTargetAdapter);
  }


  private void initEvent(){
    editText.setFocusable(true);
    editText.setFocusableInTouchMode(true);
    editText.requestFocus();

    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon shows only while there is text.
        if (s.length() <= 0){
          imgSearchClean.setVisibility(View.GONE);
        }else {
          imgSearchClean.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    //搜索事件监听
    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action runs a query. The trimmed text is written back and the
        // cursor moved to its end before posting.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
          editText.setText(editText.getText().toString().trim());
          editText.setSelection(editText.getText().toString().length());
          getSearchInfo(false,editText.getText().toString().trim());
          return true;
        }
        return false;
      }
    });
  }





  private void getSearchInfo(boolean isShow,String searchInfo){
    if (isShow)  showDialog();
    Map<String,Object> map = new HashMap<String,Object>();
    map.put("type",mType);
    map.put("search",searchInfo);
    // Type 7 adds a fixed targetId of "teacher" to the request.
    if (7 == mType){
      map.put("targetId", "teacher");
    }
    ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SEARCH_TARGET, map, new IsLoginCallback() {
      @Override
      public void login(String result) {
        dissMissDialog();
        ToolsUtil.hideInputManager(SearchTargetAty.this,editText);
        BaseMode baseModel = ToolsUtil.jsonToBaseMode(result);
        // Results replace mTargets; positions passed to addTarget refer to the list on screen.
        ArrayList<AddTarget> targets = gsonUtil.fromJsonList(gson.toJson(baseModel.getData()),AddTarget.class);
        if (!ToolsUtil.isListNull(targets)){
          mTargets = targets;
          mTargetAdapter.setDatas(mTargets);
        }else {
          // An empty result keeps the previous list on screen and only shows a toast.
          MyApp.getInstance().ShowToast("没有相关的指标!");
        }
      }

      @Override
      public void noLogin() {
        dissMissDialog();
      }

      @Override
      public void onFailure(String errorMsg) {
        dissMissDialog();
      }
    });
  }


  /**
   * 遍历已添加的指标，按指标id查找
   */
  public AddTarget returnTarget(String pid){
    // Returns the first touched target whose sid equals pid, or null for an empty pid or no match.
    if (TextUtils.isEmpty(pid)) return null;
    AddTarget target = null;
    if (!ToolsUtil.isListNull(mAddTargets)){
      for (AddTarget tar:mAddTargets) {
        if (pid.equals(tar.getSid())){
          target = tar;
          break;
        }
      }
    }
    return target;
  }


  /**
   * 添加或取消指标
   */
  private void addTarget(int currentPosition,String parentId){
    AddTarget currTarget = mTargets.get(currentPosition);
    // Cancelling drops the sid from mPresenceList, but adding does not put it there, so a new
    // addition goes back only through mAddTargets.
    if (currTarget.isAdd()){//取消
      currTarget.setAdd(false);
      ToolsUtil.removeStrForList(mPresenceList,currTarget.getSid());
    }else { //添加
      currTarget.setAdd(true);
    }
    // A target already in mAddTargets is not added again; its flag takes the new state, so the
    // list keeps its latest state even when a later search gave a new object.
    AddTarget addTarget = returnTarget(currTarget.getSid());
    if (addTarget  == null){
      mAddTargets.add(currTarget);
    }else if (addTarget != currTarget){
      addTarget.setAdd(currTarget.isAdd());
    }

    // In single mode the first tap ends the screen; otherwise the adapter redraws to show the new
    // flag.
    if (mIsSingle) {
      GoBack();
    }else {
      mTargetAdapter.notifyDataSetChanged();
    }
  }



  private void GoBack(){
    // With nothing touched, no result is set and the screen just closes.
    if (!ToolsUtil.isListNull(mAddTargets)){
      ArrayList<ChildTarget> tars = new ArrayList<>();
      int size = mAddTargets.size();
      // size2 is read before the single-mode clear, so positions continue after the caller's
      // existing entries: with 3 present ids and 2 touched targets, the positions are 3 and 4.
      int size2 = mPresenceList.size();
      if (mIsSingle) mPresenceList.clear();
      for (int i = 0; i< size; i++){
        AddTarget addTarget = mAddTargets.get(i);
        ChildTarget target = new ChildTarget();
        target.setSid(addTarget.getSid());//指标id
        target.setE(addTarget.getE());
        target.setSname(addTarget.getSname());
        target.setNum(addTarget.getNum());
        target.setS(addTarget.getS()+"");
        target.setDataType(1);
        target.setPosition(size2 + i);
        target.setDelete(!addTarget.isAdd());     //取消选择的指标为true
        target.setParentId(addTarget.getPid());   //所属的父指标id
        tars.add(target);
      }
      //返回
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      bundle.putSerializable("newTargetList",tars);
      if (bundle != null) {
        intent.putExtra("bundle",bundle);
      }
      setResult(100,intent);
    }
    finish();
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        // Back runs GoBack first, so the result is set before the activity finishes.
        GoBack();
        return super.onKeyDown(keyCode, event);
    }
    return super.onKeyDown(keyCode, event);
  }


  @OnClick({R.id.tv_cancle, R.id.img_search_clean})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_cancle:
        GoBack();
        break;
      case R.id.img_search_clean:
        // Clearing the text also fires onTextChanged, which keeps the icon hidden.
        imgSearchClean.setVisibility(View.GONE);
        editText.setText("");
        break;
    }
  }
}
