/*
 * Shows a seven-column grid of read records for the tab, id and type passed through the
 * newInstance arguments. onCreate reads the arguments, onCreateView binds the views, and
 * onActivityCreated builds the adapter and sends a single request for up to 10000 records. The
 * response replaces readBeanList, setViewState shows the first 14 entries with a toggle row when
 * there are more, and a ReadEvent with the total and tab id is posted on the default EventBus.
 * onMoreClick then switches between the full list and the first 14, tracked by the open flag.
 */
package com.dalsarex.welvenia.UI.WorkCharging.fragment;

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

import com.google.gson.Gson;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.GalleryAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReadBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReadResult;
import com.dalsarex.welvenia.UI.WorkCharging.event.ReadEvent;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShareMemberFragment extends Fragment {

    @BindView(R.id.reclerview_gallery)
    RecyclerView reclerview_gallery;

    private GalleryAdapter galleryAdapter;
    private Gson gson;

    @BindView(R.id.ll_show_more)
    LinearLayout ll_show_more;
    @BindView(R.id.iv_more_arrow)
    ImageView iv_more_arrow;

    /**
     * onCreate overwrites these defaults from the arguments bundle that newInstance fills.
     */
    private int tab_id = 1;
    private String mid = "";
    private int type = 0;

    /**
     * Starts empty and is handed to the adapter at setup; the response later replaces this
     * reference rather than filling the list.
     */
    private List<ReadBean> readBeanList = new ArrayList<>();
    /**
     * True while every record is shown, false while only the first 14 are.
     */
    private boolean open = false;

    public static ShareMemberFragment newInstance(int tab_id, String mid, int type) {
        ShareMemberFragment fragment = new ShareMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TAB_ID", tab_id);
        bundle.putString("MID", mid);
        bundle.putInt("TYPE", type);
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_share_member, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created before queryReadList runs, because the response callback parses with it.
        gson = new Gson();
        // Seven columns, so the collapsed view of 14 entries fills exactly two rows.
        reclerview_gallery.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        galleryAdapter = new GalleryAdapter(getActivity());
        galleryAdapter.setDataList(readBeanList);
        reclerview_gallery.setAdapter(galleryAdapter);
        queryReadList(tab_id, mid, type);
    }

    /**
     * 获取阅读人录
     *
     * @param flag
     * @param id
     * @param type
     */
    public void queryReadList(int flag, String id, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("relationid", id);
        map.put("flag", flag);
        map.put("state", -1);
        map.put("rid", "0");
        // Page 1 with size 10000 fetches up to 10000 records in one request, so this screen has no
        // paging.
        map.put("page", 1);
        map.put("size", 10000);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school.example:32070/portal/charge/read", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The whole response is parsed into ReadResult; its data list becomes
                // readBeanList, and its total travels with tab_id in the event so the two can be
                // matched.
                ReadResult readResult = gson.fromJson(returnStr, ReadResult.class);
                readBeanList = readResult.getData();
                setViewState();
                EventBus.getDefault().post(new ReadEvent(readResult.getTotal(), tab_id));
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                Log.e("queryReadList", err);
            }
        });
    }

    @OnClick(R.id.ll_show_more)
    public void onMoreClick() {
        // Opening shows every record; collapsing rebuilds the first 14. setViewState shows this
        // row when there are more than 14 records and hides it otherwise, which keeps the loop
        // within the list.
        if (!open) {//打开
            galleryAdapter.setDataList(readBeanList);
            iv_more_arrow.setBackgroundResource(R.mipmap.small_up);
            open = true;
        } else {//收起
            List<ReadBean> tempList = new ArrayList<>();
            for (int i = 0; i < 14; i++) {
                tempList.add(readBeanList.get(i));
            }
            galleryAdapter.setDataList(tempList);
            iv_more_arrow.setBackgroundResource(R.mipmap.small_down);
            open = false;
        }
    }

    public void setViewState() {
        // Example: 20 records show the first 14 with the toggle collapsed; 14 or fewer show all
        // and hide the toggle.
        if (readBeanList.size() > 14) {
            List<ReadBean> tempList = new ArrayList<>();
            for (int i = 0; i < 14; i++) {
                tempList.add(readBeanList.get(i));
            }
            galleryAdapter.setDataList(tempList);
            ll_show_more.setVisibility(View.VISIBLE);
            open = false;
            iv_more_arrow.setBackgroundResource(R.mipmap.small_down);
        } else {
            ll_show_more.setVisibility(View.GONE);
            galleryAdapter.setDataList(readBeanList);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
