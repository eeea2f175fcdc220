package unnamed;

/** What a picture's save needs: its promise, options, folder, view and listener. */
public class CaptureContext {
    public Object promise;
    public Object options;
    public Object directory;
    public Object view;
    public Object listener;
}
