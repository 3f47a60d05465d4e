// Stand-in for arouter-api's IProvider (the real runtime can't find its tables here; see ARouter).
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
