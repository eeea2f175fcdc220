// Stand-in for React Native's JavaScriptExecutorFactory: called members only.
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
    Object create() throws Exception;
}
