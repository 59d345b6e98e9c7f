package cc.calraria.ct.activity.Utils;

/**
 * ordinal() follows declaration order, so inserting a constant shifts the ones after it.
 */
public enum  DFPErrorCode {

    /// Request failed due to unknown internal error.
    UNKNOWN,
    /// Bad Request: invalid configuration or request.
    BAD_REQUEST,
    /// Network connectivity errors.
    NETWORK_ERROR,
    /// No inventory returned.
    NO_INVENTORY

}
