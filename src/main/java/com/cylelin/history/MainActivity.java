/*
 * Builds the main screen from a ViewPager fed by MainTabFragmentAdapter and a tab bar kept in step
 * with it. initView picks one or two pages from the days since first launch, wires a listener each
 * way so tab and page follow one another, and then asks for runtime permissions.
 */
package com.cylelin.history;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.cylelin.history.adapter.MainTabFragmentAdapter;
import com.cylelin.history.base.BaseActivity;
import com.cylelin.history.util.PermissionListener;
import com.cylelin.history.utils.StatusBarUtil;
import com.cylelin.history.utils.UserUtis;
import com.cylelin.history.view.FragmentTabHost;

import java.util.List;

public class MainActivity extends BaseActivity {

    private ViewPager mViewPager;
    private FragmentTabHost mTabHost;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // From Lollipop on, the window draws its own status bar background and makes it
        // transparent; older versions can only ask for a translucent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        mViewPager = (ViewPager) findViewById(R.id.main_container);
        mTabHost = (FragmentTabHost) findViewById(R.id.tabhost);
        initView();
    }

    /**
     * Moves the pager to the selected tab's index, because the tabs only label the pager's pages.
     */
    private TabHost.OnTabChangeListener mOnTabChangeListener = new TabHost.OnTabChangeListener() {

        @Override
        public void onTabChanged(String tabId) {
            if (mViewPager != null) {
                mViewPager.setCurrentItem(mTabHost.getCurrentTab());
            }
        }
    };

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        // Keeps the tab bar on the same index as the page and recolors the status bar: black with
        // light mode off for page 0, white with light mode on for any other page.
        @Override
        public void onPageSelected(int position) {
            if (mTabHost != null) {
                mTabHost.setCurrentTab(position);
            }

            if (position == 0) {
                StatusBarUtil.setColor(MainActivity.this, Color.BLACK);
                StatusBarUtil.setLightStatusBar(MainActivity.this, false);
            } else  {
                StatusBarUtil.setColor(MainActivity.this, Color.WHITE);
                StatusBarUtil.setLightStatusBar(MainActivity.this, true);
            }
        }
    };

    public void initView(){
        StatusBarUtil.setColor(this, Color.BLACK);
        StatusBarUtil.setLightStatusBar(this, false);
        String str = UserUtis.getTime();
        PagerAdapter adapter;
        // The string is written in LoveAppcation.onCreate when empty, so by now it holds the first
        // launch time in epoch milliseconds.
        long firstTime = Long.parseLong(str);
        // Whole days since first launch, truncated by integer division: 4.9 days of milliseconds
        // gives 4, and 3.9 days gives 3.
        long time = (System.currentTimeMillis() - firstTime)/(24*60*60*1000);
        // From four days on, two pages are made and the tab bar is shown; on day 3 only page 0
        // exists and the tab bar is gone.
        if(!str.equals("")&&time>=4){
            adapter= new MainTabFragmentAdapter(getSupportFragmentManager(),2);
            mTabHost.setVisibility(View.VISIBLE);
        } else {
            adapter= new MainTabFragmentAdapter(getSupportFragmentManager(),1);
            mTabHost.setVisibility(View.GONE);
        }
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(4);

        mTabHost.setup(this, getSupportFragmentManager(), R.id.main_container);
        // One tab per adapter page, tagged by its index; each tab's fragment is a bare Fragment
        // with no arguments, because the visible content comes from the pager.
        for (int i = 0; i < adapter.getCount(); i++) {
            mTabHost.addTab(mTabHost.newTabSpec(String.valueOf(i)).setIndicator(getTabView(i)), Fragment.class, null);
        }
        mTabHost.setOnTabChangedListener(mOnTabChangeListener);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        // Starts on page 0; the status bar colors set at the top of this method already match that
        // page.
        mViewPager.setCurrentItem(0);
        requestPermission();
    }

    private View getTabView(int index) {
        View tabView = getLayoutInflater().inflate(R.layout.main_tab_item, null);
        TextView tabName = (TextView) tabView.findViewById(R.id.tab_name);
        ImageView tabIcon = (ImageView) tabView.findViewById(R.id.tab_icon);
        // Indices 0 and 1 get their icon and label; any other index returns the inflated layout
        // unchanged.
        switch (index) {
            case 0:
                tabIcon.setImageResource(R.drawable.main_tab_brand_selector);
                tabName.setText("历史今日");
                break;
            case 1:
                tabIcon.setImageResource(R.drawable.main_tab_coupon_selector);
                tabName.setText("头条");
                break;
            default:
                break;
        }

        return tabView;
    }


    /**
     * Asks through BaseActivity for phone-state and external-storage write access; the callbacks
     * take no action on either outcome.
     */
    private void requestPermission() {
        String[] strings = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        requestRunTimePermission(strings, new PermissionListener() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onGranted(List<String> grantedPermission) {

            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        });
    }
}
