/*
 * Shows a 7-column grid of readers for one shared item, fetched in a single request with the tab
 * id as flag and the item id as relation id. newInstance packs the tab id, item id and type into
 * arguments, and onCreate unpacks them. onActivityCreated builds the grid and starts the request.
 * On a logged-in response, the JSON is parsed, the list is shown collapsed to two rows when it
 * holds more than 14 entries, and a ReadEvent with the total and tab id is posted on the default
 * EventBus.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.GalleryAdapter;
import com.welvenia.basic.mvp.common.bean.ReadBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ReadResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.event.ReadEvent;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShareMemberFragment extends Fragment{

    @BindView(R.id.reclerview_gallery)
    RecyclerView reclerview_gallery;
    @BindView(R.id.ll_show_more)
    LinearLayout ll_show_more;
    @BindView(R.id.iv_more_arrow)
    ImageView iv_more_arrow;

    /**
     * Defaults that hold only until onCreate overwrites them from the arguments.
     */
    private int tab_id =1;
    private String mid = "";
    private int type = 0;

    private GalleryAdapter galleryAdapter;

    /**
     * Full reader list from the last response; the adapter may show only its first 14 entries.
     */
    private List<ReadBean> readBeanList=new ArrayList<>();
    /**
     * True while all readers are shown; setViewState resets it to false on each load.
     */
    private boolean open = false;
    private Gson gson;

    /**
     * The fragment must be created here, since onCreate reads all three values from its arguments.
     */
    public static ShareMemberFragment newInstance(int tab_id,String mid ,int type){
        ShareMemberFragment fragment=new ShareMemberFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("TAB_ID",tab_id);
        bundle.putString("MID",mid);
        bundle.putInt("TYPE",type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tab_id = getArguments().getInt("TAB_ID");
        mid = getArguments().getString("MID");
        type = getArguments().getInt("TYPE");

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_share_member,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // gson is created before queryReadList, so the response callback can parse with it.
        gson = new Gson();
        // With 7 columns, 14 items fill two full rows, which is the collapse limit used by
        // setViewState and onMoreClick.
        reclerview_gallery.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        galleryAdapter=new GalleryAdapter(getActivity());
        galleryAdapter.setDataList(readBeanList);
        reclerview_gallery.setAdapter(galleryAdapter);
        queryReadList(tab_id, mid,type);

    }

    /**
     * 请求阅览列表接口
     *
     */
    public void queryReadList(int flag,String relationid,int type) {


        // Page 1 with size 10000 asks for the whole list in one call; state -1 and rid "0" are
        // sent as fixed values.
        Map<String,Object> map=new HashMap<>();
        map.put("type",type);
        map.put("relationid",relationid);
        map.put("flag",flag);
        map.put("state",-1);
        map.put("rid","0");
        map.put("page",1);
        map.put("size",10000);
        // The request goes through a login check: login delivers the JSON, noLogin does nothing,
        // and onFailure only logs the message.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.WORK_SHARE_READLIST, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                ReadResult result=gson.fromJson(json,ReadResult.class);
                readBeanList=result.getData();
                setViewState();
                // The event carries the server total and this tab id, so a listener can update the
                // matching tab.
                EventBus.getDefault().post(new ReadEvent(result.getTotal(),tab_id));

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                Log.e("queryReadList",msg);

            }
        });
    }
    @OnClick({R.id.ll_show_more})
    public void onMoreClick(){
        // Expanding shows the full list. Collapsing copies the first 14 entries, which relies on
        // the more-row being visible only when the list holds more than 14.
        if(open==false){
            //展开
            galleryAdapter.setDataList(readBeanList);
            iv_more_arrow.setBackgroundResource(R.drawable.ic_arrow_small_up_999999_12_12);
            open = true;

        }else{
            //收缩
            List<ReadBean> new_readList = new ArrayList<>();
            for(int i = 0; i < 7*2;i++){
                new_readList.add(readBeanList.get(i));
            }
            galleryAdapter.setDataList(new_readList);
            iv_more_arrow.setBackgroundResource(R.drawable.ic_arrow_small_down_999999_12_12);
            open = false;
        }

    }

    /**
     * Each load starts collapsed. More than 14 readers, e.g. 20, shows the first 14 with the
     * more-row and a down arrow; 14 or fewer shows all of them and hides the row.
     */
    public void setViewState(){
        //判断是否超过两行，如果超过两行则隐藏
        if(readBeanList.size()>14){
            //判断有没有收缩与展开，每次默认收缩

            //收起
            List<ReadBean> new_readList = new ArrayList<>();
            for(int i = 0; i < 7*2;i++){
                new_readList.add(readBeanList.get(i));
            }
            galleryAdapter.setDataList(new_readList);
            ll_show_more.setVisibility(View.VISIBLE);
            open = false;
            iv_more_arrow.setBackgroundResource(R.drawable.ic_arrow_small_down_999999_12_12);

        }else {
            ll_show_more.setVisibility(View.GONE);
            galleryAdapter.setDataList(readBeanList);
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }
}
