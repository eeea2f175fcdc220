package unnamed;

import android.content.Intent;

/** A fragment that receives activity results. */
public interface FragmentEntry {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
