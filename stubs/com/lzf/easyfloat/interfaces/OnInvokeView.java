// Stand-in for EasyFloat's OnInvokeView (com.lzf.easyfloat.interfaces): hands over the float's view
// once it is inflated.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {

    void invoke(View view);
}
