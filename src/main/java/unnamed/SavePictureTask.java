/*
 * A coroutine body, called as a Function2 with scope and continuation, that writes captured JPEG
 * bytes to a file with a random name in the given directory. If the write fails, the promise is
 * rejected unless fast mode is on, and the listener hears nothing. If it succeeds, the listener
 * gets the file first, and then the promise gets its URI unless fast mode is on.
 */
package unnamed;

import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.PictureOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Saves a picture's bytes as a new file in the directory, tells the listener, and resolves the
 * promise with the file's uri unless fast mode resolved it already.
 */
public final class SavePictureTask implements Function2 {
    public final ExpoCameraView view;
    public final byte[] data;
    public final PromiseLike promise;
    public final PictureOptions options;
    public final CaptureListener listener;
    public final File directory;

    public SavePictureTask(ExpoCameraView view, byte[] data, PromiseLike promise, PictureOptions options,
            CaptureListener listener, File directory, Continuation continuation) {
        this.view = view;
        this.data = data;
        this.promise = promise;
        this.options = options;
        this.listener = listener;
        this.directory = directory;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A random UUID name keeps each picture from replacing an earlier file in the directory.
        File file = new File(directory, UUID.randomUUID() + ".jpg");
        // try-with-resources closes the stream on both paths, and an error while closing also
        // reaches the catch.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            // In fast mode a write error reaches neither the promise nor the listener.
            if (!options.getFastMode()) {
                promise.reject("E_TAKING_PICTURE_FAILED", e.getMessage(), e);
            }
            return Unit.INSTANCE;
        }
        listener.onPictureSaved(file);
        if (!options.getFastMode()) {
            // toURI gives an absolute file: URI string for the new file.
            promise.resolve(file.toURI().toString());
        }
        return Unit.INSTANCE;
    }
}
