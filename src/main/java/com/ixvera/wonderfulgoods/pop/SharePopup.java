/*
 * A PopupWindow for sharing to two targets. The constructor takes the click handlers for the two
 * share buttons and builds the view at once. The cancel icon closes the popup. The popup covers
 * the whole screen with a transparent background, and a release above or below the ll_pop box also
 * closes it.
 */
package com.ixvera.wonderfulgoods.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.wonderfulgoods.R;

public class SharePopup extends PopupWindow {
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;


    private Activity mContext;
    private View view;
    private View.OnClickListener mCircleOnClickListener;
    private View.OnClickListener mWxOnClickListener;
    /**
     * The listeners are stored before init runs, because init attaches them to the buttons.
     */
    public SharePopup(Activity context,View.OnClickListener wxOnClickListener, View.OnClickListener circleOnClickListener) {
        super(context);
        this.mContext = context;
        this.mCircleOnClickListener = circleOnClickListener;
        this.mWxOnClickListener = wxOnClickListener;
        init();
    }

    private void init() {
        view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pop_share, null);
        // Binding fills the annotated fields from the inflated view and has to come before they
        // are used below.
        ButterKnife.bind(this,view);
        // The caller's handlers are attached unchanged, so these buttons do not close the popup
        // unless the handler calls dismiss itself.
        tvWx.setOnClickListener(mWxOnClickListener);
        tvCircle.setOnClickListener(mCircleOnClickListener);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        this.setContentView(view);
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The full-screen size means every touch lands on the content view. The tap-to-close check
        // therefore runs in the touch listener instead of through outside touches.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));

        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only y is compared with ll_pop's top and bottom, so taps to the left or right of
                // the box do not close the popup. Returning true consumes ACTION_DOWN, which lets
                // the matching ACTION_UP arrive here.
                int top = view.findViewById(R.id.ll_pop).getTop();
                int y=(int) event.getY();
                int bottom = view.findViewById(R.id.ll_pop).getBottom();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(y<top || y > bottom){
                        dismiss();
                    }
                }
                return true;
            }
        });

    }
}
