/*
 * Drives touches on BigImageActivity's SubsamplingScaleImageView and reads the clipboard and the
 * toast after each gesture. A long press copies BigImageActivity.wechatNumber. Two taps 200 ms
 * apart copy invitationCode, while taps 1000 ms apart copy nothing new. longPress() first draws
 * the view until isReady, and touchDown() sends a 50 ms tap. The same long press is checked on the
 * picture shown inside DialogXC.
 */
package com.brariro.watchlive.propagate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.brariro.watchlive.AppTestCase;
import com.brariro.watchlive.R;
import com.brariro.watchlive.movie.widget.DialogXC;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The promo picture: long press copies the WeChat number, a double tap the invitation code. */
public class BigImageTest extends AppTestCase {

    /**
     * Reads the first item of the primary clip as text. It throws if nothing has been copied yet.
     */
    private static String clipboard() {
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** A press held past the long-press delay, as the picture's own gesture handling needs. */
    private static void longPress(SubsamplingScaleImageView view) throws Exception {
        // Draws into an off-screen 100x100 canvas on each poll until isReady reports true, and
        // only then sends touches.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        until(() -> {
            view.draw(canvas);
            return view.isReady();
        });
        // Both events share one down time. The main looper moves 800 ms between them, so the
        // long-press delay runs out while the finger is still down.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 800, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /**
     * Sends a full press: down, then up 50 ms later, both at (10, 10).
     */
    private static void touchDown(SubsamplingScaleImageView view, long time) {
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0);
        view.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10, 10, 0);
        view.dispatchTouchEvent(up);
    }

    @Test
    public void pictureCopiesTheWeChatNumberAndTheInvitationCode() throws Exception {
        BigImageActivity activity = Robolectric.buildActivity(BigImageActivity.class).setup().get();
        SubsamplingScaleImageView image = activity.findViewById(R.id.imageview);
        longPress(image);
        assertEquals(BigImageActivity.wechatNumber, clipboard());
        assertEquals("微信号以复制到剪贴板！", toast());

        long now = SystemClock.uptimeMillis();
        // The first tap leaves the clipboard as the long press set it. A second tap 200 ms later
        // counts as a double tap and copies the invitation code.
        touchDown(image, now);
        assertEquals(BigImageActivity.wechatNumber, clipboard());
        touchDown(image, now + 200);
        assertEquals(BigImageActivity.invitationCode, clipboard());
        assertEquals("邀请码以复制到剪贴板！", toast());
    }

    @Test
    public void touchesFarApartAreNoDoubleTap() throws Exception {
        BigImageActivity activity = Robolectric.buildActivity(BigImageActivity.class).setup().get();
        SubsamplingScaleImageView image = activity.findViewById(R.id.imageview);
        longPress(image);
        long now = SystemClock.uptimeMillis();
        touchDown(image, now);
        // With 1000 ms between the taps, no double tap is seen and the WeChat number stays.
        touchDown(image, now + 1000);
        assertEquals(BigImageActivity.wechatNumber, clipboard());
    }

    @Test
    public void dialogShowsThePictureAndCopiesTheWeChatNumber() throws Exception {
        // DialogXC shows the same picture in a dialog, and a long press there copies the WeChat
        // number as well.
        new DialogXC(Robolectric.buildActivity(BigImageActivity.class).setup().get()).SelectDialogShow();
        SubsamplingScaleImageView image = ShadowDialog.getLatestDialog().findViewById(R.id.imageview);
        longPress(image);
        assertEquals(BigImageActivity.wechatNumber, clipboard());
    }
}
