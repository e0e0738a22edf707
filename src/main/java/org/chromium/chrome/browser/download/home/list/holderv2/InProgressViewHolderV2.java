/*
 * Binds one download row that is running or stopped: a title (highlighted against the search keys
 * when there are any), a caption, a circular progress control, a checkbox that takes the action
 * area's place in selection mode, an async thumbnail and a speed label. A tap on the row or on the
 * action button reaches handleItemClickEventIfNoSelectMode. That method pauses, resumes or
 * restarts the download through model callbacks or a resume service intent, and checks the network
 * first. Speed is worked out across repeated bind calls from a timestamp and byte count stored on
 * the ListItem. Concrete subclasses supply the inflated view and may restyle the thumbnail through
 * onThumbnailRetrieved.
 */
package org.chromium.chrome.browser.download.home.list.holderv2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import app.bookmark.NetworkUtil;

import com.calvatec.utils.toast.ToastManager;
import com.calvatec.widget.TelletraSearchTopBar;
import com.calvatec.widget.dialog.skin.SkinAlertDialogFactory;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.download.DownloadNotificationFactory;
import org.chromium.chrome.browser.download.home.list.ListItem;
import org.chromium.chrome.browser.download.home.list.ListProperties;
import org.chromium.chrome.browser.download.home.list.UiUtils;
import org.chromium.chrome.browser.download.home.list.view.AsyncImageView;
import org.chromium.chrome.browser.download.home.list.view.CircularProgressView;
import org.chromium.chrome.browser.util.ConversionUtils;
import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.OfflineItemState;
import org.chromium.components.offline_items_collection.OfflineItemVisuals;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * A view holder for InProgress items.
 */
public abstract class InProgressViewHolderV2 extends ListItemViewHolderV2 {
    private static final String TAG = "InProgressViewHolderV2";
    protected final CheckBox mSelectionView;
    private final CircularProgressView mActionButton;
    private final TextView mCaption;
    protected final AsyncImageView mThumbnail;
    /**
     * Passed to UiUtils.generateInProgressCaption on every bind.
     */
    private final boolean mConstrainCaption;
    /**
     * Action area, shown only while selection mode is off; the checkbox takes its place while
     * selection mode is on.
     */
    private final LinearLayout mLlAction;
    private final TextView mTvSpeed;
    protected final TextView mTitle;

    public InProgressViewHolderV2(View view, boolean constrainCaption) {
        super(view);
        mConstrainCaption = constrainCaption;
        mSelectionView = (CheckBox) itemView.findViewById(R.id.selection);
        // The checkbox takes no clicks of its own, so taps fall through to the row's click
        // listener, which toggles selection through CALLBACK_SELECTION.
        mSelectionView.setClickable(false);
        mCaption = (TextView) view.findViewById(R.id.caption);
        mActionButton = (CircularProgressView) view.findViewById(R.id.action_button);
        mThumbnail = (AsyncImageView) itemView.findViewById(R.id.thumbnail);
        mLlAction = itemView.findViewById(R.id.ll_action);
        mTvSpeed = itemView.findViewById(R.id.tv_speed);
        mTitle = (TextView) itemView.findViewById(R.id.title);
    }

    /**
     * Chooses the action by state: IN_PROGRESS pauses; PENDING either asks to download again or
     * sends a resume intent; CANCELLED, INTERRUPTED, FAILED and PAUSED resume through
     * CALLBACK_RESUME; any other state does nothing. Each resume path checks the network first and
     * shows a toast instead when it is down.
     */
    private void handleItemClickEventIfNoSelectMode(OfflineItem item, PropertyModel model) {
        switch (item.state) {
            case OfflineItemState.IN_PROGRESS:
                model.get(ListProperties.CALLBACK_PAUSE).onResult(item);
                break;
            case OfflineItemState.PENDING:
                // A dangerous pending item with fail state 31 is not resumed. The user is asked to
                // confirm, and confirming cancels this entry and then opens its original URL.
                if (item.isDangerous && item.failState == 31) {
                    SkinAlertDialogFactory.createBuilder(mCaption.getContext())
                            .setMessage(mCaption.getContext().getString(R.string.download_location_download_again))
                            .setNegativeButton(R.string.zcsd_cancel, (dialog, which) -> {
                            }).setPositiveButton(R.string.zcsd_sure, (dialog, which) -> {
                                model.get(ListProperties.CALLBACK_CANCEL).onResult(item);
                                openWebsite(mCaption.getContext(), item.originalUrl);
                            }).show();
                } else {
                    if (NetworkUtil.isNetworkAvailable(mCaption.getContext())) {
                        // This path starts the resume service action directly instead of calling
                        // CALLBACK_RESUME; the intent carries the item id and the off-the-record
                        // flag.
                        Intent intent = DownloadNotificationFactory.buildActionIntent(mCaption.getContext(),
                                "org.chromium.chrome.browser.download.DOWNLOAD_RESUME", item.id, item.isOffTheRecord);
                        mCaption.getContext().startService(intent);
                    } else {
                        ToastManager.getInstance().showText(
                                mCaption.getContext(), mCaption.getContext().getString(R.string.network_check_msg));
                    }
                }
                break;
            case OfflineItemState.CANCELLED:
            case OfflineItemState.INTERRUPTED:
            case OfflineItemState.FAILED:
            case OfflineItemState.PAUSED:
                if (NetworkUtil.isNetworkAvailable(mCaption.getContext()))
                    model.get(ListProperties.CALLBACK_RESUME).onResult(item);
                else {
                    ToastManager.getInstance().showText(
                            mCaption.getContext(), mCaption.getContext().getString(R.string.network_check_msg));
                }
                break;
        }
    }

