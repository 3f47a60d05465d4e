/*
 * Registers PermissionInterceptor with ARouter under key 1, its priority.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.selnono.app.business.interceptor.PermissionInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // The class itself is stored, not an instance; nothing else is added.
    interceptors.put(1, PermissionInterceptor.class);
  }
}
