// A countdown shown as mm:ss that tells the screen when the time is up.
package com.ixvera.BoRenBookSound.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.framwork.utils.DateUtil;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Counts down from the given seconds, showing the time left as mm:ss, and posts
 * GeneralMessageEvent(336) on the default EventBus when it reaches zero (the review and test
 * screens wait for it).
 */
public class CustomCountDownLL extends LinearLayout {
    /** The event code posted when the countdown ends. */
    private static final int CODE_COUNT_DOWN_END = 336;
    private final TextView timeText;
    private CountDownTimer timer;

    public CustomCountDownLL(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        timeText = new TextView(context);
        timeText.setTextColor(Color.parseColor("#333333"));
        timeText.setTextSize(14);
        addView(timeText);
    }

    /** Starts (or restarts) the countdown from seconds. */
    public void setCountDownNum(long seconds) {
        stopTimer();
        timeText.setText(DateUtil.getMinAndSec(seconds * 1000));
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Round up so the first tick still shows the full time.
                timeText.setText(DateUtil.getMinAndSec((millisUntilFinished + 999) / 1000 * 1000));
            }

            @Override
            public void onFinish() {
                timeText.setText(DateUtil.getMinAndSec(0));
                timer = null;
                EventBus.getDefault().post(new GeneralMessageEvent<>(CODE_COUNT_DOWN_END));
            }
        }.start();
    }

    /** Stops the countdown without posting the end event. */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
