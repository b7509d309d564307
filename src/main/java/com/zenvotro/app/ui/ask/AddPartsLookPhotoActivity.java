/*
 * Shows a swipeable pager of image URLs passed in the intent, opening at a given index and keeping
 * the title at "current/total". initView reads the extras and then calls initViewPager, which sets
 * up the adapter, the title and the page listener. When the screen is destroyed, it posts
 * AddPartsLookEvent with the last selected index on EventBus.
 */
package com.zenvotro.app.ui.ask;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zenvotro.app.R;
import com.zenvotro.app.adapter.LookPhotoAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.net.AddPartsLookEvent;
import com.zenvotro.app.utils.DpUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddPartsLookPhotoActivity extends BaseActivity {
  private ViewPager viewPager;
  private LookPhotoAdapter adapter;
  private ArrayList<String> imageUrls;
  /**
   * Zero-based index of the page shown; the page listener updates it and onDestroy reports it.
   */
  private int currentPosition;
  private TextView tvToolbarTitle;

  public static void forward(Context context, int position, ArrayList<String> imageUrls) {
    Intent intent = new Intent(context, AddPartsLookPhotoActivity.class);
    intent.putExtra("position", position);
    intent.putExtra("list", imageUrls);
    context.startActivity(intent);
  }

  @Override
  protected int getActivityLayoutID() {
    return R.layout.activity_add_parts_look_photo;
  }

  @Override
  public boolean isNoStatusBar() {
    return true;
  }

  private void initViewPager() {
    // The adapter calls back to close the screen.
    adapter = new LookPhotoAdapter(imageUrls, this, new LookPhotoAdapter.OnCallBackActivity() {
      @Override
      public void onActivityBackPressed() {
        finish();
      }
    });
    // The title is one-based; for example, index 2 in a list of 5 reads "3/5".
    tvToolbarTitle.setText((currentPosition + 1) + "/" + imageUrls.size());
    viewPager.setAdapter(adapter);
    // Moves to the starting page only when the index falls inside the list.
    if (currentPosition < imageUrls.size()) {
      viewPager.setCurrentItem(currentPosition);
    }
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        currentPosition = position;
        tvToolbarTitle.setText((currentPosition + 1) + "/" + imageUrls.size());
      }
    });
    // Converts 25 dp to pixels for the gap between adjacent pages.
    viewPager.setPageMargin(DpUtil.dp2Px(25));
  }

  @Override
  protected void initView() {
    viewPager = (ViewPager) findViewById(R.id.viewPager);
    tvToolbarTitle = (TextView) findViewById(R.id.title_tv);

    Intent intent = getIntent();
    currentPosition = intent.getIntExtra("position", 0);
    imageUrls = intent.getStringArrayListExtra("list");

    // An absent extra becomes an empty list, so the size calls in initViewPager have a list to
    // read.
    if (imageUrls == null) imageUrls = new ArrayList<>();

    initViewPager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Reports the last page viewed so listeners can react to it.
    EventBus.getDefault().post(new AddPartsLookEvent(currentPosition));
  }
}
