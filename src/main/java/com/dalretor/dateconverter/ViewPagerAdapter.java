/*
 * Supplies the pages of the main ViewPager: position 0 builds the Nepali-to-English fragment and
 * position 1 the English-to-Nepali one, while the page count and titles come from the list passed
 * in.
 */
package com.dalretor.dateconverter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    List<String> tabName;

    public ViewPagerAdapter(FragmentManager fm, List<String> tabName) {
        super(fm);
        this.tabName = tabName;
    }

    /**
     * FragmentPagerAdapter calls this when a page's fragment must be created, so a fresh instance
     * is returned; positions other than 0 and 1 get null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new FragmentNepaliToEnglish();
        } else if (position == 1) {
            return new FragmentEnglishToNepali();
        }
        return null;
    }

    @Override
    public int getCount() {
        return tabName.size();
    }

    @Override
    public String getPageTitle(int position) {
        // Position indexes straight into tabName, so titles line up with getItem only while the
        // list keeps that order.
        return tabName.get(position);
    }

}
