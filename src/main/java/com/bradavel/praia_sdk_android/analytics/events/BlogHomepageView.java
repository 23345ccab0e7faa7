/*
 * Describes a blog homepage view event, built from fixed label and type strings.
 */
package com.bradavel.praia_sdk_android.analytics.events;

import com.bradavel.analytics.types.AnalyticView;

public final class BlogHomepageView extends AnalyticView {
    public BlogHomepageView() {
        super("Blog - Homepage", "Blog - Homepage", "view");
    }
}
