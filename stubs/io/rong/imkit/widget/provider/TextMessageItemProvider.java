// Stand-in for RongCloud IMKit's TextMessageItemProvider (io.rong.imkit.widget.provider): the kit's
// own row for text messages, a text bubble on the sender's side.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@ProviderTag(messageContent = TextMessage.class, showReadState = true)
public class TextMessageItemProvider extends IContainerItemProvider.MessageProvider<TextMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        TextView textView = new TextView(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.BLACK);
        return textView;
    }

    @Override
    public void bindView(View v, int position, TextMessage content, UIMessage message) {
        TextView textView = (TextView) v;
        textView.setText(content.getContent());
        // Own messages on a light green bubble, the other side's on light grey.
        textView.setBackgroundColor(message.getMessageDirection() == Message.MessageDirection.SEND ? 0xFFB2E59C : 0xFFEEEEEE);
    }

    @Override
    public Spannable getContentSummary(TextMessage data) {
        return new SpannableString(data == null || data.getContent() == null ? "" : data.getContent());
    }

    @Override
    public void onItemClick(View view, int position, TextMessage content, UIMessage message) {
    }
}
