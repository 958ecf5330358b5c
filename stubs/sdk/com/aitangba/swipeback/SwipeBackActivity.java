// Stand-in for SwipeBack (com.aitangba.swipeback.SwipeBackActivity): holds only the members the app calls. An
// AppCompatActivity that allows slide-back; the app's base activity feeds its touches to a SwipeBackHelper.
package com.aitangba.swipeback;

import androidx.appcompat.app.AppCompatActivity;

public abstract class SwipeBackActivity extends AppCompatActivity implements SwipeBackHelper.SlideBackManager {
}
