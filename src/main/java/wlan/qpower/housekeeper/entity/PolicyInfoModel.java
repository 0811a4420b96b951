/*
 * A read-only view of the reply that offers no way to set its fields. getObj can return null when
 * obj was never set, and toString guards against that.
 */
package wlan.qpower.housekeeper.entity;

/**
 * The policy server's reply: {"code":200,"obj":{"pageUrl":"..."}}.
 */
public class PolicyInfoModel {

    private int code;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }

    @Override
    public String toString() {
        // Prints null for pageUrl when obj is missing, instead of throwing.
        return "PolicyInfoModel{code=" + code + ", pageUrl=" + (obj == null ? null : obj.pageUrl) + "}";
    }
}
