package com.ixvemex.parents.jpush;

/**
 * A tapped push notification, read back from its JSON form. Only the extras' type is used; it
 * names the screen to open ("p_1".."p_6", "t_1".."t_6", "c_1".."c_5").
 */
public class MobPushMessageMode {
    private ExtrasMapBean extrasMap;

    public ExtrasMapBean getExtrasMap() { return extrasMap; }
    public void setExtrasMap(ExtrasMapBean extrasMap) { this.extrasMap = extrasMap; }

    public static class ExtrasMapBean {
        private String type;

        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
    }
}
