/*
 * Checks that WXPayEntryActivity titles its dialog by the pay code set through
 * WXAPIFactory.setPayCodeForTest. It also checks that the positive button saves the code in the
 * top_cate preferences under resp and finishes the activity.
 */
package com.dravitro.ui.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

	@After
	public void unpaidAgain() {
		// The code is static, so it goes back to -2, the unpaid code the first test relies on.
		WXAPIFactory.setPayCodeForTest(-2);
	}

	private static String titleShown() {
		// setup runs the activity far enough to show the dialog, which becomes the latest one.
		Robolectric.buildActivity(WXPayEntryActivity.class).setup();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	@Test
	public void unpaidAnswerShowsCancelledAndItsButtonStoresTheCodeAndCloses() {
		WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您已取消支付", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// 99 as the default tells a missing key apart from a stored code.
		assertEquals(-2, activity.getSharedPreferences("top_cate", Context.MODE_PRIVATE).getInt("resp", 99));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void paidAndFailedCodesShowTheirOwnTexts() {
		WXAPIFactory.setPayCodeForTest(0);
		assertEquals("支付完成", titleShown());
		WXAPIFactory.setPayCodeForTest(-1);
		assertEquals("支付失败", titleShown());
	}
}
