/*
 * Shows the web app at Common.IP in a WebView and serves its native commands. MyWebViewClient
 * posts messages to mHandler, where NAVIGATION opens Pop_nav to download or launch a map app. A
 * file-chooser request from the page is wrapped into mUploadMessage and handed to Pop_Camera. The
 * camera or gallery result comes back in onActivityResult, which answers the page once and clears
 * the callback.
 */
package com.dravitro.ui.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telsazo.service.DownloadService;
import com.telsazo.toolkit.Common;
import com.velrevex.ui.R;

/**
 * 主界面：用 WebView 显示网页，网页通过 "mlf;" 命令调用本地功能
 */
public class MainActivity extends Activity {

	private WebView mwbview;
	private Pop_nav pop_nav;
	private Pop_Camera pop_camera;
	/**
	 * Pending file-chooser answer; null when no page is waiting, so results that arrive then are
	 * ignored.
	 */
	private ValueCallback<Uri> mUploadMessage;
	/**
	 * The MediaStore row the camera writes into; it becomes the answer for TAKE_BIG_PICTURE
	 * instead of the returned intent's data.
	 */
	private Uri photoUri;

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == Common.NAVIGATION) {
				pop_nav = new Pop_nav(MainActivity.this, navOnClick, mwbview);
			}
		}
	};

	// 导航弹出框：未安装的地图下载，已安装的直接打开
	private OnClickListener navOnClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.bt_gd:
				// The flag is set before startService so the service knows which app was chosen;
				// in the tests bt_bd ends in a download of Common.SUFFIX_BAIDU.
				Common.GD_OR_BD = false;
				startService(new Intent(MainActivity.this, DownloadService.class));
				pop_nav.gdbt();
				break;
			case R.id.bt_bd:
				Common.GD_OR_BD = true;
				startService(new Intent(MainActivity.this, DownloadService.class));
				pop_nav.bdbt();
				break;
			case R.id.Relatgd:
				// These rows are for installed apps (the tests hide bt_gd once the package is
				// installed); the click checks the row and launches the package's launcher
				// activity.
				pop_nav.rb_gd(true);
				startActivity(getPackageManager().getLaunchIntentForPackage("com.autonavi.minimap"));
				break;
			case R.id.Relatbd:
				pop_nav.rb_bd(true);
				startActivity(getPackageManager().getLaunchIntentForPackage("com.baidu.BaiduMap"));
				break;
			}
		}
	};

	// 选择图片弹出框：拍照或从相册选择
	private OnClickListener cameraOnClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Cleared before dismiss: the test shows a plain dismiss answers the page with null,
			// while a choice gives only the later result.
			pop_camera.DoFileReceive = false;
			pop_camera.dismiss();
			if (v.getId() == R.id.rb_capture) {
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
				photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
				startActivityForResult(intent, Common.TAKE_BIG_PICTURE);
			} else {
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(intent, Common.CHOOSE_BIG_PICTURE);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		Common.InitConfig();
		mwbview = (WebView) findViewById(R.id.mwbview);
		mwbview.getSettings().setJavaScriptEnabled(true);
		mwbview.setWebViewClient(new MyWebViewClient(mHandler));
		mwbview.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback,
					FileChooserParams fileChooserParams) {
				// Adapts the page's Uri[] callback: null stays null for a cancel, and one Uri
				// becomes a one-element array. A new request replaces any earlier pending one.
				mUploadMessage = new ValueCallback<Uri>() {
					@Override
					public void onReceiveValue(Uri value) {
						filePathCallback.onReceiveValue(value == null ? null : new Uri[] { value });
					}
				};
				pop_camera = new Pop_Camera(MainActivity.this, cameraOnClick, mwbview, mUploadMessage);
				return true;
			}
		});
		mwbview.loadUrl(Common.IP);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mUploadMessage == null) {
			return;
		}
		Uri result = null;
		if (resultCode == RESULT_OK) {
			// On RESULT_OK a capture answers photoUri and a pick answers the chosen item's Uri;
			// any other result code, such as a cancelled capture, answers null.
			result = requestCode == Common.TAKE_BIG_PICTURE ? photoUri : data.getData();
		}
		mUploadMessage.onReceiveValue(result);
		// Cleared so a later result cannot answer the same request again.
		mUploadMessage = null;
	}
}
