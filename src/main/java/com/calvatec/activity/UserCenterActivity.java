/*
 * Shows the signed-in user's avatar, name and last sync time, and lets the user sync bookmarks,
 * manage devices, log out or cancel the account. Starting a sync spins the sync icon and queues
 * work through BookmarkSyncer. The result arrives as an EventBus event that stops the spin and
 * records the time. Without a current user the screen closes at once. A login-state subscription
 * is taken in onResume and disposed in onPause.
 */
package com.calvatec.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.calvatec.widget.dialog.skin.SkinAlertDialogFactory;

import com.telletra.browser.R;
import com.calvatec.activity.common.UglyCommonActivity;
import com.calvatec.bean.BaseLoginResponse;
import com.calvatec.bean.Bookmark;
import com.calvatec.bean.LogoutResponse;
import com.calvatec.bean.UserBean;

import net.ellazo.LoginApi;
import homenav.BookmarkManager;
import device.DeviceInfo;
import io.reactivex.disposables.Disposable;
import app.login.UserSession;
import com.calvatec.umeng.EventManager;
import lorsanix.BookmarkSyncer;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.calvatec.utils.toast.ToastManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.schedulers.Schedulers;

import app.bookmark.DateFormatter;
import app.bookmark.FaviconLoader;
import app.bookmark.ScreenUtils;

