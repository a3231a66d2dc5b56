/*
 * Builds MainActivity under Robolectric for each test. It checks the web view setup, the messages
 * MyWebViewClient posts for mlf; commands and page events, the map chooser's download and launch
 * paths, and that every file-chooser request gets exactly one answer. A recorder Handler logs each
 * message as "what:obj", so a test compares message codes in order after idling the main looper.
 */
package com.dravitro.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.telsazo.service.DownloadService;
import com.telsazo.toolkit.Common;
import com.velrevex.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private WebView webView;
	private final List<String> got = new ArrayList<String>();
	private final Handler recorder = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			got.add(msg.what + ":" + msg.obj);
		}
	};

	@Before
	public void start() {
		// Common is static and shared between tests, so the token is reset before the activity
		// starts.
		Common.TOKEN = "";
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		webView = (WebView) activity.findViewById(R.id.mwbview);
	}

	private WebViewClient client() {
		return shadowOf(webView).getWebViewClient();
	}

	private static PopupWindow latestPopup() {
		// Idling first runs the posted NAVIGATION message, so the popup exists before the latest
		// one is fetched.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	@Test
	public void startShowsTheWebAppThroughMyWebViewClient() {
		assertTrue(client() instanceof MyWebViewClient);
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertEquals("http:///sportm/entry/home?corpid=", Common.IP);
		assertEquals(Common.IP, shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void naviCommandOpensTheMapChooserInsteadOfLoading() {
		// true keeps the WebView from loading the command URL; with the activity's own handler the
		// command ends in a Pop_nav.
		assertTrue(client().shouldOverrideUrlLoading(webView, "mlf;Navi"));
		assertTrue(latestPopup() instanceof Pop_nav);
	}

	@Test
	public void commandsPostTheirMessagesAndOtherUrlsLoad() {
		// A client with the recorder lets the test see raw message codes instead of their effects.
		MyWebViewClient client = new MyWebViewClient(recorder);
		assertTrue(client.shouldOverrideUrlLoading(webView, "mlf;aboutus;mlf;Navi"));
		assertTrue(client.shouldOverrideUrlLoading(webView, "mlf;DialNo;10086"));
		assertFalse(client.shouldOverrideUrlLoading(webView, "http://host/gjlb.html"));
		assertFalse(client.shouldOverrideUrlLoading(webView, "http://host/index.html"));
		shadowOf(Looper.getMainLooper()).idle();
		// The four calls are expected to post exactly three messages: 19 and 45 with no object,
		// and 6 carrying the whole DialNo URL. Both http URLs return false, so the WebView still
		// loads them.
		assertEquals(Arrays.asList("19:null", "6:mlf;DialNo;10086", "45:null"), got);
	}

	@Test
	public void pageEventsHoldImagesReadTheTokenAndReportErrors() {
		MyWebViewClient client = new MyWebViewClient(recorder);
		String login = "http://host/sportm/login/index";
		client.onPageStarted(webView, login, null);
		// Page start holds images back: they are not loaded automatically and network images are
		// blocked. Page finish lifts both.
		assertFalse(webView.getSettings().getLoadsImagesAutomatically());
		assertTrue(webView.getSettings().getBlockNetworkImage());
		CookieManager.getInstance().setCookie(login, "a=1");
		CookieManager.getInstance().setCookie(login, "mlftokeninfo=abc");
		// Finishing a page reads the mlftokeninfo cookie, here abc, into Common.TOKEN and ignores
		// the other cookie, a.
		client.onPageFinished(webView, login);
		assertTrue(webView.getSettings().getLoadsImagesAutomatically());
		assertFalse(webView.getSettings().getBlockNetworkImage());
		assertEquals("abc", Common.TOKEN);

		CookieManager.getInstance().setCookie(login, "mlftokeninfo=");
		client.onPageFinished(webView, "http://host/sportm/entry/coach");
		// An empty mlftokeninfo value leaves Common.TOKEN empty.
		assertEquals("", Common.TOKEN);
		client.onReceivedError(webView, -2, "fail", login);
		shadowOf(Looper.getMainLooper()).idle();
		// Messages only run at the idle, so the list holds everything the four calls posted, in
		// order. It ends with 14, which carries the failing URL from onReceivedError.
		assertEquals(Arrays.asList("1:null", "13:null", "15:", "1:null", "3:null", "14:" + login), got);
	}

	@Test
	public void missingMapAppIsDownloadedThenInstalled() {
		client().shouldOverrideUrlLoading(webView, "mlf;Navi");
		View nav = latestPopup().getContentView();
		// With no map app installed, the download button shows.
		assertEquals(View.VISIBLE, nav.findViewById(R.id.bt_gd).getVisibility());
		Button baidu = (Button) nav.findViewById(R.id.bt_bd);
		baidu.performClick();
		// The button turns into a 下载中 label, and DownloadService is started.
		assertEquals("下载中", baidu.getText().toString());
		Intent started = shadowOf(activity).getNextStartedService();
		assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());

		// Starting the service with the captured intent enqueues one DownloadManager request and
		// sets Common.IS_DOWNLOAD.
		DownloadService service = Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 0).get();
		DownloadManager downloads = (DownloadManager) service.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(1, shadowOf(downloads).getRequestCount());
		assertTrue(Common.IS_DOWNLOAD);
		// The completion broadcast leads to an installer intent for the APK in the download
		// folder. The service then stops itself, and IS_DOWNLOAD goes false.
		service.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		shadowOf(Looper.getMainLooper()).idle();
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(install.getData().getPath().endsWith("/download/" + Common.SUFFIX_BAIDU));
		assertTrue(shadowOf(service).isStoppedBySelf());
		assertFalse(Common.IS_DOWNLOAD);
	}

	@Test
	public void installedMapAppRowOpensIt() {
		PackageInfo amap = new PackageInfo();
		amap.packageName = "com.autonavi.minimap";
		shadowOf(activity.getPackageManager()).installPackage(amap);
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = amap.packageName;
		launcher.activityInfo.name = "Launcher";
		// getLaunchIntentForPackage returns null without a matching launcher activity, so both the
		// package and its launcher entry are registered.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(amap.packageName), launcher);

		client().shouldOverrideUrlLoading(webView, "mlf;Navi");
		View nav = latestPopup().getContentView();
		// The app is installed, so the download button is gone and the row opens the app.
		assertEquals(View.GONE, nav.findViewById(R.id.bt_gd).getVisibility());
		nav.findViewById(R.id.Relatgd).performClick();
		assertTrue(((RadioButton) nav.findViewById(R.id.rb_choose)).isChecked());
		assertEquals(amap.packageName, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
	}

	@Test
	public void fileChooserGetsExactlyOneAnswerEachWay() {
		final List<Object> answers = new ArrayList<Object>();
		// Records each answer, keeping null as null, so the answers can be counted.
		ValueCallback<Uri[]> page = new ValueCallback<Uri[]>() {
			@Override
			public void onReceiveValue(Uri[] value) {
				answers.add(value == null ? null : Arrays.asList(value));
			}
		};
		WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
		Uri image = Uri.parse("content://media/external/images/media/1");

		assertTrue(chrome.onShowFileChooser(webView, page, null));
		// In the camera popup rb_choose is the non-capture button, so it starts the gallery pick.
		latestPopup().getContentView().findViewById(R.id.rb_choose).performClick();
		IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Common.CHOOSE_BIG_PICTURE, pick.requestCode);
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));

		chrome.onShowFileChooser(webView, page, null);
		// A dismiss with no choice answers null.
		latestPopup().dismiss();

		chrome.onShowFileChooser(webView, page, null);
		latestPopup().getContentView().findViewById(R.id.rb_capture).performClick();
		IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		// A cancelled capture answers null through onActivityResult.
		shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);

		// Three requests give exactly three answers: the picked image, then null, then null.
		assertEquals(Arrays.asList(Arrays.asList(image), null, null), answers);
	}
}
