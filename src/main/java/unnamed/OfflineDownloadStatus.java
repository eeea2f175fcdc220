/*
 * Describes an offline download's key, type, state and progress, exportable as a React Native map.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public interface OfflineDownloadStatus {
  String getKey();

  String getType();

  int getState();

  boolean isComplete();

  long getCompletedBytes();

  WritableMap toWritableMap();
}
