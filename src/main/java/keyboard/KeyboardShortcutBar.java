/*
 * Adds a row of shortcut buttons above the soft keyboard whenever it opens, and types the tapped
 * button's text into whichever registered EditText has focus. A SoftKeyboardListener attached to
 * the window's decor view reports keyboard show and hide. On show, the bar is inflated once and
 * then re-added to the decor view with a top margin that places its bottom edge at the visible
 * area's bottom. Click listeners are bound on show and unbound on hide. destroy() removes the
 * layout listener, detaches the bar and drops every reference.
 */
package keyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.telletra.browser.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.calvatec.umeng.EventManager;
import input.TextInputHelper;
import statusbar.StatusBarUtils;

class KeyboardShortcutBar implements TextInputHelper {

    private SoftKeyboardListener layoutListener;
    private View toolbarView;
    private View decorView;
    /**
     * Fields are held through weak references so the bar does not keep them alive; cleared entries
     * are skipped on click.
     */
    private List<WeakReference<EditText>> editTexts;
    /**
     * One listener is shared by all five buttons; the clicked view's own text decides what is
     * inserted.
     */
    private View.OnClickListener clickListener = v -> onShortcutClick(v);

    public KeyboardShortcutBar(Window window) {
        decorView = window.getDecorView();

        layoutListener = new SoftKeyboardListener(window) {
            @Override
            public void onHideKeyBoard(int visibleHeight) {
                hideToolbar();

            }

            @Override
            public void onShowKeyBoard(int visibleHeight) {
                // The bar is inflated lazily on the first show, and only if the decor view can
                // hold children.
                if(toolbarView == null){
                    if(!(decorView instanceof ViewGroup)){
                        return;
                    }else{
                        LayoutInflater inflater = LayoutInflater.from(decorView.getContext());
                        // With attachToRoot false the decor view is used only to build layout
                        // params; the view is added by hand below.
                        toolbarView = inflater.inflate(R.layout.zcsd_input_search_tool, (ViewGroup) decorView,false);
                    }
                }else{
                    // On later shows the bar is removed first, because a view that already has a
                    // parent cannot be added again and its margin must be refreshed.
                    if(decorView instanceof ViewGroup){
                        ((ViewGroup) decorView).removeView(toolbarView);
                    }
                }

                ViewGroup.LayoutParams layoutParams = toolbarView.getLayoutParams();
                // The bar is only added when its params carry margins; otherwise it stays detached
                // but is still made visible.
                if(layoutParams instanceof ViewGroup.MarginLayoutParams){
                    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = computeTopMargin(layoutParams.height,visibleHeight);
                    ((ViewGroup) decorView).addView(toolbarView,layoutParams);
                }
                toolbarView.setVisibility(View.VISIBLE);

                bindClickListeners();
            }
        };

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private int computeTopMargin(int height, int visibleHeight) {
        // Example: visible height 1200, bar height 120, status bar 60 gives a top margin of 1140.
        return visibleHeight - height + StatusBarUtils.getStatusBarHeight(decorView.getContext());
    }

    private void hideToolbar() {
        if(toolbarView != null){
            // Listeners are cleared on hide and bound again on the next show, so hidden buttons
            // take no clicks.
            unbindClickListeners();
            toolbarView.setVisibility(View.GONE);

        }
    }

    /**
     * Replaces the focused field's selection with the button text and puts the caret after it;
     * only the first focused field is changed.
     */
    private void onShortcutClick(View v) {
        TextView view = (TextView) v;
        for(WeakReference<EditText> weakReference : editTexts){
            EditText editText = weakReference.get();
            if(editText == null){
                continue;
            }
            if(editText.isFocused()){
                String inputContent = editText.getText().toString();
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                // Example: text "abc" with selection 1..2 and button "www" gives "awwwc" with the
                // caret at 4.
                String start = inputContent.substring(0, selectionStart);
                String end = inputContent.substring(selectionEnd);
                String inserted = start + view.getText();
                editText.setText(inserted + end);
                editText.setSelection(inserted.length());
                break;
            }
        }
        // The event is reported on every click, even when no registered field has focus.
        EventManager.onEvent(decorView.getContext().getApplicationContext(),"3012");
    }

    private void bindClickListeners() {
        if(toolbarView != null ){
            toolbarView.findViewById(R.id.tv_www).setOnClickListener(clickListener);
            toolbarView.findViewById(R.id.tv_spot).setOnClickListener(clickListener);
            toolbarView.findViewById(R.id.tv_slash).setOnClickListener(clickListener);
            toolbarView.findViewById(R.id.tv_com).setOnClickListener(clickListener);
            toolbarView.findViewById(R.id.tv_cn).setOnClickListener(clickListener);
        }
    }

    private void unbindClickListeners() {
        if(toolbarView != null ){
            toolbarView.findViewById(R.id.tv_www).setOnClickListener(null);
            toolbarView.findViewById(R.id.tv_spot).setOnClickListener(null);
            toolbarView.findViewById(R.id.tv_slash).setOnClickListener(null);
            toolbarView.findViewById(R.id.tv_com).setOnClickListener(null);
            toolbarView.findViewById(R.id.tv_cn).setOnClickListener(null);
        }
    }

    @Override
    public void addEditTexts(EditText... views) {
        // The list is created on the first call and then appended to; the same field can be added
        // more than once.
        if(editTexts == null){
            editTexts = new ArrayList<>(views.length);
        }
        for(EditText editText : views){
            editTexts.add(new WeakReference<>(editText));
        }
    }

    @Override
    public void destroy() {
        clearEditTexts();

        if(decorView != null ){
            // The listener is removed first so no keyboard callback can re-add the bar while it is
            // being torn down.
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            if(toolbarView != null){
                hideToolbar();
                if(decorView instanceof ViewGroup){
                    ((ViewGroup) decorView).removeView(toolbarView);
                }
                toolbarView = null;
            }
            decorView = null;
        }

    }

    private void clearEditTexts() {
        if(editTexts != null){
            editTexts.clear();
        }
    }
}
