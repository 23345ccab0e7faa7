// Stand-in for the Flutter embedding (io.flutter.embedding.android.FlutterFragment): a fragment showing a
// cached engine in a FlutterView; the activity callbacks the app forwards are accepted as a host's are.
package io.flutter.embedding.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/**
 * Builds a fragment whose arguments name a cached engine and shows that engine in a FlutterView;
 * unlike the real fragment, it forwards no activity events to the engine.
 */
public class FlutterFragment extends Fragment {
    private static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(engineId);
    }

    public String getCachedEngineId() {
        Bundle args = getArguments();
        return args == null ? null : args.getString(ARG_CACHED_ENGINE_ID);
    }

    public FlutterEngine getFlutterEngine() {
        String id = getCachedEngineId();
        return id == null ? null : FlutterEngineCache.getInstance().get(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FlutterEngine engine = getFlutterEngine();
        if (engine == null) {
            throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '"
                    + getCachedEngineId() + "'");
        }
        FlutterView view = new FlutterView(inflater.getContext());
        view.attachToFlutterEngine(engine);
        return view;
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        if (view instanceof FlutterView) {
            ((FlutterView) view).detachFromFlutterEngine();
        }
        super.onDestroyView();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Empty here, whereas the real fragment passes this event on to its engine.
     */
    public void onTrimMemory(int level) {
    }

    public void onPostResume() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onUserLeaveHint() {
    }

    public static class CachedEngineFragmentBuilder {
        private final String engineId;

        CachedEngineFragmentBuilder(String engineId) {
            this.engineId = engineId;
        }

        public FlutterFragment build() {
            FlutterFragment fragment = new FlutterFragment();
            Bundle args = new Bundle();
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
