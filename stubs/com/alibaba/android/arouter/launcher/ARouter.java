// Stand-in for the arouter-api runtime (com.alibaba:arouter-api). The real one finds its generated
// tables only by scanning the APK's dex files or through its Gradle plugin, neither of which exists
// here. This one loads the app module's generated tables by name (ARouter$$Root$$app and the group
// tables it names, ARouter$$Interceptors$$app), runs the interceptors in priority order on each
// navigation and then starts the route's activity with the postcard's extras and flags.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ARouter {

    private static final String TAG = "ARouter";
    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes.";
    /** The modules whose generated tables are loaded (this project has the one module "app"). */
    private static final String[] MODULES = {"app"};

    private static final ARouter instance = new ARouter();
    private static Context context;

    private final Map<String, Class<? extends IRouteGroup>> groupsIndex = new HashMap<>();
    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final List<IInterceptor> interceptors = new ArrayList<>();

    private ARouter() {
    }

    public static ARouter getInstance() {
        // Returns the one instance even before init; the library's getInstance throws until init
        // has run.
        return instance;
    }

    public static synchronized void init(Application application) {
        context = application;
        instance.groupsIndex.clear();
        instance.routes.clear();
        instance.interceptors.clear();
        Map<Integer, Class<? extends IInterceptor>> interceptorsIndex = new TreeMap<>();
        for (String module : MODULES) {
            IRouteRoot root = (IRouteRoot) newTable("ARouter$$Root$$" + module);
            if (root != null) {
                root.loadInto(instance.groupsIndex);
            }
            IInterceptorGroup group = (IInterceptorGroup) newTable("ARouter$$Interceptors$$" + module);
            if (group != null) {
                group.loadInto(interceptorsIndex);
            }
        }
        // TreeMap keeps the priorities in ascending order: the lower number runs first.
        for (Class<? extends IInterceptor> type : interceptorsIndex.values()) {
            try {
                IInterceptor interceptor = type.getConstructor().newInstance();
                interceptor.init(application);
                instance.interceptors.add(interceptor);
            } catch (Exception e) {
                throw new IllegalStateException("ARouter init interceptor error! name = [" + type.getName() + "]", e);
            }
        }
        Log.i(TAG, "ARouter init over: " + instance.groupsIndex.size() + " groups, " + interceptorsIndex.size() + " interceptors");
    }

    private static Object newTable(String simpleName) {
        try {
            return Class.forName(ROUTES_PACKAGE + simpleName).getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "No route table " + simpleName);
            return null;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load route table " + simpleName, e);
        }
    }

    public Postcard build(String path) {
        if (path == null || path.isEmpty() || !path.startsWith("/")) {
            throw new IllegalArgumentException("ARouter::Parameter is invalid: " + path);
        }
        int end = path.indexOf('/', 1);
        if (end <= 1) {
            throw new IllegalArgumentException("ARouter::Extract the default group failed, the path must be like '/xxx/xxx': " + path);
        }
        return new Postcard(path, path.substring(1, end));
    }

    /** Fills the postcard from the route table; false when no route has its path. */
    private synchronized boolean complete(Postcard postcard) {
        RouteMeta meta = routes.get(postcard.getPath());
        if (meta == null) {
            Class<? extends IRouteGroup> groupClass = groupsIndex.remove(postcard.getGroup());
            if (groupClass == null) {
                return false;
            }
            try {
                groupClass.getConstructor().newInstance().loadInto(routes);
            } catch (Exception e) {
                throw new IllegalStateException("Fatal exception when loading group meta. [" + e.getMessage() + "]", e);
            }
            meta = routes.get(postcard.getPath());
            if (meta == null) {
                return false;
            }
        }
        // The postcard keeps the path it was built with.
        postcard.setDestination(meta.getDestination());
        postcard.setType(meta.getType());
        postcard.setPriority(meta.getPriority());
        postcard.setExtra(meta.getExtra());
        return true;
    }

    public Object navigation(Context from, final Postcard postcard, final int requestCode) {
        if (!complete(postcard)) {
            Log.w(TAG, "There's no route matched! Path = [" + postcard.getPath() + "], Group = [" + postcard.getGroup() + "]");
            // An unknown path is only logged and gives null; the library also reports the lost
            // route to a navigation callback or to a degrade service if one is registered.
            return null;
        }
        final Context current = from == null ? context : from;
        // Interceptors run here synchronously on the calling thread with no timeout; the library
        // runs them on its own thread pool under the postcard's timeout.
        runInterceptors(0, postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard card) {
                startActivity(current, card, requestCode);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                Log.i(TAG, "Navigation interrupted: " + (exception == null ? "no message" : exception.getMessage()));
            }
        });
        return null;
    }

    private void runInterceptors(final int index, Postcard postcard, final InterceptorCallback done) {
        if (index >= interceptors.size()) {
            done.onContinue(postcard);
            return;
        }
        interceptors.get(index).process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard card) {
                runInterceptors(index + 1, card, done);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                done.onInterrupt(exception);
            }
        });
    }

    private void startActivity(final Context current, final Postcard postcard, final int requestCode) {
        // Only activity routes are handled; for provider and fragment routes the library's
        // navigation returns the provider or a new fragment instance.
        if (postcard.getType() != RouteType.ACTIVITY) {
            Log.w(TAG, "Route " + postcard.getPath() + " is not an activity");
            return;
        }
        final Intent intent = new Intent(current, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        if (postcard.getFlags() != -1) {
            intent.setFlags(postcard.getFlags());
        } else if (!(current instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Runnable start = new Runnable() {
            @Override
            public void run() {
                if (requestCode >= 0 && current instanceof Activity) {
                    ((Activity) current).startActivityForResult(intent, requestCode);
                } else {
                    current.startActivity(intent);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
    }
}
