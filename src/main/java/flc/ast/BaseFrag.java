/*
 * Base class for data-bound fragments without a view model; once the fragment's view is created,
 * it sends a second-level statistics event for its host activity through EventStatProxy.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public abstract class BaseFrag<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    /**
     * 获取二级埋点事件
     */
    public void getStatEvent2() {
        EventStatProxy.getInstance().statEvent2(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getStatEvent2();
    }
}
