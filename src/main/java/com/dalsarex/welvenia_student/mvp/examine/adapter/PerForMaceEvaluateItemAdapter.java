/*
 * Renders the people of one evaluation group in a RecyclerView, switching on type between a
 * read-only view and an editable one. Type 2 shows the lineas block with avatar, name, role, phone
 * and the stored evaluation on ratingBar2; type 1 shows the ral block, whose rating bar maps whole
 * star counts 1 to 5 to a label and an evaluation string on the item. Each such rating also adds
 * the item to this adapter's list of rated items, and every rating change posts that list on the
 * default EventBus. Stored evaluations are read with convertToFloat, so a missing or unparsable
 * value shows zero stars.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.hedgehog.ratingbar.RatingBar;
import com.dalsarex.welvenia_student.Model.MainUser.PerForMaceItemDatalist;
import com.dalsarex.welvenia_student.Model.MainUser.RadingList;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PerForMaceEvaluateItemAdapter extends RecyclerView.Adapter<PerForMaceEvaluateItemAdapter.viewHoulder> {
    private RadingList rads;
    private List<RadingList> radinglist = new ArrayList<>();
    private final Context context;
    private List<PerForMaceItemDatalist> perForMaceItemDatalists;
    public OnClick onClick;
    private LayoutInflater inflater;
    private int type;
    private float rating;
    /**
     * Set to the position of the row bound most recently, so it changes on every bind; listeners
     * capture the final infods instead of reading this field later.
     */
    private int positionls;

    private RadingList rading;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        public void onClick(int i);
    }

    public PerForMaceEvaluateItemAdapter(Context context, List<PerForMaceItemDatalist> perForMaceItemDatalists) {
        this.context = context;
        this.perForMaceItemDatalists = perForMaceItemDatalists;
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public viewHoulder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.peritemviewhoulder, viewGroup, false);
        viewHoulder houlder = new viewHoulder(view);
        return houlder;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHoulder viewHoulder, int i) {
        // Because positionls equals i here, the item fetched again below for the listener is the
        // same item as the one read on the next line.
        positionls = i;
        final PerForMaceItemDatalist perForMaceItemDatalist = perForMaceItemDatalists.get(i);
        // Type 2 is display only: the stored evaluation is shown and no rating listener is
        // attached.
        if (type == 2) {
            viewHoulder.lineas.setVisibility(View.VISIBLE);
            viewHoulder.ral.setVisibility(View.GONE);
            ImageLoadUtils.load(context, viewHoulder.imgIco_2, perForMaceItemDatalist.getImg(), R.mipmap.default_avatar_bg);
            viewHoulder.tvName_2.setText(perForMaceItemDatalist.getRealname());
            viewHoulder.tvRole_2.setText(perForMaceItemDatalist.getPname());
            viewHoulder.tvContent_2.setText(perForMaceItemDatalist.getPhone());
            // An evaluation of "3" shows 3.0 stars; a null, empty or non-numeric value shows 0.
            float cha = convertToFloat(perForMaceItemDatalist.getEvaluation(), 0);
            viewHoulder.ratingBar2.setStar(cha);
            viewHoulder.view_text.setVisibility(View.VISIBLE);

        } else if (type == 1) {
            viewHoulder.views.setVisibility(View.VISIBLE);
            viewHoulder.lineas.setVisibility(View.GONE);
            viewHoulder.ral.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(context, viewHoulder.imgIco_1, perForMaceItemDatalist.getImg());
            viewHoulder.tvName_1.setText(perForMaceItemDatalist.getRealname());
            viewHoulder.tvRole_1.setText(perForMaceItemDatalist.getPname());
            viewHoulder.tvContent_1.setText(perForMaceItemDatalist.getPhone());
            float cha = convertToFloat(perForMaceItemDatalist.getEvaluation(), 0);
            viewHoulder.ratingBar.setStar(cha);
            // infods is the item for this row and is final so the listener below keeps writing to
            // the item bound at this point.
            final PerForMaceItemDatalist infods = perForMaceItemDatalists.get(positionls);
            int des = positionls;
            if (des >= perForMaceItemDatalists.size()) {
                des = perForMaceItemDatalists.size();
            }
            if(des <=0){
                des = 0;
            }
            // Ends up holding the item of the type-1 row bound last.
            datas = infods;
            // A fresh listener replaces the one from the item this holder showed before, so a
            // rating on a recycled row updates the item now shown.
            viewHoulder.ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {

                @Override
                public void onRatingChange(float RatingCount) {
                    // Only whole counts 1 to 5 set a label and an evaluation; any other value, a
                    // half star for example, changes neither and adds nothing below.
                    if (RatingCount == 1) {
                        viewHoulder.gaibu.setText("不能胜任");
                        infods.setEvaluation("1");
                    } else if (RatingCount == 2) {
                        viewHoulder.gaibu.setText("有待改进");
                        infods.setEvaluation("2");
                    } else if (RatingCount == 3) {
                        viewHoulder.gaibu.setText("合格");
                        infods.setEvaluation("3");
                    } else if (RatingCount == 4) {
                        viewHoulder.gaibu.setText("优秀");
                        infods.setEvaluation("4");
                    } else if (RatingCount == 5) {
                        viewHoulder.gaibu.setText("卓越");
                        infods.setEvaluation("5");
                    }
                    // The list holds each rated item once, however often it is rated.
                    if (RatingCount >= 1 && RatingCount <= 5 && RatingCount == (int) RatingCount
                            && !selPerMaceItems.contains(infods)) {
                        selPerMaceItems.add(infods);
                    }
                    // The same list instance is posted on every change, even a value that added
                    // nothing. Rating item A 3 then item B 4 posts a list of A alone and then a
                    // list of A and B.
                    setRading(selPerMaceItems);
                }
            });
        }

        // Only the final row hides its separators; with five items, i == 4 hides views and
        // view_text.
        if (i == perForMaceItemDatalists.size() - 1) {
            viewHoulder.views.setVisibility(View.GONE);
            viewHoulder.view_text.setVisibility(View.GONE);
        }
    }

    //获取评分值
    public float RatingCount() {
        return rating;
    }

    @Override
    public int getItemCount() {
        // Unlike the outer adapter, there is no null check, so the list given to the constructor
        // must not be null.
        return perForMaceItemDatalists.size();
    }

    /**
     * Items rated in this adapter, in the order first rated; duplicates are excluded by
     * List.contains, which compares with equals.
     */
    private List<PerForMaceItemDatalist> selPerMaceItems = new ArrayList();

    private PerForMaceItemDatalist datas;

    class viewHoulder extends RecyclerView.ViewHolder {
        private View views;
        private LinearLayout ral;
        private TextView tvName_1, tvName_2, tvRole_1, tvRole_2, tvContent_1, tvContent_2, name_ganbu, name_ganbu2;
        private RatingBar ratingBar, ratingBar2;
        private RImageView imgIco_1, imgIco_2;
        private LinearLayout lineas;
        private final View view_text;
        private TextView gaibu;

        public viewHoulder(@NonNull View itemView) {
            super(itemView);
            tvName_1 = (TextView) itemView.findViewById(R.id.tvName_1);
            tvRole_1 = (TextView) itemView.findViewById(R.id.lik);
            tvContent_1 = (TextView) itemView.findViewById(R.id.tvContent_1);
            imgIco_1 = (RImageView) itemView.findViewById(R.id.imgIco_1);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingbar);
            gaibu = (TextView) itemView.findViewById(R.id.gaijn);
            tvName_2 = (TextView) itemView.findViewById(R.id.tvName_2);
            tvRole_2 = (TextView) itemView.findViewById(R.id.tvRole_2);
            tvContent_2 = (TextView) itemView.findViewById(R.id.tvContent_2);
            imgIco_2 = (RImageView) itemView.findViewById(R.id.imgIco_1);
            ratingBar2 = (RatingBar) itemView.findViewById(R.id.ratingbar2);
            views = itemView.findViewById(R.id.views);
            view_text = itemView.findViewById(R.id.view_text);
            ral = (LinearLayout) itemView.findViewById(R.id.ra_1);
            lineas = itemView.findViewById(R.id.linear);
        }
    }

    //发送评价信息
    public void setRading(List<PerForMaceItemDatalist> perForMaceItemDatalists) {
        // Posts the list object itself on the default EventBus, so subscribers for the list's type
        // receive the live list rather than a snapshot.
        EventBus.getDefault().post(perForMaceItemDatalists);
    }

    private PerForMaceItemDatalist perForMaceItemDatalist;


    //字符串转浮点
    public static float convertToFloat(String number, float defaultValue) {
        if (TextUtils.isEmpty(number)) {
            return defaultValue;
        }
        try {
            float result = Float.parseFloat(number);
            return result;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
