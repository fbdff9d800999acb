/*
 * Builds each endpoint URL once, when the class is initialized, by appending an action name to
 * BASE_URL. Setting the system property after this class has loaded does not change these
 * constants.
 */
package api;

/**
 * The server's endpoints. The system property "aceaci.api.base" replaces the default base URL.
 */
public class ApiEndpoint {
    public static final String BASE_URL =
            System.getProperty("aceaci.api.base", "http://203.0.113.10:8080/manifest/Api/");

    public static final String APP_VALIDATION = BASE_URL + "Api_validation.action";
    public static final String LOGIN = BASE_URL + "Api_login.action";
    public static final String QUERY_SHIPMENT = BASE_URL + "Api_queryShipment.action";
    public static final String SEND_REPORT = BASE_URL + "Api_sendReport.action";
    public static final String TRIP_LIST = BASE_URL + "Api_tripList.action";
    public static final String MEMBER_LIST = BASE_URL + "Api_memberList.action";
    /**
     * Despite its name, url holds the report list action path built from the same base.
     */
    public static final String url = BASE_URL + "Api_reportList.action";
}
