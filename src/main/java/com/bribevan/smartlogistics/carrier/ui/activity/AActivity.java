/*
 * Test screen for video capture, gallery picking, two-pass video compression, a popup and a
 * staggered list. Each button tap goes through onClick, which drops rapid repeat taps and
 * dispatches by view id to one of the test methods or to showSubsidyGift. Camera and gallery flows
 * return either through onActivityResult, by request code, or through a PictureSelector callback.
 * Picked media paths are turned into filesystem paths with getPath before use. The start and end
 * fields are shared by the nested compression callbacks to time both passes, and initData needs
 * gift_img and recyclerView already bound.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideEngine;
import com.bribevan.smartlogistics.carrier.utils.RandomUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AActivity extends BaseActivity {

    /**
     * These fields are filled by AActivity_ViewBinding, which throws if any of the three ids is
     * missing from the layout.
     */
    @BindView(R.id.contentText)
    TextView contentText;

    @BindView(R.id.gift_img)
    ImageView gift_img;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Registered for five ids through AActivity_ViewBinding's debouncing listeners; it also
     * returns early whenever AppUtils.isFastClick flags the tap as a rapid repeat.
     */
    @OnClick({R.id.start,R.id.startC,R.id.startC2,R.id.startC3,R.id.startC4})
    public void onClick(View v){
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.start:
                test();
                break;
            case R.id.startC:
                test2();
                break;
            case R.id.startC2:
                test3();
                break;
            case R.id.startC3:
                test4();
                break;
            case R.id.startC4:
                showSubsidyGift(mActivity);
                break;

            default:
                break;
        }
    }



    /**
     * Asks an installed camera app to record video. The extras cap the clip at 5 * 1024 * 1024 =
     * 5,242,880 bytes and 5 seconds, and the result comes back to onActivityResult with request
     * code 3.
     */
    private void test3() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // 0: 最小画质，主要用于彩信
        // 1: 较高画质
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); // 设置视频质量
        ////设置视频文件大小限制
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 5 * 1024 * 1024L);
        ////设置录制的最大时间（s）
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);

        startActivityForResult(intent, 3);
    }
    /**
     * Records through PictureSelector's own camera with a 5 to 10 second window; the result
     * arrives in the callback below, not in onActivityResult.
     */
    private void test4() {
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofVideo())
                .recordVideoMinSecond(5)
                .videoQuality(1)
                .recordVideoSecond(10)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first returned item is used; the duration logged below is in
                        // milliseconds and is 0 when the file cannot be opened.
                        LocalMedia localMedia = result.get(0);
                        File file = new File(getPath(mActivity,Uri.parse(localMedia.getPath())));// 原视频文件
                        d("原文件大小 ："+file.length()+" , path:"+file.getAbsolutePath());
                        ToastUtils.showCenterAlertDef("大小 ："+file.length());
                        int duration = getVideoDuration(file.getAbsolutePath());
                        d("视频时长："+duration);
                    }
                    @Override
                    public void onCancel() {
                        ToastUtils.showCenterAlertDef("取消");
                    }
                });
    }

    /**
     * Prepares a MediaPlayer synchronously on the calling thread only to read the clip length in
     * milliseconds, so a 10 s clip gives about 10000. Any exception from setDataSource or prepare
     * releases the player and returns 0.
     */
    public static int getVideoDuration(String videoPath) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(videoPath);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            player.release();
            return 0;
        }
        // The duration is read before release, and the player is released on every path out of
        // this method.
        int duration = player.getDuration();
        player.release();
        return duration;
    }
    /**
     * Static helper for any Activity. size is in megabytes and second is in seconds, and 0 for
     * either leaves that limit off. The result goes to the caller's onActivityResult with request
     * code 1111.
     */
    public static void recordVideo(Activity context, int second, int size) {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); // 设置视频质量
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (size != 0) {
            // The long literal keeps the product in long arithmetic: size 3 gives 3,145,728 bytes,
            // and size 2048 gives 2,147,483,648, which would overflow an int.
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024 * 1024L * size);
        }
        if (second != 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT,second);
        }

        //设置输出路径
        Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "a.mp4"));
        // Every call targets the same file name, a.mp4, at the root of external storage.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
        context.startActivityForResult(intent, 1111);
    }
    /**
     * Turns a media Uri into a filesystem path. Returns null when the Uri is null, when its path
     * is empty, or when it matches none of the branches below.
     */
    public static String getPath(Context context, Uri uri) {
        if (null == uri)
            return null;
        GXLogUtils.getInstance().d( "---uri.getPath();:" +uri.getPath()+" , uri.getScheme():"+uri.getScheme());
        if (StringUtils.isEmpty(uri.getPath()))
            return null;
        String scheme = uri.getScheme();
        String data = null;
        // A content Uri is looked up through the DATA column of the ContentResolver. Any failure
        // in the query, including a missing column or a null cursor, is swallowed and leaves data
        // null.
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            String[] proj = { MediaStore.Images.Media.DATA };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, proj, null, null, null);
                int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    data = cursor.getString(index);
                }
            }catch (Exception e){}
            finally {
                // Closed in finally so the cursor is released on the exception path as well.
                if (cursor != null) cursor.close();
            }
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            data = uri.getPath();
        }else if(uri.getPath().contains("/storage/emulated")){
            data = uri.getPath();
        }
        return data;
    }

    /**
     * Timestamps shared by the nested compression callbacks in test2: start is set when the first
     * pass begins and end when the second pass succeeds.
     */
    long start = 0;
    long end = 0;
    /**
     * Picks one video from the gallery and compresses it twice in a row, first the original into a
     * gx- copy and then the gx- copy into a gxs- copy, all in the original's directory. The gxs-
     * file is the end result.
     */
    private void test2() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .selectionMode(PictureConfig.SINGLE)
                .recordVideoMinSecond(2)
                .recordVideoSecond(10)
                .videoQuality(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        ToastUtils.showCenterAlertDef(result.size()+"个");
                        LocalMedia localMedia = result.get(0);
                        // A null first entry is logged and the flow stops before any file work.
                        if(localMedia == null){
                            d("没拿到数据");
                            return;
                        }
                        d(localMedia.toString()+"\n\n"+localMedia.getPath()+"\n\n"+localMedia.getAndroidQToPath()+"\n\n"+localMedia.getFileName()+"\n\n"+getPath(mActivity,Uri.parse(localMedia.getPath()))+"\n\n");
                        File file = new File(getPath(mActivity,Uri.parse(localMedia.getPath())));// 原视频文件
                        // Output names are built from the source file: for /sdcard/DCIM/v.mp4 the
                        // passes write /sdcard/DCIM/gx-v.mp4 and then /sdcard/DCIM/gxs-v.mp4.
                        File fileGX = new File(file.getParent()+"/"+"gx-"+file.getName());
                        File fileGXS = new File(file.getParent()+"/"+"gxs-"+file.getName());

                        d(localMedia.toString()+"\n\n"+localMedia.getPath()+"\n\n"+localMedia.getAndroidQToPath()+"\n\n"+localMedia.getFileName()+"\n\n"+getPath(mActivity,Uri.parse(localMedia.getPath()))+"\n\n"+file.getParent()+"\n\n"+"/"+"sj-"+file.getName());
                        VideoCompress.compressVideoLow(file.getAbsolutePath(), fileGX.getAbsolutePath(), new VideoCompress.CompressListener() {
                            @Override
                            public void onStart() {
                                // The loading dialog stays up across both passes. Only the second
                                // pass's onSuccess or either onFail closes it.
                                AppUtils.showLoading(mActivity);
                                start = System.currentTimeMillis();
                            }

                            @Override
                            public void onSuccess() {
                                // The second pass starts only after the first one finishes,
                                // because it reads the gx- file the first pass produced.
                                VideoCompress.compressVideoLow(fileGX.getAbsolutePath(), fileGXS.getAbsolutePath(), new VideoCompress.CompressListener() {
                                    @Override
                                    public void onStart() {
                                        AppUtils.showLoading(mActivity);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        AppUtils.closeLoading();
                                        end = System.currentTimeMillis();
                                        // Integer division reports whole seconds, so 12,500 ms
                                        // logs 12.
                                        d("---压缩用时："+(end-start)/1000);
                                        // Deletion happens only after both passes succeed; the
                                        // onFail handlers leave every file in place.
                                        if (file!=null &&file.exists()){
                                            d("删除原文件："+ file.getAbsolutePath());
                                            file.delete();
                                        }
                                        if (fileGX!=null &&fileGX.exists()){
                                            d("删除压1文件："+ fileGX.getAbsolutePath());
                                            fileGX.delete();
                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                        AppUtils.closeLoading();
                                        ToastUtils.showCenterAlertDef("压缩失败");
                                    }

                                    @Override
                                    public void onProgress(float percent) {
                                    }
                                });
                            }

                            @Override
                            public void onFail() {
                                AppUtils.closeLoading();
                                ToastUtils.showCenterAlertDef("压缩失败");
                            }

                            @Override
                            public void onProgress(float percent) {
                            }
                        });


                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Only successful results are handled. Request code 3 is the system recorder launched by
     * test3, and 909 is read as a PictureSelector result list; any other code falls through with
     * no action.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            switch (requestCode) {
                case 3:{
                    ToastUtils.showCenterAlertDef("视频返回");
                    break;
                }
                case 909:
                {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    ToastUtils.showCenterAlertDef(selectList.size()+"个");
                    break;
                }
            }
        }


    }

    /**
     * Single selection over both images and videos; only the count of returned items is shown.
     */
    private void test() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .selectionMode(PictureConfig.SINGLE)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        ToastUtils.showCenterAlertDef(result.size()+"个");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public View getContentView() {
        // Inflated with a null parent, so layout params on the XML root are not applied here.
        return mInflater.inflate(R.layout.activity_consignor_a, null);
    }
    @Override

    public void initView() {

    }

    @Override
    public void initData() {

// Loads a remote image into gift_img before the list is built; Glide ties the request to this
// activity's lifecycle.
Glide.with(this).load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fq_70%2Cc_zoom%2Cw_640%2Fimages%2F20180704%2Febbd8c75ee87412db9a369d129f4b30e.gif&refer=http%3A%2F%2F5b0988e595225.cdn.sohucs.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1613293839&t=d3b56c8d4d9e268d3a47c4adfb5abc08").into(gift_img);

        initListView();
    }

    /**
     * Static so it can be shown over any Activity. A tap anywhere on the popup's root view
     * dismisses it.
     */
    public static void showSubsidyGift(Activity mActivity){
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_suf_gift, null);
        PopupWindow popupWindow = AppUtils.showCustomPopupView(mActivity,popupView);

        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow!=null){
                    popupWindow.dismiss();
                }
            }
        });
        // This gift_img is the popup's own view, found in the inflated layout, not the activity's
        // bound field of the same name.
        ImageView gift_img = popupView.findViewById(R.id.gift_img);
        Glide.with(mActivity).load(R.mipmap.addr_tips).into(gift_img);

    }

    private void initListView() {
        // Two vertical columns with staggered heights, so rows with text of different lengths are
        // placed independently.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // The capacity of 2 is only an initial size; the list grows to hold all 30 entries.
        List<String> mData = new ArrayList<>(2);
        for (int i = 0; i < 30; i++) {
           // The random length makes item heights vary: when getRandom returns more than 2 the
           // entry gets 30 letters, otherwise 5.
           String s =  RandomUtils.getRandom(1,5)>2?RandomUtils.getRandomLetters(30):RandomUtils.getRandomLetters(5);
            mData.add("这是测试数据："+s);
        }
        WithDrawalAdapter2 withDrawalAdapter2 = new WithDrawalAdapter2(this, mData);
        recyclerView.setAdapter(withDrawalAdapter2);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    /**
     * Inner adapter that shows one string per row. It stores the list it is given, so later edits
     * to that list appear only after the adapter is told about them.
     */
    public class WithDrawalAdapter2 extends RecyclerView.Adapter<WithDrawalAdapter2.HolerView> {
        private List<String> mData;
        private Context mContext;
        private LayoutInflater mInflater;

        public WithDrawalAdapter2(Context mContext, List<String> mData) {
            this.mData = mData;
            this.mContext = mContext;
            mInflater = LayoutInflater.from(mContext);

        }

        @Override
        public HolerView onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with a null parent drops the item root's layout params, so full width and
            // wrap height are set explicitly on the next line.
            View inflate = mInflater.inflate(R.layout.a_test, null);
            inflate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            HolerView holerView = new HolerView(inflate);
            // This bind fills holerView.text through HolerView_ViewBinding; onBindViewHolder
            // relies on that field being non-null.
            ButterKnife.bind(holerView, inflate);
            return holerView;
        }

        @Override
        public void onBindViewHolder(HolerView holerView, int i) {
            // The adapter position indexes mData directly, so the list order is the display order.
            String s = mData.get(i);
            holerView.text.setText(s);
        }

        private boolean isNotEmpty(String s) {
            return StringUtils.isEmpty(s);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        /**
         * text is not set in the constructor; it stays null until ButterKnife.bind runs in
         * onCreateViewHolder.
         */
        public class HolerView extends RecyclerView.ViewHolder {

            @BindView(R.id.text)
            TextView text;
            public HolerView(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
