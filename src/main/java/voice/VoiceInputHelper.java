/*
 * Asks for microphone permission through AndPermission. If it is granted, a themed bottom sheet
 * opens in which pressing and holding a view records speech through VoiceRecognizer. If it is
 * denied, a dialog offers to open the app's system settings page. While the view is held, status
 * text and staggered wave animations run; on release, recognition stops and a failure message is
 * queued one second later unless a result cancels it. A non-empty result closes the sheet, loads
 * the search engine list on an IO thread and, back on the main thread, loads one engine's search
 * URL in the tab passed to the constructor.
 */
package voice;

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

import androidx.annotation.NonNull;

import io.reactivex.schedulers.Schedulers;
import app.ui.executor.MainThreadSchedulerHolder;
import app.skin.SkinManager;

import com.calvatec.widget.dialog.skin.SkinAlertDialogFactory;

import com.telletra.browser.R;
import com.telletra.search.domain.SearchEngineManager;
import com.telletra.search.domain.SearchEngineRepository;
import com.telletra.search.domain.SearchModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

public class VoiceInputHelper {
    private final Tab tab;

    public VoiceInputHelper(Tab tab) {
        this.tab = tab;
    }

    /**
     * Both outcomes receive the permission list, and each handler acts only when RECORD_AUDIO is
     * in it.
     */
    public void startVoiceInput(Context context, VoiceRecognizer.ResultCallback<String> resultCallback) {
        AndPermission.with(context)
                .permission(Manifest.permission.RECORD_AUDIO)
                .onGranted(permissions -> showVoiceDialog(context, permissions))
                .onDenied(permissions -> showPermissionDialog(context, permissions))
                .start();
    }

    private void showVoiceDialog(Context context, List<String> permissions) {
        if (permissions.contains(Manifest.permission.RECORD_AUDIO)) {
            // A skin type of 1 picks the night bottom-sheet style; any other value picks the
            // normal one.
            final int theme = SkinManager.getSkinType() == 1 ? R.style.BottomSheetDialogSkinNight : R.style.BottomSheetDialogSkinNormal;
            // Each granted request builds a new dialog, and with it a new VoiceRecognizer from the
            // dialog's constructor.
            final VoiceInputDialog dialog = new VoiceInputDialog(context, theme);
            dialog.show();
        }
    }

    private void showPermissionDialog(Context context, List<String> permissions) {
        if (permissions.contains(Manifest.permission.RECORD_AUDIO)) {
            SkinAlertDialogFactory.createCopycatBuilder(context)
                    .setCancelable(false)
                    .setMessage(R.string.telletra_recording_permission_warning)
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.zcsd_setting, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The package: URI points the app-details settings screen at this app,
                            // where the user can grant the microphone permission by hand.
                            final Uri packageURI = Uri.parse("package:" + context.getPackageName());
                            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            // NEW_TASK is needed when the context is not an Activity, because
                            // startActivity from such a context otherwise throws.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    })
                    .show();
        }
    }

    /**
     * The listening flag keeps start and stop paired across touch events, and disposable holds the
     * search-engine load started after a result.
     */
    private class VoiceInputDialog extends BottomSheetDialog {

        private ImageView waveImage0;
        private ImageView waveImage1;
        private ImageView waveImage2;
        private TextView title;
        private ImageView dancingSoulView;
        private Disposable disposable;
        /**
         * Set only in startRecognition and cleared only in stopRecognition, so a second down or up
         * event without its partner does nothing.
         */
        private boolean listening = false;
        private VoiceRecognizer recognizer;

        public VoiceInputDialog(@NonNull Context context, int theme) {
            super(context, theme);
            setContentView(R.layout.dialog_voice_input);
            // The recognizer exists before onCreate, so the touch handler installed by initView
            // can use it right away.
            this.recognizer = new VoiceRecognizer();
            recognizer.initRecognizer(context);
        }

