/*
 * Builds the User_Info query string from the SetupParams that setParams stores, writing only the
 * pairs whose values are present.
 */
package pl.obsalix.iwamobilesdk.traffic.dataType.send;

import java.util.LinkedHashMap;
import java.util.Map;

import pl.obsalix.iwamobilesdk.traffic.dataType.Query;

public class LoadUserQuery extends SetupData implements Query {

    public final String imeiKey = "IMEI=";
    public final String phoneNumberKey = "Phone_Number=";
    public final String simSerialNumberKey = "SIM_Serial_Number=";
    public final String idfaKey = "IDFA=";
    public final String emailSha1Key = "Email_Sha1=";


    /**
     * params must be set through setParams first, otherwise this throws NullPointerException.
     * LinkedHashMap keeps insertion order, so IDFA always comes before Email_Sha1.
     */
    public String toQueryString() {
        StringBuilder result = new StringBuilder();
        Map<String, String > values = new LinkedHashMap<>();

        values.put(idfaKey, this.params.getAppKey());
        values.put(emailSha1Key, this.params.getAppToken());

        for (Map.Entry<String, String> entry : values.entrySet()) {
            String value = entry.getValue();
            // A null value drops its key as well. '&' goes only between kept pairs, so if both are
            // null the result is an empty string.
            if (value == null)continue;
            if (result.length() > 0) {
                result.append("&");
            }

            result.append(entry.getKey()).append(value);
        }
        return result.toString();
    }
}
