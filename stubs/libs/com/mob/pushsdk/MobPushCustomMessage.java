// Stand-in for MobPush SDK (com.mob.pushsdk): plain stand-in that lets the app's code run; a custom (silent) message.
package com.mob.pushsdk;

public class MobPushCustomMessage {
}
