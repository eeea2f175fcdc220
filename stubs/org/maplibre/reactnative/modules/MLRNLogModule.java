package org.maplibre.reactnative.modules;

// Stand-in for maplibre-react-native's log module (not served as a library here): called members only.
import java.util.ArrayList;
import java.util.List;
/** Keeps the log lines that are forwarded to JavaScript: level, tag and message. */
public class MLRNLogModule {
    public final List<String[]> lines = new ArrayList<>();

    public void onLog(String level, String tag, String message) {
        lines.add(new String[] {level, tag, message});
    }
}
