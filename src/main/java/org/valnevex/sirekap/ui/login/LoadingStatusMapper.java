/*
 * Turns a Resource into a Boolean that is true only when the resource's status is Status.LOADING.
 * LoginViewModel uses the two shared instances to derive its submit and channel loading flags.
 */
package org.valnevex.sirekap.ui.login;

import app.auth.Resource;
import app.auth.Status;

import l0.c.a.c.a;

/** Maps a resource to whether it is still loading. */
public final class LoadingStatusMapper<I, O> implements a {
    public static final LoadingStatusMapper submitLoadingMapper = new LoadingStatusMapper<>(1);
    public static final LoadingStatusMapper channelLoadingMapper = new LoadingStatusMapper<>(0);
    public final int mode;

    @Override
    public final Object a(Object value) {
        Status loading = Status.LOADING;
        int mode = this.mode;
        boolean isLoading = false;
        Status none = null;
        // Modes 0 and 1 give the same answer: a null resource or any other status yields false.
        // Any other mode reaches throw null, which raises a NullPointerException.
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            Resource resource = (Resource) value;
            return (resource != null ? resource.status : none) == loading ? true : isLoading;
        }
        Resource resource = (Resource) value;
        return (resource != null ? resource.status : none) == loading ? true : isLoading;
    }

    public LoadingStatusMapper(int mode) {
        this.mode = mode;
    }
}
