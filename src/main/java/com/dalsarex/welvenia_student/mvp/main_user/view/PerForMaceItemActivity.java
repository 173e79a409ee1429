/*
 * Shows a read-only list of performance-assessment items for one type. onCreate reads "rtype" and
 * "title" from the intent's "bundle" extra, then initView sets the header title and posts rtype to
 * the details endpoint through ToolsUtil.needLogicIsLoginForPost. On success the JSON is parsed
 * into PerForMaceItem, and its data list goes to a new PerForMaceItemAdapter with a vertical
 * LinearLayoutManager. On failure the message is shown as a toast; the no-login callback does
 * nothing.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.MainUser.PerForMaceItem;
import com.dalsarex.welvenia_student.Model.MainUser.PerForMaceItemData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.PerForMaceItemAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人考核表现
 */
public class PerForMaceItemActivity extends CommentActivity {
    @BindView(R.id.recy_per_item)
    RecyclerView recy_per_item;
    private String rtype;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_for_mace_item);
        ButterKnife.bind(this);
        // Must run before initView, which sends rtype in the request and shows title in the
        // header.
        rtype = getIntent().getBundleExtra("bundle").getString("rtype");
        title = getIntent().getBundleExtra("bundle").getString("title");
        initView();
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle(title);
        Map<String,Object> map = new HashMap<>();
        map.put("rtype",rtype);
        ToolsUtil.needLogicIsLoginForPost(this,HttpUrlUtil.RESPONS_STUDENT_RESUMPION_DETAILS,map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                // The adapter and layout manager are attached only when the response arrives, so
                // the list stays blank until then and after a failure.
                PerForMaceItem perForMaceItem = gson.fromJson(json,PerForMaceItem.class);
                List<PerForMaceItemData> perForMaceItemDatas = perForMaceItem.getData();
                PerForMaceItemAdapter perForMaceItemAdapter = new PerForMaceItemAdapter(PerForMaceItemActivity.this,perForMaceItemDatas);
                recy_per_item.setLayoutManager(new LinearLayoutManager(PerForMaceItemActivity.this));
                recy_per_item.setAdapter(perForMaceItemAdapter);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setView(View view, Object data, int type) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void initEntity(String json) {

    }

    @Override
    protected void getRequestParams() {

    }
}
