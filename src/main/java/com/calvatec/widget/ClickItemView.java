/*
 * A settings-style row that inflates its own child layout and configures it from XML attributes in
 * the three-argument constructor. The text, isSwitch, isShowRight and isShowLeft attributes decide
 * whether a checkbox, an arrow and a leading icon are shown. The checkbox helpers do nothing, or
 * return false, when no checkbox reference was taken, and onMeasure gives the row a fixed 60dp
 * height unless the parent imposes an exact one.
 */
package com.calvatec.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvatec.R;

import app.bookmark.ScreenUtils;

public class ClickItemView extends LinearLayout {
    private TextView titleView;
    private TextView rightTextView;
    /**
     * Assigned only when isSwitch is true, so every checkbox helper below checks it for null
     * first.
     */
    private CheckBox checkBox;
    /**
     * Assigned only when isShowLeft is true; otherwise getIconView returns null.
     */
    private ImageView iconView;

    public ClickItemView(Context context) {
        this(context, null);
    }

    public ClickItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ResourceType")
    public ClickItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read into locals and the TypedArray is recycled before inflation; absent
        // attributes fall back to isSwitch false, isShowRight true, isShowLeft false and a null
        // text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClickItemView);
        String text = typedArray.getString(R.styleable.ClickItemView_text);
        boolean isSwitch = typedArray.getBoolean(R.styleable.ClickItemView_isSwitch, false);
        boolean isShowRight = typedArray.getBoolean(R.styleable.ClickItemView_isShowRight, true);
        boolean isShowLeft = typedArray.getBoolean(R.styleable.ClickItemView_isShowLeft, false);
        typedArray.recycle();
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so the findViewById lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.zcsd_layout_item_click, this);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(ScreenUtils.dpToPx(getContext(), 25), 0,
                ScreenUtils.dpToPx(getContext(), 25), 0);
        titleView = findViewById(R.id.tv_text);
        rightTextView = findViewById(R.id.tv_text_right);
        titleView.setText(text);
        // A switch row replaces the arrow with the checkbox.
        if (isSwitch) {
            checkBox = findViewById(R.id.check_box);
            checkBox.setVisibility(View.VISIBLE);
            findViewById(R.id.iv_arrow).setVisibility(View.GONE);
        }
        // This runs after the switch branch, so isShowRight false hides the checkbox even when
        // isSwitch is true; the checkBox field then still holds the hidden view, and setChecked
        // and isChecked keep working on it.
        if (!isShowRight) {
            findViewById(R.id.iv_arrow).setVisibility(View.GONE);
            findViewById(R.id.check_box).setVisibility(View.GONE);
        }
        if (isShowLeft) {
            iconView = findViewById(R.id.icon_view);
            iconView.setVisibility(View.VISIBLE);
        }
    }

    public void setText(String s) {
        titleView.setText(s);
    }

    public void setText(int res) {
        titleView.setText(res);
    }

    /**
     * With isSwitch false this always returns false, whatever the layout's checkbox state is.
     */
    public boolean isChecked() {
        if (checkBox == null) {
            return false;
        }
        return checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        if (checkBox == null) {
            return;
        }
        checkBox.setChecked(checked);
    }

    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener changeListener) {
        if (checkBox == null) {
            return;
        }
        checkBox.setOnCheckedChangeListener(changeListener);
    }

    public void setCheckedChangeListenerWithTag(CompoundButton.OnCheckedChangeListener changeListener, int position) {
        if (checkBox == null) {
            return;
        }
        // The tag lets one shared listener read the row position back from the CompoundButton it
        // receives.
        checkBox.setTag(position);
        checkBox.setOnCheckedChangeListener(changeListener);
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void setRightText(String text) {
        // Every call makes the right-hand text visible; no method here hides it again.
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Under AT_MOST or UNSPECIFIED the measured height is forced to 60dp and the width to the
        // spec size, overriding what super measured; under EXACTLY the measurement from super
        // stands.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), ScreenUtils.dpToPx(getContext(), 60));
        }
    }
}
