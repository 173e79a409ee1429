/*
 * Shows a list of ToolMinorListTotal groups in a HeaderListView through ToolMinorTotalAdapter,
 * with the data pushed in from outside through the public setData(Context, List). onViewCreated
 * builds an adapter from whatever data holds at that moment. Later calls to setData reuse that
 * adapter by passing it the new list, then scroll back to the top. The data field is the state
 * shared between the two setData overloads.
 */
package com.dalsarex.welvenia.UI.MainTool.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Model.MainTool.ToolMinorListTotal;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.listener.OnChageDataListener;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolMinorTotalAdapter;
import com.dalsarex.welvenia.Widget.HeaderListView;

import java.util.List;

public class ToolMinorFragment extends BasicFragment {

    @BindView(R.id.info_list)
    HeaderListView recyclerView;

    private List<ToolMinorListTotal> data;
    public ToolMinorTotalAdapter toolMinorTotalAdapter;
    private OnChageDataListener listener;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        setData();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_tool_minor;
    }

    @Override
    protected void initView(View view) {
           ButterKnife.bind(this, view);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Called from onViewCreated and always replaces any adapter made earlier, so a list handed in
     * before the view existed is shown now; data is still null here if setData(Context, List) was
     * never called.
     */
    private void setData(){
        toolMinorTotalAdapter = new ToolMinorTotalAdapter(getActivity(),data);
        recyclerView.setAdapter(toolMinorTotalAdapter);
}


    /**
     * data is stored before any view work, so if recyclerView is not yet bound and the calls below
     * throw, the exception is caught and printed, and the private setData() still builds its
     * adapter from this list once the view is created.
     */
    public void setData(Context ctx,List<ToolMinorListTotal> list){
        data = list;
        try {
            if(toolMinorTotalAdapter == null){
                toolMinorTotalAdapter = new ToolMinorTotalAdapter(ctx,list);
                recyclerView.setAdapter(toolMinorTotalAdapter);
            }else{
                toolMinorTotalAdapter.setData(list);
            }
            recyclerView.scrollToPosition(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(OnChageDataListener lis) {
        this.listener = lis;
    }
}
