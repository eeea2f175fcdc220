/*
 * A LinkedHashMap from Float keys to DashPathEffect values that evicts its eldest entry once it
 * holds more than four. The read and remove overrides check argument types first, and for wrong
 * types they answer false, null or the given default without calling into the map. Every method
 * repeats the same logic in its mode-0 and default branches, so mode does not change behavior.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DashPathEffectCache extends LinkedHashMap {
    public final int mode;

    /**
     * With accessOrder true, get moves an entry to the end, so eviction drops the least recently
     * accessed key; with false it drops the oldest inserted key.
     */
    public DashPathEffectCache(int initialCapacity, float loadFactor, boolean accessOrder, int mode) {
        super(initialCapacity, loadFactor, accessOrder);
        this.mode = mode;
    }


    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        int mode = this.mode;
        boolean z = false;
        switch (mode) {
            case 0:
                // A non-Float key, such as a Double 2.0, returns false without consulting the map.
                if ((obj instanceof Float)) {
                    return super.containsKey((Float) obj);
                }

                return z;
            default:
                if ((obj instanceof Float)) {
                    return super.containsKey((Float) obj);
                }

                return z;
        }
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        int mode = this.mode;
        boolean z = false;

        switch (mode) {
            case 0:


                if ((obj instanceof DashPathEffect)) {
                    return super.containsValue((DashPathEffect) obj);
                }

                return z;
            default:


                if ((obj instanceof DashPathEffect)) {
                    return super.containsValue((DashPathEffect) obj);
                }

                return z;
        }
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        int mode = this.mode;
        DashPathEffect dashPathEffect = null;

        switch (mode) {
            case 0:
                if ((obj instanceof Float)) {
                    // Returns null both for an absent Float key and for any non-Float key.
                    dashPathEffect = (DashPathEffect) super.get((Float) obj);
                }
                return dashPathEffect;
            default:
                if ((obj instanceof Float)) {
                    dashPathEffect = (DashPathEffect) super.get((Float) obj);
                }
                return dashPathEffect;
        }
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {

        switch (mode) {
            case 0:


                // A non-Float key returns obj2 unchanged; with a Float key, a default that is
                // neither null nor a DashPathEffect throws ClassCastException at the cast.
                return (obj instanceof Float) ? (DashPathEffect) super.getOrDefault((Float) obj, (DashPathEffect) obj2) : obj2;
            default:


                return (obj instanceof Float) ? (DashPathEffect) super.getOrDefault((Float) obj, (DashPathEffect) obj2) : obj2;
        }

    }

    @Override // java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        int mode = this.mode;
        boolean z = false;

        switch (mode) {
            case 0:


                // Removes only when the key is a Float and the value is a DashPathEffect;
                // otherwise it returns false and leaves the map unchanged.
                if ((obj instanceof Float) && (obj2 instanceof DashPathEffect)) {
                    return super.remove((Float) obj, (DashPathEffect) obj2);
                }
                return z;
            default:


                if ((obj instanceof Float) && (obj2 instanceof DashPathEffect)) {
                    return super.remove((Float) obj, (DashPathEffect) obj2);
                }
                return z;
        }

    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (mode) {
            case 0:

                // LinkedHashMap calls this after each insertion; putting a fifth key makes size 5
                // > 4, so the eldest entry is removed and four remain.
                return super.size() > 4;
            default:

                return super.size() > 4;
        }
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        int mode = this.mode;
        DashPathEffect dashPathEffect = null;

        switch (mode) {
            case 0:


                if ((obj instanceof Float)) {
                    dashPathEffect = (DashPathEffect) super.remove((Float) obj);
                }
                return dashPathEffect;
            default:


                if ((obj instanceof Float)) {
                    dashPathEffect = (DashPathEffect) super.remove((Float) obj);
                }
                return dashPathEffect;
        }

    }
}
