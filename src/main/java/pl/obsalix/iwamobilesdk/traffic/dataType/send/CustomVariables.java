package pl.obsalix.iwamobilesdk.traffic.dataType.send;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Custom variables sent with events as Event_Data: a query string "key=value&key2=value2" in the
 * order the keys were first set, or null when none is set.
 */
public class CustomVariables {
    private final Map<String, String> variables = new LinkedHashMap<>();

    /**
     * Setting an existing key replaces its value but keeps its first position.
     */
    public synchronized void setVariable(String key, String value) {
        variables.put(key, value);
    }

    public synchronized void clearVariable(String key) {
        variables.remove(key);
    }

    public synchronized void clearAll() {
        variables.clear();
    }

    public synchronized String getVariables() {
        if (variables.isEmpty()) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, String> entry : variables.entrySet()) {
            // The separator goes only between pairs: a=1 then b=2 gives "a=1&b=2".
            if (result.length() > 0) {
                result.append("&");
            }
            // Keys and values are not URL-encoded; a null value is written as "null".
            result.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return result.toString();
    }
}
