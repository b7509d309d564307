/*
 * Shows one parts category as a large picture next to a tab strip, with one grid page for each
 * subcategory. initView first unpacks the intent extras into fields, which also starts loading the
 * category picture into the horizontal image view. Only then does initFragment build one
 * AppearenceFragment per child of classificationItemBean and hand each one the shared vehicle
 * fields. After that, setImageParams sizes the picture from the category's width and height
 * strings. Both later steps read the fields that initReceive fills, so that call has to stay
 * first.
 */
package com.zenvotro.app.ui.parts;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.ChildrenBean;
import com.zenvotro.app.bean.ClassificationItemBean;
import com.zenvotro.app.bean.VinGroupResultListBean;
import com.zenvotro.app.common.FragmentAdapter;
import com.zenvotro.app.utils.Common;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.MyLogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 外装界面
 */
@Route(path = "/parts/AppearenceActivity")
public class AppearenceActivity extends BaseActivity {
    @BindView(R.id.stl_order)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp_order)
    ViewPager viewPager;
    /**
     * Holds only the last fragment built in the loop; every page is kept in mFragments.
     */
    private AppearenceFragment appearenceFragment;
    /**
     * Tab labels, filled in the same order as mFragments, so tab i selects the page built from
     * child i.
     */
    private String[] titles;
    private List<RxFragment> mFragments;
    private ClassificationItemBean classificationItemBean;
    @BindView(R.id.iv_big_v)
    ImageView mIvBigV;
    @BindView(R.id.iv_big_h)
    ImageView mIvBigH;

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        finish();
    }

    private VinGroupResultListBean vinGroupResultListBean;
    private long access_time;
    /**
     * These defaults are overwritten in initReceive by getStringExtra, which returns null when the
     * extra is absent, so the fragments may receive null rather than "".
     */
    private String carNumber="";
    private String carModelName="";
    private int brandId;

    @Override
    protected void initView() {
        // Must run before the other two calls, because it fills classificationItemBean and both of
        // them dereference it.
        initReceive();
        initFragment();
        // This is the only call, so only the horizontal branch runs and mIvBigV stays hidden.
        setImageParams(false);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        // Requires a non-null classificationItemBean with a non-null children list. Each child
        // becomes one page, and that child's own children become the grid items of the page.
        int fragmentSize=classificationItemBean.getChildren().size();
        MyLogUtils.d("fragmentSize = "+fragmentSize);
        for (int i = 0; i < fragmentSize; i++) {
            appearenceFragment= new AppearenceFragment();
            // Every fragment gets the same vehicle data; only the item list differs per page. The
            // setters must run before the fragment's view is created, because it reads mList when
            // it builds its adapter.
            appearenceFragment.setList(classificationItemBean.getChildren().get(i).getChildren());
            appearenceFragment.setVinGroupResultListBean(vinGroupResultListBean);
            appearenceFragment.setAccess_time(access_time);
            appearenceFragment.setCarModeName(carModelName);
            appearenceFragment.setCarNumber(carNumber);
            appearenceFragment.setBrandId(brandId);
            mFragments.add(appearenceFragment);
        }
        MyLogUtils.d("mFragments.size() =" + mFragments.size());
        if (classificationItemBean!= null && classificationItemBean.getChildren()!= null &&classificationItemBean.getChildren().size() > 0) {
            int size = classificationItemBean.getChildren().size();
            titles = new String[size];
            for (int i = 0; i < size; i++) {
                titles[i] = classificationItemBean.getChildren().get(i).getTitle();
            }
        }
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), titles, mFragments));
        // Keeps up to four pages on each side of the current page in memory, so the fragments
        // built above are held while the user swipes between nearby tabs.
        viewPager.setOffscreenPageLimit(4);
        //viewPaper绑定tab
        if (titles != null && titles.length > 0) {
            // With no children there are no titles, and the tab strip is left unbound.
            slidingTabLayout.setViewPager(viewPager, titles);
        }
        slidingTabLayout.setIndicatorWidth(50.0F);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (classificationItemBean!=null){
                    List<ChildrenBean> list1=classificationItemBean.getChildren();
                    if (list1!=null&& i<list1.size()){
                        String s=list1.get(i).getImage();
                        if (!TextUtils.isEmpty(s)){
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        if (classificationItemBean!=null){
            List<ChildrenBean> list1=classificationItemBean.getChildren();
            if (list1!=null&&list1.size()>0){
                String s=list1.get(0).getImage();
                if (!TextUtils.isEmpty(s)){
                }
            }
        }
    }
    private void initReceive(){
        getIntent().getStringExtra("RESPONSE1");
        // Extras are read by fixed keys. A value of another type under RESPONSE2 or RESPONSE3
        // fails the cast with ClassCastException, and absent numeric extras default to 0.
        classificationItemBean = (ClassificationItemBean) getIntent().getSerializableExtra("RESPONSE2");
        vinGroupResultListBean = (VinGroupResultListBean) getIntent().getSerializableExtra("RESPONSE3");
        access_time = getIntent().getLongExtra("RESPONSE4",0);
        carModelName = getIntent().getStringExtra("RESPONSE5");
        carNumber = getIntent().getStringExtra("RESPONSE6");
        brandId=getIntent().getIntExtra("RESPONSE7",0);
        showData();
    }

    /**
     * 设置图片的尺寸
     *vertical 是否是纵向图片
     */
    private void setImageParams(boolean vertical) {
        // Both dimensions arrive as strings. Double.parseDouble throws NumberFormatException on
        // non-numeric text and NullPointerException on null, which aborts initView.
        double imgWidth = Double.parseDouble(classificationItemBean.getWidth());
        double imgHeight = Double.parseDouble(classificationItemBean.getHeight());
        MyLogUtils.d("imgWidth="+imgWidth+",imgHeight="+imgHeight);
        // d is the picture's height-to-width ratio; for example, 500 / 1000 = 0.5 for a picture
        // twice as wide as it is tall.
        double d=imgHeight / imgWidth;
       MyLogUtils.d("d ="+d);
        if (vertical) {
            mIvBigH.setVisibility(View.GONE);
            mIvBigV.setVisibility(View.VISIBLE);
            int height = Common.getScreenHeight(mContext);
            // 内容高度
            height -= 450;
            // The height is the screen height minus a fixed 450 px, and the width follows from the
            // ratio. For example, 1920 - 450 = 1470, and with d = 2 the width is 1470 / 2 = 735.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvBigV.getLayoutParams();
            layoutParams.width = (int) (height / d);
            layoutParams.height = height;
            mIvBigV.setLayoutParams(layoutParams);
        } else {
            int width = Common.screenWidth;
            // 内容高度
            width -= 400;
            // For example, a screen width of 1080 gives 680, and with d = 0.5 the long side is 680
            // / 0.5 = 1360.
            int height = (int) (width / d);
            //求旋转以后的真实坐标
            mIvBigV.setVisibility(View.GONE);
            mIvBigH.setVisibility(View.VISIBLE);
            // The box keeps the picture's own landscape shape, with the long side as width, so
            // that after rotation the short side (screen width minus 400) lies across the screen.
            // With the numbers above, the view is laid out 1360 by 680 and appears 680 wide and
            // 1360 tall.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvBigH.getLayoutParams();
            layoutParams.width = height;
            layoutParams.height = width;
            mIvBigH.setLayoutParams(layoutParams);
            // Putting the pivot at the centre of the laid-out box turns the picture in place.
            // Rotation does not change layout, so neighbouring views still see the unrotated 1360
            // by 680 bounds.
            mIvBigH.setPivotX(height / 2);
            mIvBigH.setPivotY(width / 2);
            // 270 degrees clockwise, the same as a quarter turn counter-clockwise.
            mIvBigH.setRotation(90 + 180);
        }
    }

    private void showData() {
        // The picture is loaded into mIvBigH whatever the orientation; nothing here loads an image
        // into mIvBigV.
        GlideUtils.loadUrlWithDefault(mContext,classificationItemBean.getImage(), mIvBigH);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_appearence_layout;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter is created, and nothing in this activity calls one.
        return null;
    }
}
