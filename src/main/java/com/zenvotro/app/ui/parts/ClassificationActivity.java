/*
 * Shows the part categories for one vehicle as a two-column grid, with a header giving
 * brand/model, an optional VIN and an icon. recevie reads the intent extras RESPONSE to RESPONSE5,
 * init fills the header and asks ClassificationPresenter for categories by brand and EPC id, and
 * getListResult fills the grid. Tapping a grid item opens the appearance screen through ARouter
 * with the item and the vinGroupBean2 entry at the same position. The parts-sort button opens the
 * sort screen with the token and param of the first vinGroupBean2 entry.
 */
package com.zenvotro.app.ui.parts;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ClassificationBean;
import com.zenvotro.app.bean.ClassificationItemBean;
import com.zenvotro.app.bean.VinGroupBean2;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.MyLogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/parts/ClassificationActivity")
public class ClassificationActivity extends BaseActivity<ClassificationPresenter> implements ClassificationContract.View {

    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.tv_top)
    TextView mTvTop;
    @BindView(R.id.iv_top)
    ImageView mIvTop;
    @OnClick(R.id.back)
    public void clickFinish(){finish();}

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GridLayoutManager manager;
    private ClassificationAdapter adapter;
    /**
     * top stays null when the RESPONSE1 extra is missing, and the header then shows the text
     * "null".
     */
    private String carNumber,top=null;
    /**
     * Both ids default to 0 when their extras are missing.
     */
    private int brandId,epcId;
    private List<ClassificationItemBean> mList;
    /**
     * Read from the RESPONSE4 extra; both click handlers use it without a null check, so the
     * caller must supply it with a non-empty list.
     */
    private VinGroupBean2 vinGroupBean2;
    private String icon;

    @OnClick(R.id.ll_to_parts_sort)
    public void clickToPartsSort(){
        // Uses list entry 0, so the list in vinGroupBean2 needs at least one entry for this tap to
        // work.
        ARouter.getInstance()
                .build("/parts/activity/PartsSortActivity")
                .withString("vin", carNumber)
                .withInt("epcId", vinGroupBean2.getResult().getEpc_id())
                .withLong("access_time", vinGroupBean2.getResult().getAccess_time())
                .withString("token", vinGroupBean2.getResult().getList().get(0).getToken())
                .withString("param", vinGroupBean2.getResult().getList().get(0).getParam())
                .navigation();
    }

    @Override
    protected void initView() {
        // recevie has to run before init, because init reads carNumber, top, icon and both ids.
        recevie();
        init();
    }

    private void recevie()
    {
        carNumber = getIntent().getStringExtra("RESPONSE");
        top = getIntent().getStringExtra("RESPONSE1");
        brandId = getIntent().getIntExtra("RESPONSE2",0);
        epcId = getIntent().getIntExtra("RESPONSE3",0);
        vinGroupBean2 = (VinGroupBean2) getIntent().getSerializableExtra("RESPONSE4");
        icon = getIntent().getStringExtra("RESPONSE5");
        MyLogUtils.d("传递数据top;"+top+",brandId="+brandId+",epcId="+epcId);
    }

    private void init()
    {
        mTvTitle.setText("配件分类");
        // A null or empty VIN shows only the brand/model line; otherwise a second line with the
        // VIN is added.
        if (TextUtils.isEmpty(carNumber)){
            mTvTop.setText("品牌车型："+top);
        } else {
            mTvTop.setText("品牌车型："+top+"\n"+"车架号："+carNumber);
        }
        GlideUtils.loadUrlWithDefault(mContext,icon,mIvTop);
        mList = new ArrayList<>();
        manager = new GridLayoutManager(mContext,2);
        recyclerView.setLayoutManager(manager);
        // The ids are sent as decimal strings, e.g. brandId 12 becomes "12", and missing extras
        // become "0".
        mPresenter.getList(brandId+"",epcId+"");
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_classification_layout;
    }

    @Override
    protected ClassificationPresenter initPresenter() {
        return new ClassificationPresenter();
    }

    @Override
    public void getListResult(ClassificationBean result) {
        if (result != null) {
            // Each result is appended to mList rather than replacing it, so the grid shows
            // everything received so far.
            mList.addAll(result.getResult().getList());
            if (mList != null && mList.size() > 0){
                showList();
            }
        }
    }

    private void showList()
    {
        // Called only when mList has at least one item.
        adapter = new ClassificationAdapter(mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The same position indexes both mList and vinGroupBean2's list, so the two lists
                // must line up item for item and the second must be at least as long.
                ARouter.getInstance().build("/parts/AppearenceActivity")
                        .withString("RESPONSE1",mList.get(position).getTitle())
                        .withSerializable("RESPONSE2",(Serializable) mList.get(position))
                        .withSerializable("RESPONSE3",(Serializable) vinGroupBean2.getResult().getList().get(position))
                        .withLong("RESPONSE4",vinGroupBean2.getResult().getAccess_time())
                        .withString("RESPONSE5",top)
                        .withString("RESPONSE6",carNumber)
                        .navigation();
            }
        });
    }
}
