/*
 * Shows a dialog body where the user renames a download and sees its size and an optional status
 * message, then reports which button was pressed through a callback. onFinishInflate binds the
 * child views and listeners, so initialize must run after inflation; initialize fills the name,
 * extension, size and error text, then asks DownloadDirectoryProvider for directories
 * asynchronously. The returned options are sorted into canonical, additional and error lists, and
 * getItem indexes across those lists in that order. The selected position starts at the list entry
 * whose location matches the download default directory preference.
 */
package org.chromium.chrome.browser.download.v2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.R;
import org.chromium.chrome.browser.download.DirectoryOption;
import org.chromium.chrome.browser.download.DownloadDirectoryProvider;
import org.chromium.chrome.browser.download.DownloadUtils;
import org.chromium.chrome.browser.preferences.PrefServiceBridge;

public class TelletraDownloadTaskDialogView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private EditText mEtDownloadTask;
    private TextView mTvFileExt;
    private ImageView mIvDel;
    private TextView mTvFileSize;
    private LinearLayout mLlErrorInfo;
    private TextView mTvErrorInfo;
    private TextView mPositiveButton;
    private TextView mNegativeButton;

    private Callback<Integer> mOnButtonClickedCallback;

    private int mDialogType;

    private Context mContext;

    private List<DirectoryOption> mCanonicalOptions = new ArrayList<>();
    private List<DirectoryOption> mAdditionalOptions = new ArrayList<>();
    private List<DirectoryOption> mErrorOptions = new ArrayList<>();
    /**
     * Index into the combined order used by getItem and getCount, not into any single list.
     */
    private int mSelectedPosition;

    public TelletraDownloadTaskDialogView(Context context) {
        super(context);
    }

    public TelletraDownloadTaskDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TelletraDownloadTaskDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Splits off only the last dot segment as the extension, e.g. "report.final.pdf" yields name
     * "report.final" (substring 0 to 16-3-1=12) and extension ".pdf", while "readme" keeps the
     * whole name with an empty extension. updateErrorInfo runs after setText because setText fires
     * onTextChanged, which would otherwise hide the message just set.
     */
    public void initialize(Context context, int downloadTaskStatus, File file, long fileSizeBytes) {
        this.mDialogType = downloadTaskStatus;
        this.mContext = context;
        String fileName = file.getName();
        String[] split = fileName.split("\\.");
        if (split.length == 0 || split.length == 1) {
            mEtDownloadTask.setText(fileName);
            mEtDownloadTask.setSelection(fileName.length());
            mTvFileExt.setText("");
        } else {
            String ext = split[split.length - 1];
            // Gets the complete file name without suffix
            String name = fileName.substring(0, fileName.length() - ext.length() - 1);
            mEtDownloadTask.setText(name);
            mEtDownloadTask.setSelection(name.length());
            mTvFileExt.setText("." + ext);
        }
        updateErrorInfo(downloadTaskStatus);
        // A size of zero or less is shown as unknown rather than formatted as bytes.
        if (fileSizeBytes > 0) {
            mTvFileSize.setText(context.getString(R.string.download_file_size) + DownloadUtils.getStringForBytes(context, fileSizeBytes));
        } else {
            mTvFileSize.setText(context.getString(R.string.download_file_size) + context.getString(R.string.download_file_unknown_size));
        }
        DownloadDirectoryProvider.getInstance().getAllDirectoriesOptions(new Callback<ArrayList<DirectoryOption>>() {
            @Override
            public void onResult(ArrayList<DirectoryOption> result) {
                onDirectoryOptionsRetrieved(result);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mPositiveButton) {
            mOnButtonClickedCallback.onResult(0);
        } else if (v == mNegativeButton) {
            mOnButtonClickedCallback.onResult(1);
        } else if (v == mIvDel) {
            mEtDownloadTask.setText("");
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mEtDownloadTask = (EditText) findViewById(R.id.et_download_task);
        mTvFileExt = (TextView) findViewById(R.id.tv_file_ext);
        mIvDel = (ImageView) findViewById(R.id.iv_del);
        mTvFileSize = (TextView) findViewById(R.id.tv_file_size);
        mLlErrorInfo = (LinearLayout) findViewById(R.id.ll_error_info);
        mTvErrorInfo = (TextView) findViewById(R.id.tv_error_info);
        mPositiveButton = (TextView) findViewById(R.id.positive_button);
        mNegativeButton = (TextView) findViewById(R.id.negative_button);

        mPositiveButton.setOnClickListener(this);
        mNegativeButton.setOnClickListener(this);
        mIvDel.setOnClickListener(this);
        mEtDownloadTask.addTextChangedListener(this);
    }

    public void setOnButtonClickedCallback(Callback<Integer> callback) {
        this.mOnButtonClickedCallback = callback;
    }

    /**
     * Status 1 hides the message; 2 and 3 share the default-folder text, 4 and 5 have their own,
     * and any other status shows the panel with whatever text it already held.
     */
    public void updateErrorInfo(int downloadTaskStatus) {
        mLlErrorInfo.setVisibility(downloadTaskStatus == 1 ? GONE : VISIBLE);
        switch (downloadTaskStatus) {
            case 2:
            case 3:
                mTvErrorInfo.setText(R.string.download_location_download_to_default_folder);
                break;
            case 4:
                mTvErrorInfo.setText(R.string.down_load_file_exist_and_try_again);
                break;
            case 5:
                mTvErrorInfo.setText(R.string.download_location_name_too_long);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit to the name dismisses a visible error, since the user may be correcting the
        // cause.
        if (mLlErrorInfo.getVisibility() != GONE) {
            updateErrorInfo(1);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Each option is cloned and the clone renamed, so the received objects keep their names.
     * Additional directories are numbered from the second on, e.g. the second gets
     * additionalDirs+1 = 2 while the first gets the unnumbered label.
     */
    private void onDirectoryOptionsRetrieved(ArrayList<DirectoryOption> dirs) {
        int additionalDirs = 0;
        for (DirectoryOption dir : dirs) {
            DirectoryOption option = (DirectoryOption) dir.clone();
            switch (option.type) {
                case DirectoryOption.DEFAULT_OPTION:
                    option.name = mContext.getString(R.string.menu_downloads);
                    mCanonicalOptions.add(option);
                    break;
                case DirectoryOption.ADDITIONAL_OPTION:
                    if (additionalDirs > 0) {
                        option.name = mContext.getString(R.string.downloads_location_sd_card_number, additionalDirs + 1);
                    } else {
                        option.name = mContext.getString(R.string.downloads_location_sd_card);
                    }
                    mAdditionalOptions.add(option);
                    additionalDirs++;
                    break;
                case DirectoryOption.ERROR_OPTION:
                    option.name = mContext.getString(R.string.download_location_no_available_locations);
                    mErrorOptions.add(option);
                    break;
            }
        }
        initSelectedIdFromPref();
    }

    private void initSelectedIdFromPref() {
        // With error options present the position is left unchanged, since getItem then serves
        // only the error list.
        if (!mErrorOptions.isEmpty()) {
            return;
        }
        mSelectedPosition = 0;
        String path = PrefServiceBridge.getInstance().getDownloadDefaultDirectory();
        // Falls back to position 0 when no option location equals the preferred path.
        for (int i = 0; i < getCount(); i++) {
            DirectoryOption option = getItem(i);
            if (option == null) {
                continue;
            }
            if (path.equals(option.location)) {
                mSelectedPosition = i;
                break;
            }
        }
    }

    @Nullable
    public DirectoryOption getDirectoryOption() {
        return getItem(mSelectedPosition);
    }

    public String getFileName() {
        return mEtDownloadTask.getText().toString();
    }

    public String getFileExt() {
        return mTvFileExt.getText().toString();
    }

    public int getCount() {
        return mCanonicalOptions.size() + mAdditionalOptions.size() + mErrorOptions.size();
    }

    /**
     * Error options, when any exist, replace the others entirely. Otherwise canonical options come
     * first, then additional ones: with one canonical and two additional, position 2 maps to
     * additional index 2-1=1.
     */
    public DirectoryOption getItem(int position) {
        List<DirectoryOption> items;
        if (!mErrorOptions.isEmpty()) {
            items = mErrorOptions;
        } else {
            if (position < mCanonicalOptions.size()) {
                return mCanonicalOptions.get(position);
            }
            return mAdditionalOptions.get(position - mCanonicalOptions.size());
        }
        return items.get(position);
    }

    public void setTitle(CharSequence title) {
    }
}
