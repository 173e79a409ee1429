/*
 * Screen for appointing family-committee members, with a left list, a right list filled for the
 * picked left row, and an optional drop-down selector above them. initView reads the
 * "type_of_committee" and "sid" extras from the "bundle" extra and maps sid to a title and
 * committeeType. It then builds the selector and asks the presenter for the left list plus one
 * drop-down list. Presenter results arrive through setLefeListData, setRightListData and
 * setDropDownData. Picking a left row or confirming a drop-down entry requests the right list
 * again, and did is the state shared by both paths.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.IAppointCommitteeContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.adapter.CommitteeLeftAdp;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.adapter.CommitteeRightAdp;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean.LeftListBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean.RightListBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.presenter.AppointCommitteePresenter;

import java.util.List;

public class AppointCommitteeAty extends BaseActivity<IAppointCommitteeContract.Presenter> implements IAppointCommitteeContract.View
{
    private String type;
    /**
     * Id of the selected left-list row, sent with every right-list query, and null until
     * setLefeListData has filled the list.
     */
    private String did;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    /**
     * The raw extra that initTitle maps to committeeType; the Confirm callback declares its own
     * local sid that hides this field.
     */
    private String sid;
    private boolean isArrowShow;
    /**
     * Drop-down entry last confirmed, or the only entry of a one-item list; with several entries
     * it stays null until the user confirms.
     */
    private GradeTarget gradeTarget;
    /**
     * Created only when committeeType is not 4. For type 4 no drop-down query is made and
     * relSelect is hidden, so neither setDropDownData nor the click handler reaches it.
     */
    private WheelBottomPopWindow popWindow;
    @BindView(R.id.rel_select)
    RelativeLayout relSelect;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    /**
     * Set by initTitle from sid: 1, 2 and 3 choose the class, grade and department drop-down
     * queries, and 4 has no drop-down; it stays 0 when sid matches no case.
     */
    private int committeeType;

    @Override
    protected int getLayoutId()
    {
        return R.layout.aty_appoint_committee;
    }

    @Override
    protected void initView()
    {
        super.initView();
        // Both extras come from the "bundle" Bundle extra; if that extra is missing,
        // getBundleExtra returns null and these calls fail.
        type = getIntent().getBundleExtra("bundle").getString("type_of_committee");
        sid = getIntent().getBundleExtra("bundle").getString("sid");

        // Must run before the check below, because initTitle is what sets committeeType; before it
        // the field is still 0.
        initTitle();

        // Example: sid "165" gives type 4, so the selector row is hidden and no popup is built,
        // while an unmapped sid leaves type 0, which still builds and shows the selector.
        if (committeeType != 4)
        {
            showDropDownBox();
            relSelect.setVisibility(View.VISIBLE);
        } else
        {
            relSelect.setVisibility(View.GONE);
        }

        // Runs after showDropDownBox, so popWindow already exists when setDropDownData receives a
        // result.
        requestData();
    }

    private void requestData()
    {
        // The left list is requested for every type, then one drop-down list is chosen by type,
        // and types 0 and 4 fall to default and request none.
        mPresenter.queryCommitteeLeft(committeeType);

        switch (committeeType)
        {
            case 1:
                mPresenter.queryClassList();
                break;

            case 2:
                mPresenter.queryGradeList();
                break;

            case 3:
                mPresenter.queryDepartmentList();
                break;

            default:
                break;
        }
    }

    @Override
    protected IAppointCommitteeContract.Presenter setPresenter()
    {
        return new AppointCommitteePresenter();
    }

    private void initTitle()
    {
        HeadLayoutModel model = new HeadLayoutModel(this);

        // A switch on a String throws NullPointerException when sid is null, and an unmatched
        // value leaves both the title and committeeType unset.
        switch (sid)
        {
            case "162":
                model.setTitle("班级家委");
                committeeType = 1;
                break;

            case "163":
                model.setTitle("年级家委");
                committeeType = 2;
                break;

            case "164":
                model.setTitle("院级家委");
                committeeType = 3;
                break;

            case "165":
                model.setTitle("校级家委");
                committeeType = 4;
                break;

            default:
                break;
        }
    }

    public void showDropDownBox()
    {
        // Builds the bottom wheel popup without showing it; onViewClicked shows it when relSelect
        // is tapped.
        popWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack()
        {

            @Override
            public void Confirm(Object obj)
            {
                // obj is cast to GradeTarget, so the popup must be fed GradeTarget items, which
                // setDropDownData does.
                gradeTarget = (GradeTarget) obj;

                String sname = gradeTarget.getSname();
                String sid = gradeTarget.getSid();

                tvSelect.setText(sname);

                // Reloads the right list for the current did, with the confirmed entry's sid as
                // relationid.
                mPresenter.queryCommitteeRight(did, committeeType, sid);
            }

            @Override
            public void Cancle()
            {

            }
        });
    }

    @Override
    public void setLefeListData(List<LeftListBean> data)
    {
        // Runs only when StringUtils.isNotNull accepts the list; otherwise the left list and did
        // stay as they were.
        if (StringUtils.isNotNull(data))
        {
            // The first item is marked selected on load, and did is set from it.
            data.get(0).isSelect = true;
            did = data.get(0).did;

            CommitteeLeftAdp adp = new CommitteeLeftAdp(R.layout.item_committee_left_data, data);

            rvLeft.setLayoutManager(new LinearLayoutManager(this));
            rvLeft.setAdapter(adp);

            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position)
                {
                    LeftListBean leftListBean = (LeftListBean) adapter.getData().get(position);

                    leftListBean.isSelect = true;

                    adp.notifyItemChanged(position);

                    did = leftListBean.did;

                    // A left-row pick sends "" as relationid, so the drop-down choice is not
                    // carried into this query.
                    mPresenter.queryCommitteeRight(did, committeeType, "");
                }
            });
        }
    }

    @Override
    public void setRightListData(List<RightListBean> data)
    {
        if (StringUtils.isNotNull(data))
        {
            RightListBean bean = data.get(0);
            // The adapter is created with the fetched items. A decoration is added on
            // every call, so repeated loads stack the spacing.
            CommitteeRightAdp rightAdapter = new CommitteeRightAdp(R.layout.item_committee_right_data, data);

            rvRight.setLayoutManager(new LinearLayoutManager(this));
            rvRight.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 16)));
            rvRight.setAdapter(rightAdapter);
        }
    }

    @Override
    public void setDropDownData(List<GradeTarget> classDatas, String type)
    {
        // The popup gets the list before the check below, so it is updated even when the list is
        // rejected there.
        popWindow.setData(classDatas);

        if (StringUtils.isNotNull(classDatas))
        {
            // With a single entry the selector is locked and that entry's name is shown. With
            // more than one, the first name is shown as the default.
            if (classDatas.size() == 1)
            {
                relSelect.setClickable(false);
                ivArrow.setVisibility(View.GONE);

                // Only this branch sets gradeTarget; with several entries it stays unset until
                // Confirm runs.
                gradeTarget = classDatas.get(0);
                tvSelect.setText(gradeTarget.getSname());
            } else
            {
                relSelect.setClickable(true);
                ivArrow.setVisibility(View.VISIBLE);

                // Shows the first name as text only; no right-list query is made until an entry is
                // confirmed.
                tvSelect.setText(classDatas.get(0).getSname());
            }
        }
    }

    @OnClick(R.id.rel_select)
    public void onViewClicked(View view)
    {
        // setDropDownData turns relSelect's clicks off for one-entry lists, so the popup opens
        // only when there is a choice.
        popWindow.showPopWindow(view);
    }
}
