package unnamed;

import java.util.List;

/** Loads and saves the cookies of a URL. */
public interface CookieJarStore {
    List loadCookies(Url url);

    void saveCookies(Url url, List cookies);
}