    /**
     * setPackage limits the VIEW intent to this app's own activities, and the extras ask to reuse
     * the current tab rather than open a new one.
     */
    private void openWebsite(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("com.android.browser.application_id", context.getPackageName());
        intent.putExtra("create_new_tab", false);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    private boolean shouldPushSelection(PropertyModel model, ListItem item) {
        if (mSelectionView == null) return false;

        return mSelectionView.isSelected() != item.selected;
    }

    /**
     * Reads everything from the OfflineItemListItem cast of item, so item must be of that type.
     * Listeners are set again on every bind, which ties them to the current model and item when a
     * holder is reused.
     */
    @Override
    @CallSuper
    public void bind(PropertyModel model, ListItem item) {
        OfflineItem offlineItem = ((ListItem.OfflineItemListItem) item).item;
        // The title is highlighted only when the search callback returns non-null keys; otherwise
        // it is shown as plain text.
        if (model.get(ListProperties.CALLBACK_GETSEARCHKEYS).getKeyChr() != null) {
            TelletraSearchTopBar.TextHighlighter.highlightMatches(
                    mTitle, mSelectionView.getContext(), offlineItem.title, model.get(ListProperties.CALLBACK_GETSEARCHKEYS).getKeyChr());
        } else {
            mTitle.setText(offlineItem.title);
        }
        mCaption.setText(UiUtils.generateInProgressCaption(offlineItem, mConstrainCaption));
        UiUtils.setProgressForOfflineItem(mActionButton, offlineItem);
        // While the checkbox is visible, a tap toggles selection; otherwise it acts like the
        // action button.
        itemView.setOnClickListener((view) -> {
            if (mSelectionView != null && mSelectionView.getVisibility() == View.VISIBLE) {
                model.get(ListProperties.CALLBACK_SELECTION).onResult(item);
            } else
                handleItemClickEventIfNoSelectMode(offlineItem, model);
        });
        // A long press starts selection only when selection mode is off. It always returns true,
        // which consumes the press so no ordinary click follows it.
        itemView.setOnLongClickListener((view -> {
            if (!model.get(ListProperties.SELECTION_MODE_ACTIVE))
                model.get(ListProperties.CALLBACK_SELECTION).onResult(item);
            return true;
        }));

        if (model.get(ListProperties.SELECTION_MODE_ACTIVE)) {
            mLlAction.setVisibility(View.GONE);
            mSelectionView.setVisibility(View.VISIBLE);
        } else {
            mSelectionView.setVisibility(View.GONE);
            mLlAction.setVisibility(View.VISIBLE);
            mSelectionView.setChecked(false);
        }

        // The checked state follows item.selected in both modes.
        mSelectionView.setChecked(item.selected);

        if (mThumbnail != null) {
            // A new resizer is set on each bind and sized against this thumbnail view.
            mThumbnail.setImageResizer(new BitmapResizer(mThumbnail));
            // The provider gets the view's width and height, and its result passes through
            // onThumbnailRetrieved before it reaches the view; the request is keyed by the item
            // id.
            mThumbnail.setAsyncImageDrawable(
                    (callback, w, h)
                            -> model.get(ListProperties.PROVIDER_VISUALS)
                                       .getVisuals(offlineItem, w, h,
                                               (id, visuals)
                                                       -> callback.onResult(onThumbnailRetrieved(visuals))),
                    offlineItem.id);
        }
        mActionButton.setOnClickListener((view) -> {
            handleItemClickEventIfNoSelectMode(offlineItem, model);
        });
        if (offlineItem.state == OfflineItemState.IN_PROGRESS) {
            mTvSpeed.setVisibility(View.VISIBLE);
            // A zero timestamp or a zero byte count means there is no baseline yet, so this bind
            // records one and leaves the speed text unchanged.
            if (item.lastTime == 0 || item.lastReceivedBytes == 0) {
                item.lastTime = System.currentTimeMillis();
                item.lastReceivedBytes = offlineItem.receivedBytes;
            } else {
                // Elapsed time is in milliseconds. Under one second nothing changes and the
                // previous text stays. Example: 512,000 bytes over 1,500 ms gives
                // 512,000 * 1000 / 1,500 = 341,333 bytes/s, shown as "333.33KB/S".
                long tempt = System.currentTimeMillis() - item.lastTime;
                if (tempt >= 1000L) {
                    long diffReceive = offlineItem.receivedBytes - item.lastReceivedBytes;
                    mTvSpeed.setText(getStringForBytes(new String[] {"KB", "MB", "GB"}, diffReceive * 1000L / tempt));
                    item.lastTime = System.currentTimeMillis();
                    item.lastReceivedBytes = offlineItem.receivedBytes;
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift
            // when a download stops.
            mTvSpeed.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * strings needs three entries, used in turn for under one megabyte, under one gigabyte, and
     * above that. The float is appended in its default string form, so 5,242,880 bytes/s gives
     * "5.0MB/S".
     */
    public String getStringForBytes(String[] strings, long bytes) {
        String format;
        float divisor;
        if (ConversionUtils.bytesToMegabytes(bytes) < 1) {
            format = strings[0];
            divisor = 1024f;
        } else if (ConversionUtils.bytesToGigabytes(bytes) < 1) {
            format = strings[1];
            divisor = 1024f * 1024f;
        } else {
            format = strings[2];
            divisor = 1024f * 1024f * 1024f;
        }
        // Truncate to two decimal places and never show a negative value.
        float value = Math.max((int) (bytes / divisor * 100.0f) / 100.0f, 0f);

        return value + format + "/S";
    }

    /**
     * Allows subclasses to modify the Drawable representing the thumbnail. By default, adds no
     * effects.
     * @param visuals The {@link OfflineItemVisuals} to get the thumbnail Drawable from.
     * @return The Drawable for the thumbnail.
     */
    protected Drawable onThumbnailRetrieved(OfflineItemVisuals visuals) {
        // A missing visuals object or icon gives a null drawable, and the thumbnail view gets no
        // image.
        return visuals == null || visuals.icon == null
                ? null
                : new BitmapDrawable(itemView.getResources(), visuals.icon);
    }

    @Override
    public void recycle() {
        // Clears the old thumbnail so a reused row does not briefly show another item's image.
        mThumbnail.setImageDrawable(null);
    }

    /**
     * Enlarges small bitmaps by a matrix instead of letting CENTER_CROP stretch them without
     * limit.
     */
    private static class BitmapResizer implements AsyncImageView.ImageResizer {
        /** The maximum scale that a {@link Bitmap} should be scaled up to fit the {@link View}. */
        private static final float IMAGE_VIEW_MAX_SCALE_FACTOR = 4f;
        private ImageView mImageView;
        public BitmapResizer(ImageView imageView) {
            mImageView = imageView;
        }
        /**
         * If neither axis needs at least the maximum factor, it returns 1 and no upscale happens.
         * Otherwise it uses the smaller axis ratio, capped at 4. Example: a 40x40 bitmap in a
         * 200x200 view gives ratios 5 and 5, so the scale is min(5, 4) = 4.
         */
        private float computeScaleFactor(Bitmap bitmap) {
            float widthScale = (float) mImageView.getWidth() / bitmap.getWidth();
            float heightScale = (float) mImageView.getHeight() / bitmap.getHeight();

            float maxScale = Math.max(widthScale, heightScale);
            if (maxScale < IMAGE_VIEW_MAX_SCALE_FACTOR) return 1f;

            return Math.min(Math.min(widthScale, heightScale), IMAGE_VIEW_MAX_SCALE_FACTOR);
        }

        private Matrix upscaleBitmapIfNecessary(Bitmap bitmap) {
            if (bitmap == null) return null;
            float scale = computeScaleFactor(bitmap);
            if (scale <= 1) return null;
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);

            // Centres the scaled bitmap; in the example, (200 - 160) * 0.5 = 20 pixels on each
            // axis.
            float translateX = (mImageView.getWidth() - (bitmap.getWidth() * scale)) * 0.5f;
            float translateY = (mImageView.getHeight() - (bitmap.getHeight() * scale)) * 0.5f;
            matrix.postTranslate(translateX, translateY);
            return matrix;
        }
        @Override
        public void maybeResizeImage(Drawable drawable) {
            // Drawables that are not bitmaps keep whatever matrix and scale type the view already
            // has.
            if (!(drawable instanceof BitmapDrawable)) return;

            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Matrix matrix = upscaleBitmapIfNecessary(bitmapDrawable.getBitmap());
            // A null matrix goes with CENTER_CROP, which undoes any matrix left from an earlier
            // bind.
            mImageView.setImageMatrix(matrix);
            mImageView.setScaleType(
                    matrix == null ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.MATRIX);
        }
    }
}
