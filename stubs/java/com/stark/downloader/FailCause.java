// Stand-in for the downloader library's failure description.
package com.stark.downloader;

import androidx.annotation.Nullable;

public class FailCause {
    private final String mMessage;
    private final Throwable mError;

    public FailCause(String message, @Nullable Throwable error) {
        mMessage = message;
        mError = error;
    }

    public String getMessage() {
        return mMessage;
    }

    @Nullable
    public Throwable getError() {
        return mError;
    }

    @Override
    public String toString() {
        return "FailCause{" + mMessage + (mError == null ? "" : ", " + mError) + "}";
    }
}
