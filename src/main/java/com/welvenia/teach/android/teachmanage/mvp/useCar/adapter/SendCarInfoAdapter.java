/*
 * Binds one card per SendCarBean for a vehicle dispatch form: key/value rows from the bean's
 * children, a three-column status grid backed by a nested CarStatusAdapter, a picture selector,
 * and start, end and total mileage plus a remark. buttonState, set before binding, decides whether
 * the fields can be edited. Edits flow back into the beans through MyTextWatcher, which finds its
 * bean by the position stored as a tag on each EditText, and status taps write the chosen code
 * into the bean. Picture selectors are kept in picMap by position and survive rebinds until
 * setDataList clears them.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.CodeInputView.SoftInputUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.CarStatusBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.SendCarBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 派车 派车信息RecyclerView-adapter
 */

public class SendCarInfoAdapter extends RecyclerView.Adapter<SendCarInfoAdapter.ViewHolder> {

    private Context mContext;
    private List<SendCarBean> dataList = new ArrayList<>();
    /**
     * One picture selector per adapter position, built once and kept until the data is replaced
     * through setDataList.
     */
    private Map<Integer, PictureSelectorView> picMap = new HashMap<>();
    /**
     * Position of the row whose picture button was tapped last; getPictureSelectorView returns
     * that row's selector, and the value stays 0 until a tap.
     */
    private int currentPosition = 0;
    private int buttonState = 0;//1 可编辑，其它为只读

    //上下文
    public SendCarInfoAdapter(Context context, List<SendCarBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    //创建 holder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_send_car_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    //绑定 holder
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SendCarBean bean = dataList.get(position);
        List<SpstBean> childs = bean.getChilds();

        //车辆基本信息
        holder.ll_info_container.removeAllViews();
        // The container was emptied just above because the holder may still carry rows from
        // another position; one info row is inflated per child, with sp on the left and st on the
        // right.
        for (int i = 0; i < childs.size(); i++) {
            SpstBean spstBean = childs.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_use_car_info, holder.ll_info_container, false);

            TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
            TextView tv_right = (TextView) view.findViewById(R.id.tv_right);

            tv_left.setText(spstBean.getSp());
            tv_right.setText(spstBean.getSt());

            holder.ll_info_container.addView(view);
        }

        //车辆状态
        holder.rv_status.setLayoutManager(new GridLayoutManager(mContext, 3));

        // The layout manager and nested adapter are new on every bind, so the grid keeps nothing
        // from the holder's previous row.
        List<CarStatusBean> states = new ArrayList<>();

        // A value of 0 shows the bean's saved states, with null treated as empty; any other value,
        // not only 1, shows a fixed five-entry list built fresh each time.
        if (buttonState == 0) {
            states = bean.getStates();
            if (states == null) {
                states = new ArrayList<>();
            }
        } else {
            states.add(new CarStatusBean("车况良好", 1, 1));
            states.add(new CarStatusBean("需要加油", 2, 0));
            states.add(new CarStatusBean("需要清洗", 5, 0));
            states.add(new CarStatusBean("需要维护", 4, 0));
            states.add(new CarStatusBean("需要维修", 3, 0));
        }

        final CarStatusAdapter carStatusAdapter = new CarStatusAdapter(mContext);
        carStatusAdapter.setButtonState(buttonState);
        carStatusAdapter.setDataList(states);
        holder.rv_status.setAdapter(carStatusAdapter);

