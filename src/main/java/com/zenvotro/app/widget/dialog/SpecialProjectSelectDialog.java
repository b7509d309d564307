/*
 * Bottom sheet that loads a list of services from the server, lets the user tick items with a
 * running count and total, filter them by name, and pass the list on. The "data" argument picks
 * the mode: 0 loads special products and 1 loads special projects for orderNo. The same value sets
 * the tip and title texts and is passed back with the result. Arguments must be read before
 * initView and initData, since both branch on type. The tick count and price live in fields and
 * decide whether Next is enabled.
 */
package com.zenvotro.app.widget.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.ServicesBean;
import com.zenvotro.app.adapter.SpecialProjectSelectAdapter;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DHHttpClient;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.ask.SearchVinActivity;
import com.zenvotro.app.utils.DpUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpecialProjectSelectDialog extends AbsDialogFragment {

    /**
     * 0 or 1 from the "data" argument; any other value sets no texts and sends no request.
     */
    private int type;
    private String orderNo;
    //项目数目
    private int count = 0;
    //选中项目价格
    private BigDecimal mPrice = new BigDecimal("0");
    private OnSelectListener listener;
    private TextView tvSuggestChange;
    private TextView tvSuggestFix;
    private TextView tvSelect;
    private TextView tvPrice;
    private TextView tvNext;
    private TextView tvTips;
    private TextView title;
    private EditText etSearch;
    private SpecialProjectSelectAdapter mAdapter;
    /**
     * Full list from the last server reply; stays null until a reply arrives.
     */
    private List<ServicesBean> beans;
    /**
     * One list reused for every search: it is cleared and refilled on each text change. Its beans
     * are the same objects held in beans, so ticks made while filtered stay on the full list.
     */
    private List<ServicesBean> search;

    public void setOnClickListen(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_special_project_select;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed height of 500dp, converted to pixels by DpUtil.
        params.height = DpUtil.dp2Px(500);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("data");
            orderNo = arguments.getString("orderNo");
        }

        // initView runs before initData so mAdapter exists by the time a reply calls setNewData.
        initView();
        initData();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box restores the full list; while beans is still null, a non-empty
                // search changes nothing.
                if (s.length() == 0) {
                    mAdapter.setNewData(beans);
                } else if (beans != null) {
                    search.clear();
                    for (ServicesBean bean : beans) {
                        // Case-sensitive substring match: typing "oil" keeps "Engine oil" but not
                        // "OIL filter".
                        if (bean.getName().contains(s)) {
                            search.add(bean);
                        }
                    }
                    mAdapter.setNewData(search);
                }
            }
        });
    }

    private void initView() {
        mAdapter = new SpecialProjectSelectAdapter();
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        tvSuggestChange = findViewById(R.id.tv_suggest_change);
        tvSuggestFix = findViewById(R.id.tv_suggest_fix);
        tvSelect = findViewById(R.id.tv_select);
        tvPrice = findViewById(R.id.tv_price);
        tvNext = findViewById(R.id.tv_next);
        tvTips = findViewById(R.id.tv_tips);
        title = findViewById(R.id.tv_title);
        etSearch = findViewById(R.id.et_search);
        TextView tv_jump = findViewById(R.id.tv_jump);
        // Stays disabled until at least one item is ticked; selectNumberAndPrice turns it on.
        tvNext.setEnabled(false);
        if (type == 0) {
            tvTips.setText("检测结果需要更换配件");
            title.setText("项目选择");
        } else if (type == 1) {
            tvTips.setText("维修买件");
            title.setText("门店商品选择");
        }

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvSuggestChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectState(1);
            }
        });

        tvSuggestFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectState(2);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServicesBean item = mAdapter.getItem(position);
                if (item == null) return;

                ServicesBean bean = mAdapter.getData().get(position);
                // !select is both the new state and the add flag, so ticking adds the item's price
                // and unticking takes it off again.
                boolean select = bean.isSelect();
                bean.setSelect(!select);
                mAdapter.notifyDataSetChanged();

                selectNumberAndPrice(!select, item.getPrice());
            }
        });

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second guard next to the disabled state that selectNumberAndPrice sets.
                if (count == 0) {
                    ToastUtils.showShort("请勾选项目");
                    return;
                }
                // Passes the whole loaded list, not only the ticked items, so the
                // receiver has to check isSelect(). This holds even while a search is active.
                if (listener != null) {
                    listener.onSelectProject(beans, type);
                }
                dismiss();
            }
        });

        tv_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the VIN search screen on top, and the dialog stays open underneath.
                startActivity(new Intent(mContext, SearchVinActivity.class));
            }
        });

    }

    /**
     * 1 highlights tvSuggestChange and 2 highlights tvSuggestFix. The chosen tab gets white text,
     * the blue shape and a 40dp height; the other gets black text, the gray shape and 36dp. Any
     * other value changes nothing, and neither case touches the list or the ticks.
     */
    private void SelectState(int position) {
        if (position == 1) {
            tvSuggestChange.setTextColor(Color.WHITE);
            tvSuggestChange.setBackgroundResource(R.drawable.shape_half_top_blue_10);
            ViewGroup.LayoutParams layoutParams = tvSuggestChange.getLayoutParams();
            layoutParams.height = DpUtil.dp2Px(40);
            tvSuggestChange.setLayoutParams(layoutParams);

            tvSuggestFix.setTextColor(Color.BLACK);
            tvSuggestFix.setBackgroundResource(R.drawable.shape_half_top_gray_10);
            ViewGroup.LayoutParams layoutParams1 = tvSuggestFix.getLayoutParams();
            layoutParams1.height = DpUtil.dp2Px(36);
            tvSuggestFix.setLayoutParams(layoutParams1);

        } else if (position == 2) {
            tvSuggestFix.setTextColor(Color.WHITE);
            tvSuggestFix.setBackgroundResource(R.drawable.shape_half_top_blue_10);
            ViewGroup.LayoutParams layoutParams = tvSuggestFix.getLayoutParams();
            layoutParams.height = DpUtil.dp2Px(40);
            tvSuggestFix.setLayoutParams(layoutParams);

            tvSuggestChange.setTextColor(Color.BLACK);
            tvSuggestChange.setBackgroundResource(R.drawable.shape_half_top_gray_10);
            ViewGroup.LayoutParams layoutParams1 = tvSuggestChange.getLayoutParams();
            layoutParams1.height = DpUtil.dp2Px(36);
            tvSuggestChange.setLayoutParams(layoutParams1);
        }

    }

    private void initData() {
        // Created here, before the TextWatcher that uses it is attached.
        search = new ArrayList<>();
        if (type == 0) {
            CZHttpUtil.getSpecialProducts(new HttpCallback() {
                @Override
                public void onSuccess(int i, String s, String[] strings) {
                    // Arrays.toString joins the reply strings as "[a, b]", which parses as a JSON
                    // array when each string is one ServicesBean object. The count and price are
                    // not reset when a new list is shown.
                    beans = JSON.parseArray(Arrays.toString(strings), ServicesBean.class);
                    mAdapter.setNewData(beans);

                }
            }, "SpecialProjectSelectDialog");
        } else if (type == 1) {
            // Sent with orderNo and the same tag that onDestroy cancels.
            CZHttpUtil.getSpecialProjects(orderNo, new HttpCallback() {
                @Override
                public void onSuccess(int i, String s, String[] strings) {
                    beans = JSON.parseArray(Arrays.toString(strings), ServicesBean.class);
                    mAdapter.setNewData(beans);
                }
            }, "SpecialProjectSelectDialog");
        }
    }

    /**
     * mPrice is a BigDecimal built from each price's string form, so no step rounds: ticking 12.5
     * and 15.5 shows 28, and unticking 12.5 leaves 15.5.
     */
    private void selectNumberAndPrice(boolean add, double price) {
        if (add) {
            count++;
            // String.valueOf gives the double's shortest decimal form, so 12.5 enters as exactly
            // 12.5 rather than the binary value that new BigDecimal(double) would carry.
            mPrice = mPrice.add(new BigDecimal(String.valueOf(price)));
        } else {
            count--;
            mPrice = mPrice.subtract(new BigDecimal(String.valueOf(price)));
        }

        tvSelect.setText("已选" + count + "项");
        // stripTrailingZeros alone would print 100 as "1E+2"; toPlainString keeps it as "100", and
        // 28.50 shows as "28.5".
        tvPrice.setText(mPrice.stripTrailingZeros().toPlainString());

        // Next is styled and enabled from count alone, so it stays off while nothing is ticked.
        if (count == 0) {
            tvNext.setBackgroundResource(R.drawable.shape_gray_20);
            tvNext.setEnabled(false);
        } else {
            tvNext.setBackgroundResource(R.drawable.shape_blue_20);
            tvNext.setEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels by the tag that both requests in initData are sent with.
        DHHttpClient.getInstance().cancel("SpecialProjectSelectDialog");
    }

    /**
     * Receives the full bean list and the mode value taken from the arguments.
     */
    public interface OnSelectListener {
        void onSelectProject(List<ServicesBean> beanList, int type);
    }
}
