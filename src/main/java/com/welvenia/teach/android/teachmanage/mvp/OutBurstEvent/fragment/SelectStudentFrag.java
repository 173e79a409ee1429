/*
 * Lists majors from HttpUrlUtil.REGISTER_MAJOR_LIST. Tapping a row opens SelectOrSearchStudentAty
 * for that major; the search row opens StuSearchAty instead, and both use request code 1. A saved
 * selection, a list of adapter entities plus a string-keyed map of StuLevelTwo entries, arrives
 * through a sticky SelStuEvent. It goes out again in a sticky ChooseStuEvent posted just before
 * the picker opens. A returned result code above zero closes the host activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter.Registergradeadapter;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.RegisterGradeData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity.SelectOrSearchStudentAty;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity.StuSearchAty;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.StuLevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event.ChooseStuEvent;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event.SelStuEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectStudentFrag extends BasicFragment {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.rv_studenet)
    RecyclerView rvStudenet;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;
    Unbinder unbinder;


    /**
     * Saved selection, replaced wholesale by each SelStuEvent; the references are the event's own,
     * not copies.
     */
    private Map<String, StuLevelTwo> stuCheckMap = new HashMap<>();
    private List<MultiItemEntity> stuList = new ArrayList<>();
    /**
     * Row whose saved selection was last passed on; it stays -1 until the else branch of the row
     * click first runs.
     */
    private int selectPosition = -1;
    /**
     * Set when a SelStuEvent arrives and cleared after each row click, so it marks a selection
     * received since the last click.
     */
    private boolean isEventPost;
    private List<RegisterGradeData.RegisterGradeDatalist> registerGradeDatalists;
    private List<MajorClassData.Childs> childses;

    @Override
    protected int setLayoutId() {
        return R.layout.frag_select_student;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initListener();
        initData();
        tvHint.setText("搜索并选择事件相关人");
    }

    private void initData() {
        // Sends no parameters; the list and its click handling exist only after a successful
        // response with non-null data.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.REGISTER_MAJOR_LIST, null, new IsLoginCallback() {
            @Override
            public void login(String registers) {
                YLWLog.d("返回：" + registers);
                RegisterGradeData registerGradeData = gson.fromJson(registers, RegisterGradeData.class);
                if (registerGradeData.getData() != null) {
                    registerGradeDatalists = registerGradeData.getData();
                    final Registergradeadapter registergradeadapter = new Registergradeadapter(getActivity(), registerGradeData.getData());
                    rvStudenet.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvStudenet.setAdapter(registergradeadapter);
                    registergradeadapter.setType("2");
                    registergradeadapter.notifyDataSetChanged();
                    registergradeadapter.setOnClick(new Registergradeadapter.onClickListenter() {
                        @Override
                        public void onClick(int position) {
                            Bundle bundle = new Bundle();
                            // Empty collections go out unless a SelStuEvent arrived since the last
                            // click or the tapped row matches selectPosition. From the start (-1,
                            // false), tapping row 2 sends empty collections and leaves
                            // selectPosition at -1. After a SelStuEvent, tapping row 2 sends the
                            // saved selection and records 2. Tapping row 2 again still sends it,
                            // while tapping row 3 sends empty collections.
                            if (!isEventPost && selectPosition != position) {
                                EventBus.getDefault().postSticky(new ChooseStuEvent(new ArrayList<MultiItemEntity>(), new HashMap<String, StuLevelTwo>()));
                            } else {
                                selectPosition = position;
                                EventBus.getDefault().postSticky(new ChooseStuEvent(stuList, stuCheckMap));
                            }
                            bundle.putString("magorid", registerGradeDatalists.get(position).getMajorId());
                            // The sticky event is posted before the activity starts, so a
                            // subscriber there can receive it on registration.
                            NewIntentUtil.haveResultNewActivity(getActivity(), SelectOrSearchStudentAty.class, 1, bundle);
                            isEventPost = false;
                        }
                    });
                }
            }

            // A not-logged-in result leaves the list empty and shows nothing.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });


    }


    private void initListener() {
        relSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Passes childses under "listremovelist", with the same request code as the
                // picker.
                bundle.putSerializable("listremovelist", (Serializable) childses);
                NewIntentUtil.haveResultNewActivity(getActivity(), StuSearchAty.class, 1, bundle);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so both launched screens share this. RESULT_OK (-1) and
        // RESULT_CANCELED (0) leave the activity open; only codes from RESULT_FIRST_USER (1) up
        // finish it.
        if (resultCode > 0) {
            getActivity().finish();
        }
    }

    /**
     * Sticky, so a SelStuEvent posted before registration in initView is delivered as soon as this
     * fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventStuBack(SelStuEvent event) {
        stuCheckMap = event.getCheckMap();
        stuList = event.getList();
        isEventPost = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
