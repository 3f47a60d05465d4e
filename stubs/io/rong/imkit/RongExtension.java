// Stand-in for RongCloud IMKit's RongExtension (io.rong.imkit): the chat input under the
// conversation screen: a text box with a send button, and a "+" button that opens the panel of
// plugins supplied by the registered extension modules (RongExtensionManager).
package io.rong.imkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * IMKit's input also offers voice and emoji input, pages its plugins in a grid and routes activity
 * results back to the plugin that asked for them; this one has a text box and a single row of
 * plugins, each an equal-width title over a 40dp icon.
 */
public class RongExtension extends LinearLayout {

    private EditText editText;
    private LinearLayout pluginPanel;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private Fragment fragment;
    private final List<IPluginModule> plugins = new ArrayList<>();

    public RongExtension(Context context) {
        super(context);
        build(context);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    private void build(Context context) {
        setOrientation(VERTICAL);
        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setHint("请输入消息");
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        Button plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(v -> {
            if (pluginPanel.getVisibility() == View.VISIBLE) {
                collapseExtension();
            } else {
                showPlugins();
            }
        });
        inputBar.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send);
        inputBar.addView(plus);
        pluginPanel = new LinearLayout(context);
        pluginPanel.setOrientation(HORIZONTAL);
        pluginPanel.setVisibility(View.GONE);
        addView(inputBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(pluginPanel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Binds the input to a conversation; set by the conversation screen. */
    public void setConversation(Conversation.ConversationType type, String targetId, Fragment fragment) {
        this.conversationType = type;
        this.targetId = targetId;
        this.fragment = fragment;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    private void sendText() {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || targetId == null) {
            return;
        }
        editText.setText("");
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
    }

    /** Fills the panel from the modules' plugins, asked afresh each time it opens. */
    private void showPlugins() {
        plugins.clear();
        pluginPanel.removeAllViews();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> list = module.getPluginModules(conversationType);
            if (list != null) {
                plugins.addAll(list);
            }
        }
        Context context = getContext();
        for (final IPluginModule plugin : plugins) {
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setText(plugin.obtainTitle(context));
            Drawable icon = plugin.obtainDrawable(context);
            if (icon != null) {
                int size = (int) (40 * context.getResources().getDisplayMetrics().density);
                icon.setBounds(0, 0, size, size);
                item.setCompoundDrawables(null, icon, null, null);
            }
            item.setOnClickListener(v -> plugin.onClick(fragment, RongExtension.this));
            pluginPanel.addView(item, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        hideKeyboard();
        pluginPanel.setVisibility(View.VISIBLE);
    }

    /** Closes the plugin panel and the keyboard. */
    public void collapseExtension() {
        pluginPanel.setVisibility(View.GONE);
        hideKeyboard();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
