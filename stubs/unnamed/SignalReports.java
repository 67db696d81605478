// Stand-in for the ads SDK's signal reporting: each report is its action and its named values.
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SignalReports {
    public final List<Map<String, String>> reports = new ArrayList<>();

    @SafeVarargs
    public static void report(SignalReports into, String action, Pair<String, String>... values) {
        Map<String, String> report = new LinkedHashMap<>();
        report.put("action", action);
        for (Pair<String, String> value : values) {
            report.put(value.first, value.second);
        }
        into.reports.add(report);
    }
}
