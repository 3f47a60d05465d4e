package com.musheng.android.common.mmkv;

import com.tencent.mmkv.MMKV;

/**
 * Stores split by kind of key: a subclass maps each key type (an enum) to its own MMKV store.
 */
public abstract class MSMMKV {

    public abstract MMKV type(Object aType);
}
