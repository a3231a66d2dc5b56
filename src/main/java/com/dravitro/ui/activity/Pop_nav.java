/*
 * Builds a full-screen popup that offers two navigation apps and shows it as soon as it is
 * constructed. For each app, statu checks whether its package is installed. A missing app gets a
 * visible download button, an installed one gets its whole row made clickable, and either way the
 * click goes to the caller's listener. A tap released above pop_layout dismisses the popup, and
 * gdbt/bdbt mark a download as running.
 */
package com.dravitro.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.velrevex.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出框
 *
 */
public class Pop_nav extends PopupWindow {

	private View mMenuView;
	/**
	 * rb_bd is bound to the rb_capture id and rb_gd to rb_choose.
	 */
	private RadioButton rb_bd, rb_gd;
	private Button bt_uploadbd,bt_uploadgd;
	private RelativeLayout layout_bd, layout_gd;
	private OnClickListener itemsOnClick;
	private Context context;
	private View v;

	public Pop_nav(Activity context, OnClickListener itemsOnClick, View v)

	{
		super(context);
		this.context = context;
		this.itemsOnClick = itemsOnClick;
		this.v = v;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.pop_nav, null);
		bt_uploadbd = (Button) mMenuView.findViewById(R.id.bt_bd);
		bt_uploadgd = (Button) mMenuView.findViewById(R.id.bt_gd);
		rb_bd = (RadioButton) mMenuView.findViewById(R.id.rb_capture);
		rb_gd = (RadioButton) mMenuView.findViewById(R.id.rb_choose);
		layout_bd = (RelativeLayout) mMenuView.findViewById(R.id.Relatbd);
		layout_gd = (RelativeLayout) mMenuView.findViewById(R.id.Relatgd);
		// statu needs the views found above and the context already set, so it runs after the
		// lookups.
		statu();
		setContentView(mMenuView);
		setWidth(LayoutParams.FILL_PARENT);
		setHeight(LayoutParams.FILL_PARENT);
		setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		setBackgroundDrawable(dw);
		show();
		mMenuView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// An ACTION_UP above the top of pop_layout closes the popup; all touches are
				// consumed, whatever their position.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});
	}

	/**
	 * Clears both radio buttons each time the popup is shown.
	 */
	public void show() {
		showAtLocation(v, Gravity.CENTER, 0, 0);
		rb_bd.setChecked(false);
		rb_gd.setChecked(false);
	}

	public void rb_bd(boolean statu) {
		rb_bd.setChecked(statu);
	}

	public void rb_gd(boolean statu) {
		rb_gd.setChecked(statu);
	}

	/**
	 * Marks the gd download as in progress and makes the button non-focusable; its click listener
	 * stays attached.
	 */
	public void gdbt() {
		bt_uploadgd.setText("下载中");
		bt_uploadgd.setFocusable(false);
	}

	public void bdbt() {
		bt_uploadbd.setText("下载中");
		bt_uploadbd.setFocusable(false);
	}

	public void statu() {
		// For a missing app the radio button is hidden and only the button takes clicks; for an
		// installed app the whole row takes them, and the button keeps its layout visibility.
		if (!isAppInstalled(context, "com.autonavi.minimap")) {
			bt_uploadgd.setVisibility(View.VISIBLE);
			rb_gd.setVisibility(View.GONE);
			bt_uploadgd.setOnClickListener(itemsOnClick);
		} else {
			layout_gd.setOnClickListener(itemsOnClick);
		}
		if (!isAppInstalled(context, "com.baidu.BaiduMap")) {
			bt_uploadbd.setVisibility(View.VISIBLE);
			bt_uploadbd.setOnClickListener(itemsOnClick);
			rb_bd.setVisibility(View.GONE);
		} else {
			layout_bd.setOnClickListener(itemsOnClick);
		}
	}

	// 判断应用是否存在
	public static boolean isAppInstalled(Context context, String packageName) {
		// Fetches the full installed-package list on every call, so statu makes two full scans; a
		// null list yields false.
		final PackageManager packageManager = context.getPackageManager();
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		List<String> pName = new ArrayList<String>();
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				pName.add(pn);
			}
		}
		// Only an exact name match counts; a prefix or a difference in case returns false.
		return pName.contains(packageName);
	}
}
