package unnamed;

import java.util.List;

import okhttp3.HttpUrl;

/** Loads and saves the cookies of a URL. */
public interface CookieJarStore {
    List loadCookies(HttpUrl url);

    void saveCookies(HttpUrl url, List cookies);
}
