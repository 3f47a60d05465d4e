// Stand-in for arouter-api's IInterceptorGroup: a generated table from priority to interceptor.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IInterceptorGroup {
    void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptor);
}
