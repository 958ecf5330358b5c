/*
 * A Fragment whose only override, onCreate, calls the superclass and adds nothing.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class A extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
