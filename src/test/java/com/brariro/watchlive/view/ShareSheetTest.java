/*
 * Tests the QRDialog share sheet and the SmDialog prompt, hosted in an MzsmActivity. Because every
 * share ends in failure, each share test checks for the failure toast, a dismissed sheet, and an
 * unset SPUtils flag. QQ and QZone shares first go through a storage permission request, which is
 * denied once and then granted through the shadow application.
 */
package com.brariro.watchlive.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.SPUtils;
import com.brariro.watchlive.AppTestCase;
import com.brariro.watchlive.R;
import com.brariro.watchlive.other.MzsmActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The share sheet and the share prompt: every share fails, so no HD flag is ever set. */
public class ShareSheetTest extends AppTestCase {

    private Activity activity() {
        return Robolectric.buildActivity(MzsmActivity.class).setup().get();
    }

    /**
     * The QRDialog constructor shows its sheet, so the latest dialog shown is that sheet.
     */
    private static Dialog sheet() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void weChatShareFailsAndClosesTheSheet() throws Exception {
        new QRDialog(activity());
        Dialog sheet = sheet();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tv_wx).performClick();
        assertEquals("分享失败", toast());
        assertFalse(sheet.isShowing());
        assertFalse(SPUtils.getInstance().getBoolean("QQ", false));
    }

    @Test
    public void qqSharesAskForStorageFirst() throws Exception {
        Activity activity = activity();
        new QRDialog(activity);
        // The QQ row asks for storage permission. The test answers that request with a denial,
        // which must produce the "权限获取失败" toast.
        sheet().findViewById(R.id.tv_qq).performClick();
        Intent ask = started();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, answer);
        assertEquals("权限获取失败", toast());

        // With storage granted up front, the request succeeds at once and the QZone share goes
        // ahead, then fails.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new QRDialog(activity);
        Dialog sheet = sheet();
        sheet.findViewById(R.id.tv_qzone).performClick();
        assertEquals("分享失败", toast());
        assertFalse(sheet.isShowing());
        assertFalse(SPUtils.getInstance().getBoolean("QZONE", false));
    }

    @Test
    public void closeDismissesAndTheSharePromptOpensTheSheet() throws Exception {
        Activity activity = activity();
        new QRDialog(activity);
        Dialog sheet = sheet();
        sheet.findViewById(R.id.ic_close).performClick();
        assertFalse(sheet.isShowing());

        new SmDialog(activity);
        Dialog prompt = sheet();
        prompt.findViewById(R.id.ll_select).performClick();
        // Tapping ll_select opens a new dialog; the WeChat circle row shows it is the share sheet.
        assertNotSame(prompt, sheet());
        assertTrue(sheet().findViewById(R.id.tv_wx_circle) != null);
    }
}
