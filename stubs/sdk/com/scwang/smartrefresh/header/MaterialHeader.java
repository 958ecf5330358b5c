// Stand-in for SmartRefreshLayout 1.1's header module (com.scwang.smartrefresh.header.MaterialHeader): holds only the members
// the app calls. An indeterminate circular spinner.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends ProgressBar implements RefreshHeader {
    public MaterialHeader(Context context) {
        super(context);
        setIndeterminate(true);
    }

    @Override
    public View getView() {
        return this;
    }
}