        carStatusAdapter.setOnItemClickListener(new CarStatusAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String codeChild, int position) {
                // Writes into the bean captured for this bind, so the code lands on the row that
                // was bound here.
                bean.setState(codeChild);
            }
        });

        // The selector is built only the first time a position is bound, around that holder's
        // picture list, with true as its last argument when buttonState is not 1; later binds
        // reuse it.
        PictureSelectorView pictureSelectorView = picMap.get(position);
        boolean newSelector = pictureSelectorView == null;
        if (newSelector) {
            pictureSelectorView = new PictureSelectorView(mContext, holder.recycler_picture, 0, true, buttonState != 1);
            picMap.put(position, pictureSelectorView);
        }

        //选择图片
        holder.relSelPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Remembers this row, so getPictureSelectorView returns its selector after the
                // popup is used.
                currentPosition = position;

                // A failure to hide the keyboard is only logged, so the popup still opens.
                try {
                    SoftInputUtils.hideSoftInput(mContext, v);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Looked up again at click time; when the position has no selector, the click does
                // nothing.
                PictureSelectorView pictureSelectorView = picMap.get(position);
                if (pictureSelectorView != null) {
                    pictureSelectorView.showPop(holder.relSelPic);
                }
            }
        });

        // Watchers read these tags when text changes, so each edit reaches the bean of the row the
        // holder shows now, not the row it showed when the watcher was added.
        holder.et_start_mileage.setTag(position);
        holder.et_end_mileage.setTag(position);
        holder.et_remark.setTag(position);

        // setText fires any watchers still attached from an earlier bind of this holder, so the
        // tags are set first and the saved total is restored afterwards.
        String mileage = bean.getMileage();
        holder.et_start_mileage.setText(bean.getStartmileage());
        holder.et_end_mileage.setText(bean.getEndmileage());
        bean.setMileage(mileage);
        holder.tv_total_mileage.setText(mileage);
        holder.et_remark.setText(bean.getRemark());

        // Only 1 enables the three fields and the picture button and shows the mileage row; every
        // other value makes the card read-only.
        if (buttonState == 1) {
            //可编辑
            holder.et_start_mileage.setEnabled(true);
            holder.et_end_mileage.setEnabled(true);
            holder.et_remark.setEnabled(true);
            holder.relSelPic.setClickable(true);

            holder.ll_view_mileage.setVisibility(View.VISIBLE);
        } else {
            //只读，回显已有数据
            holder.et_start_mileage.setEnabled(false);
            holder.et_end_mileage.setEnabled(false);
            holder.et_remark.setEnabled(false);
            holder.relSelPic.setClickable(false);

            List<String> imgs = bean.getImgs();
            if (newSelector && imgs != null && imgs.size() > 0) {
                // Runs only when the selector was just created, so the images are added once.
                pictureSelectorView.addLocalMediaString(imgs);
            }

            holder.ll_view_mileage.setVisibility(View.GONE);
        }

        // Three more watchers are attached on every bind; since each reads the tag and the
        // holder's current fields, all of them write to the same current bean.
        holder.et_start_mileage.addTextChangedListener(new MyTextWatcher(holder.et_start_mileage, holder));
        holder.et_end_mileage.addTextChangedListener(new MyTextWatcher(holder.et_end_mileage, holder));
        holder.et_remark.addTextChangedListener(new MyTextWatcher(holder.et_remark, holder));
    }

    /**
     * 设置数据
     *
     * @param dataList
     */
    public void setDataList(List<SendCarBean> dataList) {
        // Selectors are keyed by position, so they are dropped along with the old list and rebuilt
        // on the next bind.
        this.dataList = dataList;
        picMap.clear();
        notifyDataSetChanged();
    }

    /**
     * @return 数据数量
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns null when the last tapped row has no selector, for example after setDataList cleared
     * the map.
     */
    public PictureSelectorView getPictureSelectorView() {
        return picMap.get(currentPosition);
    }

    /**
     * Returns the live map, so callers see and change the adapter's own selectors.
     */
    public Map<Integer, PictureSelectorView> getPicMap() {
        return picMap;
    }

    /**
     * Does not refresh any rows; the new value applies from the next bind.
     */
    public void setButtonState(int buttonState) {
        this.buttonState = buttonState;
    }

    //holder
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_info_container;//车辆基本信息-容器
        private LinearLayout ll_view_mileage;//出发/返回里程
        private EditText et_start_mileage;//出发里程
        private EditText et_end_mileage;//返回里程
        private TextView tv_total_mileage;//总里程
        private EditText et_remark;//备注
        private RecyclerView rv_status;//车辆状态
        private RelativeLayout relSelPic;
        private RecyclerView recycler_picture;

        //布局
        public ViewHolder(View itemView) {
            super(itemView);

            ll_info_container = (LinearLayout) itemView.findViewById(R.id.ll_info_container);
            ll_view_mileage = (LinearLayout) itemView.findViewById(R.id.ll_view_mileage);
            et_start_mileage = (EditText) itemView.findViewById(R.id.et_start_mileage);
            et_end_mileage = (EditText) itemView.findViewById(R.id.et_end_mileage);
            tv_total_mileage = (TextView) itemView.findViewById(R.id.tv_total_mileage);
            et_remark = (EditText) itemView.findViewById(R.id.et_remark);
            rv_status = (RecyclerView) itemView.findViewById(R.id.rv_status);

            relSelPic = (RelativeLayout) itemView.findViewById(R.id.relSelPic);
            recycler_picture = (RecyclerView) itemView.findViewById(R.id.recycler_picture);
        }
    }

    /**
     * 文本框监听
     */
    class MyTextWatcher implements TextWatcher {

        /**
         * Tells which of the three fields this watcher serves; its id picks the branch in
         * afterTextChanged.
         */
        private EditText editText;
        private ViewHolder mHolder;

        public MyTextWatcher(EditText editText, ViewHolder mHolder) {
            this.editText = editText;
            this.mHolder = mHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each branch first saves the trimmed text into the bean at the EditText's tag.
            int id = editText.getId();
            if (id == R.id.et_start_mileage) {
                String startMileage = mHolder.et_start_mileage.getText().toString().trim();
                int positionStart = (int) mHolder.et_start_mileage.getTag();
                SendCarBean bean1 = dataList.get(positionStart);
                bean1.setStartmileage(startMileage);

                String endMileage = mHolder.et_end_mileage.getText().toString().trim();

                // The total is recomputed only when both mileage texts are non-empty; otherwise
                // the total shown and saved keeps its old value.
                if (!TextUtils.isEmpty(startMileage) && !TextUtils.isEmpty(endMileage)) {
                    try {
                        // Text that is not an int, such as 12.5 or a number beyond the int range,
                        // throws here; the exception is logged and the total is left unchanged.
                        int start = Integer.parseInt(startMileage);
                        int end = Integer.parseInt(endMileage);

                        // The digit-length test keeps the warning quiet while the end value still
                        // has fewer digits than the start value.
                        if (endMileage.length() >= startMileage.length() && start > end) {
                            ToastUtil.showLogToast(mContext, "出发里程不能大于返回里程");
                        }

                        int code = end - start;
                        mHolder.tv_total_mileage.setText("" + code);

                        bean1.setMileage("" + code);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (id == R.id.et_end_mileage) {
                String endMileage2 = mHolder.et_end_mileage.getText().toString().trim();
                int positionEnd = (int) mHolder.et_end_mileage.getTag();
                SendCarBean bean2 = dataList.get(positionEnd);
                bean2.setEndmileage(endMileage2);

                String startMileage2 = mHolder.et_start_mileage.getText().toString().trim();

                // Mirrors the start branch with the roles swapped: the same non-empty check, the
                // same length test, and end minus start for the total.
                if (!TextUtils.isEmpty(startMileage2) && !TextUtils.isEmpty(endMileage2)) {
                    try {
                        int start = Integer.parseInt(startMileage2);
                        int end = Integer.parseInt(endMileage2);

                        // With start 120, typing end as 9 or 95 gives fewer digits, so no toast
                        // appears and -111 and -25 are shown and saved; end 100 has equal length
                        // and is smaller, so the toast appears and the total becomes -20.
                        if (endMileage2.length() >= startMileage2.length() && start > end) {
                            ToastUtil.showLogToast(mContext, "返回里程不能小于出发里程");
                        }

                        int code = end - start;
                        mHolder.tv_total_mileage.setText("" + code);

                        bean2.setMileage("" + code);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (id == R.id.et_remark) {
                // The remark is only stored; it plays no part in the mileage total.
                String content = mHolder.et_remark.getText().toString().trim();
                int position = (int) mHolder.et_remark.getTag();

                SendCarBean bean = dataList.get(position);
                bean.setRemark(content);
            }
        }
    }
}
