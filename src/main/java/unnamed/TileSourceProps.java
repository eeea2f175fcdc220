/*
 * Getter and setter pairs for a tile source's attribution, zoom range, scheme, tile list and URL.
 * The zoom bounds are boxed Integers, so they may hold null.
 */
package unnamed;

import java.util.Collection;

/** The properties of a map tile source. */
public interface TileSourceProps {
    String getAttribution();

    Integer getMaxZoom();

    Integer getMinZoom();

    String getScheme();

    Collection<String> getTiles();

    String getUrl();

    void setAttribution(String str);

    void setMaxZoom(Integer num);

    void setMinZoom(Integer num);

    void setScheme(String str);

    void setTiles(Collection<String> collection);

    void setUrl(String str);
}
