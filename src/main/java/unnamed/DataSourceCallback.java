/*
 * Forwards session events for one cache key to a SessionController and drops any event from a
 * session that is no longer current for that key. Progress goes into the owner's progress binding
 * only while the session is unfinished. Failures and results go to the owner's handlers. A
 * finished session with a null result is reported as a failure carrying a NullPointerException.
 */
package unnamed;

public final class DataSourceCallback extends SessionSubscriber {
    public final SessionController owner;
    public final String cacheKey;
    public final boolean fromCache;

    public DataSourceCallback(SessionController owner, String cacheKey, boolean fromCache) {
        this.owner = owner;
        this.cacheKey = cacheKey;
        this.fromCache = fromCache;
    }

    @Override
    public final void onProgress(SessionHandle handle) {
        BaseSession session = (BaseSession) handle;
        boolean finished = session.isFinished();
        float progress = session.getProgress();
        // A stale session is closed here, so its progress never reaches the binding.
        if(!this.owner.isCurrent(this.cacheKey, session)) {
            this.owner.log("ignore_old_datasource @ onProgress", null);
            session.close();
            return;
        }

        ProgressBinding binding = this.owner.progressBinding;
        if(!finished && binding != null) {
            ProgressController controller = binding.controller;
            // Progress is applied only when the controller finds an entry for 3. batchDepth is
            // raised before the update and endBatch is called after it.
            if(controller.find(3) != null) {
                ++controller.batchDepth;
                binding.setProgress(progress);
                controller.endBatch();
                return;
            }
        }
    }

    @Override
    public final void onFailure(SessionHandle handle) {
        BaseSession session = (BaseSession) handle;
        Throwable cause = session.getFailureCause();
        this.owner.handleFailure(this.cacheKey, session, cause, true);
    }

    @Override
    public final void onSuccess(BaseSession session) {
        boolean finished = session.isFinished();
        float progress = session.getProgress();
        Object result = session.getResult();
        if(result != null) {
            this.owner.handleResult(this.cacheKey, session, result, progress, finished, this.fromCache, false);
            return;
        }

        // An unfinished session with a null result is left alone.
        if(finished) {
            NullPointerException error = new NullPointerException();
            this.owner.handleFailure(this.cacheKey, session, error, true);
        }
    }
}
