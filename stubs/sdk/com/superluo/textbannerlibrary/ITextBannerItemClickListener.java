// Stand-in for TextBannerView (com.superluo.textbannerlibrary.ITextBannerItemClickListener): holds only the members the app calls.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