        private void initView() {
            // These views are looked up after setContentView in the constructor; only
            // dancingSoulView is null-checked here or later, so the layout must provide the title
            // and all three wave views.
            title = findViewById(R.id.title);
            waveImage0 = findViewById(R.id.iv_voice_input_wave_0);
            waveImage1 = findViewById(R.id.iv_voice_input_wave_1);
            waveImage2 = findViewById(R.id.iv_voice_input_wave_2);
            dancingSoulView = findViewById(R.id.iv_voice_input_dancing_soul);
            if (dancingSoulView != null) {
                // Holding the view records, releasing it stops recording
                dancingSoulView.setOnTouchListener(new View.OnTouchListener() {
                    private final Runnable longPressRunnable = this::runTouchAction;

                    private void runTouchAction() {
                        startRecognition();
                    }

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // The masked action strips pointer-index bits, so the down/up cases still
                        // match during multi-touch.
                        final int action = event.getActionMasked();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                dancingSoulView.removeCallbacks(longPressRunnable);
                                startRecognition();
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                dancingSoulView.removeCallbacks(longPressRunnable);
                                stopRecognition();
                                break;
                        }
                        // Consuming every event keeps the gesture on this view, so the matching UP
                        // or CANCEL is delivered and recording stops.
                        return true;
                    }
                });
            }
        }

        private void showIdentifyFailed() {
            if (title != null) {
                title.setText(R.string.telletra_voice_input_indentify_failed);
            }
        }

        /**
         * One shared instance lets startRecognition and onRecognized cancel the exact runnable
         * that onStopped posted on the title.
         */
        private final Runnable identifyFailedRunnable = this::showIdentifyFailed;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            final Window window = getWindow();
            if (window != null) {
                window.setNavigationBarColor(Color.WHITE);
                // The navigation-bar divider color can only be set on API 28 and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    window.setNavigationBarDividerColor(Color.WHITE);
                }
                // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the sheet's window lay out behind the
                // status bar, while the navigation bar is painted white.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            setCanceledOnTouchOutside(true);
            setDismissWithAnimation(true);
            initView();
        }

        /**
         * An engine whose domain matches the preferred string wins at once; otherwise the first
         * engine's URL stays. For engines [A, B] with only B matching, A's URL is stored first and
         * then replaced by B's before the loop breaks.
         */
        private void openSearchResult(String result, List<SearchModel> searchModels) {
            String searchUrl = null;
            for (SearchModel searchModel : searchModels) {
                if (searchModel.domain().contains("baidu.com")) {
                    searchUrl = searchModel.getSearchUrl(result);
                    break;
                }
                if (searchUrl == null) {
                    searchUrl = searchModel.getSearchUrl(result);
                }
            }
            // An empty engine list leaves searchUrl null, so nothing loads; nothing loads either
            // when the helper was built with a null tab.
            if (searchUrl != null && tab != null) {
                final LoadUrlParams loadUrlParams = new LoadUrlParams(searchUrl, 2);
                tab.loadUrl(loadUrlParams);
            }
        }

        private static void ignoreError(final Throwable e) {

        }

        private static void ignoreText(final String s) {

        }

        private void onRecognized(Context context, String result) {
            // A result that arrives within a second of release cancels the pending failure text,
            // so the failure message never flashes before the search opens.
            title.removeCallbacks(identifyFailedRunnable);
            // An empty result keeps the dialog open and recording stopped, so the user can press
            // again.
            if (TextUtils.isEmpty(result)) {
                title.setText(R.string.telletra_voice_input_indentify_failed);
                return;
            }
            // dismiss disposes only an earlier subscription, because the new one is assigned after
            // it returns; the engine load still runs after the sheet has closed.
            stopRecognition();
            dismiss();
            // Engines are initialized and then loaded on the IO scheduler, and the URL is opened
            // on the main thread; load errors go to ignoreError and are dropped.
            disposable = SearchEngineManager.Companion.getInstance().initialize(context)
                    .flatMap(SearchEngineRepository::loadAllEngines)
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainThreadSchedulerHolder.getMainThread())
                    .subscribe(searchModels -> VoiceInputDialog.this.openSearchResult(result, searchModels), VoiceInputDialog::ignoreError);
        }

        private void onStopped(String s) {
            // Posts the failure text 1000 ms after release; onRecognized or a new startRecognition
            // removes it if they run before then.
            title.postDelayed(identifyFailedRunnable, 1000L);
        }

        /**
         * The center view and the first wave start at once, and the other two waves start 1000 ms
         * and 2000 ms later, giving a rippling sequence.
         */
        private void startWaveAnimation() {
            animateWave(dancingSoulView, 0);
            waveImage0.setVisibility(View.VISIBLE);
            animateWave(waveImage0, 0);
            waveImage1.setVisibility(View.VISIBLE);
            animateWave(waveImage1, 1000);
            waveImage2.setVisibility(View.VISIBLE);
            animateWave(waveImage2, 2000);
        }

        private void animateWave(ImageView imageView, int delay) {
            // Below API 24 this does nothing, so dancingSoulView keeps its current visibility and
            // nothing animates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageView.setVisibility(View.VISIBLE);
                if (imageView.getDrawable() instanceof AnimatedVectorDrawable) {
                    final AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) imageView.getDrawable();
                    if (delay != 0) {
                        imageView.postDelayed(animatedVectorDrawable::start, delay);
                    } else {
                        animatedVectorDrawable.start();
                    }
                }
            }
        }

        private void startRecognition() {
            final Context context = getContext();
            // Returns early when already listening or when the dialog has no context, so a
            // repeated down event cannot start a second session.
            if (listening || context == null) {
                return;
            }
            listening = true;
            // Disposing any earlier engine load keeps an older result from navigating the tab
            // after a new recording begins.
            if (disposable != null) {
                disposable.dispose();
            }
            title.removeCallbacks(identifyFailedRunnable);
            title.setText(R.string.telletra_voice_input_identifying);
            // Status strings from the recognizer are discarded; only the final text reaches
            // onRecognized.
            recognizer.startListening(context, VoiceInputDialog::ignoreText, (result) -> onRecognized(context, result));
            startWaveAnimation();
        }

        private void resetWaves() {
            // The center view stays visible as the touch target, while the three waves are hidden
            // until the next recording.
            stopWaveAnimation(dancingSoulView, false);
            stopWaveAnimation(waveImage0, true);
            stopWaveAnimation(waveImage1, true);
            stopWaveAnimation(waveImage2, true);
        }

        private void stopWaveAnimation(ImageView imageView, boolean resetToTransparent) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) drawable).stop();
            }
            if (resetToTransparent) {
                imageView.setVisibility(View.INVISIBLE);
            }
        }

        private void stopRecognition() {
            if (!listening) {
                return;
            }
            // VoiceRecognizer.stopListening calls onStopped before it returns, so the failure text
            // is already queued when the waves reset.
            recognizer.stopListening(this::onStopped);
            resetWaves();
            listening = false;
        }

        @Override
        public void dismiss() {
            // Cancels a pending engine load or its URL delivery when the sheet closes, for example
            // when the user taps outside.
            if (disposable != null) {
                disposable.dispose();
            }
            super.dismiss();
        }
    }
}
