// Stand-in for the Epic MyChart SDK (core UI): the SDK's button view; its tone colours the text, a LINK has no background.
package com.brivitra.patientengagement.core.ui.buttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.brivitra.patientengagement.core.images.IImageDataSource;
import com.brivitra.patientengagement.core.session.IPETheme;
import com.brivitra.patientengagement.core.ui.ImageLoaderImageView;

public class CoreButton extends AppCompatButton {
    public enum ButtonType { STANDARD, LINK }

    private ButtonType type = ButtonType.STANDARD;
    private ButtonTone tone = ButtonTone.POSITIVE;
    private ButtonPriority priority = ButtonPriority.PRIMARY;
    private ButtonOrientation orientation = ButtonOrientation.HORIZONTAL;
    private ControlType controlTypeOverride;
    private IPETheme themeOverride;
    private Integer toneColorOverride;
    private Integer textColorOverride;
    private Integer iconColorOverride;
    private int iconSize;
    private boolean shouldTintIcon;

    public CoreButton(Context context) {
        this(context, null);
    }

    public CoreButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle();
    }

    private void applyStyle() {
        int toneColor;
        if (toneColorOverride != null) {
            toneColor = toneColorOverride;
        } else if (tone == ButtonTone.NEGATIVE) {
            toneColor = Color.rgb(0xB0, 0x00, 0x20);
        } else if (tone == ButtonTone.NEUTRAL) {
            toneColor = Color.DKGRAY;
        } else {
            toneColor = Color.rgb(0x00, 0x5E, 0xB8);
        }
        boolean filled = type == ButtonType.STANDARD && priority == ButtonPriority.PRIMARY;
        if (type == ButtonType.LINK || !filled) {
            setBackground(null);
        } else {
            setBackgroundTintList(ColorStateList.valueOf(toneColor));
        }
        setTextColor(textColorOverride != null ? textColorOverride : (filled ? Color.WHITE : toneColor));
    }

    public ButtonType getType() { return type; }
    public void setType(ButtonType type) { this.type = type; applyStyle(); }
    public ButtonTone getTone() { return tone; }
    public void setTone(ButtonTone tone) { this.tone = tone; applyStyle(); }
    public ButtonPriority getPriority() { return priority; }
    public void setPriority(ButtonPriority priority) { this.priority = priority; applyStyle(); }
    public ButtonOrientation getOrientation() { return orientation; }
    public void setOrientation(ButtonOrientation orientation) { this.orientation = orientation; }
    public ControlType getControlTypeOverride() { return controlTypeOverride; }
    public void setControlTypeOverride(ControlType controlType) { this.controlTypeOverride = controlType; }
    public IPETheme getThemeOverride() { return themeOverride; }
    public void setThemeOverride(IPETheme theme) { this.themeOverride = theme; }
    public Integer getToneColorOverride() { return toneColorOverride; }
    public void setToneColorOverride(Integer color) { this.toneColorOverride = color; applyStyle(); }
    public Integer getTextColorOverride() { return textColorOverride; }
    public void setTextColorOverride(Integer color) { this.textColorOverride = color; applyStyle(); }
    public Integer getIconColorOverride() { return iconColorOverride; }
    public void setIconColorOverride(Integer color) { this.iconColorOverride = color; }
    public int getIconSize() { return iconSize; }
    public void setIconSize(int size) { this.iconSize = size; }
    public boolean getShouldTintIcon() { return shouldTintIcon; }
    public void setShouldTintIcon(boolean tint) { this.shouldTintIcon = tint; }
    public boolean isDisabled() { return !isEnabled(); }
    public void setDisabled(boolean disabled) { setEnabled(!disabled); }

    public void setIcon(int drawableRes) {
        setIcon(ContextCompat.getDrawable(getContext(), drawableRes));
    }

    public void setIcon(Drawable drawable) {
        if (orientation == ButtonOrientation.VERTICAL) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    public void setIcon(IImageDataSource source, boolean shouldTintIcon, ImageLoaderImageView.IImageProcessor processor) {
        this.shouldTintIcon = shouldTintIcon;
        Drawable drawable = source == null ? null : source.getDrawable(getContext());
        setIcon(drawable != null && processor != null ? processor.process(drawable) : drawable);
    }
}
