package com.bribevan.smartlogistics.carrier.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of order pages. The tab titles are set by the hosts on the tabs' custom
 * views.
 */
public class OrderFragmentAdapter extends FragmentPagerAdapter {
  private List<Fragment> mFragmentList;

  public OrderFragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
    super(fragmentManager);
    this.mFragmentList = fragments;
  }

  @NonNull
  @Override
  public Fragment getItem(int i) {
    return mFragmentList.get(i);
  }

  /**
   * Pages scrolled out are kept: a page's adapter is set only once, so a recreated view would stay
   * empty.
   */
  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
  }

  @Override
  public int getCount() {
    return mFragmentList.size();
  }
}
