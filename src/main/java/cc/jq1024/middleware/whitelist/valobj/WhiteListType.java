/*
 * Loader kinds; each value's string matches a loader bean name in the auto-configuration.
 */
package cc.jq1024.middleware.whitelist.valobj;

public enum WhiteListType {

    PARAMS_TYPE("PARAMS_TYPE"),
    TOKEN_TYPE("TOKEN_TYPE");

    private final String value;

    WhiteListType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
