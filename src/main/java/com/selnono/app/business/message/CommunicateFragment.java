/*
 * Hosts the chat library's conversation list inside this fragment. initWidget builds the list, and
 * each CommunicateFragmentEvent on the default EventBus rebuilds it by replacing the child
 * fragment. The bus registration in onCreate is undone in onDestroy, so events reach the fragment
 * only while it exists.
 */
package com.selnono.app.business.message;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.selnono.app.R;
import com.selnono.app.entity.CommunicateFragmentEvent;
import com.musheng.android.common.mvp.BaseFragment;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 私信: the chat's private conversation list. A CommunicateFragmentEvent (conversations removed)
 * loads the list again.
 */
public class CommunicateFragment extends BaseFragment<CommunicateContract.Presenter> implements CommunicateContract.View {

    @Override
    public CommunicateContract.Presenter initPresenter() {
        return new CommunicatePresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than in view creation makes the subscription span the
        // whole fragment life, matching the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_communicate, container, false);
    }

    @Override
    public void initWidget() {
        showConversationList();
    }

    private void showConversationList() {
        ConversationListFragment conversationListFragment = new ConversationListFragment();
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .build();
        conversationListFragment.setUri(uri);
        // replace removes any earlier list, so a reload never stacks two of them;
        // commitAllowingStateLoss lets an event-driven reload run even after the state has been
        // saved.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_conversation_list, conversationListFragment).commitAllowingStateLoss();
    }

    @Subscribe
    public void onEventMainThread(CommunicateFragmentEvent event) {
        // An event can arrive before the fragment is attached or after it is detached, when
        // getActivity and the child manager are unusable, so it is ignored then.
        if (isAdded()) {
            showConversationList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
