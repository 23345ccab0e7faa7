// Stand-in for OpenTok (com.opentok.android.BaseVideoRenderer): draws a stream's video into a view, with the style settings it is given.
package com.opentok.android;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.HashMap;
import java.util.Map;

public class BaseVideoRenderer {
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FIT = "STYLE_VIDEO_FIT";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";

    private final Map<String, String> styles = new HashMap<>();
    private final View view;

    BaseVideoRenderer(Context context) {
        view = new FrameLayout(context);
    }

    public void setStyle(String key, String value) {
        styles.put(key, value);
    }

    public String getStyle(String key) {
        return styles.get(key);
    }

    public View getView() {
        return view;
    }
}
