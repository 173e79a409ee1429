/*
 * Shows one category of habit templates in a grid and turns a tapped template into a new habit to
 * edit. initView reads the origin and type from the arguments, installs the adapter and click
 * handler, then asks the presenter for that type. queryHabitLibrarySuccess takes the reply and
 * switches between the grid and the no-data text. A tap copies the template's fields plus the
 * origin into a HabitEditBean, opens HabitEditAty and finishes the host activity.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitLibraryContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.adapter.HabitLibraryAdapter;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitEditBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitLibraryBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.presenter.HabitLibraryPresenter;
import com.welvenia.homeschool.mvp.habit_sponsorship.util.HabitLibraryUtil;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.HabitEditAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 习惯仓库 Tab
 */
public class HabitLibraryTabFragment extends BaseFragment<HabitLibraryContract.Presenter> implements HabitLibraryContract.View {

    @BindView(R.id.gridview_habitLibrary)
    ScrolGridView gridview_habitLibrary;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * These defaults hold only until initView overwrites from and type with the argument values.
     */
    private int from = HabitLibraryUtil.HabitLibraryFrom.INIT.getFrom();

    private int type = HabitLibraryUtil.HabitLibraryType.BEHAVIOR.getType();

    private HabitLibraryAdapter adapter;

    private List<HabitLibraryBean> datas = new ArrayList<>();

    /**
     * Packs from and type into the arguments under the keys initView reads, so initView expects
     * the fragment to be built here.
     */
    public static HabitLibraryTabFragment newInstance(int from, int type) {
        HabitLibraryTabFragment fragment = new HabitLibraryTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_habit_library_fragment;
    }

    @Override
    protected HabitLibraryContract.Presenter setPresenter() {
        return new HabitLibraryPresenter();
    }

    @Override
    protected void initView(View view) {
        from = getArguments().getInt("from");
        type = getArguments().getInt("type");
        adapter = new HabitLibraryAdapter<>(getActivity());
        gridview_habitLibrary.setAdapter(adapter);
        gridview_habitLibrary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter through getItemAtPosition, and a null item is
                // ignored.
                HabitLibraryBean bean = (HabitLibraryBean)parent.getItemAtPosition(position);
                if (bean != null) {
                    HabitEditBean beans = new HabitEditBean();
                    beans.setLibid(bean.getRid());
                    beans.setType(bean.getType());
                    beans.setName(bean.getName());
                    beans.setIcon(bean.getIcon());
                    // from comes from the fragment arguments, not from the tapped template.
                    beans.setFrom(from);
                    HabitEditAty.startActivity(getActivity(), false, beans);
                    // Finishing the host activity means Back from the editor does not return to
                    // this library.
                    getActivity().finish();
                }
            }
        });
        // The request is sent only after the adapter exists, because the reply is handed to
        // adapter.setData.
        mPresenter.queryHabitLibrary(type);
    }

    @Override
    public void queryHabitLibrarySuccess(List<HabitLibraryBean> mDatas) {
        if (!ToolsUtil.isListNull(mDatas)) {
            tv_no_data.setVisibility(View.GONE);
            gridview_habitLibrary.setVisibility(View.VISIBLE);
            datas = CloneObjectUtil.cloneList(mDatas);
            adapter.setData(datas);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
            gridview_habitLibrary.setVisibility(View.GONE);
        }
    }
}
