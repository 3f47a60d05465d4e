// Stand-in for RongCloud IMKit's IExtensionModule (io.rong.imkit): supplies the plugins of the chat
// input (RongExtension) for a conversation type.
package io.rong.imkit;

import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public interface IExtensionModule {
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
