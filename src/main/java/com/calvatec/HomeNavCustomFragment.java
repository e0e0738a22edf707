/*
 * Lets the user add a custom home-navigation link by typing a title and a URL and then pressing a
 * complete button. onAttach takes the HomeNavDataBridge from the hosting HomeNavSettingActivity.
 * onViewCreated binds the views and text watchers, and refreshState keeps the clear icons and the
 * button's enabled state in step with the two fields. When the finger lifts from the button, a
 * touch listener checks and normalizes the link, rejects links the bridge already holds, and hands
 * a new HomeNavEntity to the bridge. onPause stops the bridge's sync and hides the soft keyboard.
 */
package com.calvatec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telletra.browser.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.regex.Pattern;

import org.chromium.base.Log;
import org.chromium.components.url_formatter.UrlFormatter;
import org.chromium.ui.widget.Toast;

import app.nav.HomeNavEntity;

import keyboard.KeyboardShortcutManager;

public class HomeNavCustomFragment extends Fragment {
    private Pattern urlPattern = Pattern.compile("^(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~/])+$");
    private EditText titleInput;
    private EditText linkInput;
    private View clearTitleView;
    private View clearLinkView;
    private Button completeButton;
    /**
     * Stays null unless the fragment is attached to a HomeNavSettingActivity. With no bridge,
     * touches on the complete button are not consumed and nothing is saved.
     */
    @Nullable
    private HomeNavDataBridge dataBridge;
    @SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener touchListener = (v, event) -> {
        if (completeButton.isEnabled() && dataBridge != null) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            String title = titleInput.getText().toString();
            String link = linkInput.getText().toString();
            boolean urlIllegal = false;
            // The link is parsed first as typed; success means it already carries a scheme such as
            // https, and it goes on without the pattern check.
            try {
                new URL(link).toURI();
            } catch (Exception e) {
                e.printStackTrace();
                if (e instanceof MalformedURLException) {
                    try {
                        // try it again in short http:// prefix
                        link = "http://".concat(link);
                        new URL(link).toURI();
                        // not permit: abc..com
                        String suffix = link.substring(link.indexOf("://") + 3);
                        urlIllegal = !urlPattern.matcher(suffix).matches();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        urlIllegal = true;
                    }
                }
            }
            if (urlIllegal) {
                Toast.makeText(getContext(), R.string.zcsd_illegal_link, Toast.LENGTH_SHORT).show();
                return true;
            }
            // This check uses exact string equality and runs on the link in the form fixupUrl
            // gives it.
            List<HomeNavEntity> links = dataBridge.getLinks();
            for (HomeNavEntity item : links) {
                if (item.href.equals(UrlFormatter.fixupUrl(link))) {
                    Toast.makeText(getContext(), R.string.zcsd_home_nav_repeat_add, Toast.LENGTH_LONG).show();
                    return true;
                }
            }
            // fixupUrl can give an empty string for input it cannot turn into a URL; that case is
            // reported as an illegal link instead of being saved.
            String fixedUrl = UrlFormatter.fixupUrl(link);
            if (TextUtils.isEmpty(fixedUrl)) {
                Toast.makeText(getContext(), R.string.zcsd_illegal_link, Toast.LENGTH_SHORT).show();
                return true;
            }
            saveLink(title, fixedUrl);
            titleInput.setText("");
            linkInput.setText("http://");
            linkInput.setSelection("http://".length());
            return true;
        }
        return false;
    };

    private void refreshState(Button button) {
        String title = titleInput.getText().toString();
        String link = linkInput.getText().toString();
        if (!TextUtils.isEmpty(title)) {
            clearTitleView.setVisibility(View.VISIBLE);
        } else {
            clearTitleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(link)) {
            clearLinkView.setVisibility(View.VISIBLE);
        } else {
            clearLinkView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(link)) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
    }

    private void setupLinkInput() {
        this.linkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshState(completeButton);
            }
        });
        // Setting the prefix fires the watcher added just above, so refreshState runs at once.
        // That is why onViewCreated must look up every view before calling this method.
        linkInput.setText("http://");
    }

    private void setupTitleInput() {
        this.titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshState(completeButton);
            }
        });
    }

    /**
     * Receives an already fixed-up URL and runs fixupUrl on it once more before storing it. The
     * title fills both logo and name, and updateTime records the moment of adding.
     */
    private void saveLink(String title, String link) {
        if (dataBridge == null) {
            return;
        }
        HomeNavEntity entity = new HomeNavEntity();
        entity.logo = title;
        entity.href = UrlFormatter.fixupUrl(link);
        entity.type = 1;
        entity.name = title;
        entity.updateTime = System.currentTimeMillis();
        entity.comeFrom = 3;
        dataBridge.addItem(entity);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only this host supplies a bridge; under any other activity dataBridge stays null.
        if (context instanceof HomeNavSettingActivity) {
            dataBridge = ((HomeNavSettingActivity) context).getDataBridge();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zcsd_home_nav_custom_fragment, container, false);
    }

    /**
     * Stops the bridge's sync and hides the keyboard from this view's window. The keyboard step is
     * skipped with a warning when the fragment has no context or view.
     */
    @Override
    public void onPause() {
        if (null != dataBridge) {
            dataBridge.stopSync();
        }
        Context context = getContext();
        View view = getView();
        if (context != null && view != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            Log.w("HomeNavCustomFragment", "context or view is null");
        }
        super.onPause();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.completeButton = view.findViewById(R.id.input_complete);
        // Starts disabled; the first refreshState call, triggered inside setupLinkInput, then sets
        // its real state.
        this.completeButton.setEnabled(false);
        this.completeButton.setOnTouchListener(this.touchListener);
        this.titleInput = view.findViewById(R.id.title_input);
        this.clearTitleView = view.findViewById(R.id.iv_clear_title);
        this.clearTitleView.setOnClickListener(v -> titleInput.setText(""));
        this.linkInput = view.findViewById(R.id.link_input);
        this.clearLinkView = view.findViewById(R.id.iv_clear_link);
        this.clearLinkView.setOnClickListener(v -> linkInput.setText(""));
        setupLinkInput();
        setupTitleInput();
        // Both inputs are registered with the shared keyboard shortcut manager for the host
        // activity's window.
        KeyboardShortcutManager.getInstance().attach(requireActivity().getWindow());
        KeyboardShortcutManager.getInstance().addEditTexts(titleInput, linkInput);
    }
}
