/*
 * Extends Rong's ConversationFragment to supply MyMessageListAdapter as its message list. Once the
 * view exists, it posts the rc_extension input view on EventBus. Whenever a
 * ConversationRefreshEvent arrives, it redraws the list. EventBus registration lasts from onCreate
 * to onDestroy, so events can arrive while the view is being rebuilt.
 */
package com.selnono.app.business.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selnono.app.R;
import com.selnono.app.db.DlLog;
import com.selnono.app.entity.ConversationRefreshEvent;
import com.selnono.app.entity.RongExtensionEvent;
import com.selnono.app.im.MyMessageListAdapter;

import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.MessageListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class McConversationFragment extends ConversationFragment {

    /**
     * Created lazily by onResolveAdapter and reused afterwards.
     */
    MyMessageListAdapter adapter;
    RongExtension mRongExtension;

    /**
     * True from onCreate until onDestroy.
     */
    boolean isCreate = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy; registering twice without
        // unregistering makes EventBus throw.
        EventBus.getDefault().register(this);
        isCreate = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        isCreate = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up after super.onViewCreated so the parent's layout is in place; subscribers
        // receive it through RongExtensionEvent.
        mRongExtension = (RongExtension) getView().findViewById(R.id.rc_extension);
        EventBus.getDefault().post(new RongExtensionEvent(mRongExtension));
    }

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        // Repeated calls return the same adapter, so refresh events always reach the list in use.
        if (adapter == null) {
            adapter = new MyMessageListAdapter(context);
        }
        return adapter;
    }

    /**
     * With no threadMode set, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onEventMainThread(ConversationRefreshEvent event) {
        // An event that arrives before onResolveAdapter has run is ignored.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DlLog.i("hide_change:" + hidden);
        if (!isCreate) {
            return;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        DlLog.i("hide_change:" + isVisibleToUser);
    }
}
