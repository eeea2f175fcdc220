package unnamed;

import java.io.IOException;

/** Told how an HTTP call ended: a response or a failure. */
public interface HttpCallback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);
}
