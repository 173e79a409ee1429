/*
 * Lets the user search for targets and mark them as added or removed, then returns the picks to
 * the calling screen. Its options come from the Intent's "bundle" extra. Pressing the keyboard's
 * search key posts the trimmed query to the server through getInfo. The results go into targets
 * and a new AddTargetAdapter, whose clicks reach addTarget. That method flips the item's added
 * flag and keeps the item in addTargets. GoBack turns addTargets into ChildTarget objects and
 * returns them with result code 100, on the cancel button, the back key or the first pick in
 * single mode.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.TargetClick;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.AddTarget;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.AddTargetAdapter;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AddTargetAty extends BaseActivity {
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.recycler_target)
    RecyclerView mRecyclerView;

    /**
     * Supplies the sid sent in normal searches and the E value that picks the target kind in
     * isPerForType mode.
     */
    private TargetMode targetMode;
    private int type=0;
    /**
     * Sids already present on the calling screen. This list is shared with every adapter, loses a
     * sid when that item is switched off, and its size sets the positions of returned targets.
     */
    private ArrayList<String> presenceList=new ArrayList<>();
    /**
     * Items from the latest non-empty search; adapter click positions index into this list.
     */
    private ArrayList<AddTarget> targets=new ArrayList<>();
    /**
     * Every item clicked during this session, kept across searches and holding at most one entry
     * per sid, so an item switched on and then off again is still returned.
     */
    private ArrayList<AddTarget> addTargets=new ArrayList<>();
    private AddTargetAdapter targetAdapter;
    private GsonUtil gsonUtil;
    private boolean isSingle=false;
    private boolean isPerForType=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_add_target);
        ToolsUtil.setStatusHeight(this,R.id.lin_count);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Each option is read from the same "bundle" extra, so the caller must supply it; missing
        // keys fall back to false, 0 or null.
        isSingle=getIntent().getBundleExtra("bundle").getBoolean("isSingle",false);
        isPerForType=getIntent().getBundleExtra("bundle").getBoolean("isPerForType",false);
        type=getIntent().getBundleExtra("bundle").getInt("type",0);
        targetMode= (TargetMode) getIntent().getBundleExtra("bundle").getSerializable("targetItem");
        presenceList=getIntent().getBundleExtra("bundle").getStringArrayList("presenceList");

        gsonUtil=GsonUtil.getInstance();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Focus is requested and the keyboard forced visible so the user can type right away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text.
                if (s.length() > 0) {
                    imgSearchClean.setVisibility(View.VISIBLE);
                } else {
                    imgSearchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The field's text is replaced by its trimmed form and the cursor moved to the
                    // end, so the user sees exactly what was searched; returning true consumes
                    // only the search action.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    getInfo(editText.getText().toString().trim());
                    flag = true;
                }
                return flag;
            }
        });
    }


    //根据输入获取数据
    private void getInfo(String search) {
        Map<String, Object> map = new HashMap<>();

        // In normal mode the request sends the given type and the target's sid. In isPerForType
        // mode it sends type 5 with targetId "class" when E is 1, or "dormitory" when E is 2; any
        // other E sends no targetId.
        if (!isPerForType){
            map.put("type", type);
            map.put("targetId", targetMode.getSid());
        }else {
            map.put("type", 5);
            if (targetMode.getE()==1){
                map.put("targetId", "class");
            }else if (targetMode.getE()==2){
                map.put("targetId", "dormitory");
            }
        }

        map.put("search", search);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.school.example:32070/wxw/task/moral/searchtargetByType", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The keyboard is hidden as soon as a response arrives, before the result is
                // checked.
                ToolsUtil.hideInputManager(AddTargetAty.this,editText);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                // Each search with results replaces targets, so list positions from the adapter
                // always index the newest results.
                ArrayList<AddTarget> result = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), AddTarget.class);
                if (!ToolsUtil.isListNull(result)){
                    targets = result;
                    // A new adapter is built for each successful search rather than reusing the
                    // old one.
                    targetAdapter=new AddTargetAdapter(AddTargetAty.this, targets, R.layout.item_child_exam_5, new TargetClick() {
                        @Override
                        public void onClick(int position, String dataId) {
                            addTarget(position,dataId);
                        }
                    });

                    targetAdapter.setPresenceList(presenceList);
                    mRecyclerView.setAdapter(targetAdapter);
                    // The dialog is dismissed here; an empty result also dismisses it, shows a
                    // toast and leaves the old list on screen.
                    dissMissDialog();
                }else {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast("没有相关的指标!");
                }

            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errMsg) {

            }
        });
    }

    //返回指标数据
    public AddTarget returnTarget(String sid) {
        AddTarget target = null;
        if (TextUtils.isEmpty(sid)) {
            return target;
        }
        if (!ToolsUtil.isListNull(addTargets)) {
            for (AddTarget mTarget : addTargets) {
                if (sid.equals(mTarget.getSid())) {
                    return mTarget;
                }
            }
        }
        return target;
    }

    /**
     * Toggles the clicked item. Example: the first click on A sets isAdd true and stores A, and a
     * second click sets it false and removes A's sid from presenceList. A stays in addTargets, so
     * GoBack still sends it, marked for deletion.
     */
    private void addTarget(int position, String id) {
        AddTarget item = targets.get(position);

        if (item.isAdd()){
            item.setAdd(false);
            ToolsUtil.removeStrForList(presenceList,item.getSid());
        }else {
            item.setAdd(true);
        }

        // Because the stored object is the same one that later clicks flip, GoBack sees its final
        // state.
        if (returnTarget(item.getSid())==null){
            addTargets.add(item);
        }

        //单选直接返回
        if (isSingle){
            GoBack();
        }else {
            targetAdapter.notifyDataSetChanged();
        }

    }

    /**
     * When nothing was clicked, the screen finishes without setting a result. Otherwise each
     * touched item becomes a ChildTarget.
     */
    private void GoBack(){
        if (!ToolsUtil.isListNull(addTargets)){
            ArrayList<ChildTarget> targetList=new ArrayList<>();
            int size=addTargets.size();
            // The size is taken before single mode clears presenceList, so positions follow the
            // existing entries. Example: with 3 present sids and 2 picks, positions are 3 and 4.
            int presenceSize=presenceList.size();
            if (isSingle){
                presenceList.clear();
            }

            for (int i = 0; i <size ; i++) {
                AddTarget item=addTargets.get(i);
                ChildTarget target=new ChildTarget();
                target.setSid(item.getSid());
                target.setE(item.getE());
                target.setSname(item.getSname());
                target.setNum(item.getNum());
                // The S value is passed on as a string.
                target.setS(item.getS()+"");
                target.setDataType(1);
                target.setPosition(presenceSize+i);
                // Items switched off again go back flagged for deletion, not as additions.
                target.setDelete(!item.isAdd());
                target.setParentId(item.getPid());

                targetList.add(target);
            }

            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            bundle.putSerializable("newTargetList",targetList);
            if (bundle!=null){
                intent.putExtra("bundle",bundle);
            }
            // Result code 100 tells the caller that newTargetList is in the "bundle" extra.
            setResult(100,intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // GoBack already calls finish; the super call still runs its default back
                // handling.
                GoBack();
                return super.onKeyDown(keyCode, event);
                default:
                    return super.onKeyDown(keyCode, event);
        }
    }


    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                // Clearing the text also fires the TextWatcher, which hides the icon as well.
                editText.setText("");
                break;
            case R.id.tv_cancle:
                GoBack();
                break;
        }
    }
}
