/*
 * An instance drives either a code button (first constructor, then timers) or a set of clock views
 * (other constructors, then dayHourTimers or halfMillSecondTimers). Both kinds keep their
 * CountDownTimer in mTimer so that onDestroy can cancel it; the owner should call onDestroy when
 * the views go away. The clock kinds share countDown, which repaints through show on every tick
 * and ends showing zero.
 */
package com.ixvera.wonderfulgoods.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Countdowns: the 60-second wait of a "send code" button (timers), and the clock of a sale
 * (dayHourTimers, halfMillSecondTimers) whose length is read from millisInFuture when it starts.
 */
public class TimerUtil {

    /**
     * Length in milliseconds of the next sale clock.
     */
    public static long millisInFuture;

    private TextView mCodeView;
    private TextView tvDay;
    private View llytDay;
    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSecond;
    private TextView tvMillisecond;
    private CountDownTimer mTimer;

    public TimerUtil(TextView codeView) {
        mCodeView = codeView;
    }

    /**
     * tvMillisecond may be null; it shows tenths of a second.
     */
    public TimerUtil(TextView tvDay, View llytDay, TextView tvHour, TextView tvMinute, TextView tvSecond, TextView tvMillisecond) {
        this.tvDay = tvDay;
        this.llytDay = llytDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvMillisecond = tvMillisecond;
    }

    public TimerUtil(TextView tvHour, TextView tvMinute, TextView tvSecond, TextView tvMillisecond) {
        this(null, null, tvHour, tvMinute, tvSecond, tvMillisecond);
    }

    /**
     * Disables the code button for 60 seconds, showing the seconds left.
     */
    public void timers() {
        mCodeView.setEnabled(false);
        // The timer runs 60000 ms in 1000 ms ticks. The text shows the whole seconds left by
        // integer division, so 42,300 ms left shows "42s后重新获取".
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCodeView.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                mCodeView.setEnabled(true);
                mCodeView.setText("重新获取");
            }
        }.start();
    }

    /**
     * Days, hours, minutes and seconds; the day row shows only while at least a day is left.
     */
    public void dayHourTimers() {
        // With a tenths view the clock ticks every 100 ms so that digit moves; without one, 1000
        // ms is enough, since nothing finer is shown.
        countDown(tvMillisecond == null ? 1000 : 100);
    }

    /**
     * Hours, minutes, seconds and tenths.
     */
    public void halfMillSecondTimers() {
        countDown(100);
    }

    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    private void countDown(long interval) {
        // Cancels a clock already running on this instance, so a restart does not leave two timers
        // writing the same views.
        onDestroy();
        // millisInFuture is read only here, at start, so changing it later does not change a
        // running clock. The full length is painted at once instead of leaving the views blank
        // until the first tick.
        show(millisInFuture);
        mTimer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
            }
        }.start();
    }

    /**
     * Example with 90,061,500 ms: hours is 25. With day views the day shows "1", the day row is
     * visible and hours becomes 1, giving 01:01:01 and tenths 5. Without day views the hour shows
     * "25". llytDay must be set whenever tvDay is.
     */
    private void show(long millis) {
        long hours = millis / 3600000;
        if (tvDay != null) {
            tvDay.setText(String.valueOf(hours / 24));
            llytDay.setVisibility(hours >= 24 ? View.VISIBLE : View.GONE);
            hours %= 24;
        }
        tvHour.setText(twoDigits(hours));
        tvMinute.setText(twoDigits(millis / 60000 % 60));
        tvSecond.setText(twoDigits(millis / 1000 % 60));
        if (tvMillisecond != null) {
            tvMillisecond.setText(String.valueOf(millis / 100 % 10));
        }
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
