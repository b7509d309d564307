/*
 * Shows the list of car brands with a letter side bar and a floating section title, and opens the
 * detail screen for a tapped brand. The list object is created once in initView and handed to the
 * adapter. Each time the screen resumes it asks the presenter for data, and listModelsResult
 * refills that same list and has the adapter rebuild its letter index before redrawing.
 */
package com.zenvotro.app.ui.car;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.CarListBean;
import com.zenvotro.app.widget.SideLetterBar;
import com.zenvotro.app.widget.SortListView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/car/CarActivity")
public class CarActivity extends BaseActivity<CarPresenter> implements CarContract.View {

    private static final String TAG = CarActivity.class.getSimpleName();
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.tv_hoverTitle)
    TextView hoverTitleTv;
    @BindView(R.id.tv_letter_overlay)
    TextView letterOverlayTv;
    @BindView(R.id.car_nv)
    SideLetterBar sideLetterBar;
    @BindView(R.id.car_lv)
    SortListView sortListView;
    private List<CarListBean> carListBeans;
    private CarAdapter carAdapter;

    @Override
    protected void initView() {
        titleTv.setText("擅长车型");

        sideLetterBar.setOverlay(letterOverlayTv);
        sortListView.setTv_hoverTitle(hoverTitleTv);
        sortListView.setSide_letterbar(sideLetterBar);

        carListBeans = new ArrayList<>();
        carAdapter = new CarAdapter(this);
        carAdapter.setCarList(carListBeans);
        sortListView.setAdapter(carAdapter);

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped row's brand is sent as "carName", the extra that CarDetailActivity
                // reads for its title and its request; position can index carListBeans directly
                // because the adapter shows that same list.
                ARouter.getInstance().build("/car/CarDetailActivity")
                       .withString("carName", carListBeans.get(position).getCar_brand())
                       .navigation();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume rather than initView reloads the counts whenever the screen comes
        // back to the front, such as after the detail screen submits and finishes.
        mPresenter.listModels();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_car;
    }

    @Override
    protected CarPresenter initPresenter() {
        return new CarPresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @Override
    public void listModelsResult(List<CarListBean> result) {
        // The list instance is cleared and refilled rather than replaced, then passed to
        // setCarList again so the first-row position of each letter is recomputed before the
        // redraw.
        carListBeans.clear();
        carListBeans.addAll(result);
        carAdapter.setCarList(carListBeans);
        carAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
