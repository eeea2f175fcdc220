/*
 * Base map feature view that holds tile-source properties in plain public fields. Each
 * TileSourceProps getter returns its field as stored, and each setter overwrites it without
 * validation, so values can also be read or changed directly through the fields.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;

public abstract class TileSourceBase extends MapFeatureView implements TileSourceProps {
    public String url;
    /**
     * Kept as a raw Collection; getTiles hands back this same reference, and setTiles stores the
     * caller's collection rather than a copy.
     */
    public Collection tiles;
    public String attribution;
    /**
     * Boxed so either zoom limit can be null; nothing here checks minZoom against maxZoom.
     */
    public Integer minZoom;
    public Integer maxZoom;
    public String scheme;

    @Override // unnamed.TileSourceProps
    public String getAttribution() {
        return attribution;
    }

    @Override // unnamed.TileSourceProps
    public Integer getMaxZoom() {
        return maxZoom;
    }

    @Override // unnamed.TileSourceProps
    public Integer getMinZoom() {
        return minZoom;
    }

    @Override // unnamed.TileSourceProps
    public String getScheme() {
        return scheme;
    }

    @Override // unnamed.TileSourceProps
    public Collection<String> getTiles() {
        return tiles;
    }

    @Override // unnamed.TileSourceProps
    public String getUrl() {
        return url;
    }

    @Override // unnamed.TileSourceProps
    public void setAttribution(String str) {
        attribution = str;
    }

    @Override // unnamed.TileSourceProps
    public void setMaxZoom(Integer num) {
        maxZoom = num;
    }

    @Override // unnamed.TileSourceProps
    public void setMinZoom(Integer num) {
        minZoom = num;
    }

    @Override // unnamed.TileSourceProps
    public void setScheme(String str) {
        scheme = str;
    }

    @Override // unnamed.TileSourceProps
    public void setTiles(Collection<String> collection) {
        tiles = collection;
    }

    @Override // unnamed.TileSourceProps
    public void setUrl(String str) {
        url = str;
    }

    public TileSourceBase(Context context) {
        super(context);
    }
}