public class UserCenterActivity extends UglyCommonActivity implements
		View.OnClickListener {

	private UserBean mUser;
	private TextView mSyncTime;
	private ImageView mSyncIcon;
	private Disposable disposable;

	/**
	 * syncData makes init start a sync right away instead of checking the login; zero animation
	 * resources give no transition.
	 */
	public static void start(Context context, boolean syncData) {
		Intent intent = new Intent(context, UserCenterActivity.class);
		ActivityOptionsCompat compat =
				ActivityOptionsCompat.makeCustomAnimation(context, 0, 0);
		intent.putExtra("syncData", syncData);
		context.startActivity(intent, compat.toBundle());
	}

	@Override
	protected void init() {
		mUser = UserSession.getInstance().getCurrentUser();

		// The rest of init reads the user, so the screen closes before any view is wired up when
		// nobody is signed in.
		if (mUser == null) {
			finish();
			return;
		}
		initSystemUIState();
		mSyncIcon = findViewById(R.id.iv_sync);
		mSyncIcon.setOnClickListener(this);
		findViewById(R.id.view_device_bg).setOnClickListener(this);
		setMoreVisibility(R.drawable.ic_bookmark_bar_more, View.VISIBLE);
		setDividerVisibility(View.GONE);
		ImageView head = findViewById(R.id.iv_head);
		mSyncTime = findViewById(R.id.tv_sync_time);
		TextView name = findViewById(R.id.tv_name);
		FaviconLoader.loadUrlIntoView(head, mUser.getHeadimgurl());
		name.setText(mUser.getUsername());
		// Either sync now, or show the stored sync time and check the session with the server.
		if (getIntent().getBooleanExtra("syncData", false)) {
			startSync();
		} else {
			long syncedTime =
					UserSession.getInstance().getCurrentUser().getSyncedTime();
			// A synced time of 0 means no sync yet, so the label keeps its layout text.
			if (syncedTime != 0) {
				mSyncTime.setText(getString(R.string.zcsd_bookmark_sync_time,
						DateFormatter.formatTimestamp(syncedTime)));
			}
			// The response is only used to pass its status to UserSession.handleErrorCode; the
			// stored user is not replaced here, and failures are only printed.
			LoginApi.login(mUser.getCode(), mUser.getUid(),
					DeviceInfo.getDeviceId(), DeviceInfo.getDeviceModel(),
					new Callback<BaseLoginResponse<UserBean>>() {
						@Override
						public void onResponse(
								Call<BaseLoginResponse<UserBean>> call,
								Response<BaseLoginResponse<UserBean>> response) {
							BaseLoginResponse<UserBean> body = response.body();
							if (body != null) {
								UserSession.getInstance()
										.handleErrorCode(body.getStatus());
							}
						}

						@Override
						public void onFailure(
								Call<BaseLoginResponse<UserBean>> call,
								Throwable t) {
							t.printStackTrace();
						}
					});
		}
		// Registered last, so events arrive only after the views used in onEventSyncedFinish have
		// been found.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_sync) {
			startSync();
		} else if (id == R.id.view_device_bg) {
			DeviceManageActivity.start(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Paired with the register(this) call at the end of init.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Runs on the main thread because it touches views. first tells whether the sync succeeded;
	 * the bookmark list in second is not used here.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventSyncedFinish(Pair<Boolean, ArrayList<Bookmark>> event) {
		mSyncIcon.clearAnimation();
		if (event.first) {
			long timeMillis = System.currentTimeMillis();
			// Only a successful sync updates the stored time, so a failure keeps the previous time
			// on screen.
			UserSession.getInstance().markSynced(timeMillis);
			mSyncTime.setText(getString(R.string.zcsd_bookmark_sync_time,
					DateFormatter.formatTimestamp(timeMillis)));
			ToastManager.getInstance()
					.showText(this, getString(R.string.zcsd_sync_success));
		} else {
			ToastManager.getInstance().showText(this, getString(R.string.zcsd_sync_failed));
		}
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.zcsd_activity_user_center;
	}

	@Override
	protected void onMoreClicked(View v) {
		// A bottom sheet at full screen width with a transparent window background, offering
		// cancel, log out and account cancellation.
		final Dialog dialog = new Dialog(this, R.style.ActionSheet);
		LinearLayout layout =
				(LinearLayout) LayoutInflater.from(this).inflate(
						R.layout.telletra_user_center_more, null);
		layout.setMinimumWidth(ScreenUtils.getScreenWidth(this));
		layout.findViewById(R.id.tv_cancel).setOnClickListener(
				view -> dialog.dismiss());
		TextView logout =
				layout.findViewById(R.id.tv_logout);
		logout.setOnClickListener(view -> {
			dialog.dismiss();
			// Logging out is local and closes this screen; no server call is made here.
			UserSession.getInstance().logout();
			EventManager.onEvent(UserCenterActivity.this, "1009");
			finish();
		});
		TextView cancellation =
				layout.findViewById(R.id.tv_cancellation);
		cancellation.setOnClickListener(view -> {
			dialog.dismiss();
			confirmCancellation();
		});

		Window dialogWindow = dialog.getWindow();
		if (dialogWindow != null) {
			dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialogWindow.setGravity(Gravity.BOTTOM);
		}
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(layout);
		dialog.show();
	}

	private void confirmCancellation() {
		// Asks for confirmation, with no line limit on the warning text, before calling the server
		// logout.
		SkinAlertDialogFactory.createCopycatBuilder(UserCenterActivity.this).setMessageMaxLines(
						Integer.MAX_VALUE)
				.setMessage(R.string.telletra_cancellation_warnning)
				.setPositiveButton(R.string.zcsd_sure, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Any HTTP response, whatever its body, is handled as success below.
						LoginApi.logout(mUser.getCode(), mUser.getUid(),
								new Callback<LogoutResponse>() {
									@Override
									public void onResponse(
											Call<LogoutResponse> call,
											Response<LogoutResponse> response) {
										// Clear login
										BookmarkManager manager =
												BookmarkManager.forUser(
														UserCenterActivity.this,
														mUser);
										// Clearing the user's bookmarks runs on the io scheduler;
										// the session is cleared and the screen closed without
										// waiting for it.
										Schedulers.io().scheduleDirect(
												manager::clear);
										UserSession.getInstance().clearSession(true);
										finish();
									}

									@Override
									public void onFailure(
											Call<LogoutResponse> call,
											Throwable t) {
										t.printStackTrace();
										ToastManager.getInstance()
												.showText(UserCenterActivity.this,
														"something wrong");

									}
								});
					}
				})
				.setNegativeButton(R.string.zcsd_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}

	private void startSync() {
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.rotate_anim);
		// A linear interpolator keeps the spin at constant speed; the icon turns until
		// onEventSyncedFinish clears the animation.
		animation.setInterpolator(new LinearInterpolator());
		mSyncIcon.startAnimation(animation);
		BookmarkSyncer.enqueueDataSync(
				this,
				mUser.getCode(), mUser.getUid(), mUser.isSynced(), "");
	}

	@Override
	protected void onPause() {
		// Pairs with onResume, which takes a new subscription each time the screen returns.
		if (disposable != null) {
			disposable.dispose();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Drops any leftover subscription before taking a new one.
		if (disposable != null) {
			disposable.dispose();
		}
		disposable = UserSession.getInstance().observeLoginState(this);
	}
}
