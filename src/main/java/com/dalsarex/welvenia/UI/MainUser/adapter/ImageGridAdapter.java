/*
 * Shows one image per string in an AssessmentDetailsData's image list, loading each into an
 * RImageView through ImageLoadUtils.load. The list comes from the details object when the adapter
 * is built and can later be swapped through setData.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsarex.welvenia.Model.MainUser.AssessmentDetailsData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.viewhouler>{
    private Context               context;
    private List<String>          ims;
    private LayoutInflater        layoutInflater;
    private AssessmentDetailsData assessmentDetailsDatas ;

    /**
     * getImgs is called on the details object right away, so it has to be non-null; a null image
     * list just gives zero items.
     */
    public ImageGridAdapter(Context context, AssessmentDetailsData assessmentdetailsdatas) {
        this.context = context;
        assessmentDetailsDatas = assessmentdetailsdatas;
        this.ims=assessmentDetailsDatas.getImgs();
        layoutInflater= LayoutInflater.from(context);
    }

    @Override
    public viewhouler onCreateViewHolder(ViewGroup parent, int viewType) {
        viewhouler viewhouler=new viewhouler(layoutInflater.inflate(R.layout.imageviewhoulder,parent,false));
        return viewhouler;
    }

    @Override
    public void onBindViewHolder(viewhouler holder, final int position) {

        // The string at this position is passed to ImageLoadUtils as the image source, and the
        // loading itself is left to that helper.
        ImageLoadUtils.load(context,holder.rImageView,ims.get(position));
    }

    public void setData(List<String> imagelist) {
        // Replaces the reference without notifying, so the new images appear only after the
        // RecyclerView rebinds.
        ims=imagelist;
    }

    @Override
    public int getItemCount() {
        return ims == null ? 0 : ims.size();
    }

    class viewhouler extends RecyclerView.ViewHolder{
        private RImageView rImageView;
        public viewhouler(View itemView) {
            super(itemView);
            rImageView = itemView.findViewById(R.id.imagesss);
        }
    }
}
