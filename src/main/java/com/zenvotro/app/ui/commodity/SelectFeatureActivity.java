/*
 * Loads a product's features and their options from the server, lets the user pick one option per
 * feature and add or remove custom options, then posts the result on the event bus. initView
 * fetches the list and tags each option with an item type for the adapter: 1 for server options, 3
 * for custom ones and 2 for a trailing add row. It also installs the child click handler. That
 * handler changes the shared productFeatureBeans list in place and redraws, and custom adds and
 * removals reach the list only after the server answers 200. tv_next checks that the selection
 * count matches the feature count, then builds the JSON and the label sent in a
 * SelectFeatureEvent.
 */
package com.zenvotro.app.ui.commodity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SelectFeatureAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ProductFeatureBean;
import com.zenvotro.app.event.SelectFeatureEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.parts_new.listener.OnPartsItemChildClickListener;
import com.zenvotro.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectFeatureActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private SelectFeatureAdapter mAdapter;
    /**
     * Null until the feature request succeeds. The click handlers and tv_next all read and change
     * this same list, which is also the adapter's data, so changes show after a notify.
     */
    private List<ProductFeatureBean> productFeatureBeans;
    /**
     * Collects the chosen option values, each followed by a space, to build the label sent with
     * the event.
     */
    private final StringBuilder stringBuilder = new StringBuilder();

    /**
     * productId travels under the brandId key, and initView reads that same key back into
     * productId, so both sides must use the same name.
     */
    public static void forward(Context context, int categoryID, int productId) {
        Intent intent = new Intent(context, SelectFeatureActivity.class);
        intent.putExtra("categoryID", categoryID);
        intent.putExtra("brandId", productId);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_select_feature;
    }

    @Override
    protected void initView() {
        // Both ids fall back to 0 when the extra is absent.
        int categoryID = getIntent().getIntExtra("categoryID", 0);
        int productId = getIntent().getIntExtra("brandId", 0);
        titleTv.setText("选择品种");
        mAdapter = new SelectFeatureAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        //获取商品属性
        CZHttpUtil.getFeatureList(categoryID, productId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code==200) {
                    // Arrays.toString joins the returned strings as [a, b], which parses as a JSON
                    // array when each element is a JSON object.
                    productFeatureBeans = JSON.parseArray(Arrays.toString(data), ProductFeatureBean.class);
                    //品种添加itemType
                    for (ProductFeatureBean bean : productFeatureBeans) {
                        for (ProductFeatureBean.OptionalBean optional : bean.getOptional()) {
                            // Custom options get type 3 and all others type 1. tv_next treats both
                            // as real options and skips type 2.
                            if (optional.isCustomize()) {
                                optional.setItemType(3);
                            } else {
                                optional.setItemType(1);
                            }
                        }
                    }
                    //每个品种末尾添加一条用于添加属性的数据
                    for (int i = 0; i < productFeatureBeans.size(); i++) {
                        List<ProductFeatureBean.OptionalBean> optional = productFeatureBeans.get(i).getOptional();
                        ProductFeatureBean.OptionalBean optionalBean = new ProductFeatureBean.OptionalBean();
                        // The placeholder row has only its type set. Because it sits last, later
                        // inserts use size minus one so it stays at the end.
                        optionalBean.setItemType(2);
                        optional.add(optionalBean);
                    }
                    mAdapter.setNewData(productFeatureBeans);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        },TAG);

        mAdapter.setOnPartsItemChildClickListener(new OnPartsItemChildClickListener() {
            @Override
            public void onChildClick(View view, int pPosition, int cPosition) {
                // Picking a name clears current on every option of that feature and sets it on the
                // tapped one, so this path leaves exactly one choice per feature.
                if (view.getId() == R.id.tv_name) {
                    List<ProductFeatureBean.OptionalBean> optional = productFeatureBeans.get(pPosition).getOptional();
                    for (ProductFeatureBean.OptionalBean optionalBean : optional) {
                        optionalBean.setCurrent(0);
                    }
                    optional.get(cPosition).setCurrent(1);
                    mAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.tv_add_feature) {
                    DialogUtils.ShowAddFeature(mContext, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onSuccess(final String name) {
                            final List<ProductFeatureBean.OptionalBean> optional = productFeatureBeans.get(pPosition).getOptional();
                            final ProductFeatureBean.OptionalBean optionalBean = new ProductFeatureBean.OptionalBean();
                            optionalBean.setItemType(3);
                            optionalBean.setCurrent(1);
                            optionalBean.setCustomize(true);
                            optionalBean.setValue(name);
                            //该属性的pid
                            optionalBean.setPid(optional.get(0).getPid());

                            // Only the new option is sent, as a one-element JSON array, using the
                            // same five keys as removal and tv_next.
                            JSONArray prodcuts = new JSONArray();
                            JSONObject pdObj = new JSONObject();
                            pdObj.put("id", optionalBean.getId());
                            pdObj.put("pid", optionalBean.getPid());
                            pdObj.put("value", optionalBean.getValue());
                            pdObj.put("current", optionalBean.getCurrent());
                            pdObj.put("customize", optionalBean.isCustomize());
                            prodcuts.add(pdObj);

                            CZHttpUtil.addCustomizeFeature(prodcuts.toJSONString(), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] data) {
                                    if (code==200) {
                                        // After a 200 reply, the new option becomes the only
                                        // current one. Inserting at size minus one keeps the add
                                        // row last, so A, B, add becomes A, B, New, add.
                                        for (ProductFeatureBean.OptionalBean bean : optional) {
                                            bean.setCurrent(0);
                                        }
                                        optional.add(optional.size() - 1, optionalBean);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtils.showShort(msg);
                                    }
                                }
                            },TAG);
                        }
                    });
                } else if (view.getId() == R.id.iv_del) {
                    final List<ProductFeatureBean.OptionalBean> feature_optional = productFeatureBeans.get(pPosition).getOptional();
                    final ProductFeatureBean.OptionalBean bean = feature_optional.get(cPosition);
                    // Only the tapped option is sent, serialised with the same keys as an add.
                    JSONArray prodcuts = new JSONArray();
                    JSONObject pdObj = new JSONObject();
                    pdObj.put("id", bean.getId());
                    pdObj.put("pid", bean.getPid());
                    pdObj.put("value", bean.getValue());
                    pdObj.put("current", bean.getCurrent());
                    pdObj.put("customize", bean.isCustomize());
                    prodcuts.add(pdObj);
                    CZHttpUtil.removeCustomizeFeature(prodcuts.toJSONString(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] data) {
                            if (code==200) {
                                // Removal waits for server success and removes the option tapped,
                                // wherever it now sits in the list.
                                feature_optional.remove(bean);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    },TAG);
                }
            }
        });
    }

    @OnClick(R.id.tv_next)
    public void onClick() {
        // Nothing can be sent before the feature list has loaded.
        if (productFeatureBeans == null || productFeatureBeans.size() == 0) {
            return;
        }

        List<ProductFeatureBean.OptionalBean> feature_list = new ArrayList<>();
        // Counts options marked current across all features. With one choice per feature, three
        // features give a count of three and the check passes; an unpicked feature leaves it at
        // two and shows the toast.
        int current = 0;
        for (ProductFeatureBean item : productFeatureBeans) {
            for (ProductFeatureBean.OptionalBean optionalBean : item.getOptional()) {
                if (optionalBean.getCurrent() == 1) {
                    current++;
                }
            }
        }
        if (productFeatureBeans.size() == current) {

            for (ProductFeatureBean item : productFeatureBeans) {
                for (ProductFeatureBean.OptionalBean optionalBean : item.getOptional()) {
                    // Every real option of each feature is sent with its current flag, not only
                    // the chosen ones. The type 2 add row is left out.
                    if (optionalBean.getItemType() == 1 || optionalBean.getItemType() == 3) {
                        feature_list.add(optionalBean);
                    }

                    // Example: chosen values Red and Large append Red Large with a trailing space,
                    // which the substring below drops.
                    if (optionalBean.getCurrent() == 1) {
                        stringBuilder.append(optionalBean.getValue()).append(" ");
                    }
                }
            }
        } else {
            ToastUtils.showShort("请选择完属性");
            return;
        }

        JSONArray prodcuts = new JSONArray();
        for (ProductFeatureBean.OptionalBean bean : feature_list) {
            JSONObject pdObj = new JSONObject();
            pdObj.put("id", bean.getId());
            pdObj.put("value", bean.getValue());
            pdObj.put("customize", bean.isCustomize());
            pdObj.put("pid", bean.getPid());
            pdObj.put("current", bean.getCurrent());
            prodcuts.add(pdObj);
        }
        // The event carries the JSON array of options and the space-separated label, and the
        // screen then closes.
        EventBus.getDefault().post(new SelectFeatureEvent(prodcuts.toString(), stringBuilder.substring(0, stringBuilder.length() - 1)));
        finish();
    }
}
