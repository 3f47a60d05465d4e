/*
 * Replaces the chat input panel's plugins with seven custom ones and forwards their clicks to
 * listeners that the host screen sets on this module. getPluginModules empties whatever list the
 * parent class builds and creates new plugin instances. It wires each plugin's own callback to the
 * matching module-level listener field. Those fields are read when a plugin is clicked, not when
 * the list is built, so a setter called after getPluginModules still takes effect. Every call
 * makes new plugins and overwrites the plugin fields, so the fields refer only to the most recent
 * list.
 */
package com.selnono.app.im;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

/**
 * ImKit 自定义Plugin
 */
public class MyExtensionModule extends DefaultExtensionModule {
    /**
     * Plugin instances from the latest getPluginModules call; each call replaces them with new
     * objects.
     */
    private PhotoPlugin photoPlugin;
    private TakePhotoPlugin takePhotoPlugin;
    private ReadDestoryPlugin readDestoryPlugin;
    private LocationPlugin locationPlugin;
    private RedPackagePlugin redPackagePlugin;
    private McRedPackagePlugin mcRedPackagePlugin;
    private TalkConnectionPlugin talkConnectionPlugin;

    /**
     * Listeners supplied by the host screen; each is null until its setter is called and may be
     * swapped at any time before a click.
     */
    private OnTakePhotoPluginListener onTakePhotoPluginListener;
    private OnPhotoPluginListener onPhotoPluginListener;
    private OnReadDestoryPluginListener onReadDestoryPluginListener;
    private OnLocationPluginListener onLocationPluginListener;
    private OnRedPackagePluginListener onRedPackagePluginListener;
    private OnMcRedPackagePluginListener onMcRedPackagePluginListener;
    private OnTalkConnectionPluginListenner onTalkConnectionPluginListenner;

    public MyExtensionModule() {
    }

    public OnTakePhotoPluginListener getOnTakePhotoPluginListener() {
        return onTakePhotoPluginListener;
    }

    public void setOnTakePhotoPluginListener(OnTakePhotoPluginListener onTakePhotoPluginListener) {
        this.onTakePhotoPluginListener = onTakePhotoPluginListener;
    }

    public OnPhotoPluginListener getOnPhotoPluginListener() {
        return onPhotoPluginListener;
    }

    public void setOnPhotoPluginListener(OnPhotoPluginListener onPhotoPluginListener) {
        this.onPhotoPluginListener = onPhotoPluginListener;
    }

    public OnReadDestoryPluginListener getOnReadDestoryPluginListener() {
        return onReadDestoryPluginListener;
    }

    public void setOnReadDestoryPluginListener(OnReadDestoryPluginListener onReadDestoryPluginListener) {
        this.onReadDestoryPluginListener = onReadDestoryPluginListener;
    }

    public OnLocationPluginListener getOnLocationPluginListener() {
        return onLocationPluginListener;
    }

    public void setOnLocationPluginListener(OnLocationPluginListener onLocationPluginListener) {
        this.onLocationPluginListener = onLocationPluginListener;
    }

    public OnRedPackagePluginListener getOnRedPackagePluginListener() {
        return onRedPackagePluginListener;
    }

    public void setOnRedPackagePluginListener(OnRedPackagePluginListener onRedPackagePluginListener) {
        this.onRedPackagePluginListener = onRedPackagePluginListener;
    }

    public OnMcRedPackagePluginListener getOnMcRedPackagePluginListener() {
        return onMcRedPackagePluginListener;
    }

    public void setOnMcRedPackagePluginListener(OnMcRedPackagePluginListener onMcRedPackagePluginListener) {
        this.onMcRedPackagePluginListener = onMcRedPackagePluginListener;
    }

    public OnTalkConnectionPluginListenner getOnTalkConnectionPluginListenner() {
        return onTalkConnectionPluginListenner;
    }

    public void setOnTalkConnectionPluginListenner(OnTalkConnectionPluginListenner onTalkConnectionPluginListenner) {
        this.onTalkConnectionPluginListenner = onTalkConnectionPluginListenner;
    }

