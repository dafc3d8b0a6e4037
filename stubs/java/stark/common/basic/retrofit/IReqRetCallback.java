// Stand-in for the maker's framework request callback (stark.common.basic.retrofit).
package stark.common.basic.retrofit;

import androidx.annotation.Nullable;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
