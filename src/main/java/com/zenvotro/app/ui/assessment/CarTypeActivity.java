/*
 * Lets the user pick a car in three steps (brand, then series, then model) and posts the final
 * pick on the default EventBus before closing. Brands load into a letter-grouped list. Tapping a
 * brand asks the presenter for its series, and the reply opens a dialog. Choosing a series asks
 * for its models, and that reply opens a second dialog. Server data enters only through the three
 * View callbacks, and the brand and series chosen along the way are kept in fields so the last
 * step can report all three levels together.
 */
package com.zenvotro.app.ui.assessment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.CarBrandBean;
import com.zenvotro.app.bean.CarBrandSelectBean;
import com.zenvotro.app.common.CommonCallBack;
import com.zenvotro.app.utils.MyLogUtils;
import com.zenvotro.app.widget.CarTypeDialog;
import com.zenvotro.app.widget.SideLetterBar;
import com.zenvotro.app.widget.SortTypeListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/assessment/CarTypeActivity")
public class CarTypeActivity extends BaseActivity<CarTypePresenter> implements CarTypeContract.View {
    /**
     * Model picked in the final dialog; it is read only to fill the posted result.
     */
    private CarBrandBean bean;
    /**
     * Keywords for the eight shortcut buttons, indexed 0 to 7 through clickTag; the order must
     * match the click1 to click8 handlers.
     */
    private String[] words = {"大众", "丰田", "现代", "本田", "宝马", "奥迪", "奔驰", "日产"};
    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.tv_hoverTitle)
    TextView hoverTitleTv;
    @BindView(R.id.car_nv)
    SideLetterBar sideLetterBar;
    @BindView(R.id.car_lv)
    SortTypeListView sortTypeListView;
    @BindView(R.id.tv_letter_overlay)
    TextView letterOverlayTv;
    @BindView(R.id.et_input)
    EditText mEtInput;
    /**
     * One list instance is shared with the adapter and read by the item click listener, so it is
     * refilled in place rather than replaced.
     */
    private List<CarBrandBean> carBrandBeans;
    private CarTypeAdapter carTypeAdapter;

    private List<CarBrandBean> serialList;
    private List<CarBrandBean> modelBeanList;
    /**
     * serialid, masterid, brandName and serialName are remembered from earlier steps so the model
     * step can report the whole chain.
     */
    private int serialid;
    private int masterid;
    /**
     * Filter passed to every request, where null means no filter; after a shortcut tap it stays
     * set, so the next series request carries it too.
     */
    private String keyword;
    private String brandName;
    private String serialName;
    private CarTypeDialog carTypeDialog;

    @OnClick(R.id.back)
    public void back() {
        this.finish();
    }

    @OnClick(R.id.tv_search)
    public void search() {
    }

    @OnClick(R.id.tv_dazong)
    public void click1() {
        clickTag(0);
    }

    @OnClick(R.id.tv_fengtian)
    public void click2() {
        clickTag(1);
    }

    @OnClick(R.id.tv_xiandai)
    public void click3() {
        clickTag(2);
    }

    @OnClick(R.id.tv_bentian)
    public void click4() {
        clickTag(3);
    }

    @OnClick(R.id.tv_baoma)
    public void click5() {
        clickTag(4);
    }

    @OnClick(R.id.tv_aodi)
    public void click6() {
        clickTag(5);
    }

    @OnClick(R.id.tv_benchi)
    public void click7() {
        clickTag(6);
    }

    @OnClick(R.id.tv_richan)
    public void click8() {
        clickTag(7);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_car_type_layout;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("选择车型查价");
        keyword = null;
        initData();
        // initData must run first, because the reply lands in getBrandList, which uses the list
        // and adapter that initData creates.
        mPresenter.getMasterBrand(keyword);
    }

    private void initData() {
        sideLetterBar.setOverlay(letterOverlayTv);
        sortTypeListView.setTv_hoverTitle(hoverTitleTv);
        sortTypeListView.setSide_letterbar(sideLetterBar);
        carBrandBeans = new ArrayList<>();
        serialList = new ArrayList<>();
        modelBeanList = new ArrayList<>();
        carTypeAdapter = new CarTypeAdapter(this);
        carTypeAdapter.setCarList(carBrandBeans);
        sortTypeListView.setAdapter(carTypeAdapter);

        sortTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is used directly as an index into carBrandBeans, the same
                // list the adapter shows.
                brandName = carBrandBeans.get(position).getName();
                masterid = carBrandBeans.get(position).getId();
                MyLogUtils.d("点击车型：" + brandName + ",masterid=" + masterid);
                // The brand id is sent as a string; the reply arrives in getSerialResult.
                mPresenter.getSerial("" + masterid, keyword);
            }
        });
    }

    @Override
    protected CarTypePresenter initPresenter() {
        return new CarTypePresenter();
    }

    @Override
    public void getBrandList(List<CarBrandBean> list) {
        // A null or empty reply is ignored, so the brands already shown stay on screen.
        if (list != null && list.size() > 0) {
            carBrandBeans.clear();
            carBrandBeans.addAll(list);
            // Handing the list over again makes the adapter rebuild its letter-to-position map for
            // the new contents.
            carTypeAdapter.setCarList(carBrandBeans);
            carTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSerialResult(List<CarBrandBean> list) {
        // An empty series reply opens no dialog and leaves serialList as it was.
        if (list != null && list.size() > 0) {
            serialList = list;
            showCarTypeDialog(2);
        }
    }

    @Override
    public void getModelResult(List<CarBrandBean> list) {
        if (list != null && list.size() > 0) {
            modelBeanList = list;
            showCarTypeDialog(3);
        }
    }

    /**
     * Level 2 builds a series dialog and level 3 a model dialog; a new dialog is created on each
     * call and shown at the end, and its callback receives the chosen row.
     */
    private void showCarTypeDialog(int level) {
        switch (level) {
            case 2:
                if (serialList != null && serialList.size() > 0) {
                    carTypeDialog = new CarTypeDialog(mContext, serialList);
                    carTypeDialog.setCommonCallBack(new CommonCallBack() {
                        @Override
                        public void back(Object value, Object type) {
                            if (value != null) {
                                // The dialog passes the chosen row as an Integer, which this cast
                                // unboxes into an index into serialList.
                                int index = (int) value;
                                serialName = serialList.get(index).getName();
                                serialid = serialList.get(index).getId();
                                MyLogUtils.d("serialName = " + serialName);
                                // Clearing the filter here means the model request, and any later
                                // brand tap, go out without a keyword.
                                keyword = null;
                                mPresenter.getModel("" + serialid, keyword);
                            }
                        }
                    });
                }
                break;
            case 3:
                carTypeDialog = new CarTypeDialog(mContext, modelBeanList);
                carTypeDialog.setCommonCallBack(new CommonCallBack() {
                    @Override
                    public void back(Object value, Object type) {
                        if (value != null) {
                            int index = (int) value;
                            bean = modelBeanList.get(index);
                            MyLogUtils.d("三次选择的最终结果=" + brandName + "," + serialName + "," + bean.getName());
                            // Brand and series come from the fields saved in earlier steps; the
                            // remaining values come from the chosen model.
                            CarBrandSelectBean brandSelectBean = new CarBrandSelectBean();
                            brandSelectBean.setFullName(bean.getFullname());
                            brandSelectBean.setMasterid(masterid);
                            brandSelectBean.setSerialid(serialid);
                            brandSelectBean.setY(bean.getY());
                            brandSelectBean.setModelId(bean.getId());
                            brandSelectBean.setBrandName(brandName);
                            brandSelectBean.setSerialName(serialName);
                            brandSelectBean.setName(bean.getName());
                            brandSelectBean.setStandard(bean.getEngine_EnvirStandard());
                            // The result is posted before the screen closes, so listeners receive
                            // it while this activity is still finishing.
                            EventBus.getDefault().post(brandSelectBean);
                            mContext.finish();
                        }
                    }
                });
                break;
        }
        carTypeDialog.show();
    }

    /**
     * For example, clickTag(2) puts words[2] into the search box and reloads brands filtered by
     * it, and the reply replaces the list through getBrandList.
     */
    private void clickTag(int index) {
        keyword = words[index];
        mEtInput.setText(keyword);
        mPresenter.getMasterBrand(keyword);
    }
}
