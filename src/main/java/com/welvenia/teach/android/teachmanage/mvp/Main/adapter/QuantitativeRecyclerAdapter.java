/*
 * Draws QuantitativeData.Aimprovekeypointlist entries as RecyclerView rows, each with a title and
 * a MyPerBar. The bar's length, label and color all come from the entry's score string. Data is
 * supplied through setAimprovekeypointlistdata after construction, and until then the adapter
 * reports no items. Scores of zero and above get a "+" label and the blue drawable; negative
 * scores get the red one.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.MyPerBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.QuantitativeData;

import java.util.List;

public class QuantitativeRecyclerAdapter extends RecyclerView.Adapter<QuantitativeRecyclerAdapter.Viewhoulder> {
                private Context mcontext;
                LayoutInflater inflater;

                public QuantitativeRecyclerAdapter(Context ctx) {
                        mcontext = ctx;
                        inflater = LayoutInflater.from(mcontext);
                }

                /**
                 * Held by reference and stays null until the setter is called.
                 */
                List<QuantitativeData.Aimprovekeypointlist> aimprovekeypointlistdata1;

                /**
                 * Doesn't notify the adapter, so the caller must refresh the RecyclerView after
                 * setting data.
                 */
                public void setAimprovekeypointlistdata(List<QuantitativeData.Aimprovekeypointlist> data) {
                        aimprovekeypointlistdata1 = data;

                }

                @Override
                public Viewhoulder onCreateViewHolder(ViewGroup parent, int position) {
                        // Inflated against the parent without attaching to it, so the row keeps
                        // the layout params from its XML.
                        return new Viewhoulder(inflater.inflate(R.layout.item_dimension_total, parent, false));
                }

                @Override
                public void onBindViewHolder(Viewhoulder holder, int position) {
                        QuantitativeData.Aimprovekeypointlist aimprovekeypointlist = aimprovekeypointlistdata1.get(position);
                        holder.titleName.setText(aimprovekeypointlist.getfName());
                        // The score must be a numeric string: Float.parseFloat throws
                        // NumberFormatException for anything else and NullPointerException for
                        // null.
                        float score = Float.parseFloat(aimprovekeypointlist.getScore());
                        // Every score below 10, negative ones included, draws at a fixed 12, and
                        // larger scores are truncated to int. Example: 4.5 and -3 both give 12,
                        // while 25.7 gives 25.
                        if (score < 10) {
                                holder.mProgressBar.setProgress(12);
                        } else {
                                holder.mProgressBar.setProgress((int) score);
                        }
                        // The label reuses the original string, so "4.5" becomes "+4.5", "0"
                        // becomes "+0" and "-3" stays "-3".
                        if (score >= 0)
                                holder.mProgressBar.setText("+" + aimprovekeypointlist.getScore());
                        else
                                holder.mProgressBar.setText(aimprovekeypointlist.getScore() + "");
                        // Color uses the same sign test as the label: 0 and above is blue, below 0
                        // is red. Both branches set a drawable, so a recycled holder never keeps
                        // the other color.
                        if (score >= 0)
                                holder.mProgressBar.setProgressDrawable(mcontext.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
                        else
                                holder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.layer_list_progress_red_drawable));
                }

                @Override
                public int getItemCount() {
                        // Null data counts as zero rows, so the RecyclerView can be attached
                        // before the data arrives.
                        if (aimprovekeypointlistdata1 != null) {
                                return aimprovekeypointlistdata1.size();
                        }else {
                                return 0;
                        }
                }


                /**
                 * Resolves the title and the bar once for each inflated row, and the holder reuses
                 * them on every bind.
                 */
                class Viewhoulder extends RecyclerView.ViewHolder {
                        private final TextView titleName;
                        private final MyPerBar mProgressBar;

                        public Viewhoulder(View itemView) {
                                super(itemView);
                                titleName = itemView.findViewById(R.id.item_dimension_ty_title);
                                mProgressBar = itemView.findViewById(R.id.item_dimension_ty_pbar);
                        }
                }
        }