    /**
     * Called by the IM kit with a conversation type, but the type only reaches the parent call:
     * every type gets the same seven plugins in the same order.
     */
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> modules = super.getPluginModules(conversationType);
        // Removal goes through the iterator so the list is not structurally changed behind an
        // active iteration; the list must support remove for this loop to run.
        ListIterator<IPluginModule> iterator = modules.listIterator();
        while (iterator.hasNext()) {
            //把容联的插件全部删除，然后自定义
            IPluginModule module = iterator.next();
            // After the loop the parent's list object is empty and is reused as the return value
            // below.
            iterator.remove();
        }
        // Each anonymous adapter translates the plugin's callback name (onAlbumClick) into the
        // module listener's name (onAlbum), so host code depends only on this module's interfaces.
        photoPlugin = new PhotoPlugin();
        photoPlugin.setOnPhotoPluginListener(new PhotoPlugin.OnPhotoPluginListener() {
            @Override
            public void onAlbumClick() {
                // With no album listener registered, a click on the album plugin does nothing.
                if(onPhotoPluginListener!=null){
                    onPhotoPluginListener.onAlbum();
                }
            }
        });
        takePhotoPlugin = new TakePhotoPlugin();
        takePhotoPlugin.setOnTakePhotoPluginListener(new TakePhotoPlugin.OnTakePhotoPluginListener() {
            @Override
            public void onTakePhotoClick() {
                if(onTakePhotoPluginListener!=null){
                    onTakePhotoPluginListener.onTakePhoto();
                }
            }
        });
        readDestoryPlugin = new ReadDestoryPlugin();
        readDestoryPlugin.setOnReadDestoryPluginListener(new ReadDestoryPlugin.OnReadDestoryPluginListener() {
            @Override
            public void onReadDestroyClick() {
                if(onReadDestoryPluginListener!=null){
                    onReadDestoryPluginListener.onReadDestory();
                }
            }
        });
        locationPlugin = new LocationPlugin();
        locationPlugin.setOnLocationPluginListener(new LocationPlugin.OnLocationPluginListener() {
            @Override
            public void onLocationClick() {
                if(onLocationPluginListener!=null){
                    onLocationPluginListener.onLocation();
                }
            }
        });
        redPackagePlugin = new RedPackagePlugin();
        redPackagePlugin.setOnRedPackagePluginListener(new RedPackagePlugin.OnRedPackagePluginListener() {
            @Override
            public void onRedPackage() {
                if(onRedPackagePluginListener!=null){
                    onRedPackagePluginListener.onRedPackage();
                }
            }
        });
        mcRedPackagePlugin = new McRedPackagePlugin();
        mcRedPackagePlugin.setOnMcRedPackagePluginListener(new McRedPackagePlugin.OnMcRedPackagePluginListener() {
            @Override
            public void onMcRedPackage() {
                onMcRedPackagePluginListener.onMcRedPackage();
            }
        });
        talkConnectionPlugin = new TalkConnectionPlugin();
        talkConnectionPlugin.setOnTalkConnectionPluginListenner(new TalkConnectionPlugin.OnTalkConnectionPluginListenner() {
            @Override
            public void onTalkConnect() {
                onTalkConnectionPluginListenner.onTalkConnect();
            }
        });
        // List order here is the order the kit receives the plugins: album, camera, read-destroy,
        // location, red package, Mc red package, talk connection.
        modules.add(photoPlugin);
        modules.add(takePhotoPlugin);
        modules.add(readDestoryPlugin);
        modules.add(locationPlugin);
        modules.add(redPackagePlugin);
        modules.add(mcRedPackagePlugin);
        modules.add(talkConnectionPlugin);
        return modules;
    }

    /**
     * Host-facing callbacks, one per plugin, each taking no arguments; the plugin's Fragment and
     * RongExtension are not passed on.
     */
    public interface OnTakePhotoPluginListener {
        void onTakePhoto();
    }

    public interface OnPhotoPluginListener {
        void onAlbum();
    }

    public interface OnReadDestoryPluginListener {
        void onReadDestory();
    }

    public interface OnLocationPluginListener {
        void onLocation();
    }

    public interface OnRedPackagePluginListener {
        void onRedPackage();
    }

    public interface OnMcRedPackagePluginListener {
        void onMcRedPackage();
    }

    public interface OnTalkConnectionPluginListenner {
        void onTalkConnect();
    }
}
