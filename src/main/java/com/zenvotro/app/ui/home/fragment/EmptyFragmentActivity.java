/*
 * Hosts one fragment whose class name arrives in the launching intent. forward() writes the class
 * name under the "FRAGMENT_STRING" extra and starts this activity. initView() reads that name
 * back, builds the fragment by reflection and puts it into the layout's fragment container. A
 * class that cannot be found or instantiated closes the activity.
 */
package com.zenvotro.app.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseFragment;

/**
 * fragment reflex create
 */
public class EmptyFragmentActivity extends BaseActivity {
    BaseFragment fragment = null;

    /**
     * The class passed here must be a BaseFragment subclass with an accessible no-argument
     * constructor, because initView() creates it with newInstance() and casts the result.
     */
    public static void forward(Context context, Class clazz) {
        Intent intent = new Intent(context, EmptyFragmentActivity.class);
        intent.putExtra("FRAGMENT_STRING", clazz.getName());
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        String fragmentString = getIntent().getStringExtra("FRAGMENT_STRING");
        try {
            // Each of the three caught reflection failures prints the stack trace and finishes the
            // activity, so the user never sees an empty screen.
            Class<?> clazz = Class.forName(fragmentString);
            fragment = (BaseFragment) clazz.newInstance();
            if (fragment != null) {
                setMainFragment(fragment);
            } else {
                LogUtils.e(String.format("%s:%s", fragmentString, "is not find"));
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            finish();
        } catch (InstantiationException e) {
            e.printStackTrace();
            finish();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            finish();
        }

    }

    /**
     * 显示反射创建的fragment
     */
    private void setMainFragment(Fragment fragment2) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace() removes any fragment already in R.id.fragment before adding this one. The
        // transaction takes effect only after commit().
        transaction.replace(R.id.fragment, fragment2);
        transaction.commit();
    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_empty_fragment;
    }
}
