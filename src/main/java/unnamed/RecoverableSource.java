package unnamed;

import android.content.Context;

/** A library source that can be made again after the app's files moved. */
public interface RecoverableSource extends LibrarySource {
    LibrarySource refresh(Context context);
}
