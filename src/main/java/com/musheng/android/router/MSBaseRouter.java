package com.musheng.android.router;

import java.io.Serializable;
import java.lang.reflect.Constructor;

/**
 * Opens one screen: getPath() is its route, and the router object itself, with its fields, is
 * handed to the opened screen (BaseActivity/BasePresenter.getExtra). When it was opened with
 * MSRouter.navigation(router, backRouterClass), back(result) hands a result to the opener by
 * opening the opener's router again, made from its constructor that takes the result.
 */
public abstract class MSBaseRouter implements Serializable {

    private Class<? extends MSBaseRouter> backRouterClass;

    public abstract String getPath();

    void setBackRouterClass(Class<? extends MSBaseRouter> backRouterClass) {
        this.backRouterClass = backRouterClass;
    }

    /**
     * Brings the opener's screen back with a router carrying the result. Nothing happens when this
     * screen was not opened for a result or the opener's router takes no such result.
     */
    public void back(Object result) {
        if (backRouterClass == null || result == null) {
            return;
        }
        for (Constructor<?> constructor : backRouterClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == 1 && types[0].isInstance(result)) {
                try {
                    MSRouter.navigationBack((MSBaseRouter) constructor.newInstance(result));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }
}
