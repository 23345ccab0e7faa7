// Stand-in for the Flutter embedding (io.flutter.embedding.engine.loader.FlutterLoader): names the folder
// where a Flutter module's compiled Dart bundle lives in the app's assets.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
