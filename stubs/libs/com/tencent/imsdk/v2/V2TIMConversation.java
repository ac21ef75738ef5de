// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): plain stand-in that lets the app's code run; conversation kinds.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
}
