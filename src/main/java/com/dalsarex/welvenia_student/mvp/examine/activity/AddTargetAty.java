/*
 * Lets the user search for evaluation targets (指标), pick them from a list and hand the picks back
 * to the screen that opened it. Typing and pressing the keyboard's search action posts the trimmed
 * query to the search endpoint, and each non-empty result replaces the list on screen. Tapping a
 * row flips its added flag and records the target in addTargets, which carries picks across
 * searches. Leaving through cancel, back or a single-select tap runs GoBack, which turns the
 * recorded targets into ChildTarget rows, returns them with result code 100 and finishes.
 * presenceList is shared with the adapter, so its changes show on the rows.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.TargetClick;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.AddTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.AddTargetAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddTargetAty extends BaseActivity
{
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.recycler_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;


    /**
     * Sent as the request's "type" unless isPerForType is set; it stays 0 when the caller omits
     * it.
     */
    private int type = 0;
    /**
     * The caller's list replaces this one in initView and is handed to each new adapter;
     * deselecting removes an sid from it, and single-select clears it in GoBack.
     */
    private ArrayList<String> presenceList = new ArrayList<>();//已选的指标的id集合
    /**
     * Results of the latest non-empty search, and the list the adapter positions index into.
     */
    private ArrayList<AddTarget> targets =new ArrayList<>();
    private AddTargetAdapter targetAdapter;
    private GsonUtil gsonUtil;
    /**
     * One entry per sid for every target toggled at least once, whether now added or removed, kept
     * across searches and converted to results in GoBack.
     */
    private ArrayList<AddTarget> addTargets = new ArrayList<>();
    private boolean isSingle = false;//是否单选
    private boolean isPerForType = false;//用于区分班级/宿舍个人绩效类型评价的情况，需要做特殊处理
    /**
     * Supplies the request's targetId: its sid normally, or its e value picks "class" or
     * "dormitory" for the isPerForType case.
     */
    private TargetMode targetMode;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_add_target);
        ToolsUtil.setStatusHeight(this,R.id.lin_count);
        ButterKnife.bind(this);
        initView();
    }

    private void initView()
    {
        // Every option comes from a nested Bundle stored under "bundle", so the caller must always
        // supply it.
        isSingle = getIntent().getBundleExtra("bundle").getBoolean("isSingle",false);
        isPerForType = getIntent().getBundleExtra("bundle").getBoolean("isPerForType",false);
        type = getIntent().getBundleExtra("bundle").getInt("type",0);
        targetMode = (TargetMode) getIntent().getBundleExtra("bundle").getSerializable("targetItem");
        // GoBack calls size() and clear() on this list, so the caller must pass one.
        presenceList = getIntent().getBundleExtra("bundle").getStringArrayList("presenceList");
        gsonUtil = GsonUtil.getInstance();
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

        // Focus the field and force the soft keyboard open so the user can type right away.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        editText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The clear icon is shown only while the field has text.
                if (s.length() <= 0)
                {
                    imgSearchClean.setVisibility(View.GONE);
                } else
                {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Only the search action starts a request and is consumed; other actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    // Writing back the trimmed text and moving the cursor to its end keeps the
                    // field in step with the query, so "  abc " becomes "abc" with the cursor at
                    // 3.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    getInfo(editText.getText().toString().trim());

                    return true;
                }
                return false;
            }
        });
    }

       private void getInfo(String str)
    {

        Map<String, Object> map = new HashMap<>();
       // Personal-performance mode sends type 5 and targetId "class" when e is 1 or "dormitory"
       // when e is 2; any other e sends no targetId.
       if (!isPerForType){
           map.put("type", type);
           map.put("targetId", targetMode.getSid());
       }else {
           map.put("type", 5);
           if (targetMode.getE() == 1) {
               map.put("targetId", "class");
           } else if (targetMode.getE() == 2) {
               map.put("targetId", "dormitory");
           }
       }

        map.put("search", str);
        // Only login() acts on the response; noLogin and onFailure are empty, so the current list
        // stays as it was.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SEARCH_TARGET, map, new IsLoginCallback()
        {
            @Override
            public void login(String json)
            {

                ToolsUtil.hideInputManager(AddTargetAty.this,editText);
                // This local targetMode shadows the field; its data is serialized back to JSON and
                // parsed as a list of AddTarget.
                BaseMode targetMode = ToolsUtil.jsonToBaseMode(json);
                // A new search with results replaces targets and rebuilds the adapter, so positions
                // always refer to the list on screen.
                ArrayList<AddTarget> result = gsonUtil.fromJsonList(gson.toJson(targetMode.getData()), AddTarget.class);
                if (!ToolsUtil.isListNull(result)){
                    targets = result;
                    targetAdapter = new AddTargetAdapter(AddTargetAty.this, targets, R.layout.item_child_exam_5, new TargetClick()
                    {
                        @Override
                        public void onClick(int position, String tid)
                        {
                            addTarget(position,tid);
                        }
                    });
                    targetAdapter.setPresenceList(presenceList);
                    mRecyclerView.setAdapter(targetAdapter);


                    dissMissDialog();
                }else {

                    // An empty result leaves the previous list and adapter on screen and only
                    // shows a toast.
                    MyApp.getInstance().ShowToast("没有相关的指标!");
                }
            }

            @Override
            public void noLogin()
            {

            }

            @Override
            public void onFailure(String msg)
            {

            }
        });

    }
    /**
     * Linear search of addTargets by sid that returns the first match, or null for an empty tid or
     * no match; addTarget keeps at most one entry per sid.
     */
    public AddTarget returnTarget(String tid){
        if (TextUtils.isEmpty(tid)){
            return null;
        }
        if (!ToolsUtil.isListNull(addTargets)){
            for (AddTarget target : addTargets) {
                if (tid.equals(target.getSid())){
                    return target;
                }
            }
        }

        return null;
    }
    /**
     * Flips the tapped row's added state. Deselecting also drops its sid from presenceList, and
     * the target is recorded only on its first toggle; a repeat tap, also on a later search's
     * object for the same sid, changes the flag of the recorded one.
     */
    private void addTarget( int position, String tid){



                AddTarget target = targets.get(position);
                if (target.isAdd){
                    target.setAdd(false);
                    ToolsUtil.removeStrForList(presenceList,target.getSid());
                }else {
                    target.setAdd(true);
                }
                AddTarget target2 = returnTarget(target.getSid());
                if (target2==null){
                    addTargets.add(target);
                }else if (target2!=target){
                    target2.setAdd(target.isAdd());
                }

        // In single-select mode the first tap ends the screen; otherwise the rows are redrawn to
        // show the new flag.
        if (isSingle){
            GoBack();
        }else {
            targetAdapter.notifyDataSetChanged();
        }

    }


    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_cancle:
                GoBack();
                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                editText.setText("");
                break;
        }
    }

    /**
     * Sets a result only when something was toggled; finish() runs either way, so a screen left
     * untouched closes with no data.
     */
    private void GoBack(){
        if (!ToolsUtil.isListNull(addTargets)){
            ArrayList<ChildTarget> childTargets = new ArrayList<>();
            int size = addTargets.size();
            // Read before the single-select clear, so new positions continue after the earlier
            // picks: with 3 present and 2 recorded, the positions are 3 and 4.
            int presenceSize=presenceList.size();
            if (isSingle){//如果单选，则清空之前的选中重新添加

                presenceList.clear();
            }
            for (int i = 0; i < size; i++)
            {
                AddTarget addTarget = addTargets.get(i);
                ChildTarget childTarget = new ChildTarget();
                childTarget.setSid(addTarget.getSid());
                childTarget.setE(addTarget.getE());
                childTarget.setSname(addTarget.getSname());
                childTarget.setNum(addTarget.getNum());
                childTarget.setS(addTarget.getS()+"");
                childTarget.setDataType(1);
                childTarget.setPosition(presenceSize+i);
                // A target toggled off is still returned, with its delete flag set, so the caller
                // can drop it.
                childTarget.setDelete(!addTarget.isAdd());
         //将father汇总中的本身id赋给parentId
                childTarget.setParentId(addTarget.getPid());

                childTargets.add(childTarget);
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("newTargetList",childTargets);
            if (bundle != null) {
                intent.putExtra("bundle", bundle);
            }
            // The caller reads "newTargetList" from the Bundle under "bundle" when the result code
            // is 100.
            setResult(100, intent);
        }

            finish();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // GoBack sets the result and finishes before the default back handling runs.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            GoBack();

            return super.onKeyDown(keyCode,event);

        }

        return super.onKeyDown(keyCode,event);
    }
}
