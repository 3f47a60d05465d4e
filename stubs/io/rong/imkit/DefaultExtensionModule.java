// Stand-in for RongCloud IMKit's DefaultExtensionModule (io.rong.imkit): the kit's own module,
// registered at RongIM.init. The kit's own plugins (its picture and file pickers) are not rebuilt,
// so it hands out an empty, changeable list that a subclass fills.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class DefaultExtensionModule implements IExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        return new ArrayList<>();
    }
}
