/*
 * Asks for microphone permission and, once it is granted, shows a bottom-sheet dialog where
 * pressing and holding an image records speech through XfVoiceController, and releasing it stops
 * recording. A non-empty transcript closes the dialog, loads the search engine list on an io
 * thread and opens a search URL for the transcript in the tab given to the constructor. If
 * permission is denied, an alert offers to open the app's system settings page. The title shows an
 * identifying message while recording and a failure message when the transcript is empty or no
 * result arrives within a second of release.
 */
package com.calvatec.voice;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telletra.browser.R;
import com.telletra.search.domain.SearchEngineDelegate;
import com.telletra.search.domain.SearchEngineProvider;
import com.telletra.search.domain.SearchModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yanzhenjie.permission.AndPermission;
import com.calvatec.skin.SkinManager;
import com.calvatec.widget.dialog.skin.SkinAlertDialogFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

public class VoiceDialogManager {
    /**
     * Tab that receives the search URL; when it is null, the search result is dropped.
     */
    private final Tab mTab;

    public VoiceDialogManager(Tab tab) {
        mTab = tab;
    }

    /**
     * AndPermission delivers the permission outcome asynchronously after start(), and only the
     * granted path creates the dialog, so recording never begins without RECORD_AUDIO.
     */
    public void showVoiceDialog(final Context context, final XfVoiceController.CallBack<String> callBack) {

        AndPermission.with(context).permission(Manifest.permission.RECORD_AUDIO).onGranted(data -> {
            if (data.contains(Manifest.permission.RECORD_AUDIO)) {
                // Skin type 1 selects the night bottom-sheet style; any other value gets the
                // normal one.
                int style = SkinManager.getSkinType() == 1 ? R.style.BottomSheetDialogSkinNight : R.style.BottomSheetDialogSkinNormal;
                VoiceInputDialog dialog = new VoiceInputDialog(context, style);
                dialog.show();
            }
        }).onDenied(data -> {
            if (data.contains(Manifest.permission.RECORD_AUDIO)) {
                SkinAlertDialogFactory.createCopycatBuilder(context)
                        .setCancelable(false)
                        .setMessage(com.calvatec.R.string.telletra_recording_permission_warning)
                        .setNegativeButton(com.calvatec.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.zcsd_setting, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri uri = Uri.parse("package:" + context.getPackageName());
                                // Opens this app's details page in system settings, where the
                                // microphone permission can be granted by hand.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                                // The context may not be an Activity, and starting an activity
                                // from a non-Activity context requires the new-task flag.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }).show();
            }
        }).start();
    }

    /**
     * Each dialog owns one recognizer controller and at most one search subscription; mListening
     * keeps start and stop paired, so a repeated touch-down cannot start a second session.
     */
    private class VoiceInputDialog extends BottomSheetDialog {

        private ImageView mWave0;
        private ImageView mWave1;
        private ImageView mWave2;
        private ImageView mDancingSoul;
        private boolean mListening = false;
        private final XfVoiceController mXfVoiceController;
        private Disposable mDisposable;
        private TextView mTitle;
        /**
         * Posted one second after recording stops and removed when a result arrives, so the
         * failure text appears only if no result came in time: with a release at 0 ms, a result at
         * 400 ms cancels it, while no result by 1000 ms shows the failure message.
         */
        private final Runnable mEnsureClearListening = () -> {
            if (mTitle != null) {
                mTitle.setText(com.calvatec.R.string.telletra_voice_input_indentify_failed);
            }
        };

        public VoiceInputDialog(Context context, int theme) {
            super(context, theme);
            // Content is set in the constructor so the views exist when onCreate calls initView.
            setContentView(R.layout.dialog_voice_input);
            mXfVoiceController = new XfVoiceController();
            mXfVoiceController.init(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Window window = getWindow();
            if (window != null) {
                window.setNavigationBarColor(Color.WHITE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    window.setNavigationBarDividerColor(Color.WHITE);
                }
                // Lets the sheet lay out behind the system bars while keeping the layout stable
                // when they change.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            setCanceledOnTouchOutside(true);
            setDismissWithAnimation(true);
            initView();
        }

        private void initView() {
            // startListen and the result callback use mTitle without a null check, so the layout
            // is expected to contain this id.
            mTitle = findViewById(com.calvatec.R.id.title);
            mWave0 = findViewById(R.id.iv_voice_input_wave_0);
            mWave1 = findViewById(R.id.iv_voice_input_wave_1);
            mWave2 = findViewById(R.id.iv_voice_input_wave_2);
            mDancingSoul = findViewById(R.id.iv_voice_input_dancing_soul);
            if (mDancingSoul != null) {
                mDancingSoul.setOnTouchListener(new View.OnTouchListener() {
                    private final Runnable mGestureDetect = () -> startListen();

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Press and hold: down starts recording, and up or cancel stops it.
                        switch (event.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN: {
                                // 按下后立即开始语音识别
                                mDancingSoul.removeCallbacks(mGestureDetect);
                                startListen();
                            }
                            break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                mDancingSoul.removeCallbacks(mGestureDetect);
                                stopListen();
                            }
                            break;
                            default:
                                break;

                        }
                        // Returning true claims the whole gesture, so the later UP or CANCEL
                        // reaches this listener and recording is stopped.
                        return true;
                    }
                });
            }
        }

        private void startListen() {
            Context context = getContext();
            // The guard makes repeated down events no-ops while a session is active.
            if (!mListening && context != null) {
                mListening = true;
                if (mDisposable != null) {
                    mDisposable.dispose();
                }
                // Drops a pending failure message from an earlier release so it cannot overwrite
                // the identifying text.
                mTitle.removeCallbacks(mEnsureClearListening);
                mTitle.setText(com.calvatec.R.string.telletra_voice_input_identifying);
                // Status tips are ignored; only the final joined transcript is handled.
                mXfVoiceController.recognize(context, (s) -> {
                }, (r) -> {
                    mTitle.removeCallbacks(mEnsureClearListening);
                    // An empty transcript, as delivered after a recognizer error with nothing
                    // heard, keeps the dialog open with the failure text so the user can retry.
                    if (TextUtils.isEmpty(r)) {
                        mTitle.setText(com.calvatec.R.string.telletra_voice_input_indentify_failed);
                    } else {
                        // stopListen does nothing if the finger was already lifted; dismiss runs
                        // before mDisposable is reassigned, so it disposes only an older
                        // subscription and the new search below still runs.
                        stopListen();
                        dismiss();
                        mDisposable = SearchEngineProvider.Companion_2.getInstance()
                                .getSubject(context)
                                .flatMap(SearchEngineDelegate::getSearchEngineList)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((searchModels -> {
                                    // 优先使用百度搜索，否则使用第一个搜索引擎
                                    String target = null;
                                    // Prefers the engine whose domain contains the given
                                    // substring, otherwise the first: for engines A, P, C with P
                                    // matching, target first becomes A's URL, then P's URL
                                    // replaces it and the loop stops; with no match, A's URL is
                                    // kept because later engines apply only while target is null.
                                    for (SearchModel curr : searchModels) {
                                        if (curr.domain().contains("baidu.com")) {
                                            target = curr.getSearchUrl(r);
                                            break;
                                        }
                                        if (target == null) {
                                            target = curr.getSearchUrl(r);
                                        }
                                    }
                                    if (target != null && mTab != null) {
                                        LoadUrlParams loadUrlParams = new LoadUrlParams(target, 2);
                                        mTab.loadUrl(loadUrlParams);
                                    }
                                }), (e) -> {
                                });
                    }
                });
                // Animation starts as soon as recognition is requested, whether or not
                // startListening succeeded.
                startAnimate();
            }
        }

        /**
         * Waves start staggered at 0, 1000 and 2000 ms so they pulse in sequence.
         */
        private void startAnimate() {
            startAnimateInternal(mDancingSoul, 0);
            mWave0.setVisibility(View.VISIBLE);
            startAnimateInternal(mWave0, 0);
            mWave1.setVisibility(View.VISIBLE);
            startAnimateInternal(mWave1, 1000);
            mWave2.setVisibility(View.VISIBLE);
            startAnimateInternal(mWave2, 2000);
        }

        private void stopListen() {
            if (!mListening) {
                return;
            }
            // The stop callback runs right after stopListening, before the last result arrives, so
            // it arms the one-second failure fallback.
            mXfVoiceController.stop((s) -> {
                mTitle.postDelayed(mEnsureClearListening, 1000);
            });
            stopAnimate();
            mListening = false;
        }

        private void stopAnimate() {
            stopAnimateInternal(mDancingSoul, false);
            stopAnimateInternal(mWave0, true);
            stopAnimateInternal(mWave1, true);
            stopAnimateInternal(mWave2, true);
        }

        /**
         * The dancing image stays visible when stopped; only the wave images are hidden.
         */
        private void stopAnimateInternal(ImageView imageView, boolean hide) {
            final Drawable thiz = imageView.getDrawable();
            if (thiz instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) thiz).stop();
            }
            if (hide) {
                imageView.setVisibility(View.INVISIBLE);
            }
        }

        private void startAnimateInternal(ImageView imageView, int delay) {
            // Playback is limited to Android 7.0 and later; on older versions this method neither
            // shows nor starts anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageView.setVisibility(View.VISIBLE);
                final Drawable thiz = imageView.getDrawable();
                if (thiz instanceof AnimatedVectorDrawable) {
                    if (delay != 0) {
                        imageView.postDelayed(((AnimatedVectorDrawable) thiz)::start, delay);
                    } else {
                        ((AnimatedVectorDrawable) thiz).start();
                    }
                }
            }
        }

        @Override
        public void dismiss() {
            // Keeps a pending search from loading a URL after the dialog is closed some other way,
            // such as by a touch outside it.
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            super.dismiss();
        }
    }

}
