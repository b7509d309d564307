/*
 * Lists EditOrderBean photos, each with a title and a check control, plus one extra add cell after
 * the last photo when isNeed is false. getItemCount and getItemViewType agree on that extra slot,
 * and onBindViewHolder dispatches on the type to the matching holder. Taps are passed to a
 * CommonCallBack set by the owner through setCommonCallBack; with none set, taps do nothing.
 */
package com.zenvotro.app.ui.assessment;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.bean.EditOrderBean;
import com.zenvotro.app.common.CommonCallBack;
import com.zenvotro.app.utils.Common;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.MyLogUtils;
import com.zenvotro.app.utils.UiUtils;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<EditOrderBean> list;
    private LayoutInflater inflater;
    private CommonCallBack commonCallBack;
    private UiUtils uiUtils;
    /**
     * When false, a trailing add cell is shown past the data; when true, only the photos are
     * listed.
     */
    private boolean isNeed ;

    public PhotoAdapter(Activity activity, List<EditOrderBean> list,boolean isNeed) {
        this.list = list;
        this.isNeed = isNeed;
        this.activity = activity;
        uiUtils=new UiUtils(activity);
        inflater = LayoutInflater.from(activity);
    }

    public void setCommonCallBack(CommonCallBack commonCallBack) {
        this.commonCallBack = commonCallBack;
    }

    @Override
    public int getItemViewType(int position) {

        // The add cell is the single position just past the data. With three photos and isNeed
        // false, positions 0 to 2 are type 1 and position 3 is type 2; with isNeed true every
        // position is type 1.
        if (!isNeed && position == list.size()) {
            return 2;
        }else{
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (1 == viewType) {
            View inflate = inflater.inflate(R.layout.item_assess_photo_layout, null, false);
            return new PhotoAdapter.PhotoViewHolder(inflate);
        } else if (2 == viewType) {
            View inflate = inflater.inflate(R.layout.item_add_layout, null, false);
            return new PhotoAdapter.AddViewHolder(inflate);
        }else {
        return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyLogUtils.d("onBindViewHolder,position =" + position + ",type =" + getItemViewType(position));
        if (1 == getItemViewType(position)) {
            PhotoViewHolder holder1 = (PhotoViewHolder) holder;
            holder1.show(position);
        } else if (2 == getItemViewType(position)) {
            AddViewHolder holder1 = (AddViewHolder) holder;
            holder1.show(position);
        }
    }

    @Override
    public int getItemCount() {
        // Must stay in step with getItemViewType: the extra one counted here is the add cell at
        // index list.size().
        if(!isNeed){
            return list.size()+1;
        }
        return list.size();
    }


    private class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIv;
        private TextView mTvTitle;
        private LinearLayout root;
        private TextView mTvCheck;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            mIv = (ImageView) itemView.findViewById(R.id.iv);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            root = (LinearLayout) itemView.findViewById(R.id.ll_root);
            mTvCheck = (TextView) itemView.findViewById(R.id.tv_check);
        }

        public void show(int position) {
            // Only photo positions reach here, so position is always below list.size().
            final EditOrderBean bean = list.get(position);
            mTvTitle.setText(bean.getName());

            // A non-empty islocal value that uiUtils.isInt rejects is loaded first; otherwise
            // ibackground is loaded if non-empty, and when neither applies no load is started.
            if (!TextUtils.isEmpty(bean.getIslocal())&&!uiUtils.isInt(bean.getIslocal())) {
                GlideUtils.loadUrlWithDefault(activity, bean.getIslocal(), mIv);
            } else if (!TextUtils.isEmpty(bean.getIbackground())) {
                GlideUtils.loadUrlWithDefault(activity, bean.getIbackground(), mIv);
            }

            mIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Both taps go through the same back method, but this one passes the whole
                    // bean while the check tap below passes only bean.getId(), so the second
                    // argument differs by source.
                    if (commonCallBack != null) {
                        commonCallBack.back(position, bean);
                    }
                }
            });
            mTvCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (commonCallBack != null) {
                        commonCallBack.back(position, bean.getId());
                    }
                }
            });

        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvAdd;

        public AddViewHolder(View itemView) {
            super(itemView);
            mIvAdd = (ImageView) itemView.findViewById(R.id.iv_add_photo);

            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) mIvAdd.getLayoutParams();
            // The add icon is made square at a third of Common.screenWidth minus 100; on a
            // 1080-wide screen that is 360 - 100 = 260 on each side. The cast requires the icon's
            // parent to be a RelativeLayout.
            params.width=Common.screenWidth/3-100;
            params.height=params.width;
            mIvAdd.setLayoutParams(params);
        }
        /**
         * The add cell carries no data, so there is nothing to bind.
         */
        public void show(int position) {

        }
    }
}
