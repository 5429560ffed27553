/*
 * A SmartRefreshLayout header that shows one of three Lottie animations (start, loading, finish)
 * as the refresh state changes. The constructor builds a centered vertical layout that holds an
 * inflated container with the three animation views. onStateChanged and onFinish choose the
 * visible view through changeVisible. After the layout returns to None, a delayed handler message
 * stops all three animations.
 */
package com.base.library.view.refresh;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.base.library.R;
import com.base.library.util.DisplayUtil;
import com.base.library.util.LogUtil;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import java.util.List;

/**
 * 自定义刷新头部
 */

public class JsonRefreshHeader extends InternalAbstract implements RefreshHeader {

    private static final String URL_START = "loading/start.json";
    private static final String URL_LOADING = "loading/loading.json";
    private static final String URL_FINISH = "loading/finish.json";
    private Context mContext;
    private View containerView;
    private static final int CIRCLE_DIAMETER = 100;
    private int mCircleDiameter;
    protected LottieAnimationView startLav;
    protected LottieAnimationView loadingLav;
    protected LottieAnimationView finishLav;

    protected LinearLayout mCenterLayout;
    protected LinearLayout.LayoutParams centerLayoutLp;
    protected String KEY_LAST_UPDATE_TIME = "LAST_UPDATE_TIME";
    /**
     * Message code for the delayed stop that is posted when the state returns to None.
     */
    private int MSG_LOADING_DONE = 1001;
    protected SharedPreferences mShared;

    /**
     * Handler() with no Looper binds to the looper of the constructing thread. On MSG_LOADING_DONE
     * it cancels and clears all animations but does not change their visibility.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(msg.what == MSG_LOADING_DONE){
                changeVisible(-1);
            }
        }
    };
    /**
     * Delegates to the three-argument constructor, which already sets mContext.
     */
    public JsonRefreshHeader(Context context) {
        this(context,null);
        this.mContext = context;
    }

    public JsonRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
        this.mContext = context;
    }

    /**
     * mContext must be set before initNav, because initNav passes it to dp2px. If the context is a
     * FragmentActivity that already holds fragments, the constructor returns early, so mShared
     * stays null and the key gets no suffix.
     */
    public JsonRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        this.mContext = context;
        initNav();
        try {
            if(context instanceof FragmentActivity){
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                if (fm != null) {
                    List<Fragment> fragmentList = fm.getFragments();
                    if (fragmentList != null && fragmentList.size() > 0) {
                         return;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Appending the context's class name gives each host class its own preference key.
        KEY_LAST_UPDATE_TIME += context.getClass().getName();
        mShared = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
    }



    private void initNav() {
        // 100 dp in pixels, for example 200 px at density 2.0; the cast drops any fraction.
        mCircleDiameter = (int) (CIRCLE_DIAMETER * getResources().getDisplayMetrics().density);

        this.mCenterLayout = new LinearLayout(getContext());
        this.mCenterLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        this.mCenterLayout.setOrientation(LinearLayout.VERTICAL);
        this.mCenterLayout.setPadding(0, DisplayUtil.dp2px(mContext,10),0,0);
        this.centerLayoutLp = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        // The center layout is 50 dp high and centered inside this header.
        RelativeLayout.LayoutParams lpHeaderView = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(mContext,50));

        lpHeaderView.addRule(CENTER_IN_PARENT);

        addView(this.mCenterLayout, lpHeaderView);

        initContainer();
    }


    private void initContainer() {
        // Inflated with a null parent, so the root's XML layout params are not applied; addView
        // then gives it mCenterLayout's default params.
        containerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_refresh_header, null);
        startLav = containerView.findViewById(R.id.start_lav);
        loadingLav = containerView.findViewById(R.id.loading_lav);
        finishLav = containerView.findViewById(R.id.finish_lav);
        mCenterLayout.addView(containerView);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
         // Only a successful finish switches to the finish animation; a failure leaves whichever
         // view was showing.
         if(success){
             changeVisible(2);
         }else {
             LogUtil.e("Refresh","onFinish:Refresh Error");
         }
        return 500;//延迟500毫秒之后再弹回
    }

    /**
     * Set in the None case and read by the PullDownToRefresh case that None falls into.
     */
    private boolean hasDone = false;
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState){
            // No break here: None falls through to PullDownToRefresh, which clears hasDone again,
            // so the start animation is not replayed while the header resets.
            case None:
                Message msg = Message.obtain();
                msg.what = MSG_LOADING_DONE;
                mHandler.sendMessageDelayed(msg,600);
                hasDone = true;
            case PullDownToRefresh://下拉准备刷新
                if(hasDone){
                    hasDone = false;
                }else {
                    // A fresh pull shows the start view and plays it.
                    changeVisible(0);
                }
                break;
            case RefreshReleased://松开了
                changeVisible(1);
                break;
                default:
                    break;
        }
    }

   /**
    * Flag -1 stops and clears all three animations. Flags 0, 1 and 2 show only the start, loading
    * or finish view and play it. Any other value does nothing.
    */
   private void changeVisible(int flag){
       switch (flag){
           case -1:
               startLav.cancelAnimation();
               startLav.clearAnimation();

               loadingLav.cancelAnimation();
               loadingLav.clearAnimation();

               finishLav.cancelAnimation();
               finishLav.clearAnimation();
               break;
           case 0:
               startLav.setVisibility(VISIBLE);
               loadingLav.setVisibility(GONE);
               finishLav.setVisibility(GONE);
               startLav.playAnimation();
               break;
           case 1:
               startLav.setVisibility(GONE);
               loadingLav.setVisibility(VISIBLE);
               finishLav.setVisibility(GONE);
               loadingLav.playAnimation();
               break;
           case 2:
               startLav.setVisibility(GONE);
               loadingLav.setVisibility(GONE);
               finishLav.setVisibility(VISIBLE);
               finishLav.playAnimation();
               break;
       }
   }
}
