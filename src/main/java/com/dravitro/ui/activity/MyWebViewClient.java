/*
 * Hooks WebView page events and turns them into messages on the supplied Handler, using codes from
 * Common, so the hosting screen does the real work. Page loads switch image loading off when they
 * start and back on when they finish. A finished page also sends page-specific codes, reads a
 * token cookie into Common.TOKEN and may request JPUSH. Clicked links are matched against marker
 * substrings, and a matching link is consumed instead of loaded.
 */
package com.dravitro.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telsazo.toolkit.Common;

public class MyWebViewClient extends WebViewClient
{
	/**
	 * Receives every message this client sends; it is used without a null check, so it must be
	 * set.
	 */
	private Handler mHandler=null;
	public MyWebViewClient(Handler handler)
	{
		mHandler=handler;
	}
	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,SslError error)
	{

		// No message goes to the handler here, so the hosting screen is not told that the load was
		// refused.
		handler.cancel();// 拒绝无效证书
	}

	@Override
	public void onLoadResource(WebView view, String url) {

		super.onLoadResource(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		// Images are held back while the page loads; onPageFinished switches both settings back.
		if (view.getSettings().getLoadsImagesAutomatically()) {
			view.getSettings().setLoadsImagesAutomatically(false);
		}
		view.getSettings().setBlockNetworkImage(true);
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
								String description, String failingUrl) {
		// The failing URL travels as msg.obj with the ERROR code.
		mHandler.sendMessage(Message.obtain(mHandler, Common.ERROR, failingUrl));
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		// WELCOME is sent for every finished page, before any page-specific code.
		mHandler.sendEmptyMessage(Common.WELCOME);
		if (!view.getSettings().getLoadsImagesAutomatically()) {
			view.getSettings().setLoadsImagesAutomatically(true);
		}
		view.getSettings().setBlockNetworkImage(false);

		// These are substring checks, so URLs with query strings or longer paths still match, and
		// the two checks below run independently.
		if (url.contains("/sportm/entry/member")||url.contains("/sportm/entry/coach")) {
			mHandler.sendEmptyMessage(Common.SETIMEI);
		}
		if (url.contains("/sportm/login/index")) {
			mHandler.sendEmptyMessage(Common.LOGIN);
		}
		//获取COOKIE
		CookieManager cookieManager = CookieManager.getInstance();
		String CookieStr = cookieManager.getCookie(url);
		// When the URL has no cookies, Common.TOKEN keeps whatever value it already had.
		if (!("").equals(CookieStr) && CookieStr != null) {
			String cookies[] = CookieStr.split(";");//分割COOKIE
			for (String cookie : cookies) {
				// Split pieces keep their leading space, which contains still tolerates; if
				// several pieces match, the last one wins.
				if (cookie.contains("mlftokeninfo")) {
					String mlftokeninfo[] = cookie.split("=");
					// "mlftokeninfo=abc" splits into [mlftokeninfo, abc], giving abc;
					// "mlftokeninfo=" splits into one element, so the token becomes empty; any
					// text after a second '=' is dropped.
					if (mlftokeninfo.length <= 1) {
						Common.TOKEN = "";
					}else{
						Common.TOKEN = mlftokeninfo[1];
					}
				}
			}
		}
		// Common.JPUSH is sent only when a token was read and sfzcts is 0.
		if (Common.TOKEN != "" && Common.sfzcts == 0) {
			mHandler.sendMessage(Message.obtain(mHandler, Common.JPUSH, ""));
		}
		super.onPageFinished(view, url);
	}
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// Returning true stops the WebView from loading the URL; false lets it load normally.
		boolean Success=false;
		// This check sits outside the chain below, so CLEARPUSH1 is sent even when a later branch
		// also matches.
		if(url.contains("gjlb.html"))
		{
			mHandler.sendEmptyMessage(Common.ClEARPUSH1);
		}
		// The chain is first-match-wins, so the order of these checks decides which code a URL
		// gets; Push and dqcs.html are swallowed without any message.
		if(url.contains("mlf;Push"))
		{
			Success=true;
		}else if(url.contains("mlf;aboutus"))
		{
			mHandler.sendEmptyMessage(Common.BANBENHAO);
			Success=true;
		}else if(url.contains("mlf;ClearPush"))
		{
			mHandler.sendEmptyMessage(Common.ClEARPUSH);
			Success=true;
		}else if(url.contains("mlf;GetCache"))
		{
			mHandler.sendEmptyMessage(Common.GETCACHE);
			Success=true;
		}else if(url.contains("mlf;ClearCache"))
		{
			mHandler.sendEmptyMessage(Common.CLEARCACHE);
			Success=true;
		}else if(url.contains("mlf;DialNo"))
		{
			// Branches that attach the URL pass it whole as msg.obj and leave parsing to the
			// handler.
			mHandler.sendMessage(Message.obtain(mHandler, Common.CALLPHONE,url));
			Success=true;
		} else if(url.contains("mlf;CopyText"))
		{
			mHandler.sendMessage(Message.obtain(mHandler, Common.COPYTEXT,url));
			Success=true;
		}
		else if(url.contains("mlf;UPayment"))
		{
			mHandler.sendMessage(Message.obtain(mHandler, Common.UPAYMENYT,url));
			Success=true;
		}else if(url.contains("mlf;WxAppPayment"))
		{
			mHandler.sendMessage(Message.obtain(mHandler, Common.WXPayEntryActivity,url));
			Success=true;
		}else if(url.contains("mlf;Navi"))
		{
			mHandler.sendMessage(Message.obtain(mHandler, Common.NAVIGATION,url));
			Success=true;
		}else if(url.contains("dqcs.html"))
		{
			Success=true;
		}else if(url.contains("mlf;ShareUrl"))
		{
			mHandler.sendMessage(Message.obtain(mHandler, Common.SHARE,url));
			Success=true;
		}else if(url.contains("mlf;Camera;0")||url.contains("mlf;Camera;1"))
		{
			// Camera;0 and Camera;1 both lead to capture, 3 and 4 to screenshot choice, and 2 to
			// multi-choice.
			mHandler.sendEmptyMessage(Common.TAKE_BIG_PICTURE);
			Success=true;
		}else if(url.contains("mlf;Camera;3")||url.contains("mlf;Camera;4"))
		{
			mHandler.sendEmptyMessage(Common.CHOOSE_BIG_PICTURE_SCREENSHOT);
			Success=true;
		}else if(url.contains("mlf;Camera;2"))
		{
			mHandler.sendEmptyMessage(Common.CHOOSE_BIG_PICTURE_MORE);
			Success=true;
		}else if(url.contains("mlf;DialNo"))
		{
			String dh[]=url.split(";");
			if (dh.length==3) {
				String tell = dh[2];
				mHandler.sendMessage(Message.obtain(mHandler, Common.PHONE,tell));
			}
			Success=true;
		}else if(url.contains("mlf;video"))
		{
			mHandler.sendEmptyMessage(Common.VIDEOPOST);
			Success=true;
		}else if(url.contains("mlf;errorhandle"))
		{
			mHandler.sendEmptyMessage(Common.ERROEHANDLE);
			Success=true;
		}else if(url.contains("mlf;PosiTioning"))
		{
			mHandler.sendEmptyMessage(Common.POSITIONING);
			Success = true;
		}else if (url.contains("mlf;Finish")) {
			mHandler.sendEmptyMessage(Common.FinishApp);
			Success = true;
		}
		return Success;
	}
}
