// Stand-in for React Native's dev loading banner module, kept: a takes dismissButton, which the served
// module's showMessage(message, color, backgroundColor) doesn't.
package com.facebook.react.modules.devloading;

/** The development banner: the message it shows, with its colours and whether it can be dismissed. */
public class DevLoadingModule {
    public String message;
    public Double color;
    public Double backgroundColor;
    public Boolean dismissButton;

    /** Shows [message] on the banner. */
    public static void a(DevLoadingModule module, String message, Double color, Double backgroundColor, Boolean dismissButton) {
        module.message = message;
        module.color = color;
        module.backgroundColor = backgroundColor;
        module.dismissButton = dismissButton;
    }
}
