// Stand-in for RongCloud IMKit's ProviderTag (io.rong.imkit.model): which MessageContent a message
// provider draws and how its row is laid out in the conversation screen (MessageListAdapter).
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import io.rong.imlib.model.MessageContent;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {
    Class<? extends MessageContent> messageContent();

    boolean showPortrait() default true;

    boolean showProgress() default true;

    boolean centerInHorizontal() default false;

    boolean showReadState() default false;

    boolean showSummaryWithName() default true;
}
