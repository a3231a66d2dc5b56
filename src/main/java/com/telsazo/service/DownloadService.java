/*
 * Started service that downloads one of two APK files through the system DownloadManager and opens
 * the package installer when a download completes. onStartCommand registers the completion
 * receiver and then enqueues. Common.GD_OR_BD picks which file to fetch, and Common.IS_DOWNLOAD
 * stays true from enqueue until completion. The receiver stops the service after launching the
 * installer.
 */
package com.telsazo.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import com.telsazo.toolkit.Common;

import java.io.File;

/**
 * 文件下载service
 */
public class DownloadService extends Service {

	private DownloadManager downloadManager;
	private long downloadId;
	private BroadcastReceiver completeReceiver;
	private String apkName = "";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	// 每次调用启动都会触发这个方法
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// apkName is read when the broadcast arrives, by which time startDownload has already set
		// it.
		completeReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				Intent install = new Intent(Intent.ACTION_VIEW);
				install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				install.setDataAndType(Uri.fromFile(new File(Environment
						.getExternalStorageDirectory()
						+ "/download/"
						+ apkName)),
						"application/vnd.android.package-archive");
				startActivity(install);
				stopSelf();
				Common.IS_DOWNLOAD = false;
			}

		};
		// The receiver is registered before enqueue so that a completion broadcast cannot arrive
		// unobserved.
		registerReceiver(completeReceiver, new IntentFilter(
				DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		startDownload();
		// START_STICKY asks the system to recreate the service if it is killed while the download
		// runs.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(completeReceiver);
		super.onDestroy();
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	private void startDownload() {
		// The flag is set before enqueue and cleared only by the completion receiver.
		Common.IS_DOWNLOAD = true;
		downloadManager = (DownloadManager) this
				.getSystemService(Context.DOWNLOAD_SERVICE);
		String url = "";
		if (Common.GD_OR_BD) {
			apkName = Common.SUFFIX_BAIDU;
			url = Common.DOWNLOAD_LINK_BD;
		} else {
			apkName = Common.SUFFIX_GAODE;
			url = Common.DOWNLOAD_LINK_GD;
		}
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		request.setMimeType("application/vnd.android.package-archive");
		request.setDestinationInExternalPublicDir(
				Environment.DIRECTORY_DOWNLOADS, apkName);
		downloadId = downloadManager.enqueue(request);
	}
}
