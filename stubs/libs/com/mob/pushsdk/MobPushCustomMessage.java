// Stand-in for MobPush SDK (com.mob.pushsdk): plain stand-in that lets the app's code run; a custom (silent) message.
package com.mob.pushsdk;

public class MobPushCustomMessage {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
