/*
 * A full-width dialog that cannot be cancelled. It shows a thumbnail of a video file and sends
 * four buttons to click listeners the caller supplies. The file and the listeners are static
 * fields, so the latest five-argument constructor call sets them for every instance. That includes
 * one the system rebuilds with the no-argument constructor. onCreateView reads the file path to
 * load the cover, so a file must already have been set before the dialog is shown.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.bribevan.smartlogistics.carrier.R;

import java.io.File;

public class MyDialogFragment extends DialogFragment {
    private Activity mActivity;
    private static File mPathFile;
    /**
     * Static, shared by every instance. Each one may be null, and the button handlers then do
     * nothing.
     */
    private static View.OnClickListener mShowVideo, mUploading, mClose;

    public MyDialogFragment() {
    }

    public MyDialogFragment(Activity mActivity, File pathFile, View.OnClickListener showVideo, View.OnClickListener uploading, View.OnClickListener close) {
        this.mActivity = mActivity;
        this.mPathFile = pathFile;
        this.mShowVideo = showVideo;
        this.mUploading = uploading;
        this.mClose = close;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title bar. The look comes from the MyDialog theme.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_video, container, false);
        // Both this button and btn_pop_show call the mShowVideo listener.
        rootView.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mShowVideo == null) { return; }
                mShowVideo.onClick(view);
            }
        });
        rootView.findViewById(R.id.btn_pop_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mShowVideo == null) { return; }
                mShowVideo.onClick(view);
            }
        });
        rootView.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUploading == null) { return; }
                mUploading.onClick(view);
            }
        });
        rootView.findViewById(R.id.btn_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClose == null) { return; }
                mClose.onClick(view);
            }
        });
        ImageView imageView = rootView.findViewById(R.id.playVideo);
        // Loads the file's cover into the preview ImageView using AppUtils.loadCover.
        AppUtils.loadCover(imageView, mPathFile.getAbsolutePath(), getContext());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        // Changed before super.onStart() so the dialog window is already full width when it
        // appears. getDialog() is non-null here because the dialog is built before onStart.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(layoutParams);
        // Back presses and outside touches cannot close the dialog, so only the button listeners
        // can end it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);//点击空白处不能取消 dialog
        super.onStart();
    }
}
