/*
 * Sets up the single screen: a ViewPager with a tab strip, fed by a ViewPagerAdapter built from a
 * list of two tab titles whose order must match the adapter's page order.
 */
package com.dalretor.dateconverter;

import android.os.Bundle;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Index 0 titles the BS-AD page and index 1 the AD-BS page; the list size also sets how
        // many pages the adapter reports.
        List<String> tabName = new ArrayList<>();
        tabName.add("BS-AD");
        tabName.add("AD-BS");


        ViewPager mViewPager = findViewById(R.id.viewPagerMain);
        PagerTabStrip viewPagerTab = findViewById(R.id.viewPagerTab);
        viewPagerTab.setDrawFullUnderline(false);
        viewPagerTab.setTabIndicatorColorResource(R.color.colorPrimary);
        ViewPagerAdapter myAdapter = new ViewPagerAdapter(getSupportFragmentManager(), tabName);
        mViewPager.setAdapter(myAdapter);



    }
}
