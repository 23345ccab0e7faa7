package providence.nassau.mobile.swedishhealth.generated.callback;

import android.view.View;

/**
 * A {@link View.OnClickListener} that forwards clicks to a {@link ClickHandler}
 * together with the view id it was created with.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Set once at construction and never reassigned here.
     */
    public final ClickHandler handler;
    public final int viewId;
    public ViewClickListener(ClickHandler handler, int viewId) {
        this.handler = handler;
        this.viewId = viewId;
    }
    @Override
    public void onClick(View v) {
        // The id passed at construction is sent back with the clicked view, so one handler can
        // tell several click sources apart.
        this.handler.onViewClicked(viewId, v);
    }
    public interface ClickHandler {
        void onViewClicked(int viewId, View v);
    }
}
