/*
 * Supplies fragments to a ViewPager tab set and lets callers add, insert, remove or replace them
 * after creation. Each fragment's hashCode serves as its item ID, and two SparseArrays map that ID
 * to a position: one for the list before the current change and one for after it. Every mutation
 * edits mFragmentList and then calls notifyItemChanged. That method rebuilds the after-map,
 * triggers the pager refresh and resyncs the before-map, and getItemPosition compares the two maps
 * to tell the pager which pages keep their place. Removals and replacements also take the old
 * fragment out of the FragmentManager immediately.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class GiftStatusFragmentAdapter extends FragmentPagerAdapter {
  private List<Fragment> mFragmentList;
  private FragmentManager mFragmentManager;
  /**
   * Keyed by the int form of getItemId, with the position stored as a string. This map reflects
   * the list before the latest change, and the next one reflects it after.
   */
  private SparseArray<String> mFragmentPositionMap;
  private SparseArray<String> mFragmentPositionMapAfterUpdate;

  /**
   * Three fixed tab labels, read by getPageTitle in page order.
   */
  private List<String> titles = new ArrayList<>();
  public GiftStatusFragmentAdapter(@NonNull FragmentManager fm) {
    super(fm);
  }

  public GiftStatusFragmentAdapter(@NonNull FragmentManager fm, int behavior) {
    super(fm, behavior);
  }

  /**
   * The mutation and position methods rely on the list, manager and maps that this constructor
   * sets up.
   */
  public GiftStatusFragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
    super(fragmentManager);
    this.mFragmentList =  fragments;
    this.mFragmentManager = fragmentManager;
    this.mFragmentList = fragments;
    mFragmentPositionMap = new SparseArray<>();
    mFragmentPositionMapAfterUpdate = new SparseArray<>();
    setFragmentPositionMap();
    setFragmentPositionMapForUpdate();

    titles.add("待使用");
    titles.add("已使用");
    titles.add("已过期");

  }

  private void setFragmentPositionMap() {
    mFragmentPositionMap.clear();
    for (int index = 0; index < mFragmentList.size(); index++) {
      // getItemId widens an int hashCode to long, so intValue recovers that same int and the keys
      // match object.hashCode() in getItemPosition.
      mFragmentPositionMap.put(Long.valueOf(getItemId(index)).intValue(),
              String.valueOf(index));
    }
  }

  private void setFragmentPositionMapForUpdate() {
    mFragmentPositionMapAfterUpdate.clear();
    for (int index = 0; index < mFragmentList.size(); index++) {
      mFragmentPositionMapAfterUpdate.put(Long.valueOf(getItemId(index)).intValue(),
              String.valueOf(index));
    }
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    // Worked case: removing B from A,B,C leaves the after-map with A→0 and C→1, while the
    // before-map still holds A→0, B→1, C→2. A matches and keeps its page. C's position differs, so
    // it gets POSITION_NONE and the pager rebuilds it. B is missing from the after-map and also
    // gets POSITION_NONE.
    int mapHashCode = object.hashCode();
    String positionMapAfterUpdateValue = mFragmentPositionMapAfterUpdate.get(mapHashCode);
    if (positionMapAfterUpdateValue == null) {
      return POSITION_NONE;
    }
    int oldFragmentListSize = mFragmentPositionMap.size();
    for (int i = 0; i < oldFragmentListSize; i++) {
      int key = mFragmentPositionMap.keyAt(i);
      if (key == mapHashCode) {
        String positionMapValue = mFragmentPositionMap.get(key);
        if (positionMapAfterUpdateValue.equals(positionMapValue)) {
          return POSITION_UNCHANGED;
        } else {
          return POSITION_NONE;
        }
      }
    }
    // An ID present after the update but absent before belongs to a newly added fragment, which is
    // reported as unchanged.
    return POSITION_UNCHANGED;
  }
  /**
   * The body is empty, so the pager does not detach fragments when it drops a page. Fragments
   * leave the FragmentManager only through removeFragmentInternal.
   */
  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

  }

  /**
   * 替换指定的Fragment
   */
  public void replaceFragment(Fragment oldFragment, Fragment newFragment) {
    int index = mFragmentList.indexOf(oldFragment);
    // An unknown fragment makes this call do nothing, and no transaction runs.
    if (index == -1) {
      return;
    }
    removeFragmentInternal(oldFragment);
    mFragmentList.set(index, newFragment);
    notifyItemChanged();
  }

  public void replaceFragment(int index, Fragment fragment) {
    Fragment oldFragment = mFragmentList.get(index);
    removeFragmentInternal(oldFragment);
    mFragmentList.set(index, fragment);
    notifyItemChanged();
  }

  /**
   * 移除指定的Fragment
   */
  public void removeFragment(Fragment fragment) {
    mFragmentList.remove(fragment);
    removeFragmentInternal(fragment);
    notifyItemChanged();
  }


  public void removeFragment(int index) {
    // Looks up the fragment by index and then removes it by object, which drops its first
    // occurrence in the list.
    Fragment fragment = mFragmentList.get(index);
    mFragmentList.remove(fragment);
    removeFragmentInternal(fragment);
    notifyItemChanged();
  }

  /**
   * 添加指定的Fragment
   */
  public void addFragment(Fragment fragment) {
    mFragmentList.add(fragment);
    notifyItemChanged();
  }

  /**
   * 增加指定的位置新的Fragment
   */
  public void insertFragment(int index, Fragment fragment) {
    mFragmentList.add(index, fragment);
    notifyItemChanged();
  }

  /**
   * 通知系统数据有更新
   */
  private void notifyItemChanged() {
    // The order matters. The after-map must describe the new list before notifyDataSetChanged
    // makes the pager call getItemPosition. The before-map is updated only afterwards, so that
    // comparison still sees the old positions.
    setFragmentPositionMapForUpdate();
    notifyDataSetChanged();
    setFragmentPositionMap();
  }

  /**
   * 内部执行移除Fragment
   */
  private void removeFragmentInternal(Fragment oldFragment) {
    FragmentTransaction transaction = mFragmentManager.beginTransaction();
    transaction.remove(oldFragment);
    // commitNow applies the removal synchronously, so it finishes before the list changes and the
    // pager refreshes.
    transaction.commitNow();
  }

  @Override
  public long getItemId(int position) {
    // Because the ID comes from the fragment itself and not its index, a fragment keeps the same
    // ID when it moves to another position.
    return mFragmentList.get(position).hashCode();
  }

  @NonNull
  @Override
  public Fragment getItem(int i) {
    return mFragmentList.get(i);
  }

  @Override
  public int getCount() {
    return mFragmentList.size();
  }

  public List<Fragment> getFragments() {
    return mFragmentList;
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }
}
