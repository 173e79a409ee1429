/*
 * Shows a preview of at most 12 members, each with a name and image, in a six-column grid, fetched
 * once from the parent-read endpoint. onActivityCreated sets up the grid and sends the request
 * with queryType. The callback rebuilds readBeanList from the response and shows the show-more row
 * when the matching count is above 12. Tapping that row opens MoreBulletinReadAty with rid. setRid
 * and setQueryType must run before onActivityCreated for their values to reach the request.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.activity.MoreBulletinReadAty;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.GalleryAdapter;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.PublicityReadData;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.ReadItemBean;
import com.welvenia.homeschool.mvp.old.bean.ReadBean;
import com.welvenia.homeschool.mvp.old.bean.ReadDataResult;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  公告Fragment
 */
public class PublicityReadFragment extends Fragment {
    @BindView(R.id.reclerview_gallery)
    RecyclerView reclerview_gallery;
    @BindView(R.id.ll_show_more)
    LinearLayout ll_show_more;

    private GalleryAdapter galleryAdapter;
    /**
     * Sent as rid in this request and passed on to the screen opened by onMoreClick.
     */
    private String rid = "";
    private List<ReadBean> readBeanList = new ArrayList<>();
    /**
     * 1 is paired with readnum and 0 with noreadnum in the callback's show-more check.
     */
    private int queryType = 1;
    private Gson gson;

    public WaitRequestDialog waitRequestDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bulletin_member, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson =new Gson();
        // Six columns, so the cap of 12 fills two rows.
        reclerview_gallery.setLayoutManager(new GridLayoutManager(getActivity(),6));
        galleryAdapter = new GalleryAdapter(getActivity());
        galleryAdapter.setDataList(readBeanList);
        reclerview_gallery.setAdapter(galleryAdapter);

        queryReadList(queryType);

        waitRequestDialog = new WaitRequestDialog(getActivity(), R.style.dialog, "请稍后...", R.layout.dialog_waitrequest);

    }

    /**
     * Always asks for page 1 with size 12; there is no paging in this fragment.
     */
    public void queryReadList(final int type){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("rid", rid);
        map.put("type", type);
        map.put("page", 1);
        map.put("size", 12);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.PUBLICITY_PARENT_READ, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                ReadDataResult readDataResult = gson.fromJson(result, ReadDataResult.class);
                if(readDataResult != null && readDataResult.getData() != null){

                    PublicityReadData data = readDataResult.getData();

                    // getData() is null-checked above before these reads.
                    int readnum = data.getReadnum();
                    int noreadnum = data.getNoreadnum();

                    // With type 1, a readnum of 20 shows the row and a readnum of 12 hides it; a
                    // type other than 0 or 1 leaves the row as it was.
                    if(type == 1){
                        if(readnum > 12){
                            ll_show_more.setVisibility(View.VISIBLE);
                        }else{
                            ll_show_more.setVisibility(View.GONE);
                        }
                    }else if(type == 0){
                        if(noreadnum > 12){
                            ll_show_more.setVisibility(View.VISIBLE);
                        }else{
                            ll_show_more.setVisibility(View.GONE);
                        }
                    }

                    // Cleared even when the new list is empty, so a response with data but no
                    // items empties the grid.
                    readBeanList.clear();

                    List<ReadItemBean> dataList = data.getData();
                    if(dataList != null && dataList.size() > 0){
                        int size = dataList.size();
                        // Caps the rows at 12 even if the server sends more, so a list of 15 shows
                        // only its first 12.
                        if(dataList.size() > 12){
                            size = 12;
                        }

                        for(int i = 0; i < size;i++){
                            ReadItemBean itemBean = dataList.get(i);

                            // Only the image and the real name are copied into the grid's row
                            // type.
                            ReadBean readBean = new ReadBean();
                            readBean.setImg(itemBean.getImg());
                            readBean.setName(itemBean.getRealname());

                            readBeanList.add(readBean);
                       }
                    }

                    galleryAdapter.setDataList(readBeanList);

                }
            }

            @Override
            public void onFailure(String error) {
                // Only shows a toast; the grid keeps its earlier rows.
                MyApplication.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {

            }
        });
    }


    @OnClick(R.id.ll_show_more)
    public void onMoreClick(){
        Bundle bundle = new Bundle();
        bundle.putString("rid",rid);
        // Passes only rid, with request code 1 for the result.
        NewIntentUtil.haveResultNewActivity(getActivity(), MoreBulletinReadAty.class,1,bundle);
    }


    public void showDialog() {
        // Skips when the dialog is not built yet or is already showing; while it is visible the
        // user cannot cancel it.
        if(waitRequestDialog != null && !waitRequestDialog.isShowing()){
            waitRequestDialog.setCancelable(false);
            waitRequestDialog.show();
        }
    }

    public void dissMissDialog() {
        if(waitRequestDialog != null && waitRequestDialog.isShowing()){
            waitRequestDialog.dismiss();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
